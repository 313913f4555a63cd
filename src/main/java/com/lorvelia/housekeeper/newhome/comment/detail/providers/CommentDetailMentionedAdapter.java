/*
 * Binds the list of brands or users mentioned on the comment detail page. Each row shows an avatar
 * with an identity badge, a name, a sub-title, a description and an ask button. The button opens a
 * private chat with the mentioned account. When the user is not logged in, a login check runs
 * first. goToIM picks the chat type from the account's identityType and userType.
 */
package com.lorvelia.housekeeper.newhome.comment.detail.providers;

import android.app.Activity;
import android.text.TextUtils;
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
import com.lorvelia.tianeye.internal.SimplePageHandler;

import java.util.List;

import antispam.ReportTypeCodes;
import app.caldabex.CaldaBexHelper;
import common.DensityUtil;
import app.toolkit.ScreenUtils;

public class CommentDetailMentionedAdapter extends BaseQuickAdapter<TUgcPicDetail2.SocialMentionedBean, BaseViewHolder> {

    private final int ugcId;


    public CommentDetailMentionedAdapter(List<TUgcPicDetail2.SocialMentionedBean> data, int ugcId) {
        super(R.layout.ugc_pic_detial_item_child_social_mentioned, data);
        this.ugcId = ugcId;
    }


    /**
     * identityType 14 or userType 4 opens the company private chat. It passes uidForIm both as a
     * string and as a number, and takes page ids from the node before the current page. Every
     * other account gets the designer chat with the company QA chat type, using ids from the last
     * page node. A null item does nothing.
     */
    private void goToIM(TUgcPicDetail2.SocialMentionedBean mentioned) {
        if (mentioned == null) {
            return;
        }

        if (mentioned.identityType == 14
                || mentioned.userType == 4) {
            CaldaBexHelper.startCompanyPrivateChat2(String.valueOf(mentioned.uidForIm)
                    , mentioned.uidForIm
                    , mentioned.name, ReportTypeCodes.reportCodeThree,
                    null, null,
                    SimplePageHandler.getCurrentPageNode().getPreviousPageNode().pageId,
                    SimplePageHandler.getCurrentPageNode().previousPage, CaldaBexHelper.CHAT_TYPE_PRIVATE);
        } else {
            CaldaBexHelper.startDesignerPrivateChat(mentioned.uidForIm, ReportTypeCodes.reportCodeSix,
                    null, null,
                    SimplePageHandler.getLastPageNode().pageId,
                    SimplePageHandler.getLastPageNode().previousPage,
                    CaldaBexHelper.CHAT_TYPE_COMPANY_QA);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TUgcPicDetail2.SocialMentionedBean item) {
        ConstraintLayout rootView = helper.getView(R.id.constraint_root);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) rootView.getLayoutParams();
        // Each row is the screen width minus 40dp. For example, a 1080px screen at density 3 gives
        // 1080 - 120 = 960px.
        layoutParams.width = ScreenUtils.getScreenWidth() - DensityUtil.dp2px(40);
        rootView.setLayoutParams(layoutParams);


        THeadView headView = helper.getView(R.id.iv_brand_avatar);
        headView.setHeadInfo(item.imgUrl, item.identityType, item.subCategory);


        helper.setText(R.id.tv_brand_name, item.name)
                .setText(R.id.tv_brand_name_sub, item.topRightDesc);

        helper.setText(R.id.tv_service_num, item.desc);
        // The description and sub-title show or hide depending on whether their text is empty, so
        // rows without them take no space.
        helper.setGone(R.id.tv_service_num, !ObjectUtil.isEmpty2(item.desc));
        helper.setGone(R.id.tv_brand_name_sub, !ObjectUtil.isEmpty2(item.topRightDesc));

        TMUIRoundButton tmui = helper.getView(R.id.btn_ask);
        // Without btnText, the button keeps the text it already had, from the layout or from a row
        // bound earlier.
        if (!TextUtils.isEmpty(item.btnText)) {
            tmui.setText(item.btnText);
        }

        // The button stays visible either way. With no chat id the listener is cleared, so a
        // recycled row cannot keep the click handler of a previous item.
        if (item.uidForIm <= 0) {
            tmui.setVisibility(View.VISIBLE);
            tmui.setOnClickListener(null);
        } else {
            tmui.setVisibility(View.VISIBLE);
            tmui.setOnClickListener(v -> {
                if (TUserManager.getInstance().isLogined()) {
                    goToIM(item);
                } else {
                    // Casting the avatar's context to Activity requires the list to sit in an
                    // Activity. Cancelling the login does nothing; passing it opens the chat.
                    LoginHelper.checkLoginWithListener((Activity) headView.getContext(), new LoginHelper.LoginCheckListener() {
                        @Override
                        public void onCancelLogin() {

                        }

                        @Override
                        public void onPassLoginCheck() {
                            goToIM(item);
                        }
                    });
                }


            });
        }
    }
}
