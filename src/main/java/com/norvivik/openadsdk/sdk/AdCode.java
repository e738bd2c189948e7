/*
 * Holds integer identifiers for the ad kinds (100 to 105) and string code IDs for each placement,
 * with horizontal and vertical variants for reward and full-screen video.
 */
package com.norvivik.openadsdk.sdk;

public class AdCode {
    /**
     * OPENADSDK is the base value, and each ad kind below counts up from it by one.
     */
    public static int OPENADSDK = 100;
    //开屏广告
    public static int SplashAd = 101;
    //激励视频广告
    public static int RewardVideoAd = 102;
    //全屏激励视频广告
    public static int FullScreenVideoAd = 103;
    //banner
    public static int BannerExpressAd = 104;
    //插屏
    public static int InteractionAd = 105;

    //测试
    public static String splash_code = "801121648";
    public static String reward_horizontal_code = "945201682";
    public static String reward_vertical_code = "901121365";
    public static String full_horizontal_code = "901121184";
    public static String full_vertical_code ="901121375";
    public static String banner_code = "945201678";
    public static String interaction_code = "901121725";
}
