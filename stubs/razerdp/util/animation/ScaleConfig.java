package razerdp.util.animation;

/**
 * Stand-in for the unserved BasePopup 2.x library (razerdp.util.animation): the pivot of a scale
 * animation, as fractions of the view's size.
 */
public class ScaleConfig {
    public static final ScaleConfig CENTER = new ScaleConfig(0.5f, 0.5f);

    final float pivotX;
    final float pivotY;

    private ScaleConfig(float pivotX, float pivotY) {
        this.pivotX = pivotX;
        this.pivotY = pivotY;
    }
}
