/*
 * Message item click callbacks, keyed by message id, or position and user id.
 */
package com.pk.im.interfaces;

public interface OnItemImageClickListener {
    void onImageClick(String messageId);

    void onVideoClick(String messageId);

    void onUserIconClick(int position, String userId);

    void onFileClick(String messageId,String type);
}
