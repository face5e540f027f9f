/*
 * Shows a centered, scale-animated dialog from the popup_permission1 layout with a title, a
 * description text and two buttons. onViewCreated finds the two text views and wires the buttons:
 * cancel dismisses the popup, while save only forwards to the OnSure callback, if one is set.
 * settitle and setcount write into those text views, so they work only after the content view has
 * been created.
 */
package com.pk.im.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.pk.im.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;

public class PermissionPopup1 extends BasePopupWindow {
   private Context context;
    public OnSure onSure;
    public PermissionPopup1(Context context,String title) {
        super(context);
        this.context = context;
    }

    public PermissionPopup1(Context context) {
        super(context);
        this.context= context;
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

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_permission1);
    }


    @Override
    public void onViewCreated(View v) {
        tvTitle = v.findViewById(R.id.tv_title);
        tv_des = v.findViewById(R.id.tv_des);
        v.findViewById(R.id.tv_cancel).setOnClickListener(
                (v1) ->{
                    dismiss(true);
                }
        );
        v.findViewById(R.id.tv_save).setOnClickListener(
                (v1) ->{
                    // The save button leaves the popup open; the OnSure handler must dismiss it if
                    // needed.
                    if(getOnSure()!=null){
                        getOnSure().sure();
                    }
                }
        );
    }
    TextView tvTitle;
    /**
     * Sets the description text; tv_des is null until onViewCreated has run.
     */
    public void setcount(String count){
        tv_des.setText(count);
    }
    public void settitle(String title){
        tvTitle.setText(title);
    }

    public OnSure getOnSure() {
        return onSure;
    }

    public void setOnSure(OnSure onSure) {
        this.onSure = onSure;
    }

    public interface OnSure {
        void sure();
    }

    TextView tv_des;
}
