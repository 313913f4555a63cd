package com.raltedex.shop.appview;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.obtenor.tmui.common.actionbar.TBaseActionBar;
import com.raltedex.live.R;
import com.raltedex.module_common.appview.BaseAppView;
import com.raltedex.shop.model.App_shop_mystoreItemModel;

/**
 * 添加/编辑商品: the goods form (name, price, description), filled from the goods being edited;
 * an empty form when there is none. Shown in the container given with setContainer.
 */
public class StoreItemView extends BaseAppView
{
    private ViewGroup mContainer;

    public StoreItemView(Activity activity, App_shop_mystoreItemModel model)
    {
        super(activity);
        setContentView(R.layout.shop_view_add_goods);
        ((TBaseActionBar) findViewById(R.id.base_action_bar)).setOnTitleBarClickListener(new TBaseActionBar.OnTitleBarClickListener()
        {
            @Override
            public void onTitleBarClick(View view, int action, int action2, String msg)
            {
                if (getActivity() != null)
                {
                    getActivity().finish();
                }
            }
        });
        if (model != null)
        {
            ((EditText) findViewById(R.id.et_goods_name)).setText(model.getName());
            ((EditText) findViewById(R.id.et_goods_price)).setText(model.getPrice());
            ((EditText) findViewById(R.id.et_goods_description)).setText(model.getDescription());
        }
    }

    public void setContainer(View container)
    {
        mContainer = (ViewGroup) container;
    }

    /**
     * Adds this view to the container (true) or takes it out (false).
     */
    public void attach(boolean attach)
    {
        if (attach)
        {
            attach(mContainer);
        } else
        {
            detach();
        }
    }
}
