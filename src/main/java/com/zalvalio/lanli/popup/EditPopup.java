/*
 * BasePopupWindow inflates popup_edit through onCreateContentView and then calls onViewCreated,
 * where the title and text views are looked up and both buttons are wired. setTitle writes to
 * tv_title, which stays null until onViewCreated has run. The typed text reaches the caller only
 * through the OnSelectClick that is set when confirm is tapped. Both buttons end in dismiss, which
 * plays the slide-down animation.
 */
package com.zalvalio.lanli.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.TextView;

import com.zalvalio.lanli.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * Bottom sheet with a title and one text field. Confirm hands the typed text to OnSelectClick.sure
 * and closes; cancel just closes.
 */
public class EditPopup extends BasePopupWindow {
    private OnSelectClick onSelectClick;
    private TextView tv_title;
    private EditText ed_content;

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_edit);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
    }

    public EditPopup(Context context) {
        super(context);
    }

    @Override
    public void onViewCreated(View contentView) {
        tv_title = contentView.findViewById(R.id.tv_title);
        ed_content = contentView.findViewById(R.id.ed_content);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        contentView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, confirm still closes the popup and the typed text is
                // dropped.
                if (onSelectClick != null) {
                    // The text is read at tap time, so an empty field passes an empty string.
                    onSelectClick.sure(ed_content.getText().toString());
                }
                dismiss();
            }
        });
    }

    public void setTitle(String title) {
        tv_title.setText(title);
    }

    public void setOnSelectClick(OnSelectClick onSelectClick) {
        this.onSelectClick = onSelectClick;
    }

    public interface OnSelectClick {
        void sure(String str);
    }
}
