/*
 * Bottom-sheet popup that lets the user pick one of two rows, stored in sex as 0 or 1. Tapping a
 * row saves the choice through setData and moves the highlighted background onto that row. The
 * confirm button passes the saved value to the SexClick listener and closes the popup. The rows
 * are looked up in onViewCreated, so setData only works after that callback has run. The popup
 * slides up from the bottom to show and back down to dismiss.
 */
package com.zalvalio.lanli.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.zalvalio.lanli.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class SexPopup extends BasePopupWindow {
    /**
     * Starts at 0, so confirming without tapping either row reports 0.
     */
    private int sex = 0;
    public SexClick sexClick;
    private LinearLayout lin_nan, lin_nv;
    private Context context;

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_sex);
    }


    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
    }

    public SexPopup(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onViewCreated(View contentView) {
        // These references are null until this callback runs, and setData relies on them.
        lin_nan = contentView.findViewById(R.id.lin_nan);
        lin_nv = contentView.findViewById(R.id.lin_nv);
        lin_nan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setData(0);
            }
        });
        lin_nv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setData(1);
            }
        });
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dismiss call is inside this check, so with no listener set the confirm
                // button does nothing and the popup stays open.
                if (getSexClick() != null) {
                    getSexClick().sure(sex);
                    dismiss();
                }
            }
        });
    }

    /**
     * Saves the value and repaints both rows. Any value other than 0 takes the else branch, so
     * passing 5 highlights the second row and stores 5. It can be called from outside to preselect
     * a row once the views exist.
     */
    public void setData(int sex) {
        this.sex = sex;
        if (sex == 0) {
            lin_nan.setBackgroundResource(R.drawable.shape_f0f0f0_005acc_r20);
            lin_nv.setBackgroundResource(R.drawable.shape_f0f0f0_r20);
        } else {
            lin_nan.setBackgroundResource(R.drawable.shape_f0f0f0_r20);
            lin_nv.setBackgroundResource(R.drawable.shape_f0f0f0_005acc_r20);
        }
    }

    public SexClick getSexClick() {
        return sexClick;
    }

    public void setSexClick(SexClick sexClick) {
        this.sexClick = sexClick;
    }

    /**
     * Receives whatever value setData last stored, or 0 if it was never called.
     */
    public interface SexClick {
        void sure(int sex);
    }


}
