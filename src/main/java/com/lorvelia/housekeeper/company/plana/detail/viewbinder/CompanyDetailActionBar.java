/*
 * Sets up the company detail toolbar by wrapping the activity's TMUIActionBar in a
 * FollowActionBar. That wrapper supplies a head view (avatar, identify badge, short name) and a
 * follow control. Share and back clicks go to an optional ActionBarCallback, and bindHead fills
 * the head from a TCompanyDetailHead. A followStateType of 0 selects primary mode, which hides the
 * right image and the follow view and leaves the head view's visibility alone in setFollowVisible.
 */
package com.lorvelia.housekeeper.company.plana.detail.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import imageload.ImageLoader;

import ui.actionbar.FollowActionBar;

import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.interaction.follow.CommonFollow;
import com.lorvelia.housekeeper.company.entity.detail.TCompanyDetailHead;
import com.lorvelia.housekeeper.company.plana.detail.TCompanyDetailActivity;

/**
 * 通用 action bar 绑定者。
 */

public class CompanyDetailActionBar {

    private final TCompanyDetailActivity activity;
    private final TMUIActionBar actionBar;
    private FollowActionBar headBinder;
    private final View headView;
    private final ImageView avatarView;
    private final ImageView identifyImage;
    private final TextView shortNameView;

    /**
     * Set after construction through setCallback; clicks that arrive while it is still null are
     * ignored.
     */
    private ActionBarCallback callback;
    /**
     * True only when followStateType is 0; setFollowVisible reads it to decide whether headView
     * itself may be hidden or shown.
     */
    private boolean isPrimary;

    public CompanyDetailActionBar(TCompanyDetailActivity activity, int followStateType) {
        this.activity = activity;

        actionBar = (TMUIActionBar) activity.findViewById(R.id.company_detail_toolbar_layout);
        headBinder = new FollowActionBar(actionBar, R.layout.actionbar_company_detail_plan_a);

        headView = headBinder.headView;
        // The cast requires the FollowActionBar head view to be a THeadView; any other view type
        // throws ClassCastException here.
        avatarView = ((THeadView) headView).getHeadImageView();
        identifyImage = headBinder.headView.getIdentifyImageView();
        shortNameView = headBinder.getHeadName();
        // The head starts hidden outside primary mode; the caller shows it later through setFollowVisible.
        isPrimary = followStateType != 0 ? false :true;
        // Runs after isPrimary is assigned, because setFollowVisible reads it; the short name ends
        // up hidden in both modes.
        setFollowVisible(false);

        actionBar.setOnActionBarClickListener(new TMUIActionBar.OnActionBarClickListener() {
            @Override
            public void onActionBarClick(@NonNull View v, int id) {
                // Only action id 1 reaches the callback, as onShareClick; every other id is
                // ignored.
                if (id == 1) {
                    if (callback != null)
                        callback.onShareClick();
                }
            }
        });
        actionBar.setOnBackClickListener(new TMUIActionBar.OnBackClickListener() {
            @Override
            public void onBackClick(@NonNull View v) {
                if (callback != null)
                    callback.onBackClick();
            }
        });
        // 初始化关注
        headBinder.initFollow(
                activity,
                String.valueOf(followStateType),
                0,
                true, null);

        isPrimary = followStateType != 0 ? false :true;
        // Comes after initFollow, so these are the last visibility changes made here to the right
        // image and follow view in primary mode.
        if(isPrimary) {
            actionBar.setShowRightImg(false);
            actionBar.getIvRight().setVisibility(View.GONE);
            headBinder.followView.setVisibility(View.GONE);
        }
    }

    /**
     * Passing true calls hideActions and false calls showActions.
     */
    public void setActionBarVisible(boolean b) {
        if (actionBar != null) {
            if (b)
                actionBar.hideActions();
            else
                actionBar.showActions();
        }
    }

    public CommonFollow getFollowView() {
        if (headBinder != null) {
            return headBinder.getFollowView();
        } else {
            return null;
        }
    }

    public void setCallback(ActionBarCallback callback) {
        this.callback = callback;
    }

    public void bindHead(TCompanyDetailHead companyDetailHead) {
        if (companyDetailHead == null)
            return;

        // The avatar shows only with a non-empty decLogo, and the badge also needs non-empty
        // bubble content; with no logo both are hidden, and the short name is set whenever the
        // head is non-null.
        if (ObjectUtil.isNotEmpty(companyDetailHead) && ObjectUtil.isNotEmpty(companyDetailHead.decLogo)) {
            identifyImage.setVisibility(companyDetailHead.bubbleAndPopUpsVO !=null && ObjectUtil.isNotEmpty(companyDetailHead.bubbleAndPopUpsVO.bubbleContent) ? View.VISIBLE : View.GONE);
            avatarView.setVisibility(View.VISIBLE);
            ImageLoader.with(avatarView).options().load(companyDetailHead.decLogo).into(avatarView);
        } else {
            identifyImage.setVisibility(View.GONE);
            avatarView.setVisibility(View.GONE);
        }
        shortNameView.setText(companyDetailHead.decShortName);
    }

    /**
     * 设置关注标记、公司简称、公司图标显示。
     */
    public void setFollowVisible(boolean isVisible) {

        // In primary mode only the short name is toggled and headView keeps its current
        // visibility; otherwise the whole head follows isVisible.
        if (headView == null)
            return;

        if(!isPrimary) {
            headView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
        shortNameView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public interface ActionBarCallback {
        void onShareClick();

        void onBackClick();
    }
}
