/*
 * Shows a bottom sheet that slides up with a selectable SelectEntity list and a text field. On
 * confirm it hands both the list and the typed text to an OnSelectClick callback. The list is
 * optional: setAdapter installs it into the RecyclerView bound in onViewCreated, and confirming
 * without it passes an empty list. Row taps change each entity's select flag, as independent
 * toggles by default or as a single choice after setMultiSelect(false).
 */
package com.zalvalio.lanli.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;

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

public class SelectEditPopup extends BasePopupWindow {
    private Context context;
    private CommonAdapter<SelectEntity> adapter;
    private RecyclerView recyclerview;
    private EditText edCount;
    /**
     * Defaults to true, so rows toggle independently.
     */
    private boolean MultiSelect = true;

    public SelectEditPopup(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_select_edit);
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
        edCount = findViewById(R.id.ed_count);

        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read untrimmed, so whitespace-only input counts as non-empty.
                String count = edCount.getText().toString();
                // Returns early only when there is no adapter and the text is also empty. A typed
                // text without an adapter is reported with an empty list.
                if (adapter == null && TextUtils.isEmpty(count)) {
                    return;
                }

                if (getOnSelectClick() != null) {
                    // Passes every row, unselected ones too, plus the raw text. Without an
                    // adapter, a new empty list takes the place of the data. Example: with no
                    // adapter and the text "3", the callback gets sure([], "3").
                    getOnSelectClick().sure(adapter == null ? new ArrayList<SelectEntity>() : (ArrayList<SelectEntity>) adapter.getDatas(), count);
                    // Runs only after a callback has run. With no callback set, confirm leaves the
                    // popup open.
                    dismiss();
                }
            }
        });
    }


    /**
     * Uses item_select rows, and each call replaces the previous adapter. recyclerview is bound in
     * onViewCreated, so this must come after the content view exists.
     */
    public void setAdapter(ArrayList<SelectEntity> list) {
        adapter = new CommonAdapter<SelectEntity>(context, R.layout.item_select, list) {
            @Override
            public void convert(ViewHolder holder, SelectEntity selectEntity) {
                holder.setText(R.id.tv_title, selectEntity.getTitle());
                if (selectEntity.isSelect()) {
                    holder.setImageResource(R.id.image, R.drawable.gx_sel);
                } else {
                    holder.setImageResource(R.id.image, R.drawable.gx_nor);
                }
                holder.itemView.setOnClickListener(view -> {
                    if (isMultiSelect()) {
                        selectEntity.setSelect(!selectEntity.isSelect());
                    } else {
                        // Single choice clears every row and then marks the tapped one, so a
                        // selected row stays selected when tapped again.
                        for (SelectEntity selectEntity1 : adapter.getDatas()) {
                            selectEntity1.setSelect(false);
                        }
                        selectEntity.setSelect(true);
                    }
                    // Refreshes every row, because in single mode rows other than the tapped one
                    // change.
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
        void sure(ArrayList<SelectEntity> selectEntities, String count);
    }

    public OnSelectClick onSelectClick;

    public OnSelectClick getOnSelectClick() {
        return onSelectClick;
    }

    public void setOnSelectClick(OnSelectClick onSelectClick) {
        this.onSelectClick = onSelectClick;
    }
}
