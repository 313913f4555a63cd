/*
 * Binds a case-collection button. A tap reports a click, opens a bottom dialog and loads the
 * collection through UgcApi to fill a list in that dialog. The dialog is created once per
 * provider, and its title, subtitle, empty view, list and adapter are stored in fields when its
 * content is bound; the network callback writes into these fields later. Each of them stays null
 * until the content is bound, which is why the callback checks them first. Tapping a list entry
 * closes the dialog and routes to that entry's target URL, unless the entry is the current ugc.
 */
package com.lorvelia.housekeeper.ugc.pic.detail.provider;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.obtenor.tmui.common.dialog.TMUIBottomDialog;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.ugc.pic.detail.adapter.UgcCaseArrayDialogAdapter;
import com.lorvelia.housekeeper.ugc.pic.detail.enity.CaseArray;
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetail2;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import app.ugc2.UgcApi;
import netcallback.ResponseCallback;

import java.util.List;

import pagestatus2.PageStatusConfig;
import pagestatus2.PageStatusDefaults;

//TYPE= 0x0085
public class CaseArrayProvider extends BaseItemProvider<TUgcPicDetail2.TCaseArrayItem, BaseViewHolder> {


    /**
     * Created on first use and then shared by every status switch. The loading, empty and
     * network-error states all use the same layout.
     */
    private PageStatusConfig pageStatusManager;
    private PageStatusConfig getPageStatusManager() {
        if (pageStatusManager == null) {
            pageStatusManager = new PageStatusConfig(PageStatusDefaults.getDefaultConfig());
            pageStatusManager.setLoadLayout(R.layout.ugc_common_page_multi_status_bgcolor);
            pageStatusManager.setEmptyLayout(R.layout.ugc_common_page_multi_status_bgcolor);
            pageStatusManager.setNetErrorLayout(R.layout.ugc_common_page_multi_status_bgcolor);

        }
        return pageStatusManager;
    }

    @Override
    public int viewType() {
        return 0x0085;
    }

    @Override
    public int layout() {
        return R.layout.ugc_preview_case_array;
    }

    private TMUIBottomDialog bottomDialog;

    /**
     * 加载案例集数据
     * @param caseId 案例集id
     * @param currentUgcId 当前ugcId
     */
    private void loadCaseArray(Context context, String caseId, String currentUgcId) {
        // On success the response is stored in caseArray, and the entry click handler later reads
        // it by position, so the list the adapter shows and getItemList must line up. showStatus
        // gets 6 after any non-null response, whether or not it has entries, 3 for a null response
        // and 5 on an error.
        UgcApi.getCaseArray(context, caseId, new ResponseCallback<CaseArray>() {

            @Override
            public void onSuccess(CaseArray data) {
                caseArray = data;
                if (data != null) {
                    if (titleView != null) {
                        titleView.setText(data.getTitle());
                    }
                    if (subTitleView != null) {
                        subTitleView.setText(data.getSubTitle());
                        // The subtitle is hidden when the text is empty.
                        if (TextUtils.isEmpty(data.getSubTitle())) {
                            subTitleView.setVisibility(View.GONE);
                        }
                    }
                    List<CaseArray.ItemListDTO> data2 = data.getItemList();
                    if (data2 != null && !data2.isEmpty()) {
                        if (dialogAdapter != null) {
                            dialogAdapter.setCurrentId(currentUgcId);
                            dialogAdapter.setShowInteraction(data.getShowInteraction());
                            dialogAdapter.setNewData(data2);
                            // 滑动到当前ugc所在位置
                            int pos = 0;
                            for (int i = 0; i < data2.size(); i++) {
                                CaseArray.ItemListDTO item = data2.get(i);
                                if (item != null) {
                                    if (TextUtils.equals(item.getItemId(), currentUgcId)) {
                                        pos = i;
                                    }
                                }
                            }
                            if (recycler != null) recycler.scrollToPosition(pos);
                        }
                        if (emptyView != null) {
                            emptyView.setVisibility(View.GONE);
                        }
                    } else {
                        // An empty or null entry list shows the empty view instead of filling the
                        // adapter.
                        if (emptyView != null) {
                            emptyView.setVisibility(View.VISIBLE);
                        }
                    }
                    showStatus(6);
                } else {
                    showStatus(3);
                }
            }

            @Override
            public void onError(ApiError error) {
                showStatus(5);
            }
        });
    }

    private RecyclerView recycler;
    private UgcCaseArrayDialogAdapter dialogAdapter;
    private View emptyView;
    private CaseArray caseArray;

    private TextView titleView, subTitleView;

    /**
     * The dialog is created only when the context is a FragmentActivity. For any other context
     * bottomDialog stays null, and nothing is shown or loaded. The entry click handler is built
     * during the first call, so the ugcId it compares against comes from that call, while
     * loadCaseArray gets the ugcId of each call.
     */
    private void showDialog(Context context, String caseId, String ugcId) {
        if (bottomDialog == null) {
            if (context instanceof FragmentActivity) {
                bottomDialog = TMUIBottomDialog.create(((FragmentActivity) context).getSupportFragmentManager())
                        .setLayoutRes(R.layout.ugc_preview_case_array_bottom_dialog)
                        .setCancelOutside(true)
                        .setViewListener(new TMUIBottomDialog.ContentBindListener() {
                            @Override
                            public void onContentBound(View view) {
                                if (view != null) {
                                    // The empty layout is expected to contain the tip image and
                                    // both tip texts, because these lookups are used without null
                                    // checks.
                                    emptyView = view.findViewById(R.id.layout_empty);
                                    ImageView iv_tip = emptyView.findViewById(R.id.iv_tip);
                                    iv_tip.setImageResource(R.drawable.tmui_base_icon_no_data);
                                    TextView tv_tip = emptyView.findViewById(R.id.tv_tip);
                                    TextView tv_sub_tip = emptyView.findViewById(R.id.tv_sub_tip);
                                    tv_tip.setText("这里空空如也");
                                    tv_sub_tip.setText("去其它地方逛逛吧");

                                    titleView = view.findViewById(R.id.tv_title);
                                    subTitleView = view.findViewById(R.id.tv_sub_title);
                                    ImageView ivClose = view.findViewById(R.id.iv_close);
                                    if (ivClose != null) {
                                        ivClose.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                bottomDialog.dismiss();
                                            }
                                        });
                                    }
                                    recycler = view.findViewById(R.id.recycler);
                                    recycler.setLayoutManager(new LinearLayoutManager(bottomDialog.getContext()));
                                    // The adapter starts with no data. setNewData fills it when a
                                    // load succeeds.
                                    dialogAdapter = new UgcCaseArrayDialogAdapter(R.layout.ugc_preview_case_array_bottom_dialog_item, null);
                                    recycler.setAdapter(dialogAdapter);
                                    // Status 1 is set as soon as the content is bound, before any
                                    // response arrives.
                                    showStatus(1);
                                    dialogAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                        @Override
                                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                            Log.d("TCaseArrayProvider", "onItemChildClick() bbc>> with: adapter = [" + adapter + "], view = [" + view + "], position = [" + position + "]");
                                            if (bottomDialog != null) bottomDialog.dismiss();
                                            // The position is checked against the stored response,
                                            // so a tap before any successful load, or outside the
                                            // loaded list, only closes the dialog.
                                            if (caseArray != null && caseArray.getItemList() != null && !caseArray.getItemList().isEmpty() && caseArray.getItemList().size() > position) {
                                                CaseArray.ItemListDTO bean = caseArray.getItemList().get(position);
                                                if (bean != null) {
                                                    // Tapping the entry for the current ugc just closes
                                                    // the dialog, with no navigation.
                                                    if (TextUtils.equals(bean.getItemId(), ugcId)) {
                                                        return;
                                                    }
                                                    TRoute.go(bean.getTargetUrlDef());
                                                }
                                            }
                                        }
                                    });
                                }
                            }
                        });

            }
        }
        // Every tap shows the same dialog again and starts a new load, so its content is refreshed
        // each time it opens.
        if (bottomDialog != null) {
            bottomDialog.show();
            loadCaseArray(context, caseId, ugcId);
        }
    }

    /**
     * Does nothing while the dialog or its page status manager is missing. The status code is
     * passed on together with the shared config.
     */
    private void showStatus(int status) {
        if (bottomDialog != null && bottomDialog.getTMUIPageStatusManager() != null) {
            bottomDialog.getTMUIPageStatusManager().switchStatus(status, getPageStatusManager());
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, TUgcPicDetail2.TCaseArrayItem item, int position) {
        TMUIRoundButton button = holder.getView(R.id.case_array);
        button.setText(item.getTitle());
        // The listener is replaced on every bind and captures that bind's item, so a tap always
        // uses the current row's id, item id and title.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppWidgetClickEvent.build()
                        .setWidgetUid("collection_link")
                        .setWidgetTitle(item.getTitle())
                        .report();
                showDialog(button.getContext(), item.getId(), item.getItemId());
            }
        });
        // The flag is kept on the item itself, so the show event is reported once per item object
        // even when the row is bound again.
        if (!item.isReport()) {
            item.setReport(true);
            AppWidgetShowEvent.build()
                    .setWidgetUid("collection_link")
                    .setWidgetTitle(item.getTitle())
                    .report();
        }

    }
}
