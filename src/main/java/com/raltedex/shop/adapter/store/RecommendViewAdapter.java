/*
 * Binds product items into recommendation rows, each showing a name, a description, a yen-prefixed
 * price and the first image with rounded corners. There are two click paths. Tapping the whole row
 * goes to the base adapter's item click callback. Tapping the recommend button goes to a
 * separately registered listener and then reports an "addProduct" event tagged with the item id
 * and the StoreRecommendActivity page. Register the button listener through its setter before rows
 * can be tapped; until then a button tap only reports the event.
 */
package com.raltedex.shop.adapter.store;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.shop.activity.StoreRecommendActivity;
import com.raltedex.shop.model.SellItemModel;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.callback.ItemClickListener;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import imageload.ImageLoader;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;
import com.lorvelia.tianeye.event.AppWidgetEvent;

public class RecommendViewAdapter extends FSimpleRecyclerAdapter<SellItemModel> {

    public RecommendViewAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId(ViewGroup parent, int viewType) {
        return R.layout.recommend_item_good;
    }

    /**
     * Listener for the recommend button only. It is null by default, and button taps still report
     * the event while it is unset.
     */
    private ItemClickListener<SellItemModel> recommendItemModelItemClickCallback;

    public void setRecommendItemModelItemClickCallback(ItemClickListener<SellItemModel> recommendItemModelItemClickCallback) {
        this.recommendItemModelItemClickCallback = recommendItemModelItemClickCallback;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindData(FRecyclerViewHolder<SellItemModel> holder, final int position, final SellItemModel model) {
        TextView mTvTitle = holder.findViewById(R.id.tv_title);
        TextView mTvDesc = holder.findViewById(R.id.tv_desc);
        TextView mTvPrice = holder.findViewById(R.id.tv_price);
        TMUIRoundButton mTvRecommend = holder.findViewById(R.id.tv_recommend);
        ImageView mIvPic = holder.findViewById(R.id.iv_pic);

        // Both listeners are replaced on every bind, so a recycled row always acts on the position
        // and model it was last bound with.
        mTvRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recommendItemModelItemClickCallback != null) {
                    recommendItemModelItemClickCallback.onItemClick(position,model,v);
                }
                // Reported after the callback runs, whether or not a callback is registered.
                AppWidgetEvent.build("addProduct")
                        .setPageUid(StoreRecommendActivity.class.getCanonicalName())
                        .putString("commodity_id", model.getId())
                        .report();
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemClickCallback(model, v);
            }
        });
        mTvTitle.setText(model.getName());
        mTvDesc.setText(model.getDescription());
        mTvPrice.setText("￥" + model.getPrice());
        // With a null or empty image list no load runs and the view is cleared.
        if (model.getImgs() != null && model.getImgs().size() > 0) {
            // Only the first image is loaded. The same drawable serves as placeholder and error
            // image, so a failed load looks the same as one still in progress.
            ImageLoader.with(mIvPic.getContext()).load(model.getImgs().get(0))
                    .placeholder(R.drawable.com_bg_image_loading)
                    .error(R.drawable.com_bg_image_loading)
                    .radius(3)
                    .scaleType(TSDKScaleType.CenterCrop)
                    .into(mIvPic);
        } else {
            mIvPic.setImageDrawable(null);
        }
    }
}
