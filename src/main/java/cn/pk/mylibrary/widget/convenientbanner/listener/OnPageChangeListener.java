package cn.pk.mylibrary.widget.convenientbanner.listener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 翻页事件监听
 */
public interface OnPageChangeListener {
    /**
     * This callback will be invoked when the page changed or fires the event when the targeted state was reached after drag end
     *
     * @param position the new page index
     */
    void onPageSelected(int position);

    /**
     * Lower-level than onPageSelected: both receive the RecyclerView itself, along with its scroll
     * deltas or new scroll state.
     */
    void onScrolled(RecyclerView recyclerView, int dx, int dy);
    void onScrollStateChanged(RecyclerView recyclerView, int newState);
}
