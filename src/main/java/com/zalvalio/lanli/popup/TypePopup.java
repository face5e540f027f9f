/*
 * Drop-down list of SelectEntity rows that slides in from the top on a transparent background.
 * setAdapter binds the given list to the RecyclerView found in onViewCreated, so it must be called
 * after that callback. Each row shows its title, and its colours follow its select flag. A tap
 * either flips that flag (multi-select) or makes the row the only selected one, then hands the
 * whole list to OnSelectClick and dismisses. The flags are set on the SelectEntity objects
 * themselves, so the caller's objects carry the new selection.
 */
package com.zalvalio.lanli.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pk.mylibrary.adapter.CommonAdapter;
import cn.pk.mylibrary.adapter.ViewHolder;

import com.zalvalio.lanli.R;
import com.zalvalio.lanli.entity.SelectEntity;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class TypePopup extends BasePopupWindow {
    public OnSelectClick onSelectClick;
    private RecyclerView recyclerview;
    /**
     * Read at tap time, not at bind time, so changing it affects only later taps.
     */
    private boolean MultiSelect = false;
    private CommonAdapter<SelectEntity> adapter;
    private Context context;

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_type);
    }


    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_TOP).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_TOP).toDismiss();
    }

    public TypePopup(Context context) {
        super(context);
        // Makes the area around the list transparent rather than dimmed.
        setBackground(R.color.transparent);
        this.context = context;
    }

    @Override
    public void onViewCreated(View contentView) {
        recyclerview = findViewById(R.id.recyclerview);
    }

    public void setAdapter(ArrayList<SelectEntity> arrayList) {
        // convert runs on each bind, repainting the row from its current flag and attaching a
        // fresh click listener.
        adapter = new CommonAdapter<SelectEntity>(context, R.layout.item_type, arrayList) {
            @Override
            public void convert(ViewHolder holder, SelectEntity selectEntity) {
                holder.setText(R.id.tv_title, selectEntity.getTitle());
                if (selectEntity.isSelect()) {
                    ((LinearLayout) holder.getView(R.id.lin)).setBackgroundResource(R.drawable.shape_185ac4_r5);
                    holder.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color._ffffff));
                } else {
                    ((LinearLayout) holder.getView(R.id.lin)).setBackgroundResource(R.drawable.shape_efefef_r5);
                    holder.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, cn.pk.mylibrary.R.color._282828));
                }
                holder.itemView.setOnClickListener(view -> {
                    // In multi-select, tapping a selected row clears it and tapping an unselected
                    // row sets it, leaving the other rows alone.
                    if (isMultiSelect()) {
                        selectEntity.setSelect(selectEntity.isSelect() ? false : true);
                    } else {
                        // In single select, for rows A (selected) and B, tapping B clears A and
                        // every other row first, then sets B, so exactly one row ends up selected.
                        for (SelectEntity selectEntity1 : adapter.getDatas()) {
                            selectEntity1.setSelect(false);
                        }
                        selectEntity.setSelect(true);
                    }
                    // Without a listener, the flag still changes and the popup stays open.
                    if (getOnSelectClick() != null) {
                        // Sends the full list, selected and unselected rows alike; the receiver
                        // filters by isSelect.
                        getOnSelectClick().sure((ArrayList<SelectEntity>) adapter.getDatas());
                        dismiss();
                    }
                });
            }
        };
        // A vertical linear layout. Calling setAdapter again replaces the previous adapter and its
        // list.
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(adapter);
    }


    public boolean isMultiSelect() {
        return MultiSelect;
    }

    public void setMultiSelect(boolean multiSelect) {
        MultiSelect = multiSelect;
    }

    public OnSelectClick getOnSelectClick() {
        return onSelectClick;
    }

    public void setOnSelectClick(OnSelectClick onSelectClick) {
        this.onSelectClick = onSelectClick;
    }

    public interface OnSelectClick {
        void sure(ArrayList<SelectEntity> strings);
    }


}
