/*
 * Runs the base application setup first, then initialises the ad manager holder with this
 * application.
 */
package org.egret.launcher.ballnomove.toutiao;

import com.norvivik.openadsdk.sdk.TTAdManagerHolder;

import org.egret.launcher.ballnomove.AppApplicationBase;

public class MainApplication extends AppApplicationBase {
    @Override
    public void onCreate() {
        super.onCreate();
        TTAdManagerHolder.init(this);
    }
}
