/*
 * Shows the current user's sell goods in a multi-select list so the anchor can choose recommended
 * goods, and posts the choice as a GoodsSelectedEvent. The caller passes earlier picks through
 * start. onCreate reads them, builds the views and the adapter, then requests the goods list. When
 * the request succeeds, the list is loaded into the adapter, and each loaded item whose id matches
 * an earlier pick is passed to the select manager. Tapping the title's right item reads the select
 * manager's current list, posts it and closes the screen.
 */
package com.raltedex.module_merchant.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.raltedex.module_merchant.adapter.MerchantLiveGoodsAdapter;
import com.raltedex.shop.model.SellItemModel;
import com.raltedex.shop.model.StoreSellActModel;
import com.sd.lib.adapter.f.d_2;
import com.sd.lib.statelayout.FAutoEmptyStateLayout;
import com.sd.lib.title.FTitle;
import com.sd.lib.views.FRecyclerView;
import core.live.room.info.UserManager;
import app.live.merchant.event.GoodsSelectedEvent;
import app.live.shop.api.StoreApi;
import app.lib.event.bus.EventDispatcher;

import java.io.Serializable;
import java.util.List;

// 主播选择推荐商品
public class MerchantLiveGoodsActivity extends BaseActivity
{
    /**
     * Intent key for the earlier picked goods; the extra is absent when start got a null or empty
     * list, so mModels is then null.
     */
    public static String EXTRA_MODELS = "extra_models";

    private List<SellItemModel> mModels;
    private FRecyclerView view_recycler;
    private FAutoEmptyStateLayout view_state_layout;

    private MerchantLiveGoodsAdapter mAdapter;

    /**
     * The list is put as Serializable through a cast, so it must be a serializable list such as an
     * ArrayList, or the cast throws.
     */
    public static void start(Activity activity, List<SellItemModel> models)
    {
        Intent intent = new Intent(activity, MerchantLiveGoodsActivity.class);
        if (models != null && models.size() > 0)
        {
            intent.putExtra(MerchantLiveGoodsActivity.EXTRA_MODELS, (Serializable) models);
        }
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_base_view_recycler);
        // Order matters: the picks are read before anything else, initView must run before
        // initAdapter because that sets the adapter on view_recycler, and initAdapter must run
        // before request because its callback writes into mAdapter.
        getIntentParams();
        initView();
        initAdapter();
        request();
    }

    @Override
    protected View onCreateTitleView()
    {
        FTitle view = new FTitle(this);
        view.getItemMiddle().e().a(getResources().getString(R.string.store_recommend_title));
        view.getItemRight().d().a(getResources().getString(R.string.merchant_recommend_goods_text_1));
        view.getItemRight().d().m(R.color.res_main_color);
        view.getItemRight().d().item().setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The list is read at tap time; the event carries it and the screen closes right
                // after posting.
                List<SellItemModel> selectedList = mAdapter.getSelectManager().a();
                GoodsSelectedEvent event = new GoodsSelectedEvent();
                event.selectedGoods = selectedList;
                EventDispatcher.getInstance().post(event);
                finish();
            }
        });
        return view;
    }

    /**
     * 处理选择 展示商品选中状态
     */
    private void dealSelectedGoods(List<SellItemModel> newModels)
    {
        // Both lists must be non-empty and ids are compared with equals; for each match the
        // freshly loaded model, not the old one, goes to the select manager, because the adapter
        // holds the loaded objects. With picks [A, B] and loaded [B, C, D], only the loaded B is
        // passed.
        if (mModels != null && mModels.size() > 0)
        {
            if (newModels != null && newModels.size() > 0)
            {
                for (SellItemModel oldModel : mModels)
                {
                    for (SellItemModel newModel : newModels)
                    {
                        if (oldModel.getId().equals(newModel.getId()))
                        {
                            mAdapter.getSelectManager().d(newModel);
                        }
                    }
                }
            }
        }
    }

    /**
     * 获取intent参数
     */
    private void getIntentParams()
    {
        mModels = (List<SellItemModel>) getIntent().getSerializableExtra(EXTRA_MODELS);
    }

    private void initAdapter()
    {
        mAdapter = new MerchantLiveGoodsAdapter(getActivity());
        mAdapter.getCallbackHolder().a(new d_2<SellItemModel>()
        {
            @Override
            public void a(SellItemModel model, View view)
            {
                mAdapter.getSelectManager().d(model);
            }
        });
        view_recycler.setAdapter(mAdapter);
    }

    private void initView()
    {
        view_state_layout = findViewById(R.id.view_state_layout);
        view_recycler = findViewById(R.id.view_recycler);
    }

    private void request()
    {
        UserModel user = UserManager.getUserInfo();
        // When no user info is stored, an empty user id is sent.
        String userId = user != null ? user.getUser_id() : "";
        StoreApi.requestSellGoods(userId, new HttpCallback<StoreSellActModel>()
        {
            @Override
            public void onSuccess()
            {
                StoreSellActModel model = getActModel();
                // A response that is not ok leaves the list as it was.
                if (model.isOk())
                {
                    List<SellItemModel> models = model.getList();
                    mAdapter.getDataHolder().a(models);
                    view_state_layout.a();
                    // Picks are restored after the data is set, so they refer to the items now
                    // held by the adapter.
                    dealSelectedGoods(models);
                }
            }
        });
    }
}
