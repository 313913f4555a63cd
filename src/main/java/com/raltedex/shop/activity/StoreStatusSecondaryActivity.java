/*
 * Second-level store-opening status page. It follows the same flow as StoreStatusActivity, but it
 * queries StoreApi.requestSecondaryStoreStatus and shows StoreApplySecondaryView for status 0. The
 * App_InitH5Model is read only from EXTRA_KEY_H5_URL. The status is reloaded in every onResume,
 * and a cached view for status 0 to 3 is swapped into fl_container.
 */
package com.raltedex.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.raltedex.live.R;
import com.raltedex.live.model.App_InitH5Model;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.shop.appview.store.StoreApplyingView;
import com.raltedex.shop.appview.store.StoreApplySecondaryView;
import com.raltedex.shop.appview.store.StoreAppliedView;
import com.raltedex.shop.appview.store.StoreApplyFailedView;
import com.raltedex.shop.model.StoreStatusModel;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.sd.lib.utils.u;

import app.live.shop.api.StoreApi;

/**
 * 开店状态二级页面
 */
public class StoreStatusSecondaryActivity extends BaseActivity {

    private StoreAppliedView storeAppliedView;
    private StoreApplySecondaryView storeApplySecondaryView;
    private StoreApplyingView storeApplyingView;
    private StoreApplyFailedView storeApplyFailedView;
    private FrameLayout flContainer;

    /**
     * Same key string as StoreStatusActivity's; start() here writes it and initView reads it back.
     */
    public static final String EXTRA_KEY_H5_URL = "extra_key_h5_url";//对象
    private App_InitH5Model mClickUrl;

    public static void start(Activity activity, App_InitH5Model mClickUrl) {
        Intent intent = new Intent(activity, StoreStatusSecondaryActivity.class);
        intent.putExtra(EXTRA_KEY_H5_URL, mClickUrl);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares the first page's layout, but this class sets no status bar color and attaches no
        // action bar listener.
        setContentView(R.layout.activity_store_status);

        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        requestStoreStatus();
    }

    @Override
    protected View onCreateTitleView() {
        return null;
    }

    private void initView() {
        flContainer = findViewById(R.id.fl_container);
        // Null when started without the extra, and in that case status 2 yields a null view.
        mClickUrl = (App_InitH5Model) getIntent().getSerializableExtra(EXTRA_KEY_H5_URL);
    }

    /**
     * Unlike the first page, no action bar visibility is changed here, and unknown statuses leave
     * the current view in place.
     */
    private void cutover(int currentView, StoreStatusModel.StatusArrayBean maxData, String refuse_content) {
        if (currentView == 1) {//审核中
            u.a(flContainer, getStoreApplyingView());
        } else if (currentView == 0) {//去申请
            u.a(flContainer, getStoreApplySecondaryStoreView(maxData));
        } else if (currentView == 2) {//已是商户
            u.a(flContainer, getStoreAppliedView());
        } else if (currentView == 3) {//申请失败
            u.a(flContainer, getStoreApplyFailedView(refuse_content));
        }
    }

    private View getStoreApplyFailedView(String content) {
        // Created once with the first reason text; later calls keep that text even if a newer
        // response carries another.
        if (storeApplyFailedView == null)
            storeApplyFailedView = new StoreApplyFailedView(this, null, content);
        return storeApplyFailedView;
    }

    private View getStoreApplyingView() {
        if (storeApplyingView == null) storeApplyingView = new StoreApplyingView(this, null);
        return storeApplyingView;
    }

    private View getStoreAppliedView() {//已是商户
        if (storeAppliedView == null&&mClickUrl!=null) storeAppliedView = new StoreAppliedView(this, null, mClickUrl);
        return storeAppliedView;
    }

    private View getStoreApplySecondaryStoreView(StoreStatusModel.StatusArrayBean applyMaxModel) {
        // The first call builds the view with the data, and later calls update it through setData
        // instead of creating a new view.
        if (storeApplySecondaryView == null)
            storeApplySecondaryView = new StoreApplySecondaryView(getActivity(), null, applyMaxModel);
        else storeApplySecondaryView.setData(applyMaxModel);
        return storeApplySecondaryView;
    }

    private void requestStoreStatus() {
        // Runs on every resume. Only an OK response changes the view, while errors and non-OK
        // replies keep the current content.
        StoreApi.requestSecondaryStoreStatus(new HttpCallback<StoreStatusModel>() {
            @Override
            public void onError(Exception e) {
                super.onError(e);
            }

            @Override
            public void onSuccess() {
                if (getActModel().isOk()) {
                    StoreStatusModel model = getActModel();
                    int status = model.getStore_status();
                    StoreStatusModel.StatusArrayBean arrayBeans = model.getStatus_array();
                    cutover(status, arrayBeans, model.getStatus_str());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }
}
