package cn.pk.mylibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import cn.pk.mylibrary.R;

/**
 * Shows either its content (the children given in the layout) or the view of the loading, error
 * or empty state. The state views are layouts named by the msv_* attributes; the empty state
 * falls back to R.layout.empty_view ("暂无数据").
 */
public class MultiStateView extends FrameLayout {
    public enum ViewState {CONTENT, ERROR, EMPTY, LOADING}

    private final View loadingView;
    private final View errorView;
    private final View emptyView;
    private ViewState viewState;

    public MultiStateView(Context context) {
        this(context, null);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultiStateView);
        viewState = ViewState.values()[a.getInt(R.styleable.MultiStateView_msv_viewState, 0)];
        loadingView = inflateState(a.getResourceId(R.styleable.MultiStateView_msv_loadingView, 0));
        errorView = inflateState(a.getResourceId(R.styleable.MultiStateView_msv_errorView, 0));
        emptyView = inflateState(a.getResourceId(R.styleable.MultiStateView_msv_emptyView, R.layout.empty_view));
        a.recycle();
        setViewState(viewState);
    }

    private View inflateState(int layoutId) {
        if (layoutId == 0) {
            return null;
        }
        View view = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        addView(view);
        return view;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        show(child);
    }

    public ViewState getViewState() {
        return viewState;
    }

    public void setViewState(ViewState state) {
        viewState = state;
        for (int i = 0; i < getChildCount(); i++) {
            show(getChildAt(i));
        }
    }

    /**
     * A state view is visible in its own state, a content child in CONTENT.
     */
    private void show(View child) {
        ViewState owner = child == loadingView ? ViewState.LOADING
                : child == errorView ? ViewState.ERROR
                : child == emptyView ? ViewState.EMPTY : ViewState.CONTENT;
        child.setVisibility(owner == viewState ? VISIBLE : GONE);
    }
}
