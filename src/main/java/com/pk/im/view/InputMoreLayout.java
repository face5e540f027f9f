/*
 * Lays out the more panel's actions as swipeable pages. init inflates the panel layout, cuts the
 * action list into runs of PAGE_SIZE, gives each run its own four-column GridView through
 * ActionAdapter, and hands the grids to the layout's ViewPager through PagesAdapter. Each
 * ActionUnit carries an icon, a title and the click listener its cell gets. InputView also reuses
 * PagesAdapter for the emoji pages.
 */
package com.pk.im.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.pk.im.R;
import com.pk.im.databinding.ChatInputmoreLayoutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The "more" panel of the input bar: its actions (picture, camera, video, file …) in pages of eight,
 * four to a row.
 */
public class InputMoreLayout extends LinearLayout {
    private static final int PAGE_SIZE = 8;

    public InputMoreLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(List<ActionUnit> actions) {
        // Clears earlier content so a second init rebuilds the pages instead of stacking another
        // copy.
        removeAllViews();
        ChatInputmoreLayoutBinding binding = ChatInputmoreLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);
        List<View> pages = new ArrayList<>();
        // Ten actions give pages holding actions 0–7 and 8–9; eight actions at four columns make
        // two rows. An empty list makes no pages. subList is a view of actions, so that list must
        // not change structurally while the grids use it.
        for (int i = 0; i < actions.size(); i += PAGE_SIZE) {
            GridView grid = new GridView(getContext());
            grid.setNumColumns(4);
            grid.setAdapter(new ActionAdapter(actions.subList(i, Math.min(actions.size(), i + PAGE_SIZE))));
            pages.add(grid);
        }
        binding.viewPager.setAdapter(new PagesAdapter(pages));
    }

    /**
     * A ViewPager adapter over ready-made page views.
     */
    static class PagesAdapter extends PagerAdapter {
        /**
         * The same view objects are added in instantiateItem and removed in destroyItem, so a page
         * can leave the pager and come back.
         */
        private final List<View> pages;

        PagesAdapter(List<View> pages) {
            this.pages = pages;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Identity works because instantiateItem returns the page view itself as its key.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(pages.get(position));
            return pages.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Serves one page's slice of actions to its GridView.
     */
    private static class ActionAdapter extends BaseAdapter {
        private final List<ActionUnit> actions;

        ActionAdapter(List<ActionUnit> actions) {
            this.actions = actions;
        }

        @Override
        public int getCount() {
            return actions.size();
        }

        @Override
        public Object getItem(int position) {
            return actions.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell is refilled with icon, title and click listener, so it always acts
            // for its new position.
            View view = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_input_layout_actoin, parent, false);
            ActionUnit action = actions.get(position);
            ((ImageView) view.findViewById(R.id.imageView)).setImageResource(action.iconResId);
            ((TextView) view.findViewById(R.id.textView)).setText(action.titleId);
            view.setOnClickListener(action.onClick);
            return view;
        }
    }

    /**
     * iconResId is a drawable and titleId a string resource, as getView uses them.
     */
    public static class ActionUnit {
        final int iconResId;
        final int titleId;
        final OnClickListener onClick;

        public ActionUnit(int iconResId, int titleId, OnClickListener onClick) {
            this.iconResId = iconResId;
            this.titleId = titleId;
            this.onClick = onClick;
        }
    }
}
