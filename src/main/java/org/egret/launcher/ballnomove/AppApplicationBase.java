/*
 * Stores the running Application in a static field during onCreate, then initialises Umeng and
 * turns on its process-event setting; theInstance returns null until onCreate has run.
 */
package org.egret.launcher.ballnomove;

import android.app.Application;

import com.umeng.commonsdk.UMConfigure;

/**
 *  Demo的Application，在Android中，全局的Application通常用来初始化全局或者异步操作等不会阻塞UI的事情
 */
public abstract class AppApplicationBase extends Application {
    private static AppApplicationBase __instance = null;
    @Override
    public void onCreate() {
        super.onCreate();
        __instance = this;
        AppFunctions.initUMeng(this);
        UMConfigure.setProcessEvent(true);
    }
    public static AppApplicationBase theInstance() {
        return __instance;
    }
}
