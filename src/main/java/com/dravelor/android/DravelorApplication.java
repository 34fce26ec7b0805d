package com.dravelor.android;

import android.app.Application;

import com.orhanobut.hawk.Hawk;

/**
 * Builds Hawk before any screen reads its flags (MainActivity, TutorialUtil).
 */
public class DravelorApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Hawk.init(this).build();
    }
}
