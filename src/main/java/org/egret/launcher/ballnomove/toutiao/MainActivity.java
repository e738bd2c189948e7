package org.egret.launcher.ballnomove.toutiao;

import android.os.Bundle;

import org.egret.launcher.ballnomove.AppActivityBase;

public class MainActivity extends AppActivityBase {
    private static MainActivity instance = null;

    public static MainActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        instance = this;
        super.onCreate(savedInstanceState);
    }
}
