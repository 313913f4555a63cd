/*
 * Lists the inspection entries for one locale, each row showing an image with rounded corners, a
 * title and a description. The first time an entry is bound, a show event is reported and the
 * entry's hasShow flag is set, so later binds of the same object stay silent. The adapter is its
 * own item-click listener. Tapping an entry that has a target URL reports a click event, routes to
 * that URL and then calls the optional OnInspectionClickListener.
 */
package com.lorvelia.housekeeper.diary.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.entity.TLocaleDirectory;
import com.lorvelia.housekeeper.diary.ui.fragment.TLocaleInspectionFragment;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;
import imageload.ImageLoader;

import java.util.List;

/**
 * @desc 探宝adapter
 */
public class TLocaleDetailInspectionAdapter extends BaseQuickAdapter<TLocaleDirectory.InspectionData, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    private OnInspectionClickListener clickInspectionListener;
    private final String localeId;

    /**
     * localeId is sent as diary_id in both the show events and the click events.
     */
    public TLocaleDetailInspectionAdapter(List<TLocaleDirectory.InspectionData> data, String localeId) {
        super(R.layout.diary_item_menu_inspection, data);
        setOnItemClickListener(this);
        this.localeId = localeId;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // An empty list returns early. An entry with a null or empty target URL is ignored, with
        // no event and no navigation.
        List<TLocaleDirectory.InspectionData> data = getData();
        if (data.size() <= 0) return;
        TLocaleDirectory.InspectionData inspectionData = data.get(position);
        if (inspectionData != null && !TextUtils.isEmpty(inspectionData.targetUrl)) {
            AppWidgetClickEvent.build().setPageUid(TLocaleInspectionFragment.class).setWidgetUid("commodity")
                    .putInt("commodity_id", inspectionData.goodsId)
                    .putString("commodity_name", inspectionData.title)
                    .putString("diary_id",localeId)
                    .putString("diary_type","note")
                    .report();
            TRoute.go(inspectionData.targetUrl);
            if (clickInspectionListener != null) {
                clickInspectionListener.onClick();
            }
        }
    }

    public void setClickInspectionListener(OnInspectionClickListener listener) {
        clickInspectionListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, TLocaleDirectory.InspectionData item) {
        ImageLoader.with(mContext).load(item.imgUrl).corners(8, 8, 8, 8).into(helper.getView(R.id.inspection_img));
        helper.setText(R.id.inspection_title, item.title).setText(R.id.inspection_desc, item.content);
        if (!item.hasShow){
            AppWidgetShowEvent.build().setPageUid(TLocaleInspectionFragment.class).setWidgetUid("commodity")
                    .putInt("commodity_id", item.goodsId)
                    .putString("commodity_name", item.title)
                    .putString("diary_id",localeId)
                    .putString("diary_type","note")
                    .report();
            // The flag lives on the data object, so replacing the list with fresh objects reports
            // them again.
            item.hasShow = true;
        }
    }

    public interface OnInspectionClickListener {
        void onClick();
    }
}
