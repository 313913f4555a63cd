/*
 * Maps an animation style and a show/hide flag to an animation resource. Style 17 uses the scale
 * animations, 80 slides in from and out to the bottom, and any other style gives -1.
 */
package util;

import com.obtenor.tmui.common.R;

public class AnimUtils {
    public static int getAnimation(int animStyle, boolean ifShow) {
        int animId = -1;
        switch (animStyle) {
            case 17:
                return ifShow ? R.anim.scale_enter : R.anim.scale_exit;
            case 80:
                return ifShow ? R.anim.tmui_slide_in_from_bottom : R.anim.tmui_slide_out_to_bottom;
        }
        return animId;
    }
}
