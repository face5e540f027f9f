/*
 * Shows a centered consent dialog from dialog_lead, which scales in and out. Its two buttons and
 * the two tappable spans in its body text each route to a different OnSure method. The
 * one-argument constructor turns off dismissal by outside touch, so the user must pick a button.
 * settitle and setcount use views bound in onViewCreated, so they need the content view first.
 */
package com.zalvalio.lanli.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zalvalio.lanli.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;

public class LeadPopup extends BasePopupWindow {
    TextView tvTitle;
    TextView tvCancel;
    TextView tvSave;
    private Context context;

    /**
     * Unlike the one-argument constructor, this ignores title and leaves outside-touch dismissal
     * at the library default.
     */
    public LeadPopup(Context context, String title) {
        super(context);
        this.context = context;
    }

    public LeadPopup(Context context) {
        super(context);
        this.context = context;
        setOutSideDismiss(false);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_lead);
    }

    @Override
    public void onViewCreated(View contentView) {
        tvTitle = findViewById(R.id.tv_title);
        tvCancel = findViewById(R.id.tv_cancel);
        tvSave = findViewById(R.id.tv_save);
        tv_count = findViewById(R.id.tv_count);

        // The tv_cancel view requests dismissal and then calls edit(). With no callback set, it
        // does nothing.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnSure() != null) {
                    dismiss(true);
                    getOnSure().edit();
                }
            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does not dismiss, so the OnSure implementation decides whether to close the
                // popup.
                if (getOnSure() != null) {
                    getOnSure().sure();
                }
            }
        });
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withScale(ScaleConfig.CENTER)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withScale(ScaleConfig.CENTER)
                .toDismiss();
    }

    /**
     * Bound in onViewCreated, so setcount throws if called before the content view exists.
     */
    TextView tv_count;

    /**
     * Builds the body text around the app name taken from resources and makes its two bracketed
     * titles tappable. Offsets count UTF-16 chars from the start of the fixed prefix: 5 to 13 (end
     * exclusive) covers the first bracketed title and 14 to 22 covers the second. Editing that
     * prefix needs new offsets. The app name comes after both spans, so its length does not shift
     * them.
     */
    public void setcount() {
        SpannableString spannableString = new SpannableString("你可以阅读《用户隐私政策》和《用户服务协议》了解" + context.getResources().getString(R.string.app_name) + "详细信息。如你同意,请点击同意开始接受我们的服务。");
        // The color comes from the library module's R, not this app's R.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,cn.pk.mylibrary.R.color._485EE1)),5,13, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,cn.pk.mylibrary.R.color._485EE1)),14,22, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if (getOnSure() != null) {
                    getOnSure().ys();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Overriding without calling super drops the default link underline and link
                // color, so the ForegroundColorSpan color above stays visible.
                ds.setUnderlineText(false);
            }
        }, 5, 13, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if (getOnSure() != null) {
                    getOnSure().fw();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 14, 22, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // A transparent highlight hides the tap flash on the spans. LinkMovementMethod is what
        // lets the ClickableSpans receive taps at all.
        tv_count.setHighlightColor(Color.TRANSPARENT);
        tv_count.setMovementMethod(LinkMovementMethod.getInstance());
        tv_count.setText(spannableString);

    }

    public void settitle(String title) {
        tvTitle.setText(title);
    }

    public interface OnSure {
        void sure();

        void edit();

        void ys();

        void fw();
    }

    public OnSure onSure;

    public OnSure getOnSure() {
        return onSure;
    }

    public void setOnSure(OnSure onSure) {
        this.onSure = onSure;
    }


}
