/*
 * Binds shortcut entrance cells, each an icon with a title that routes to a target URL on tap, and
 * reports show and click events for them. convert fills the title and the icon, reports the show
 * event once per wrapper by way of its hasShow flag, and sets a click listener. That listener
 * navigates when a target URL is present and reports a click every time. Both reports go through
 * reportEvent with this provider's widget id.
 */
package com.lorvelia.housekeeper.designer.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.index.bean.THomeKingKongBean;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import imageload.ImageLoader;

/**
 * 金刚位
 */
public class EntranceProvider extends
		BaseItemProvider<THomeKingKongBean.TEntranceWrapperBean, BaseViewHolder> {


	/**
	 * Builds one event from the entrance's title, URL, report type, image and user group. The id
	 * and the user group are turned into strings by concatenation, so a null value becomes the
	 * text "null".
	 */
	private void reportEvent(THomeKingKongBean.EntrancesBean.Entrances entrances,String event,String widgetUid,int position) {
		AppWidgetEvent.build().setEventName(event)
				.setWidgetUid(widgetUid)
				.setWidgetTitle(entrances.getTitle())
				.setWidgetIndex(String.valueOf(position))
				.setWidgethref(entrances.getTargetUrl())
				.putString("ad_type",entrances.getReportType())
				.putString("ad_id",entrances.getId()+"")
				.putString("ad_src",entrances.getImgUrl())
				.putString("user_tag",entrances.getUserGroup()+"")
				.report();
	}

	public String getWidgetUid() {
		return "designer_kimkong_btn";
	}




	@Override
	public int viewType() {
		return 1000;
	}

	@Override
	public int layout() {
		return R.layout.item_head_entrance_item;
	}

	@Override
	public void convert(@NonNull BaseViewHolder helper,
			THomeKingKongBean.TEntranceWrapperBean tEntranceWrapperBean, int position) {

		THomeKingKongBean.EntrancesBean.Entrances entrances = tEntranceWrapperBean.entrances;
		helper.setText(R.id.decoration_entrance_title,entrances.getTitle());

		ImageView imageView = helper.getView(R.id.decoration_entrance_icon);
		// A local drawable resource takes priority over the image URL whenever its id is non-zero.
		if (entrances.getResId() != 0) {
			imageView.setImageResource(entrances.getResId());
		} else {
			ImageLoader.with(imageView.getContext()).load(entrances.getImgUrl()).into(imageView);
		}


		// The flag lives on the wrapper, so rebinding the same item does not report it again.
		if (!tEntranceWrapperBean.hasShow) {
			//上报事件
			reportEvent(entrances,"appWidgetShow",getWidgetUid(),helper.getAdapterPosition());
			tEntranceWrapperBean.hasShow = true;
		}

		helper.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Taps with an empty URL do not navigate but are still reported as clicks.
				if (!TextUtils.isEmpty(entrances.getTargetUrl())) {
					TRoute.go(entrances.getTargetUrl());
				}

				//上报事件
				reportEvent(entrances,"appWidgetClick",getWidgetUid(),position);
			}
		});
	}
}
