/*
 * Builds the top action bar of a case detail screen: a follow button, the author's head and name,
 * and a bar action that shares the case. The constructor does all the wiring in one order: it
 * finds the bar in the activity, pads it for a transparent status bar, wraps it in a
 * FollowActionBar, binds follow state, binds the head, and then sets the head-click listener.
 * Whether caseType counts as a designer source decides which identity is shown, followed and
 * opened: the designer fields if it does, the company fields if not.
 */
package com.lorvelia.housekeeper.welnovik.View;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import ui.actionbar.ActionBarExtensionsKt;
import ui.actionbar.FollowActionBar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRouteTable;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.base.util.StatusBarUtils;
import com.lorvelia.interaction.follow.CommonFollow;
import com.lorvelia.housekeeper.welnovik.detail.CaseShareHelper;
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetail;
import com.lorvelia.housekeeper.welnovik.util.CaseSourceUtils;

import common.ToastUtils;

public class CaseDetailHeader {

    private final AppCompatActivity activity;
    private final int caseType;
    private final TCaseDetail caseDetail;

    private final CommonFollow followView;
    TMUIActionBar actionBar;

    public CaseDetailHeader(AppCompatActivity activity,TCaseDetail caseDetail,  int caseType) {
        this.activity = activity;
        this.caseType = caseType;
        this.caseDetail = caseDetail;
        // The activity's content view must already hold this bar, because every later step here
        // uses it.
        actionBar = activity.findViewById(R.id.community_pic_top);

        ActionBarExtensionsKt.applyStatusBarPadding(actionBar);
        FollowActionBar followActionBar = new FollowActionBar(actionBar);
        followView = followActionBar.getFollowView();
        followView.setVisibility(View.VISIBLE);
        StatusBarUtils.setTransparent(activity);
        actionBar.setOnActionBarClickListener(new TMUIActionBar.OnActionBarClickListener(){

            @Override
            public void onActionBarClick(@NonNull View view, int action) {
                if (action == 1){
                    openCaseDetail();
                }
            }
        });
        bindFollow(followActionBar);
        String avatarUrl = isDesignerCase() ? caseDetail.authorAvatar : caseDetail.companyAvatar;
        // For a company case the short name wins and the full company name is the fallback, e.g.
        // an empty shortName shows companyName.
        String authorName = isDesignerCase() ? caseDetail.authorName : TextUtils.isEmpty(caseDetail.shortName) ? caseDetail.companyName : caseDetail.shortName;
        bindHeader(followActionBar, avatarUrl, authorName);
        followActionBar.setListener(new FollowActionBar.FollowListener() {
            @Override
            public void onFollowStateChanged(int i) {

            }

            @Override
            public void onHeadClick() {
                // A head tap opens the designer page for designer cases and the company page
                // otherwise.
                if(caseDetail != null){
                    if (isDesignerCase()){
                        openDesignerDetail(caseDetail.designerId,"designer_name_btn");
                    }else {
                        openCompanyDetail(caseDetail.companyId,"cmp_name_btn");
                    }
                }
            }
        });
    }

    private boolean isDesignerCase() {
        return CaseSourceUtils.isDesignerSource(caseType);
    }

    /**
     * Hides the follow view and returns true on the first match: the signed-in uid equals the
     * designer id or the company id (compared as strings, so uid "42" matches id 42), caseSource
     * is 1, or a non-designer source has no positive companyId.
     */
    private boolean hideFollowIfSelf() {
        if(TextUtils.equals(TUserManager.getInstance().getuid(), String.valueOf(caseDetail.designerId)) ){
            followView.setVisibility(View.GONE);
            return true;
        }
        if(TextUtils.equals(TUserManager.getInstance().getuid(), String.valueOf(caseDetail.companyId)) ){
            followView.setVisibility(View.GONE);
            return true;
        }
        if(caseDetail.caseSource == 1){
            followView.setVisibility(View.GONE);
            return true;
        }
        if(!CaseSourceUtils.isDesignerSource(caseDetail.caseSource)){
            if( caseDetail.companyId <= 0){
                followView.setVisibility(View.GONE);
                return true;
            }
        }
        return false;
    }

    private void openCaseDetail() {
        // A null detail shows a failure toast instead of calling the share helper.
        if(caseDetail == null){
            ToastUtils.show("操作失败,请稍后再试");
            return ;
        }


        CaseShareHelper.shareCase(activity, caseDetail, "all");
    }

    private void openCompanyDetail(int companyId,String click_button) {

        // ActionThrottle decides whether this click goes through, so rapid repeat taps return
        // early without navigating.
        if( !ActionThrottle.allowClick()){
            return ;
        }

        // Opens the company page with the currently selected company city name and an empty third
        // argument.
        TRouteTable.Company.startCompanyDetail(companyId, CityUtils2.getCompanySelectedCityName(), "");
    }

    private void openDesignerDetail(int designerId,String click_button) {
        if( !ActionThrottle.allowClick()){
            return ;
        }
        // Designer cases go to the user home page keyed by the designer id, with the flag true
        // unless the case type is isTsj. Other cases open the company designer page and read both
        // ids from caseDetail, not from the argument.
        if( isDesignerCase() ){
            ARouter.getInstance().build("/ucenter/homePage")
                    .withString("target_uid", String.valueOf(designerId))
                    .withBoolean("isSheJiBenDesigner", !CaseSourceUtils.isTsj(caseType))
                    .navigation(activity);
        }else {
            TRouteTable.Company.startCompanyDesignerDetail(caseDetail.companyId, caseDetail.designerId);
        }
    }

    public void bindHeader(FollowActionBar followActionBar, String headUrl, String nick) {
        // With an empty head URL the whole head view is hidden and the nickname is not bound.
        if (ObjectUtil.isEmpty2(headUrl)) {
            followActionBar.headView.setVisibility(View.GONE);
        } else {
            followActionBar.headView.setVisibility(View.VISIBLE);
            followActionBar.bindHead(headUrl, caseDetail.identificationType, caseDetail.subCategory, nick);
        }
    }


    public void bindFollow(FollowActionBar actionBar) {
        // Returns before initFollow when the detail is missing or the follow view was hidden.
        // Otherwise it follows the designer id for designer cases or the company id for company
        // cases, passing a new empty Bundle.
        if( caseDetail == null ) return;
        if( hideFollowIfSelf() ) return;
        followView.setVisibility(View.VISIBLE);
        String caseAuthorId = isDesignerCase() ? String.valueOf(caseDetail.designerId) : String.valueOf(caseDetail.companyId);
        actionBar.initFollow(activity, caseAuthorId, 0, true, new Bundle());
    }

}
