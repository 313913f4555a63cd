package com.raltedex.shop.appview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.module.common.image.ImageUtil;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.raltedex.module_common.appview.BaseAppView;
import com.raltedex.shop.activity.ShopAddGoodsEmptyActivity;
import com.raltedex.shop.model.App_shop_mystoreActModel;
import com.raltedex.shop.model.App_shop_mystoreItemModel;

import java.util.ArrayList;
import java.util.List;

import app.live.shop.api.StoreApi;

/**
 * 我的商品: the login user's goods; a tap opens the goods' form to edit it.
 */
public class AuctionMystoreView extends BaseAppView
{
    private final List<App_shop_mystoreItemModel> mItems = new ArrayList<>();
    private final BaseAdapter mAdapter = new BaseAdapter()
    {
        @Override
        public int getCount()
        {
            return mItems.size();
        }

        @Override
        public App_shop_mystoreItemModel getItem(int position)
        {
            return mItems.get(position);
        }

        @Override
        public long getItemId(int position)
        {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            if (convertView == null)
            {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_mystore, parent, false);
            }
            final App_shop_mystoreItemModel item = getItem(position);
            ((TextView) convertView.findViewById(R.id.tv_shop)).setText(item.getName());
            ((TextView) convertView.findViewById(R.id.tv_price)).setText("¥" + item.getPrice());
            if (item.getImgs() != null && !item.getImgs().isEmpty())
            {
                ImageUtil.load(item.getImgs().get(0)).into((ImageView) convertView.findViewById(R.id.iv_shop));
            } else
            {
                ((ImageView) convertView.findViewById(R.id.iv_shop)).setImageDrawable(null);
            }
            return convertView;
        }
    };
    private ViewGroup mContainer;

    public AuctionMystoreView(Activity activity)
    {
        super(activity);
        setContentView(R.layout.shop_view_userhome_mystore);
        final ListView listView = findViewById(R.id.lv_store);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                ShopAddGoodsEmptyActivity.start(getActivity(), mItems.get(position));
            }
        });
    }

    public AuctionMystoreView bindContainer(View container)
    {
        mContainer = (ViewGroup) container;
        return this;
    }

    /**
     * Shows the list in the bound container and loads it (true), or takes it out (false).
     */
    public void showInContainer(boolean show)
    {
        if (!show)
        {
            detach();
            return;
        }
        attach(mContainer);
        StoreApi.requestMyStore(1, new HttpCallback<App_shop_mystoreActModel>()
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk() && getActModel().getList() != null)
                {
                    mItems.clear();
                    mItems.addAll(getActModel().getList());
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }
}
