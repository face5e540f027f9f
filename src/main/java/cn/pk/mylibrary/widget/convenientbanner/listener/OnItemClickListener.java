/*
 * Callback that receives the position of a clicked single item.
 */
package cn.pk.mylibrary.widget.convenientbanner.listener;

/**
 * 对单个item的点击事件监听
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
