/*
 * Hosts a single TVideoTagListFragment built from the intent's code and title extras, and uses the
 * same title for the action bar.
 */
package com.lorvelia.housekeeper.video.ui;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.newucenter.own.tool.TSingleFragmentActivity;

@Route(path = "/video/tag/videoSet")
public class TVideoTagListActivity extends TSingleFragmentActivity {

    public static final String KEY_CODE = "wholeCode";
    public static final String KEY_NAME = "title";

    private String mCode;
    private String mName;

    /**
     * Reads the extra once and caches it. An empty value is read again on the next call, and a
     * missing extra gives "".
     */
    private String getArgumentTitle() {
        if (ObjectUtil.isEmpty2(mName)) {
            mName = getIntentCompat().getStringValue(KEY_NAME, "");
        }
        return mName;
    }

    private String getArgumentWholeCode() {
        if (ObjectUtil.isEmpty2(mCode)) {
            mCode = getIntentCompat().getStringValue(KEY_CODE, "");
        }
        return mCode;
    }

    @Override
    protected Fragment createFragment() {
        // Passes the cached code and title, plus the fixed third argument "2", to the fragment
        // factory.
        return TVideoTagListFragment.newInstance(getArgumentWholeCode(), getArgumentTitle(), "2");
    }

    @Override
    protected String getActionBarTitle() {
        return getArgumentTitle();
    }
}
