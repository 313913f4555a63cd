/*
 * Shows a user's designer service-info card as a header above a paged list of that user's cases.
 * The uid comes from the fragment arguments. The owner sees an edit entry and a creation tip;
 * other users see a view-all entry. Service info is fetched again on every resume and written into
 * the header. Cases are loaded page by page through request, which the parent list fragment calls.
 * A scroll listener reports each case's first appearance once.
 */
package com.lorvelia.housekeeper.newucenter.homepage.subpage;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.sdk.net.TCommonPhpGetRequest;
import com.lorvelia.housekeeper.commentsdk.view.ToastUtils.ToastUtil;
import com.lorvelia.housekeeper.designer.activity.TDesignerServiceInfoActivity;
import com.lorvelia.housekeeper.designer.activity.TDesignerServiceInfoEditActivity;
import com.lorvelia.housekeeper.newucenter.bean.TDesignerCaseBean;
import com.lorvelia.housekeeper.newucenter.bean.TDesingerServiceInfo;
import com.lorvelia.housekeeper.newucenter.homepage.adapter.TDesignerPageAdapter;
import com.lorvelia.housekeeper.newucenter.homepage.helper.THomePageEventListener;
import com.lorvelia.housekeeper.zhibo.TCommSimpleListFragment;
import com.lorvelia.supreme.sdk.net.NetClient;
import com.lorvelia.supreme.sdk.net.ApiError;
import netcallback.ApiCallback;
import netcallback.ResponseCallback;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import java.util.HashMap;
import java.util.List;

/**
 * 我的-服务信息
 */
public class TDesingerPageFragment extends TCommSimpleListFragment<TDesignerPageAdapter> implements View.OnClickListener {
    private String mUid;
    private View mServiceInfoView;
    private TextView mTip;

    /**
     * Stores uid under TARGET_UID; onCreate reads it back, and getServiceInfo reads it from the
     * arguments as well.
     */
    public static TDesingerPageFragment newInstance(String uid) {
        Bundle args = new Bundle();
        TDesingerPageFragment fragment = new TDesingerPageFragment();
        args.putString(THomePageEventListener.TARGET_UID, uid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected TDesignerPageAdapter createAdapter() {
        TDesignerPageAdapter adapter = new TDesignerPageAdapter(mRecyclerView, mDefaultConfig, R.layout.ucenter_item_desinger_case);
        // Lets the header show alongside the empty view, so the service card stays visible when
        // the user has no cases.
        adapter.setHeaderAndEmpty(true);
        return adapter;
    }

    @Override
    public void onFirstLoadEmpty() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to the empty string, so isMe can call equals on mUid without a null check.
        mUid = getArguments().getString(THomePageEventListener.TARGET_UID, "");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Turns pull-to-refresh off; service info is reloaded in onResume instead.
        mRefreshLayout.setEnabled(false);

        // Passing mRecyclerView as parent without attaching gives the header proper layout params
        // before addHeaderView adds it.
        mServiceInfoView = LayoutInflater.from(getContext()).inflate(R.layout.ucenter_item_designer_service_info, mRecyclerView, false);
        mAdapter.setEmptyView(R.layout.ucenter_designer_no_case, mRecyclerView);
        mAdapter.addHeaderView(mServiceInfoView);
        mTip = mServiceInfoView.findViewById(R.id.tv_create_tip);
        mTip.setText(Html.fromHtml("创作提示: 在电脑端创作平台 <font color='#007fff'>https://we.creator.example/</font> 发布作品"));
        TextView editOrLook = mServiceInfoView.findViewById(R.id.edit_or_look);
        mServiceInfoView.findViewById(R.id.click_view).setOnClickListener(this);
        // The owner gets the visible creation tip and an edit label; the tip's visibility for
        // other users is left as the layout sets it.
        if (isMe()) {
            mTip.setVisibility(View.VISIBLE);
            editOrLook.setText("编辑");
        } else {
            editOrLook.setText("查看全部");
        }
        mTip.setOnClickListener(this);

        hideLoadView();
        mAdapter.startFirstLoad();
        // Fills the header with placeholders until the request started in onResume returns.
        bindServiceInfoView(null);
        mRecyclerView.addOnScrollListener(new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View view, int position) {
                // 设置了headview，所以这里position需要减去1；
                // position为0时position-1 = -1会越界，所以判断position>0再进行打点
                if (position > 0) {
                    // The adapter list has no header entry, so list index = adapter position − 1;
                    // position 3 maps to case index 2.
                    TDesignerCaseBean bean = mAdapter.getData().get(position - 1);
                    // isShow is stored on the bean, so each case is reported at most once while
                    // that bean stays in the list.
                    if (!bean.isShow) {
                        AppWidgetShowEvent.build()
                                .setWidgetUid("case_list")
                                .putString("case_type", "tsj_case")
                                .putString("case_id", bean.getCaseId())
                                .report();
                        bean.isShow = true;
                    }
                }
            }
        });
    }

    /**
     * 绑定服务区域，服务价格，服务范围
     */
    public void bindServiceInfoView(TDesingerServiceInfo info) {
        TextView districtTV = mServiceInfoView.findViewById(R.id.tv_district);
        TextView priceTV = mServiceInfoView.findViewById(R.id.tv_price);
        TextView serviceRangeTV = mServiceInfoView.findViewById(R.id.tv_service_range);
        if (info == null) {
            districtTV.setText(Html.fromHtml("无"));
            priceTV.setText(Html.fromHtml("无"));
            serviceRangeTV.setText(Html.fromHtml("无"));
            return;
        }

        try {
            // If getServiceArea() returns null, or any other call here throws, the catch resets
            // all three fields to "无", including ones already set.
            String area = info.getServiceArea().getName();
            districtTV.setText(Html.fromHtml(TextUtils.isEmpty(area) ? "无" : area));
            priceTV.setText(Html.fromHtml(info.getServicePriceRange()));
            serviceRangeTV.setText(Html.fromHtml(getServiceRang(info.getServiceRange())));

        } catch (Exception e) {
            bindServiceInfoView(null);
        }
    }

    /**
     * 获取服务范围
     */
    public String getServiceRang(List<TDesingerServiceInfo.ServiceBean> beans) {
        StringBuilder builder = new StringBuilder();
        String serviceRang = "无";
        if (beans != null) {
            for (int i = 0; i < beans.size(); i++) {
                builder.append(beans.get(i).getName());
                if (i != beans.size() - 1) {
                    builder.append("、");
                }
            }
            serviceRang = builder.toString();
        }
        return serviceRang;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the edit screen shows the updated info.
        getServiceInfo();
    }

    /**
     * 获取服务信息
     */
    public void getServiceInfo() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("targetUid", getArguments().get(THomePageEventListener.TARGET_UID));
        NetClient.with(getContext())
                .request(new TCommonPhpGetRequest("https://appapi.housekeeper.example/personal/service/get", params,
                                new TypeToken<TDesingerServiceInfo>() {
                                }.getType()),
                        new ResponseCallback<TDesingerServiceInfo>() {
                            @Override
                            public void onSuccess(TDesingerServiceInfo info) {
                                bindServiceInfoView(info);
                            }

                            @Override
                            public void onError(ApiError error) {
                                // A null error leaves the header unchanged.
                                if (error != null) {
                                    ToastUtil.show(error.getMessage());
                                    bindServiceInfoView(null);
                                }
                            }
                        }).start();
    }


    /**
     * Called by the parent list fragment with the page number and size; each successful page is
     * handed to the adapter's paging logic.
     */
    @Override
    public void request(int page, int number) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", number);
        params.put("targetUid", mUid);
        NetClient.with(getContext())
                .request(new TCommonPhpGetRequest("https://appapi.housekeeper.example/personal/case/list", params,
                                new TypeToken<List<TDesignerCaseBean>>() {
                                }.getType()),
                        new ApiCallback<List<TDesignerCaseBean>>() {

                            @Override
                            public void onError(ApiError error) {
                                // Tells the adapter the page failed before showing the message, so
                                // the failure state is set even when error is null.
                                mAdapter.onPagingLoadFail();
                                if (error != null) {
                                    ToastUtil.show(error.getMessage());
                                }
                            }

                            @Override
                            public void onSuccess(List<TDesignerCaseBean> caseBeans, int nextPage) {
                                mAdapter.onPagingLoadSuccess(caseBeans, false);
                            }
                        }).start();
    }

    @Override
    public Bundle onLifeBundle() {
        // Adds designer_type to whatever the parent returns, and starts a new Bundle if the parent
        // returns null.
        Bundle life = super.onLifeBundle();
        if (life == null) {
            life = new Bundle();
        }
        life.putString("designer_type", "t8t_designer");
        return life;
    }

    /**
     * Left empty because loading starts in onViewCreated through startFirstLoad and in onResume.
     */
    @Override
    public void netInit() {

    }

    /**
     * 是否是自己的页面
     */
    public boolean isMe() {
        // True only when the page's uid equals the logged-in user's uid from TUserManager.
        if (mUid.equals(TUserManager.getInstance().getuid())) {
            return true;
        }
        return false;
    }

    @Override
    public void hideLoadView() {
        ((TBaseUiActivity) getActivity()).hideLoadView();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.click_view:
                // The owner opens the edit screen, while other users open the read-only info
                // screen for mUid; each path reports its own click event.
                if (isMe()) {
                    AppWidgetClickEvent.build().setWidgetUid("edit_sevice_info").report();
                    startActivity(new Intent(getContext(), TDesignerServiceInfoEditActivity.class));
                } else {
                    AppWidgetClickEvent.build().setWidgetUid("sevice_info_card").report();
                    TDesignerServiceInfoActivity.startActivity(getContext(), mUid);
                }
                break;
            case R.id.tv_create_tip:
                if (getContext() != null) {
                    // Copies the creation link with an empty label, and only shows the toast when
                    // a clipboard service was found.
                    ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("", "https://we.creator.example/");
                    if (cm != null) {
                        cm.setPrimaryClip(mClipData);
                        ToastUtil.show("已复制链接");
                    }
                }
                break;
            default:
                break;
        }
    }
}
