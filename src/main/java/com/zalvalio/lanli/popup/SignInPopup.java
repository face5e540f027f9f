/*
 * The whole layout comes from popup_signin, and the scale animations grow the popup from the
 * centre and shrink it back there. The only view wired here is tv_sure, which closes the popup, so
 * nothing is reported back to the caller.
 */
package com.zalvalio.lanli.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import com.zalvalio.lanli.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;

/**
 * Tells the user the daily sign-in succeeded; the button closes it.
 */
public class SignInPopup extends BasePopupWindow {

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_signin);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toDismiss();
    }

    public SignInPopup(Context context) {
        super(context);
    }

    @Override
    public void onViewCreated(View contentView) {
        contentView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss plays the centre scale-down animation before the window goes away.
                dismiss();
            }
        });
    }
}
