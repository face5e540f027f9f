package razerdp.util.animation;

/**
 * Stand-in for the unserved BasePopup 2.x library (razerdp.util.animation): the entry point of
 * the animation builder that popups use for their show and dismiss animations.
 */
public final class AnimationHelper {
    private AnimationHelper() {
    }

    public static AnimationBuilder asAnimation() {
        return new AnimationBuilder();
    }
}
