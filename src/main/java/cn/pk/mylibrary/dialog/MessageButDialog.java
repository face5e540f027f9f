/*
 * Shows a centred dialog with a title, a message, an optional second title and message, and either
 * one button or two. The texts and the two-button flag come from a constructor and are written out
 * in onSaveInstanceState. onCreateDialog reads them back when the fragment is recreated. It then
 * inflates the layout, finds the views, sizes the window and calls doBusiness, which wires the
 * buttons and fills the views through setmessage and setshow.
 */
package cn.pk.mylibrary.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import cn.pk.mylibrary.R;
import cn.pk.mylibrary.util.Utils;

public class MessageButDialog extends DialogFragment {
    private String title;
    private String message;
    private String title1;
    private String message1;
    private LayoutInflater inflater;
    private Context context;
    private Activity activity;
    private boolean isshow = false;

    TextView tvTitle;
    TextView tvMessage;
    TextView tvTitle1;
    TextView tvMessage1;
    TextView tv_sure;
    TextView tv_go;
    View v1;

    public MessageButDialog() {
    }

    public MessageButDialog(String title, String message) {
        this.title = title;
        this.message = message;
    }

    public MessageButDialog(String title, String message, String title1, String message1) {
        this.title = title;
        this.message = message;
        this.title1 = title1;
        this.message1 = message1;
    }


    public MessageButDialog(String title, String message, boolean isshow) {
        this.title = title;
        this.message = message;
        this.isshow = isshow;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast requires the host context to be an Activity. activity is later used to read the
        // screen width for sizing the window.
        this.activity = (Activity) context;

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Saved values replace the constructor values, because a recreated fragment is built with
        // the no-argument constructor and would otherwise have null texts and isshow false.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString("title");
            message = savedInstanceState.getString("message");
            title1 = savedInstanceState.getString("title1");
            message1 = savedInstanceState.getString("message1");
            isshow = savedInstanceState.getBoolean("isshow");
        }
        inflater = LayoutInflater.from(context);
        final Dialog dialog = new Dialog(context, R.style.processDialog);
        View view = inflater.inflate(R.layout.message_but_dialog, null);

        tvTitle = view.findViewById(R.id.tv_title);
        tvMessage = view.findViewById(R.id.tv_message);

        tvTitle1 = view.findViewById(R.id.tv_title1);
        tvMessage1 = view.findViewById(R.id.tv_message1);
        tv_sure = view.findViewById(R.id.tv_sure);
        tv_go = view.findViewById(R.id.tv_go);

        v1 = view.findViewById(R.id.v1);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.gravity = Gravity.CENTER;
        // Width is 80% of Utils.getWidthPixels; for example, 1080 gives (int) 864.0 = 864 pixels,
        // while the height wraps the content.
        attr.width = (int) (Utils.getWidthPixels(activity) * 0.8);
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attr);
        // Must run after the findViewById calls above, because doBusiness and the setters it calls
        // use those views directly.
        doBusiness();
        return dialog;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("title", title);
        outState.putString("message", message);
        outState.putString("title1", title1);
        outState.putString("message1", message1);
        outState.putBoolean("isshow", isshow);
    }

    private void doBusiness() {
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm leaves the dialog open and only calls the listener; with no listener
                // set, the click does nothing.
                if (getOnMessageClick() != null) {
                    getOnMessageClick().go();
                }
            }
        });
        setmessage(title, message);
        setshow(isshow);
    }

    /**
     * Works only after onCreateDialog has found the views. When true, the divider v1 and tv_go
     * appear beside tv_sure and both get two-button labels. When false, v1 and tv_go are GONE and
     * tv_sure keeps a single label.
     */
    public void setshow(boolean isshow) {
        if (isshow) {
            tv_sure.setTextColor(ContextCompat.getColor(context, R.color._333333));
            v1.setVisibility(View.VISIBLE);
            tv_go.setVisibility(View.VISIBLE);
            tv_sure.setText("取消");
            tv_go.setText("确定");
        } else {
            v1.setVisibility(View.GONE);
            tv_go.setVisibility(View.GONE);
            tv_sure.setText("知道了");
        }
    }

    /**
     * The arguments drive tvTitle and tvMessage, each hidden when null or empty. The second pair
     * always comes from the title1 and message1 fields, which are hidden first and shown only when
     * non-empty.
     */
    public void setmessage(String title, String message) {
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        if (TextUtils.isEmpty(message)) {
            tvMessage.setVisibility(View.GONE);
        } else {
            tvMessage.setVisibility(View.VISIBLE);
            tvMessage.setText(message);
        }
        tvMessage1.setVisibility(View.GONE);
        tvTitle1.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(title1)) {
            tvTitle1.setVisibility(View.VISIBLE);
            tvTitle1.setText(title1);
        }

        if (!TextUtils.isEmpty(message1)) {
            tvMessage1.setVisibility(View.VISIBLE);
            tvMessage1.setText(message1);
        }
    }

    public interface OnMessageClick {
        void go();
    }

    public OnMessageClick getOnMessageClick() {
        return onMessageClick;
    }

    public void setOnMessageClick(OnMessageClick onMessageClick) {
        this.onMessageClick = onMessageClick;
    }

    /**
     * Plain field, not written to the saved Bundle, so a recreated dialog has no listener until
     * setOnMessageClick is called again.
     */
    public OnMessageClick onMessageClick;

}
