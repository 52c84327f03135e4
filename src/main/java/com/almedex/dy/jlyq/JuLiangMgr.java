/*
 * Drives the AppLog analytics SDK. init builds an InitConfig from an app ID and SdkMgr.channelID,
 * starts AppLog on AppActivity.app and sets header info. register and purchase then turn game
 * calls into GameReportHelper reports, and onResume and onPause pass the same application object
 * to AppLog.T and AppLog.S. SdkMgr reaches all of these through the single instance from
 * getInstance.
 */
package com.almedex.dy.jlyq;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.GameReportHelper;
import com.bytedance.applog.InitConfig;

import java.util.HashMap;

import org.cocos2dx.javascript.AppActivity;

public class JuLiangMgr {
    private static final String TAG = JuLiangMgr.class.getSimpleName();

    private static JuLiangMgr _instance = null;

    public JuLiangMgr(){
    }

    /**
     * 初始化巨量sdk
     */
    public void init(){
        // SdkMgr.initGMSdk is the only shown writer of channelID, so the channel passed here is
        // null until that has run.
        InitConfig config = new InitConfig("YOUR_APPLOG_APP_ID", SdkMgr.channelID);
        config.J0(0);
        // The callback forwards each SDK log message and its throwable to Log.d under this class's
        // tag.
        config.s0((msg, throwable) -> { Log.d(TAG, msg, throwable); });
        config.j0(true);
        config.X(true);
        config.e0(true);

        AppLog.init(AppActivity.app, config);


        // The header map carries fixed values, level 8 and gender female.
        HashMap<String, Object> params = new HashMap<>();
        //用户等级
        params.put("level", 8);
        //用户性别
        params.put("gender", "female");


        AppLog.setHeaderInfo(params);
    }


    /**
     * 注册上报
     */
    public void register(String type, String isSuccess){
        // Only the exact string "1" reports success; "0", "true" or null all report false.
        if("1".equals(isSuccess)){
            GameReportHelper.j(type, true);
        } else {
            GameReportHelper.j(type, false);
        }
    }

    /**
     * 充值上报
     */
    public void purchase(String data){
        // data must be JSON object text; a missing key comes back as null from these getters
        // instead of failing here.
        JSONObject json = JSON.parseObject(data);

        String goodsType = json.getString("goodsType");
        String goodsName = json.getString("goodsName");
        String goodsId = json.getString("goodsId");
        Integer goodsCnt = json.getInteger("goodsCnt");
        String channel = json.getString("channel");
        String currency = json.getString("currency");
        Boolean active = json.getBoolean("active");
        Integer price = json.getInteger("price");

        GameReportHelper.onEventPurchase(
            goodsType,
            goodsName,
            goodsId,
            goodsCnt,
            channel,
            currency,
            active,
            price
        );
    }

    /**
     * 巨量Sdk resume接口
     */
    public void onResume(){
        AppLog.T(AppActivity.app);
    }

    /**
     * 巨量Sdk pause接口
     */
    public void onPause(){
        AppLog.S(AppActivity.app);
    }


    /**
     * Created on the first call; later calls return the same object.
     */
    public static JuLiangMgr getInstance()
    {
        if (null == _instance)
        {
            _instance = new JuLiangMgr();
        }
        return _instance;
    }
}
