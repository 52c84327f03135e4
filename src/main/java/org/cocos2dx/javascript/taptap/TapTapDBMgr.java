/*
 * Reports the signed-in account to TapDB: getInstance hands out one shared manager, and
 * tapDBSetAccount registers the given uid with a fixed property set.
 */
package org.cocos2dx.javascript.taptap;

import android.util.Log;

import com.tds.tapdb.sdk.TapDB;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  TapDBMgr
 */
public class TapTapDBMgr {
    /** Tag */
    public static String TAG = "TapTapDBMgr";

    private static TapTapDBMgr instance = null;

    public static TapTapDBMgr getInstance() {
        if (instance == null)
            instance = new TapTapDBMgr();

        return instance;
    }

    public void tapDBSetAccount(String uid) throws JSONException {
        Log.d(TAG, "设置账号 ID :" + uid);

        JSONObject properties = new JSONObject();
        // Every account gets the same currentPoints value of 10, whatever the uid.
        properties.put("currentPoints", 10);
        TapDB.setUser(uid, properties);
    }

}
