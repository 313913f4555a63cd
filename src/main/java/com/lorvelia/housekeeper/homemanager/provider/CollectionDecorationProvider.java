/*
 * Binds the home-page card that asks for a home's area range and preferred decoration styles, then
 * submits them to claim similar cases and a quote. convert fills a three-column area grid and a
 * four-column style grid from the bean's lists, and restores earlier choices only on the bean's
 * first bind, which the bean's isReport flag tracks. Selection state lives on the ComLabel and
 * StyleItemModel objects themselves, so the two adapters and onPriceButtonClick read and write the
 * same lists. The price button runs a login check, validates area and then styles, submits, and
 * reports a click event.
 */
package com.lorvelia.housekeeper.homemanager.provider;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.company.decoration.entity.ComLabel;
import com.lorvelia.housekeeper.homemanager.ExposureStatusHelper;
import com.lorvelia.housekeeper.homemanager.HomeManagerApi;
import com.lorvelia.housekeeper.homemanager.bean.CollectionDecorationProviderBean;
import com.lorvelia.housekeeper.homemanager.bean.HouseTypeBean;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.lib.event.bus.EventDispatcher;
import app.model.HousePicUpdateEvent;
import app.model.RankBean;
import imageload.ImageLoader;
import netcallback.ResponseCallback;
import app.toolkit.ToastUtils;

/**
 * The multi-type list adapter uses this provider for CollectionDecorationProviderBean rows. It has
 * no fields, so all state sits on the bean and its lists.
 */
public class CollectionDecorationProvider extends BaseItemProvider<CollectionDecorationProviderBean, BaseViewHolder> {


    /**
     * Single-choice grid of area ranges. Each ComLabel's isSelected flag drives the chip's
     * selected state and bold text.
     */
    public static class AreaAdapter extends BaseQuickAdapter<ComLabel, BaseViewHolder> {
        public AreaAdapter(@Nullable List<ComLabel> data) {
            super(R.layout.hm_item_collection_decoration_view2, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, ComLabel item) {
            TMUIRoundButton btn = helper.getView(R.id.item_btn);
            // Both branches set selected and bold explicitly because holders are recycled and
            // would otherwise keep the look of the label bound before.
            if (item.isSelected) {
                btn.setSelected(true);
                if (null != btn.getPaint()) {
                    btn.getPaint().setFakeBoldText(true);
                }
            } else {
                btn.setSelected(false);
                if (null != btn.getPaint()) {
                    btn.getPaint().setFakeBoldText(false);
                }
            }
            btn.setText(item.title);

            // When LoginHelper.ensureLogined returns true, the click only starts the login check
            // and returns without touching the selection. Passing that check posts
            // HousePicUpdateEvent(1).
            helper.setOnClickListener(R.id.item_container, v -> {
                if (LoginHelper.ensureLogined((Activity) mContext)) {
                    LoginHelper.checkLoginWithListener((Activity) mContext, new LoginHelper.LoginCheckListener() {
                        @Override
                        public void onPassLoginCheck() {
                            EventDispatcher.getDefault().post(new HousePicUpdateEvent(1));
                        }
                        @Override
                        public void onCancelLogin() {
                        }
                    });
                    return;
                }

                // The reported index is the adapter position at click time.
                AppWidgetClickEvent.build()
                        .setWidgetUid("v11_myhome_area_option_item_btn")
                        .setWidgetTitle(item.title)
                        .setWidgetIndex("" + helper.getAdapterPosition())
                        .putInt("widget_status", ExposureStatusHelper.getInstance().getStatus())
                        .report();
                //单选放开
                for (int i = 0; i < getData().size(); i++) {
                    getData().get(i).isSelected = false;
                }
                // The loop above has just cleared item, so this toggle always sets it true.
                // Tapping the chip that is already selected keeps it selected rather than clearing
                // the choice.
                item.isSelected = !item.isSelected;

                // A full refresh is needed because the chip that was selected before sits
                // elsewhere in the grid and must be redrawn unbolded.
                notifyDataSetChanged();
            });
            // The isReport flag on the label makes the show event fire once per label object, not
            // once per bind. A fresh list of labels would report again.
            if (!item.isReport) {
                item.isReport = true;
                AppWidgetShowEvent.build()
                        .setWidgetUid("v11_myhome_area_option_item_btn")
                        .setWidgetTitle(item.title)
                        .setWidgetIndex("" + helper.getAdapterPosition())
                        .putInt("widget_status", ExposureStatusHelper.getInstance().getStatus())
                        .report();
            }
        }
    }

    /**
     * Multi-choice grid of decoration styles. Each tap toggles one item without affecting the
     * others.
     */
    public static class HouseTypeAdapter extends BaseQuickAdapter<HouseTypeBean.StyleItemModel, BaseViewHolder> {
        public HouseTypeAdapter(@Nullable List<HouseTypeBean.StyleItemModel> data) {
            super(R.layout.hm_item_collection_decoration_view, data);
        }

        /**
         * Applies the selected or unselected look: indicator visible or gone, bold or normal text,
         * and black or grey 0xff999999 text. Null views are skipped.
         */
        private void setSelectStyle(@Nullable View selectView,@Nullable  TextView tv, boolean is) {
            if (null != selectView) {
                selectView.setVisibility(is ? View.VISIBLE : View.GONE);
            }

            if (null != tv) {
                if (null != tv.getPaint()) {
                    tv.getPaint().setFakeBoldText(is);
                }
                tv.setTextColor(is ? Color.BLACK : 0xff999999);
            }
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, HouseTypeBean.StyleItemModel item) {
            View selectView = holder.getView(R.id.item_select_view);
            TextView tv = holder.getView(R.id.item_text);
            setSelectStyle(selectView, tv,item.isSelected);
            holder.setOnClickListener(R.id.item_container, v -> {
                if (LoginHelper.ensureLogined((Activity) mContext)) {
                    LoginHelper.checkLoginWithListener((Activity) mContext, new LoginHelper.LoginCheckListener() {
                        @Override
                        public void onPassLoginCheck() {
                            EventDispatcher.getDefault().post(new HousePicUpdateEvent(1));
                        }
                        @Override
                        public void onCancelLogin() {
                        }
                    });
                    return;
                }

                // The toggle updates only this holder's views directly, so no adapter refresh is
                // needed.
                item.isSelected = !item.isSelected;
                setSelectStyle(holder.getView(R.id.item_select_view), (TextView) holder.getView(R.id.item_text), item.isSelected);

                AppWidgetClickEvent.build()
                        .setWidgetUid("v11_myhome_style_item_btn")
                        .setWidgetTitle(item.styleName)
                        .putString("widget_type", item.isSelected ? "1" : "0")
                        .putInt("widget_status", ExposureStatusHelper.getInstance().getStatus())
                        .report();
            });

            holder.setText(R.id.item_text, item.styleName);
            ImageLoader.with(mContext).load(item.thumbImageUrl).radius(5).into(holder.getView(R.id.item_image));

            // The show event fires once per style object, and its widget_type is always "0"
            // whatever the selection.
            if (!item.isReport) {
                item.isReport = true;
                AppWidgetShowEvent.build()
                        .setWidgetUid("v11_myhome_style_item_btn")
                        .setWidgetTitle(item.styleName)
                        .putString("widget_type", "0")
                        .putInt("widget_status", ExposureStatusHelper.getInstance().getStatus())
                        .report();
            }

        }
    }

    /**
     * The multi-type adapter routes rows to this provider by this type id.
     */
    @Override
    public int viewType() {
        return 22;
    }

    @Override
    public int layout() {
        return R.layout.hm_item_collection_decoration;
    }


    /**
     * Runs on every bind of the card. New adapters are created each time over the same bean lists,
     * so the choices held in those lists survive rebinds.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NonNull BaseViewHolder helper, CollectionDecorationProviderBean item, int position) {
        // areaTitle stays empty unless the preselection below finds a range. It is used only as
        // the widget_tag of the one-time show event.
        String areaTitle = "";
        // This preselects the first range with intValueMin <= area < intValueMax, with the lower
        // bound included and the upper bound excluded. For example, area 90 with ranges [60,90)
        // and [90,120) selects the second one. An area of 0 or less preselects nothing. The
        // preselection runs only on the first bind of the bean, so a later rebind keeps the
        // user's pick.
        if (item.area > 0 && !item.isReport) {
            for (int i = 0; i < item.areaList.size(); i++) {
                ComLabel comLabel = item.areaList.get(i);
                if (item.area >= comLabel.intValueMin && item.area < comLabel.intValueMax) {
                    comLabel.isSelected = true;
                    areaTitle = comLabel.title;
                    break;
                }
            }
        }
        RecyclerView rvArea = helper.getView(R.id.rv_area);
        rvArea.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvArea.setAdapter(new AreaAdapter(item.areaList));

        // Styles whose whole code appears in the stored last-selected list are marked selected.
        // This restore runs only on the first bind of the bean, so a later rebind keeps the
        // user's choices.
        if (item.allStyles != null && !item.allStyles.isEmpty() && !item.isReport) {
            // 恢复之前选中的风格
            for (int i = 0; i < item.allStyles.size(); i++) {
                HouseTypeBean.StyleItemModel styleItemModel = item.allStyles.get(i);
                if (styleItemModel != null) {
                    // The stored list is fetched once per style. A style becomes selected when any
                    // stored entry equals its whole code, and nothing is deselected here.
                    List<String> lastSelectStyles = ExposureStatusHelper.getInstance().getLastSelectStyles();
                    if (lastSelectStyles != null && !lastSelectStyles.isEmpty()) {
                        for (int j = 0; j < lastSelectStyles.size(); ++j) {
                            if (TextUtils.equals(lastSelectStyles.get(j), styleItemModel.getWholeCode())) {
                                styleItemModel.isSelected = true;
                            }
                        }
                    }
                }
            }
        }
        RecyclerView rvContent = helper.getView(R.id.rv_content);
        rvContent.setLayoutManager(new GridLayoutManager(mContext, 4));
        rvContent.setAdapter(new HouseTypeAdapter(item.allStyles));
        // The listener captures this bean, so the button submits whatever the two grids hold at
        // the moment of the click.
        helper.setOnClickListener(R.id.home_my_btn, v -> onPriceButtonClick(item, v));

        // This flag is set last because both restores above test it. Setting it earlier would skip
        // the first-bind preselection.
        if (!item.isReport) {
            item.isReport = true;
            AppWidgetShowEvent.build()
                    .setWidgetUid("v11_myhome_price_get_btn")
                    .putString("widget_tag", areaTitle)
                    .putInt("widget_status", ExposureStatusHelper.getInstance().getStatus())
                    .report();
        }
    }

    /**
     * The body runs only after LoginHelper's login check passes. Area is validated before styles,
     * and the click report is sent whether or not a submit happened.
     */
    private void onPriceButtonClick(CollectionDecorationProviderBean item, View v) {
        LoginHelper.checkLoginWithListener((Activity) mContext, new LoginHelper.LoginCheckListener() {
            @Override
            public void onPassLoginCheck() {
                int acreage = 0;
                String comTitle = "";
                try {
                    // There is no break, so if several labels were selected the last one would
                    // win; AreaAdapter keeps at most one selected. acreage is the label's
                    // intValue, for example 90, which is later sent as the string "90".
                    for (int i = 0; i < item.areaList.size(); i++) {
                        ComLabel comLabel = item.areaList.get(i);
                        if (comLabel.isSelected) {
                            acreage = comLabel.intValue;
                            comTitle = comLabel.title;
                        }
                    }

                    ArrayList<String> codes = new ArrayList<>();
                    // A selected label with an empty title counts as no area and leads to the area
                    // toast.
                    if (!TextUtils.isEmpty(comTitle)) {
                        // Collects the whole codes of the selected styles in grid order. A null
                        // allStyles throws here and ends in the catch.
                        List<String> styleSelectedList = item.allStyles.stream().filter(CollectionDecorationProvider::isModelSelected).map(HouseTypeBean.StyleItemModel::getWholeCode).collect(Collectors.toList());

                        codes.addAll(styleSelectedList);

                        if (!styleSelectedList.isEmpty()) {
                            // homeId, the acreage string and the style codes go out in one
                            // request. On error, the toast shows the ApiError message.
                            HomeManagerApi.submitDecoInfo(mContext, item.homeId, acreage + "", styleSelectedList, new ResponseCallback<String>() {
                                @Override
                                public void onError(ApiError e) {
                                    ToastUtils.show(e.getMessage());
                                }

                                @Override
                                public void onSuccess(String bean) {
                                    ToastUtils.show("恭喜您领取相似案例和报价");
                                    // After 1000 ms the success path posts HousePicUpdateEvent(4)
                                    // and RankBean(1). The no-argument Handler uses the calling
                                    // thread's looper.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            EventDispatcher.getDefault().post(new HousePicUpdateEvent(4));
                                            EventDispatcher.getDefault().post(new RankBean(1));
                                        }
                                    }, 1000);
                                }
                            });
                        } else {
                            ToastUtils.show("请选择您喜欢的风格后领取");
                        }
                    } else {
                        ToastUtils.show("请选择面积信息后领取！");
                    }

                    // For the click report, widget_tag is the area title and widget_type is the
                    // list of selected style names, not codes.
                    if (item.allStyles != null) {
                        ArrayList<String> style = new ArrayList<>();
                        for (int i = 0; i < item.allStyles.size(); i++) {
                            HouseTypeBean.StyleItemModel sim = item.allStyles.get(i);
                            if (sim != null && sim.isSelected) {
                                style.add(item.allStyles.get(i).styleName);
                            }
                        }

                        AppWidgetClickEvent.build()
                                .setWidgetUid("v11_myhome_price_get_btn")
                                .putString("widget_tag", comTitle)
                                .putStringArrayList("widget_type", style)
                                .putInt("widget_status", ExposureStatusHelper.getInstance().getStatus())
                                .report();
                    }
                } catch (Exception e) {
                    // Any exception in the block above, such as a null areaList or allStyles, ends
                    // in this toast asking for area information instead of propagating.
                    ToastUtils.show("请填写面积信息后领取");
                }
            }

            @Override
            public void onCancelLogin() {

            }
        });
    }

    /**
     * Serves as the predicate for the stream filter above. A null element would throw here.
     */
    private static boolean isModelSelected(HouseTypeBean.StyleItemModel sim) {
        return sim.isSelected;
    }


}
