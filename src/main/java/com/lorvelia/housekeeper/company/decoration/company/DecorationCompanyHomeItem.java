/*
 * Binds one company record into a compact row for a multi-type adapter, with the row layout and
 * view type given by layout() and viewType(). convert() paints the row background, then bindItem()
 * fills in the avatar, name, ad markers, brand and activity images, rating, distance, service
 * labels and tag text, and wires the quote button. Settings such as adMode, adPosition and the
 * background colour are set through the setters and read on every bind, so a change reaches any
 * row bound after it. Visibility of the optional views is decided again on each bind, because row
 * views are reused for different records.
 */
package com.lorvelia.housekeeper.company.decoration.company;

import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.TMUIRatingBar;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.entity.LabelStyle;
import com.lorvelia.housekeeper.base.helper.CompanyBookHelper;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.housekeeper.base.util.SpanTextUtil;
import com.lorvelia.housekeeper.company.decoration.entity.Label;
import com.lorvelia.housekeeper.company.decoration.entity.TCompanyList;
import com.lorvelia.housekeeper.company.entity.vo.TCompanyFilterVo;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import imageload.ImageLoader;
import common.CollectionUtils;
import common.StringUtils;
import text.LabelButtonFactory;

import java.util.List;

public class DecorationCompanyHomeItem extends TCompanyBaseProvider<TCompanyList> {


	/**
	 * Serves as the fallback image for companies without cooperation. It is also a marker: a
	 * headPhoto equal to it counts as having no real photo.
	 */
	String defaultHeadUrl = "https://img.cdn.example/xiaochengxu/main/common/defaultHead.png";


	private boolean defaultShowDistance = false;

	/**
	 * The adapter position that gets the ad marker while adMode is on. It is compared with
	 * getAdapterPosition() on each bind.
	 */
	private int adPosition = 0;

	/**
	 * When true, the per-row CPC ad label is suppressed, and only the row at adPosition shows the
	 * ad marker.
	 */
	private boolean adMode;

	/**
	 * Applied to the row root on every convert(). Defaults to white.
	 */
	private int backgroundColor = Color.WHITE;

	private TCompanyFilterVo filterVo;


	@Override
	public void convert(@NonNull BaseViewHolder helper, TCompanyList item, int position) {
		// Set before binding, so a colour changed through setItemBackgroundColor also reaches
		// recycled rows.
		helper.setBackgroundColor(R.id.decoration_company_item_root, backgroundColor);
		bindItem(helper, item);
	}

	private void bindItem(BaseViewHolder helper, TCompanyList item) {
		/**
		 * 装修公司头像
		 */
		ImageView decorationCompanyAvatar = helper.getView(R.id.decoration_company_avatar);
		// Cooperating companies load headPhoto and the others load the default image, with a
		// placeholder while loading. The load runs even when the text avatar below hides this
		// view.
		ImageLoader.withView(decorationCompanyAvatar)
							.radius(10)
							.load(!item.withoutCooperation() ? item.headPhoto : defaultHeadUrl)
							.placeholder(R.drawable.ic_company_default)
							.scaleType(TSDKScaleType.CenterCrop)
							.into(decorationCompanyAvatar);

		TCompanyDefaultHeadView TCompanyDefaultHeadView = helper.getView(R.id.decoration_company_default_avatar);
		// The text avatar replaces the image when the company is not cooperating and has no photo,
		// or only the default one. The image becomes INVISIBLE rather than GONE, so it keeps its
		// space. The avatar text is cname, or shortName when cname is empty.
		if (!item.isCooperate() && (TextUtils.isEmpty(item.headPhoto) || defaultHeadUrl.equals(item.headPhoto))){
			String  shortName = TextUtils.isEmpty(item.cname)?item.shortName:item.cname;
			TCompanyDefaultHeadView .setVisibility(View.VISIBLE);
			TCompanyDefaultHeadView .setHeadName("",shortName);
			decorationCompanyAvatar.setVisibility(View.INVISIBLE);
		}else {
			TCompanyDefaultHeadView .setVisibility(View.GONE);
			decorationCompanyAvatar.setVisibility(View.VISIBLE);
		}

		//装修公司全称
		TextView decorationCompanyName = helper.getView(R.id.decoration_company_name);
		// This row shows shortName, while the full list row shows cname.
		decorationCompanyName.setText(item.shortName);

		/*是否是广告*/
		//装修公司广告标签
		boolean isAD = !item.withoutCooperation() && item.isAd > 0;

		// The inline ad label needs a cooperating company with isAd above zero that is also a CPC
		// ad. It is suppressed in adMode, where the positional marker on the next line is used
		// instead.
		boolean showAdLabel = !adMode && isAD && item.isCpcAD();

		helper.setGone(R.id.decoration_company_ad, showAdLabel);
		// In this BaseViewHolder, setGone with true shows the view. So the marker appears only in
		// adMode, on the row whose adapter position equals adPosition.
		helper.setGone(R.id.decoration_ad, adMode && helper.getAdapterPosition() == adPosition);

		bindBrandLogo(helper, item);
		//评分
		bindRating(helper, item);

		// True when a cooperating company has recent service count text. Here it only drives the
		// values chosen in adjustLayoutMargins.
		boolean hasServiceNum = !item.withoutCooperation() && !TextUtils.isEmpty(item.recentServiceNumStr);



		bindDistance(helper, item);

		//活动标签
		bindActivityLabel(item.activityLabel, helper);

		bindServices(helper, item);

		// Must run after bindServices, because it reads how many label buttons that call added.
		adjustLayoutMargins(helper, hasServiceNum);

		helper.setText(R.id.decoration_company_tag_text, item.tagText);
		// Shown only when tagText is non-empty.
		helper.setGone(R.id.decoration_company_tag_text, !StringUtils.isEmpty(item.tagText));
		// Debounced for 3000 ms, so repeated taps inside that window do not report or open the
		// page twice. A click first reports the widget click event, then calls
		// showCaseDetailForPage.
		helper.getView(R.id.tv_im_btn).setOnClickListener(new OnDebounceClickListener(3000L) {
			@Override
			public void onSingleClick(View v) {
				AppWidgetClickEvent
						.build()
						.setWidgetUid("v11_myhome_company_cell_im_btn")
						.setWidgetTitle("免费报价")
						.putInt("widget_type", 2)
						.report();
				CompanyBookHelper.getInstance().showCaseDetailForPage(v,29);
			}
		});

		// Reported on every bind, so a row scrolled back into view reports its show event again.
		AppWidgetShowEvent.build()
				.setWidgetUid("v11_myhome_company_cell_im_btn")
				.setWidgetTitle("免费报价")
				.putInt("widget_type", 2)
				.report();
	}

	private void bindDistance(BaseViewHolder helper, TCompanyList item) {
		// Hidden when distanceStr is empty. The text is still formatted, with distanceStr placed
		// after the fixed prefix.
		helper.setGone(R.id.decoration_company_distance, !TextUtils.isEmpty(item.distanceStr));
		helper.setText(R.id.decoration_company_distance, String.format("距您%s", item.distanceStr));
	}

	private void bindServices(BaseViewHolder helper, TCompanyList item) {
		TMUIFloatLayout decorationCompanyServicesLayout = helper.getView(R.id.decoration_company_services_layout);
		// Hidden up front, so an exception inside the try leaves the layout hidden instead of
		// showing stale labels.
		decorationCompanyServicesLayout.setVisibility(View.GONE);
		try {
			decorationCompanyServicesLayout.removeAllViews();
			bindServiceLabels(item.newServiceLabelList,item.serviceLabelList,decorationCompanyServicesLayout);

			int conut = decorationCompanyServicesLayout.getChildCount();
			// Shown only if at least one label button was added.
			decorationCompanyServicesLayout.setVisibility(conut > 0 ? View.VISIBLE : View.GONE);

		} catch (Exception e) {
		}
	}

	private void bindRating(BaseViewHolder helper, TCompanyList item) {
		TMUIRatingBar decorationCompanyStar = helper.getView(R.id.decoration_company_star);
		//星级
		SpanTextUtil.bindBigRatingBar(decorationCompanyStar, item.evaluationLevel);

		// The rating and price container is shown only for cooperating companies.
		helper.setGone(R.id.cl_description_container, !item.withoutCooperation());
		// setVisible keeps the layout space. With no positive rating, the score text is INVISIBLE
		// rather than GONE, and its text is left unchanged.
		helper.setVisible(R.id.tv_star_count, item.evaluationLevel > 0);

		//评分分值
		if (item.evaluationLevel > 0) {
			helper.setText(R.id.tv_star_count, SpanTextUtil.formatScore(item.evaluationLevel));
		}
		//价格
		helper.setText(R.id.decoration_company_star_number, item.avgPriceDetail);
	}

	private void bindBrandLogo(BaseViewHolder helper, TCompanyList item) {
		// 品牌标签
		ImageView decorationCompanyTips = helper.getView(R.id.decoration_company_tips);
		// Reset first, so a recycled row does not keep another company's logo.
		decorationCompanyTips.setVisibility(View.GONE);
		if (CollectionUtils.isNotEmpty(item.brandLabel)) {
			// Only the first brand label is used, and it needs a non-null entry with a tabImage to
			// be shown.
			Label brandLabel = item.brandLabel.get(0);
			if(brandLabel!=null && !TextUtils.isEmpty(brandLabel.tabImage)){
				decorationCompanyTips.setVisibility(View.VISIBLE);
				ImageLoader.withContext(mContext)
						.load(brandLabel.tabImage)
						.into(decorationCompanyTips);
			}
		}
	}

	private void adjustLayoutMargins(BaseViewHolder helper, boolean hasServiceNum) {
		TMUIFloatLayout decorationCompanyServicesLayout = helper.getView(R.id.decoration_company_services_layout);
		TMUIRatingBar decorationCompanyStar = helper.getView(R.id.decoration_company_star);
		ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) decorationCompanyStar.getLayoutParams();
		// The star bar moves up, to bias 0.35 instead of the centred 0.5, only when there are both
		// label buttons and a service count.
		lp.verticalBias = decorationCompanyServicesLayout.getChildCount() > 0 && hasServiceNum ? 0.35f : 0.5f;
		decorationCompanyStar.setLayoutParams(lp);


		//标题
		TextView decorationCompanyName = helper.getView(R.id.decoration_company_name);
		ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) decorationCompanyName.getLayoutParams();
		// Example with lineWidth 3: with a service count the top margin is (int) 4.5 = 4, and
		// without one it is 15.
		params.topMargin = hasServiceNum ? (int) (1.5 * lineWidth) : lineWidth * 5;
		decorationCompanyName.setLayoutParams(params);
	}

	@Override
	public int viewType() {
		// Must differ from viewType() of other providers in the same adapter; the full list row
		// provider returns 9.
		return 10;
	}
	/**
	 * 设置活动标签
	 */
	private void bindActivityLabel(Label label, BaseViewHolder holder) {
		ImageView decorationCompanyTips2 = holder.getView(R.id.decoration_company_activity);
		// Hidden first. It stays hidden unless the label has both an image and a name.
		decorationCompanyTips2.setVisibility(View.GONE);
		if (label == null || TextUtils.isEmpty(label.tabImage) || TextUtils.isEmpty(label.name)) {
			return;
		}
		decorationCompanyTips2.setVisibility(View.VISIBLE);
		Resources system = Resources.getSystem();
		ViewGroup.LayoutParams lp = decorationCompanyTips2.getLayoutParams();
		// 设置宽度为 实际宽度/3; without a size the layout's wrap_content is restored
		lp.width = label.getWidth() > 0 && label.getHeight() > 0
				? (int) (label.getWidth() / 3.0f * system.getDisplayMetrics().density) : ViewGroup.LayoutParams.WRAP_CONTENT;
		decorationCompanyTips2.setLayoutParams(lp);
		ImageLoader.withContext(mContext)
							.load(label.tabImage)
							.roundCorners(2,0,2,0)
							.into(decorationCompanyTips2);
	}

	/**
	 * 添加装修公司的标签
	 */
	private void bindServiceLabels(List<Label> labelList,List<String> nameList, TMUIFloatLayout parent) {
		// Styled labels are added first in list order, followed by the plain names that remain.
		// Example: labels A, B and names B, C give buttons A, B, C.
		if (labelList != null && !labelList.isEmpty()) {
			int size = labelList.size();
			for (int i = 0; i < size; i++) {
				Label label = labelList.get(i);
				// 已由带样式标签展示的名称，从纯名称列表中移除，避免重复
				if (nameList != null && !nameList.isEmpty() && !TextUtils.isEmpty(label.name)) {
					// List.remove(Object) drops only the first matching name. It changes the
					// passed list itself, which here is the item's serviceLabelList.
					nameList.remove(label.name);
				}
				parent.addView(LabelButtonFactory.createLabelButton(mContext,label.name,label.getLabelStyle()));
			}
		}
		if (nameList != null && !nameList.isEmpty()) {
			int size1 = nameList.size();
			for (int i = 0; i < size1; i++) {
				if (!TextUtils.isEmpty(nameList.get(i))){
					// Plain names get the default style from a new LabelStyle, and empty names are
					// skipped.
					parent.addView(LabelButtonFactory.createLabelButton(mContext,nameList.get(i),new LabelStyle().getTypeDef()));
				}
			}
		}
	}

	public boolean isDefaultShowDistance() {
		return defaultShowDistance;
	}

	public void setDefaultShowDistance(boolean defaultShowDistance) {
		this.defaultShowDistance = defaultShowDistance;
	}

	public void setAdPosition(int adPosition) {
		this.adPosition = adPosition;
	}

	public void setItemBackgroundColor(int backgroundColor) {
		this.backgroundColor = backgroundColor;
	}

	public void setFilterVo(TCompanyFilterVo defaultShowDistance) {
		this.filterVo = defaultShowDistance;
	}

	public void setAdMode(boolean adMode) {
		this.adMode = adMode;
	}

	@Override
	public int layout() {
		return R.layout.decoration_company_item_layout_def_home_item;
	}
}
