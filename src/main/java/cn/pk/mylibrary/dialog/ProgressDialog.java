package cn.pk.mylibrary.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.pk.mylibrary.R;
import cn.pk.mylibrary.databinding.ProgressDialogBinding;

/**
 * The loading dialog of the screens: a spinner with "加载中..." that a touch outside does not close.
 */
public class ProgressDialog extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), R.style.processDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(ProgressDialogBinding.inflate(LayoutInflater.from(requireContext())).getRoot());
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Like show, but also after the host saved its state (the dialog is then not restored).
     */
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }
}
