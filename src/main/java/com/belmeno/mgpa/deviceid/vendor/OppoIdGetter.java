/*
 * Gets the device ID from the com.heytap.openid service. requestId first checks that the package
 * is installed with a version code of at least 1, and otherwise reports VENDOR_NOT_SUPPORT. It
 * then binds the service through the inherited bindIdService. When the binder arrives, queryOaid
 * calls IOpenIdService.getOpenId with this app's package name and the SHA1 hex of its first
 * signing certificate. It maps the reply to SUCCESS, OAID_GET_NULL or OAID_GET_EXCEPTION on the
 * callback.
 */
package com.belmeno.mgpa.deviceid.vendor;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import com.belmeno.mgpa.deviceid.DeviceIDResult;
import com.belmeno.mgpa.deviceid.IDeviceIDGetter;
import com.belmeno.mgpa.deviceid.aidl.IOpenIdService;
import com.belmeno.mgpa.deviceid.util.LogUtil;

import java.security.MessageDigest;

/**
 * 获取oppo设备的deviceId
 */
public class OppoIdGetter extends BaseServiceIdGetter {

    public OppoIdGetter(Context ctx, IDeviceIDGetter cb) {
        super(ctx, cb);
    }

    private void queryOaid(IBinder iBinder) {
        try {
            IOpenIdService service = IOpenIdService.Stub.asInterface(iBinder);
            // The third argument is passed as the literal "OUID".
            String oaid = service.getOpenId(context.getPackageName(), getSignatureHash(), "OUID");
            if (TextUtils.isEmpty(oaid)) {
                callback.onComplete(DeviceIDResult.OAID_GET_NULL, null);
            } else {
                callback.onComplete(DeviceIDResult.SUCCESS, oaid);
            }
        } catch (Exception e) {
            LogUtil.log("get device id exception!", e);
            callback.onComplete(DeviceIDResult.OAID_GET_EXCEPTION, null);
        }
    }

    /**
     * Returns the lowercase hex SHA1 of the first signature, 40 characters, or null when there are
     * no signatures or hashing fails. A null is then passed to getOpenId as is.
     */
    private String getSignatureHash() {
        String result = null;

        String packageName = context.getPackageName();
        Signature[] sigs = null;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            sigs = info.signatures;

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (sigs != null && sigs.length > 0) {
            // 这里仅仅取了第一个签名
            Signature sig = sigs[0];
            // 获取签名
            byte[] sigData = sig.toByteArray();

            try {
                MessageDigest mDigest = MessageDigest.getInstance("SHA1");
                byte[] bytes = mDigest.digest(sigData);
                StringBuilder sb = new StringBuilder();
                for (byte b : bytes) {
                    // OR-ing in 0x100 always yields three hex digits, and substring keeps the last
                    // two, zero-padded. For example, 0x0A becomes 0x10A, then "10a", then "0a".
                    // (byte)0xF3 becomes 0xF3 after the mask, then 0x1F3, then "f3".
                    sb.append(Integer.toHexString((b & 0xFF) | 0x100).substring(1, 3));
                }
                result = sb.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    private boolean isOppoSupported() {
        try {
            PackageManager pm = context.getPackageManager();
            if (pm == null) {
                return false;
            }
            // If the package is not installed, getPackageInfo throws NameNotFoundException, which
            // the catch turns into false.
            PackageInfo packageInfo = pm.getPackageInfo("com.heytap.openid", 0);
            if (packageInfo == null) {
                return false;
            }
            // PackageInfo.getLongVersionCode() ：API 28 添加的方法
            long versionCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
            // A version code of 0 falls through to false.
            if (versionCode >= 1) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    private Intent buildOppoIntent() {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"));
        intent.setAction("action.com.heytap.openid.OPEN_ID_SERVICE");
        return intent;
    }


    @Override
    public void requestId() {
        if (!isOppoSupported()) {
            LogUtil.log("This device is not support for getting oppo device id.");
            callback.onComplete(DeviceIDResult.VENDOR_NOT_SUPPORT, null);
            return;
        }

        // The query runs in the bind callback, so requestId returns before any result reaches the
        // callback.
        bindIdService(buildOppoIntent(), new BindCallback() {
            @Override
            public void onBind(IBinder iBinder) {
                queryOaid(iBinder);
            }
        });

    }
}
