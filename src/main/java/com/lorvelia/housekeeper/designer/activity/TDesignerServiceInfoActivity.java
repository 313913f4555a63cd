/*
 * Loads a designer's service profile from the network and shows it as a vertical list of labelled
 * rows, one row per profile attribute. onCreate wires the RecyclerView and its adapter, then
 * starts the request for the designer id taken from the launching intent. On success, handleData
 * rebuilds the shared row list in a fixed order and hands it to the adapter. That same list is
 * also read by the item decoration and by the adapter's item count. Rows that carry a description
 * show an info icon, and tapping it opens one lazily created dialog with that row's title and
 * text.
 */
package com.lorvelia.housekeeper.designer.activity;

import com.lorvelia.housekeeper.base.android.IAndroidAdapterAPI;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.newucenter.view.TUCenterBaseDialog;
import com.lorvelia.housekeeper.ucenter.bean.TDesignerServiceInfo;
import com.lorvelia.housekeeper.ucenter.bean.TDesignerServiceInfoItem;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import common.DensityUtil;

@Route(path = "/designer/service/check")
public class TDesignerServiceInfoActivity extends TBaseUiActivity implements IAndroidAdapterAPI {

    /**
     * Bound in onCreate; the list of service rows is shown in it.
     */
    RecyclerView recyclerView;
    /**
     * Read from the "designerId" intent extra, which startActivity sets; it may be null if the
     * activity is launched some other way.
     */
    private String designerId;
    /**
     * Must be assigned before any response reaches handleData, because handleData calls setNewData
     * on it.
     */
    private ServiceInfoAdapter adapter;
    /**
     * Created on the first info-icon tap and reused for every later tap.
     */
    private TUCenterBaseDialog dialog;
    /**
     * One list shared by the adapter (passed to its constructor and to setNewData), by
     * getItemCount and by the item decoration; handleData clears and refills it in place.
     */
    private final List<TDesignerServiceInfoItem> serviceInfoItemList = new ArrayList<>();

    /**
     * Switches the page to its loading state, posts the designer id as "targetUid", and switches
     * to the empty, normal or network-error state depending on the outcome.
     */
    private void fetchDesignerServiceInfo(String designerId) {
        showLoadView();
        HashMap<String, Object> param = new HashMap<>();
        param.put("targetUid", designerId);
        NetManager.getFragmentActivityGroupManager(this).newCall(new TCommonJavaC2PostRequest(param, "designer/services/action", new TypeToken<TDesignerServiceInfo>() {
        }.getType()), new ResponseCallback<TDesignerServiceInfo>() {
            @Override
            public void onSuccess(TDesignerServiceInfo info) {
                // A successful call with no body counts as an empty page rather than an error, and
                // handleData is skipped.
                if (info == null) {
                    showEmptyView();
                } else {
                    // The normal view is shown before the rows are filled in.
                    showNormalView();
                    handleData(info);
                }
            }

            @Override
            public void onError(ApiError error) {
                showNetErrorView();
            }
        }).execute();
    }

    /**
     * Joins the non-empty names with two spaces, skipping null beans and blank names; for example
     * ["A", null, "", "B"] gives "A  B". A null list, an empty list or a list with no usable names
     * gives the placeholder text instead.
     */
    private String getName(List<TDesignerServiceInfo.InfoItemBean> list) {
        String name = "";
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                TDesignerServiceInfo.InfoItemBean bean = list.get(i);
                if (bean != null) {
                    String s = bean.getName();
                    if (!TextUtils.isEmpty(s)) {
                        if (TextUtils.isEmpty(name)) {
                            name = s;
                        } else {
                            name = name + "  " + s;
                        }
                    }
                }
            }
        }
        if (TextUtils.isEmpty(name)) {
            name = "未填写";
        }
        return name;
    }

    /**
     * Rebuilds every row from scratch on each call, so repeated responses never append duplicates.
     */
    private void handleData(TDesignerServiceInfo serviceInfo) {
        serviceInfoItemList.clear();
        // The area row combines the main service area with only the first entry of the additional
        // areas; any further additional areas are not shown.
        List<TDesignerServiceInfo.InfoItemBean> serviceArea = new ArrayList<>();
        if (serviceInfo.getServiceArea() != null) {
            serviceArea.add(serviceInfo.getServiceArea());
        }
        if (serviceInfo.getMoreServiceArea() != null && serviceInfo.getMoreServiceArea().size() > 0) {
            serviceArea.add(serviceInfo.getMoreServiceArea().get(0));
        }
        serviceInfoItemList.add(new TDesignerServiceInfoItem("服务区域", getName(serviceArea)));
        serviceInfoItemList.add(new TDesignerServiceInfoItem("服务价格", TextUtils.isEmpty(serviceInfo.getServicePriceRange()) ? "未填写" : serviceInfo.getServicePriceRange()));
        // This row and the next are built with a true flag and a description string resource next
        // to the style and range values, and the adapter later reads showDesc, desc and
        // infoItemBeanList from them.
        serviceInfoItemList.add(new TDesignerServiceInfoItem("擅长风格", true, getString(R.string.ucenter_service_desc_style), serviceInfo.getGoodStyle()));
        serviceInfoItemList.add(new TDesignerServiceInfoItem("服务范围", true, getString(R.string.ucenter_service_desc_range), serviceInfo.getServiceRange()));
        // The scale value is used as an index into the list returned by getScaleList.
        serviceInfoItemList.add(new TDesignerServiceInfoItem("机构规模", serviceInfo.getScaleList().get(serviceInfo.scale)));
        String established = "";
        // The year count includes the current year. A founding year equal to the current year
        // gives 1, and one two years earlier gives 3. When establishTime is zero or negative the
        // content stays empty, and the adapter then shows the placeholder.
        if (serviceInfo.establishTime > 0) {
            int now = Calendar.getInstance().get(Calendar.YEAR);
            int time = now - serviceInfo.establishTime + 1;
            established = "已成立" + time + "年";
        }
        serviceInfoItemList.add(new TDesignerServiceInfoItem("成立年限", established));
        serviceInfoItemList.add(new TDesignerServiceInfoItem("机构地址", serviceInfo.address));
        serviceInfoItemList.add(new TDesignerServiceInfoItem("服务介绍", TextUtils.isEmpty(serviceInfo.getServiceIntroduce()) ? "未填写" : serviceInfo.getServiceIntroduce()));
        // Passes the list the adapter already holds, so the adapter refreshes its rows from the
        // refilled data.
        adapter.setNewData(serviceInfoItemList);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tdesigner_service_info);
        // Must be read before fetchDesignerServiceInfo, which runs at the end of this method.
        designerId = getIntent().getStringExtra("designerId");
        recyclerView = findViewById(R.id.activity_designer_service_info_tab_bar_recycler_view);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds 104dp of bottom space under only the last row, measured against the current
                // size of the shared list. While that list is empty, the comparison is against -1
                // and matches no row.
                if (parent.getChildAdapterPosition(view) == serviceInfoItemList.size() - 1) {
                    outRect.bottom = DensityUtil.dp2px(104);
                }
            }
        });
        adapter = new ServiceInfoAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Runs last, after the adapter is created and attached, because the response path writes
        // into the adapter.
        fetchDesignerServiceInfo(designerId);
    }

    /**
     * Puts the id under the same "designerId" key that onCreate reads.
     */
    public static void startActivity(final Context context, final String designerId) {
        Intent intent = new Intent(context, TDesignerServiceInfoActivity.class);
        intent.putExtra("designerId", designerId);
        context.startActivity(intent);
    }

    /**
     * Creates the dialog, stores it in the field and returns it. The callers in this file use the
     * field, not the return value.
     */
    private TUCenterBaseDialog bindDialog() {
        dialog = new TUCenterBaseDialog<>(this, true);
        dialog.setCallback(null);
        return dialog;
    }

    /**
     * Inner, non-static class so that convert and getItemCount can reach the activity's shared
     * list and dialog.
     */
    private class ServiceInfoAdapter extends BaseQuickAdapter<TDesignerServiceInfoItem, BaseViewHolder> {

        public ServiceInfoAdapter() {
            super(R.layout.item_designer_service_info_item, serviceInfoItemList);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, TDesignerServiceInfoItem infoItem) {
            helper.setText(R.id.item_designer_service_info_item_title, infoItem.title);
            // Rows with tag beans show one round button per named tag in the float layout. The
            // float layout is emptied first, so a recycled view does not keep buttons from an
            // earlier row.
            if (ObjectUtil.isNotEmpty(infoItem.infoItemBeanList)) {
                // This branch sets the text view and the float layout in the opposite way from the
                // two branches below.
                helper.setGone(R.id.item_designer_service_info_item_tv_content, false)
                        .setGone(R.id.item_designer_service_info_item_fl_content, true);
                TMUIFloatLayout tmuiFloatLayout = helper.getView(R.id.item_designer_service_info_item_fl_content);
                tmuiFloatLayout.removeAllViews();
                for (TDesignerServiceInfo.InfoItemBean infoItemBean : infoItem.infoItemBeanList) {
                    // Beans with an empty name are skipped, so a list whose names are all empty
                    // leaves the float layout with no buttons.
                    if (ObjectUtil.isNotEmpty(infoItemBean.getName())) {
                        TMUIRoundButton roundButton = new TMUIRoundButton(mContext);
                        roundButton.setText(infoItemBean.getName());
                        roundButton.setTextColor(ContextCompat.getColor(mContext, R.color.tmui_color_main_text));
                        roundButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        tmuiFloatLayout.addView(roundButton);
                    }
                }
            } else if (ObjectUtil.isNotEmpty(infoItem.content)) {
                helper.setGone(R.id.item_designer_service_info_item_tv_content, true)
                        .setGone(R.id.item_designer_service_info_item_fl_content, false)
                        .setText(R.id.item_designer_service_info_item_tv_content, infoItem.content);
            } else {
                helper.setGone(R.id.item_designer_service_info_item_tv_content, true)
                        .setGone(R.id.item_designer_service_info_item_fl_content, false)
                        .setText(R.id.item_designer_service_info_item_tv_content, "未填写");
            }
            // Runs for every row after whichever branch above was taken, so the text view always
            // ends up with the content, or with the placeholder when the content is empty.
            helper.setText(R.id.item_designer_service_info_item_tv_content, !TextUtils.isEmpty(infoItem.content) ? infoItem.content : "未填写");
            helper.setVisible(R.id.iv_desc_flag, infoItem.showDesc);
            // A new listener is set on each bind, so a recycled view always opens the dialog for
            // the row it currently shows.
            helper.getView(R.id.iv_desc_flag).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog == null) {
                        bindDialog();
                    }
                    // The shared dialog is given the tapped row's title and description before
                    // each show.
                    dialog.setParams(new TUCenterBaseDialog.DialogContentParams(infoItem.title, infoItem.desc));
                    dialog.show();
                }
            });
        }

        @Override
        public int getItemCount() {
            // Counts the shared list directly, so the row count always matches what handleData
            // last built.
            return serviceInfoItemList.size();
        }
    }

    /**
     * Returns a fixed true for this IAndroidAdapterAPI method.
     */
    @Override
    public boolean hasHandlesAdapterAndroid15APISafeAreaStatusBar() {
        return true;
    }

    @Override
    public BaseQuickAdapter getPageStatusBaseQuickAdapter() {
        return adapter;
    }
}
