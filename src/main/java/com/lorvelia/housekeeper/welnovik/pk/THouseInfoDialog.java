/*
 * Builds a bottom-sheet dialog that lists a house's living situation, owner needs and floor-plan
 * image in a vertical list, and reports show and close events. A caller chains setHouseInfo before
 * the dialog's view is created, because onCreateView reads the title and the data list that
 * setHouseInfo fills. The adapter is handed that same list instance. Every report call tags its
 * event with case keys or content keys, chosen by isSingleCase.
 */
package com.lorvelia.housekeeper.welnovik.pk;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtenor.tmui.common.dialog.TMUIBottomDialog;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.welnovik.entity.TPKCaseProjectInfoDTO;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import java.util.ArrayList;
import java.util.List;

import imageload.ImageLoader;

public class THouseInfoDialog extends TMUIBottomDialog {

    private String title;

    /**
     * Cleared at the start of setHouseInfo, so calling it again replaces the rows instead of
     * appending; it never holds more than three items.
     */
    private List<HouseInfoItem> data = new ArrayList<>();
    private String contentId;
    private String contentType;
    /**
     * Chooses the event keys in report: case_id/case_type when true, content_id/content_type
     * otherwise.
     */
    private boolean isSingleCase;

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_house_info;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(layoutInflater, container, savedInstanceState);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(title);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> {
            // The click is reported before dismiss, so the event still carries the current ids.
            report("appWidgetClick");
            dismiss();
        });
        RecyclerView rv_house_info = view.findViewById(R.id.rv_house_info);
        rv_house_info.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        TDialogHouseInfoAdapter adapter = new TDialogHouseInfoAdapter(data);
        rv_house_info.setAdapter(adapter);
        // Fires each time the view is created, not when the data changes.
        report("appWidgetShow");
        return view;
    }

    /**
     * projectInfo must be non-null, since its getters are called directly. Returns this for
     * chaining, and must run before onCreateView for the title and rows to appear.
     */
    public THouseInfoDialog setHouseInfo(TPKCaseProjectInfoDTO projectInfo,String contentId,String contentType,boolean isSingleCase) {
        this.contentId = contentId;
        this.contentType = contentType;
        this.isSingleCase = isSingleCase;
        data.clear();
        title = projectInfo.getCityEstate();

        // Joins area and resident population with " | " only when both are present: area "89" with
        // population "2" gives "89 | 2", a null area with population "2" gives "2", and if both
        // are empty no situation row is added.
        String area = projectInfo.getArea() == null ? "" : projectInfo.getArea();
        if (!TextUtils.isEmpty(projectInfo.getResidentPopulation())) {
            if (!TextUtils.isEmpty(area)) {
                area += " | ";
            }
            area += projectInfo.getResidentPopulation();
        }
        if (!TextUtils.isEmpty(area)) {
            data.add(new HouseInfoItem(R.drawable.ic_situation, "居住情况", area, null));
        }
        if (!TextUtils.isEmpty(projectInfo.getOwnerNeeds())) {
            data.add(new HouseInfoItem(R.drawable.ic_owner_need, "业主需求", projectInfo.getOwnerNeeds(), null));
        }

        // The floor-plan row carries a URL and no description, so the adapter shows the image
        // instead of text.
        if (!TextUtils.isEmpty(projectInfo.getHousePlanImgUrl())) {
            data.add(new HouseInfoItem(R.drawable.ic_house_type, "户型图", null, projectInfo.getHousePlanImgUrl()));
        }
        return this;
    }


    public static class TDialogHouseInfoAdapter extends BaseQuickAdapter<HouseInfoItem, BaseViewHolder> {

        public TDialogHouseInfoAdapter(@Nullable List<HouseInfoItem> data) {
            super(R.layout.dialog_house_info_item, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, HouseInfoItem item) {
            helper.setText(R.id.tv_title, item.title)
                    .setText(R.id.tv_description, item.description);

            ImageView imageView = helper.getView(R.id.iv_title_icon);
            ImageLoader.with(imageView).loadResource(item.iconRes).into(imageView);

            // Each branch sets the visibility of both views explicitly, because row views are
            // recycled and would otherwise keep the previous item's state.
            if (!TextUtils.isEmpty(item.imageUrl)) {
                imageView = helper.getView(R.id.iv_house_type_pic);
                ImageLoader.with(imageView).radius(4).loadUrl(item.imageUrl).into(imageView);
                helper.setVisible(R.id.iv_house_type_pic, true)
                        .setVisible(R.id.tv_description, false);
            } else if (!TextUtils.isEmpty(item.description)) {
                helper.setVisible(R.id.iv_house_type_pic, false)
                        .setVisible(R.id.tv_description, true)
                        .setText(R.id.tv_description, item.description);
            } else {
                helper.setVisible(R.id.iv_house_type_pic, false)
                        .setVisible(R.id.tv_description, false);
            }
        }
    }

    public static class HouseInfoItem {
        public int iconRes;
        public String title;
        public String description;
        public String imageUrl;

        public HouseInfoItem(int iconRes, String title, String description, String imageUrl) {
            this.iconRes = iconRes;
            this.title = title;
            this.description = description;
            this.imageUrl = imageUrl;
        }
    }

    /**
     * The widget uid and title are fixed. The id and type stay null if setHouseInfo was never
     * called.
     */
    private void report(String type) {
        AppWidgetEvent.build(type).setWidgetUid("layout_detail_pop")
                .setWidgetTitle("原户型信息详情弹窗")
                .putString(isSingleCase?"case_id":"content_id", contentId)
                .putString(isSingleCase?"case_type":"content_type", contentType).report();
    }
}
