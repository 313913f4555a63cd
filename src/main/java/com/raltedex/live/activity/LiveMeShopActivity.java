/*
 * Shows shop and mount entries for the user passed to start, and opens the matching screen when
 * one is tapped. onCreate builds the rows, then reads the extras, closing the screen if the user
 * is missing, and shows each row only when its integer flag equals 1. onClick sends each row id to
 * a handler. The order and shop handlers need the App_InitH5Model and return without it, while the
 * mount handlers open their list screens directly. Web addresses open through an ARouter path or
 * LiveWebViewActivity, chosen by StringUtil.isRouteUrl.
 */
package com.raltedex.live.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltedex.live.R;
import com.raltedex.live.util.StringUtil;
import com.raltedex.live.model.App_InitH5Model;
import com.raltedex.live.module.carmall.activity.CarMallListActivity;
import com.raltedex.live.module.carmall.activity.CarMyMallListActivity;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.shop.activity.ShopMyStoreActivity;
import com.raltedex.shop.activity.StoreStatusActivity;
import com.sd.lib.title.FTitle;

/**
 * 我的店铺
 */
public class LiveMeShopActivity extends BaseActivity
{


    /**
     * Intent extra keys that start writes and getIntentData reads; both sides must use the same
     * strings or the extras come back null.
     */
    public static final String EXTRA_KEY_USER = "extra_key_user";
    public static final String EXTRA_KEY_H5_URL = "extra_key_h5_url";

    private FTitle mTitle;

    private LinearLayout ll_my_shop;
    private LinearLayout ll_my_order;
    private LinearLayout ll_mounts_shop;
    private LinearLayout ll_my_mounts;

    private UserModel mUser;
    /**
     * Holds the web addresses used by the order and shop handlers; it may be null, in which case
     * those handlers return without doing anything.
     */
    private App_InitH5Model mClickUrl;

    /**
     * getIntentData reads both models back with getSerializableExtra, so a null user makes the new
     * screen close right after opening.
     */
    public static void start(Activity activity, UserModel user, App_InitH5Model clickUrl)
    {
        Intent intent = new Intent(activity, LiveMeShopActivity.class);
        intent.putExtra(EXTRA_KEY_USER, user);
        intent.putExtra(EXTRA_KEY_H5_URL, clickUrl);
        activity.startActivity(intent);
    }

    @Override
    protected View onCreateTitleView()
    {
        mTitle = new FTitle(this);
        return mTitle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_me_shop);
        // initView must run first: getIntentData hands the four row fields to notifyLayout, which
        // would throw a NullPointerException if findViewById had not assigned them yet.
        initView();
        getIntentData();
    }

    private void getIntentData()
    {
        mUser = (UserModel) getIntent().getSerializableExtra(EXTRA_KEY_USER);
        if (mUser == null)
        {
            // Without a user there is nothing to show, so the screen closes; the H5 model and row
            // visibility are then never set.
            finish();
            return;
        }
        mClickUrl = (App_InitH5Model)getIntent().getSerializableExtra(EXTRA_KEY_H5_URL);
        // A row is visible only when its flag equals 1; with 0, notifyLayout sets it to GONE, so
        // it takes no space.
        int enable_shop_print_product = 0;
        notifyLayout(ll_my_shop, enable_shop_print_product == 1);
        notifyLayout(ll_my_order, false);
        // 可设座驾 显示制定座驾和我的座驾
        int open_vehicle_module = getOpen_vehicle_module();
        notifyLayout(ll_mounts_shop, open_vehicle_module == 1);
        notifyLayout(ll_my_mounts, open_vehicle_module == 1);
    }

    private int getOpen_vehicle_module() {
        return 0;
    }

    private void notifyLayout(LinearLayout linearLayout, boolean visible)
    {
        if (visible)
        {
            linearLayout.setVisibility(View.VISIBLE);
        } else
        {
            linearLayout.setVisibility(View.GONE);
        }
    }

    private void initView()
    {
        mTitle.getItemMiddle().e().a("坐骑");
        mTitle.getItemMiddle().e().m(getResources().getColor(R.color.res_text_gray_l));
        mTitle.getItemMiddle().e().a(TypedValue.COMPLEX_UNIT_SP, 20.0F);


        ll_my_shop = (LinearLayout) findViewById(R.id.ll_shop_my_shop);
        ll_my_order = (LinearLayout) findViewById(R.id.ll_shop_my_order);
        ll_mounts_shop = (LinearLayout) findViewById(R.id.ll_mounts_shop);
        ll_my_mounts = (LinearLayout) findViewById(R.id.ll_my_mounts);

        ll_my_shop.setOnClickListener(this);
        ll_my_order.setOnClickListener(this);
        ll_mounts_shop.setOnClickListener(this);
        ll_my_mounts.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        // The base class sees the click first, then the id picks the handler; ids not listed here
        // are ignored.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.ll_shop_my_shop)
        {
            clickLlMyShop();
        } else if (id == R.id.ll_shop_my_order)
        {
            clickLlMyOrders();
        } else if (id == R.id.ll_mounts_shop)
        {
            clickLlMountsShop();
        } else if (id == R.id.ll_my_mounts)
        {
            clickLlMyMounts();
        }
    }

    /**
     * 我的坐驾
     */
    private void clickLlMyMounts()
    {
        CarMyMallListActivity.start(this);
    }

    /**
     * 指定座驾
     */
    private void clickLlMountsShop()
    {
        CarMallListActivity.start(this);
    }

    /**
     * 点击我的订单
     */
    private void clickLlMyOrders()
    {
        if (mClickUrl == null)
        {
            return;
        }
        // A route-style address opens through the ARouter web path with the address as the url
        // extra; any other address opens in LiveWebViewActivity under the same url key.
        if (StringUtil.isRouteUrl(mClickUrl.getUrl_user_order()))
        {
            ARouter.getInstance().build("/base/web/collect/detail")
                    .withString("url", mClickUrl.getUrl_user_order()).navigation();
        } else
        {
            Intent intent = new Intent(getActivity(), LiveWebViewActivity.class);
            intent.putExtra("url", mClickUrl.getUrl_user_order());
            getActivity().startActivity(intent);
        }
    }

    /**
     * 点我我的店铺
     */
    private void clickLlMyShop()
    {
        if (mClickUrl == null)
        {
            return;
        }
        StoreStatusActivity.start(this, mClickUrl);
    }

    private void clickLlOpenPodcastGoods()
    {
        Intent intent = new Intent(getActivity(), ShopMyStoreActivity.class);
        getActivity().startActivity(intent);
    }

    private void clickLlShowPodcastGoods()
    {
        if (mClickUrl == null)
        {
            return;
        }
        // Same route test as the order handler, but the ARouter path also gets a fixed title.
        if (StringUtil.isRouteUrl(mClickUrl.getUrl_podcast_goods()))
        {
            ARouter.getInstance().build("/base/web/collect/detail")
                    .withString("url", mClickUrl.getUrl_podcast_goods())
                    .withString("title", "选购商品详情").navigation();
        } else
        {
            Intent intent = new Intent(getActivity(), LiveWebViewActivity.class);
            intent.putExtra("url", mClickUrl.getUrl_podcast_goods());
            getActivity().startActivity(intent);
        }
    }

    private void clickLlShowPodcastOrder()
    {
        if (mClickUrl == null)
        {
            return;
        }
        if (StringUtil.isRouteUrl(mClickUrl.getUrl_podcast_order()))
        {
            ARouter.getInstance().build("/base/web/collect/detail")
                    .withString("url", mClickUrl.getUrl_podcast_order())
                    .withString("title", "选购商品详情").navigation();
        } else
        {
            Intent intent = new Intent(getActivity(), LiveWebViewActivity.class);
            intent.putExtra("url", mClickUrl.getUrl_podcast_order());
            getActivity().startActivity(intent);
        }
    }

}
