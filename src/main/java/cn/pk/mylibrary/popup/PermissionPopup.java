/*
 * Shows a centered confirm dialog from the popup_permission layout, which scales in and out. Its
 * cancel button only closes it, and its confirm button hands control to a registered OnSure
 * callback. settitle and setcount write into views that onViewCreated binds, so they work only
 * once the content view exists.
 */
package cn.pk.mylibrary.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import cn.pk.mylibrary.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;

public class PermissionPopup extends BasePopupWindow {
    TextView tvTitle;
    TextView tv_des;
    private Context context;

    /**
     * The title argument is not used, so this constructor behaves like the one-argument one.
     */
    public PermissionPopup(Context context, String title) {
        super(context);
        this.context = context;
    }

    public PermissionPopup(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_permission);
    }

    @Override
    public void onViewCreated(View contentView) {
        tvTitle = contentView.findViewById(R.id.tv_title);
        tv_des = contentView.findViewById(R.id.tv_des);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss(true));
        contentView.findViewById(R.id.tv_save).setOnClickListener(view -> {
            // With no callback set, the confirm button does nothing and the dialog stays open.
            // With one set, dismissal is requested before sure() runs.
            if (getOnSure() != null) {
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

    /**
     * Writes des into the description view. tv_des stays null until onViewCreated binds it, so
     * calling this earlier throws.
     */
    public void setcount(String des) {
        tv_des.setText(des);
    }

    public void settitle(String title) {
        tvTitle.setText(title);
    }

    public interface OnSure {
        void sure();
    }

    public OnSure onSure;

    public OnSure getOnSure() {
        return onSure;
    }

    public void setOnSure(OnSure onSure) {
        this.onSure = onSure;
    }


}
