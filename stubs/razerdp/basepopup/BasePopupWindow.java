package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

/**
 * Stand-in for the unserved BasePopup 2.x library (razerdp.basepopup; the served 3.x has no
 * onCreateContentView). A real android.widget.PopupWindow that covers the activity's window: a
 * full-screen layer carrying the dimmed background, with the subclass's content view placed by the
 * popup gravity (or next to an anchor view). The content view is created and handed to
 * onViewCreated in the constructor, so subclasses can fill their views before showing. A tap on the
 * background dismisses when outside dismissal is allowed; the back key always dismisses. The show
 * and dismiss animations play on the content view.
 */
public abstract class BasePopupWindow {
    private static final int DEFAULT_BACKGROUND = 0x88000000;

    private final Context context;
    private final Layer layer;
    private final PopupWindow window;
    private final View contentView;
    private int popupGravity = Gravity.CENTER;
    private int width;
    private boolean outSideDismiss = true;
    private View anchor;
    private boolean pendingShow;
    private boolean dismissing;
    private final Runnable finishDismiss = this::dismissNow;

    public BasePopupWindow(Context context) {
        this.context = context;
        layer = new Layer(context);
        layer.setBackground(new ColorDrawable(DEFAULT_BACKGROUND));
        // Taps on the content are consumed by it, so a click that reaches the layer is outside.
        layer.setOnClickListener(v -> {
            if (outSideDismiss) {
                dismiss();
            }
        });
        window = new PopupWindow(layer, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setOnDismissListener(() -> {
            layer.removeCallbacks(finishDismiss);
            dismissing = false;
        });
        contentView = onCreateContentView();
        if (contentView != null) {
            ViewGroup.LayoutParams lp = contentView.getLayoutParams();
            layer.addView(contentView, lp instanceof FrameLayout.LayoutParams
                    ? (FrameLayout.LayoutParams) lp
                    : lp != null ? new FrameLayout.LayoutParams(lp)
                    : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            contentView.setClickable(true);
            width = contentView.getLayoutParams().width;
            onViewCreated(contentView);
        }
    }

    /** Returns the view this popup shows, usually {@link #createPopupById(int)}. */
    public abstract View onCreateContentView();

    /** Called once, from the constructor, with the view that onCreateContentView returned. */
    public void onViewCreated(View contentView) {
    }

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    /** Inflates a layout with this popup's layer as parent, so its layout_* attributes apply. */
    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, layer, false);
    }

    public <T extends View> T findViewById(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    /** Colour or drawable resource of the background behind the content; 0 shows none. */
    public BasePopupWindow setBackground(int drawableRes) {
        layer.setBackground(drawableRes == 0 ? null : ContextCompat.getDrawable(context, drawableRes));
        return this;
    }

    public BasePopupWindow setOutSideDismiss(boolean outSideDismiss) {
        this.outSideDismiss = outSideDismiss;
        return this;
    }

    public int getPopupGravity() {
        return popupGravity;
    }

    public BasePopupWindow setPopupGravity(int popupGravity) {
        this.popupGravity = popupGravity;
        return this;
    }

    public int getWidth() {
        return width;
    }

    /** Width of the content view in pixels. */
    public BasePopupWindow setWidth(int width) {
        this.width = width;
        if (contentView != null) {
            contentView.getLayoutParams().width = width;
            contentView.requestLayout();
        }
        return this;
    }

    /** Shows the content placed by the popup gravity inside the activity's window. */
    public void showPopupWindow() {
        show(null);
    }

    /**
     * Shows the content next to the anchor: below it for a BOTTOM gravity, above it for TOP,
     * centred on it for CENTER_HORIZONTAL, else aligned with its left edge.
     */
    public void showPopupWindow(View anchor) {
        show(anchor);
    }

    private void show(View anchor) {
        Activity activity = activityOf(context);
        if (activity == null || activity.isFinishing() || contentView == null) {
            return;
        }
        this.anchor = anchor;
        View decor = activity.getWindow().getDecorView();
        pendingShow = true;
        if (decor.getWindowToken() == null) {
            // Not attached yet (called from onCreate): show once the window is.
            decor.post(() -> showOn(decor));
        } else {
            showOn(decor);
        }
    }

    private void showOn(View decor) {
        if (!pendingShow || decor.getWindowToken() == null) {
            return;
        }
        pendingShow = false;
        layer.removeCallbacks(finishDismiss);
        dismissing = false;
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        lp.gravity = anchor == null ? popupGravity : Gravity.NO_GRAVITY;
        contentView.setLayoutParams(lp);
        if (!window.isShowing()) {
            window.showAtLocation(decor, Gravity.NO_GRAVITY, 0, 0);
        }
        Animation animation = onCreateShowAnimation();
        if (animation != null) {
            contentView.startAnimation(animation);
        }
    }

    /** Dismisses with the dismiss animation. */
    public void dismiss() {
        dismiss(true);
    }

    public void dismiss(boolean animateDismiss) {
        pendingShow = false;
        if (!window.isShowing() || dismissing) {
            return;
        }
        Animation animation = animateDismiss ? onCreateDismissAnimation() : null;
        if (animation == null) {
            dismissNow();
            return;
        }
        dismissing = true;
        animation.setFillAfter(true);
        contentView.startAnimation(animation);
        layer.postDelayed(finishDismiss, animation.getDuration());
    }

    private void dismissNow() {
        contentView.clearAnimation();
        if (window.isShowing()) {
            window.dismiss();
        }
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The full-screen layer; it places the content beside the anchor when there is one. */
    private final class Layer extends FrameLayout {
        Layer(Context context) {
            super(context);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            if (anchor == null || contentView == null) {
                return;
            }
            int[] at = new int[2];
            int[] self = new int[2];
            anchor.getLocationOnScreen(at);
            getLocationOnScreen(self);
            int x = at[0] - self[0];
            int y = at[1] - self[1];
            int w = contentView.getMeasuredWidth();
            int h = contentView.getMeasuredHeight();
            int horizontal = popupGravity & Gravity.HORIZONTAL_GRAVITY_MASK;
            int vertical = popupGravity & Gravity.VERTICAL_GRAVITY_MASK;
            if (horizontal == Gravity.CENTER_HORIZONTAL) {
                x += (anchor.getWidth() - w) / 2;
            }
            if (vertical == Gravity.TOP) {
                y -= h;
            } else if (vertical == Gravity.BOTTOM) {
                y += anchor.getHeight();
            } else if (vertical == Gravity.CENTER_VERTICAL) {
                y += (anchor.getHeight() - h) / 2;
            }
            contentView.layout(x, y, x + w, y + h);
        }
    }
}
