/*
 * Binds cards for mentioned users, each sized to the screen width minus 40dp, with an avatar,
 * name, top-right text, description and an IM button. Show events are sent from convert during
 * binding. The IM button event fires only when the button is visible, and the cell event fires on
 * first bind, with separate flags on each bean keeping each to once. A tap on the button reports a
 * click and opens a company or designer chat, with a login step first when the user is not logged
 * in. ugcId is attached as content_id to every event.
 */
package com.lorvelia.housekeeper.ugc.pic.detail.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetail2;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;
import com.lorvelia.tianeye.internal.SimplePageHandler;

import java.util.List;

import common.DensityUtil;
import app.toolkit.ScreenUtils;

import antispam.ReportTypeCodes;

import app.caldabex.CaldaBexHelper;

public class UgcSocialMentionedAdapter extends BaseQuickAdapter<TUgcPicDetail2.SocialMentionedBean, BaseViewHolder> {

    /**
     * Fixed at construction and sent as content_id in every show and click event.
     */
    private final int ugcId;

    public UgcSocialMentionedAdapter(List<TUgcPicDetail2.SocialMentionedBean> items, int ugcId) {
        super(R.layout.ugc_pic_detial_item_child_social_mentioned, items);
        this.ugcId = ugcId;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TUgcPicDetail2.SocialMentionedBean item) {
        ConstraintLayout constraintRoot = holder.getView(R.id.constraint_root);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) constraintRoot.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth() - DensityUtil.dp2px(40);
        constraintRoot.setLayoutParams(layoutParams);

        THeadView ivBrandAvatar = holder.getView(R.id.iv_brand_avatar);
        ivBrandAvatar.setHeadInfo(item.imgUrl, item.identityType, item.subCategory);
        // setText returns the holder, so both names are set in one chained statement.
        holder.setText(R.id.tv_brand_name, item.name).setText(R.id.tv_brand_name_sub, item.topRightDesc);
        holder.setText(R.id.tv_service_num, item.desc);
        // Each optional text view is shown only when isEmpty2 reports its text as non-empty.
        holder.setGone(R.id.tv_service_num, !ObjectUtil.isEmpty2(item.desc));
        holder.setGone(R.id.tv_brand_name_sub, !ObjectUtil.isEmpty2(item.topRightDesc));
        TMUIRoundButton btnAsk = holder.getView(R.id.btn_ask);
        // A uidForIm of 0 hides the button. The button's show event is sent only in the visible
        // branch, on the first bind of the bean.
        if (item.uidForIm == 0) {
            btnAsk.setVisibility(View.GONE);
        } else {
            btnAsk.setVisibility(View.VISIBLE);
            if (!item.hasIMReported) {
                AppWidgetShowEvent.build().setWidgetUid("im_btn").putString("widget_type", "follower")
                        .putString("content_id", ugcId+"").putString("content_type","ugc_photo")
                        .report();
                item.hasIMReported = true;
            }
        }
        // The click event is reported before the login check, so taps whose login is later
        // cancelled are still counted.
        btnAsk.setOnClickListener(v -> {
            AppWidgetClickEvent.build().setWidgetUid("im_btn").putString("widget_type", "follower")
                    .putString("content_id", ugcId+"").putString("content_type","ugc_photo")
                    .report();
            // The avatar's context is cast to Activity for the login check, which assumes the list
            // is hosted directly in an Activity.
            Context c = (ivBrandAvatar).getContext();
            // A logged-in user goes straight to chat. Otherwise only onPassLoginCheck continues to
            // the chat, and a cancelled login does nothing.
            if (TUserManager.getInstance().isLogined()) {
                goToIM(item);
            } else {
                LoginHelper.checkLoginWithListener((Activity) c, new LoginHelper.LoginCheckListener() {
                    @Override
                    public void onPassLoginCheck() {
                        goToIMAfterLogin(item);

                    }

                    @Override
                    public void onCancelLogin() {
                    }
                });
            }
        });
        // The widget type is cmp when identityType is 14 and t8t_designer otherwise. widget_value
        // is uidForIm as text, so a hidden-button user with uid 0 still reports "0".
        if(!item.hasReported){
            String widgetType = item.identityType == 14 ? "cmp" : "t8t_designer";
            AppWidgetShowEvent.build().setWidgetUid("follower_info_cell")
                            .putString("content_id", ugcId+"")
                            .putString("content_type", "ugc_photo")
                            .putString("widget_value", item.uidForIm+"")
                            .putString("widget_type",widgetType)
                    .report();
            item.hasReported = true;
        }
    }

    private void goToIM(TUgcPicDetail2.SocialMentionedBean item) {
        if (item == null) {
            return;
        }

        // An identityType of 14 or a userType of 4 opens a company chat; any other value opens a
        // designer chat. Both are keyed by uidForIm and take page info from the page-node history.
        if (item.identityType == 14 || item.userType == 4) {
            CaldaBexHelper.startCompanyPrivateChat2(String.valueOf(item.uidForIm), item.uidForIm, item.name, ReportTypeCodes.reportCodeThree, null, null, SimplePageHandler.getCurrentPageNode().getPreviousPageNode().pageId, SimplePageHandler.getCurrentPageNode().previousPage, CaldaBexHelper.CHAT_TYPE_PRIVATE);
        } else {
            CaldaBexHelper.startDesignerPrivateChat(item.uidForIm, ReportTypeCodes.reportCodeSix, null, null, SimplePageHandler.getLastPageNode().pageId, SimplePageHandler.getLastPageNode().previousPage, CaldaBexHelper.CHAT_TYPE_COMPANY_QA);
        }

    }

    /**
     * Runs after a successful login check and goes to the same chat entry as a logged-in tap.
     */
    private void goToIMAfterLogin(TUgcPicDetail2.SocialMentionedBean item) {
        goToIM(item);
    }

}
