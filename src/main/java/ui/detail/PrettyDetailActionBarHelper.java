/*
 * Drives the action bar of the pretty-detail and case-picture pages: back, share, the author's
 * avatar and name, a follow button, a picture counter and an ad label. bindView must run before
 * any other method, since it finds every view they touch. The caller supplies data through
 * setDetail, the share, report and follow logic through setActionHelper, and then fills the author
 * block with bindHeadInfo and showFollowButton. While resumed, the helper listens on the event
 * bus, and each follow event updates both the active detail object and the follow button.
 */
package ui.detail;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.toast.TsdkLogger;

import com.lorvelia.api.entity.publish.TImageInfo;
import com.lorvelia.api.entity.publish.TUgcPicDetail;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.housekeeper.base.entity.TPrettyDetailBean;
import com.lorvelia.housekeeper.base.ui.commonslide.TCasePrettyPicPlanAActivity;
import com.lorvelia.housekeeper.base.ui.commonslide.TCasePrettyPicPlanBActivity;
import com.lorvelia.housekeeper.base.ui.commonslide.TPrettyDetailActivity;
import com.lorvelia.housekeeper.base.ui.commonslide.SlideDetailActions;
import com.lorvelia.interaction.follow.CommonFollow;
import com.lorvelia.supreme.sdk.utils.TSDKNetworkUtils;

import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

import app.model.FollowOrNotEvent;

import xk.StatusBarUtils;

public class PrettyDetailActionBarHelper extends BaseDetailHelper {
    private ImageView backIcon;

    private TextView authorName;

    private LinearLayout picIndexLayout;

    private TextView currentPicIndex;

    private TextView totalPicIndex;

    private THeadView headView;

    private SlideDetailActions actionHelper;
    private final Context appContext;
    private final Activity hostActivity;
    private boolean adHidden;
    private TextView adLabel;
    private CommonFollow followButton;
    private ImageView shareIcon;

    /**
     * This constructor leaves adHidden false, so bindView shows the ad label.
     */
    public PrettyDetailActionBarHelper(Activity activity, Context context) {
        super(activity, context);
        appContext = context;
        hostActivity = activity;
    }

    public PrettyDetailActionBarHelper(Activity activity, Context context, boolean adHidden) {
        super(activity, context);
        appContext = context;
        hostActivity = activity;
        this.adHidden = adHidden;
    }

    /**
     * Returns the first image's path, or an empty string when there is no detail object or no
     * image info.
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
     * Does nothing unless the detail object for the current mode is usable; otherwise it passes
     * both objects and the mode so the action helper can pick the right one. onHeadClick behaves
     * the same way.
     */
    private void onAuthorClick(View v) {
        if (!hasDorroVo() && !hasPrettyDetail()) {
            return;
        }

        actionHelper.reportAuthorClick(appContext, prettyDetail, ugcMode, dorroVo);
    }

    /**
     * The host activity's type selects the share: a TPrettyDetailActivity shares through
     * shareBeautyChart, which also receives the host, while both plan activities use shareCase.
     * Any other host shares nothing. In ugc mode the first image path goes along with the ugc
     * detail.
     */
    private void onShareClick(View v) {
        if (hasPrettyDetail()) {
            try {
                if (hostActivity != null && hostActivity instanceof TPrettyDetailActivity) {
                    actionHelper.shareBeautyChart(appContext, false, null, prettyDetail, (TPrettyDetailActivity) hostActivity);

                } else if (hostActivity != null && hostActivity instanceof TCasePrettyPicPlanAActivity) {
                    actionHelper.shareCase(appContext, false, null, prettyDetail);
                } else if (hostActivity != null && hostActivity instanceof TCasePrettyPicPlanBActivity) {
                    actionHelper.shareCase(appContext, false, null, prettyDetail);
                }

            } catch (Exception e) {
                TsdkLogger.errorTagged("TPrettyDetailActionBarHelper", "bindView Exception : " + e.getLocalizedMessage());
            }
        } else if (hasDorroVo()) {
            actionHelper.shareUgcPic(appContext, false, null, getUgcImagePath(), dorroVo);
        }
    }

    private void onHeadClick(View v) {
        if (!hasDorroVo() && !hasPrettyDetail()) {
            return;
        }

        actionHelper.reportAuthorClick(appContext, prettyDetail, ugcMode, dorroVo);
    }

    /**
     * The counter appears only for pretty content with more than one picture. For example, size 1
     * hides it, and so does a ugc page of 5 pictures.
     */
    public void updatePicIndexVisibility(boolean pretty, int size) {
        if (pretty && size > 1) {
            picIndexLayout.setVisibility(View.VISIBLE);
        } else {
            picIndexLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Writes nothing while the counter is hidden, and shows pos exactly as given.
     */
    public void updatePicIndex(int pos, int size) {
        if (picIndexLayout.getVisibility() == View.VISIBLE) {
            currentPicIndex.setText(String.valueOf(pos));
            totalPicIndex.setText(String.valueOf(size));
        }
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        View actionBar = view.findViewById(R.id.action_bar);
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(hostActivity);
        actionBar.setPadding(0, statusBarHeight + hostActivity.getResources().getDimensionPixelSize(R.dimen.tmui_actionbar_content_top), 0, 0);

        backIcon = view.findViewById(R.id.iv_back);
        backIcon.setOnClickListener(v -> PrettyDetailActionBarHelper.this.onBackClick(v));

        picIndexLayout = view.findViewById(R.id.ugc_pic_index);
        currentPicIndex = view.findViewById(R.id.tv_current_pic_index);
        totalPicIndex = view.findViewById(R.id.tv_total_pic_index);

        authorName = view.findViewById(R.id.tv_author_name);
        authorName.setOnClickListener(v -> PrettyDetailActionBarHelper.this.onAuthorClick(v));

        followButton = view.findViewById(R.id.tv_focus);
        // Must run once the button is found, before any follow state is applied to it.
        followButton.updateTheme(3);

        shareIcon = view.findViewById(R.id.iv_share);
        shareIcon.setOnClickListener(v -> PrettyDetailActionBarHelper.this.onShareClick(v));

        headView = view.findViewById(R.id.head_view);
        headView.setOnClickListener(v -> PrettyDetailActionBarHelper.this.onHeadClick(v));

        // The ad label may be absent from the layout, hence the null check.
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
        // Paired with the unregister in onPause so events are handled only while the page is in
        // the foreground.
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

    public void bindHeadInfo(String headIcon, String nickName, int nodeType, int level, int type) {
        // The whole author block is hidden when there is neither an avatar nor a name, or when
        // nodeType is 0 or below. The follow button is not shown here; showFollowButton decides
        // that.
        if ((TextUtils.isEmpty(headIcon) && TextUtils.isEmpty(nickName))
                || nodeType <= 0) {
            followButton.setVisibility(View.GONE);
            authorName.setVisibility(View.GONE);
            headView.setVisibility(View.GONE);
        } else {
            // With an avatar but no name, the name is hidden but the avatar still shows.
            if (!TextUtils.isEmpty(nickName)) {
                if (authorName.getVisibility() != View.VISIBLE) {
                    authorName.setVisibility(View.VISIBLE);
                }
                authorName.setText(nickName);
            } else {
                authorName.setVisibility(View.GONE);
            }

            if (headView.getVisibility() != View.VISIBLE) {
                headView.setVisibility(View.VISIBLE);
            }
            // The head view gets the icon together with type and level, which it uses to refresh
            // its identity display.
            headView.refreshIdentify(headIcon, type, level);
        }
    }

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

    public void showFollowButton(int node, int nodeType, String nickName, String headIcon) {
        // Only nodes 0, 1 and 2 with a positive nodeType and an avatar or name reach the action
        // helper. Every other case hides the button.
        if ((node == 0 || node == 2 || node == 1) && nodeType > 0) {
            if (TextUtils.isEmpty(nickName) && TextUtils.isEmpty(headIcon)) {
                followButton.setVisibility(View.GONE);
            } else {
                // The current follow status is loaded before the button's follow behaviour is
                // bound. The button is made visible only if the action helper does so.
                actionHelper.loadFollowStatus(appContext, ugcMode, dorroVo, prettyDetail, followButton);
                actionHelper.bindFollow(appContext, ugcMode, prettyDetail, dorroVo, followButton);
            }
        } else {
            followButton.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the same three views that bindHeadInfo hides in its empty case.
     */
    public void hideAll() {
        followButton.setVisibility(View.GONE);
        authorName.setVisibility(View.GONE);
        headView.setVisibility(View.GONE);
    }

    public void hideFollowButton() {
        followButton.setVisibility(View.GONE);
    }

    /**
     * Only ever hides share; a later reconnect does not bring it back.
     */
    public void checkShareVisibility() {
        if (!TSDKNetworkUtils.isNetworkAvailable()) {
            hideShare();
        }
    }

    public void hideShare() {
        shareIcon.setVisibility(View.INVISIBLE);
    }

    /**
     * Statuses 1 and 2 are kept on the detail object, but the button receives 1 for both, so it
     * does not tell them apart. Any other value stores 0 and resets the button. For 1 or 2, the
     * object chosen by the mode must be non-null.
     */
    public void updateFollowStatus(int followStatus) {
        if (followStatus == 1 || followStatus == 2) {
            if (ugcMode) {
                dorroVo.setFollowStatus(followStatus);
            } else {
                prettyDetail.followStatus = followStatus;
            }
            followButton.setFollowStatus(1);
        } else {
            if (ugcMode) {
                if (dorroVo != null) {
                    dorroVo.setFollowStatus(0);
                }
            } else if (prettyDetail != null) {
                prettyDetail.followStatus = 0;
            }
            followButton.setFollowStatus(0);
        }
    }
}
