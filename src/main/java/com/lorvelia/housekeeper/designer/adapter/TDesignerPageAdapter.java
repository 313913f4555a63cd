/*
 * Binds horizontally sized case cards, each with a cover, a title and a description line, and
 * passes taps to an optional callback that receives a case-type label chosen by a flag.
 */
package com.lorvelia.housekeeper.designer.adapter;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.newucenter.bean.TDesignerCaseBean;
import com.lorvelia.housekeeper.newucenter.bean.TDesignerListItemBean;

import java.util.List;

import app.diary2.TextFormatUtils;

import common.CollectionUtils;
import app.toolkit.ScreenUtils;

import imageload.ImageLoader;

public class TDesignerPageAdapter extends BaseQuickAdapter<TDesignerListItemBean.CaseInfoBean, BaseViewHolder> {

	private boolean isSheJiBenDesigner = false;
	/**
	 * Card width as a share of 360, applied to the screen width.
	 */
	private int widthRatio = 295;

	public TDesignerPageAdapter(List<TDesignerListItemBean.CaseInfoBean> data) {
		super(R.layout.item_desinger_case, data);
	}

	private void setLayoutParams(View view) {
		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		// With the default 295 on a 1080px screen, the width is 1080*295/360 = 885px.
		float ratio = widthRatio / 360f;
		layoutParams.width = (int) (ScreenUtils.getScreenWidth() * ratio);
		view.setLayoutParams(layoutParams);
	}


	/**
	 * True only when some source has recommendSource 111 and recommendStatus 1; a null or empty
	 * source list gives false.
	 */
	public boolean canShowRecommendTag(TDesignerCaseBean tDesignerCaseBean) {
		List<TDesignerCaseBean.RecommendSource> recommendSources = tDesignerCaseBean.recommendSources;
		if (!CollectionUtils.isNotEmpty(recommendSources)) {
			return false;
		}
		for (TDesignerCaseBean.RecommendSource recommendSource : recommendSources) {
			if (recommendSource.recommendSource == 111 && recommendSource.recommendStatus == 1) {
				return true;
			}
		}
		return false;
	}


	OnItemClickCallback onItemClickCallback;

	public void setOnItemClickCallback(OnItemClickCallback onItemClickCallback) {
		this.onItemClickCallback = onItemClickCallback;
	}

	public void setSheJiBenDesigner(boolean sheJiBenDesigner) {
		isSheJiBenDesigner = sheJiBenDesigner;
	}

	public void setWidthRatio(int widthRatio) {
		this.widthRatio = widthRatio;
	}

	@Override
	protected void convert(@NonNull BaseViewHolder helper, TDesignerListItemBean.CaseInfoBean item) {
		// Width is set again on every bind, so a change made through setWidthRatio shows up on
		// cards bound afterwards.
		setLayoutParams(helper.itemView);
		helper.setText(R.id.tv_case_title, item.getTitle());
		ImageLoader.with(mContext).load(item.getImgUrl()).radius(4).placeholder(R.drawable.bg_rounded_rect_3dp).into(helper.getView(R.id.iv_cover));
		// Joins city, house type, budget and area with a pipe coloured #EBECF5 between wide
		// spaces, which Html.fromHtml renders.
		helper.setText(R.id.tv_case_desc, Html.fromHtml(TextFormatUtils.joinArray("\u2000<font color='#EBECF5'>|</font>\u2000", item.cityName, item.getHouseType(), item.budget, item.getArea())));

		helper.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onItemClickCallback != null) {
					// Nothing happens when no callback is set. The flag picks "des_case" or
					// "tsj_case" as the case type.
					onItemClickCallback.onItemClick(isSheJiBenDesigner ? "des_case" : "tsj_case", item.getCaseId(), item.targetUrl);
				}
			}
		});
	}


	public interface OnItemClickCallback {
		void onItemClick(String caseType, String caseId, String url);
	}
}
