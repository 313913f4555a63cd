/*
 * Pages one image per slide, each loaded at screen width and at the height given for its index.
 * Pages are plain image views: instantiateItem adds them to the container and destroyItem removes
 * them. setPrimaryItem records the shown page, and onClick uses it to open a full-screen preview
 * of all images starting there and to report the tap. Tracking goes to the instance chosen by
 * identityCode, which is 0 until setIdentityCode is called.
 */
package com.lorvelia.housekeeper.diary.ui.adapter.viewpager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;

import com.lorvelia.housekeeper.R;
import app.diary2.DiaryWidgetTracker;
import com.lorvelia.imageviewer.view.ImagePreview;
import imageload.ImageLoader;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;
import app.toolkit.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class DiaryDetailImageAdapter extends PagerAdapter implements View.OnClickListener {

	private int mCurrentPosition;
	private int identityCode;
	private Context mContext;
	private List<String> mImageList;
	private int mImageWidth;
	private int[] mImageHeights;

	public DiaryDetailImageAdapter(Context context, List<String> images, int[] imageHeights) {
		mContext = context;
		// Copied so later changes to the caller's list cannot change getCount.
		mImageList = new ArrayList<>(images);
		// Indexed by page, so it needs at least as many entries as there are images.
		mImageHeights = imageHeights;
		mImageWidth = ScreenUtils.getScreenWidth();
	}

	@Override
	public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
		return view == object;
	}

	@Override
	public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
		container.removeView((View) object);
	}

	@Override
	public int getCount() {
		return mImageList == null ? 0 : mImageList.size();
	}

	@NonNull
	@Override
	public Object instantiateItem(@NonNull ViewGroup container, final int index) {
		final ImageView imageView = new AppCompatImageView(mContext);
		imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		String url = mImageList.get(index);
		ImageLoader.with(imageView.getContext())
				.load(url)
				.placeholder(R.drawable.default_pic_shape)
				.error(R.drawable.default_pic_shape)
				.size(mImageWidth, mImageHeights[index])
				.scaleType(TSDKScaleType.CenterCrop)
				.into(imageView);
		imageView.setOnClickListener(this);
		// Only page 0 reports a selection here, and again each time it is recreated after being
		// destroyed.
		if (index == 0) {
			DiaryWidgetTracker.getInstance(identityCode).onPhotoSelected(index);
		}
		container.addView(imageView);
		return imageView;
	}

	@Override
	public void onClick(View v) {
		// The preview receives every URL so it can be swiped through, starting at the current
		// page.
		String[] imageInfoList = new String[mImageList.size()];
		mImageList.toArray(imageInfoList);
		ImagePreview.build()
				.setIndex(mCurrentPosition)
				.setImageInfoList(imageInfoList)
				.setLoadStrategy(ImagePreview.LoadStrategy.ALWAYS_ORIGIN)
				.setScaleLevel(1, 3, 8)
				.setZoomTransitionDuration(300)
				.start(mContext);
		DiaryWidgetTracker.getInstance(identityCode).reportViewPhotoClick(mCurrentPosition);
	}

	public void setIdentityCode(int identityCode) {
		this.identityCode = identityCode;
	}

	@Override
	public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
		// Recorded before super so the next tap previews the page the pager now shows.
		this.mCurrentPosition = position;
		super.setPrimaryItem(container, position, object);
	}
}
