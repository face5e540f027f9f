package com.pk.im.component.face;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import com.pk.im.R;
import com.pk.im.utils.TUIConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The emoji set of the face panel. Each emoji travels as its text key, e.g. "[微笑]", inside a text
 * message, and is drawn in place of that key. The art is a placeholder: a solid circle whose colour
 * tells the emojis apart.
 */
public class FaceManager {
    private static final Pattern EMOJI = Pattern.compile("\\[[^\\[\\]]+\\]");
    private static final Map<String, Emoji> emojis = new LinkedHashMap<>();

    /**
     * Loads the set from the emoji_filter_key array, once.
     */
    public static synchronized void loadFaceFiles() {
        if (!emojis.isEmpty()) {
            return;
        }
        Context context = TUIConfig.getAppContext();
        String[] keys = context.getResources().getStringArray(R.array.emoji_filter_key);
        for (int i = 0; i < keys.length; i++) {
            Bitmap icon = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // Hues spread by the golden angle, so neighbours differ clearly.
            paint.setColor(Color.HSVToColor(new float[]{(i * 137.5f) % 360, 0.7f, 0.9f}));
            new Canvas(icon).drawCircle(32, 32, 30, paint);
            emojis.put(keys[i], new Emoji(keys[i], icon));
        }
    }

    public static List<Emoji> getEmojiList() {
        return new ArrayList<>(emojis.values());
    }

    public static boolean isEmoji(String text) {
        return emojis.containsKey(text);
    }

    /**
     * The text with each known emoji key drawn as its emoji, size pixels high.
     */
    public static SpannableString emojiText(CharSequence text, int size) {
        SpannableString spannable = new SpannableString(text);
        Matcher matcher = EMOJI.matcher(text);
        while (matcher.find()) {
            Emoji emoji = emojis.get(matcher.group());
            if (emoji != null) {
                Drawable drawable = new BitmapDrawable(TUIConfig.getAppContext().getResources(), emoji.getIcon());
                drawable.setBounds(0, 0, size, size);
                spannable.setSpan(new ImageSpan(drawable), matcher.start(), matcher.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    public static class Emoji {
        private final String filter;
        private final Bitmap icon;

        Emoji(String filter, Bitmap icon) {
            this.filter = filter;
            this.icon = icon;
        }

        public String getFilter() {
            return filter;
        }

        public Bitmap getIcon() {
            return icon;
        }
    }
}
