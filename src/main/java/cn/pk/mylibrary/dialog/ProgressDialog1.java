/*
 * A BasePopupWindow popup whose content is the progress_dialog layout, shown over a translucent
 * background colour. Both constructors set that background and turn off dismissal on outside
 * touch. onViewCreated does nothing, so the layout appears exactly as inflated.
 */
package cn.pk.mylibrary.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.pk.mylibrary.R;

import razerdp.basepopup.BasePopupWindow;

public class ProgressDialog1 extends BasePopupWindow {
    private LayoutInflater inflater;
    private Context context;
    private Activity activity;
    private Dialog dialog;

    TextView txtInfo;

    private String message;

    public ProgressDialog1(Context context) {
        super(context);
        setBackground(R.color._66000000);
        setOutSideDismiss(false);
    }

    public ProgressDialog1(Context context, String message) {
        super(context);
        setBackground(R.color._66000000);
        setOutSideDismiss(false);
        this.message = message;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.progress_dialog);
    }

    @Override
    public void onViewCreated(View contentView) {
    }
}
