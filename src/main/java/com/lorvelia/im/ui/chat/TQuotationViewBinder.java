package com.lorvelia.im.ui.chat;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorvelia.im.R;
import com.lorvelia.im.repository.entity.CalcConfig;
import com.lorvelia.im.repository.entity.TGroup;
import com.lorvelia.im.repository.provider.TIMProvider;
import com.lorvelia.im.utils.TRouterHelper;

import imageload.ImageLoader;

/**
 * The quotation chat's floating entry over the message list: an image that opens the design
 * config's route (initFloatView); it hides while the robot answers (setAddWechatFloatViewShow).
 * Opening it asks the listener to load the calculator data again, since the page may change it.
 */
public class TQuotationViewBinder {

    public interface RefreshDataListener {
        void onRefreshData();
    }

    private final RelativeLayout rootLayout;
    private RefreshDataListener listener;
    private ImageView floatView;
    private String routeUrl;
    private boolean showFloat = true;
    private TIMProvider provider;

    public TQuotationViewBinder(RelativeLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    public void setListener(RefreshDataListener listener) {
        this.listener = listener;
    }

    /** The chat's calculator config arrived; the float entry routes through the chat's provider. */
    public void setData(CalcConfig config, TIMProvider provider, TGroup group, String targetId) {
        this.provider = provider;
    }

    public void initFloatView(String imgUrl, String routeUrl) {
        this.routeUrl = routeUrl;
        if (rootLayout == null || TextUtils.isEmpty(imgUrl)) return;
        if (floatView == null) {
            floatView = new ImageView(rootLayout.getContext());
            floatView.setId(R.id.im_quotation_float);
            int size = rootLayout.getResources().getDimensionPixelSize(R.dimen.im_quotation_float_size);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(size, size);
            lp.addRule(RelativeLayout.ALIGN_PARENT_END);
            lp.addRule(RelativeLayout.CENTER_VERTICAL);
            rootLayout.addView(floatView, lp);
            floatView.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(this.routeUrl) && v.getContext() instanceof Activity) {
                    TRouterHelper.go((Activity) v.getContext(), provider, this.routeUrl);
                }
                if (listener != null) listener.onRefreshData();
            });
        }
        ImageLoader.with(floatView).load(imgUrl).into(floatView);
        floatView.setVisibility(showFloat ? View.VISIBLE : View.GONE);
    }

    public void setAddWechatFloatViewShow(boolean show) {
        showFloat = show;
        if (floatView != null) floatView.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
