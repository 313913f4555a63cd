package launch;

import com.lorvelia.housekeeper.R;

/**
 * The launch ad's "see more" arrow: the image its enter-other-app view shows.
 */
public class EnterOtherAppAnim {

    public static int imageSource() {
        return R.drawable.launch_enter_other_app;
    }
}
