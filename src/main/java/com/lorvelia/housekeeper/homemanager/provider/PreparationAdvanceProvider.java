/*
 * Binds a card with a fixed image and two case links, one for cases near the home and one for
 * similar floor plans. Each link reports its own click and then posts the same HousePicUpdateEvent
 * with 2. The two links differ only in the title and index they report. The first bind of each
 * bean also reports both links' exposure.
 */
package com.lorvelia.housekeeper.homemanager.provider;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.homemanager.bean.PreparationAdvanceProviderBean;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import imageload.ImageLoader;

import app.lib.event.bus.EventDispatcher;

import app.model.HousePicUpdateEvent;

public class PreparationAdvanceProvider extends BaseItemProvider<PreparationAdvanceProviderBean, BaseViewHolder> {
	@Override
	public int viewType() {
		return 16;
	}
	
	@Override
	public int layout() {
		return R.layout.hm_item_preparation_advance;
	}
	
	
	@Override
	public void convert(@NonNull BaseViewHolder helper, PreparationAdvanceProviderBean itemData, int position) {
		// The image address is fixed, so every bind loads the same picture.
		ImageLoader.withContext(mContext).load("https://pic.cdn.example/te/osf/508a9649c1a0476f8e786b823dbf47d0.webp").into(helper.getView(R.id.item_image_case));

		helper.setOnClickListener(R.id.item_case_left, (View.OnClickListener) view -> {
			onNearbyCaseClick(view);
		});
		helper.setOnClickListener(R.id.item_case_right, (View.OnClickListener) view -> {
			onSimilarCaseClick(view);
		});

		// isReport keeps the two show events to one pair per bean; indexes 3 and 4 match the ones
		// the click events report.
		if(!itemData.isReport) {
			itemData.isReport = true;
			AppWidgetShowEvent.build().setWidgetUid("v11_myhome_house_case_card").setWidgetTitle("查看我家附近案例").setWidgetIndex("3").putString("widget_type", "查看我家附近案例").report();
			AppWidgetShowEvent.build().setWidgetUid("v11_myhome_house_case_card").setWidgetTitle("相似户型案例参考").setWidgetIndex("4").putString("widget_type", "相似户型案例参考").report();
		}
	}

	private static void onNearbyCaseClick(View view) {
		AppWidgetClickEvent.build().setWidgetUid("v11_myhome_house_case_card").setWidgetTitle("查看我家附近案例").setWidgetIndex("3").putString("widget_type", "查看我家附近案例").report();
		EventDispatcher.getDefault().post(new HousePicUpdateEvent(2));
	}
	private static void onSimilarCaseClick(View view) {
		AppWidgetClickEvent.build().setWidgetUid("v11_myhome_house_case_card").setWidgetTitle("相似户型案例参考").setWidgetIndex("4").putString("widget_type", "相似户型案例参考").report();
		EventDispatcher.getDefault().post(new HousePicUpdateEvent(2));
	}
}
