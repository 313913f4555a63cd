/*
 * Shows one inspiration library: a header with title, author, description and counts, above a
 * staggered waterfall of collected items that a FlowCardManager loads page by page. Both the
 * header data and each page come from fetchInspirationDetail. setLibraryInfo stores the header and
 * sets isUidSame, which decides whether the viewer gets owner controls (manage mode, edit,
 * per-item delete) or the collect toggle. mPageStatus switches between normal and manage mode; in
 * manage mode, taps fill mSelectedData, which the delete and move actions turn into a comma-joined
 * id list. Broadcasts and EventBus events only raise isShouldRefreshData, and onResume then
 * reloads from page 1 once.
 */
package com.lorvelia.housekeeper.commentsdk.view.inspiration;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.google.android.material.appbar.AppBarLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.aroute.TRouteTable;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.flowcard.FlowCardAdapter;
import com.lorvelia.housekeeper.base.flowcard.FlowCardManager;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowCardReport;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum;
import com.lorvelia.housekeeper.base.paging.PagingManager;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.ui.commonslide.TPrettyDetailActivity;
import com.lorvelia.housekeeper.base.ui.commonslide.CodeMessageHolder;
import com.lorvelia.housekeeper.base.ui.commonslide.TypedValueHolder;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.base.ui.login.LoginStatusCallback;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.housekeeper.base.util.StatusBarUtils;
import com.lorvelia.housekeeper.base.android.IAndroidAdapterAPI;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;
import com.lorvelia.housekeeper.commentsdk.AppWidgetCollectEvent;
import com.lorvelia.housekeeper.commentsdk.AppWidgetUnCollectEvent;
import com.lorvelia.housekeeper.commentsdk.core.TInteractionHelper;
import com.lorvelia.housekeeper.commentsdk.core.RequestCallback;
import com.lorvelia.interaction.entity.TBaseResponse;
import com.lorvelia.housekeeper.commentsdk.entity.TInspirationCollectBean;
import com.lorvelia.housekeeper.commentsdk.entity.TInspirationDetailBean;
import com.lorvelia.housekeeper.commentsdk.entity.TInspirationItem;
import com.lorvelia.housekeeper.commentsdk.event.TInspirationLibraryListEvent;
import com.lorvelia.housekeeper.commentsdk.net.TInspirationApi;
import com.lorvelia.interaction.event.TCancelCollectInspirationEvent;
import com.lorvelia.interaction.event.TCollectInspirationResultEvent;
import com.lorvelia.module_share.MSTShareHelper;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.ArrayList;
import java.util.List;

import home.guard.MainPageGuard;

import org.greenrobot.eventbus.ThreadMode;

import app.inspiration.InspirationKeys;

import pagestatus2.PageStatusConfig;

import common.DensityUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import netcallback.ApiCallback;


import common.ToastUtils;

import app.util.toast.TsdkLogger;

import imageload.ImageLoader;

import popup.GuidePopupWindow;

import app.flow.provider.InspirationItemProvider;

import flowcard.listener.FlowPageLoader;
import flowcard.listener.FlowClickListener;
import flowcard.listener.FlowTrackListener;

import data.holder.InspirationDataEvent;

import interaction.InteractionManager;

/**
 * ARouter opens this screen through this path; start, startNewIntent and the edit or move results
 * drive it with a "libraryId" extra.
 */
@Route(path="/inspiration/detail")
public class TInspirationDetailActivity extends TBaseUiActivity implements View.OnClickListener, IAndroidAdapterAPI {
    private static final int ACTIVITY_FOR_RESULT = 1000;
    /**
     * Page status values stored in mPageStatus and passed to setmPageStatus: 1 shows the manage
     * bar and makes every card selectable, 0 is the normal browsing layout.
     */
    public static final int MANAGE_STATUS = 1;
    public static final int NORMAL_STATUS = 0;
    /**
     * Request codes for screens opened from here; onActivityResult matches the literals 4097
     * (edit, same value as REQUEST_CODE_EDIT) and 4113 (move, same value as REQUEST_CODE_MOVE)
     * rather than these names.
     */
    private static final int REQUEST_CODE_DETAIL = 4103;
    private static final int REQUEST_CODE_EDIT = 4097;
    private static final int REQUEST_CODE_MANAGE = 4105;
    private static final int REQUEST_CODE_MOVE = 4113;
    /**
     * Filled once in the static block with int keys mapped to collect-type names; several keys
     * share the same name, so lookups by value are not unique.
     */
    static SparseArray<String> sCollectTypeMap;
    /**
     * Widget uid and type value attached to the click and show reports for list items, and to the
     * collect and uncollect reports.
     */
    public static String CONTENT_LIST_ITEM;
    public static String INSPIRATION;
    public static String PAGE_REFER_WIDGET_UID;
    private AppBarLayout appBarLayout;
    /**
     * True when the library's uid equals the signed-in user's uid; set in setLibraryInfo and false
     * until the first header arrives, so owner-only controls stay off until then.
     */
    private boolean isUidSame;
    private TBaseActionBar mActionBar;
    /**
     * Module code of the last picture-type card opened in the pager, or empty for routed cards;
     * scrollPosition uses it to rebuild the same filtered list when the pager reports back.
     */
    private String mClickType;
    private BroadcastReceiver mCollectBroadcast;
    private TextView mCollectPeople;
    private TextView mCount;
    private TextView mDesc;
    private View mEditInspirationTv;
    private FlowCardManager<TInspirationItem> mFlowCardManager;
    private View mHeadView;
    /**
     * Header data from the latest successful response; null until then, and the collect, share,
     * edit and home-page actions all read it.
     */
    private TInspirationDetailBean.LibraryInfoBean mInspirationDetail;
    /**
     * Library id from the "libraryId" extra, -1 when missing; every list, delete and move request
     * sends it.
     */
    private int mLibraryId;
    private View mManagerLayout;
    /**
     * Last page number the paging callback requested; delete requests send mPageIndex * 10 and
     * move sends (mPageIndex - 1) * 10 as an item offset.
     */
    private int mPageIndex;
    private RecyclerView mRecyclerViewNew;
    private TextView mTitle;
    private TMUIRoundButton mTvDelete;
    private TMUIRoundButton mTvMove;
    private TextView mTvSelectCount;
    private ImageView misVisable;
    /**
     * Page size fixed at 10 in the constructor; the request calls pass the literal 10, so changing
     * this field alone changes nothing.
     */
    private final int mPageSize;
    /**
     * Current page status, 0 or 1; requestInspirationList reads it so cards loaded while in manage
     * mode arrive already selectable.
     */
    private int mPageStatus;
    /**
     * Items the user has ticked in manage mode, in tap order; each entry is also in the adapter's
     * data, which is what removeSelectedPic relies on to remove them.
     */
    private final List<TInspirationItem> mSelectedData;
    /**
     * Raised by the collect broadcasts and collect events, cleared in onResume, which then reloads
     * the list once; while raised, scroll-to-position events are ignored.
     */
    private boolean isShouldRefreshData;

    static {
        // Runs once when the class loads: fills the type map and sets the shared widget uid and
        // type strings used by the reports.
        TInspirationDetailActivity.sCollectTypeMap = new SparseArray();
        TInspirationDetailActivity.sCollectTypeMap.put(112202875, "video");
        TInspirationDetailActivity.sCollectTypeMap.put(-508910259, "companyCase");
        TInspirationDetailActivity.sCollectTypeMap.put(-2047551301, "designerCase");
        TInspirationDetailActivity.sCollectTypeMap.put(1158354316, "shejibenCase");
        TInspirationDetailActivity.sCollectTypeMap.put(-1070970154, "threedCase");
        TInspirationDetailActivity.sCollectTypeMap.put(-754203454, "beautyChart");
        TInspirationDetailActivity.sCollectTypeMap.put(1877455489, "ugcMeitu");
        TInspirationDetailActivity.sCollectTypeMap.put(-1329652827, "ugcArticle");
        TInspirationDetailActivity.sCollectTypeMap.put(1885881066, "ugcVideo");
        TInspirationDetailActivity.sCollectTypeMap.put(-732377866, "article");
        TInspirationDetailActivity.sCollectTypeMap.put(109254796, "scene");
        TInspirationDetailActivity.sCollectTypeMap.put(95577027, "diary");
        TInspirationDetailActivity.sCollectTypeMap.put(-847218520, "ugcAsk");
        TInspirationDetailActivity.sCollectTypeMap.put(110546223, "topic");
        TInspirationDetailActivity.sCollectTypeMap.put(2031607599, "ugcAnswer");
        TInspirationDetailActivity.sCollectTypeMap.put(158384876, "xiaoguotuTopic");
        TInspirationDetailActivity.sCollectTypeMap.put(147751841, "xiaoguotuDesign");
        TInspirationDetailActivity.sCollectTypeMap.put(-1442602317, "xiaoguotuDesign");
        TInspirationDetailActivity.sCollectTypeMap.put(1849498750, "xiaoguotuDesign");
        TInspirationDetailActivity.sCollectTypeMap.put(1447454003, "xiaoguotuDesign");
        TInspirationDetailActivity.CONTENT_LIST_ITEM = "content_list_item";
        TInspirationDetailActivity.INSPIRATION = "inspiration";
        TInspirationDetailActivity.PAGE_REFER_WIDGET_UID = "page_refer_widget_uid";
    }

    /**
     * Only fields with fixed starting values are set here; views and the flow card manager are
     * created later in onCreate.
     */
    public TInspirationDetailActivity() {
        super();
        this.mPageSize = 10;
        this.mPageStatus = 0;
        this.mSelectedData = new ArrayList<TInspirationItem>();
        this.isShouldRefreshData = false;
    }

    /**
     * Shows the empty state for a library with no items. Resetting the AppBarLayout behavior
     * offset to 0 brings a collapsed header back into view first.
     */
    private void childShowEmptyView() {
        final CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams)this.appBarLayout.getLayoutParams();
        final CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior && ((AppBarLayout.Behavior)behavior).getTopAndBottomOffset() != 0) {
            ((AppBarLayout.Behavior)behavior).setTopAndBottomOffset(0);
        }
        // Posted so the status view is shown after the pending layout pass picks up the header
        // offset change.
        this.appBarLayout.post(new Runnable() {
            @Override
            public void run() {
                TInspirationDetailActivity.this.showEmptyView();
                // For someone else's library, the empty-state title and subtitle of status view 3
                // are replaced with different text; the owner keeps the texts from
                // onCreatePageStatusConfig.
                if (!TInspirationDetailActivity.this.isUidSame) {
                    final TextView titleViewByStatus = TInspirationDetailActivity.this.getTitleViewByStatus(3);
                    if (titleViewByStatus != null) {
                        titleViewByStatus.setText((CharSequence)"TA\u8fd8\u6ca1\u6709\u7075\u611f");
                    }
                    final TextView subTitleViewByStatus = TInspirationDetailActivity.this.getSubTitleViewByStatus(3);
                    if (subTitleViewByStatus != null) {
                        subTitleViewByStatus.setText((CharSequence)"\u53bb\u5176\u4ed6\u5730\u65b9\u901b\u901b\u5427");
                    }
                }
            }
        });
    }

    /**
     * Joins the collect ids of the selected items with commas in selection order; for ids 11, 12
     * and 13 the loop appends "11", then "," because 1 + 1 < 3, and so on, giving "11,12,13". An
     * empty selection gives an empty string.
     */
    private String convertInspirationIds() {
        if (this.mSelectedData == null) {
            return null;
        }
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < this.mSelectedData.size(); ++i) {
            sb.append(this.mSelectedData.get(i).getContent().getCollectId());
            if (i + 1 < this.mSelectedData.size()) {
                sb.append(",");
            }
        }
        return sb.toString();
    }

    /**
     * Deletes all selected items in one request, then refills the grid with whatever items the
     * response carries so the current page stays filled.
     */
    private void deleteSelectedImg() {
        final String convertInspirationIds = this.convertInspirationIds();
        if (convertInspirationIds == null) {
            return;
        }
        this.showTipDialog();
        // Sends mPageIndex * 10 as the offset, so with page 3 loaded it sends 30, together with
        // the library id and the comma-joined ids.
        TInteractionHelper.getInstance().fetchInspirationDetailBean(this.mPageIndex * 10, this.mLibraryId, convertInspirationIds, (RequestCallback<TInspirationDetailBean>)new RequestCallback<TInspirationDetailBean>() {
            public void onError(final ApiError apiError) {
                TInspirationDetailActivity.this.dismissTipDialog();
                ToastUtils.showToast(apiError.getMessage());
            }

            public void onSuccess(final TInspirationDetailBean bean) {
                TInspirationDetailActivity.this.dismissTipDialog();
                // Selected items leave the adapter before the replacement items are appended;
                // removeSelectedPic also lowers the header count by the selection size.
                TInspirationDetailActivity.this.removeSelectedPic();
                // Leaves manage mode, which sets every remaining card's status back to 0.
                TInspirationDetailActivity.this.setmPageStatus(0);
                if (bean != null && bean.getWaterfallCardDataList() != null && !bean.getWaterfallCardDataList().isEmpty()) {
                    final List<TInspirationItem> waterfallCardDataList = bean.getWaterfallCardDataList();
                    // Replacement cards show the per-item delete only for the owner, matching the
                    // cards loaded through requestInspirationList.
                    if (TInspirationDetailActivity.this.isUidSame) {
                        for (int i = 0; i < waterfallCardDataList.size(); ++i) {
                            waterfallCardDataList.get(i).setShowDel(true);
                        }
                    }
                    TInspirationDetailActivity.this.mFlowCardManager.getAdapter().getData().addAll(waterfallCardDataList);
                }
                TInspirationDetailActivity.this.mFlowCardManager.getAdapter().notifyDataSetChanged();
                // When deleting removed the last card and nothing came back, the empty view
                // replaces the grid.
                final List data = TInspirationDetailActivity.this.mFlowCardManager.getAdapter().getData();
                if (data == null || data.isEmpty()) {
                    TInspirationDetailActivity.this.childShowEmptyView();
                }
            }
        });
    }

    /**
     * Cover image of the first selected item, passed to the move screen; empty string when nothing
     * is selected.
     */
    private String getCoverUrl() {
        if (this.mSelectedData == null || this.mSelectedData.size() == 0) {
            return "";
        }
        return this.mSelectedData.get(0).getCover().imgUrl;
    }

    /**
     * Wraps each occurrence of s2 inside s in a font tag with the given color and parses the
     * result as HTML. With s "abc: hi", s2 "abc: " and color "#1A1C1A", it parses "<font
     * color=#1A1C1A>abc: </font>hi".
     */
    public static Spanned getSpanned(final String s, final String s2, final String str) {
        return Html.fromHtml(s.replace(s2, "<font color=" + str + ">" + s2 + "</font>"));
    }

    /**
     * Asks the flow card manager to start paging again from the top; the paging callback then
     * always lets page 1 through.
     */
    private void initInspirationList() {
        this.mFlowCardManager.resetPaging(true);
    }

    /**
     * Binds action bar clicks: code n 3 shares, n 7 closes, and for other clicks i 5 toggles
     * manage mode and i 2 toggles collecting.
     */
    private void initMenu() {
        (this.mActionBar = (TBaseActionBar)this.findViewById(R.id.action_bar)).setOnTitleBarClickListener(new TBaseActionBar.TitleBarClickListener() {
            @Override
            public void onTitleBarClick(final View view, final int n, final int i, final String s) {
                if (n == 3) {
                    if (TInspirationDetailActivity.this.mInspirationDetail != null) {
                        // Sharing needs the header; the share helper receives the page uid, page
                        // title, library id and type, and the library id as the share body.
                        MSTShareHelper.getInstance().setTianEyeUploadData("page_uid", TInspirationDetailActivity.class.getCanonicalName()).setTianEyeUploadData("page_title", "\u7075\u611f\u96c6\u8be6\u60c5\u9875").setTianEyeUploadData(InspirationKeys.idKey, String.valueOf(TInspirationDetailActivity.this.mInspirationDetail.id)).setTianEyeUploadData(InspirationKeys.typeKey, InspirationKeys.sourceKey).setShareBody("inspirationLibrary", String.valueOf(TInspirationDetailActivity.this.mInspirationDetail.id)).share(TInspirationDetailActivity.this);
                    }
                    else {
                        ToastUtils.showToast("\u7f51\u7edc\u6709\u95ee\u9898\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                    }
                }
                else if (n == 7) {
                    TInspirationDetailActivity.this.finish();
                }
                else if (i == 5) {
                    // Right-hand text acts as a toggle: when it matches this fixed label the page
                    // enters manage mode, otherwise it returns to normal mode.
                    if ("\u7ba1\u7406".equals(TInspirationDetailActivity.this.mActionBar.getTvRight().getText().toString())) {
                        TInspirationDetailActivity.this.setmPageStatus(1);
                    }
                    else {
                        TInspirationDetailActivity.this.setmPageStatus(0);
                    }
                }
                else if (i == 2) {
                    // isCollected 0 means not yet collected; the click is reported before the
                    // login check, so it is counted even if login is then abandoned.
                    if (TInspirationDetailActivity.this.mInspirationDetail.isCollected == 0) {
                        AppWidgetCollectEvent.build().setPageUid(TInspirationDetailActivity.class).putString(InspirationKeys.typeKey, TInspirationDetailActivity.INSPIRATION).putInt(InspirationKeys.idKey, TInspirationDetailActivity.this.mInspirationDetail.id).report();
                        if (LoginHelper.checkLogin((Activity)TInspirationDetailActivity.this)) {
                            TInspirationDetailActivity.this.doCollect();
                        }
                        else {
                            // Registers a one-shot login callback; after login the owner of the
                            // library just loses the collect icon, while anyone else collects
                            // right away.
                            LocationManager2.getInstance().getLoginManager().setLoginCallback(new LoginStatusCallback() {
                                @Override
                                public void onSuccess() {
                                    super.onSuccess();
                                    if (String.valueOf(TInspirationDetailActivity.this.mInspirationDetail.uid).equals(TUserManager.getInstance().getuid())) {
                                        TInspirationDetailActivity.this.mActionBar.getIvRight2().setVisibility(View.GONE);
                                    }
                                    else {
                                        TInspirationDetailActivity.this.doCollect();
                                    }
                                    // Clears the callback so a later login elsewhere does not run
                                    // this collect again.
                                    LocationManager2.getInstance().getLoginManager().setLoginCallback(null);
                                }
                            });
                        }
                    }
                    else {
                        AppWidgetUnCollectEvent.build().setPageUid(TInspirationDetailActivity.class).putString(InspirationKeys.typeKey, TInspirationDetailActivity.INSPIRATION).putInt(InspirationKeys.idKey, TInspirationDetailActivity.this.mInspirationDetail.id).report();
                        // Uncollects by library id and owner uid; only success flips isCollected
                        // to 0 and updates the icon, so on error the icon stays as it was.
                        TInteractionHelper.getInstance().cancelCollectObject(TInspirationDetailActivity.this.mInspirationDetail.id, "inspirationLibrary", TInspirationDetailActivity.this.mInspirationDetail.uid, new RequestCallback<TBaseResponse>() {
                            @Override
                            public void onError(final ApiError apiError) {
                                if (apiError != null) {
                                    ToastUtils.showToast(apiError.getMessage());
                                }
                            }

                            @Override
                            public void onSuccess(final TBaseResponse response) {
                                TInspirationDetailActivity.this.mInspirationDetail.isCollected = 0;
                                TInspirationDetailActivity.this.setCollectViewStaus(TInspirationDetailActivity.this.mInspirationDetail);
                                ToastUtils.showToast("\u53d6\u6d88\u6536\u85cf\u6210\u529f");
                            }
                        });
                    }
                }
            }
        });
        // Sets the label that manage-mode toggling and the long-press handler compare against;
        // setmPageStatus(0) writes the same label back.
        this.mActionBar.getTvRight().setText((CharSequence)"管理");
    }

    /**
     * True when any selected item has an audit status equal to i as a string; used to block moving
     * items with status 2 or 3.
     */
    private boolean isSelectedInspirationHasStatus(final int i) {
        if (this.mSelectedData == null) {
            return false;
        }
        for (int j = 0; j < this.mSelectedData.size(); ++j) {
            if (this.mSelectedData.get(j).getContent().getAuditStatus().equals(String.valueOf(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opens the picture pager over only the cards of the tapped item's module code. filterData
     * renumbers positionInDetail within that subset, so the item's own positionInDetail is the
     * starting page.
     */
    private void jump2PicDetailActivity(final int position, final TInspirationItem item) {
        final List<TInspirationItem> filterData = this.filterData(item.getInteraction().getModuleCode());
        if (filterData != null && !filterData.isEmpty()) {
            TPrettyDetailActivity.start((Activity)this, filterData, item.getPositionInDetail(), true, false);
        }
    }

    /**
     * Removes each selected item from the adapter data by equals, lowers the header count by the
     * selection size, clears the selection and marks the result OK so the opening screen sees a
     * change. Any exception is printed and the rest of the steps are skipped.
     */
    private void removeSelectedPic() {
        try {
            for (final TInspirationItem e : this.mSelectedData) {
                this.mFlowCardManager.getAdapter().getData().remove(e);
            }
            this.updateAllCountText(-this.mSelectedData.size());
            this.mSelectedData.clear();
            this.updateSelectCount();
            this.setResult(Activity.RESULT_OK);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Loads page n of the library. Page 1 also refreshes the header, the total count and the
     * choice between the normal and empty view; later pages only append.
     */
    private void requestInspirationList(final int n) {
        TInteractionHelper.getInstance().fetchInspirationDetail(this.mLibraryId, n, 10, new ApiCallback<TInspirationDetailBean>() {
            public void onError(final com.lorvelia.supreme.sdk.net.ApiError netError) {
                // On error, a first page switches to the network error view, from which
                // onRetryStatusClick reloads; a later page only shows the message.
                TInspirationDetailActivity.this.hideLoadView();
                if (netError != null) {
                    ToastUtils.showToast(netError.getMessage());
                }
                if (n == 1) {
                    TInspirationDetailActivity.this.showNetErrorView();
                }
            }

            public void onSuccess(final TInspirationDetailBean bean, final int code) {
                // isDel 1 marks the library itself as deleted: the deleted panel is shown, the
                // manage text and right icon are hidden, and no items are added.
                if (bean.isDel == 1) {
                    TInspirationDetailActivity.this.findViewById(R.id.cl_detail_deleted).setVisibility(View.VISIBLE);
                    TInspirationDetailActivity.this.mActionBar.getTvRight().setVisibility(View.INVISIBLE);
                    TInspirationDetailActivity.this.mActionBar.getIvRight().setVisibility(View.INVISIBLE);
                    return;
                }
                // Header is applied only when it has a title, and the same header is posted as a
                // TInspirationLibraryListEvent so other listeners holding this library can update.
                if (bean.libraryDetail != null && !TextUtils.isEmpty((CharSequence)bean.libraryDetail.title)) {
                    TInspirationDetailActivity.this.setLibraryInfo(bean.libraryDetail);
                    final TInspirationLibraryListEvent event = new TInspirationLibraryListEvent();
                    event.setUpdateLibraryInfo(true);
                    event.setLibraryInfo(bean.libraryDetail);
                    EventBus.getDefault().post(event);
                }
                if (n == 1) {
                    TInspirationDetailActivity.this.setAllCountText(bean.getAllRows());
                }
                if (bean.getWaterfallCardDataList() != null && !bean.getWaterfallCardDataList().isEmpty()) {
                    if (n == 1) {
                        TInspirationDetailActivity.this.showNormalView();
                    }
                    if (TInspirationDetailActivity.this.mFlowCardManager != null) {
                        final List<TInspirationItem> waterfallCardDataList = bean.getWaterfallCardDataList();
                        // Cards loaded while in manage mode start selectable, status 1, like the
                        // cards already on screen.
                        if (TInspirationDetailActivity.this.mPageStatus == 1) {
                            for (int i = 0; i < waterfallCardDataList.size(); ++i) {
                                waterfallCardDataList.get(i).setStatus(1);
                            }
                        }
                        if (TInspirationDetailActivity.this.isUidSame) {
                            for (int j = 0; j < waterfallCardDataList.size(); ++j) {
                                waterfallCardDataList.get(j).setShowDel(true);
                            }
                        }
                        TInspirationDetailActivity.this.mFlowCardManager.onPagingLoadSuccess(waterfallCardDataList);
                    }
                }
                else if (n == 1) {
                    TInspirationDetailActivity.this.childShowEmptyView();
                }
                else {
                    TInspirationDetailActivity.this.mFlowCardManager.onPagingLoadSuccess(new ArrayList());
                }
            }
        });
    }

    /**
     * Scrolls the grid to the item the pager was last showing. n indexes the filtered list for
     * mClickType, not the adapter. With picture cards at adapter positions 2 and 5, n = 1 picks
     * the second one and scrolls to 5. Without a recorded type it does nothing.
     */
    private void scrollPosition(final int n) {
        if (TextUtils.isEmpty((CharSequence)this.mClickType)) {
            return;
        }
        final List filterData = this.filterData(this.mClickType);
        final int index = this.mFlowCardManager.getAdapter().getData().indexOf(filterData.get(n));
        if (index != -1) {
            ((StaggeredGridLayoutManager)this.mRecyclerViewNew.getLayoutManager()).scrollToPositionWithOffset(index, 0);
        }
    }

    /**
     * Move and delete are only enabled with a selection; disabled buttons are dimmed to 30% alpha.
     */
    private void setEditButtonEnable(final boolean enabled) {
        this.mTvMove.setEnabled(enabled);
        this.mTvDelete.setEnabled(enabled);
        this.mTvMove.setAlpha(enabled ? 1.0f : 0.3f);
        this.mTvDelete.setAlpha(enabled ? 1.0f : 0.3f);
    }

    /**
     * Fills the header from the library info, sets isUidSame and chooses between owner controls
     * and the collect icon. Null input leaves everything unchanged.
     */
    private void setLibraryInfo(final TInspirationDetailBean.LibraryInfoBean mInspirationDetail) {
        if (mInspirationDetail == null) {
            return;
        }
        this.mInspirationDetail = mInspirationDetail;
        // Audit reason text is shown only when present and becomes clickable through onClick; the
        // icon is added only when there is a URL for the reason.
        final TextView textView = (TextView)this.findViewById(R.id.tv_detail_unpass);
        if (!TextUtils.isEmpty((CharSequence)this.mInspirationDetail.auditResultMergeReason)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText((CharSequence)this.mInspirationDetail.auditResultMergeReason);
            textView.setOnClickListener((View.OnClickListener)this);
        }
        else {
            textView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty((CharSequence)this.mInspirationDetail.auditFailedUrl)) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.inspiration_ic_unpass), null);
        }
        this.mCount.setText((CharSequence)String.valueOf(this.mInspirationDetail.collectNum));
        this.setCollectNum(this.mInspirationDetail.collectPeopleNum);
        // visible 0 shows the visibility icon and hides the collector count, which setCollectNum
        // may otherwise have made visible.
        if (this.mInspirationDetail.visible == 0) {
            this.misVisable.setVisibility(View.VISIBLE);
            this.mCollectPeople.setVisibility(View.GONE);
        }
        else {
            this.misVisable.setVisibility(View.INVISIBLE);
            this.mCollectPeople.setVisibility(View.VISIBLE);
        }
        this.mTitle.setText((CharSequence)this.mInspirationDetail.title);
        this.isUidSame = String.valueOf(this.mInspirationDetail.uid).equals(TUserManager.getInstance().getuid());
        // Manage text is shown only for the owner in normal mode; it is never hidden here, so it
        // keeps its earlier state otherwise.
        if (this.mPageStatus == 0 && this.isUidSame) {
            this.mActionBar.getTvRight().setVisibility(View.VISIBLE);
        }
        if (!this.isUidSame) {
            this.mActionBar.setRightIcons(2, R.drawable.icon_base_action_bar_collect);
            this.setCollectViewStaus(this.mInspirationDetail);
            // Collect guide pops up once: only when opened with the recommend extra, not yet
            // collected, and the guide flag still set. It is posted so the icon is laid out before
            // the popup anchors to it, and both guide flags are saved as false.
            if (this.getIntent().getBooleanExtra("recommend", false) && this.mInspirationDetail.isCollected == 0 && MainPageGuard.readGuideFlag("detail_collect")) {
                this.mActionBar.getIvRight2().post((Runnable)new Runnable() {
                    @Override
                    public void run() {
                        final GuidePopupWindow guidePopup = new GuidePopupWindow((Activity)TInspirationDetailActivity.this, R.layout.inspiration_detail_guide);
                        guidePopup.setHeight(DensityUtil.dp2px(55));
                        guidePopup.showBelow((View)TInspirationDetailActivity.this.mActionBar.getIvRight2(), -DensityUtil.dp2px(123), -DensityUtil.dp2px(20));
                        MainPageGuard.saveGuideFlag("detail_collect", false);
                    }
                });
                MainPageGuard.saveGuideFlag("inspiration_detail", false);
            }
        }
        if (this.mHeadView != null) {
            this.mHeadView.setOnClickListener(new View.OnClickListener() {
                public void onClick(final View view) {
                    TInspirationDetailActivity.this.goHomePage();
                }
            });
        }
        this.mDesc.setVisibility(View.VISIBLE);
        // Without a description the text is just the colored author name, and a click on the whole
        // view opens the author's page.
        if (TextUtils.isEmpty((CharSequence)this.mInspirationDetail.description)) {
            final String authorName = this.mInspirationDetail.authorName;
            this.mDesc.setText((CharSequence)getSpanned(authorName, authorName, "#1A1C1A"));
            this.mDesc.setOnClickListener(new View.OnClickListener() {
                public void onClick(final View view) {
                    TInspirationDetailActivity.this.goHomePage();
                }
            });
            ImageLoader.with(this).load(this.mInspirationDetail.authorAvatar).into(this.mHeadView);
        }
        else {
            ImageLoader.with(this).load(this.mInspirationDetail.authorAvatar).into(this.mHeadView);
            // With a description the author prefix is colored, then a clickable span covers its
            // first string.length() characters. Html.fromHtml drops the font tag, so the prefix
            // still starts at 0. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
            final String string = this.mInspirationDetail.authorName + ": ";
            final SpannableString text = new SpannableString((CharSequence)getSpanned(string + this.mInspirationDetail.description, string, "#1A1C1A"));
            text.setSpan(new ClickableSpan() {
                public void onClick(final View view) {
                    TInspirationDetailActivity.this.goHomePage();
                }

                // Link drawing is overridden so the author prefix keeps the header color and no
                // underline.
                public void updateDrawState(final TextPaint textPaint) {
                    if (textPaint != null) {
                        textPaint.setUnderlineText(false);
                        textPaint.setColor(Color.parseColor("#1A1C1A"));
                    }
                }
            }, 0, string.length(), 33);
            // LinkMovementMethod is required for ClickableSpan taps to reach onClick.
            this.mDesc.setMovementMethod(LinkMovementMethod.getInstance());
            this.mDesc.setText((CharSequence)text);
        }
    }

    /**
     * Confirms deleting i selected items; only the positive button calls deleteSelectedImg, and
     * cancel or back leaves the selection untouched.
     */
    private void showDeleteConfirmDialog(final int i) {
        new AlertDialog.Builder((Context)this).setNegativeButton(R.string.cancel, (DialogInterface.OnClickListener)null).setPositiveButton((CharSequence)"\u786e\u5b9a", new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialogInterface, final int n) {
                TInspirationDetailActivity.this.deleteSelectedImg();
            }
        }).setTitle((CharSequence)("\u786e\u5b9a\u8981\u5220\u9664\u8fd9" + i + "\u4e2a\u7075\u611f?")).setCancelable(true).create().show();
    }

    /**
     * Opens the detail for a library with request code 1003; the caller gets RESULT_OK once items
     * have been removed or moved.
     */
    public static void start(final Activity activity, final int n) {
        final Intent intent = new Intent((Context)activity, (Class)TInspirationDetailActivity.class);
        intent.putExtra("libraryId", n);
        activity.startActivityForResult(intent, 1003);
    }

    /**
     * n is the library id, n2 the request code, n3 the item count read back as "num" by the edit
     * screen, and b the recommend flag that allows the collect guide; reportTag is only added when
     * non-empty.
     */
    public static void start(final Fragment fragment, final int n, final int n2, final int n3, final boolean b, final String s) {
        final Intent intent = new Intent((Context)fragment.getActivity(), (Class)TInspirationDetailActivity.class);
        intent.putExtra("libraryId", n);
        intent.putExtra("num", n3);
        intent.putExtra("recommend", b);
        if (!TextUtils.isEmpty((CharSequence)s)) {
            intent.putExtra("reportTag", s);
        }
        intent.putExtra("page_refer_uid", fragment.getClass().getCanonicalName());
        fragment.startActivityForResult(intent, n2);
    }

    public static void startNewIntent(final Activity activity, final int n) {
        final Intent intent = new Intent((Context)activity, (Class)TInspirationDetailActivity.class);
        intent.putExtra("libraryId", n);
        // An instance already on top gets onNewIntent instead of a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    /**
     * Runs at priority 500 on the posting thread. For code 1 it cancels delivery, so
     * lower-priority subscribers never see that holder; EventBus allows this cancel only in
     * POSTING mode.
     */
    @Subscribe(priority = 500, threadMode = ThreadMode.POSTING)
    public void collectSuccess(final CodeMessageHolder holder) {
        TsdkLogger.debug("\u3010TSlideLoadMoreEvent\u3011 \u52a0\u8f7d\u66f4\u591aevent");
        if (holder != null && holder.getCode() == 1) {
            EventBus.getDefault().cancelEventDelivery(holder);
        }
    }

    /**
     * Deletes one item by its collect id; on success it removes adapter position n and appends any
     * items the response returns, with the same mPageIndex * 10 offset as bulk delete.
     */
    public void deleteOneImg(final String s, final int n) {
        TInteractionHelper.getInstance().fetchInspirationDetailBean(this.mPageIndex * 10, this.mLibraryId, s, (RequestCallback<TInspirationDetailBean>)new RequestCallback<TInspirationDetailBean>() {
            public void onError(final ApiError apiError) {
                ToastUtils.showToast(apiError.getMessage());
            }

            public void onSuccess(final TInspirationDetailBean bean) {
                // Removal uses the position given by the provider at click time, so it assumes the
                // list has not shifted since.
                TInspirationDetailActivity.this.mFlowCardManager.getAdapter().getData().remove(n);
                if (bean != null && bean.getWaterfallCardDataList() != null && !bean.getWaterfallCardDataList().isEmpty()) {
                    final List<TInspirationItem> waterfallCardDataList = bean.getWaterfallCardDataList();
                    if (TInspirationDetailActivity.this.isUidSame) {
                        for (int i = 0; i < waterfallCardDataList.size(); ++i) {
                            waterfallCardDataList.get(i).setShowDel(true);
                        }
                    }
                    TInspirationDetailActivity.this.mFlowCardManager.getAdapter().getData().addAll(waterfallCardDataList);
                }
                else {
                    // Only when nothing came back is the list checked for being empty, and the
                    // empty view is then shown.
                    final List data = TInspirationDetailActivity.this.mFlowCardManager.getAdapter().getData();
                    if (data == null || data.isEmpty()) {
                        TInspirationDetailActivity.this.childShowEmptyView();
                    }
                }
                TInspirationDetailActivity.this.mFlowCardManager.getAdapter().notifyDataSetChanged();
                // Header count goes down by exactly one whether or not replacement items arrived.
                TInspirationDetailActivity.this.updateAllCountText(-1);
            }
        });
    }

    /**
     * Collects the library for the current user. Error 30002 is still treated as collected: the
     * flag and icon switch to collected after the message is shown.
     */
    public void doCollect() {
        TInspirationApi.collectToInspirationLibrary(this.mInspirationDetail.id, this.mInspirationDetail.uid, new ApiCallback<TBaseResponse<TInspirationCollectBean>>() {
            @Override
            public void onError(final ApiError apiError) {
                if (apiError != null) {
                    ToastUtils.showToast(apiError.getMessage());
                    if (apiError.getCode() == 30002) {
                        TInspirationDetailActivity.this.mInspirationDetail.isCollected = 1;
                        TInspirationDetailActivity.this.setCollectViewStaus(TInspirationDetailActivity.this.mInspirationDetail);
                    }
                }
            }

            @Override
            public void onSuccess(final TBaseResponse<TInspirationCollectBean> response) {
                TInspirationDetailActivity.this.mInspirationDetail.isCollected = 1;
                TInspirationDetailActivity.this.setCollectViewStaus(TInspirationDetailActivity.this.mInspirationDetail);
                // Success also shows the score returned in the response data.
                app.toast.ToastUtils.showScoreMessage(response.data.getScore(), "\u6210\u529f\u6536\u85cf\u81f3\u7075\u611f\u96c6");
            }
        });
    }

    /**
     * Cards currently in the adapter with module code s, filtered and renumbered by getXTypeData.
     */
    public List<TInspirationItem> filterData(final String s) {
        return this.getXTypeData(this.mFlowCardManager.getAdapter().getData(), s);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public BaseQuickAdapter getPageStatusBaseQuickAdapter() {
        if (this.mFlowCardManager != null) {
            return this.mFlowCardManager.getAdapter();
        }
        return null;
    }

    /**
     * Keeps cards whose module code equals s and whose audit status is neither "2" nor "3", and
     * numbers them 0, 1, 2 in list order in positionInDetail. Five cards with the third audited
     * "2" give three results, numbered 0 to 2. The numbers are written onto the shared items, so
     * each call overwrites the previous numbering.
     */
    public List<TInspirationItem> getXTypeData(final List<TInspirationItem> list, final String s) {
        final ArrayList<TInspirationItem> list2 = new ArrayList<TInspirationItem>();
        int n = 0;
        for (final TInspirationItem e : list) {
            final String auditStatus = e.getContent().getAuditStatus();
            if (!auditStatus.equals("2") && !auditStatus.equals("3") && s.equals(e.getInteraction().getModuleCode())) {
                try {
                    e.setPositionInDetail(n);
                    list2.add(e);
                    ++n;
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        return list2;
    }

    public void goHomePage() {
        // authorIdentity 2 opens the company detail for the library owner's uid; any other value
        // opens the user home page route.
        if (this.mInspirationDetail.authorIdentity == 2) {
            TRouteTable.Company.startCompanyDetail(this.mInspirationDetail.uid, "", "");
        }
        else {
            ARouter.getInstance().build("/ucenter/homePage").withString("target_uid", String.valueOf(this.mInspirationDetail.uid)).navigation();
        }
    }

    @Override
    public boolean hasHandlesAdapterAndroid15APISafeAreaStatusBar() {
        return true;
    }

    /**
     * Builds the waterfall: wraps each provider, wires paging to requestInspirationList, sets
     * click and show tracking, binds the recycler view and then finds the header views.
     */
    protected void initFlowCardManager() {
        this.mFlowCardManager = FlowCardManager.from(this);
        final ArrayList<BaseItemProvider> list = new ArrayList<BaseItemProvider>();
        // Each provider class is created through its public no-arg constructor and wrapped so it
        // can raise delete and select callbacks; a class that fails to build is skipped and its
        // card style has no provider.
        for (final Class clazz : UiTypeEnum.getAllProvider()) {
            try {
                final InspirationItemProvider e = new InspirationItemProvider((BaseItemProvider)clazz.getConstructor((Class<?>[])new Class[0]).newInstance(new Object[0]));
                e.setListener(new InspirationItemProvider.InspirationActionListener() {
                    @Override
                    public void onDeleteClick(final TInspirationItem item, final int n) {
                        if (item != null) {
                            TInspirationDetailActivity.this.deleteOneImg(item.getContent().getCollectId(), n);
                        }
                    }

                    @Override
                    public void onSelectClick(final TInspirationItem item, final int n) {
                        // Status 1 is selectable and 2 is selected; a tap toggles between them and
                        // keeps mSelectedData in step. Status 0 cards are left alone, though the
                        // count, buttons and row still refresh.
                        if (item.getStatus() == 1) {
                            item.setStatus(2);
                            TInspirationDetailActivity.this.mSelectedData.add(item);
                        }
                        else if (item.getStatus() == 2) {
                            item.setStatus(1);
                            TInspirationDetailActivity.this.mSelectedData.remove(item);
                        }
                        TInspirationDetailActivity.this.updateSelectCount();
                        TInspirationDetailActivity.this.setEditButtonEnable(TInspirationDetailActivity.this.mSelectedData.size() > 0);
                        TInspirationDetailActivity.this.mFlowCardManager.getAdapter().notifyItemChanged(n);
                    }
                });
                list.add(e);
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        this.mFlowCardManager.registerAndCoverProvider(list);
        this.mFlowCardManager.setPagingRequestCallback(new FlowPageLoader() {
            @Override
            public void request(final int n, final int n2, final PagingManager pagingManager, final FlowCardAdapter adapter) {
                // The paging layer may request the same page more than once; a later page only goes
                // out when the page number changes, while page 1 always goes out so a reset reloads
                // the list. mPageIndex always holds the last page asked for.
                if (TInspirationDetailActivity.this.mPageIndex != n || n == 1) {
                    TInspirationDetailActivity.this.mPageIndex = n;
                    TInspirationDetailActivity.this.requestInspirationList(n);
                }
            }
        }, null).setOnViewCallback((FlowClickListener<TInspirationItem>)(FlowClickListener)new FlowClickListener<FlowItem>() {
            @Override
            public void onInteractionClick(final FlowItem flowItem, final int n, final FlowCardAdapter adapter) {
            }

            @Override
            public void onItemClick(final FlowItem flowItem, final int n, final FlowCardAdapter adapter) {
                // Throttled so rapid taps do not open several screens; non-inspiration items and
                // upgrade cards ignore taps.
                if (!ActionThrottle.allowClick()) {
                    return;
                }
                if (!(flowItem instanceof TInspirationItem)) {
                    return;
                }
                if (flowItem.getStyle() == UiTypeEnum.UPGRADE_CARD.style) {
                    return;
                }
                final TInspirationItem item = (TInspirationItem)flowItem;
                // Status 0 is normal mode. Audit status "1" opens for everyone and "0" only for
                // the owner; a non-owner tapping "0" gets a message, and other statuses do
                // nothing.
                if (item.getStatus() == 0) {
                    final String auditStatus = item.getContent().getAuditStatus();
                    if (auditStatus.equals("1") || (auditStatus.equals("0") && TInspirationDetailActivity.this.isUidSame)) {
                        final String moduleCode = item.getInteraction().getModuleCode();
                        // Picture types open the in-app pager and remember their type for
                        // scrollPosition; other types follow the item's router link and clear the
                        // remembered type.
                        if (moduleCode.equals("beautyChart") || moduleCode.equals("xiaoguotuDesign")) {
                            TInspirationDetailActivity.this.mClickType = moduleCode;
                            TInspirationDetailActivity.this.jump2PicDetailActivity(n, item);
                        }
                        else {
                            TInspirationDetailActivity.this.mClickType = "";
                            TRoute.go(item.getContent().router);
                        }
                        AppWidgetClickEvent.build().setPageUid(TInspirationDetailActivity.class).setWidgetUid(TInspirationDetailActivity.CONTENT_LIST_ITEM).setWidgetIndex(String.valueOf(n)).putString(InspirationKeys.typeKey, TInspirationDetailActivity.INSPIRATION).putInt(InspirationKeys.idKey, TInspirationDetailActivity.this.mLibraryId).putAll(flowItem.getReportBundle()).report();
                    }
                    else if (auditStatus.equals("0")) {
                        ToastUtils.showToast("\u8be5\u5185\u5bb9\u6682\u65f6\u65e0\u6cd5\u67e5\u770b");
                    }
                }
                else {
                    // In manage mode a tap toggles selection exactly like the provider's select
                    // callback.
                    if (item.getStatus() == 1) {
                        item.setStatus(2);
                        TInspirationDetailActivity.this.mSelectedData.add(item);
                    }
                    else if (item.getStatus() == 2) {
                        item.setStatus(1);
                        TInspirationDetailActivity.this.mSelectedData.remove(item);
                    }
                    TInspirationDetailActivity.this.updateSelectCount();
                    TInspirationDetailActivity.this.setEditButtonEnable(TInspirationDetailActivity.this.mSelectedData.size() > 0);
                    TInspirationDetailActivity.this.mFlowCardManager.getAdapter().notifyItemChanged(n);
                }
            }
        }).bindRecyclerView(this.mRecyclerViewNew, (FlowTrackListener<TInspirationItem>)(FlowTrackListener)new FlowTrackListener<FlowItem>() {
            @Override
            public void onTrack(final View view, final int n, final FlowItem flowItem, final FlowCardAdapter adapter) {
                if (!(flowItem instanceof TInspirationItem)) {
                    return;
                }
                final TInspirationItem item = (TInspirationItem)flowItem;
                // hasShown is stored on the item, so each item is reported as shown at most once,
                // even after scrolling back.
                if (!item.isHasShown()) {
                    item.setHasShown(true);
                    AppWidgetShowEvent.build().setPageUid(TInspirationDetailActivity.class).setWidgetUid(TInspirationDetailActivity.CONTENT_LIST_ITEM).setWidgetIndex(String.valueOf(n)).putString(InspirationKeys.typeKey, TInspirationDetailActivity.INSPIRATION).putInt(InspirationKeys.idKey, TInspirationDetailActivity.this.mLibraryId).putAll(flowItem.getReportBundle()).report();
                }
            }
        }).setReport(FlowCardReport.newBuilder().setPageUid(this.getClass().getCanonicalName())).flowing();
        this.mFlowCardManager.getAdapter().setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            public boolean onItemLongClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int n) {
                // Long press enters manage mode only from normal mode, when the right text still
                // shows the label set by initMenu; returning true consumes the press.
                if ("管理".equals(TInspirationDetailActivity.this.mActionBar.getTvRight().getText().toString())) {
                    TInspirationDetailActivity.this.setmPageStatus(1);
                }
                return true;
            }
        });
        // Header views are looked up only here, so setLibraryInfo and the count methods must not
        // run before this method.
        final View viewById = this.findViewById(R.id.view_inspiration_header);
        this.mTitle = (TextView)viewById.findViewById(R.id.title);
        this.mCount = (TextView)viewById.findViewById(R.id.count_number);
        this.mDesc = (TextView)viewById.findViewById(R.id.desc);
        this.mHeadView = viewById.findViewById(R.id.head_view);
        this.misVisable = (ImageView)viewById.findViewById(R.id.iv_visable);
        this.mCollectPeople = (TextView)viewById.findViewById(R.id.tv_collect_num);
        (this.mEditInspirationTv = viewById.findViewById(R.id.iv_edit)).setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                // Opens the edit screen with the current title, description, visibility and the
                // "num" extra, defaulting to 1, using request code 4097, so onActivityResult can
                // close or refresh.
                ARouter.getInstance().build("/interaction/inspiration/act").withInt("libraryId", TInspirationDetailActivity.this.mInspirationDetail.id).withString("action_type", "edit").withString("title", TInspirationDetailActivity.this.mInspirationDetail.title).withString("desc", TInspirationDetailActivity.this.mInspirationDetail.description).withInt("num", TInspirationDetailActivity.this.getIntent().getIntExtra("num", 1)).withInt("visible", TInspirationDetailActivity.this.mInspirationDetail.visible).navigation((Activity)TInspirationDetailActivity.this, 4097);
            }
        });
    }

    public void initView() {
        // Sets a white status bar, binds the menu and registers for EventBus before the library id
        // is read, then finds the manage bar and list views.
        com.lorvelia.housekeeper.base.util.StatusBarUtil.setStatusBarColorCompat(this, Color.parseColor("#ffffff"));
        this.initMenu();
        EventBus.getDefault().register(this);
        this.mLibraryId = this.getIntent().getIntExtra("libraryId", -1);
        this.mTvSelectCount = (TextView)this.findViewById(R.id.tv_select_count);
        this.mTvMove = (TMUIRoundButton)this.findViewById(R.id.tv_move);
        this.mTvDelete = (TMUIRoundButton)this.findViewById(R.id.tv_delete);
        this.mManagerLayout = this.findViewById(R.id.ll_manage_inspiration);
        this.mTvMove.setOnClickListener((View.OnClickListener)this);
        this.mTvDelete.setOnClickListener((View.OnClickListener)this);
        this.mRecyclerViewNew = (RecyclerView)this.findViewById(R.id.recyclerViewNew);
        this.appBarLayout = (AppBarLayout)this.findViewById(R.id.decoration_tab_app_bar_layout);
        // Shows the library title in the action bar once the first item is scrolled out of view
        // and the list has data. Titles over 10 characters are cut, so a 14-character title shows
        // its first 10 followed by "...".
        this.mRecyclerViewNew.addOnScrollListener((RecyclerView.OnScrollListener)new RecyclerView.OnScrollListener() {
            public void onScrolled(final RecyclerView recyclerView, final int n, final int n2) {
                super.onScrolled(recyclerView, n, n2);
                if (TInspirationDetailActivity.this.mTitle != null) {
                    if (recyclerView.getLayoutManager().findViewByPosition(0) != null) {
                        TInspirationDetailActivity.this.mActionBar.getTvLeft().setText((CharSequence)"");
                    }
                    else {
                        CharSequence subtitle = TInspirationDetailActivity.this.mTitle.getText();
                        if (subtitle.length() > 10) {
                            subtitle = subtitle.subSequence(0, 10) + "...";
                        }
                        if (TInspirationDetailActivity.this.mFlowCardManager != null && !TInspirationDetailActivity.this.mFlowCardManager.getAdapter().getData().isEmpty()) {
                            TInspirationDetailActivity.this.mActionBar.getTvLeft().setText(subtitle);
                        }
                        else {
                            TInspirationDetailActivity.this.mActionBar.getTvLeft().setText((CharSequence)"");
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(final int n, final int n2, final Intent intent) {
        super.onActivityResult(n, n2, intent);
        if (n == 4097 && n2 == 4096) {
            this.finish();
        }
        else if (n == 4097 && n2 == 4097) {
            this.showTipDialog();
            this.updateLibraryInfo();
        }
        else if (n == 4113 && n2 == -1) {
            // Clears the activity registered with the helper when the move screen was opened.
            TInteractionHelper.getInstance().setActivity(null);
            this.removeSelectedPic();
            this.setmPageStatus(0);
        }
    }

    @Override
    public void onClick(final View view) {
        // Delete asks for confirmation with the selection size; move is refused when any selected
        // item has audit status 2 or 3, with a different message for each.
        if (view.getId() == R.id.tv_delete) {
            this.showDeleteConfirmDialog(this.mSelectedData.size());
        }
        else if (view.getId() == R.id.tv_move) {
            if (this.convertInspirationIds() == null) {
                return;
            }
            if (this.isSelectedInspirationHasStatus(2)) {
                ToastUtils.showToast("\u5ba1\u6838\u4e0d\u901a\u8fc7\u5185\u5bb9\u4e0d\u652f\u6301\u79fb\u52a8");
            }
            else if (this.isSelectedInspirationHasStatus(3)) {
                ToastUtils.showToast("\u5df2\u5220\u9664\u5185\u5bb9\u4e0d\u652f\u6301\u79fb\u52a8");
            }
            else {
                // Move screen gets the ids, the old library, the first item's cover and
                // (mPageIndex - 1) * 10 as an offset, so page 3 sends 20. The activity is
                // registered with the helper until the move result comes back, and the transition
                // is disabled.
                ARouter.getInstance().build("/interaction/inspirationWindow/act").withString("action_type", "move").withInt("oldLibraryId", this.mLibraryId).withBoolean("showDarkPop", true).withString("coverUrl", this.getCoverUrl()).withInt("pageIndex", (this.mPageIndex - 1) * 10).withString("select_list", this.convertInspirationIds()).navigation((Activity)this, 4113);
                TInteractionHelper.getInstance().setActivity(this);
                this.overridePendingTransition(0, 0);
            }
        }
        else if (view.getId() == R.id.tv_detail_unpass && this.mInspirationDetail != null && !TextUtils.isEmpty((CharSequence)this.mInspirationDetail.auditFailedUrl)) {
            TRoute.go(this.mInspirationDetail.auditFailedUrl);
        }
    }

    @Override
    protected void onCreate(@Nullable final Bundle bundle) {
        // Layout must be set before the receiver and views are used. The receiver only marks the
        // data as stale, so a collect change done elsewhere reloads on the next onResume.
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_inspiration_detail);
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("collect_broadcast");
        intentFilter.addAction("collect_cancel_broadcast");
        this.registerReceiver(this.mCollectBroadcast = new BroadcastReceiver() {
            public void onReceive(final Context context, final Intent intent) {
                TInspirationDetailActivity.this.isShouldRefreshData = true;
            }
        }, intentFilter);
        // initView runs before initFlowCardManager because the manager binds mRecyclerViewNew and
        // its long-press handler reads mActionBar.
        this.initView();
        this.initFlowCardManager();
        this.showTransLoadView();
    }

    @Override
    public PageStatusConfig onCreatePageStatusConfig() {
        // Status views sit 120dp from the top and use these empty texts, which childShowEmptyView
        // overrides for other users' libraries.
        final PageStatusConfig pageStatusConfig = new PageStatusConfig();
        pageStatusConfig.setStatusTopMargin(DensityUtil.dp2px(120));
        pageStatusConfig.setEmptyText("\u7075\u611f\u96c6\u7a7a\u7a7a\u7684");
        pageStatusConfig.setEmptySubText("\u5feb\u53bb\u627e\u611f\u5174\u8da3\u7684\u5185\u5bb9\u5427");
        return pageStatusConfig;
    }

    @Override
    protected void onDestroy() {
        // Undoes onCreate and initView: the receiver, the EventBus registration, the helper's
        // activity reference and the flow card manager.
        super.onDestroy();
        this.unregisterReceiver(this.mCollectBroadcast);
        EventBus.getDefault().unregister(this);
        TInteractionHelper.getInstance().setActivity(null);
        if (this.mFlowCardManager != null) {
            this.mFlowCardManager.onDestroy();
        }
    }

    /**
     * After InspirationDataEvent, the helper references are cleared, the selected items are
     * removed, manage mode is left and the list reloads from page 1.
     */
    @Subscribe
    public void onEvent(final InspirationDataEvent inspirationDataEvent) {
        TInteractionHelper.getInstance().setActivity(null);
        InteractionManager.getInstance().setActivity(null);
        this.removeSelectedPic();
        this.setmPageStatus(0);
        this.initInspirationList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final TypedValueHolder holder) {
        if (holder == null) {
            return;
        }
        // Removed as a sticky event so it is not delivered again on the next registration. A
        // scroll is skipped while a reload is pending, because positions may change.
        EventBus.getDefault().removeStickyEvent(holder);
        try {
            if (this.mFlowCardManager != null && !this.isShouldRefreshData) {
                this.scrollPosition(holder.getType());
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Either collect event only marks the list stale; the collect-result event does so only for
     * this library's id.
     */
    @Subscribe
    public void onEvent(final TCancelCollectInspirationEvent event) {
        this.isShouldRefreshData = true;
    }

    @Subscribe
    public void onEvent(final TCollectInspirationResultEvent event) {
        if (event.getLibraryId() == this.mLibraryId) {
            this.isShouldRefreshData = true;
        }
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            this.mLibraryId = intent.getIntExtra("libraryId", this.mLibraryId);
        }
        this.setmPageStatus(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Flag is cleared before reloading, so several events between pauses cause one reload.
        if (this.isShouldRefreshData) {
            this.isShouldRefreshData = false;
            this.initInspirationList();
        }
    }

    @Override
    public boolean onRetryStatusClick(final int i) {
        this.showTransLoadView();
        this.initInspirationList();
        return true;
    }

    /**
     * Writes the total item count into the header; failures are ignored.
     */
    public void setAllCountText(final int i) {
        try {
            this.mCount.setText((CharSequence)String.valueOf(i));
        }
        catch (Exception ex) {}
    }

    /**
     * Hides the count at 0 or below, shows the number with the suffix up to 999, and shows a fixed
     * "999+" text above that, so 1500 shows "999+".
     */
    public void setCollectNum(final int i) {
        final StringBuilder sb = new StringBuilder();
        if (i <= 0) {
            this.mCollectPeople.setVisibility(View.GONE);
        }
        else if (i <= 999) {
            this.mCollectPeople.setVisibility(View.VISIBLE);
            sb.append(i);
            sb.append("人收藏");
        }
        else {
            this.mCollectPeople.setVisibility(View.VISIBLE);
            sb.append("999+人收藏");
        }
        this.mCollectPeople.setText((CharSequence)sb.toString());
    }

    /**
     * isCollected 0 selects collect image 1; any other value selects image 2.
     */
    void setCollectViewStaus(final TInspirationDetailBean.LibraryInfoBean bean) {
        if (bean.isCollected == 0) {
            this.mActionBar.setCollectImage(1);
        }
        else {
            this.mActionBar.setCollectImage(2);
        }
    }

    /**
     * Switches mode. Mode 0 hides the manage bar, restores the label, unselects all cards and
     * clears the selection, and shows edit to the owner. Mode 1 makes all cards selectable with
     * the buttons disabled. Other values only store n.
     */
    public void setmPageStatus(final int n) {
        this.mPageStatus = n;
        switch (n) {
            case 0: {
                this.mManagerLayout.setVisibility(View.GONE);
                this.mActionBar.getIvRight().setVisibility(View.VISIBLE);
                this.mActionBar.getTvRight().setText((CharSequence)"管理");
                // Count label is updated before updateStatusNormal clears mSelectedData, so it can
                // still show the old size until the next update.
                this.updateSelectCount();
                this.updateStatusNormal();
                this.mEditInspirationTv.setVisibility(this.isUidSame ? View.VISIBLE : View.INVISIBLE);
                break;
            }
            case 1: {
                this.mManagerLayout.setVisibility(View.VISIBLE);
                this.setEditButtonEnable(false);
                this.mActionBar.getTvRight().setText((CharSequence)"完成");
                this.mActionBar.getIvRight().setVisibility(View.GONE);
                this.updateStatusSelectable();
                this.mEditInspirationTv.setVisibility(View.INVISIBLE);
                break;
            }
        }
    }

    /**
     * Adds n to the number currently shown in the header, so "12" with n = -3 becomes "9".
     * Non-numeric text makes the parse throw, and the exception is swallowed.
     */
    public void updateAllCountText(final int n) {
        try {
            this.mCount.setText((CharSequence)String.valueOf(Integer.valueOf(this.mCount.getText().toString()) + n));
        }
        catch (Exception ex) {}
    }

    /**
     * Re-fetches page 1 only to refresh the header after an edit; the items in the grid are left
     * as they are.
     */
    private void updateLibraryInfo() {
        TInteractionHelper.getInstance().fetchInspirationDetail(this.mLibraryId, 1, 10, new ApiCallback<TInspirationDetailBean>() {
            public void onError(final com.lorvelia.supreme.sdk.net.ApiError netError) {
                TInspirationDetailActivity.this.dismissTipDialog();
                if (netError != null) {
                    ToastUtils.showToast(netError.getMessage());
                }
            }

            public void onSuccess(final TInspirationDetailBean bean, final int code) {
                TInspirationDetailActivity.this.dismissTipDialog();
                if (bean.libraryDetail != null && !TextUtils.isEmpty((CharSequence)bean.libraryDetail.title)) {
                    TInspirationDetailActivity.this.setLibraryInfo(bean.libraryDetail);
                    final TInspirationLibraryListEvent event = new TInspirationLibraryListEvent();
                    event.setUpdateLibraryInfo(true);
                    event.setLibraryInfo(bean.libraryDetail);
                    EventBus.getDefault().post(event);
                }
            }
        });
    }

    /**
     * Formats the selected-count label from the string resource with the current selection size.
     */
    private void updateSelectCount() {
        this.mTvSelectCount.setText((CharSequence)String.format(this.getString(R.string.inspiration_manage_select_count), this.mSelectedData.size()));
    }

    /**
     * Puts every card back to status 0 and clears the selection; the full refresh redraws the
     * cards without their checkboxes.
     */
    private void updateStatusNormal() {
        final List<TInspirationItem> data = this.mFlowCardManager.getAdapter().getData();
        if (data == null) {
            return;
        }
        for (int i = 0; i < data.size(); ++i) {
            data.get(i).setStatus(0);
        }
        this.mFlowCardManager.getAdapter().notifyDataSetChanged();
        this.mSelectedData.clear();
    }

    /**
     * Marks every loaded card as status 1 so taps select rather than open; items already selected
     * become unselected, but mSelectedData is not cleared here.
     */
    private void updateStatusSelectable() {
        final List<TInspirationItem> data = this.mFlowCardManager.getAdapter().getData();
        if (data == null) {
            return;
        }
        for (int i = 0; i < data.size(); ++i) {
            data.get(i).setStatus(1);
        }
        this.mFlowCardManager.getAdapter().notifyDataSetChanged();
    }
}
