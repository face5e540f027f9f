/*
 * setData fills the first wheel and resets the choice to the first department. Each new pick on
 * that wheel reruns showChildren, which rebuilds the second wheel from that department's child
 * list and resets the child index. The confirm button reads the indices dept and child, which are
 * updated as the user scrolls. The third wheel is hidden for good. Cancel also notifies the
 * listener through TipsClick.cancel, which does nothing unless it is overridden.
 */
package com.zalvalio.lanli.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import cn.pk.mylibrary.widget.WheelView;

import com.zalvalio.lanli.R;
import com.zalvalio.lanli.databinding.PopupWheelviewBinding;
import com.zalvalio.lanli.entity.DeptEntity;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * Bottom department picker: the first wheel lists the departments, the second the sub-departments
 * of the chosen one. Confirm reports the chosen sub-department, or the department itself when it
 * has none, to TipsClick.sure(name, code) and closes.
 */
public class WheelViewPopup extends BasePopupWindow {
    public TipsClick tipsClick;
    private PopupWheelviewBinding binding;
    /**
     * setData replaces this list rather than copying it, so the caller's list is the one read
     * later.
     */
    private List<DeptEntity.DataDTO> depts = new ArrayList<>();
    /**
     * Names shown in the second wheel. When it is empty, the chosen department has no children and
     * confirm reports the department itself.
     */
    private final List<String> childNames = new ArrayList<>();
    /**
     * Index into depts of the chosen department; it stays 0 until the first wheel reports a
     * different one.
     */
    private int dept = 0;
    private int child = 0;

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_wheelview);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
    }

    public WheelViewPopup(Context context) {
        super(context);
    }

    @Override
    public void onViewCreated(View contentView) {
        binding = PopupWheelviewBinding.bind(contentView);
        binding.title.setText("选择部门");
        binding.wheelview2.setVisibility(View.GONE);
        binding.linLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tipsClick != null) {
                    tipsClick.cancel();
                }
                dismiss();
            }
        });
        binding.linRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The size check keeps confirm from failing when setData was never called or was
                // given an empty list; the popup still closes.
                if (tipsClick != null && dept < depts.size()) {
                    DeptEntity.DataDTO d = depts.get(dept);
                    if (childNames.isEmpty()) {
                        tipsClick.sure(d.getDeptName(), d.getDeptCode());
                    } else {
                        // childNames was copied from this same child list in order, so index i of
                        // childNames is entry i of getChildList().
                        DeptEntity.DataDTO.ChildListDTO c = d.getChildList().get(child);
                        tipsClick.sure(c.getDeptName(), c.getDeptCode());
                    }
                }
                dismiss();
            }
        });
    }

    public void setData(ArrayList<DeptEntity.DataDTO> data) {
        depts = data;
        final List<String> names = new ArrayList<>();
        for (DeptEntity.DataDTO d : depts) {
            names.add(d.getDeptName());
        }
        binding.wheelview.setOffset(2);
        binding.wheelview.setItems(names);
        binding.wheelview.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                // The position is looked up by name in the wheel's own list, so when two
                // departments share a name the first one is taken. Reselecting the current
                // department does nothing.
                int index = names.indexOf(item);
                if (index >= 0 && index != dept) {
                    dept = index;
                    showChildren();
                }
            }
        });
        // Reset before showChildren so that a second setData starts at the first department. For
        // example, after a pick of index 3, the second wheel shows the children of index 0 again.
        dept = 0;
        showChildren();
    }

    /** Fills the second wheel with the sub-departments of the chosen department. */
    private void showChildren() {
        child = 0;
        childNames.clear();
        if (dept < depts.size() && depts.get(dept).getChildList() != null) {
            for (DeptEntity.DataDTO.ChildListDTO c : depts.get(dept).getChildList()) {
                childNames.add(c.getDeptName());
            }
        }
        // INVISIBLE rather than GONE keeps the second wheel's space, so the layout does not shift
        // between departments with and without children.
        binding.wheelview1.setVisibility(childNames.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        if (childNames.isEmpty()) {
            return;
        }
        binding.wheelview1.setOffset(2);
        // The wheel is handed a copy, so the next clear of childNames does not empty the list it
        // shows.
        binding.wheelview1.setItems(new ArrayList<>(childNames));
        binding.wheelview1.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                int index = childNames.indexOf(item);
                if (index >= 0) {
                    child = index;
                }
            }
        });
        // Moves the second wheel back to its first row, in step with child being reset to 0 above.
        binding.wheelview1.setSeletion(0);
    }

    public interface TipsClick {
        void sure(String name, String code);

        /**
         * The empty default means callers only need to implement sure.
         */
        default void cancel() {
        }
    }
}
