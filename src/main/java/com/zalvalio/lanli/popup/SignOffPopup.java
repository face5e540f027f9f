/*
 * Centered dialog that collects a phone number and a verification code. It keeps no result of its
 * own: each button reads the current field text when tapped and forwards it to the TipsClick
 * listener. None of the click handlers dismiss the popup, so the listener decides when to close
 * it. The constructor stores the strings, and setData writes only sure_title onto the confirm
 * button. getTv_yzm exposes the code button so callers can change its text or state. The dialog
 * scales in and out from the centre.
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
import razerdp.util.animation.ScaleConfig;

public class SignOffPopup extends BasePopupWindow {
    public TipsClick tipsClick;
    private String title, des, sure_title;
    private TextView tv_cancel, tv_sure, tv_yzm;
    private EditText ed_phone, ed_yzm;
    private Context context;

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_signoff);
    }


    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toDismiss();
    }

    public SignOffPopup(Context context, String title, String des, String sure_title) {
        super(context);
        this.title = title;
        this.des = des;
        this.sure_title = sure_title;
        this.context = context;
    }

    @Override
    public void onViewCreated(View contentView) {
        tv_cancel = contentView.findViewById(R.id.tv_cancel);
        tv_sure = contentView.findViewById(R.id.tv_sure);
        tv_yzm = contentView.findViewById(R.id.tv_yzm);
        ed_phone = contentView.findViewById(R.id.ed_phone);
        // Every view is found here, so setData and getTv_yzm depend on this callback having run.
        ed_yzm = contentView.findViewById(R.id.ed_yzm);
        //取消
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only notifies the listener; the popup stays open unless the listener
                // dismisses it.
                if (getTipsClick() != null) {
                    getTipsClick().cancel();
                }
            }
        });
        //确定
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getTipsClick() != null) {
                    // Passes the raw text of both fields, which may be empty, with no trimming or
                    // checks here.
                    getTipsClick().sure(ed_phone.getText().toString(), ed_yzm.getText().toString());

                }
            }
        });
        //验证码
        tv_yzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getTipsClick() != null) {
                    // Sends only the phone text, so the listener can request a code for that
                    // number.
                    getTipsClick().yzm(ed_phone.getText().toString());

                }
            }
        });

    }

    /**
     * Must be called after onViewCreated, otherwise tv_sure is still null. Only the confirm label
     * is applied.
     */
    public void setData() {
        tv_sure.setText(sure_title);

    }

    /**
     * Returns null before onViewCreated has run.
     */
    public TextView getTv_yzm() {
        return tv_yzm;
    }

    public TipsClick getTipsClick() {
        return tipsClick;
    }

    public void setTipsClick(TipsClick tipsClick) {
        this.tipsClick = tipsClick;
    }

    public interface TipsClick {
        void cancel();

        void sure(String phone, String yzm);

        void yzm(String phone);
    }
}
