/*
 * The constructor fixes a vertical, non-reversed LinearLayoutManager, which
 * isLastItemVisibleCompleted later casts back. Both callbacks are stored by setters and may be
 * null. Touch interception checks each up event for empty space and calls the empty-space
 * listener. Scroll-state changes call loadMore on the handler when the list settles at its top and
 * the adapter is a MessageAdapter whose showLoading returns true.
 */
package com.pk.im.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pk.im.adapter.MessageAdapter;
import com.pk.im.utils.ChatConstants;

/**
 * The chat's message list, oldest at the top. Coming to rest at the top asks the load-more handler
 * for older messages; a tap on the empty space below the messages reaches the empty-space listener.
 */
public class MessageRecyclerView extends RecyclerView {
    private OnEmptySpaceClickListener mEmptySpaceClickListener;
    private OnLoadMoreHandler mHandler;

    public MessageRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // The tap is only observed, never consumed: the super result is still returned, so
        // scrolling and child clicks behave as before.
        if (e.getAction() == MotionEvent.ACTION_UP && mEmptySpaceClickListener != null
                && findChildViewUnder(e.getX(), e.getY()) == null) {
            mEmptySpaceClickListener.onClick();
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // canScrollVertically(-1) is false when nothing lies above the first row. Checking only at
        // SCROLL_STATE_IDLE asks for older messages once per settle, not on every scroll frame.
        if (state == SCROLL_STATE_IDLE && mHandler != null && !canScrollVertically(-1)
                && getAdapter() instanceof MessageAdapter && ((MessageAdapter) getAdapter()).showLoading()) {
            mHandler.loadMore(ChatConstants.GET_MESSAGE_BACKWARD);
        }
    }

    /**
     * True with no adapter, or when the last position is fully on screen: with 10 items it asks
     * whether position 9 is completely visible. An empty list compares -1 with -1, so it is true
     * too.
     */
    public boolean isLastItemVisibleCompleted() {
        LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
        return getAdapter() == null
                || manager.findLastCompletelyVisibleItemPosition() == getAdapter().getItemCount() - 1;
    }

    public void scrollToEnd() {
        // The guard keeps an empty list from computing position -1.
        if (getAdapter() != null && getAdapter().getItemCount() > 0) {
            scrollToPosition(getAdapter().getItemCount() - 1);
        }
    }

    public void setEmptySpaceClickListener(OnEmptySpaceClickListener listener) {
        mEmptySpaceClickListener = listener;
    }

    public void setLoadMoreMessageHandler(OnLoadMoreHandler handler) {
        mHandler = handler;
    }

    public interface OnEmptySpaceClickListener {
        void onClick();
    }

    /**
     * What the list asks of its owner; of these the list itself calls loadMore.
     */
    public interface OnLoadMoreHandler {
        void loadMore(int type);

        boolean isListEnd(int position);

        void loadMessageFinish();

        void scrollMessageFinish();

        void displayBackToLastMessage(boolean display);

        void hideBackToAtMessage();

        void displayBackToNewMessage(boolean display, String messageId, int count);
    }
}
