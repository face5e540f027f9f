/*
 * Receives input-area clicks and recording status changes; onRecordStatusChanged takes one of the
 * five RECORD_ codes below.
 */
package com.pk.im.interfaces;

/**
 * 如果需要处理点击消息列表事件，当点击录音按钮时需要暂停播放音频
 */
public interface ChatInputHandler {
    int RECORD_START = 1;
    int RECORD_STOP = 2;
    int RECORD_CANCEL = 3;
    int RECORD_TOO_SHORT = 4;
    int RECORD_FAILED = 5;

    /**
     * 点击消息区域
     */
    void onInputAreaClick();

    /**
     * 录音事件改变
     * @param event
     */
    void onRecordStatusChanged(int event);
}
