/*
 * Supplies the app's package name as a provider value, read each time get is called from the
 * Context given by the wrapped provider and checked against null.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class oo0 implements go1 {
    private final so1<Context> a;

    private oo0(so1<Context> contextProvider) {
        this.a = contextProvider;
    }

    public static oo0 a(so1<Context> contextProvider) {
        return new oo0(contextProvider);
    }

    @Override
    public final Object get() {
        return (String) mo1.b(this.a.get().getPackageName(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
