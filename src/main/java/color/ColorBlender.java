package color;

/**
 * Blends two ARGB colours channel by channel, as a tab's text colour moves from one to the other
 * while the pager scrolls.
 */
public final class ColorBlender {

    private ColorBlender() {
    }

    /**
     * The colour at offset (0 = from, 1 = to) between from and to.
     */
    public static int blend(int from, int to, float offset) {
        int a = mix(from >>> 24, to >>> 24, offset);
        int r = mix((from >> 16) & 0xff, (to >> 16) & 0xff, offset);
        int g = mix((from >> 8) & 0xff, (to >> 8) & 0xff, offset);
        int b = mix(from & 0xff, to & 0xff, offset);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    /**
     * The same blend with the offset first: percent of the way from from to to.
     */
    public static int blend(float percent, int from, int to) {
        return blend(from, to, percent);
    }

    private static int mix(int from, int to, float offset) {
        return Math.round(from + (to - from) * offset);
    }
}
