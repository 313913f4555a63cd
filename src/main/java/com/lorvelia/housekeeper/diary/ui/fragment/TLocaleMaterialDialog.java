/*
 * Shows, in a bottom dialog, the products recorded for one locale's book, with a count-and-cost
 * header above the list. onBindContentView wires the list, item clicks and an owner-only create
 * button. Every onResume and every retry calls loadListData, which fetches products for the book
 * id and then shows the header and list, the empty state or the network error state. processHeader
 * inflates one header on first use, rewrites its texts on each call and posts the formatted cost
 * as a PriceUpdateEvent. With no localeDetail the book id falls back to "1" and the dialog acts as
 * a non-owner.
 */
package com.lorvelia.housekeeper.diary.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obtenor.tmui.common.dialog.TMUIBottomDialog;
import com.lorvelia.api.entity.list.TListList;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.entity.TLocaleDetail;
import com.lorvelia.housekeeper.diary.api.TDiaryApi;
import com.lorvelia.housekeeper.diary.entity.DiaryBookProductList;
import com.lorvelia.housekeeper.diary.ui.adapter.SimpleListAdapter;
import com.lorvelia.tally.list.ListHelper;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.utils.ActivityUtils;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import netcallback.ResponseCallback;

import pagestatus2.PageStatusConfig;

import app.diary2.TextFormatUtils;

import app.lib.event.bus.EventDispatcher;

import diaryevent.PriceUpdateEvent;

public class TLocaleMaterialDialog extends TMUIBottomDialog {
    /**
     * May stay null; each read is null-checked, except in the create-button code, which is only
     * wired when isOwner() found it non-null.
     */
    public TLocaleDetail localeDetail;
    private SimpleListAdapter simpleListAdapter;
    private View rootView;
    private View viewHeader;

    private TextView tvTotal;
    private TextView tvPrice;

    public TLocaleMaterialDialog setLocaleDetail(TLocaleDetail localeDetail) {
        this.localeDetail = localeDetail;
        return this;
    }

    public int getLayoutRes() {
        return R.layout.diary_list_dialog;
    }

    @Nullable
    @Override
    public View getPageStatusRootView() {
        // rootView is kept in onCreateView, so the loading, empty and error states cover only the
        // recycler inside the dialog.
        return rootView.findViewById(R.id.recyclerView);
    }

    @Override
    public void onBindContentView(View contentView) {
        super.onBindContentView(contentView);
        contentView.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        simpleListAdapter = new SimpleListAdapter();
        recyclerView.setAdapter(simpleListAdapter);
        simpleListAdapter.setOnItemClickListener((adapter, view, position) -> {
            TListList tListList = simpleListAdapter.getItem(position);
            String userId = TUserManager.getInstance().getuid();
            // With no localeDetail the owner id falls back to the current user, so the item opens
            // with "1". Otherwise "0" is passed when the detail's user uid differs from the
            // current uid.
            String owerId = localeDetail != null ? String.valueOf(localeDetail.getUserInfo().uid) : userId;
            String problemId = localeDetail != null ? (localeDetail.getBookInfo() != null ? localeDetail.getBookInfo().getId() : "1") : "1";
            if (!owerId.equals(userId)) {
                ListHelper.openListModifyOrDetail(ActivityUtils.getTopActivity(), tListList.getId(), problemId, "0");
            } else {
                ListHelper.openListModifyOrDetail(ActivityUtils.getTopActivity(), tListList.getId(), problemId, "1");
            }
        });

        // For non-owners the create button is neither shown nor wired here, and the show event is
        // not reported.
        if (isOwner()) {
            contentView.findViewById(R.id.bt_create_list).setVisibility(View.VISIBLE);
            contentView.findViewById(R.id.bt_create_list).setOnClickListener(v -> {
                ListHelper.openListAdd(getActivity(), localeDetail.getId());
                AppWidgetClickEvent.build().setWidgetUid("write_btn")
                        .putString("diary_type", "note")
                        .putString("diary_id", localeDetail.getId())
                        .report();
            });
            AppWidgetShowEvent.build().setWidgetUid("write_btn")
                    .putString("diary_type", "note")
                    .putString("diary_id", localeDetail.getId())
                    .report();
        }
    }

    @Override
    public PageStatusConfig onCreatePageStatusConfig() {
        PageStatusConfig statusConfig = new PageStatusConfig();
        if (isOwner()) {
            // Non-owners get the default empty texts of PageStatusConfig.
            statusConfig.setEmptyText("还没开始记录装修清单");
            statusConfig.setEmptySubText("快去记录装修清单吧");
        }
        return statusConfig;
    }


    private boolean isOwner() {
        if (localeDetail != null) {
            // TextUtils.equals also returns true when both ids are null.
            return TextUtils.equals(localeDetail.getOwnerId(), TUserManager.getInstance().getuid());
        } else {
            return false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept so getPageStatusRootView can look up the recycler after inflation.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on each resume refreshes the list after returning from the screens that the
        // item click or the create button opens.
        loadListData();
    }

    private void loadListData() {
        showLoadView();
        // Uses the same book-id fallback as the item click: the book info id, or "1" when the
        // detail or its book info is missing.
        TDiaryApi.getDiaryBookProducts(getContext(), localeDetail != null ? (localeDetail.getBookInfo() != null ? localeDetail.getBookInfo().getId() : "1") : "1", new ResponseCallback<DiaryBookProductList>() {

            @Override
            public void onSuccess(DiaryBookProductList result) {
                // A zero total clears the list and shows the empty state; an existing header is
                // left attached with its texts rewritten, and the zero spend is still broadcast.
                if (result.getTotalNum() == 0) {
                    if (viewHeader != null) {
                        processHeader(String.valueOf(result.getTotalNum()), TextFormatUtils.formatDecimal(result.getTotalCost()));
                    }
                    simpleListAdapter.setNewData(null);
                    showEmptyView();
                } else {
                    // A non-zero total creates the header if needed. For example, totalNum 3 gives
                    // the title "共3笔  已花费" above the products.
                    processHeader(String.valueOf(result.getTotalNum()), TextFormatUtils.formatDecimal(result.getTotalCost()));
                    simpleListAdapter.setNewData(result.getProducts());
                    showNormalView();
                }
            }

            @Override
            public void onError(ApiError error) {
                showNetErrorView();
            }
        });
    }

    @Override
    public boolean onRetryStatusClick(int status) {
        loadListData();
        // A retry from any page status repeats the whole load, starting again with the loading
        // view.
        return true;
    }

    /**
     * Header setup is lazy and happens once, and later calls only rewrite the texts. Note that
     * tvTotal is bound to tv_title and tvPrice to tv_total. Example: ("3", "12.5") sets "共3笔  已花费"
     * and "¥12.5" and posts "¥12.5".
     */
    private void processHeader(String listCount, String listTotal) {
        if (viewHeader == null) {
            viewHeader = View.inflate(getContext(), R.layout.diary_item_list_header, null);
            tvTotal = viewHeader.findViewById(R.id.tv_title);
            tvPrice = viewHeader.findViewById(R.id.tv_total);
            simpleListAdapter.addHeaderView(viewHeader);
        }
        tvTotal.setText(String.format("共%s笔  已花费", listCount));
        tvPrice.setText(String.format("¥%s", listTotal));
        // Posted on every call, including the zero-total path when a header already exists.
        EventDispatcher.getDefault().post(new PriceUpdateEvent(String.format("¥%s", listTotal)));
    }
}
