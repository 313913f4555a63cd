package i4;

import android.transition.Fade;

/**
 * The shared video's fade in and out between the list and the full-screen player.
 */
public class FadeTransition extends Fade {
}
