/*
 * Reads the OAID from the Flyme content provider. requestId queries the provider URI with "oaid"
 * as the selection argument and reads the "value" column of the first row. It reports to the
 * inherited callback with a DeviceIDResult. A null cursor gives VENDOR_NOT_SUPPORT, no row or an
 * empty value gives OAID_GET_NULL, and a found ID gives SUCCESS. A thrown exception gives
 * OAID_GET_EXCEPTION.
 */
package com.belmeno.mgpa.deviceid.vendor;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.belmeno.mgpa.deviceid.DeviceIDResult;
import com.belmeno.mgpa.deviceid.IDeviceIDGetter;
import com.belmeno.mgpa.deviceid.util.LogUtil;

public class MeizuIdGetter extends BaseIdGetter {

    private static final String AUTHORITY = "com.meizu.flyme.openidsdk";//包名
    private static final String URI_STRING = "content://" + AUTHORITY + "/"; // Uri
    private static final String OAID_KEY = "oaid"; // 请求OPENID

    public MeizuIdGetter(Context ctx, IDeviceIDGetter cb) {
        super(ctx, cb);
    }

    /**
     * 调用系统provider判断设备是否支持用flyme能力获取OaId
     * @return true 支持查询oaid
     */
    private boolean isProviderSupported() {
        // resolveContentProvider returns null when no provider is registered for the authority.
        // Any exception is treated the same as unsupported.
        boolean isSupport = false;

        try {
            PackageManager pkgManager = context.getPackageManager();
            ProviderInfo provider = pkgManager.resolveContentProvider(AUTHORITY, 0);
            if (provider != null) {
                isSupport = true;
            }
        } catch (Exception e) {
            // ignore it;
        }

        return isSupport;
    }


    @Override
    public void requestId() {
        // 从Cursor里面取出oaid的值，返回
        Cursor cursor = null;

        Uri uri = Uri.parse(URI_STRING);

        try {
            LogUtil.log("the device support to get id: " + isProviderSupported());

            //projection、selection、sort为空，
            cursor = context.getContentResolver().query(uri, null, null, new String[]{OAID_KEY}, null);

            //未查询到oaid，处理返回结果
            if (cursor == null) {
                // A null cursor is taken to mean no provider answered, so it is reported as not
                // supported.
                callback.onComplete(DeviceIDResult.VENDOR_NOT_SUPPORT, null);
                return;
            }

            // An empty cursor has no first row, which counts as no ID.
            if (!cursor.moveToFirst()) {
                callback.onComplete(DeviceIDResult.OAID_GET_NULL, null);
                return;
            }

            //获取oaid
            String oaid = cursor.getString(cursor.getColumnIndex("value"));

            // isEmpty covers both null and "".
            if(TextUtils.isEmpty(oaid)) {
                callback.onComplete(DeviceIDResult.OAID_GET_NULL, null);
                return;
            }

            // SUCCESS is sent before code and expired are read; those two values only go to the
            // log.
            callback.onComplete(DeviceIDResult.SUCCESS, oaid);

            int code = cursor.getInt(cursor.getColumnIndex("code"));

            //可用来判断返回值是否有效
            long expired = cursor.getLong(cursor.getColumnIndex("expired"));

            LogUtil.log("get device info code: %d, expired: %l", code, expired);

        } catch (Exception e) {
            LogUtil.log("get device id exception.", e);
            callback.onComplete(DeviceIDResult.OAID_GET_EXCEPTION, null);
            return;
        } finally {
            //关闭cursor
            if (cursor != null) {
                // finally also runs on the early returns above, so an opened cursor is closed on
                // every path.
                cursor.close();
            }
        }
    }
}
