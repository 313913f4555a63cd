package appstate;

/**
 * State shared by the booking screens: whether the result list's hand gesture has played yet, and
 * what the house type picked on the house type page is for.
 */
public final class AnimationState {

    public static boolean played;

    /** The booking's mode ("clue" or "pk" save a picked house type to the clue), from the community search's "from". */
    public static String mode;

    /** Whether a picked house type updates the chat's house card and sends it, from the community search's "updateHousInfoAndSendIm". */
    public static boolean autoChat;

    private AnimationState() {
    }
}
