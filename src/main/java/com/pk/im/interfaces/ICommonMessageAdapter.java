/*
 * Adapter access by position: read a message item, or refresh it.
 */
package com.pk.im.interfaces;

import com.pk.im.entity.TUIMessageBean;

public interface ICommonMessageAdapter {
    void notifyItemChanged(int position);

    TUIMessageBean getItem(int position);
}
