package com.pk.im.utils;

import android.content.Context;

/**
 * The chat module's hold on the application: MyApplication hands its context in at start, and the
 * module's helpers that have no view of their own take it from here.
 */
public class TUIConfig {
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }
}
