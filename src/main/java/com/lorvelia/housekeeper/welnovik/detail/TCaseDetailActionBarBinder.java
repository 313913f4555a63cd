/*
 * Drives the case detail screen's top action bar. It binds the author or company avatar, name,
 * case count text and follow button from a TCaseDetail, and changes the bar's look as the list
 * scrolls. The constructor finds the bar in the activity and starts it in the dark style with the
 * title area hidden. setCaseDetail stores the case and binds the header, and the caseDetail field
 * it sets is read by the title and follow checks. As a RecyclerView scroll listener, onScrolled
 * compares the first list items with the bar's height to fade in the white style and to show the
 * title once the header has scrolled under the bar.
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
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import ui.actionbar.ActionBarExtensionsKt;
import ui.actionbar.FollowActionBar;

import app.welnovik.detail.CaseDetailCallbacks;
import common.DensityUtil;
import imageload.ImageLoader;

import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.base.util.StatusBarUtil;
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetail;
import com.lorvelia.housekeeper.welnovik.util.CaseSourceUtils;

public class TCaseDetailActionBarBinder extends RecyclerView.OnScrollListener {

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
    /**
     * When true, the custom title area is kept hidden whatever the scroll state.
     */
    private boolean isFromDSOIM;
    /**
     * Height of list item 0, measured on the first scroll and then reused; 0 means it has not been
     * measured yet.
     */
    private int firstHeight = 0;

    public TCaseDetailActionBarBinder(AppCompatActivity activity, DetailActionListener listener, boolean isFromDSOIM) {
        this.activity = activity;
        this.isFromDSOIM = isFromDSOIM;
        // The bar is looked up in the activity's view tree, so the activity's content view must be
        // set before this constructor runs.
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
        // The bar starts with the title hidden and the dark style; onScrolled switches both as the
        // header scrolls away.
        changeToolbarTitleVisibility(false);
        changeMenuItemColor(false);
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

    }

    private void changeToBlackMenu() {
        // A bar left faded by the header branch of onScrolled is brought back to full opacity
        // before the white style is applied.
        if (mToolBarView.getAlpha() < 1.0f) {
            mToolBarView.setAlpha(1f);
        }
        mToolBarView.setBackground(mWhiteDrawable);
        changeMenuItemColor(true);
    }

    // Shows or hides the custom title area and the case count text
    private void changeToolbarTitleVisibility(boolean show) {

        // With isFromDSOIM the custom area is hidden and the method returns early, so the count
        // text is left as it was. If the bar has no custom area, only the text is updated.
        if (mToolBarView.getFlCustom() != null) {
            if (isFromDSOIM) {
                mToolBarView.getFlCustom().setVisibility(View.GONE);
                return;
            } else {
                mToolBarView.getFlCustom().setVisibility(show ? View.VISIBLE: View.GONE);
            }
        }
        // The count text shows only when show is true and the text is not empty. bindHeadImageName
        // sets that text, so calls made before binding keep it hidden.
        if (ObjectUtil.isEmpty2(tvActionbarDesc.getText().toString()) || !show) {

            tvActionbarDesc.setVisibility(View.GONE);
        } else {
            tvActionbarDesc.setVisibility(View.VISIBLE);
        }
        // For a non-designer case with companyId ≤ 0, the custom area is forced hidden even when
        // show is true, overriding the step above.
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
        // caseDetail must be non-null here, and it is set by setCaseDetail before this call. The
        // checks run in order and the first match hides the button: the signed-in uid equals the
        // designer id or the company id as text, the case source is 1, or a non-designer case has
        // no company.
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
     * Binds from caseInfo, not from the stored field, and finds tv_name in the activity passed in.
     * Designer-source cases show the author's avatar and name, and other cases show the company
     * avatar, badge and name.
     */
    public void bindHeadImageName(Activity activity,TCaseDetail caseInfo, CaseDetailCallbacks listener) {
        String userName;
        boolean isDesigner = CaseSourceUtils.isDesignerSource(caseInfo.caseSource);
        if (isDesigner) {
            headView.refreshIdentify(caseInfo.authorAvatar, caseInfo.identificationType,
                    caseInfo.subCategory);
            userName = caseInfo.authorName;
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
                // The badge is shown with the auth icon for authStatus 1 and hidden for any other
                // status, so each rebind sets it afresh.
                if (caseInfo.authStatus == 1) {
                    identifyImageView.setBackgroundResource(R.drawable.icon_auth);
                    identifyImageView.setVisibility(View.VISIBLE);
                } else {
                    identifyImageView.setVisibility(View.GONE);
                }
            }
            // The short name is used when it is non-empty, and a null or empty shortName falls
            // back to companyName.
            userName = TextUtils.isEmpty(caseInfo.shortName) ? caseInfo.companyName : caseInfo.shortName;
            // Without a company id the avatar is hidden, which matches the click listener below
            // ignoring taps in that case.
            if (caseInfo.companyId <= 0) {
                headView.setVisibility(View.GONE);
            } else {
                headView.setVisibility(View.VISIBLE);
            }


        }

        TextView tvName = activity.findViewById(R.id.tv_name);
        tvName.setText(userName);

        final boolean finalIsDesigner = isDesigner;
        // One listener serves the avatar, the name and the count text. It opens the designer or
        // the company page, and it does nothing when listener is null.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    if (finalIsDesigner) {
                        listener.openDesignerDetail(caseInfo.designerId, "designer_info_cell");
                    } else {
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
        // A missing companyInfo or an empty caseNumText hides the count text. The text set here is
        // what changeToolbarTitleVisibility checks later.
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
     * true gives the white style: black back icon, white background, dark share icon and the light
     * status bar call. false gives the black background drawable, white icons and the dark status
     * bar call.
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


    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        super.onScrolled(recyclerView, dx, dy);
         // The cast requires a StaggeredGridLayoutManager; any other layout manager makes it
         // throw.
         StaggeredGridLayoutManager layoutManage = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
        // Returns one first-visible position per span. With two or more spans the larger of the
        // first two is used, so pos is 0 only while both columns still start at item 0.
        int[] positions = layoutManage.findFirstVisibleItemPositions(null);
        int pos = 0;
        if (positions.length > 1) {
            pos = positions[0] < positions[1] ? positions[1] : positions[0];
        } else {
            pos = positions[0];
        }
        // If item 0 is not laid out, firstHeight falls back to 250dp. Once it is set, it is never
        // measured again.
        if (firstHeight == 0) {
            View view = layoutManage.findViewByPosition(0);
            if (view == null) {
                firstHeight = DensityUtil.dp2px(250);
            }else {
                firstHeight = view.getHeight();
            }
        }
        View firstView = layoutManage.findViewByPosition(pos);
        if(pos == 0 && firstView!=null){

            // dis is the header height left below the bar. For example, firstHeight 800, a bar of
            // 150 and a header top at -600 give dis 800-150-600 = 50; since 50 ≤ 150, alpha
            // becomes 1 - 50/150 ≈ 0.67 in the white style.
            int dis = (firstHeight - mToolBarView.getHeight()) - Math.abs(firstView.getTop());
            int disHeight = firstView.getHeight();
            int titleHeight = mToolBarView.getHeight();
            int disTop = Math.abs(firstView.getTop());
            int actionBarHeight = mToolBarView.getHeight();
            if(dis <= actionBarHeight) {
                mToolBarView.setAlpha((float) (1-(dis/(actionBarHeight*1.0))));
                changeMenuItemColor(true);
            }else {
                mToolBarView.setBackground(activity.getResources().getDrawable(R.drawable.base_actionbar_bg_black));
                changeMenuItemColor(false);
                mToolBarView.setAlpha(1f);
            }
            changeToolbarTitleVisibility(false);
        }else if(pos == 1&&firstView!=null){
            int height = firstView.getHeight()-mToolBarView.getHeight() - Math.abs(firstView.getTop());
            changeToolbarTitleVisibility(height<=0);
        }else {
            changeToBlackMenu();
            changeToolbarTitleVisibility(true);
        }
    }


    /**
     * The field is set first so that changeToolbarTitleVisibility and
     * setFollowGoneWhenCurrentDesigner see this case.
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
