/*
 * Hosts a TFansFragment for the uid in the "target_uid" intent extra, with "粉丝 " and a formatted
 * fan count as the action bar title; setFansNumTitle replaces that title. Of the
 * THomePageEventListener methods, only getTargetUid and isCurrentUser look at state; the others
 * return fixed values or do nothing.
 */
package com.lorvelia.housekeeper.newucenter.homepage.subpage;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.util.CommentCountFormatter;
import com.lorvelia.housekeeper.newucenter.homepage.controller.THomePageEventListener;
import com.lorvelia.housekeeper.newucenter.own.tool.TSingleFragmentActivity;

@Route(path = "/ucenter/home/fans")
public class THomePageFansActivity extends TSingleFragmentActivity implements THomePageEventListener {
    /**
     * The trailing space separates the label from the count that setFansNumTitle appends.
     */
    public static final String FANS = "粉丝 ";

    private String mTargetUid;
    private String mTitle;

    @Override
    protected Fragment createFragment() {
        return TFansFragment.newInstance(getTargetUid());
    }

    @Override
    protected String getActionBarTitle() {
        // Falls back to the bare label until a count has been set.
        if (TextUtils.isEmpty(mTitle)) {
            mTitle = FANS;
        }
        return mTitle;
    }

    /**
     * For example, a count of 8 gives FANS followed by formatCountWithZero(8), and the action bar
     * is then redrawn.
     */
    public void setFansNumTitle(int num) {
        mTitle = FANS + CommentCountFormatter.formatCountWithZero(num);
        updateActionBarTitle();
    }

    @Override
    public void clickReport(String id) {}

    /**
     * Caches the "target_uid" extra and reads it again while the cached value is null or empty; it
     * can return null when the extra is absent.
     */
    @Override
    public String getTargetUid() {
        if (TextUtils.isEmpty(mTargetUid) && getIntent() != null) {
            mTargetUid = getIntent().getStringExtra("target_uid");
        }
        return mTargetUid;
    }

    @Override
    public boolean isDesigner() {
        boolean ret = false;

        return ret;
    }

    @Override
    public boolean isSheJiBenDesigner() {
        return false;
    }

    @Override
    public boolean isCurrentUser() {
        // True when the shown uid equals the signed-in uid; a null uid is never equal to a
        // non-null one.
        return TextUtils.equals(getTargetUid(), TUserManager.getInstance().getuid());
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public TBaseUiActivity getCurrentActivity() {
        return this;
    }
}
