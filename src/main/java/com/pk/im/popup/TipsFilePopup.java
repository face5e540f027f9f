/*
 * Shows a centered, scale-animated confirm dialog from the popup_file_tips layout. The constructor
 * only stores the title, description and sure-button label; onViewCreated looks up the four text
 * views and routes both button clicks to the TipsClick callback, and setData copies the stored
 * strings into the views. setData must therefore run after the content view exists, or its views
 * are still null. Neither button dismisses the popup by itself, so the TipsClick handler decides
 * when it closes.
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

public class TipsFilePopup   extends BasePopupWindow {
    private Context context;
    private String title;
    private String des;
    private String sure_title;
    public TipsClick tipsClick;
    public TipsFilePopup(Context context,String title,String des,String sure_title) {
        super(context);
        this.title= title;
        this.des= des;
        this.sure_title= sure_title;
        this.context= context;

    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_file_tips);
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
    public interface TipsClick{
        void cancel();
        void sure();
    }
    private TextView tv_title;
    private TextView tv_des;
    private TextView tv_cancel;
    private TextView tv_sure;
    @Override
    public void onViewCreated(View v) {
        tv_title = v.findViewById(R.id.tv_title);
        tv_des = v.findViewById(R.id.tv_des);
        tv_cancel = v.findViewById(R.id.tv_cancel);
        tv_sure = v.findViewById(R.id.tv_sure);
        // Clicks are ignored while no TipsClick is set.
        tv_cancel.setOnClickListener(

                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(getTipsClick()!=null){
                            getTipsClick().cancel();
                        }
                    }
                }
        );
        tv_sure.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(getTipsClick()!=null){
                            getTipsClick().sure();
                        }
                    }
                }
        );
    }

    /**
     * Applies the constructor's strings to title, description and sure button; the cancel label is
     * left as it is.
     */
    public void setData(){
        tv_title.setText(title);
        tv_des.setText(des);
        tv_sure.setText(sure_title);
    }

    public TipsClick getTipsClick() {
        return tipsClick;
    }

    /**
     * Can be set before or after the view is created, since clicks read it at click time.
     */
    public void setTipsClick(TipsClick tipsClick) {
        this.tipsClick = tipsClick;
    }
}
