/*
 * Drop-down list of SelectEntity rows that inflates popup_type1 but uses the same item_type row
 * layout. It slides in from the top on a transparent background. setAdapter binds the list to the
 * RecyclerView found in onViewCreated, so it must be called after that callback. Tapping a row
 * changes the select flags, passes the whole list to OnSelectClick and closes the popup. The flags
 * are changed on the entity objects themselves, so the caller sees the selection through its own
 * objects.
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

public class TypePopup1 extends BasePopupWindow {
    public OnSelectClick onSelectClick;
    private RecyclerView recyclerview;
    /**
     * Defaults to single select. It is checked at each tap, so it can be switched between taps.
     */
    private boolean MultiSelect = false;
    private CommonAdapter<SelectEntity> adapter;
    private Context context;

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_type1);
    }


    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_TOP).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_TOP).toDismiss();
    }

    public TypePopup1(Context context) {
        super(context);
        // Leaves the background around the list transparent instead of dimmed.
        setBackground(R.color.transparent);
        this.context = context;
    }

    @Override
    public void onViewCreated(View contentView) {
        recyclerview = findViewById(R.id.recyclerview);
    }

    public void setAdapter(ArrayList<SelectEntity> arrayList) {
        // Each bind repaints the row from its flag: selected rows get the blue shape with white
        // text, and the rest get the grey shape with dark text.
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
                    // Multi-select toggles only the tapped row, so taps on A then B leave both
                    // selected.
                    if (isMultiSelect()) {
                        selectEntity.setSelect(selectEntity.isSelect() ? false : true);
                    } else {
                        // Single select clears every row before setting the tapped one, so a
                        // second tap on a different row moves the selection instead of adding to
                        // it.
                        for (SelectEntity selectEntity1 : adapter.getDatas()) {
                            selectEntity1.setSelect(false);
                        }
                        selectEntity.setSelect(true);
                    }
                    // The popup closes only when a listener exists; otherwise the flag changes and
                    // the popup remains shown.
                    if (getOnSelectClick() != null) {
                        // The callback gets every item, so the receiver must check isSelect to
                        // find the chosen ones.
                        getOnSelectClick().sure((ArrayList<SelectEntity>) adapter.getDatas());
                        dismiss();
                    }
                });
            }
        };
        // Sets a vertical linear layout here, so each call rebuilds the list with the new adapter.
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
