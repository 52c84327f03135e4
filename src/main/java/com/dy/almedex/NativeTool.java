/*
 * Bridges the Cocos2d-x game script and Android. Game messages arrive at the static
 * handleGameEvent, which dispatches on the event-type string either to SDK managers or to local
 * channel, permission and share helpers. Answers go back either as the returned string or
 * asynchronously through sendMsgToGame, which evaluates an eventCenter.emit call on the GL thread.
 * Every helper reaches the Context through the singleton's mainActivity, so
 * getInstance().init(activity) must run before any message is handled. Sending messages and
 * requesting permissions also require that context to be an AppActivity.
 */
package com.dy.almedex;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.widget.Toast;

import com.almedex.dy.jlyq.QQSdk;
import com.almedex.dy.jlyq.SdkMgr;
import com.almedex.dy.jlyq.WXSdk;
import com.bytedance.hume.readapk.a_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.taptap.TapTapMgr;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class NativeTool {
    private static NativeTool mInstance = null;

    /**
     * Set only by init. The static helpers read it through mInstance, so calling them before
     * getInstance and init throws a NullPointerException.
     */
    Context mainActivity = null;

    public static NativeTool getInstance() {
        if (mInstance == null) {
            mInstance = new NativeTool();
        }
        return mInstance;
    }

    public void init(Context context) {
        this.mainActivity = context;
    }


    /**
     * Guards getPermission so the system request is issued once. This class never clears the flag,
     * so later CET_PERMISSION messages return immediately.
     */
    public boolean isStartPermisson = false;

    // 处理游戏发来的消息
    public static String handleGameEvent(String eventType, String msg) {
        System.out.println("收到游戏消息！！！！！！！！！！！！" + eventType);
        System.out.println(eventType);

        // This is the synchronous answer to the game. It stays empty except for
        // GET_HUME_SDK_CHANNEL and CHECK_PERMISSION ("true" or "false"), and unrecognised events
        // also return "".
        String ret = "";
        String str = String.format(Locale.getDefault(), "eventType: %s, msg: %s", eventType, msg);
        System.out.println(str);
        // eventType must be non-null because every branch calls equals on it. Matching is exact
        // and case-sensitive, so "wx_login" falls through to the empty result.
        if (eventType.equals(GameEventType.WX_LOGIN.getValue())) {
            WXSdk.getInstance().sendAuth();
        } else if (eventType.equals(GameEventType.QQ_LOGIN.getValue())) {
            QQSdk.getInstance().login();
        }
        else if (eventType.equals(GameEventType.INIT_GM_SDK.getValue())) {
        } else if (eventType.equals(GameEventType.GET_HUME_SDK_CHANNEL.getValue())) {
            ret = getHumeChannel();
        } else if (eventType.equals(GameEventType.CHECK_PERMISSION.getValue())) {
            System.out.println("收到游戏消息！！！！！！！！！！！！checkPermission");
            // The permission state is both returned here and sent separately as a PERMISSION
            // event, so the game receives it twice.
            ret = checkPermission();

            System.out.println(String.format(Locale.getDefault(), "授权状态: %s", ret));
        } else if (eventType.equals(GameEventType.CET_PERMISSION.getValue())) {
            // The dialog result arrives later through the activity, so this branch returns "".
            getPermission();
        } else if (eventType.equals(GameEventType.INIT_JL_SDK.getValue()) || eventType.equals(GameEventType.INIT_UM_SDK.getValue()) || eventType.equals(GameEventType.SDK_TYPE_TRACK.getValue())) {
            // 这几类消息不做处理
        }
        else if (eventType.equals(GameEventType.SDK_TYPE_WEB.getValue())) {
            // For the web and TapTap SDK types, the whole msg is forwarded unchanged and this
            // method returns "".
            WebMgr.getInstance().handleGameEvent(msg);
        } else if (eventType.equals(GameEventType.INIT_SDK.getValue())) {
            SdkMgr.initSDK(msg);
        } else if (eventType.equals(GameEventType.SDK_TYPE_TAPTAP.getValue())) {
            TapTapMgr.getInstance().handleGameEvent(msg);
        }

        return ret;
    }

    public static String getHumeChannel() {
        // Passes the stored context, so init must have run first.
        String channel = a_2.e(mInstance.mainActivity);
        String version = a_2.f();
        Log.i("HumeSDK", "HumeSDK channel = " + channel + " version = " + version);

        // Only the first value is returned; the version is only logged.
        return channel;
    }

    //发消息给js
    public void sendMsgToGame(String eventType, String msg) {
        // The cast requires the stored context to be an AppActivity; otherwise it throws before
        // anything is queued.
        AppActivity app = (AppActivity) mInstance.mainActivity;
        // The script engine is driven from the GL thread, so evaluation is posted there. The call
        // runs later, and this method returns before the game sees the event.
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                String str = String.format(Locale.getDefault(), "eventType: %s, msg: %s", eventType, msg);
                System.out.println(str);
                // Both values end up inside single-quoted JS literals, so they are escaped first.
                // For example, msg it's ok yields eventCenter.emit('PERMISSION', 'it\'s ok'). A
                // null msg formats as the text null, giving 'null'.
                String msgStr = String.format("eventCenter.emit('%s', '%s')", escapeJs(eventType), escapeJs(msg));
                Cocos2dxJavascriptJavaBridge.evalString(msgStr);
            }
        });
    }

    // 转义后再拼进 JS 单引号字符串
    private static String escapeJs(String s) {
        if (s == null) {
            return null;
        }
        // Backslashes are doubled first. If quotes were escaped first, the backslash added before
        // each quote would be doubled too: a'b would become a\\'b and close the literal early.
        return s.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    public static String checkPermission() {
        System.out.println("收到游戏消息！！！！！！！！！！！！checkPermission---1");
        String[] permission = {Manifest.permission.READ_EXTERNAL_STORAGE};
        // Defaults to "true" so that devices below API 23, which grant permissions at install
        // time, report granted without a check.
        String ret = "true";
        // 版本判断。当手机系统大于等于 23 时，才有必要去判断权限是否获取
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 检查该权限是否已经获取
            int hasPermission = ContextCompat.checkSelfPermission(mInstance.mainActivity, permission[0]);
            // 权限是否已经 授权 GRANTED---授权  DENIED---拒绝
            if (hasPermission != PackageManager.PERMISSION_GRANTED) {
                System.out.println("收到游戏消息！！！！！！！！！！！！checkPermission---2");
                // The return value becomes "false" and the game is also told "0"; both granted
                // paths send "1".
                ret = "false";
                // 未授权
                NativeTool.getInstance().sendMsgToGame(GameEventType.PERMISSION.getValue(), "0");
            } else {
                NativeTool.getInstance().sendMsgToGame(GameEventType.PERMISSION.getValue(), "1");
            }
        } else {
            // 已经授权
            NativeTool.getInstance().sendMsgToGame(GameEventType.PERMISSION.getValue(), "1");
        }

        return ret;
    }

    public static void getPermission() {
        System.out.println("收到游戏消息！！！！！！！！！！！！getPermission, isStartPermisson = " + mInstance.isStartPermisson);

        // The flag is set before the request, so repeated CET_PERMISSION messages can't stack
        // dialogs.
        if (mInstance.isStartPermisson) {
            return;
        }

        mInstance.isStartPermisson = true;
        // 进行权限请求
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
        // The outcome goes to the activity's onRequestPermissionsResult with request code 321;
        // nothing in this method reports it back to the game.
        ActivityCompat.requestPermissions((AppActivity) mInstance.mainActivity, permissions, 321);
    }

    /**
     * Shares the bundled asset iosShareComPic.jpg through the system chooser. The asset is copied
     * to the cache directory first, then shared either by MediaStore URI or by its plain path.
     */
    public static void share() {
        //1.获取AssetManager
        AssetManager manager = mInstance.mainActivity.getAssets();
        try {
            //3.通过AssetManager.open获得输入流InputStream
            manager.open("iosShareComPic.jpg").close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        ApplicationInfo applicationInfo = mInstance.mainActivity.getApplicationInfo();
        int targetSdkVersion = applicationInfo.targetSdkVersion;


        String path = mInstance.getAssetsCacheFile(mInstance.mainActivity, "iosShareComPic.jpg");
        Intent shareIntent = new Intent();

        //这里是分享图片的关键代码
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("image/*");


        Uri imgUri = null;
        // The MediaStore route is taken only when both the target SDK and the device are at API 24
        // or higher; otherwise the plain cache path is parsed.
        if (targetSdkVersion >= Build.VERSION_CODES.N && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                // Any exception here is printed, and imgUri stays null.
                String imgUrl = MediaStore.Images.Media.insertImage(mInstance.mainActivity.getContentResolver(), path, "iosShareComPic", null);
                imgUri = Uri.parse(imgUrl);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            imgUri = Uri.parse(path);
        }

        shareIntent.putExtra(Intent.EXTRA_STREAM, imgUri);

        mInstance.mainActivity.startActivity(Intent.createChooser(shareIntent, "选择分享到"));
    }

    String getResourcesUrl(int resourceId) {
        //在此处获得Resources对象。Activity，Service和Application类都有getResources()方法。
        Resources res = mainActivity.getResources();

        String resPath = "android.resource://" + res.getResourcePackageName(resourceId) + "/" +
                res.getResourceTypeName(resourceId) + "/" + res.getResourceEntryName(resourceId);
        Toast.makeText(mainActivity, "url:" + resPath, Toast.LENGTH_SHORT).show();

        return resPath;
    }

    /**
     * Copies an asset into the app cache directory once and returns the cached path. It returns
     * null when the file can't be created or on any IOException.
     */
    public String getAssetsCacheFile(Context context, String fileName) {
        try {
            File cacheDir = context.getCacheDir();
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            File outFile = new File(cacheDir, fileName);
            if (!outFile.exists()) {
                boolean res = outFile.createNewFile();
                if (!res) {
                    return null;
                }
            } else {
                // An existing file over 10 bytes counts as already copied and is reused. One of 10
                // bytes or fewer, such as a 0-byte file left by createNewFile, is filled again.
                if (outFile.length() > 10) {//表示已经写入过一次,直接使用缓存文件
                    return outFile.getPath();
                }
            }
            InputStream is = context.getAssets().open(fileName);
            FileOutputStream fos = new FileOutputStream(outFile);
            byte[] buffer = new byte[1024];
            int len = 0;
            // Copies in 1024-byte chunks; read returns -1 at the end of the stream, which ends the
            // loop.
            while ((len = is.read(buffer)) > 0) {
                fos.write(buffer, 0, len);
            }
            fos.flush();
            is.close();
            fos.close();
            return outFile.getPath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
