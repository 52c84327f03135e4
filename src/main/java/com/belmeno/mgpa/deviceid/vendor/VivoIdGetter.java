/*
 * Reads the OAID from the vivo IdProvider content URI. requestId takes the "value" column of the
 * first row and reports through the inherited callback. A null cursor gives VENDOR_NOT_SUPPORT, no
 * row or an empty value gives OAID_GET_NULL, and a found ID gives SUCCESS. An exception gives
 * OAID_GET_EXCEPTION, and the cursor is closed in finally.
 */
package com.belmeno.mgpa.deviceid.vendor;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.belmeno.mgpa.deviceid.DeviceIDResult;
import com.belmeno.mgpa.deviceid.IDeviceIDGetter;
import com.belmeno.mgpa.deviceid.util.LogUtil;
import com.belmeno.mgpa.deviceid.util.SystemPropertyUtil;

/**
 * 获取vivo设备的oaid
 */
public class VivoIdGetter extends BaseIdGetter {

    public VivoIdGetter(Context ctx, IDeviceIDGetter cb) {
        super(ctx, cb);
    }

    /**
     * Support needs API 28 or higher and the system property equal to exactly "1". A missing
     * property reads as the default "" and fails.
     */
    private boolean isVivoSupported() {
        if (Build.VERSION.SDK_INT < 28) {
            return false;
        }
        String value = SystemPropertyUtil.get("persist.sys.identifierid.supported", "");
        return !TextUtils.isEmpty(value) && value.equals("1");
    }

    @Override
    public void requestId() {
        Cursor cursor = null;
        try {
            LogUtil.log("the device support to get id: " + isVivoSupported());

            //content://com.vivo.vms.IdProvider/IdentifierId/OAID
            Uri uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
            //selection、selectionArgs、sort为空，
            cursor = context.getContentResolver().query(uri, null, null, null, null);
            if (cursor == null) {
                callback.onComplete(DeviceIDResult.VENDOR_NOT_SUPPORT, null);
                return;
            }

            // A fresh cursor sits before the first row, so moveToNext moves to row one. It returns
            // false only when the cursor is empty.
            if (!cursor.moveToNext()) {
                callback.onComplete(DeviceIDResult.OAID_GET_NULL, null);
                return;
            }

            //获取oaid
            String oaid = cursor.getString(cursor.getColumnIndex("value"));

            // isEmpty treats null and "" alike, and both are reported as no ID.
            if(TextUtils.isEmpty(oaid)) {
                callback.onComplete(DeviceIDResult.OAID_GET_NULL, null);
                return;
            }

            callback.onComplete(DeviceIDResult.SUCCESS, oaid);
        } catch (Exception e) {
            LogUtil.log("get device id exception.", e);
            callback.onComplete(DeviceIDResult.OAID_GET_EXCEPTION, null);
            return;
        } finally {
            //关闭cursor
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
