package razerdp.util.animation;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

/**
 * Stand-in for the unserved BasePopup 2.x library (razerdp.util.animation): collects a scale and a
 * translation and builds them into one android.view.animation.AnimationSet. A show animation
 * scales up from nothing to full size, a dismiss animation the other way; a translation moves as
 * its config says (fractions of the view's own size).
 */
public class AnimationBuilder {
    static final long DURATION = 300;

    private ScaleConfig scale;
    private TranslationConfig translation;

    AnimationBuilder() {
    }

    public AnimationBuilder withScale(ScaleConfig config) {
        scale = config;
        return this;
    }

    public AnimationBuilder withTranslation(TranslationConfig config) {
        translation = config;
        return this;
    }

    public Animation toShow() {
        return build(true);
    }

    public Animation toDismiss() {
        return build(false);
    }

    private Animation build(boolean show) {
        AnimationSet set = new AnimationSet(true);
        set.setDuration(DURATION);
        set.setInterpolator(new DecelerateInterpolator());
        if (scale != null) {
            float from = show ? 0f : 1f;
            float to = show ? 1f : 0f;
            set.addAnimation(new ScaleAnimation(from, to, from, to, Animation.RELATIVE_TO_SELF,
                    scale.pivotX, Animation.RELATIVE_TO_SELF, scale.pivotY));
        }
        if (translation != null) {
            set.addAnimation(new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, translation.fromY,
                    Animation.RELATIVE_TO_SELF, translation.toY));
        }
        return set;
    }
}
