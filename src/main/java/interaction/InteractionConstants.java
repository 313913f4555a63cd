/*
 * Shared integer codes that InteractionManager passes to InteractionHelper.notifyInteraction.
 */
package interaction;

public class InteractionConstants {
    public static int errorCodeLogin = 2;
    public static int errorCodeNotify = 7;
}
