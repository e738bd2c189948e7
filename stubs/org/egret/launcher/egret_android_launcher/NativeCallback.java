// Stand-in for the Egret runtime launcher (an engine, not rebuilt here): its progress callback.
package org.egret.launcher.egret_android_launcher;

public interface NativeCallback {
    void onCallback(String type, int value);
}
