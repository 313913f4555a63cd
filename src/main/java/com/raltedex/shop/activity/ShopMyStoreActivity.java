/*
 * Shows the user's own goods inside fl_content, with the title handled by the layout's
 * base_actionbar rather than a base title view. The bar's right text opens
 * ShopAddGoodsEmptyActivity with a null model, which gives an empty add form. The left icon closes
 * the screen. initTitle and the goods view both depend on views from act_shopping_mystore, so both
 * run after setContentView.
 */
package com.raltedex.shop.activity;

import android.os.Bundle;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.shop.appview.AuctionMystoreView;
import com.obtenor.tmui.common.actionbar.TBaseActionBar;
import com.lorvelia.supreme.sdk.utils.helper.ActivityHelper;

/**
 * 我的商品
 */
public class ShopMyStoreActivity extends BaseActivity {

    private TBaseActionBar mBaseActionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_shopping_mystore);
        ActivityHelper.setStatusBarColor(this, R.color.white);
        initTitle();
        addAuctionShopMystoreView();
    }

    @Override
    protected View onCreateTitleView() {
        // Returning null supplies no title view; the bar configured in initTitle comes from the
        // content layout instead.
        return null;
    }

    private void initTitle() {
        // Must run after setContentView, because findViewById returns null before the layout is
        // set and the getTvRight call would then throw.
        mBaseActionBar = (TBaseActionBar) findViewById(R.id.base_actionbar);
        mBaseActionBar.getTvRight().setTextColor(getResources().getColor(R.color.color111111));
        mBaseActionBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null is passed on purpose, so no model extra is put and the add screen starts
                // blank.
                ShopAddGoodsEmptyActivity.start(getActivity(), null);
            }
        });
        mBaseActionBar.getIvLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void addAuctionShopMystoreView() {
        AuctionMystoreView auctionMystoreView = new AuctionMystoreView(this);
        auctionMystoreView.bindContainer(findViewById(R.id.fl_content))
                .showInContainer(true);
    }
}
