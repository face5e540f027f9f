/*
 * Shows a centered confirm dialog from popup_exit, which scales in and out. The cancel and close
 * buttons only dismiss it. The confirm button dismisses and then calls a registered OnSure
 * callback; with no callback set it does nothing and the dialog stays open.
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

public class ExitPopup extends BasePopupWindow {
    TextView tv_close;
    private Context context;

    /**
     * The title argument is ignored, so this matches the one-argument constructor.
     */
    public ExitPopup(Context context, String title) {
        super(context);
        this.context = context;
    }

    public ExitPopup(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_exit);
    }

    @Override
    public void onViewCreated(View contentView) {
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss(true));
        contentView.findViewById(R.id.tv_close).setOnClickListener(view -> dismiss(true));
        contentView.findViewById(R.id.tv_sure).setOnClickListener(view -> {
            if (getOnSure() != null) {
                // Dismissal is requested before the callback runs. sure() is reached only when a
                // callback exists.
                dismiss(true);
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

    public interface OnSure {
        void sure();
    }

    /**
     * Public as well as exposed through the accessors. While it is null, confirm is ignored.
     */
    public OnSure onSure;

    public OnSure getOnSure() {
        return onSure;
    }

    public void setOnSure(OnSure onSure) {
        this.onSure = onSure;
    }

}
