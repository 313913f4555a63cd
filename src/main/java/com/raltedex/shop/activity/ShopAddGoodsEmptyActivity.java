/*
 * Hosts one StoreItemView that fills the screen for adding goods, optionally pre-filled from a
 * store item model passed to start(). onCreate sets the layout and status bar before calling
 * addView, because addView looks up ll_content, which exists only after setContentView. The model
 * travels through the intent as a serializable extra and is read back once in addView.
 */
package com.raltedex.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.raltedex.live.R;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.shop.appview.StoreItemView;
import com.raltedex.shop.model.App_shop_mystoreItemModel;
import com.lorvelia.supreme.sdk.utils.helper.ActivityHelper;

/**
 * 添加空有货源方式
 *
 */
public class ShopAddGoodsEmptyActivity extends BaseActivity {

    private static final String EXTRA_MODEL = "extra_model";

    /**
     * @param model    可以为null
     */
    public static void start(Activity activity, App_shop_mystoreItemModel model) {
        Intent intent = new Intent(activity, ShopAddGoodsEmptyActivity.class);
        // With no model the extra is left out, so getSerializableExtra returns null and
        // StoreItemView is built with null.
        if (model != null) {
            intent.putExtra(EXTRA_MODEL, model);
        }
        activity.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_empty_ll_content);
        ActivityHelper.setStatusBarColor(this, R.color.white);
        addView();
    }

    private void addView() {
        App_shop_mystoreItemModel model = (App_shop_mystoreItemModel) getIntent().getSerializableExtra(EXTRA_MODEL);
        StoreItemView storeItemView = new StoreItemView(getActivity(), model);
        // MATCH_PARENT on both axes makes the item view fill ll_content.
        storeItemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        storeItemView.setContainer(findViewById(R.id.ll_content));
        storeItemView.attach(true);
    }
}
