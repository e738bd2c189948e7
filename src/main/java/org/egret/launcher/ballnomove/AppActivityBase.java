/*
 * Base game activity that starts the Egret runtime and connects it to native features. onCreate
 * sets up the window and layout, hands the root view to the launcher, registers the callNative
 * interface and installs a progress callback, and only then loads the runtime. Script messages
 * that arrive through callNative are parsed as JSON and routed by method name to level tracking,
 * background hiding, vibration, ad-click and custom Umeng events. Umeng session tracking follows
 * onResume and onPause.
 */
package org.egret.launcher.ballnomove;

import android.app.Service;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.egret.launcher.egret_android_launcher.NativeActivity;
import org.egret.launcher.egret_android_launcher.NativeCallback;
import org.egret.launcher.egret_android_launcher.NativeLauncher;
import org.egret.runtime.launcherInterface.INativePlayer;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Demo的主Activity，实现了与Native交互的部分代码
 */
public abstract class AppActivityBase extends NativeActivity{
    /**
     * Also used as a log tag prefix, so the device info line is logged under BallGamedeviceInfo.
     */
    protected static final String TAG = "BallGame";
    /**
     * Passed to launcher.loadRuntime at the end of onCreate.
     */
    private final String token = "YOUR_EGRET_RUNTIME_TOKEN";
    private final boolean showFPS = false;
    protected FrameLayout rootLayout = null;
    private ImageView bkgImg = null;
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String deviceInfo = AppFunctions.getDeviceInfo(this);
        Log.v(TAG + "deviceInfo",deviceInfo);

        String channel_name = AppFunctions.getChannelName();
        Log.v(TAG, "umeng channel is:" + channel_name);


        // On Android P and later, the game window extends into the display cutout along the short
        // edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
        {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode =  WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }

        // Must run before the findViewById calls, because without the layout both lookups return
        // null and the calls made on them afterwards fail.
        setContentView(R.layout.activity_main);

        rootLayout = this.findViewById(R.id.rootLayout);
        bkgImg = this.findViewById(R.id.backgroundImage);
        launcher.initViews(rootLayout);
        launcher.disableLaunchPage();
        // The image is hidden but still takes up layout space; HideStartBkg later removes it with
        // GONE.
        bkgImg.setVisibility(View.INVISIBLE);

        // These launcher options are assigned before loadRuntime is called at the end of onCreate.
        launcher.closeLoadingViewAutomatically = 1;
        launcher.clearGameCache = 0;
        launcher.logLevel = 2;

        this.setExternalInterfaces();

        // Only the loadingGame stage acts, starting the runtime with false; the other listed
        // stages and any unlisted type are ignored.
        progressCallback = new NativeCallback() {
            @Override
            public void onCallback(String type, int value) {
                switch (type) {
                    case "loadingRuntime": {
                        break;
                    }
                    case "loadRuntimeFailed": {
                        break;
                    }
                    case "loadingGame": {
                        launcher.startRuntime(false);
                        break;
                    }
                    case "gameStarted": {
                        break;
                    }
                }
            }

        };
        launcher.loadRuntime(token);
    }
    /**
     * Reports a SetLevel Umeng event whose label is the level as text, so level 7 is sent with the
     * label "7".
     */
    private final void setTDLevel(int nLevel){
        MobclickAgent.onEvent(this, "SetLevel", String.valueOf(nLevel));

    }
    public void HideStartBkg()
    {
        Log.d("Egret Launcher", "call HideStartBkg");

        bkgImg.setVisibility (View.GONE);
    }
    /**
     * Set to true when a vibration starts and cleared by the timer task, so any call made in that
     * window is dropped.
     */
    private boolean mIsVibrate = false;
    public void setIsVibrate(boolean flag)
    {
        mIsVibrate = flag;
    }

    //震动500毫秒，震动期间不重复触发
    public void Vibrate()
    {
        if (!mIsVibrate) {
            Vibrator vib = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
            // With no vibrator, the flag stays false and no timer is scheduled.
            if (vib.hasVibrator()) {
                setIsVibrate(true);
                vib.vibrate(500);

                // A new Timer runs per accepted call and is cancelled once it has run; the flag is
                // reset from the timer's thread, not the UI thread.
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        setIsVibrate(false);//恢复成未震动状态
                        timer.cancel();
                    }
                }, 500);
            }
        }
    }
    /**
     * Sends a ClickAds event with click set to 1 and a key built from the type, so type 3 adds
     * AdsType_3 set to 1.
     */
    public void SetClickAds(int nAdsType){
        Map<String, Object> map = new HashMap<>();
        map.put("click", 1);
        map.put(String.format("AdsType_%d", nAdsType), 1);
        MobclickAgent.onEventObject(this, "ClickAds", map);

    }
    //设置外接接口回调，参数回调的需要处理在这里的callNative内处理
    protected void setExternalInterfaces() {
        // Script messages must be JSON with a string method and an object params.
        launcher.setExternalInterface("callNative", new INativePlayer.INativeInterface() {
            @Override
            public void callback(String message) {
                Log.d("Egret Launcher", message);
                //向JS发送一条标准字符串
                launcher.callExternalInterface("callJS", "message from native");

                try {
                    JSONObject jsonObj = new JSONObject(message);
                    String jsonMethodStr = jsonObj.getString("method");
                    // getJSONObject throws when params is absent, so even HideStartBkg and Vibrate
                    // need a params object or they are not dispatched.
                    JSONObject params = jsonObj.getJSONObject("params");
                    Log.d("Egret Launcher:", "result value:"  + jsonMethodStr);

                    // A method name that matches none of the branches is ignored without any log
                    // line.
                    if(jsonMethodStr.equals("SetLevel")){
                        int nLevel = params.getInt("level");
                        Log.d("Egret Launcher", "call context.setTDLevel");
                        setTDLevel(nLevel);
                    }else  if(jsonMethodStr.equals("HideStartBkg")){
                        Log.d("Egret Launcher", "call context.HideStartBkg");

                        HideStartBkg();
                    }else  if(jsonMethodStr.equals("Vibrate")){
                        Log.d("Egret Launcher", "call context.Vibrate");

                        Vibrate();
                    }else  if(jsonMethodStr.equals("ClickAds")){
                        int nAdsType = params.getInt("AdsType");
                        SetClickAds(nAdsType);
                    }
                    else  if(jsonMethodStr.equals("UMengCustomEvent")){
                        String umEventName = params.getString("umEventName");
                        // optJSONObject gives null when umEventParams is missing or is not an
                        // object, and sendUMengCustomEvent then sends the event without
                        // parameters.
                        JSONObject umEventParams = params.optJSONObject("umEventParams");
                        sendUMengCustomEvent(umEventName, umEventParams);
                    }

                } catch (JSONException e) {
                    // Any parse failure, including a level or AdsType that is missing or not
                    // numeric, is only logged.
                    Log.e("Egret Launcher", e.getMessage());
                }
            }
        });
    }

    /**
     * Calls the script-side interface named by key, passing value as its message.
     */
    protected final void send2JS(String key, String value) {
        launcher.callExternalInterface(key, value);
    }

    public void sendUMengCustomEvent(String umEventName, JSONObject umEventParams){
        Log.v(TAG, "sendUMengCustomEvent:" + umEventName + "  params:" + (umEventParams != null ? umEventParams.toString() : "null"));

        if (umEventParams == null) {
            MobclickAgent.onEvent(this, umEventName);
        } else {
            HashMap<String, Object> params = new HashMap<String, Object>();
            // Copies every key of the JSON object into a map, each with the value returned by opt,
            // so the event carries the same parameters.
            Iterator<String> it = umEventParams.keys();
            while (it.hasNext()) {
                String paramName = it.next();
                Object paramValue = umEventParams.opt(paramName);
                params.put(paramName, paramValue);
            }
            MobclickAgent.onEventObject(this, umEventName, params);
        }

    }


    /**
     * Umeng onResume and onPause follow the activity lifecycle so that sessions are tracked.
     */
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * TTAdSDKHelper uses this to send the reward-video result to the script.
     */
    public NativeLauncher getEgretLauncher() {
        return launcher;
    }
}
