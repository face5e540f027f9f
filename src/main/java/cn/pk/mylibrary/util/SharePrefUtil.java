package cn.pk.mylibrary.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key/value settings (e.g. the login token under "Park"), in one preferences file.
 */
public class SharePrefUtil {
    private static final String FILE_NAME = "config";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void saveString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    /**
     * Removes every saved value.
     */
    public static void clear(Context context) {
        prefs(context).edit().clear().apply();
    }
}
