package cn.pk.mylibrary.widget.convenientbanner.holder;

import android.view.View;

/**
 * 创建holder的接口
 */
public interface CBViewHolderCreator {
    /**
     * 创建holder
     */
    Holder createHolder(View itemView);

    /**
     * 返回ItemView的Layout
     */
    int getLayoutId();
}
