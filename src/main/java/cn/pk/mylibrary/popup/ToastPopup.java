/*
 * Shows a short message with an icon in a popup on a transparent background; the binding is made
 * in onViewCreated, so setData works only after the content view exists.
 */
package cn.pk.mylibrary.popup;

import android.content.Context;
import android.view.View;

import cn.pk.mylibrary.R;
import cn.pk.mylibrary.databinding.PopupToastBinding;

import razerdp.basepopup.BasePopupWindow;

/**
 * Short message popup with a success (state 0) or error (any other state) icon.
 */
public class ToastPopup extends BasePopupWindow {
    private PopupToastBinding binding;

    public ToastPopup(Context context) {
        super(context);
        setBackground(R.color.transparent);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_toast);
    }

    @Override
    public void onViewCreated(View contentView) {
        binding = PopupToastBinding.bind(contentView);
    }

    public void setData(int state, String des) {
        // Any state other than 0, e.g. -1, shows the error icon.
        binding.img.setImageResource(state == 0 ? R.mipmap.t_success : R.mipmap.t_error);
        binding.title.setText(des);
    }
}
