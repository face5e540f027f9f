/*
 * A paging banner built on a horizontal RecyclerView, where a PagerSnapHelper makes each scroll
 * come to rest on one page. An adapter position maps to a list index as position modulo the list
 * size. When looping, the adapter reports LOOP_ROUNDS copies of the list and setCurrentItem jumps
 * into the middle copy, so there is room to scroll far either way. Each settled position goes
 * through pageSettled, which reports onPageSelected only when the list index changes. The turning
 * runnable keeps re-posting itself until stopTurning, which also runs on detach.
 */
package cn.pk.mylibrary.widget.convenientbanner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cn.pk.mylibrary.R;
import cn.pk.mylibrary.widget.convenientbanner.holder.CBViewHolderCreator;
import cn.pk.mylibrary.widget.convenientbanner.holder.Holder;
import cn.pk.mylibrary.widget.convenientbanner.listener.OnItemClickListener;
import cn.pk.mylibrary.widget.convenientbanner.listener.OnPageChangeListener;

/**
 * Horizontal pager over a list: each page is a Holder made by the CBViewHolderCreator. With canLoop
 * (the default) it wraps around both ways and turns to the next page every autoTurningTime ms
 * (3000 by default) until stopTurning.
 */
public class ConvenientBanner extends FrameLayout {
    /** A looping banner pretends to have this many rounds of pages and starts in the middle. */
    private static final int LOOP_ROUNDS = 1000;

    private final RecyclerView pager;
    private final LinearLayoutManager layoutManager;
    /**
     * Holds the page data. setPages replaces its contents, and the adapter reads it directly.
     */
    private final List<Object> datas = new ArrayList<>();
    private CBViewHolderCreator creator;
    private boolean canLoop;
    private long autoTurningTime;
    /**
     * The list index last reported to onPageSelected. The value -1 means none has been reported,
     * so the next settle always reports.
     */
    private int currentPage = -1;
    private OnItemClickListener onItemClickListener;
    private OnPageChangeListener onPageChangeListener;

    /**
     * Each run scrolls one page to the right of the first visible one and schedules itself again
     * after autoTurningTime, so it runs until removeCallbacks. It is posted only while looping.
     */
    private final Runnable turning = new Runnable() {
        @Override
        public void run() {
            pager.smoothScrollToPosition(layoutManager.findFirstVisibleItemPosition() + 1);
            postDelayed(this, autoTurningTime);
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ConvenientBanner);
        canLoop = a.getBoolean(R.styleable.ConvenientBanner_canLoop, true);
        autoTurningTime = a.getInteger(R.styleable.ConvenientBanner_autoTurningTime, 3000);
        a.recycle();
        pager = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        pager.setLayoutManager(layoutManager);
        new PagerSnapHelper().attachToRecyclerView(pager);
        pager.setAdapter(new PageAdapter());
        pager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onScrolled(recyclerView, dx, dy);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onScrollStateChanged(recyclerView, newState);
                }
                // A drag or a smooth scroll reports its page here once the snap helper has brought
                // it to rest. If no page is fully visible, the NO_POSITION result is dropped by
                // pageSettled.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    pageSettled(layoutManager.findFirstCompletelyVisibleItemPosition());
                }
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * creator must be set before the adapter inflates any page. With an empty list the adapter has
     * no items, so onCreateViewHolder is not reached before this. Resetting currentPage makes
     * onPageSelected(0) fire even if page 0 was already showing.
     */
    public ConvenientBanner setPages(CBViewHolderCreator holderCreator, List<?> list) {
        creator = holderCreator;
        datas.clear();
        datas.addAll(list);
        pager.getAdapter().notifyDataSetChanged();
        currentPage = -1;
        setCurrentItem(0, false);
        startTurning();
        return this;
    }

    public ConvenientBanner setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        return this;
    }

    public ConvenientBanner setOnPageChangeListener(OnPageChangeListener listener) {
        onPageChangeListener = listener;
        return this;
    }

    /**
     * The page is read before canLoop changes, because the change alters both the item count and
     * the position each list index maps to. Afterwards the same list index is shown again under
     * the new mapping.
     */
    public void setCanLoop(boolean canLoop) {
        int page = Math.max(currentPage, 0);
        this.canLoop = canLoop;
        if (!canLoop) {
            stopTurning();
        } else {
            startTurning();
        }
        pager.getAdapter().notifyDataSetChanged();
        currentPage = -1;
        setCurrentItem(page, false);
    }

    private boolean looping() {
        return canLoop && datas.size() > 1;
    }

    /**
     * Turns the pages on their own when looping; stopTurning ends it.
     */
    private void startTurning() {
        // Removing the callback first keeps a second call from posting the runnable twice.
        stopTurning();
        if (looping() && autoTurningTime > 0) {
            postDelayed(turning, autoTurningTime);
        }
    }

    public void stopTurning() {
        removeCallbacks(turning);
    }

    /**
     * Shows the page of the list item at index.
     */
    public void setCurrentItem(int index, boolean smoothScroll) {
        if (datas.isEmpty()) {
            return;
        }
        // Example: 3 looping items give 3000 positions, and index 1 maps to 3 × 500 + 1 = 1501,
        // where 1501 % 3 = 1. Without looping, the position is the index itself.
        int position = looping() ? datas.size() * (LOOP_ROUNDS / 2) + index : index;
        if (smoothScroll) {
            pager.smoothScrollToPosition(position);
        } else {
            layoutManager.scrollToPositionWithOffset(position, 0);
            // An instant jump passes through no scroll state change, so it reports its page here
            // at once.
            pageSettled(position);
        }
    }

    private void pageSettled(int position) {
        if (position == RecyclerView.NO_POSITION || datas.isEmpty()) {
            return;
        }
        // For example, position 1502 with 3 items gives page 2.
        int page = position % datas.size();
        if (page != currentPage) {
            currentPage = page;
            if (onPageChangeListener != null) {
                onPageChangeListener.onPageSelected(page);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the self-posting runnable so it does not keep running after the view leaves the
        // window.
        stopTurning();
        super.onDetachedFromWindow();
    }

    private class PageAdapter extends RecyclerView.Adapter<Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each page is forced to fill the pager, so each adapter position is one full page.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(creator.getLayoutId(), parent, false);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return creator.createHolder(itemView);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // datas is not empty here, because getItemCount returns 0 when it is. The click
            // listener is set again on every bind, so it reports the list index of the position
            // now bound.
            int page = position % datas.size();
            holder.updateUI(datas.get(page));
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(page);
                }
            });
        }

        @Override
        public int getItemCount() {
            // A list with fewer than two items never loops, so a single page cannot scroll onto
            // copies of itself.
            return looping() ? datas.size() * LOOP_ROUNDS : datas.size();
        }
    }
}
