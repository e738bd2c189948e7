/*
 * Starts Umeng analytics with the log switch and secret from AppConstant, reads the app's channel
 * from its manifest meta-data, and packs Umeng's test device info into a JSON string.
 */
package org.egret.launcher.ballnomove;

import android.content.Context;
import android.content.pm.PackageManager;

import com.umeng.commonsdk.UMConfigure;

import org.json.JSONException;
import org.json.JSONObject;

public class AppFunctions {
    //appkey与渠道取自AndroidManifest的UMENG_APPKEY、UMENG_CHANNEL
    public static void initUMeng(Context context) {
        UMConfigure.setLogEnabled(AppConstant.debugUmeng);
        UMConfigure.init(context, UMConfigure.DEVICE_TYPE_PHONE, AppConstant.umengPublicSecret);
    }

    public static String getChannelName() {
        Context context = AppApplicationBase.theInstance();
        try {
            return context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails the channel is null, so callers must cope with a null
            // channel name.
            return null;
        }
    }

    //测试设备信息，JSON格式
    public static String getDeviceInfo(Context context) {
        // The code takes the first entry as the device id and the second as the MAC address.
        String[] info = UMConfigure.getTestDeviceInfo(context);
        JSONObject json = new JSONObject();
        try {
            json.put("device_id", info[0]);
            json.put("mac", info[1]);
        } catch (JSONException e) {
            // A JSON error gives the text of an empty object, never a half-filled one.
            return "{}";
        }
        return json.toString();
    }
}
