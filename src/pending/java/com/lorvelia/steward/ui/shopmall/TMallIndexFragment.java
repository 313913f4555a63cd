/*
 * Web-based mall page in a lazily loaded fragment that swaps between a web view, a refresh view
 * and a network error panel. When the base fragment asks to hide the empty view, the error panel
 * is shown and a tap on it reloads the stored URL; the base retry path reloads too and shows the
 * loading view.
 */
package com.lorvelia.steward.ui.shopmall;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TLazyFragment;
import com.lorvelia.housekeeper.base.custom.TRefreshView;

public class TMallIndexFragment extends TLazyFragment {

    private WebView webView;

    private TRefreshView refreshView;

    private String url;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the fragment_mall root's layout params are not applied from
        // the container.
        View v = inflater.inflate(R.layout.fragment_mall,null);

        return v;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 配置布局
        refreshLayout();
    }

    @Override
    public void onLazyHide() {

    }

    /**
     * Shows the network error panel in place of both the refresh view and the web view; after
     * that, a tap on the panel switches to the loading view and reloads the page.
     */
    @Override
    public void hideEmptyView() {
        super.hideEmptyView();
        refreshView.setVisibility(View.INVISIBLE);
        findViewOf(R.id.linear_net_error).setVisibility(View.VISIBLE);
        webView.setVisibility(View.INVISIBLE);
        findViewOf(R.id.linear_net_error).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                findViewOf(R.id.linear_loading).setVisibility(View.VISIBLE);
                findViewOf(R.id.linear_net_error).setVisibility(View.INVISIBLE);
                webView.loadUrl(url);
            }
        });
        refreshView.updateEmptyState();
    }

    /**
     * Reloads the same URL, then shows the loading view and hides the refresh view until the page
     * arrives.
     */
    @Override
    protected void onRetryClick() {
        super.onRetryClick();
        webView.loadUrl(url);
        showLoadingView();
        refreshLayout();
        refreshView.setVisibility(View.INVISIBLE);
    }


}
