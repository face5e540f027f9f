/*
 * Two-button prompt that cannot be closed by tapping outside. The caller sets the top title and
 * the button labels after the views exist. Cancel notifies SelCancle and then always dismisses.
 * Confirm notifies Sel but leaves the popup open, so the Sel listener has to close it. setleftGone
 * hides the cancel button and the view with id view, which turns the prompt into a single-button
 * form. No show or dismiss animation is overridden here.
 */
package com.zalvalio.lanli.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zalvalio.lanli.R;

import razerdp.basepopup.BasePopupWindow;

public class TipsPopup1 extends BasePopupWindow {
    public Sel sel;
    public SelCancle selCancle;
    View view;
    private Context context;
    private TextView tv_top_title, tv_cancel, tv_sure, tv_title, tv_des;

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_tips1);
    }


    public TipsPopup1(Context context) {
        super(context);
        this.context = context;
        // With outside taps ignored, the popup closes through the cancel button or a dismiss call
        // from the caller.
        setOutSideDismiss(false);
    }

    @Override
    public void onViewCreated(View contentView) {
        tv_top_title = contentView.findViewById(R.id.tv_top_title);
        tv_cancel = contentView.findViewById(R.id.tv_cancel);
        tv_sure = contentView.findViewById(R.id.tv_sure);
        // Held only so that setleftGone can hide it together with the cancel button.
        view = contentView.findViewById(R.id.view);


        /**
         * 点击取消
         */
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getSelCancle() != null) {
                    getSelCancle().cancle();
                }
                // Runs whether or not a cancel listener is set, so cancel always closes the
                // prompt.
                dismiss();

            }
        });
        contentView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no dismiss here, unlike cancel, so the popup stays shown after confirm
                // unless the listener closes it.
                if (getSel() != null) {
                    getSel().sure();
                }


            }
        });


    }

    /**
     * This setter and the ones below touch views found in onViewCreated, so they must be called
     * after that callback.
     */
    public void setleftTitle(String str) {
        tv_cancel.setText(str);
    }

    /**
     * Hides both the cancel button and the view with id view.
     */
    public void setleftGone() {
        tv_cancel.setVisibility(View.GONE);
        view.setVisibility(View.GONE);
    }

    public void setRightTitle(String str) {
        tv_sure.setText(str);
    }

    public void setTitle(String str) {
        tv_top_title.setText(str);
    }

    public SelCancle getSelCancle() {
        return selCancle;
    }

    public void setSelCancle(SelCancle selCancle) {
        this.selCancle = selCancle;
    }

    public Sel getSel() {
        return sel;
    }

    public void setSel(Sel sel) {
        this.sel = sel;
    }

    public interface Sel {
        void sure();
    }

    public interface SelCancle {
        void cancle();
    }
}
