// Stand-in for the Egret runtime launcher (an engine, not rebuilt here): the activity that hosts it.
package org.egret.launcher.egret_android_launcher;

import android.app.Activity;
import android.os.Bundle;

public abstract class NativeActivity extends Activity {
    protected NativeLauncher launcher;
    protected NativeCallback progressCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launcher = new NativeLauncher(this);
    }
}
