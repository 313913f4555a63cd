/*
 * Binds one designer row per list item: convert fills the name and price, calls the head,
 * brand-and-tag and case-list binders, and wires row, avatar and case taps to openHomePage or a
 * route. The widgetTag field switches two modes at once. When it is empty, show and click events
 * go to the single-message IM report and sendIm opens the simple chat; otherwise they go to the PK
 * comparison report and sendIm opens a company private chat. The consult button reports a click,
 * then calls sendIm only from the login callback, and isFirstContact is shared by every row this
 * provider binds.
 */
package com.lorvelia.housekeeper.designer.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.round.RoundGradientDrawable;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.housekeeper.base.util.LoginChecker;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.housekeeper.designer.fragment.TDesignerPureListFragment;
import com.lorvelia.housekeeper.designer.fragment.TDesignerPureListPKFragment;
import com.lorvelia.housekeeper.newucenter.bean.TDesignAgencyPageInnerDesigners;
import com.lorvelia.housekeeper.newucenter.bean.TDesignerListItemBean;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;
import com.lorvelia.tianeye.internal.SimplePageHandler;

import app.caldabex.CaldaBexHelper;
import antispam.ReportTypeCodes;
import common.CollectionUtils;
import keyboard.DesignerTrackingHelper;
import com.lorvelia.supreme.sdk.utils.DensityUtils;

import java.util.List;

/**
 * Binds designer list items: author header, brand and tags, case images, and consult-button events.
 */
public class DesignerListProvider extends BaseItemProvider<TDesignerListItemBean, BaseViewHolder> {

    // Context of the last bound item view, used for the login check
    Context context;

    /**
     * Read through hasWidgetTagSet or TextUtils.isEmpty at every use, so null and empty behave the
     * same.
     */
    private String widgetTag;

    /**
     * Passed to the simple chat start and cleared after the first sendIm that gets past the user
     * check; later rows in the same list then pass false too.
     */
    private boolean isFirstContact = true;

    @Override
    public int layout() {
        return R.layout.item_designer_list_item;
    }

    @Override
    public int viewType() {
        // The owning adapter routes items of type 0 to this provider; the filter provider in this
        // package uses 999, so the two kinds of row stay apart.
        return 0;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TDesignerListItemBean item, int position) {
        context = helper.itemView.getContext();
        // A null author shows an empty name; bindHeadView, openHomePage and both report methods
        // also return early on a null author.
        helper.setText(R.id.tv_designer_name, item.getAuthor() == null ? "" : item.getAuthor().nickName);
        helper.setText(R.id.tv_designer_service_price, item.getServiceInfo().servicePrice);
        helper.itemView.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                openHomePage(item,position);
            }
        });

        // The brand/tag and case binders set visibility on every path, so a recycled row never
        // keeps the previous item's brand, tags or cases.
        bindHeadView(helper, item, position);
        bindBrandAndTags(helper, item);
        bindCaseList(helper, item, position);


        helper.getView(R.id.item_designer_list_item_counsel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is reported before the login check, so it is counted even if the user
                // never completes login.
                if (TextUtils.isEmpty(widgetTag)){
                    reportImShowOrClick(1, item);
                }else{
                    reportPkShowOrClick(1,item,position,"免费咨询");
                }
                // sendIm runs only from this callback; if context is not an Activity, login does
                // nothing and no chat opens.
                login(new LoginChecker.LoginValidCallback() {
                    @Override
                    public void onLoginValid() {
                        sendIm(item);
                    }
                });
            }
        });

        // A show event is reported on every bind, so a row scrolled back into view reports it
        // again.
        if (TextUtils.isEmpty(widgetTag)){
            reportImShowOrClick(0,item);
        }else{
            reportPkShowOrClick(0,item,position,"");
        }
    }

    private void bindHeadView(@NonNull BaseViewHolder helper, TDesignerListItemBean item, int position) {
        if (item.getAuthor() == null) return;
        THeadView headView = helper.getView(R.id.headview_designer);

        headView.setHeadInfo(item.getAuthor().imgUrl,
                item.getAuthor().identificationType,
                item.getAuthor().subCategory);
        // Avatar taps open the same home page, with the same row position, as a tap on the row.
        headView.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                openHomePage(item,position);
            }
        });

    }

    private void bindCaseList(BaseViewHolder helper, TDesignerListItemBean item, int position) {
        RecyclerView rvCase = helper.getView(R.id.designer_case_img_container);
        if (CollectionUtils.isEmpty(item.getCaseInfo())) {
            rvCase.setVisibility(View.GONE);
            return;
        }
        rvCase.setVisibility(View.VISIBLE);
        List<TDesignerListItemBean.CaseInfoBean> data;
        // At most three cases are shown: with five cases, subList(0, 3) keeps indices 0 to 2; with
        // two, the list is used as it is.
        if (item.getCaseInfo().size() > 3) {
            data = item.getCaseInfo().subList(0, 3);
        } else {
            data = item.getCaseInfo();
        }
        // Recycled rows keep their adapter, so it is created only once per RecyclerView. The
        // listeners are set on every bind so they capture the current item and position.
        if (rvCase.getAdapter() == null) {
            rvCase.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext(),
                    LinearLayoutManager.HORIZONTAL, false));
            TDesignerPageAdapter caseAdapter = new TDesignerPageAdapter(data);
            if (hasWidgetTagSet()) {
                // Only PK lists set the width ratio to 210; other lists leave the adapter's ratio
                // as it is.
                caseAdapter.setWidthRatio(210);
            }
            rvCase.setAdapter(caseAdapter);
        } else {
            TDesignerPageAdapter designAdapter = (TDesignerPageAdapter) rvCase.getAdapter();
            if (hasWidgetTagSet()) {
                designAdapter.setWidthRatio(210);
            }
            designAdapter.setNewData(data);
        }
        // Read back from the view so that both branches above end with the same adapter here.
        TDesignerPageAdapter caseAdapter = (TDesignerPageAdapter) rvCase.getAdapter();
        caseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int casePosition) {
                // Shared throttle key with other providers using the same string, so rapid
                // taps across them are suppressed together. The row position is reported, not
                // the case index.
                if (!ActionThrottle.allowKey("TDesignerSingleItemProvider")) return;
                openHomePage(item,position);
            }
        });

        // Receives the tapped case's own type, id and jump URL; it routes first, then reports
        // either a PK click with the case label or a case_list click event carrying case_type and
        // case_id.
        caseAdapter.setOnItemClickCallback(new TDesignerPageAdapter.OnItemClickCallback() {
            @Override
            public void onItemClick(String caseType, String caseId, String itemJumpUrl) {
                TRoute.go(itemJumpUrl);
                if (hasWidgetTagSet()){
                    reportPkShowOrClick(1,item,position,"设计案例");
                }else{
                    AppWidgetClickEvent.build()
                            .setWidgetUid("case_list")
                            .putString("case_type",caseType)
                            .putString("case_id",caseId)
                            .report();
                }

            }
        });
    }

    private void bindBrandAndTags(BaseViewHolder helper, TDesignerListItemBean item) {
        LinearLayout llDesignerBrandTagContainer = helper.getView(R.id.ll_designer_brand_tag_container);
        ConstraintLayout clBrand = helper.getView(R.id.cl_brand);
        TextView tvBrandTitle = helper.getView(R.id.tv_brand_title);
        List<TDesignAgencyPageInnerDesigners.BoardListBean> boardList = item.getBoardList();
        if (boardList == null || item.getBoardList().size() < 1) {
            clBrand.setVisibility(View.GONE);
        } else {
            clBrand.setVisibility(View.VISIBLE);
            // Only the first board is shown, even when the list holds several.
            TDesignAgencyPageInnerDesigners.BoardListBean boardBean = item.getBoardList().get(0);
            tvBrandTitle.setText(boardBean.boardName);
            // The lambda captures this bind's board, and setting it replaces any listener left on
            // a recycled row.
            tvBrandTitle.setOnClickListener(v -> openBoardDetail(boardBean,v));
        }
        TMUIFloatLayout flTags = helper.getView(R.id.designer_tag_container);
        // Spacing is 8 dp between tags in a line and 4 dp between wrapped lines, converted to
        // pixels for the current density.
        flTags.setChildHorizontalSpacing(DensityUtils.dpToPx(mContext, 8));
        flTags.setChildVerticalSpacing(DensityUtils.dpToPx(mContext, 4));
        // Clearing first keeps a recycled row's tags from piling up with this item's tags.
        flTags.removeAllViews();

        if (item.getLabelInfo() == null || item.getLabelInfo().size() < 1) {
            flTags.setVisibility(View.GONE);
        } else {
            for (String tagTxt : item.getLabelInfo()) {
                flTags.addView(createTagButton(tagTxt));
            }
            flTags.setVisibility(flTags.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        }

        // The outer container hides only when both the brand block and the tags are hidden, so an
        // item with tags but no board still shows it.
        llDesignerBrandTagContainer.setVisibility(clBrand.getVisibility() != View.VISIBLE && flTags.getVisibility() != View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    private static void openBoardDetail(TDesignAgencyPageInnerDesigners.BoardListBean boardBean,View view) {
        TRoute.go(boardBean.boardDetailUrl);
    }

    // Runs the callback once login is confirmed; only possible from an Activity context
    private void login(LoginChecker.LoginValidCallback callback) {
        if (context instanceof Activity) {
            LoginChecker.checkLoginValidCallback((Activity) context, callback);
        }

    }

    /**
     * Builds one single-line label: 11 sp text cut with an ellipsis at the end, 8 dp side and 1 dp
     * top and bottom padding, and a 2 dp corner radius.
     */
    private TMUIRoundButton createTagButton(String text) {
        TMUIRoundButton btn = new TMUIRoundButton(mContext);
        btn.setText(text);
        btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        btn.setTextColor(-0x146FFE);
        btn.setMaxLines(1);
        btn.setSingleLine();
        btn.setEllipsize(TextUtils.TruncateAt.END);
        int hd = DensityUtils.dpToPx(mContext, 8);
        int vd = DensityUtils.dpToPx(mContext, 1);
        btn.setPadding(hd, vd, hd, vd);
        // The cast relies on the round button's background being a RoundGradientDrawable, which
        // lets its fill color and corners be changed in place.
        RoundGradientDrawable bg = (RoundGradientDrawable) btn.getBackground();
        bg.setColor(-0x10918);
        bg.setCornerRadius(DensityUtils.dpToPx(mContext, 2));
        return btn;
    }

    /**
     * Listeners read the field at click time, so a change also affects rows already on screen, not
     * only rows bound later.
     */
    public void setWidgetTag(String tag){
        this.widgetTag = tag;
    }

    private void openHomePage(TDesignerListItemBean item,int position) {
        // Does nothing without an author uid; the author's own router URL wins, otherwise the
        // generic home page opens with target_uid set to that uid.
        if (item.getAuthor() == null || TextUtils.isEmpty(item.getAuthor().uid)) return;
        if (TextUtils.isEmpty(item.getAuthor().router)) {
            TRoute.obtain("/ucenter/homePage")
                    .withString("target_uid",
                            item.getAuthor().uid)
                    .navigation(mContext);
        } else {
            TRoute.go(item.getAuthor().router);
        }
        // The click is tracked with the row position only after navigation has started.
        DesignerTrackingHelper.reportClick(position,item);
    }

    private void reportImShowOrClick(int imEventType,TDesignerListItemBean item) {
        if (item == null || item.getAuthor() == null) {
            return;
        }
        AppWidgetEvent imEvent = null;
        // 0 builds a show event and 1 a click event; any other value returns without reporting.
        if (imEventType == 0){
            imEvent =  AppWidgetShowEvent.build();
        }else if (imEventType == 1){
            imEvent = AppWidgetClickEvent.build();
        }
        if (imEvent == null){
            return ;
        }
        // The page uid is the plain list fragment class; the author uid fills both designer_id and
        // author_id, while content_id carries the account id.
        imEvent.setPageUid(TDesignerPureListFragment.class).setWidgetUid("im_single_btn")
                .putString("content_type", "single_message")
                .putString("content_id", item.getAuthor().accountId)
                .putString("designer_type", "t8t_designer")
                .putString("designer_id", item.getAuthor().uid)
                .putString("author_id", item.getAuthor().uid)
                .putString("author_type", "t8t_designer")
                .report();
    }

    private void reportPkShowOrClick(int eventType, TDesignerListItemBean item, int position, String widgetType) {
        if (item == null || item.getAuthor() == null) {
            return;
        }
        AppWidgetEvent appWidgetEvent = null;
        if (eventType == 0) {
            appWidgetEvent = AppWidgetShowEvent.build();
        }else if (eventType == 1){
            appWidgetEvent = AppWidgetClickEvent.build();
            // Only clicks carry widget_type, which is the label the caller passes, such as the
            // consult or case label.
            appWidgetEvent.putString("widget_type",widgetType);
        }
        if (appWidgetEvent == null){
            return;
        }
        // Every PK event uses the PK list fragment as page uid, the row position as widget index,
        // the author uid as cmp_id and the current widgetTag.
        appWidgetEvent.setPageUid(TDesignerPureListPKFragment.class).setWidgetUid("design_agency_list")
                .setWidgetTitle(item.getAuthor().nickName)
                .setWidgetIndex(String.valueOf(position))
                .putString("widget_tag", widgetTag)
                .putString("cmp_id",item.getAuthor().uid)
                .putString("cmp_type", "cmp")
                .putString("page_tag", "超级PK装")
                .report();

    }

    private boolean hasWidgetTagSet(){
        return !TextUtils.isEmpty(widgetTag);
    }


    private void sendIm(TDesignerListItemBean item) {
        // No chat opens when no user object is present, even though this runs from the login
        // callback.
        if (ObjectUtil.isEmpty2(TUserManager.getInstance().getUser())) return;
        if (hasWidgetTagSet()) {
            // Chat id rule for both branches: a positive imId wins, else the author account id
            // parsed as an int, so imId 0 with account id "1024" gives 1024; both calls also pass
            // the last page node's id and previous page.
            CaldaBexHelper.startCompanyPrivateChatWithSource(
                    item.getAuthor().uid,
                    item.getImId() > 0 ? item.getImId() : Integer.parseInt(item.getAuthor().accountId),
                    item.getAuthor().nickName,
                    ReportTypeCodes.reportCodeSeven,
                    null,
                    null,
                    SimplePageHandler.getLastPageNode().pageId,
                    SimplePageHandler.getLastPageNode().previousPage,
                    CaldaBexHelper.CHAT_TYPE_PRIVATE,
                    null
            );
        } else {
            CaldaBexHelper.startPrivateChatSimple(
                    item.getImId() > 0 ? item.getImId() : Integer.parseInt(item.getAuthor().accountId),
                    ReportTypeCodes.reportCodeTwo,
                    2, isFirstContact,
                    SimplePageHandler.getLastPageNode().pageId,
                    SimplePageHandler.getLastPageNode().previousPage,
                    CaldaBexHelper.CHAT_TYPE_COMPANY);
        }

        // Cleared on both branches, though only the simple chat call reads it.
        isFirstContact = false;
    }
}
