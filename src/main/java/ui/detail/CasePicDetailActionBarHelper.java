/*
 * Drives the action bar of the case picture detail page: back, share, a picture counter and an ad
 * label. bindView must run first because it looks up every view the other methods use. setDetail
 * and setActionHelper supply the data and the share handler that onShareClick needs. The helper
 * joins the event bus in onResume and leaves it in onPause, so follow changes made elsewhere are
 * written into whichever detail object the current mode selects.
 */
package ui.detail;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.toast.TsdkLogger;

import com.lorvelia.api.entity.publish.TImageInfo;
import com.lorvelia.api.entity.publish.TUgcPicDetail;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.entity.TPrettyDetailBean;
import com.lorvelia.housekeeper.base.ui.commonslide.TCasePicDetailActivity;
import com.lorvelia.housekeeper.base.ui.commonslide.SlideDetailActions;
import com.lorvelia.supreme.sdk.utils.TSDKNetworkUtils;

import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

import app.model.FollowOrNotEvent;

import xk.StatusBarUtils;

public class CasePicDetailActionBarHelper extends BaseDetailHelper{
    private ImageView backIcon;
    private LinearLayout picIndexLayout;
    private TextView currentPicIndex;
    private TextView totalPicIndex;

    private SlideDetailActions actionHelper;
    private final Context appContext;
    private final Activity hostActivity;
    /**
     * Set once in the constructor and read only by bindView to show or hide the ad label.
     */
    private boolean adHidden;
    private TextView adLabel;
    private ImageView shareIcon;

    public CasePicDetailActionBarHelper(Activity activity, Context context, boolean adHidden) {
        super(activity, context);
        appContext = context;
        hostActivity = activity;
        this.adHidden = adHidden;
    }

    /**
     * Uses only the first image's path, and returns an empty string when there is no detail object
     * or its image list is null or empty.
     */
    private String getUgcImagePath() {
        if (dorroVo == null || dorroVo.getImgInfo() == null || dorroVo.getImgInfo().size() == 0) {
            return "";
        }

        return dorroVo.getImgInfo().get(0).getImgPath();
    }

    private void onBackClick(View v) {
        if (hostActivity != null) {
            hostActivity.finish();
        }
    }

    /**
     * The pretty detail wins whenever hasPrettyDetail is true, and it is shared only when the host
     * is a TCasePicDetailActivity; any other host shares nothing. Only that branch catches and
     * logs exceptions. setActionHelper must have been called before either branch runs.
     */
    private void onShareClick(View v) {
        if (hasPrettyDetail()) {
            try {
                if (hostActivity != null && hostActivity instanceof TCasePicDetailActivity) {
                    actionHelper.shareCase(appContext, false, null, prettyDetail);
                }

            } catch (Exception e) {
                TsdkLogger.errorTagged("TPrettyDetailActionBarHelper", "bindView Exception : " + e.getLocalizedMessage());
            }
        } else if (hasDorroVo()) {
            actionHelper.shareUgcPic(appContext, false, null, getUgcImagePath(), dorroVo);
        }
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        View actionBar = view.findViewById(R.id.action_bar);
        // The top padding pushes the bar below the status bar. For example, a 24px status bar plus
        // a 12px content offset gives 36px of padding.
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(hostActivity);
        actionBar.setPadding(0, statusBarHeight + hostActivity.getResources().getDimensionPixelSize(R.dimen.tmui_actionbar_content_top), 0, 0);

        backIcon = view.findViewById(R.id.iv_back);
        backIcon.setOnClickListener(v -> CasePicDetailActionBarHelper.this.onBackClick(v));

        picIndexLayout = view.findViewById(R.id.ugc_pic_index);
        currentPicIndex = view.findViewById(R.id.tv_current_pic_index);
        totalPicIndex = view.findViewById(R.id.tv_total_pic_index);

        shareIcon = view.findViewById(R.id.iv_share);
        shareIcon.setOnClickListener(v -> CasePicDetailActionBarHelper.this.onShareClick(v));

        // The ad label may be absent from the layout, so it alone is null-checked.
        adLabel = (TextView) view.findViewById(R.id.tv_ad);
        if (adLabel != null) {
            if (adHidden) {
                adLabel.setVisibility(View.GONE);
            } else {
                adLabel.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means follow events are received only
        // while the page is in the foreground.
        EventDispatcher.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventDispatcher.getDefault().unregister(this);
    }

    @Subscribe
    public void followEvent(FollowOrNotEvent event) {
        if (event == null) {
            return;
        }
        updateFollowStatus(event.getFollowStatus());
    }

    /**
     * Replaces both detail objects and the mode together, so the has-checks and follow updates all
     * see a matching pair.
     */
    public void setDetail(TPrettyDetailBean prettyDetail, TUgcPicDetail ugcPicDetail, boolean ugcMode) {
        this.prettyDetail = prettyDetail;
        dorroVo = ugcPicDetail;

        this.ugcMode = ugcMode;
    }

    public void setActionHelper(SlideDetailActions actionHelper) {
        this.actionHelper = actionHelper;
    }

    public void setUgcMode(boolean ugcMode) {
        this.ugcMode = ugcMode;
    }

    /**
     * Hides share when there is no network but never shows it again, so after a reconnect the icon
     * stays hidden until the view is bound again.
     */
    public void checkShareVisibility() {
        if (!TSDKNetworkUtils.isNetworkAvailable()) {
            hideShare();
        }
    }

    /**
     * INVISIBLE keeps the icon's space, so the rest of the bar does not shift.
     */
    public void hideShare() {
        shareIcon.setVisibility(View.INVISIBLE);
    }

    /**
     * Statuses 1 and 2 are stored unchanged, and any other value is stored as 0. For 1 or 2, the
     * object that the mode selects must be non-null, because only the reset branch checks for
     * null.
     */
    public void updateFollowStatus(int followStatus) {
        if (followStatus == 1 || followStatus == 2) {
            if (ugcMode) {
                dorroVo.setFollowStatus(followStatus);
            } else {
                prettyDetail.followStatus = followStatus;
            }
        } else {
            if (ugcMode) {
                if (dorroVo != null) {
                    dorroVo.setFollowStatus(0);
                }
            } else if (prettyDetail != null) {
                prettyDetail.followStatus = 0;
            }
        }
    }

    public void setPicIndexVisibility(int visibility) {
        picIndexLayout.setVisibility(visibility);
    }

    /**
     * Updates are dropped while the counter is hidden, and pos is shown as passed, so callers
     * convert it to one-based numbering themselves.
     */
    public void updatePicIndex(int pos, int size) {
        if (picIndexLayout.getVisibility() == View.VISIBLE) {
            currentPicIndex.setText(String.valueOf(pos));
            totalPicIndex.setText(String.valueOf(size));
        }
    }
}
