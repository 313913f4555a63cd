package h5;

/**
 * Tells a long image (shown in the scrolling long-image view) from a normal one by its shape.
 */
public final class LongImageJudge {

    private LongImageJudge() {
    }

    /** A picture more than three times as tall as it is wide. */
    public static boolean isLongImage(int width, int height) {
        return width > 0 && height > width * 3;
    }
}
