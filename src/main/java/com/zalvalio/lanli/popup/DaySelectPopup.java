/*
 * Shows a bottom sheet that slides up with a list of SelectEntity rows, each with a title and a
 * checked or unchecked image. On confirm it passes the whole list to an OnSelectClick callback. A
 * row tap flips that entity's select flag, so the caller reads the choice from those flags.
 * setAdapter needs the RecyclerView that onViewCreated binds, so it must come after the content
 * view exists.
 */
package com.zalvalio.lanli.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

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

public class DaySelectPopup extends BasePopupWindow {
    private Context context;
    private CommonAdapter<SelectEntity> adapter;
    private RecyclerView recyclerview;
    /**
     * Defaults to true, so rows toggle independently unless setMultiSelect(false) is called.
     */
    private boolean MultiSelect = true;

    public DaySelectPopup(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_day_select);
    }

    @Override
    protected Animation onCreateShowAnimation() {

        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {

        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM)
                .toDismiss();
    }

    @Override
    public void onViewCreated(View contentView) {
        recyclerview = findViewById(R.id.recyclerview);

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming before setAdapter does nothing and leaves the popup open.
                if (adapter == null) {
                    return;
                }

                if (getOnSelectClick() != null) {
                    // Passes the adapter's whole list, unselected rows included, so the callback
                    // must filter on isSelect.
                    getOnSelectClick().sure((ArrayList<SelectEntity>) adapter.getDatas());
                    dismiss();
                }
            }
        });
    }


    /**
     * Each call replaces the adapter and layout manager. recyclerview is bound in onViewCreated,
     * so calling this earlier throws.
     */
    public void setAdapter(ArrayList<SelectEntity> list) {
        adapter = new CommonAdapter<SelectEntity>(context, R.layout.item_day, list) {
            @Override
            public void convert(ViewHolder holder, SelectEntity selectEntity) {
                holder.setText(R.id.tv_title, selectEntity.getTitle());
                if (selectEntity.isSelect()) {
                    holder.setImageResource(R.id.image, R.drawable.gx_sel);
                } else {
                    holder.setImageResource(R.id.image, R.drawable.gx_nor);
                }
                holder.itemView.setOnClickListener(view -> {
                    // The mode is read at tap time, so changing it after setAdapter still takes
                    // effect.
                    if (isMultiSelect()) {
                        selectEntity.setSelect(!selectEntity.isSelect());
                    } else {
                        // Single choice clears every row and then marks the tapped one, so tapping
                        // an already selected row keeps it selected. Example: with rows A
                        // (selected) and B, tapping B leaves A false and B true.
                        for (SelectEntity selectEntity1 : adapter.getDatas()) {
                            selectEntity1.setSelect(false);
                        }
                        selectEntity.setSelect(true);
                    }
                    // Redraws every row, because in single mode rows other than the tapped one
                    // change their image.
                    notifyDataSetChanged();
                });
            }
        };

        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(adapter);
    }

    public boolean isMultiSelect() {
        return MultiSelect;
    }

    public void setMultiSelect(boolean multiSelect) {
        MultiSelect = multiSelect;
    }

    public interface OnSelectClick {
        void sure(ArrayList<SelectEntity> selectEntities);
    }

    public OnSelectClick onSelectClick;

    public OnSelectClick getOnSelectClick() {
        return onSelectClick;
    }

    public void setOnSelectClick(OnSelectClick onSelectClick) {
        this.onSelectClick = onSelectClick;
    }
}
