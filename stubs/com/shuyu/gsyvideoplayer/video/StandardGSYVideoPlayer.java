package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * Stand-in for the unserved GSYVideoPlayer library (com.shuyu.gsyvideoplayer). A video player is a
 * device, so this plays nothing: it is the player's frame (thumbnail area, top bar with back button
 * and title, fullscreen button) that remembers the URL it was set up with and moves through the
 * normal / playing / paused states, reporting them to the VideoAllCallBack.
 */
public class StandardGSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;

    private final FrameLayout thumb;
    private final TextView title;
    private final TextView back;
    private final TextView fullscreen;
    private View thumbImageView;
    private String url;
    private int currentState = CURRENT_STATE_NORMAL;
    private boolean isFullscreen;
    private boolean isTouchWiget;
    private VideoAllCallBack callBack;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        thumb = new FrameLayout(context);
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        back = label(context, "返回");
        title = label(context, "");
        top.addView(back);
        top.addView(title);
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP));
        fullscreen = label(context, "全屏");
        addView(fullscreen, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
    }

    private static TextView label(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setPadding(24, 24, 24, 24);
        return view;
    }

    /** Remembers the video and shows its title; cacheWithPlay has no effect here. */
    public void setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.title.setText(title);
    }

    public String getUrl() {
        return url;
    }

    public int getCurrentState() {
        return currentState;
    }

    /** Shown over the player until playback starts. */
    public void setThumbImageView(View view) {
        thumb.removeAllViews();
        thumbImageView = view;
        if (view != null) {
            thumb.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT));
        }
    }

    public View getThumbImageView() {
        return thumbImageView;
    }

    public TextView getTitleTextView() {
        return title;
    }

    public View getBackButton() {
        return back;
    }

    public View getFullscreenButton() {
        return fullscreen;
    }

    /** Whether swipes adjust volume, brightness and position; this frame takes no swipes. */
    public void setIsTouchWiget(boolean isTouchWiget) {
        this.isTouchWiget = isTouchWiget;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.callBack = callBack;
    }

    public void startPlayLogic() {
        if (callBack != null) {
            callBack.onStartPrepared(url);
        }
        currentState = CURRENT_STATE_PLAYING;
        thumb.setVisibility(GONE);
        GSYVideoManager.register(this);
        if (callBack != null) {
            callBack.onPrepared(url);
        }
    }

    public void onVideoPause() {
        if (currentState == CURRENT_STATE_PLAYING) {
            currentState = CURRENT_STATE_PAUSE;
        }
    }

    public void onVideoResume() {
        if (currentState == CURRENT_STATE_PAUSE) {
            currentState = CURRENT_STATE_PLAYING;
        }
    }

    /** Stops playback and shows the thumbnail again. */
    public void release() {
        currentState = CURRENT_STATE_NORMAL;
        thumb.setVisibility(VISIBLE);
    }

    /**
     * Enters fullscreen, or leaves it when already there, reporting onEnterFullscreen or
     * onQuitFullscreen.
     */
    public void startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        isFullscreen = !isFullscreen;
        if (callBack != null) {
            if (isFullscreen) {
                callBack.onEnterFullscreen(url);
            } else {
                callBack.onQuitFullscreen(url);
            }
        }
    }
}
