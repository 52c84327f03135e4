package com.google.android.gms.internal.ads;

/**
 * Exposes the bytes of an ih1 through the ml1 interface.
 */
final class ll1 implements ml1 {
    private final ih1 a;

    /**
     * Holds the given ih1 by reference; no copy or bounds check.
     */
    ll1(ih1 bytes) {
        this.a = bytes;
    }

    @Override
    public final int size() {
        return this.a.size();
    }

    @Override
    public final byte a(int index) {
        return this.a.F(index);
    }
}
