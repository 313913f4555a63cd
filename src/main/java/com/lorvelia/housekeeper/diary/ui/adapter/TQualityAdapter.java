/*
 * Binds each quality-inspection record into one list row. The row shows header texts, a rate badge
 * coloured by a threshold, a nine-grid of photos and a list of check groups that collapses to
 * three. convert drives each bind: it fills the texts, then calls addNineGridImage and
 * addQulityItem. The grid adapter built in addNineGridImage opens toBigPic and sends an analytics
 * event when a photo is tapped. The expand toggle calls addQulityItem again and flips the bean's
 * expand flag, so a later rebind draws the same state. mTLocaleDetail is set from outside and may
 * be null; every tracking call then falls back to empty company id and name.
 */
package com.lorvelia.housekeeper.diary.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.api.entity.locale.TLocaleDetail;
import com.lorvelia.api.entity.locale.TPic;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.web.TWebCollectDetailActivity;
import com.lorvelia.housekeeper.diary.DiaryTracker;
import com.lorvelia.housekeeper.diary.entity.TImageInfo;
import com.lorvelia.housekeeper.diary.entity.TQualityBean;
import com.lorvelia.housekeeper.diary.ui.custom.TNineGridView;
import com.lorvelia.housekeeper.diary.ui.fragment.TQualityFragment;
import com.lorvelia.housekeeper.diary.ui.locale.TLocaleBigPicActivity;
import com.lorvelia.housekeeper.diary.ui.locale.TLocaleDetailActivity;
import imageload.ImageLoader;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;
import com.lorvelia.supreme.sdk.utils.DateUtils;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TQualityAdapter extends BaseQuickAdapter<TQualityBean, BaseViewHolder> {

	/**
	 * Read only inside click handlers, so the value at tap time is used, not the value at bind
	 * time.
	 */
	public TLocaleDetail mTLocaleDetail;

	/**
	 * Built once per adapter and reused for every row's date, formatting to day precision only.
	 */
	private SimpleDateFormat simpleDateFormat;

	/**
	 * Page opened when the quality tag is tapped.
	 */
	private final String url = "https://quality.example/#/activity/whole-quality";

	public TQualityAdapter(@Nullable List<TQualityBean> data) {
		super(R.layout.diary_item_quality, data);
		simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
	}

	/**
	 * 添加九宫格的图片
	 */
	private void addNineGridImage(TNineGridView nineGridView, List<String> listBeans) {

		// A null or empty list sets no grid adapter; convert hides the grid with setGone in that
		// case.
		if (listBeans != null && listBeans.size() > 0) {

			// Each URL serves as both thumbnail and big image.
			List<TImageInfo> list = new ArrayList<>();
			for (String pic : listBeans) {
				TImageInfo imageInfo = new TImageInfo();
				imageInfo.setThumbnailUrl(pic);
				imageInfo.setBigImageUrl(pic);
				list.add(imageInfo);
			}

			// A parallel list in the same order, so the grid's tapped index points at the same
			// photo in the big-picture screen.
			List<TPic> tempImage = new ArrayList<>();
			for (String path : listBeans) {
				TPic pic = new TPic();
				pic.setUrl(path);
				tempImage.add(pic);
			}

			nineGridView.setAdapter(new TNineGridViewAdapter(mContext, list) {


				@Override
				public View generateItemView(Context context) {
					return View.inflate(context, R.layout.diary_item_image, null);
				}

				@Override
				public void onBindView(View view, int position, TImageInfo tImageInfo) {
					ImageView imageView = view.findViewById(R.id.iv_image);
					ImageLoader.with(mContext)
							.load(tImageInfo.getThumbnailUrl())
							.placeholder(R.drawable.diary_bg_corner_3dp)
							.error(R.drawable.diary_bg_corner_3dp)
							.radius(2)
							.scaleType(TSDKScaleType.CenterCrop)
							.into(imageView);

				}


				@Override
				public void onImageItemClick(Context context, TNineGridView nineGridView, int index, List<TImageInfo> imageInfo) {
					// Calls super first, then opens the viewer at the tapped index, then reports
					// the view_photo event.
					super.onImageItemClick(context, nineGridView, index, imageInfo);
					toBigPic(tempImage, index);
					AppWidgetClickEvent.build()
							.setPageUid(TQualityFragment.class)
							.setWidgetUid("view_photo")
							.putString("photo_type", "photo")
							.putString("diary_type", "note")
							.putString("diary_id", TLocaleDetailActivity.sReportDiaryId)
							.putString("cmp_id", mTLocaleDetail == null ? "" : mTLocaleDetail.companyId)
							.putString("cmp_title", mTLocaleDetail == null ? "" : mTLocaleDetail.companyName)
							.putString("cmp_type", "cmp")
							.report();
				}


				@Override
				public boolean isItemCanClick() {
					return true;
				}
			});
		}
	}

	/**
	 * The cast holds because every list passed here is an ArrayList; the receiving activity reads
	 * the "index" and "pics" extras.
	 */
	private void toBigPic(List<TPic> picList, int index) {
		Intent intent = new Intent(mContext, TLocaleBigPicActivity.class);
		intent.putExtra("index", index);
		intent.putExtra("pics", (Serializable) picList);
		mContext.startActivity(intent);
	}

	@SuppressLint("SetTextI18n")
	private void addQulityItem(LinearLayoutCompat linearLayout, List<TQualityBean.CheckGroupVOSBean> listBeans, boolean isExpand) {
		if (listBeans != null && listBeans.size() > 0) {
			// Cleared first because recycled rows and the expand toggle both call this on a layout
			// that already holds rows.
			linearLayout.removeAllViews();
			LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

			// If the list is collapsed and has more than three groups, only the first three are
			// shown. With 5 groups that is 3 rows collapsed and 5 expanded; 3 or fewer groups
			// always show in full.
			List<TQualityBean.CheckGroupVOSBean> itemSize = new ArrayList<>();
			if (!isExpand && listBeans.size() > 3) {
				itemSize.addAll(listBeans.subList(0, 3));
			} else {
				itemSize.addAll(listBeans);
			}

			for (TQualityBean.CheckGroupVOSBean groupVOSBean : itemSize) {
				// A fresh row is inflated per group, while the same layout params object is shared
				// by all rows.
				View view = View.inflate(mContext, R.layout.diary_item_quality_item, null);
				TextView title = view.findViewById(R.id.item_title);
				TextView notice = view.findViewById(R.id.item_notice);
				TextView pass = view.findViewById(R.id.item_pass);
				title.setText(groupVOSBean.getTypeName());
				notice.setText(groupVOSBean.getQuestionNoPassNum() + "项");
				pass.setText(groupVOSBean.getQuestionPassNum() + "项");
				// INVISIBLE rather than GONE keeps the notice's space, so the pass count stays in
				// place when nothing failed.
				if (groupVOSBean.getQuestionNoPassNum() == 0) {
					notice.setVisibility(View.INVISIBLE);
				} else {
					notice.setVisibility(View.VISIBLE);
				}

				linearLayout.addView(view, params);
			}
		}
	}


	@Override
	protected void convert(BaseViewHolder helper, TQualityBean item) {
		// The listener is reattached on every bind, so a recycled view reports for the current
		// adapter state.
		helper.getView(R.id.tv_quality_tag).setOnClickListener(v -> {
			DiaryTracker.reportWidgetClick("author_textview",
					mTLocaleDetail == null ? "" : mTLocaleDetail.companyId,
					mTLocaleDetail == null ? "" : mTLocaleDetail.companyName, TQualityFragment.class);
			TWebCollectDetailActivity.startWeb(mContext, "", url);
		});

		// submitTime is treated as seconds; the 1000L literal makes the millisecond product long
		// arithmetic. The expand icon appears only above three groups, the grid only with files
		// and the group layout only with groups.
		helper.setText(R.id.tv_quality_name, item.getTaskPropertyName())
				.setText(R.id.tv_name, item.getSupervisorName())
				.setText(R.id.tv_time, DateUtils.format(item.getSubmitTime() * 1000L, simpleDateFormat))
				.setText(R.id.tv_quality_rate, item.getProgressRate() + "%\n符合率")
				.setText(R.id.tv_quality_num, "质检" + item.getTotalCheckNumber() + "项")
				.setText(R.id.tv_quality_problem, item.getNoPassNumber() + "项隐患")
				.setText(R.id.tv_quality_solve, "解决" + item.getSolvedHiddenCount() + "项")
				.setImageResource(R.id.iv_expand, item.isExpand() ? R.drawable.diary_icon_collaspe : R.drawable.diary_icon_expand)
				.setGone(R.id.iv_expand, item.getCheckGroupVOS() != null && item.getCheckGroupVOS().size() > 3)
				.setGone(R.id.nineGridView, item.getFileLists() != null && item.getFileLists().size() > 0)
				.setGone(R.id.layout_quality, item.getCheckGroupVOS() != null && item.getCheckGroupVOS().size() > 0);

		AppCompatTextView tvQualityRate = helper.getView(R.id.tv_quality_rate);
		// The threshold is 80: a rate of 79 gets the grey badge and 80 gets the green one.
		if (item.getProgressRate() < 80) {
			tvQualityRate.setBackgroundResource(R.drawable.diary_bg_double_oval_gray);
			tvQualityRate.setTextColor(Color.parseColor("#D8D8D8"));
		} else {
			tvQualityRate.setTextColor(Color.parseColor("#24C77E"));
			tvQualityRate.setBackgroundResource(R.drawable.diary_bg_double_oval);
		}


		// Both are rebuilt on each bind so a recycled row never keeps another item's photos or
		// groups.
		addNineGridImage(helper.getView(R.id.nineGridView), item.getFileLists());
		addQulityItem(helper.getView(R.id.layout_quality), item.getCheckGroupVOS(), item.isExpand());
		AppCompatImageView expand = helper.getView(R.id.iv_expand);
		// The click captures this item and holder. Collapsing rebuilds three rows and clears the
		// flag; expanding reports the tap, rebuilds every row and sets the flag. Only expansion is
		// tracked.
		expand.setOnClickListener(v -> {
			if (item.isExpand()) {
				addQulityItem(helper.getView(R.id.layout_quality), item.getCheckGroupVOS(), false);
				item.setExpand(false);
				expand.setImageResource(R.drawable.diary_icon_expand);
			} else {
				DiaryTracker.reportWidgetClick("expanded_list_btn",
						mTLocaleDetail == null ? "" : mTLocaleDetail.companyId,
						mTLocaleDetail == null ? "" : mTLocaleDetail.companyName, TQualityFragment.class);
				addQulityItem(helper.getView(R.id.layout_quality), item.getCheckGroupVOS(), true);
				item.setExpand(true);
				expand.setImageResource(R.drawable.diary_icon_collaspe);
			}
		});
	}
}
