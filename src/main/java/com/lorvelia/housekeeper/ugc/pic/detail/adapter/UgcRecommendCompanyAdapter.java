/*
 * Binds recommended company cards, each sized to the screen width minus 40dp, with an avatar,
 * texts, an action button and a nine-grid of images. brandMerchantFlag selects between two kinds
 * of card. Brand merchants show cover images and a button that reports a click and follows
 * item.router. Other companies show case images and a consult button that opens an IM chat, asking
 * the user to log in first when needed. Show events are sent from reportShow rather than convert,
 * and flags on each bean keep each kind of event to once per bean.
 */
package com.lorvelia.housekeeper.ugc.pic.detail.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ui.actionbar.NineGridExtensionsKt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtenor.tmui.common.view.TMUINineGridView;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.housediagnosis.bean.ImageBean;
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetail2;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;
import com.lorvelia.tianeye.internal.SimplePageHandler;

import java.util.ArrayList;
import java.util.List;

import common.DensityUtil;
import app.toolkit.ScreenUtils;

import antispam.ReportTypeCodes;

import app.caldabex.CaldaBexHelper;

public class UgcRecommendCompanyAdapter extends BaseQuickAdapter<TUgcPicDetail2.RecommendCompanyBean, BaseViewHolder> {

    /**
     * Fixed at construction and attached as content_id to the brand card click and show events.
     */
    private final int ugcId;

    public UgcRecommendCompanyAdapter(List<TUgcPicDetail2.RecommendCompanyBean> items, int ugcId) {
        super(R.layout.ugc_pic_detial_item_child_recommend_company, items);
        this.ugcId = ugcId;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, final TUgcPicDetail2.RecommendCompanyBean item) {
        ConstraintLayout constraintRoot = holder.getView(R.id.constraint_root);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) constraintRoot.getLayoutParams();
        // For example, on a 1080px-wide screen where dp2px(40) gives 120, each card is 960px wide.
        // The cast assumes the root view is the item view laid out directly by the RecyclerView.
        layoutParams.width = ScreenUtils.getScreenWidth() - DensityUtil.dp2px(40);
        constraintRoot.setLayoutParams(layoutParams);
        THeadView ivBrandAvatar = holder.getView(R.id.iv_brand_avatar);
        ivBrandAvatar.setHeadInfo(item.authorAvatar, item.identificationType, item.subCategory);
        holder.setText(R.id.tv_brand_name, item.authorName);
        holder.setText(R.id.tv_service_num, item.desc);
        // Shown only when isEmpty2 reports desc as non-empty; otherwise the view is gone. The same
        // rule applies to descTag below.
        holder.setGone(R.id.tv_service_num, !ObjectUtil.isEmpty2(item.desc));

        holder.setText(R.id.btn_case_flag, item.descTag);
        holder.setGone(R.id.btn_case_flag, !ObjectUtil.isEmpty2(item.descTag));

        TMUIRoundButton btnAsk = holder.getView(R.id.btn_ask);
        // A brand merchant's button is always visible. Otherwise the button gets the other label
        // and is hidden when uidForIm is 0, since goToIM uses uidForIm as the chat peer.
        if (item.brandMerchantFlag) {
            btnAsk.setText("进店");
            btnAsk.setVisibility(View.VISIBLE);
        } else {
            btnAsk.setText("咨询");
            if (item.uidForIm == 0) {
                btnAsk.setVisibility(View.GONE);
            } else {
                btnAsk.setVisibility(View.VISIBLE);
            }
        }
        TMUINineGridView nineGridView = holder.getView(R.id.nine_grid_view);

        // Fills the grid from getBannerData, which picks cover paths or case images according to
        // the card kind.
        NineGridExtensionsKt.setItemsDefaultAdapter(nineGridView, getBannerData(item));

        // The listener is set again on every bind and captures the current item, so a recycled
        // card acts on the bean it now shows.
        btnAsk.setOnClickListener(v -> {
            if (item.brandMerchantFlag) {
                AppWidgetClickEvent.build()
                        .setWidgetUid("brand_card")
                        .setWidgetTitle(item.authorName)
                        .setWidgetSubTitle(item.desc)
                        .setWidgetIndex(holder.getAdapterPosition() + "")
                        .putString("widget_value", String.valueOf(item.authorId))
                        .putString("content_id", ugcId + "")
                        .report();
                TRoute.go(item.router);
            } else {
                AppWidgetClickEvent.build().setWidgetUid("card_consultant_btn")
                        .setWidgetTitle("咨询")
                        .putString("page_name", "图文详情页")
                        .report();
                // The avatar's context is cast to Activity for the login check, which assumes the
                // list is hosted directly in an Activity.
                Context c = (ivBrandAvatar).getContext();
                // A logged-in user goes straight to chat. Otherwise the login flow continues to
                // the chat only from onPassLoginCheck, and a cancelled login does nothing.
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
            }

        });
    }

    /**
     * For a brand merchant, each cover path is wrapped in a new ImageBean, and a null
     * coverPathList gives an empty list. Any other card returns caseInfoList unchanged, null
     * included.
     */
    private List<? extends TMUINineGridView.ImageInfo2> getBannerData(TUgcPicDetail2.RecommendCompanyBean item) {

        if (item.brandMerchantFlag) {
            List<TMUINineGridView.ImageInfo2> imageBeans = new ArrayList<>();
            if (item.coverPathList != null) {
                for (String path : item.coverPathList) {
                    ImageBean imageBean = new ImageBean();
                    imageBean.filepath = path;
                    imageBeans.add(imageBean);
                }
            }

            return imageBeans;
        } else {
            return item.caseInfoList;
        }
    }

    /**
     * Runs after a successful login check and goes to the same chat entry as a logged-in tap.
     */
    private void goToIMAfterLogin(TUgcPicDetail2.RecommendCompanyBean item) {
        goToIM(item);
    }

    /**
     * A null item is ignored. An authorIdentity of 2 opens a company private chat keyed by
     * uidForIm, taking page info from the current node's previous node. Any other value opens a
     * designer chat that takes page info from the last page node.
     */
    private void goToIM(TUgcPicDetail2.RecommendCompanyBean item) {
        if (item == null) {
            return;
        }
        if (item.authorIdentity == 2) {
            CaldaBexHelper.startCompanyPrivateChat2(String.valueOf(item.uidForIm), item.uidForIm, item.authorName, ReportTypeCodes.reportCodeThree, null, null, SimplePageHandler.getCurrentPageNode().getPreviousPageNode().pageId, SimplePageHandler.getCurrentPageNode().previousPage, CaldaBexHelper.CHAT_TYPE_PRIVATE);
        } else {
            CaldaBexHelper.startDesignerPrivateChat(item.uidForIm, ReportTypeCodes.reportCodeSix, null, null, SimplePageHandler.getLastPageNode().pageId, SimplePageHandler.getLastPageNode().previousPage, CaldaBexHelper.CHAT_TYPE_COMPANY_QA);
        }

    }

    /**
     * i is sent as the widget index. Calling this again for the same bean sends nothing, because
     * the consult button event and the card event each have their own flag.
     */
    public void reportShow(TUgcPicDetail2.RecommendCompanyBean item, int i) {
        // This skips brand merchants and checks uidForIm > 0, while convert hides the button only
        // when it equals 0, so a negative uid shows the button without ever reporting it.
        if (!item.brandMerchantFlag && item.uidForIm > 0) {
            if (!item.hasIMReported) {
                AppWidgetShowEvent.build().setWidgetUid("card_consultant_btn")
                        .setWidgetTitle("咨询")
                        .putString("page_name", "图文详情页")
                        .report();
                item.hasIMReported = true;
            }
        }
        // hasReported is kept separate from hasIMReported, so the card show event and the consult
        // button show event are each sent once, independently.
        if (!item.hasReported) {
            // Brand merchants report the brand card with their name, desc, authorId and ugcId.
            // Other companies report a company card carrying the index and page name.
            if (item.brandMerchantFlag) {
                AppWidgetShowEvent.build()
                        .setWidgetUid("brand_card")
                        .setWidgetTitle(item.authorName)
                        .setWidgetSubTitle(item.desc)
                        .setWidgetIndex(i + "")
                        .putString("widget_value", String.valueOf(item.authorId))
                        .putString("content_id", ugcId + "")
                        .report();
            } else {
                AppWidgetShowEvent.build().setWidgetUid("cmp_card")
                        .setWidgetTitle("推荐装企卡片")
                        .setWidgetIndex(i + "")
                        .putString("page_name", "图文详情页").report();
            }
            item.hasReported = true;
        }
    }

}
