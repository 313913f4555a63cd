package com.raltedex.shop.appview.store;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.obtenor.tmui.common.actionbar.TBaseActionBar;
import com.raltedex.live.R;
import com.raltedex.live.model.App_InitH5Model;
import com.raltedex.module_common.appview.BaseAppView;
import com.raltedex.module_common.view.CommonWebView;

/**
 * 已是商户: the merchant's goods page, the h5 page of the click model, in a web view.
 */
public class StoreAppliedView extends BaseAppView
{
    public StoreAppliedView(Context context, AttributeSet attrs, App_InitH5Model clickModel)
    {
        super(context, attrs);
        setContentView(R.layout.store_applied);
        final TBaseActionBar actionBar = findViewById(R.id.action_bar);
        actionBar.setOnTitleBarClickListener(new TBaseActionBar.OnTitleBarClickListener()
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
        final String url = clickModel.getUrl_podcast_goods();
        if (url != null)
        {
            ((CommonWebView) findViewById(R.id.webview)).loadUrl(url);
        }
    }
}
