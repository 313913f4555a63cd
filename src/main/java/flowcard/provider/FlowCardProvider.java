/*
 * Base for feed card providers. convert records the holder's root view, optionally binds a cover
 * image whose height comes from the cover's size, stores the list position on the item, then hands
 * off to the subclass's bindContent. Subclasses turn the cover step off with isCoverLoadEnabled or
 * redirect it with getCoverViewId, and can read rootView during bindContent.
 */
package flowcard.provider;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.DecodeFormat;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.flowcard.FlowCardState;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.supreme.sdk.imageloader.transition.TSDKTransition;

import imageload.ImageLoader;
import interceptor.PerformanceTracker;
import ui.drawing.SizeScaler;

public abstract 	class FlowCardProvider<T extends FlowItem> extends BaseItemProvider<T,BaseViewHolder>{
	/**
	 * Root view of the holder most recently passed to convert; shared across all items bound by
	 * this provider instance.
	 */
	public View rootView;

	/**
	 * 绑定封面图，高度由指定宽高动态计算
	 * @param imageView 封面图
	 * @param imgWidth 封面图的宽度
	 * @param imgHeight 封面图的高度
	 * @param imgUrl 封面图的url
	 */
	protected void bindCoverImage(ImageView imageView,int imgWidth,int imgHeight,String imgUrl,FlowItem flowItem){
		// Non-positive dimensions fall back to maxSize; otherwise SizeScaler gets a 0.6666667
		// ratio. The height is set before loading, so the placeholder is already shown at the
		// card's final height.
		int height = (imgWidth > 0 && imgHeight > 0)
				? SizeScaler.computeScaledSize(imgWidth, imgHeight, 1f, 0.6666667F)
				: SizeScaler.maxSize;
		ViewGroup.LayoutParams lp = imageView.getLayoutParams();
		lp.height = height;
		imageView.setLayoutParams(lp);

		ImageLoader.withView(imageView)
				.uri(PerformanceTracker.getInstance().getTracker(imgUrl)
						.addParam("widget_type", flowItem.getBizs())
						.buildUrl())
				.cornerRadius(FlowCardState.defaultColumns).ignoreDecodeFormat(DecodeFormat.PREFER_RGB_565).placeholder(R.drawable.bg_rounded_rect_4dp_default).transition(TSDKTransition.DrawableCrossFade).into(imageView);
	}

	/**
	 * 根据宽高比加载图片
	 *
	 * @param iv  ImageView
	 * @param url 图片地址
	 * @param r   宽高比
	 * @param ivType  ImageView Type
	 * @param flowItem FlowItem
	 */
	protected void bindImageWithRatio(ImageView iv, String url, float r, ImageView.ScaleType ivType,FlowItem flowItem) {
		ViewGroup.LayoutParams lp = iv.getLayoutParams();
		// Height is maxSize times the ratio, truncated; if maxSize were 300, r = 0.75 gives 225.
		lp.height = (int) (SizeScaler.maxSize * r);
		iv.setLayoutParams(lp);

		// A null scale type keeps the view's current one.
		if (ivType!=null) {
			iv.setScaleType(ivType);
		}

		ImageLoader.withView(iv)
				.uri(PerformanceTracker.getInstance().getTracker(url).addParam("widget_type", flowItem.getBizs()).buildUrl())
				.cornerRadius(FlowCardState.defaultColumns).ignoreDecodeFormat(DecodeFormat.PREFER_RGB_565).placeholder(R.drawable.bg_rounded_rect_4dp_default).transition(TSDKTransition.DrawableCrossFade).into(iv);
	}

	@Override
	public void convert(@NonNull BaseViewHolder helper, T data, int position) {
		// Assigned before the null check, so rootView tracks this holder even for null data.
		rootView = helper.itemView;

		if(data == null) return;

		if (isCoverLoadEnabled()) {
			// Any failure while binding the cover, such as a null cover or a missing view, is
			// logged and the cover reset to the placeholder so that bindContent still runs.
			try {
				// Covers flagged free-size are not bound here.
				if (!data.getCover().isFreeCoverSizeLimit()) {
					bindCoverImage((ImageView) helper.getView(getCoverViewId()),
							data.getCover().getWidth(),
							data.getCover().getHeight(),
							data.getCover().getImgUrl(),
							data);
				}
			} catch (Exception e) {
				Log.w("FlowCardProvider", "Failed to bind cover image", e);
				View coverView = helper.itemView.findViewById(getCoverViewId());
				if (coverView instanceof ImageView) {
					((ImageView) coverView).setImageResource(R.drawable.bg_rounded_rect_4dp_default);
				}

			}
		}

		// Stored before bindContent so the item already carries its position there.
		data.setListPosition(position);
		bindContent(helper,data,position);
	}

	@Override
	public void onClick(BaseViewHolder helper, T data, int position) {
		super.onClick(helper, data, position);
	}

	public boolean isCoverLoadEnabled() {
		return true;
	}

	protected int getCoverViewId() {
		return R.id.iv_cover;
	}

	/**
	 * 绑定卡片内容
	 * @param helper BaseViewHolder
	 * @param flowItem FlowItem
	 * @param listPosition Position
	 */
	public abstract void bindContent(@NonNull BaseViewHolder helper,FlowItem flowItem,int listPosition);
}
