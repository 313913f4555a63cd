/*
 * Shows a company's service labels grouped into sections. newInstance stores the company id in the
 * arguments, onCreate reads it back, and onViewCreated binds the container and sends a POST
 * request; a retry click on the status page repeats that request. A reply with at least one
 * non-empty list clears the container and adds a TServiceDetailInfoView for each non-empty group,
 * in the order 活动营销, 平台服务, 商家承诺, 特色服务. A null reply or one with all lists empty shows the empty
 * view, and an API error shows the network error view.
 */
package com.lorvelia.housekeeper.company.videoAndImage.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.company.data.request.TCompanyJavaPostRequest;
import com.lorvelia.housekeeper.company.entity.TCompanyPlatformServiceBean;
import com.lorvelia.housekeeper.company.widget.TServiceDetailInfoView;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 公司详情中的特色服务 公司信息
 */
public class TCompanySpecialServiceFragment extends TBaseUiFragment {

    /**
     * Container that both receives the section views and serves as the root for the loading, empty
     * and error status views.
     */
    private LinearLayout mPlatformGuaranteeLayout;
    private int          companyId;

    @Nullable
    @Override
    public View getPageStatusRootView() {
        // Looked up here if onViewCreated has not yet assigned it, so the status root can be asked
        // for before the view is bound.
        if (mPlatformGuaranteeLayout == null) {
            mPlatformGuaranteeLayout = findView(R.id.ll_service_platform_wrapper);
        }
        return mPlatformGuaranteeLayout;
    }

    public static TCompanySpecialServiceFragment newInstance(int companyId) {
        TCompanySpecialServiceFragment fragment = new TCompanySpecialServiceFragment();
        Bundle                         args     = new Bundle();
        // The key must match the one read in onCreate.
        args.putInt("companyId", companyId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Without arguments companyId stays 0, and the request is still sent with 0.
            companyId = args.getInt("companyId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tcompany_special_service, container, false);
    }

    @Override
    public boolean onRetryStatusClick(int clickStatus) {
        // 企业赋能 特色服务 数据访问
        initPlatformGuaranteeData(companyId);
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPlatformGuaranteeLayout = view.findViewById(R.id.ll_service_platform_wrapper);
        // Runs on every view creation, so a view rebuilt after returning from the back stack
        // fetches the data again.
        initPlatformGuaranteeData(companyId);
    }

    // 第三方服务标签
    private void initPlatformGuaranteeData(int companyId) {
        // The loading view stays until one of the callback branches replaces it with the normal,
        // empty or error view.
        showLoadView();
        Map<String, Object> request = new HashMap<>();
        request.put("companyId", Integer.valueOf(companyId));
        // The TypeToken gives the response type used to parse the reply into a
        // TCompanyPlatformServiceBean.
        TCompanyJavaPostRequest followRequest = new TCompanyJavaPostRequest(request, "dcs/companyInfo/3rd/labelList", new TypeToken<TCompanyPlatformServiceBean>() {
        }.getType());
        NetManager.getFragmentManager(TCompanySpecialServiceFragment.this).request(followRequest, new ResponseCallback<TCompanyPlatformServiceBean>() {
            @Override
            public void onSuccess(TCompanyPlatformServiceBean bean) {
                if (bean != null) {
                    // All four lists must be null or empty for the reply to count as empty; any
                    // single non-empty list leads to the normal view.
                    if ((bean.eventMarketing == null || bean.eventMarketing.size() == 0) && (bean.merchantPromise == null || bean.merchantPromise.size() == 0) && (bean.platform == null || bean.platform.size() == 0) && (bean.specialService == null || bean.specialService
                            .size() == 0)) {
                        showEmptyView();
                    } else {
                        showNormalView();
                        mPlatformGuaranteeLayout.setVisibility(View.VISIBLE);
                        // Clears the sections from an earlier load so that a retry or refetch does
                        // not duplicate them.
                        if (mPlatformGuaranteeLayout.getChildCount() > 0) {
                            mPlatformGuaranteeLayout.removeAllViews();
                        }
                        // The order of these four blocks fixes the order in which the sections
                        // appear on screen.
                        if (bean.eventMarketing != null && bean.eventMarketing.size() > 0) {
                            TServiceDetailInfoView eventMarketingView = new TServiceDetailInfoView(getContext());
                            eventMarketingView.addServiceItems("活动营销", bean.eventMarketing, mPlatformGuaranteeLayout);
                            mPlatformGuaranteeLayout.addView(eventMarketingView);
                        }
                        if (bean.platform != null && bean.platform.size() > 0) {
                            TServiceDetailInfoView platformView = new TServiceDetailInfoView(getContext());
                            platformView.addServiceItems("平台服务", bean.platform, mPlatformGuaranteeLayout);
                            mPlatformGuaranteeLayout.addView(platformView);
                        }
                        if (bean.merchantPromise != null && bean.merchantPromise.size() > 0) {
                            TServiceDetailInfoView merchantPromiseView = new TServiceDetailInfoView(getContext());
                            merchantPromiseView.addServiceItems("商家承诺", bean.merchantPromise, mPlatformGuaranteeLayout);
                            mPlatformGuaranteeLayout.addView(merchantPromiseView);
                        }
                        if (bean.specialService != null && bean.specialService.size() > 0) {
                            TServiceDetailInfoView specialServiceView = new TServiceDetailInfoView(getContext());
                            specialServiceView.addServiceItems("特色服务", bean.specialService, mPlatformGuaranteeLayout);
                            mPlatformGuaranteeLayout.addView(specialServiceView);
                        }
                    }
                } else {
                    showEmptyView();
                }
            }

            @Override
            public void onError(ApiError apiError) {
                // Any API error ends in the error view, and a retry click sends the same request
                // again through onRetryStatusClick.
                showNetErrorView();
            }
        }).execute();
    }
}
