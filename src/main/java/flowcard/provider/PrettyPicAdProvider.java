/*
 * Binds a picture-ad card. The ad image height is sized from the cover's dimensions, then the
 * tracked cover URL is loaded into it. An ad flag is shown when putType is "1", and the title is
 * shown when it is non-empty. isCoverLoadEnabled returns false, and bindContent loads the cover
 * image itself.
 */
package flowcard.provider;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.DecodeFormat;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.util.StringUtils;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum;
import imageload.ImageLoader;
import interceptor.PerformanceTracker;
import ui.drawing.SizeScaler;
import com.lorvelia.supreme.sdk.imageloader.transition.TSDKTransition;

public class PrettyPicAdProvider extends FlowCardProvider {

    @Override
    protected int getCoverViewId() {
        return R.id.iv_pretty_pic_recycle_ad_item;
    }

    /**
     * Returns false. bindContent below does the cover load on its own.
     */
    @Override
    public boolean isCoverLoadEnabled() {
        return false;
    }

    @Override
    public int viewType() {
        return UiTypeEnum.PRETTY_PIC_AD.style;
    }

    @Override
    public int layout() {
        return UiTypeEnum.PRETTY_PIC_AD.layoutId;
    }

    @Override
    public void bindContent(@NonNull BaseViewHolder holder, FlowItem item, int position) {
        if (null == item) return;

        int iw = item.getCover().getWidth();
        int ih = item.getCover().getHeight();

        // 先解决素材的高问题
        int showHeight;
        ImageView imageView = holder.itemView.findViewById(R.id.iv_pretty_pic_recycle_ad_item);
        // The ratio is computed before the dimension check. A zero height gives an infinite or NaN
        // ratio, which is only used in the branch that requires positive sizes.
        float scaleRadio = (float) iw / ih;

        if (iw <= 0 || ih <= 0) {
            showHeight = SizeScaler.maxSize; //max default
        } else {
            // The image's own ratio is passed as both bounds. For example, 800x600 passes 1.333
            // twice.
            showHeight = SizeScaler.computeScaledSize(iw, ih, scaleRadio, scaleRadio);
        }

        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        lp.height = showHeight;
        imageView.setLayoutParams(lp);

        ImageLoader.withView(imageView)
                .uri(PerformanceTracker.getInstance()
                        .getTracker(item.getCover().getImgUrl())
                        .addParam("widget_type", item.getBizs())
                        .buildUrl())
                .ignoreDecodeFormat(DecodeFormat.PREFER_RGB_565)
                .placeholder(R.drawable.bg_rounded_rect_4dp_default)
                .transition(TSDKTransition.DrawableCrossFade)
                .into(imageView);
        // The flag is visible only when putType is exactly "1". TextUtils.equals treats a null
        // putType as not equal.
        final View ad_flag = holder.getView(R.id.tv_ad_flag);
        ad_flag.setVisibility(
                TextUtils.equals("1", item.getCover().putType) ? View.VISIBLE : View.GONE);
        final TextView ad_title = holder.getView(R.id.tv_ad_title);
        // Visibility is decided from getTitle(), while the text is read from the title field
        // directly.
        if (!StringUtils.isEmpty(item.getCover().getTitle())) {
            ad_title.setVisibility(View.VISIBLE);
            ad_title.setText(item.getCover().title);
        } else {
            ad_title.setVisibility(View.GONE);
        }
    }
}
