/*
 * Shows the current user's store-opening status by swapping one status view into fl_container.
 * Each onResume calls StoreApi.requestStoreStatus, and an OK response goes to cutover, which picks
 * a view by store_status: 0 apply, 1 under review, 2 already a merchant, 3 rejected with the
 * reason text. The views are created lazily and cached in fields, so repeated resumes reuse them.
 * The App_InitH5Model read in initView is handed to the merchant view and, through the apply
 * button, to StoreStatusSecondaryActivity.
 */
package com.raltedex.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltedex.live.R;
import com.raltedex.live.model.App_InitH5Model;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.shop.appview.store.StoreApplyView;
import com.raltedex.shop.appview.store.StoreApplyingView;
import com.raltedex.shop.appview.store.StoreAppliedView;
import com.raltedex.shop.appview.store.StoreApplyFailedView;
import com.raltedex.shop.model.StoreStatusModel;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.sd.lib.utils.u;
import com.obtenor.tmui.common.actionbar.TBaseActionBar;
import com.lorvelia.supreme.sdk.utils.helper.ActivityHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import app.live.shop.api.StoreApi;

/**
 * 开店状态
 */
@Route(path = "/fan/storeAuth")
public class StoreStatusActivity extends BaseActivity {

    /**
     * Read only when the intent has no "url" string extra; a routed launch carrying "url" takes
     * the other branch.
     */
    public static final String EXTRA_KEY_H5_URL = "extra_key_h5_url";//对象   类型App_InitH5Model
    private TBaseActionBar baseActionBar;
    /**
     * Null when the intent carries neither extra, and then the merchant view is never built.
     */
    private App_InitH5Model mClickUrl;
    private StoreAppliedView storeAppliedView;
    private StoreApplyView storeApplyView;
    private StoreApplyingView storeApplyingView;
    private StoreApplyFailedView storeApplyFailedView;
    private FrameLayout flContainer;

    public static void start(Activity activity, App_InitH5Model clickModel) {
        Intent intent = new Intent(activity, StoreStatusActivity.class);
        intent.putExtra(EXTRA_KEY_H5_URL, clickModel);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_status);
        ActivityHelper.setStatusBarColor(this, R.color.white);
        initView();

        // Assigned in onCreate, before onResume can trigger cutover, which toggles its visibility.
        baseActionBar = findViewById(R.id.action_bar);

        baseActionBar.setOnTitleBarClickListener(new TBaseActionBar.OnTitleBarClickListener() {
            @Override
            public void onTitleBarClick(View v, int index, int last, String tag) {
                // Only index 7 closes the screen; clicks reported with any other index are
                // ignored.
                if (index == 7) {
                    finish();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting here rather than in onCreate reloads the status each time the user comes
        // back, for example from the secondary page.
        requestStoreStatus();

    }

    @Override
    protected View onCreateTitleView() {
        return null;
    }

    private void initView() {
        flContainer = findViewById(R.id.fl_container);
        // Decoding example: "a%20b" becomes "a b" and "+" becomes a space. A malformed escape such
        // as a lone "%" throws IllegalArgumentException, and the raw string is kept unchanged.
        if(getIntent().hasExtra("url")){
            mClickUrl = new App_InitH5Model();
            String url = getIntent().getStringExtra("url");
            try {
                mClickUrl.setUrl_podcast_goods(URLDecoder.decode(url, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                mClickUrl.setUrl_podcast_goods(url);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                mClickUrl.setUrl_podcast_goods(url);
            }
        }else {
            mClickUrl = (App_InitH5Model) getIntent().getSerializableExtra(EXTRA_KEY_H5_URL);
        }
    }

    /**
     * Status values outside 0 to 3 leave the container's current view in place, although the
     * action bar visibility is still updated.
     */
    private void cutover(int currentView, StoreStatusModel.StatusArrayBean maxData, String refuse_content) {
        // The bar is hidden only for the merchant view; every other status, including unknown
        // ones, shows it.
        if (currentView == 2) baseActionBar.setVisibility(View.GONE);
        else baseActionBar.setVisibility(View.VISIBLE);
        if (currentView == 1) {//审核中
            u.a(flContainer, getStoreApplyingView());
        } else if (currentView == 0) {//去申请
            u.a(flContainer, getStoreApplyView(maxData));
        } else if (currentView == 2) {//已是商户
            u.a(flContainer, getStoreAppliedView());
        } else if (currentView == 3) {//申请失败
            u.a(flContainer, getStoreApplyFailedView(refuse_content));
        }
    }

    /**
     * Built once with the first reason text. Later calls return the same instance and do not apply
     * the new content.
     */
    private View getStoreApplyFailedView(String content) {
        if (storeApplyFailedView == null) storeApplyFailedView = new StoreApplyFailedView(this, null, content);
        return storeApplyFailedView;
    }

    private View getStoreApplyingView() {
        if (storeApplyingView == null) storeApplyingView = new StoreApplyingView(this, null);
        return storeApplyingView;
    }

    private View getStoreAppliedView() {//已是商户
        // Stays null while mClickUrl is null, so in that case u.a receives a null view.
        if (storeAppliedView == null&&mClickUrl!=null) {
            storeAppliedView = new StoreAppliedView(this, null, mClickUrl);
        }
        return storeAppliedView;
    }

    private View getStoreApplyView(StoreStatusModel.StatusArrayBean applyMaxModel) {
        // The first call creates the view with the apply listener. Later calls push fresh data
        // through setData, so each response updates the existing form.
        if (storeApplyView == null) storeApplyView = new StoreApplyView(this, null, applyMaxModel, new StoreApplyView.OnApplyClickListener() {
            @Override
            public void onClick() {
               StoreStatusSecondaryActivity.start(getActivity(),mClickUrl);
            }
        });
        else storeApplyView.setData(applyMaxModel);
        return storeApplyView;
    }

    private void requestStoreStatus() {
        // Only an OK response switches views. Errors go to the base callback, and a non-OK reply
        // is dropped, so the container keeps whatever it showed before.
        StoreApi.requestStoreStatus(2, new HttpCallback<StoreStatusModel>() {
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
