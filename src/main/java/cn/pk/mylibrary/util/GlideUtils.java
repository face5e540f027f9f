package cn.pk.mylibrary.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import cn.pk.mylibrary.R;

/**
 * Image loading through Glide, with a placeholder while loading and for a missing picture.
 */
public class GlideUtils {

    public static void load(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(R.drawable.ic_bg1).error(R.drawable.ic_bg1))
                .into(imageView);
    }

    /**
     * A picture cropped to a circle, e.g. an avatar.
     */
    public static void loadCircle(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.def_logo).error(R.drawable.def_logo))
                .into(imageView);
    }

    public static void loadCircle(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /**
     * A picture filling the view, cropped at the centre, e.g. a contact's photo.
     */
    public static void loadBg(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .apply(RequestOptions.centerCropTransform().placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar))
                .into(imageView);
    }
}
