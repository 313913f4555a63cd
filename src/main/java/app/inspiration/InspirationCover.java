/*
 * Returns the mipmap resource id used as the default inspiration cover.
 */
package app.inspiration;

import com.lorvelia.housekeeper.base.R;

public class InspirationCover {

    public static int getDefaultCoverResId() {
        return R.mipmap.inspiration_ic_default_cover;
    }

}
