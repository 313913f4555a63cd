package app.live.merchant.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.raltedex.live.R;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.raltedex.shop.adapter.store.StoreSellViewAdapter;
import com.raltedex.shop.model.StoreSellActModel;
import com.sd.lib.views.FRecyclerView;

import app.live.shop.api.StoreApi;

/**
 * The anchor's goods in a room (the goods push's mall button): the goods the anchor sells, asked for on refresh,
 * in a two-column grid at the bottom of the screen.
 */
public class MerchantGoodsDialog extends Dialog
{
    private final StoreSellViewAdapter mAdapter;
    private String mCreaterId;
    /**
     * The entry the dialog was opened from (a report's widget uid).
     */
    private String mFrom;

    public MerchantGoodsDialog(Activity activity)
    {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.merchant_dialog_goods);
        findViewById(R.id.ll_close).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismiss();
            }
        });
        final FRecyclerView rvGoods = findViewById(R.id.rv_goods);
        rvGoods.setGridLayoutManager(FRecyclerView.VERTICAL, 2);
        mAdapter = new StoreSellViewAdapter(activity);
        rvGoods.setAdapter(mAdapter);
        final Window window = getWindow();
        if (window != null)
        {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setCreaterId(String createrId)
    {
        mCreaterId = createrId;
    }

    public void setFrom(String from)
    {
        mFrom = from;
    }

    public void refresh()
    {
        StoreApi.requestSellGoods(mCreaterId, new HttpCallback<StoreSellActModel>()
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    mAdapter.getDataHolder().a(getActModel().getList());
                }
            }
        });
    }
}
