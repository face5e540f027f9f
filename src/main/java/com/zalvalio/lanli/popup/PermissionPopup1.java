/*
 * Shows a centered dialog from popup_permission1, which scales in and out, with settable title and
 * description texts and a cancel button that only dismisses. Its confirm button calls the
 * registered OnSure callback but leaves the popup open, so the callback must close it if needed.
 * settitle and setcount write to views bound in onViewCreated, so they need the content view
 * first.
 */
package com.zalvalio.lanli.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.zalvalio.lanli.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;

public class PermissionPopup1 extends BasePopupWindow {
    TextView tvTitle;
    TextView tv_des;
    private Context context;

    /**
     * The title argument is not used.
     */
    public PermissionPopup1(Context context, String title) {
        super(context);
        this.context = context;
    }

    public PermissionPopup1(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_permission1);
    }

    @Override
    public void onViewCreated(View contentView) {
        tvTitle = contentView.findViewById(R.id.tv_title);
        tv_des = contentView.findViewById(R.id.tv_des);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss(true));
        contentView.findViewById(R.id.tv_save).setOnClickListener(view -> {
            if (getOnSure() != null) {
                // Does not dismiss. With no callback set, confirm has no effect at all.
                getOnSure().sure();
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

    public void setcount(String des) {
        tv_des.setText(des);
    }

    public void settitle(String title) {
        tvTitle.setText(title);
    }

    public interface OnSure {
        void sure();
    }

    /**
     * Public field. While it is null, the confirm button does nothing.
     */
    public OnSure onSure;

    public OnSure getOnSure() {
        return onSure;
    }

    public void setOnSure(OnSure onSure) {
        this.onSure = onSure;
    }


}
