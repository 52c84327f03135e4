/*
 * Holds one lazily created BuglySdk, reached through getInstance, with an init method that takes a
 * Context.
 */
package com.almedex.dy.jlyq;

import android.content.Context;

public class BuglySdk {
    private static BuglySdk instance = null;

    public BuglySdk() {

    }

    public static BuglySdk getInstance()
    {
        if (null == instance)
        {
            instance = new BuglySdk();
        }
        return instance;
    }

    public void init(Context context){
    }
}
