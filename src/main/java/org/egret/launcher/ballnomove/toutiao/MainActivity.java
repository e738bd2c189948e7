/*
 * The game's main activity keeps a static reference to the last created instance, for code outside
 * it. On top of the base class's interfaces it registers playBanner and playRewardVideo, and each
 * one parses its JSON message and passes it to TTAdSDKHelper.
 */
package org.egret.launcher.ballnomove.toutiao;

import android.os.Bundle;
import android.util.Log;

import org.egret.launcher.ballnomove.AppActivityBase;
import org.egret.runtime.launcherInterface.INativePlayer;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppActivityBase {
    private static MainActivity instance = null;

    public static MainActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This is set before super.onCreate, so anything the base onCreate triggers can already
        // reach this activity through getInstance.
        instance = this;
        super.onCreate(savedInstanceState);
    }

    //广告接口：消息为参数的JSON对象
    @Override
    protected void setExternalInterfaces() {
        // The base class registers its own interfaces first, and this method only adds the two ad
        // interfaces to them.
        super.setExternalInterfaces();
        // Since name is final, each anonymous callback captures its own name, and one loop body
        // serves both interfaces.
        for (final String name : new String[]{"playBanner", "playRewardVideo"}) {
            launcher.setExternalInterface(name, new INativePlayer.INativeInterface() {
                @Override
                public void callback(String message) {
                    try {
                        JSONObject params = new JSONObject(message);
                        if (name.equals("playBanner")) {
                            TTAdSDKHelper.playBanner(params);
                        } else {
                            TTAdSDKHelper.playRewardVideo(params);
                        }
                    } catch (JSONException e) {
                        // A message that is not valid JSON is only logged, and no ad call is made.
                        Log.e("Egret Launcher", e.getMessage());
                    }
                }
            });
        }
    }
}
