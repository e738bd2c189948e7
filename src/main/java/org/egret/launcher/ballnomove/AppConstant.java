package org.egret.launcher.ballnomove;

public class AppConstant {
    //mainly used for log output
    public static final boolean debugAllSDK = false;
    public static final boolean debugUmeng = false;
    public static final boolean debugTTAdSDK = false;
    public static final boolean debugOppoAd = true;

    /* ** 包含: oppo */
    public static final String umengPublicSecret = null;

    ///oppo query_appinfo接口需要的sercret字段
    public static final String oppoGameCenter_AppSecret = "YOUR_OPPO_APP_SECRET";

    public static final String oppoAdAppId ="YOUR_OPPO_AD_APP_ID";

    //配置于 www.csjplatform.com 中的 “ 媒体管理页面 -- SDK配置页面 ”-- AppID字段
    public static final String ttadSDKAppId = "YOUR_TTAD_APP_ID";
    /**
     * Numeric id; 0 here, unlike the string placeholders above.
     */
    public static final int ToutiaoAppId = 0;
    /**
     * Same value as AdCode.reward_horizontal_code; keep the two in step if either changes.
     */
    public static final String ttadCommonRewardVideoAdId ="945201682";//激励视频广告位id
    /**
     * Same value as AdCode.banner_code; keep the two in step if either changes.
     */
    public static final String ttadCommonBannerId ="945201678";//横幅广告位id
}
