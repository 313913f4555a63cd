/*
 * Single-layout adapter for inspiration library entries. Each row shows a title, a formatted
 * collect count and a cover image loaded through Glide. Binding also registers the parent view for
 * child clicks, so taps reach the host through the adapter's item-child click listener rather than
 * a plain item click. Image options are built once in the constructor and reused for every row.
 */
package com.lorvelia.housekeeper.commentsdk.view.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.commentsdk.entity.TInspirationLibraryBean;

import app.inspiration.InspirationCover;

public class TInspirationLibraryListAdapter extends BaseQuickAdapter<TInspirationLibraryBean, BaseViewHolder> {
    private final RequestOptions mRequestOptions;

    public TInspirationLibraryListAdapter(Activity activity) {
        super(R.layout.item_inspiration_library_list);
        // Center-crop runs before the 4dp rounded corners, so the corners are cut on the final
        // cropped bounds. The mipmap placeholder and error image set here are replaced for each
        // load in convert.
        mRequestOptions = new RequestOptions()
                .transform(new MultiTransformation(
                        new CenterCrop(),
                        new RoundedCorners(
                                AppUtils.dpToPx(
                                        TBaseModuleApplication.getContext(), 4)
                        )
                ))
                .error(R.mipmap.bg_default_inspiration_list)
                .placeholder(R.mipmap.bg_default_inspiration_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, TInspirationLibraryBean item) {
        helper.setText(R.id.title, item.title);
        // The inspiration_count resource is a format string that takes collectNum. The string is
        // looked up through the application context on every bind.
        helper.setText(R.id.count, String.format(TBaseModuleApplication.getContext().getResources()
                .getString(R.string.inspiration_count), item.collectNum));
        // For every load the default cover from InspirationCover becomes both the placeholder and
        // the error image, in place of the mipmap set in the constructor.
        int defaultCoverResId = InspirationCover.getDefaultCoverResId();
        Glide.with(helper.getView(R.id.image))
                .load(item.getCoverImg())
                .apply(mRequestOptions.placeholder(defaultCoverResId).error(defaultCoverResId))
                .into(((ImageView) helper.getView(R.id.image)));
        helper.addOnClickListener(R.id.parent);
    }
}
