package cn.pk.mylibrary.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import cn.pk.mylibrary.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;

/**
 * Asks the user to allow a permission before the system asks: title and text are set after
 * creation; 确定 closes it and calls the listener, 取消 only closes it.
 */
public class PermissionPopup extends BasePopupWindow {
    private TextView tvTitle;
    private TextView tvDes;
    private OnSure onSure;

    public PermissionPopup(Context context) {
        super(context);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_permission);
    }

    @Override
    public void onViewCreated(View contentView) {
        tvTitle = contentView.findViewById(R.id.tv_title);
        tvDes = contentView.findViewById(R.id.tv_des);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss(true));
        contentView.findViewById(R.id.tv_save).setOnClickListener(view -> {
            dismiss(true);
            if (onSure != null) {
                onSure.sure();
            }
        });
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toDismiss();
    }

    public void settitle(String title) {
        tvTitle.setText(title);
    }

    public void setcount(String des) {
        tvDes.setText(des);
    }

    public void setOnSure(OnSure onSure) {
        this.onSure = onSure;
    }

    public interface OnSure {
        void sure();
    }
}
