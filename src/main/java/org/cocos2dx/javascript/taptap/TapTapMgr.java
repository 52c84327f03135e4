/*
 * Sets up the TapTap SDKs and links the game's login to them, all through one shared instance.
 * tapDBInit runs the bootstrap with TapDB analytics on the UI thread, then initialises
 * anti-addiction and login. A login event from the game starts TapTap login, and this object is
 * the login callback. On success it stores the profile IDs in fields and starts anti-addiction
 * with the openid. onCallback then turns anti-addiction codes into NativeTool messages for the
 * game. Code 500 sends the stored openId.
 */
package org.cocos2dx.javascript.taptap;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.almedex.dy.jlyq.GameEventType;
import com.almedex.dy.jlyq.NativeTool;
import com.tapsdk.antiaddiction.Config;
import com.tapsdk.antiaddictionui.AntiAddictionUICallback;
import com.tapsdk.antiaddictionui.AntiAddictionUIKit;
import com.tapsdk.bootstrap.TapBootstrap;
import com.taptap.sdk.AccessToken;
import com.taptap.sdk.AccountGlobalError;
import com.taptap.sdk.LoginSdkConfig;
import com.taptap.sdk.Profile;
import com.taptap.sdk.RegionType;
import com.taptap.sdk.TapLoginHelper;
import com.tds.common.entities.TapConfig;
import com.tds.common.entities.TapDBConfig;
import com.tds.tapdb.sdk.TapDB;

import java.util.Map;

import org.cocos2dx.javascript.AppActivity;

public class TapTapMgr implements TapLoginHelper.TapLoginResultCallback, AntiAddictionUICallback {
    private static TapTapMgr instance = null;

    /**
     * The bootstrap config, the anti-addiction config and login init all read these two values, so
     * all three use the same app identity.
     */
    private static String clientID = "YOUR_CLIENT_ID";
    private static String clientToken = "YOUR_CLIENT_TOKEN";
    public static String TAG = "taptapSdkMgr";

    public static TapTapMgr getInstance() {
        if (instance == null)
            instance = new TapTapMgr();

        return instance;
    }


    /**
     * These stay empty until onLoginSuccess fills them from the TapTap profile; openId and
     * tapOpenID always end up holding the same openid.
     */
    String unionId = "";
    String openId = "";
    String tapOpenID = "";
    JSONObject userInfo = null;

    String accessToken = "";

    //初始化sdk
    public void initSDK() {
        //当前采用每个方法里面的一块一块的去进行初始化
    }

    //初始化
    public void tapDBInit() {
        // The setup runs inside one Runnable on the activity's UI thread, so the steps keep their
        // order: bootstrap first, then anti-addiction, then login init.
        AppActivity.app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TapDBConfig tapDBConfig = new TapDBConfig();
                tapDBConfig.setEnable(true);
                tapDBConfig.setChannel("taptapApp");
                tapDBConfig.setGameVersion("1.1");

                TapConfig tdsConfig = new TapConfig.Builder()
                        .withAppContext(AppActivity.app)
                        .withClientId(clientID)
                        .withClientToken(clientToken)
                        .withServerUrl("https://your_server_url")
                        .withRegionType(0)
                        .withTapDBConfig(tapDBConfig)
                        .build();
                TapBootstrap.init(AppActivity.app, tdsConfig);
                Log.d("taptap", "taptapSDK初始化");

                // The kit initialised here is the one taptapAntiAddictionTapLogin later calls
                // startup on, after a login succeeds.
                TapTapMgr.getInstance().taptapAntiAddictionInit();
                TapTapMgr.getInstance().taptapInitOnly();
            }
        });
    }

    /**
     * Sub-SDK messages from the game: msg is {"eventType": ..., "msg": ...}. TAPTAP_SDK_LOGIN starts
     * the login; other types do nothing.
     */
    public void handleGameEvent(String msg) {
        // Any eventType other than the login value falls through with no action; a missing
        // eventType reads as null, which equals() treats as no match.
        JSONObject data = JSON.parseObject(msg);
        String eventType = data.getString("eventType");
        if (com.dy.almedex.GameEventType.TAPTAP_SDK_LOGIN.getValue().equals(eventType)) {
            taptapLoginOnly();
        }
    }

    /**
     * 发送数据
     * @param d 数据
     */
    public void tapDBonCharge(String d) {
        JSONObject data = JSON.parseObject(d);

        JSONObject extra = new JSONObject();
        extra.put("on_sell", true);
        extra.put("payMoney", data.getString("payMoney"));
        extra.put("buyCnt", data.getString("buyCnt"));

        // amount is read with getInteger, so it must convert to an integer; the other fields pass
        // through as strings, null where a key is absent.
        TapDB.onCharge(
        // 当前订单的唯一id
        data.getString("orderId"),
        // 充值物品的唯一id
        data.getString("product"),
        // 充值金额
        data.getInteger("amount"),
        // 货币类型
        data.getString("currencyType"),
        // 支付类型
        data.getString("payment"), null);
    }

    /**
     * 接入taptap防沉迷
     */

    //初始化anit
    private void taptapAntiAddictionInit() {
        Log.d("taptap", "taptap防沉迷初始化");
        // This uses the same client ID, enables verification through TapTap login and hides
        // switch-account; results reach onCallback because this object is passed as the callback.
        Config config = new Config.Builder()
                .withClientId(clientID)
                .enableTapLogin(true)
                .showSwitchAccount(false)
                .build();
        AntiAddictionUIKit.init(AppActivity.app, config, this);
    }

    //tap授权的回调
    private void taptapAntiAddictionTapLogin() {
        AccessToken accessToken = TapLoginHelper.getCurrentAccessToken();
        String s = accessToken.toJsonString();
        //以tap的openid作为防沉迷的用户标识
        String userIdentifier = tapOpenID;
        // The key is the openid stored by onLoginSuccess, so this must run after tapOpenID is set;
        // it is called at the end of onLoginSuccess.
        AntiAddictionUIKit.startup(AppActivity.app, userIdentifier);
    }

    /**
     * 登陆
     */

    //初始化tap登录
    public void taptapInitOnly() {
        /** LoginSDK 初始化相关参数配置 **/
        LoginSdkConfig config = new LoginSdkConfig(
                true,
                true,
                // 登录区域
                RegionType.CN
        );
        // tapDBInit calls this, so login is set up after the bootstrap and anti-addiction steps.
        TapLoginHelper.init(
                AppActivity.app,clientID, config);

        Log.d("taptap", "taptap登录初始化");
    }

    //tap登陆接口
    public void taptapLoginOnly() {
        Log.d("taptap", "taptap登录");
        // Registering this object before each start sends the outcome to onLoginSuccess,
        // onLoginCancel or onLoginError; only the public_profile permission is requested.
        TapLoginHelper.registerLoginCallback(this);
        TapLoginHelper.startTapLogin(

                AppActivity.app, "public_profile"
        );
    }

    //tap登陆成功的回调
    @Override
    public void onLoginSuccess(AccessToken token) {
        Log.d(TAG, "TapTap authorization succeed");
        //已登录过,获取用户信息
        Profile profile = TapLoginHelper.getCurrentProfile();
        // Login success does not notify the game directly; it stores the profile and hands over to
        // anti-addiction, whose code 500 later sends openId.
        tapOpenID = profile.getOpenid();
        //保存openid，unionid,username,avatar这四个值并打印用户信息
        unionId = profile.getUnionid();
        openId = profile.getOpenid();
        // A fresh object replaces any earlier one, so a repeated login overwrites the previous
        // profile; onCallback later adds a result key to it.
        userInfo = new JSONObject();
        userInfo.put("openId",profile.getOpenid());
        userInfo.put("unionId",unionId);
        userInfo.put("username",profile.getName());
        userInfo.put("avatar",profile.getAvatar());
        Log.d("taptap登录成功个人信息",userInfo.toJSONString());
        taptapAntiAddictionTapLogin();
    }

    //用户取消授权回调
    @Override
    public void onLoginCancel() {
        // Cancel and error send the same failure message with payload 0, so the game receives
        // identical input for both.
        NativeTool.getInstance().sendMsgToGame("GM_LOGIN_ONLY_FAIL","0");
        Log.d(TAG, "TapTap authorization cancelled");

    }

    //授权失败回调
    @Override
    public void onLoginError(AccountGlobalError error) {
        Log.d(TAG, "TapTap authorization failed. cause: " + error.getMessage());
        NativeTool.getInstance().sendMsgToGame("GM_LOGIN_ONLY_FAIL","0");
    }

    /**
     * 防沉迷的回调
     */


    @Override
    public void onCallback(int code, Map<String, Object> extra) {

        Log.d(TAG, "" + code);

        // Each handled code maps to at most one game message; 1000 only logs, and any code not
        // listed is ignored.
        switch (code) {
            // 未成年玩家无法进行游戏
            case 1030:
                Log.d(TAG, "防沉迷未成年玩家无法进行游戏");
                NativeTool.getInstance().sendMsgToGame(GameEventType.NATIVE_UBR.getValue(),"1012");
                break;
            // 防沉迷实名认证过程中取消
            case 9002:
                Log.d(TAG, "防沉迷实名认证过程中点击了关闭实名窗");
                NativeTool.getInstance().sendMsgToGame(GameEventType.NATIVE_UBR.getValue(),"1013");
                break;
            // 未成年允许游戏弹窗
            case 1095:
                Log.d(TAG, "防沉迷未成年允许游戏弹窗");
                NativeTool.getInstance().sendMsgToGame(GameEventType.NATIVE_UBR.getValue(),"1011");
                break;
            // 登陆
            case 500:
                Log.d(TAG, "防沉迷登陆成功");
                // This expects userInfo to be set by onLoginSuccess; the result flag is only
                // logged, and the game receives openId alone.
                userInfo.put("result",1);
                Log.d("防沉迷登陆成功", userInfo.toJSONString());
                NativeTool.getInstance().sendMsgToGame(GameEventType.TAP_TAP_LOGIN_CODE.getValue(),openId);
                break;
            // 账号登出
            case 1000:
                Log.d(TAG, "防沉迷的登出");
                break;
            // 1001 forwards a NATIVE_UBR message with its own payload and writes no log line.
            case 1001:
                NativeTool.getInstance().sendMsgToGame(GameEventType.NATIVE_UBR.getValue(),"1014");
                break;
            default:
        }
    }


}
