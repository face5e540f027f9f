package cn.pk.mylibrary.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Utils {

    private static long lastClickTime;

    public static int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                Resources.getSystem().getDisplayMetrics());
    }

    public static int getWidthPixels(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * True when every one of the permissions is granted.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Whether the app may draw over other apps (needed by the floating message notice).
     */
    public static boolean isSystemAlertWindowPermissionGranted(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        }
        return true;
    }

    public static boolean isDestroy(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * true for a second call within 500 ms of the previous one.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        boolean fast = time - lastClickTime < 500;
        lastClickTime = time;
        return fast;
    }

    /**
     * 8-20 characters of digits and letters, with at least one of each.
     */
    public static boolean checkPassword(String password) {
        return password != null && password.matches("^(?=.*\\d)(?=.*[A-Za-z])[A-Za-z\\d]{8,20}$");
    }

    /**
     * The greeting for the hour of day, put after a user's name.
     */
    public static String getTime() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hour < 6) {
            return "，凌晨好";
        } else if (hour < 9) {
            return "，早上好";
        } else if (hour < 12) {
            return "，上午好";
        } else if (hour < 14) {
            return "，中午好";
        } else if (hour < 18) {
            return "，下午好";
        }
        return "，晚上好";
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" shortened to "MM-dd HH:mm"; other text is returned as it is.
     */
    public static String getTime(String time) {
        if (time == null) {
            return "";
        }
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time);
            return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(date);
        } catch (ParseException e) {
            return time;
        }
    }

    /**
     * A picked date as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getTime(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(date);
    }

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String getCurrentTime() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /**
     * Now as "yyyy-MM-dd HH:mm".
     */
    public static String getCurrentTime1() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    /**
     * This month as "yyyy-MM".
     */
    public static String getCurrentMonth() {
        return new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date());
    }

    /**
     * Two decimals, e.g. 12.5 gives "12.50".
     */
    public static String Decimal(double value) {
        return new DecimalFormat("0.00").format(value);
    }

    /**
     * The colour of an approval status: 0 waiting, 1 in progress, 2 passed, 3 rejected.
     */
    public static String getColor(String status) {
        switch (status) {
            case "0":
                return "#999999";
            case "1":
                return "#F18848";
            case "2":
                return "#00C162";
            case "3":
                return "#F03845";
            default:
                return "#333333";
        }
    }

    /**
     * The folder that downloads and saved pictures go to; it is created when missing.
     */
    public static String getLocalFileSavePath() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "lanli");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * The file path behind a file:// or content:// uri. A content uri without a file path is
     * copied into the cache folder and that copy's path is returned; null when it cannot be read.
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        String scheme = uri.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (index >= 0 && cursor.getString(index) != null && new File(cursor.getString(index)).exists()) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception ignored) {
        }
        String name = uri.getLastPathSegment() == null ? "file" : new File(uri.getLastPathSegment()).getName();
        File copy = new File(context.getCacheDir(), System.currentTimeMillis() + "_" + name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return copy.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The whole file, or null when it cannot be read.
     */
    public static byte[] getBytesByFile(String path) {
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Lower-case hex MD5 of the bytes ("" for null).
     */
    public static String getMD5String(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(bytes);
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** Code 128 bar/space widths of symbol values 0-105; each symbol is 11 modules wide. */
    private static final String[] CODE128 = {
            "212222", "222122", "222221", "121223", "121322", "131222", "122213", "122312", "132212", "221213",
            "221312", "231212", "112232", "122132", "122231", "113222", "123122", "123221", "223211", "221132",
            "221231", "213212", "223112", "312131", "311222", "321122", "321221", "312212", "322112", "322211",
            "212123", "212321", "232121", "111323", "131123", "131321", "112313", "132113", "132311", "211313",
            "231113", "231311", "112133", "112331", "132131", "113123", "113321", "133121", "313121", "211331",
            "231131", "213113", "213311", "213131", "311123", "311321", "331121", "312113", "312311", "332111",
            "314111", "221411", "431111", "111224", "111422", "121124", "121421", "141122", "141221", "112214",
            "112412", "122114", "122411", "142112", "142211", "241211", "221114", "413111", "241112", "134111",
            "111242", "121142", "121241", "114212", "124112", "124211", "411212", "421112", "421211", "212141",
            "214121", "412121", "111143", "111341", "131141", "114113", "114311", "411113", "411311", "113141",
            "114131", "311141", "411131", "211412", "211214", "211232"};
    private static final int CODE128_START_B = 104;
    private static final String CODE128_STOP = "2331112";

    /**
     * Draws content as a Code 128 (code set B) barcode of the given size, with the content written
     * under the bars in textSize pixels. Characters outside printable ASCII are drawn as '?'.
     * Returns null for a size of 0 (a view that is not laid out yet).
     */
    public static Bitmap syncEncodeBarcode(String content, int width, int height, int textSize) {
        if (content == null || width <= 0 || height <= 0) {
            return null;
        }
        StringBuilder widths = new StringBuilder(CODE128[CODE128_START_B]);
        int checksum = CODE128_START_B;
        for (int i = 0; i < content.length(); i++) {
            char c = content.charAt(i);
            int value = (c >= 32 && c <= 127) ? c - 32 : '?' - 32;
            widths.append(CODE128[value]);
            checksum += value * (i + 1);
        }
        widths.append(CODE128[checksum % 103]).append(CODE128_STOP);
        int modules = 20; // quiet zones of 10 modules on both sides
        for (int i = 0; i < widths.length(); i++) {
            modules += widths.charAt(i) - '0';
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        float module = (float) width / modules;
        float barHeight = textSize > 0 ? height - textSize * 1.4f : height;
        float x = 10 * module;
        for (int i = 0; i < widths.length(); i++) {
            float w = (widths.charAt(i) - '0') * module;
            if (i % 2 == 0) {
                // Whole pixels, so that the bar edges stay sharp.
                canvas.drawRect(Math.round(x), 0, Math.round(x + w), barHeight, paint);
            }
            x += w;
        }
        if (textSize > 0) {
            paint.setAntiAlias(true);
            paint.setTextSize(textSize);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(content, width / 2f, height - textSize * 0.2f, paint);
        }
        return bitmap;
    }
}
