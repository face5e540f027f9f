/*
 * Centered confirm/cancel dialog whose title, description and confirm label are passed to the
 * constructor. The constructor only stores the strings, and setData copies them into the views, so
 * setData has to run after onViewCreated has found them. Both buttons only notify the TipsClick
 * listener, and neither one dismisses the popup, so closing is left to the caller. The dialog
 * scales in and out from the centre.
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

public class TipsPopup extends BasePopupWindow {
    public TipsClick tipsClick;
    private String title, des, sure_title;
    private TextView tv_cancel, tv_sure, tv_des, tv_title;
    private Context context;

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_tips);
    }


    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toDismiss();
    }

    public TipsPopup(Context context, String title, String des, String sure_title) {
        super(context);
        this.title = title;
        this.des = des;
        this.sure_title = sure_title;
        this.context = context;
    }

    @Override
    public void onViewCreated(View contentView) {
        // These lookups must happen before setData, which writes into all of these views except
        // tv_cancel.
        tv_title = contentView.findViewById(R.id.tv_title);
        tv_des = contentView.findViewById(R.id.tv_des);
        tv_cancel = contentView.findViewById(R.id.tv_cancel);
        tv_sure = contentView.findViewById(R.id.tv_sure);
        //取消
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the tap is ignored and the popup stays open.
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
                    getTipsClick().sure();

                }
            }
        });

    }

    /**
     * A null string passed to the constructor ends up as empty text here, because TextView shows
     * null as nothing.
     */
    public void setData() {
        tv_title.setText(title);

        tv_des.setText(des);
        tv_sure.setText(sure_title);

    }


    public TipsClick getTipsClick() {
        return tipsClick;
    }

    public void setTipsClick(TipsClick tipsClick) {
        this.tipsClick = tipsClick;
    }

    /**
     * Neither callback carries data, because the dialog has no input fields.
     */
    public interface TipsClick {
        void cancel();

        void sure();
    }
}
