/*
 * Binds the case detail screen's top action bar much like the scroll-driven binder, but keeps the
 * bar in the white style with the title area shown from construction on, because onScrolled only
 * calls its superclass. setCaseDetail stores the case, binds the author or company avatar, name
 * and case count text, then sets up the follow button, and the caseDetail field it sets is read by
 * the title and follow checks. The bound display name is kept in companyName. It is sent with a
 * show event for the user info card on each binding and with a click event on each tap of the
 * header.
 */
package com.lorvelia.housekeeper.welnovik.detail;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import ui.actionbar.ActionBarExtensionsKt;
import ui.actionbar.FollowActionBar;

import app.welnovik.detail.CaseDetailCallbacks;
import imageload.ImageLoader;

import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.base.util.StatusBarUtil;
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetail;
import com.lorvelia.housekeeper.welnovik.util.CaseSourceUtils;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

public class TCaseDetailActionBarBinderNew extends RecyclerView.OnScrollListener {

    private final ImageView imgShare;
    private final TextView tvActionbarDesc;
    private final THeadView headView;
    private TMUIActionBar mToolBarView;
    private final AppCompatActivity activity;
    private final ColorDrawable mWhiteDrawable;
    private final ImageView imgBack;
    private final DetailActionListener mOnTitleBarListener;
    private TCaseDetail caseDetail;
    private FollowActionBar actionBarHeadViewBinder;
    private boolean isFromDSOIM;
    private int firstHeight = 0;
    /**
     * Display name from the latest binding: the author name for designer-source cases, and
     * otherwise the short or full company name. The click listener reads this field when the tap
     * happens.
     */
    private String companyName = "";

    public TCaseDetailActionBarBinderNew(AppCompatActivity activity, DetailActionListener listener, boolean isFromDSOIM) {
        this.activity = activity;
        this.isFromDSOIM = isFromDSOIM;
        // The bar is found in the activity's view tree, so the content view must already be set.
        mToolBarView = activity.findViewById(R.id.base_action_bar);
        ActionBarExtensionsKt.applyStatusBarPadding(mToolBarView);
        this.actionBarHeadViewBinder = new FollowActionBar(mToolBarView, R.layout.actionbar_custom_head_large_focus);
        mWhiteDrawable = new ColorDrawable(Color.WHITE);
        imgBack = mToolBarView.getIvBack();
        mOnTitleBarListener = listener;
        imgShare = mToolBarView.getIvRight();
        tvActionbarDesc = actionBarHeadViewBinder.getTvActionBarDesc();
        headView = actionBarHeadViewBinder.getHeadView();
        StatusBarUtil.setDarkStatusBar(activity);
        // Unlike the scroll-driven binder, the bar starts with the title shown and the white
        // style.
        changeToolbarTitleVisibility(true);
        changeMenuItemColor(true);
        mToolBarView.setOnActionBarClickListener(new TMUIActionBar.OnActionBarClickListener() {
            @Override
            public void onActionBarClick(@NonNull View v, int index) {
                switch (index) {
                    // Index 1 is handled as the share action and other indexes are ignored; with a
                    // null listener, taps do nothing.
                    case 1:
                        if (mOnTitleBarListener == null)return;
                        mOnTitleBarListener.onShareClick();
                        break;
                }
            }
        });

        mToolBarView.setOnBackClickListener(new TMUIActionBar.OnBackClickListener() {
            @Override
            public void onBackClick(@NonNull View v) {
                if (mOnTitleBarListener == null)return;
                mOnTitleBarListener.onBackClick();
            }
        });

        // Sets alpha to 1 and applies the white style again after the listeners are attached; the
        // bar then stays this way, since onScrolled changes nothing.
        changeToBlackMenu();
        changeToolbarTitleVisibility(true);
    }

    private void changeToBlackMenu() {
        if (mToolBarView.getAlpha() < 1.0f) {
            mToolBarView.setAlpha(1f);
        }
        mToolBarView.setBackground(mWhiteDrawable);
        changeMenuItemColor(true);
    }

    // Shows or hides the custom title area and the case count text
    private void changeToolbarTitleVisibility(boolean show) {

        if (mToolBarView.getFlCustom() != null) {
            // With isFromDSOIM the custom area is hidden and the method returns before the count
            // text is touched.
            if (isFromDSOIM) {
                mToolBarView.getFlCustom().setVisibility(View.GONE);
                return;
            } else {
                mToolBarView.getFlCustom().setVisibility(show ? View.VISIBLE: View.GONE);
            }
        }
        // The count text shows only when show is true and the text set by bindHeadImageName is not
        // empty.
        if (ObjectUtil.isEmpty2(tvActionbarDesc.getText().toString()) || !show) {

            tvActionbarDesc.setVisibility(View.GONE);
        } else {
            tvActionbarDesc.setVisibility(View.VISIBLE);
        }
        // For a non-designer case with companyId ≤ 0, the custom area is hidden whatever show is;
        // before setCaseDetail, caseDetail is null and this check is skipped.
        if (caseDetail != null&& !CaseSourceUtils.isDesignerSource(caseDetail.caseSource)) {
            if (caseDetail.companyId <= 0 && mToolBarView.getFlCustom() != null) {
                mToolBarView.getFlCustom().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Hides the follow button when following does not apply.
     * @return true if the follow button was hidden
     */
    private boolean setFollowGoneWhenCurrentDesigner() {
        // caseDetail must already be set. The first matching check hides the button: the signed-in
        // uid equals the designer id or the company id as text, the case source is 1, or a
        // non-designer case has no company.
        View followView = actionBarHeadViewBinder.followView;
        if (TextUtils.equals(TUserManager.getInstance().getuid(), String.valueOf(caseDetail.designerId))) {
            followView.setVisibility(View.GONE);
            return true;
        }else if (TextUtils.equals(TUserManager.getInstance().getuid(),String.valueOf(caseDetail.companyId))) {
            followView.setVisibility(View.GONE);
            return true;
        }else if (caseDetail.caseSource == 1) {
            followView.setVisibility(View.GONE);
            return true;
        }else if (!CaseSourceUtils.isDesignerSource(caseDetail.caseSource)&&caseDetail.companyId<=0) {
            followView.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    /**
     * With hasError the bar's action buttons are hidden, and otherwise they are shown; nothing
     * happens if the bar was not found.
     */
    public void afterShowStatusView(boolean hasError) {
        if (mToolBarView != null) {
            if (hasError) {
                mToolBarView.hideActions();
            } else {
                mToolBarView.showActions();
            }
        }
    }

    /**
     * Binds from caseInfo rather than the stored field, and finds tv_name in the activity passed
     * in.
     */
    public void bindHeadImageName(Activity activity,TCaseDetail caseInfo, CaseDetailCallbacks listener) {
        boolean isDesigner = CaseSourceUtils.isDesignerSource(caseInfo.caseSource);
        if (isDesigner) {
            headView.refreshIdentify(caseInfo.authorAvatar, caseInfo.identificationType,
                    caseInfo.subCategory);
            companyName = caseInfo.authorName;
        } else {
            ImageView headImageView = headView.getHeadImageView();
            if(headImageView != null){
                ImageLoader.with(activity)
                        .placeholder(R.drawable.icon_head_photo_default)
                        .load(caseInfo.companyAvatar)
                        .circleCrop()
                        .into(headImageView);
            }
            ImageView identifyImageView = headView.getIdentifyImageView();
            if(identifyImageView != null){
                // The badge is shown for authStatus 1 and hidden otherwise, so each rebind sets it afresh.
                if (caseInfo.authStatus == 1) {
                    identifyImageView.setBackgroundResource(R.drawable.icon_auth);
                    identifyImageView.setVisibility(View.VISIBLE);
                } else {
                    identifyImageView.setVisibility(View.GONE);
                }
            }
            // A null or empty shortName falls back to companyName.
            companyName = TextUtils.isEmpty(caseInfo.shortName) ? caseInfo.companyName : caseInfo.shortName;
            // Without a company id the avatar is hidden, which matches the click listener ignoring
            // taps in that case.
            if (caseInfo.companyId <= 0) {
                headView.setVisibility(View.GONE);
            } else {
                headView.setVisibility(View.VISIBLE);
            }


        }

        // Reported on every binding after companyName is set, so the event carries this case's
        // name and company id.
        AppWidgetShowEvent.build().setWidgetUid("v11_case_detail_user_info_card")
                .putString("cmp_name",companyName)
                .putInt("cmp_id",caseInfo.companyId)
                .report();


        TextView tvName = activity.findViewById(R.id.tv_name);
        tvName.setText(companyName);

        final boolean finalIsDesigner = isDesigner;
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reported on every tap before any navigation, even when listener is null or there
                // is no company id.
                AppWidgetClickEvent.build().setWidgetUid("v11_case_detail_user_info_card")
                        .putString("cmp_name",companyName)
                        .putInt("cmp_id",caseInfo.companyId)
                        .report();

                if (listener != null) {
                    if (finalIsDesigner) {
                        listener.openDesignerDetail(caseInfo.designerId, "designer_info_cell");
                    } else {
                        // A non-designer case without a company id opens nothing.
                        if (caseInfo.companyId <= 0) return;
                        listener.openCompanyDetail(caseInfo.companyId, "cmp_info_cell");
                    }
                }
            }
        };
        headView.setOnClickListener(clickListener);
        tvName.setOnClickListener(clickListener);
        tvActionbarDesc.setOnClickListener(clickListener);
        TCaseDetail.CompanyInfoBean companyInfo = caseInfo.companyInfo;
        // A missing companyInfo or an empty caseNumText hides the count text, and the text set
        // here is what later title visibility checks read.
        if(companyInfo == null){
            tvActionbarDesc.setVisibility(View.GONE);
            return;
        }
        if (ObjectUtil.isEmpty2(companyInfo.caseNumText)) {
            tvActionbarDesc.setVisibility(View.GONE);
        }else {
            tvActionbarDesc.setVisibility(View.VISIBLE);
            tvActionbarDesc.setText(caseInfo.companyInfo.caseNumText);
        }
    }





    /**
     * true gives black back and share icons on the white background with the light status bar
     * call. false gives white icons on the black background drawable with the dark status bar
     * call.
     */
    void changeMenuItemColor(boolean isWhite) {
        imgBack.setImageDrawable(activity.getResources().getDrawable(isWhite ? R.drawable.base_ic_back_black : R.drawable.ic_base_back_white));
        mToolBarView.setBackground(isWhite ? mWhiteDrawable : activity.getResources().getDrawable(R.drawable.base_actionbar_bg_black));
        imgShare.setImageResource(isWhite ? R.drawable.icon_base_actio_bar_share : R.drawable.icon_base_actio_bar_share_white);
        if (isWhite) {
            StatusBarUtil.setLightStatusBar(activity);
        } else {
            StatusBarUtil.setDarkStatusBar(activity);
        }
    }

    View getToolBarView() {
        return mToolBarView;
    }


    /**
     * Only calls the superclass, so scrolling never changes the bar in this binder.
     */
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        super.onScrolled(recyclerView, dx, dy);


    }


    /**
     * The field is set before binding so that the follow check and later title visibility calls
     * see this case.
     */
    public void setCaseDetail(Activity activity,TCaseDetail caseDetail, CaseDetailCallbacks listener) {
        this.caseDetail = caseDetail;
        bindHeadImageName(activity,caseDetail, listener);
        boolean isDesigner = CaseSourceUtils.isDesignerSource(caseDetail.caseSource);
        if (!setFollowGoneWhenCurrentDesigner()) {
            // Made visible again because an earlier binding may have hidden it. Follow targets the
            // designer id for designer-source cases and the company id otherwise.
            actionBarHeadViewBinder.followView.setVisibility(View.VISIBLE);
            actionBarHeadViewBinder.initFollow(activity, isDesigner ? String.valueOf(caseDetail.designerId) : String.valueOf(caseDetail.companyId), 0, true, new Bundle());
        }
    }
}
