/*
 * Supplies the pages of an image banner pager. Each page is a newly inflated layout whose image
 * view Glide fills from the banner model at that position. A tap on the page hands that model and
 * the tapped view to the adapter's item-click callback.
 */
package com.raltedex.live.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.raltedex.live.R;
import com.raltedex.live.model.LiveBannerModel;
import com.raltedex.live.module.common.image.ImageOptions;
import com.sd.lib.adapter.FPagerAdapter;
import com.sd.lib.context.AppContext;

public class LiveTabHotBannerPagerAdapter extends FPagerAdapter<LiveBannerModel>
{
    public LiveTabHotBannerPagerAdapter(Activity activity)
    {
        super(activity);
    }

    @Override
    public View getView(ViewGroup container, final int position)
    {
        // Inflating with a null root builds a new page view on every call and ignores the layout
        // params declared on the layout's root element.
        View convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_live_tab_hot_banner_pager, null);
        ImageView iv_image = (ImageView) convertView.findViewById(R.id.iv_image);

        final LiveBannerModel model = getDataHolder().get(position);

        // Glide is bound to the application context, so the image request is not tied to the
        // hosting activity's lifecycle.
        Glide.with(AppContext.get())
                .load(model.getImage())
                .apply(new ImageOptions().setMode(0))
                .into(iv_image);

        convertView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                notifyItemClickCallback(model, v);
            }
        });

        return convertView;
    }
}
