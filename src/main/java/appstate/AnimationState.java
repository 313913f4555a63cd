package appstate;

/**
 * State shared by the booking screens: whether the result list's hand gesture has played yet.
 */
public final class AnimationState {

    public static boolean played;

    private AnimationState() {
    }
}
