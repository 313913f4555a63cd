/*
 * Shows a designer's case list below a header that holds service info, an optional creation tip
 * and a horizontal style filter. The paging adapter calls request(page, pageSize), which uses the
 * plain case endpoint when the "pkCase" argument is set and otherwise the style-filtered endpoint
 * with the selected tag and the host's case source. Style tags are fetched once in initData.
 * Picking a filter stores the tag and value and resets paging, so the next request uses the new
 * tag. onCreate must run before initView and initData, because isMe and request read mUid and
 * isFromPK.
 */
package com.lorvelia.housekeeper.newucenter.homepage.subpage;

import app.util.toast.TsdkLogger;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.custom.filterview.TFilterHorizontalAdapter;
import com.lorvelia.housekeeper.base.custom.filterview.TFilterHorizontalAdapter2;
import com.lorvelia.housekeeper.base.custom.filterview.TFilterHorizontalView;
import com.lorvelia.housekeeper.newucenter.TUcenterApi;
import com.lorvelia.housekeeper.newucenter.bean.TDesignerCaseBean;
import com.lorvelia.housekeeper.newucenter.bean.TDesignerCaseFilterBean;
import com.lorvelia.housekeeper.newucenter.homepage.adapter.TDesignerPageAdapter;
import com.lorvelia.housekeeper.newucenter.homepage.controller.THomePageEventListener;
import com.lorvelia.housekeeper.newucenter.homepage.userhomepage.TUcenterHomePageActivity;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import java.util.ArrayList;
import java.util.List;

import netcallback.ApiCallback;
import netcallback.ResponseCallback;

import pagestatus2.PageStatusConfig;

import common.CollectionUtils;
import common.DensityUtil;

import app.ucenter.page.RefreshListener;

import app.toolkit.ToastUtils;

@Route(path = "/ucenter/case/list")
public class TDesignerPageFragment extends TCommMultiListFragment<TDesignerPageAdapter> implements View.OnClickListener, RefreshListener {
    /**
     * Target user id from the "target_uid" argument. onCreate makes it non-null, falling back to
     * "0", and isMe compares it with the logged-in uid.
     */
    private String mUid;
    private View mServiceInfoView;
    /**
     * Also acts as a loaded-once flag: bindCaseTag returns early once this is set.
     */
    private TDesignerCaseFilterBean caseFilterBean;
    private TFilterHorizontalView horizontalView;
    private TextView mTip;
    /**
     * When true, no style tags are loaded, requests ignore the style tag, and a click on a case
     * with a target URL opens that URL instead of the detail page.
     */
    private boolean isFromPK = false;
    /**
     * Built once in createAdapter and returned on later calls. Header, click handling and scroll
     * tracking are set on this instance.
     */
    private TDesignerPageAdapter adapter;
    /**
     * Type id of the selected filter item. It is still null for the first load and is passed
     * unchanged to the by-style request.
     */
    private String currentStyleTag;
    /**
     * First space-separated word of the selected filter value. It is sent as the widget type or
     * title in the show and click events.
     */
    private String currentStyleValue;
    /**
     * Filled lazily by getListener. The scroll and click handlers read this field directly, so
     * they depend on an earlier getListener call, such as the one in createAdapter.
     */
    private THomePageEventListener mEventListener;

    /**
     * Asks the server for the target's style tags. A null bean or an empty styleTagCountList
     * leaves the filter empty. On success the bean is stored, its filters are built with
     * wrapperFilters, and mFilters is handed to the filter view. Errors are only logged, so the
     * list stays unfiltered.
     */
    private void bindCaseTag() {
        if (isFromPK || caseFilterBean != null) return;
        TUcenterApi.getCaseStyleTags(getContext(), getListener().getTargetUid(), new ResponseCallback<TDesignerCaseFilterBean>() {
            @Override
            public void onSuccess(TDesignerCaseFilterBean bean) {
                //防止空指针
                if (bean == null || !CollectionUtils.isNotEmpty(bean.styleTagCountList)) return;
                caseFilterBean = bean;
                caseFilterBean.wrapperFilters();
                horizontalView.setFilterData(caseFilterBean.mFilters);
            }

            @Override
            public void onError(ApiError error) {
                TsdkLogger.debug("getPersonalCaseListTag error : " + error.getMessage());
            }
        });
    }

    @Override
    protected TDesignerPageAdapter createAdapter() {
        // The designer-type flag is copied from the host only when the adapter is first created,
        // so later changes on the host are not seen here.
        if (adapter == null) {
            adapter = new TDesignerPageAdapter(mRecyclerView, mDefaultConfig, null);
            adapter.setSheJiBenDesigner(getListener().isSheJiBenDesigner());
            adapter.setHeaderAndEmpty(true);
        }
        return adapter;
    }

    @Override
    protected void initData() {
        super.initData();
        // The tag request and the first page load start together, so the first page is always
        // requested without a style tag.
        bindCaseTag();
        mAdapter.startFirstLoad();
    }

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);
        // Pull-to-refresh is turned off, so reloads come only from a filter change or a retry tap.
        mRefreshLayout.setEnabled(false);
        // The header is inflated without being attached, then added to the adapter.
        // convertFilterItem must run after this because it looks up the filter view inside this
        // header.
        mServiceInfoView = LayoutInflater.from(getContext()).inflate(R.layout.ucenter_item_designer_service_info, mRecyclerView, false);
        mAdapter.addHeaderView(mServiceInfoView);
        convertFilterItem();

        // The tip appears only on the user's own page. Tapping it copies the link through onClick.
        if (isMe()) {
            mTip = mServiceInfoView.findViewById(R.id.tv_create_tip);
            mTip.setVisibility(View.VISIBLE);
            mTip.setText(Html.fromHtml("创作提示: 在电脑端创作平台 <font color='#007fff'>https://creator.example/</font> 发布作品"));
            mTip.setOnClickListener(this);
        }

        // Reports a show event at most once for each case bean. The bean's isShow flag stops
        // repeat reports while that object stays in the list, and non-case items are ignored.
        mRecyclerView.addOnScrollListener(new OnScrollListenerVisibleTrack(90) {
            @Override
            public void onTrack(View view, int firstVisiblePosition) {
                if (adapter == null || CollectionUtils.isOutOfBounds(adapter.getData(), firstVisiblePosition))
                    return;
                MultiItemEntity mi = adapter.getData().get(firstVisiblePosition);
                if (mi instanceof TDesignerCaseBean) {
                    TDesignerCaseBean todo = (TDesignerCaseBean) mi;
                    if (!todo.isShow) {
                        AppWidgetShowEvent.build().setWidgetUid("case_list")
                                .putString("case_type", mEventListener.isSheJiBenDesigner() ? "des_case" : "tsj_case")
                                .putString("case_id", todo.getCaseId())
                                .putString("widget_type", currentStyleValue)
                                .report();
                        todo.isShow = true;
                    }
                }
            }
        });

        // The handler's adapter parameter hides the field of the same name, so the data read here
        // comes from the adapter that was clicked.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (adapter == null || CollectionUtils.isOutOfBounds(adapter.getData(), position))
                    return;
                Object obj = adapter.getData().get(position);
                if (obj instanceof TDesignerCaseBean) {
                    TDesignerCaseBean todo = (TDesignerCaseBean) obj;
                    // A PK case with an empty target URL falls through to the normal click report
                    // and the detail page.
                    if (isFromPK && !TextUtils.isEmpty(todo.getTargetUrl())) {
                        TRoute.go(todo.getTargetUrl());
                    } else {
                        AppWidgetClickEvent.build().setWidgetUid("case_list")
                                .putString("case_type", mEventListener.isSheJiBenDesigner() ? "des_case" : "tsj_case")
                                .putString("case_id", todo.getCaseId())
                                .putString("widget_type", currentStyleValue)
                                .report();

                        // Integer.parseInt needs the case id to be a decimal integer string. Any
                        // other value throws NumberFormatException here.
                        TRoute.obtain("/welnovik/case/detail/act")
                                .withInt("caseId", Integer.parseInt(todo.getCaseId()))
                                .withInt("type", mEventListener.getCaseSource())
                                .navigation();
                    }

                }
            }
        });

    }

    /**
     * Caches the host activity only when it is a TUcenterHomePageActivity. Otherwise it returns
     * null, and every caller here dereferences the result without a check.
     */
    private THomePageEventListener getListener() {
        if (mEventListener == null && getActivity() instanceof TUcenterHomePageActivity) {
            mEventListener = (TUcenterHomePageActivity) getActivity();
        }

        return mEventListener;
    }

    /**
     * Item views come from TFilterHorizontalAdapter2. The selection handler mirrors the chosen
     * index into group 0, then applies the item as the new filter.
     */
    private void convertFilterItem() {
        horizontalView = mServiceInfoView.findViewById(R.id.filter);
        horizontalView.setAdapter(new TFilterHorizontalView.AdapterFactory() {
            @Override
            public TFilterHorizontalAdapter onCreatedAdapter(List<TBaseFilter> datas) {
                return new TFilterHorizontalAdapter2(datas);
            }
        });
        horizontalView.setListener(new TFilterHorizontalView.FilterSelectListener() {
            @Override
            public void onFilterSelect(int tabIndex, int selectIndex, TBaseFilter item) {
                //同步第0组的选中项
                horizontalView.selectItem(0, selectIndex);
                // A null item still updates the group 0 selection but keeps the old tag and does
                // not reload.
                if (item == null) return;
                currentStyleTag = item.getTypeId();
                String value = item.getValue();
                if (!TextUtils.isEmpty(value)) {
                    // For example, a value of "Modern 12" gives "Modern". An empty value keeps the
                    // previous currentStyleValue.
                    String[] split = value.split(" ");
                    if (split.length > 0) currentStyleValue = split[0];
                }

                // Paging restarts from the first page, so request() runs again with the new
                // currentStyleTag.
                adapter.resetPaging(false);
                AppWidgetClickEvent.build().putString("widget_uid", "case_style_btn")
                        .putString("widget_title", currentStyleValue)
                        .report();
            }
        });
    }

    /**
     * The uid is stored as a String under "target_uid", which onCreate reads back.
     */
    public static TDesignerPageFragment newInstance(String uid) {
        Bundle bundle = new Bundle();
        TDesignerPageFragment b = new TDesignerPageFragment();
        bundle.putString("target_uid", uid);
        b.setArguments(bundle);

        return b;
    }

    /**
     * Valid only after onCreate has set mUid.
     */
    public boolean isMe() {
        return mUid.equals(TUserManager.getInstance().getuid());
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_create_tip) {
            if (getContext() == null)
                return;
            // getSystemService can return null. In that case nothing is copied and no toast is
            // shown.
            ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("", "https://creator.example/");
            if (cm != null) {
                cm.setPrimaryClip(mClipData);
                common.ToastUtils.show("已复制链接");
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取传进来的ID
        mUid = getArguments().getString("target_uid", "");
        // If the String argument is empty, the uid is read as an int instead. getInt returns 0
        // when the key is missing, which makes mUid "0".
        if (TextUtils.isEmpty(mUid)) mUid = getArguments().getInt("target_uid") + "";

        // Defaults to the normal, style-filtered mode.
        isFromPK = getArguments().getBoolean("pkCase", false);
    }

    @Override
    public PageStatusConfig onCreatePageStatusConfig() {
        PageStatusConfig c = new PageStatusConfig();
        // The status views are drawn 120dp below the top, converted to pixels.
        c.setStatusTopMargin(DensityUtil.dpToPx(120));
        return c;
    }

    @Override
    public void onEndRefresh() {

    }

    @Nullable
    @Override
    public Bundle onLifeBundle() {
        // Keeps any entries from the parent bundle, or starts a new one, and adds the designer
        // type tag.
        Bundle b = super.onLifeBundle();
        if (b == null) b = new Bundle();
        b.putString("designer_type", "t8t_designer");
        return b;
    }

    @Override
    public boolean onRetryStatusClick(int stateCode) {
        // The loading view is shown first, then paging restarts from the first page.
        showLoadView();
        mAdapter.resetPaging();
        return true;
    }

    @Override
    public void onStartRefresh() {
        if (mAdapter != null) mAdapter.resetPaging();
    }

    @Override
    public void request(int page, int pageSize) {
        Log.d("TDesignerPageFragment", "request() bbc>> with: getListener().getCaseSource() = [" + getListener().getCaseSource() + "]");
        // The PK endpoint gets no style tag and no case source. Both branches handle their results
        // the same way.
        if (isFromPK) {
            TUcenterApi.getDesignerCaseList(getContext(), mUid, page, pageSize, new ApiCallback<List<TDesignerCaseBean>>() {
                @Override
                public void onError(ApiError error) {
                    // Paging is marked failed and the error message is shown as a toast.
                    mAdapter.onPagingLoadFail();
                    if (error != null) common.ToastUtils.show(error.getMessage());
                }

                @Override
                public void onSuccess(List<TDesignerCaseBean> data, int nextPage) {
                    List<MultiItemEntity> items = new ArrayList<>();
                    // The results are copied into a new list because a List<TDesignerCaseBean>
                    // cannot be passed where a List<MultiItemEntity> is expected. nextPage is not
                    // used.
                    items.addAll(data);
                    mAdapter.onPagingLoadSuccess(items, false);
                }
            });
        } else {
            TUcenterApi.getDesignerCaseListByStyle(getContext(), mUid, currentStyleTag, page, pageSize, getListener().getCaseSource(), new ApiCallback<List<TDesignerCaseBean>>() {
                @Override
                public void onError(ApiError error) {
                    mAdapter.onPagingLoadFail();
                    if (error != null) common.ToastUtils.show(error.getMessage());
                }

                @Override
                public void onSuccess(List<TDesignerCaseBean> data, int nextPage) {
                    List<MultiItemEntity> items = new ArrayList<>();
                    items.addAll(data);
                    mAdapter.onPagingLoadSuccess(items, false);
                }
            });
        }
    }
}
