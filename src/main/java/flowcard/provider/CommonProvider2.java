package flowcard.provider;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.smtt.utils.Md5Utils;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.util.toast.TsdkLogger;
import imageload.ImageLoader;

public class CommonProvider2 extends BlueSubTitleProvider {

    /**
     * A path relative to the assets root, used with AssetManager.open. The same URL always yields
     * the same name.
     */
    private String buildCachePath(String imgUrl){
        return "listimg/"+ Md5Utils.getMD5(imgUrl)+".webp";
    }

    /**
     * The same name as buildCachePath, expressed as a URI the image loader resolves from assets.
     */
    private Uri buildAssetUri(String imgUrl){
        return Uri.parse("file:///android_asset/listimg/"+ Md5Utils.getMD5(imgUrl)+".webp");
    }

    @Override
    protected void bindAuthor(BaseViewHolder holder, FlowItem item) {
        TextView tvAuthor = (TextView) holder.getView(R.id.tv_author);
        if (tvAuthor != null) {
            tvAuthor.setText(item.getBottom().getTitle());
        }

        ImageView ivAuthorIcon = (ImageView) holder.getView(R.id.iv_author);
        if (ivAuthorIcon != null) {
            // The avatar is read from the asset that matches the author image URL and is cropped
            // to a circle.
            ImageLoader.with(ivAuthorIcon).uri(buildAssetUri(item.getBottom().getImgUrl())).circleCrop().into(ivAuthorIcon);
        }

        View tagView = holder.getView(R.id.iv_author_tag);
        if (tagView != null) {
            // The tag icon is shown only when a sub-icon URL exists. Otherwise it is hidden, so
            // nothing stale remains from a recycled holder.
            if (!TextUtils.isEmpty(item.getBottom().getSubIcon())) {
                tagView.setVisibility(View.VISIBLE);
                ImageLoader.with(tagView).uri(buildAssetUri(item.getBottom().getSubIcon())).circleCrop().into(tagView);
            } else {
                tagView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void bindCover(BaseViewHolder holder, FlowItem item) {
        // The cover view is returned by adjustCoverHeight and checked for null before use.
        ImageView ivCover = adjustCoverHeight((ImageView) holder.getView(R.id.iv_cover), item);
        if (ivCover != null) {
            // First decodes the name as a file path. decodeFile returns null when nothing can be
            // read, which clears the image.
            ivCover.setImageBitmap(BitmapFactory.decodeFile(buildCachePath(item.getCover().getImgUrl())));
            try {
                // Next, the asset of the same name replaces that bitmap. A missing asset throws
                // IOException, which is ignored, leaving the first result in place.
                InputStream cardImg = ivCover.getContext().getAssets().open(buildCachePath(item.getCover().getImgUrl()));
                ivCover.setImageBitmap(BitmapFactory.decodeStream(cardImg));
                cardImg.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * 位置: 0,1,2,3,4,5
     */

    @Override
    protected void bindSubIcons(BaseViewHolder holder, FlowItem item) {
        // Any failure here is logged and the rest of the sub icons are skipped.
        try {
            // iv0 shows whether this layout has the five sub-icon slots, and ll5 holds the
            // left-bottom tag row.
            View iv0 = holder.getView(R.id.iv_sub_icon0);
            ViewGroup ll5 = (ViewGroup) holder.itemView.findViewById(R.id.ll_sub_icon5);

            if (ll5 != null) {
                // The tag row is hidden up front and shown again only when the cover has a
                // left-bottom tag.
                ll5.setVisibility(View.GONE);
            }
            boolean isLeftBottomNotNull = item.getCover().leftBottomTagNotNull();
            if (iv0 != null) {
                // All five icons are reset to hidden, and only the slots named by a sub-icon entry
                // are made visible below. This way a recycled card drops its earlier icons.
                holder.setGone(R.id.iv_sub_icon0, false);
                holder.setGone(R.id.iv_sub_icon1, false);
                holder.setGone(R.id.iv_sub_icon2, false);
                holder.setGone(R.id.iv_sub_icon3, false);
                holder.setGone(R.id.iv_sub_icon4, false);
                List<FlowItem.CoverBean.SubIconsBean> subIcons = item.getCover().getSubIcons();
                if (subIcons != null && subIcons.size() > 0) {
                    List<ImageView> iconList = new ArrayList<>();
                    iconList.add((ImageView) holder.getView(R.id.iv_sub_icon0));
                    iconList.add((ImageView) holder.getView(R.id.iv_sub_icon1));
                    iconList.add((ImageView) holder.getView(R.id.iv_sub_icon2));
                    iconList.add((ImageView) holder.getView(R.id.iv_sub_icon3));
                    iconList.add((ImageView) holder.getView(R.id.iv_sub_icon4));
                    for (FlowItem.CoverBean.SubIconsBean position : subIcons) {
                        int itemPosition=position.getPosition();
                        // Slot 3 is given up to the left-bottom tag when one exists. For example,
                        // positions 0, 3 and 5 with a tag bind only slot 0.
                        if (itemPosition==3&&isLeftBottomNotNull){
                            continue;
                        }
                        // Only positions 0 to 4 have an ImageView; position 5 or higher is skipped.
                        if (itemPosition >= iconList.size()) {
                            continue;
                        }
                        // A negative position throws here, and the catch logs it and skips the
                        // remaining entries.
                        ImageView imageView = iconList.get(itemPosition);
                        if (imageView != null) {
                            imageView.setVisibility(View.VISIBLE);
                            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                            // Width and height are taken straight from the entry and applied as
                            // pixel sizes.
                            layoutParams.height = position.getHeight();
                            layoutParams.width = position.getWidth();
                            imageView.setLayoutParams(layoutParams);
                            ImageLoader.with(imageView).uri(buildAssetUri(position.getImgUrl())).into(imageView);

                        }
                    }
                }
            }
            if (ll5 != null && isLeftBottomNotNull) {
                ll5.setVisibility(View.VISIBLE);
                TextView textView = ll5.findViewById(R.id.tv_lb_txt);
                FlowItem.CoverBean.SubIconsBean tag = item.getCover().getLeftBottomTag();
                if (tag != null) {
                    textView.setText(tag.getText());
                    // Requests a new layout so the row resizes to fit the new text.
                    textView.requestLayout();
                    ImageView ivLt = ll5.findViewById(R.id.iv_lb_icon);
                    ImageLoader.with(ivLt).uri(buildAssetUri(tag.getImgUrl())).into(ivLt);
                }
            }
        } catch (Exception e) {
            TsdkLogger.errorTagged("CommonProvider", "addSubIcon Exception :" + e.getLocalizedMessage());
        }
    }
}
