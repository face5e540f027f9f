/*
 * A BasePopupWindow popup that shows the upload_progress_dialog layout over a translucent
 * background and is not dismissed by an outside touch. onViewCreated keeps the txt_info view, and
 * setData writes the upload percentage into it.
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

public class UploadProgressDialog extends BasePopupWindow {
    private LayoutInflater inflater;
    private Context context;
    private Activity activity;
    private Dialog dialog;

    private TextView txt_info;
    TextView txtInfo;

    private String message;

    public UploadProgressDialog(Context context) {
        super(context);
        setBackground(R.color._66000000);
        setOutSideDismiss(false);
    }

    public UploadProgressDialog(Context context, String message) {
        super(context);
        setBackground(R.color._66000000);
        setOutSideDismiss(false);
        this.message = message;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.upload_progress_dialog);
    }

    @Override
    public void onViewCreated(View contentView) {
        txt_info = contentView.findViewById(R.id.txt_info);

    }

    /**
     * Call only after onViewCreated has assigned txt_info. progress is printed as given with no
     * clamping, so 45 gives "正在上传 45%".
     */
    public void setData(int progress) {
        txt_info.setText("正在上传 " + progress + "%");
    }
}
