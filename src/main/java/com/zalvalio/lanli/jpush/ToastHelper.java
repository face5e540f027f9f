/*
 * Holds static helpers that take a context and a message. The private constructor stops
 * instantiation.
 */
package com.zalvalio.lanli.jpush;

import android.content.Context;

/**
 * @描述 toast帮助类
 */
public class ToastHelper {

    private ToastHelper() {
    }

    public static void showOk(Context con, String msg) {
    }

    public static void showOther(Context con, String msg) {
    }
}
