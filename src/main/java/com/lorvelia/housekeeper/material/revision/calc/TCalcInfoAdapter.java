/*
 * Drives a four-row material calculator form: a multi-select brand row (type 256), a single-select
 * scene row (257), a single-select size row (258) and an area input row with a stepped waste-rate
 * bar (259). Binding each row stores its sub-adapter or views in fields. The public getters and
 * handleCalcButton then read the user's picks from those fields, returning empty, 0 or -1 defaults
 * until the rows are bound. Brand and scene choices share brandArray and calcAreaAdapter. Each
 * change recomputes which sizes ruleMap allows, clears a size choice that became disallowed and
 * reports an analytics event tagged with categoryId.
 */
package com.lorvelia.housekeeper.material.revision.calc;

import app.util.toast.TsdkLogger;

import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.material.revision.bean.CalcInfoBean;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import common.DensityUtil;
import app.toolkit.ScreenUtils;

public class TCalcInfoAdapter extends BaseMultiItemQuickAdapter<CalcInfoBean, BaseViewHolder> {

    /**
     * Set when the area row binds; while it is null, getInputSquare returns 0 and handleCalcButton
     * asks for an area.
     */
    private EditText etSquare;
    private DragProgressView progress;
    private TCalcAreaAdapter calcAreaAdapter;
    private TCalcSizeAdapter sizeAdapter;
    /**
     * Pixel width of one of the bar's ten steps, measured once in the constructor and used to
     * place the drop marker.
     */
    private int perProgressWidth = 0;
    private int progressPaddingWidth = 0;
    /**
     * The bar holds ten times this value, so the default 5 starts the bar at 50 and the label at
     * 5.
     */
    public int currentPercent = 5;
    /**
     * Maps a brand's position in brandList to its brandId for every selected chip. Keying by
     * position keeps two entries even if two chips share a brandId; an empty array means no brand
     * is chosen.
     */
    private final SparseIntArray brandArray = new SparseIntArray();
    /**
     * Prompt derived from the size row's title when that row binds; handleCalcButton uses a fixed
     * prompt while this is empty.
     */
    private String sizeToastTxt;
    private final int categoryId;
    /**
     * Makes the delayed first-bind callback report the initial waste rate only once per adapter,
     * however often the row is rebound.
     */
    private boolean wasteRateReported = false;

    /**
     * Each view type gets its layout, and the two selection rows 257 and 258 share one, so convert
     * tells them apart by type. The step width is measured here so it is ready before any row
     * binds.
     */
    public TCalcInfoAdapter(List<CalcInfoBean> data, int categoryId) {
        super(data);
        this.categoryId = categoryId;
        addItemType(256, R.layout.adapter_calc_brand);
        addItemType(257, R.layout.adapter_calc_size);
        addItemType(258, R.layout.adapter_calc_size);
        addItemType(259, R.layout.adapter_calc_input_area);
        initBaseParams();
    }
    /**
     * Returns -1 when the scene row is unbound, nothing is selected or the index lies past the end
     * of the list.
     */
    public int getAreaType(){
        if (calcAreaAdapter != null && calcAreaAdapter.getCurSelectedIndex() > -1
                && calcAreaAdapter.getCurSelectedIndex() < calcAreaAdapter.getItemCount()
        ) {
            return calcAreaAdapter.getCurSelectedIndex() + 1;//区域里的顺序从0开始计算 ，代表区域类型从1开始。
        }
        return -1;
    }
    public String getCurrentPercentStr() {
        return currentPercent + "%";
    }
    /**
     * Parses the field's text as an int, returning 0 both when the row is not bound yet and when
     * the field is empty.
     */
    public int getInputSquare() {
        if (etSquare != null && etSquare.getText().length() > 0) {
            return Integer.valueOf(etSquare.getText().toString());
        }
        return 0;
    }
    /**
     * Returns the sizeStr of the selected size, or an empty string when the size row is unbound or
     * has no valid selection.
     */
    public String getSizeStr() {

        if (sizeAdapter != null && sizeAdapter.getCurSelectedIndex() > -1
                && sizeAdapter.getCurSelectedIndex() < sizeAdapter.getItemCount()
        ) {
            return sizeAdapter.getData().get(sizeAdapter.getCurSelectedIndex()).sizeStr;
        }
        return "";
    }
    /**
     * Values come out in ascending key order, which SparseIntArray keeps by chip position rather
     * than click order. Picking positions 3 then 1 therefore gives the id at 1 first.
     */
    public List<Integer> getBrandList() {
        List<Integer> list = new ArrayList<>();
        if (brandArray.size() == 0) {
            return list;
        }
        for (int i = 0; i < brandArray.size(); i++) {
            list.add(brandArray.get(brandArray.keyAt(i)));
        }
        return list;
    }

    /**
     * Checks brand, scene, size and area in this fixed order and returns the message for the first
     * one missing. An empty string means every check passed.
     */
    public String handleCalcButton() {
        // 1.检查品牌选择
        if (brandArray.size() == 0) {
            return "请选择品牌";
        }
        // 2.检查场景选择
        if (calcAreaAdapter == null || calcAreaAdapter.getCurSelectedIndex() == -1) {
            return "请选择适用场景";
        }
        // 3.检查size选择
        if (sizeAdapter == null || sizeAdapter.getCurSelectedIndex() == -1) {
            return ObjectUtil.isEmpty2(sizeToastTxt) ? "请选择尺寸" : sizeToastTxt;
        }
        // 4.检查面积是否为空
        if (etSquare == null || etSquare.getText().length() == 0) {
            return "请输入铺贴面积";
        }
        // 5.检查面积是否为零
        if (Integer.valueOf(etSquare.getText().toString()) <= 0) {
            return "面积不能为0";
        }
        return "";
    }

    /**
     * Snaps a raw bar value down to its step by integer division, stores the step and moves the
     * bar onto it. For example, 57 gives step 5 and resets the bar to 50.
     */
    private int getNearestPercent(int p) {
        currentPercent = p / 10;
        progress.setDefaultProgress(currentPercent * 10);//进度默认到档位
        return currentPercent;
    }

    /**
     * Label for a raw bar value, using the same floor division as getNearestPercent; 57 gives "5".
     */
    private String getNearestPercentStr(int p) {
        return "" + (p / 10);
    }

    /**
     * Each row binder reassigns the shared fields that the getters, the size rules and
     * handleCalcButton read.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, CalcInfoBean calcInfoBean) {
        if (256 == helper.getItemViewType()) {
            handleBrand(helper, calcInfoBean);
        } else if (257 == helper.getItemViewType()) {
            handleArea(helper, calcInfoBean);
        } else if (258 == helper.getItemViewType()) {
            handleSize(helper, calcInfoBean);
        } else if (259 == helper.getItemViewType()) {
            handleInputArea(helper, calcInfoBean);
        }
    }

    /**
     * 处理品牌
     */
    private void handleBrand(BaseViewHolder helper, CalcInfoBean calcInfoBean) {
        ConstraintLayout rootView = helper.getView(R.id.constraint_root);
        rootView.setPadding(DensityUtil.dpToPx(18), DensityUtil.dpToPx(24), DensityUtil.dpToPx(10), 0);
        helper.setText(R.id.tv_title, "选择品牌");
        helper.setText(R.id.tv_sub_title, "可多选比价");
        TMUIFloatLayout flowLayout = helper.getView(R.id.flow_layout);
        flowLayout.removeAllViews();
        for (int i = 0, size = calcInfoBean.brandList.size(); i < size; i++) {
            CalcInfoBean.BrandList brand = calcInfoBean.brandList.get(i);
            // Stores the position on the bean so that the click listener keys brandArray by
            // position, which gives getBrandList its order.
            brand.index = i;
            // Chips are cleared before being appended, so a row that is bound again holds each
            // chip once.
            final TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.adapter_calc_size_item, null);
            tv.setText(brand.brandName);
            tv.setSelected(brand.isSelected);
            tv.setBackgroundResource(R.drawable.selector_calc_item);
            if (brand.isSelected) {
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.tmui_main_color));
            } else {
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.tmui_color_main_text));
            }
            flowLayout.addView(tv);
            tv.setOnClickListener(v -> {
                int index = brand.index;
                TsdkLogger.errorTagged("TCalcInfoAdapter", "brand click index :" + index);
                // The chip's own selected state decides the toggle. Deselecting removes the
                // position from brandArray and selecting maps it to brandId. The bean flag
                // follows, so a later bind draws the chip the same way.
                if (tv.isSelected()) {
                    brandArray.delete(index);
                    tv.setSelected(false);
                    brand.isSelected = false;
                    tv.setTextColor(ContextCompat.getColor(mContext, R.color.tmui_color_main_text));
                } else {
                    brandArray.append(index, brand.brandId);
                    tv.setSelected(true);
                    brand.isSelected = true;
                    tv.setTextColor(ContextCompat.getColor(mContext, R.color.tmui_main_color));
                }

                // Recomputes allowed sizes for the current scene (-1 while the scene row is
                // unbound, which enables every size), then drops a size choice that is no longer
                // allowed. The order matters because the second step reads the flags the first one
                // sets.
                handleSizeSelectStatus(calcInfoBean.ruleMap,calcAreaAdapter == null ? -1 : calcAreaAdapter.getCurSelectedIndex());
                handleSizeSelectedIndex();
                // Reports the row title as the tag type and the brand name as its title.
                reportTag(((TextView) helper.getView(R.id.tv_title)).getText().toString(), brand.brandName);
            });
        }
    }

    /**
     * 处理适用场景
     */
    private void handleArea(BaseViewHolder helper, CalcInfoBean calcInfoBean) {
        ConstraintLayout rootView = helper.getView(R.id.constraint_root);
        rootView.setPadding(0, DensityUtil.dpToPx(24), 0, 0);
        helper.setText(R.id.tv_title, "适用场景");
        helper.setText(R.id.tv_sub_title, "单选");
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // A new adapter is created on every bind and replaces the field that getAreaType,
        // handleCalcButton and the size rules read.
        calcAreaAdapter = new TCalcAreaAdapter(calcInfoBean.usedScenesList);

        // A scene pick runs the same size recomputation as a brand click, using the newly picked
        // position.
        calcAreaAdapter.setOnItemSelectListener((pos, item) -> {
            handleSizeSelectStatus(calcInfoBean.ruleMap,pos);
            handleSizeSelectedIndex();
            reportTag(((TextView) helper.getView(R.id.tv_title)).getText().toString(), item);

        });
        recyclerView.setAdapter(calcAreaAdapter);
        // The RecyclerView is reused across binds, so the spacing decoration is added only when
        // none exists; adding it on every bind would stack the offsets.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Only the first item gets an 18dp left inset, while every item gets 8dp right
                    // and 15dp top.
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.left = DensityUtil.dpToPx(18);
                    }
                    outRect.right = DensityUtil.dpToPx(8);
                    outRect.top = DensityUtil.dpToPx(15);
                }
            });
        }
    }


    /**
     * 处理尺寸逻辑
     * calcInfoBean.sizeList
     */
    private void handleSize(BaseViewHolder helper, CalcInfoBean calcInfoBean) {
        ConstraintLayout rootView = helper.getView(R.id.constraint_root);
        rootView.setPadding(0, DensityUtil.dpToPx(24), 0, 0);

        final TextView tvTitle = helper.getView(R.id.tv_title);
        // The title comes from selectUnit when present, and it must be set before the lines below
        // read it back into sizeToastTxt.
        helper.setText(R.id.tv_title, ObjectUtil.isEmpty2(calcInfoBean.selectUnit) ? "选择尺寸" : calcInfoBean.selectUnit);
        helper.setText(R.id.tv_sub_title, "单选");
        // With the default title this yields "请选择尺寸", the prompt handleCalcButton returns when no
        // size is chosen.
        sizeToastTxt = "请" + tvTitle.getText().toString();
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        // Replaced on every bind; handleSizeSelectStatus and handleSizeSelectedIndex act on
        // whichever adapter is current.
        sizeAdapter = new TCalcSizeAdapter(calcInfoBean.sizeList);
        recyclerView.setAdapter(sizeAdapter);
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.left = DensityUtil.dpToPx(18);
                    }
                    outRect.top = DensityUtil.dpToPx(15);
                    outRect.right = DensityUtil.dpToPx(8);

                }
            });
        }

    }

    /**
     * 选择品牌或适用场景，处理尺寸的可选状态
     */
    private void handleSizeSelectStatus(Map<String, List<Integer>> ruleMap, int selectedAreaIndex) {
        TsdkLogger.debugTagged("TCalcInfoAdapter", "ruleMap : " + ruleMap.size() + ",selectedAreaIndex=" + selectedAreaIndex);
        try {
            if (selectedAreaIndex == -1 || brandArray.size() == 0) {
                // 场景未选择 或 品牌未选择,尺寸通通可选
                resetSizeAdapter(false);
                return;
            }
            TsdkLogger.debugTagged("TCalcInfoAdapter", "可以处理size了....");
            //品牌区域联动
            List<Integer> allSizeList = new ArrayList<>();
            // Ids repeated across several brands are kept, which only lengthens the membership
            // scan below.
            for (int i = 0; i < brandArray.size() && selectedAreaIndex != -1; i++) {
                int brandId = brandArray.get(brandArray.keyAt(i));
                String sizeKey = "" + brandId + "_" + calcAreaAdapter.getItem(selectedAreaIndex).usedScenesId;
                TsdkLogger.debugTagged("TCalcInfoAdapter", "sizeKey :" + sizeKey);
                if (!ObjectUtil.isEmpty2(ruleMap) && !ObjectUtil.isEmpty2(sizeKey)) {
                    List<Integer> value = ruleMap.get(sizeKey);
                    if (!ObjectUtil.isEmpty2(value)) {
                        for (int s = 0; s < value.size(); s++) {
                            TsdkLogger.debugTagged("TCalcInfoAdapter", "sizeKey result :" + value.get(s));
                            allSizeList.add(value.get(s));
                        }
                    }
                }
            }
            //遍历所有尺寸是否禁选
            if (sizeAdapter == null || ObjectUtil.isEmpty2(sizeAdapter.getData())) {
                return;
            }
            // A brand and a scene are chosen but no rule matches, so no size fits and all sizes
            // are disabled.
            if (ObjectUtil.isEmpty2(allSizeList)) {
                resetSizeAdapter(true);
                return;
            }
            // The inner loop marks the size disabled on each mismatch and enabled on the first
            // match before breaking. The net result is enabled exactly when the id is in the list.
            for (int i = 0; i < sizeAdapter.getData().size(); i++) {
                //默认禁选
                for (int j = 0; j < allSizeList.size(); j++) {
                    //不禁选尺寸
                    if (allSizeList.get(j) == sizeAdapter.getData().get(i).id) {
                        sizeAdapter.getData().get(i).isUnable = false;
                        break;
                    } else {
                        sizeAdapter.getData().get(i).isUnable = true;
                    }
                }
            }
            // One full refresh after all the flags have changed, rather than one per item.
            sizeAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            TsdkLogger.errorTagged("TCalcInfoAdapter", "handleSizeSelectStatus Exception :" + e.getLocalizedMessage());
        }
    }

    /**
     * 针对已选情况，处理尺寸选择的状态,防止越界
     */
    private void handleSizeSelectedIndex() {
        if (sizeAdapter == null || ObjectUtil.isEmpty2(sizeAdapter.getData())) {
            return;
        }
        for (int i = 0, size = sizeAdapter.getItemCount(); i < size; i++) {
            CalcInfoBean.SizeList item = sizeAdapter.getItem(i);
            if (sizeAdapter.getCurSelectedIndex() == i) {
                if (item.isUnable) {
                    sizeAdapter.setCurSelectedIndex(-1);
                }
            }
        }
        if (sizeAdapter.getCurSelectedIndex() == -1) {
            resetSizeSelected();
        }

    }

    /**
     * Gives every size the same flag and refreshes: false enables all sizes when the rules cannot
     * apply, and true disables all when no rule matches.
     */
    private void resetSizeAdapter(boolean isUnable) {
        if (sizeAdapter != null && !ObjectUtil.isEmpty2(sizeAdapter.getData())) {
            for (int i = 0, size = sizeAdapter.getItemCount(); i < size; i++) {
                sizeAdapter.getData().get(i).isUnable = isUnable;
            }
            sizeAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Clears the bean flags and the adapter's selected index together so the two stay consistent.
     */
    private void resetSizeSelected() {
        if (sizeAdapter != null && !ObjectUtil.isEmpty2(sizeAdapter.getData())) {
            for (int i = 0, size = sizeAdapter.getItemCount(); i < size; i++) {
                sizeAdapter.getData().get(i).isSelected = false;
            }
            sizeAdapter.setCurSelectedIndex(-1);
            sizeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 处理面积输入逻辑
     */
    private void handleInputArea(BaseViewHolder helper, CalcInfoBean calcInfoBean) {
        try {

            // Kept in fields so that getInputSquare, handleCalcButton and getNearestPercent can
            // reach these views after binding.
            etSquare = helper.getView(R.id.et_square);
            progress = helper.getView(R.id.progress);
            LinearLayout linWater = helper.getView(R.id.lin_percent);
            TextView tvPercent = helper.getView(R.id.tv_percent);
            TextView tvTips2 = helper.getView(R.id.tv_tips2);
            // Category type 2 selects the second tips string; any other value gets the first.
            if (calcInfoBean.categoryType == 2) {
                tvTips2.setText(mContext.getString(R.string.calc_info2));
            } else {
                tvTips2.setText(mContext.getString(R.string.calc_info1));
            }
            // Delayed so the bar and the drop marker are laid out before the current step (50, or
            // 5 steps, at first) is applied; the first bind also reports the initial waste rate.
            progress.postDelayed(() -> {
                progress.setDefaultProgress(currentPercent * 10);
                tvPercent.setText(getNearestPercentStr(currentPercent * 10));
                handleWaterLocation(linWater, currentPercent);
                if (!wasteRateReported) {
                    wasteRateReported = true;
                    reportProgress("" + currentPercent);
                }
            }, 300);

            // Scrolling in the host activity is turned off while the bar is dragged and back on at
            // release, so the list does not take over the drag.
            progress.setOnProgressListener(new DragProgressView.ProgressListener2() {
                @Override
                public void onTrackingStart() {
                    TsdkLogger.debugTagged("setOnProgressListener", "onTouchMoveOrDown ...");
                    ((TCalcIndexActivity) mContext).setScrollStatus(false);
                }

                @Override
                public void onTrackingStop() {
                    if (mContext instanceof TCalcIndexActivity) {
                        TsdkLogger.debugTagged("setOnProgressListener", "onTouchUp ...");
                        ((TCalcIndexActivity) mContext).setScrollStatus(true);
                    }
                }

                @Override
                public void onProgressChanged(int progress) {
                    TsdkLogger.debugTagged("progress", "当前进度:" + progress);
                    // The label uses the raw value, then the marker moves to the snapped step.
                    // Every change is reported, not just the final one.
                    tvPercent.setText(getNearestPercentStr(progress));
                    getNearestPercent(progress);
                    handleWaterLocation(linWater, currentPercent);
                    reportProgress("" + currentPercent);
                }
            });
            RecyclerView recyclerViewProgress = helper.getView(R.id.recycler_view_progress);
            // Five columns label the bar with the fixed values 2 to 10.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5);
            recyclerViewProgress.setLayoutManager(gridLayoutManager);
            List<String> list = new ArrayList<>();
            list.add("2");
            list.add("4");
            list.add("6");
            list.add("8");
            list.add("10");
            TCalcProgressAdapter calcProgressAdapter = new TCalcProgressAdapter(list);
            recyclerViewProgress.setAdapter(calcProgressAdapter);
            // A listener is added once per EditText, so a rebound row reports each edit once.
            if (etSquare.getTag(R.id.et_square) == null) {
            etSquare.setTag(R.id.et_square, Boolean.TRUE);
            etSquare.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Empty text, such as a cleared field, is not reported.
                    if (s.length() > 0) {
                        reportInputArea(s.toString());
                    }
                }
            });
            }
        } catch (Exception e) {
            TsdkLogger.errorTagged("TCalcInfoAdapter", "exception:" + e.getLocalizedMessage());
        }
    }

    /**
     * 初始化单位宽进度
     */
    private void initBaseParams() {
        // The bar's width is the screen width minus 36dp, split into ten steps. For example, a
        // 1080px screen at 3x density gives 972px and 97px per step.
        progressPaddingWidth = DensityUtil.dpToPx(18);
        int pbWidth = ScreenUtils.getScreenWidth() - DensityUtil.dpToPx(36);
        perProgressWidth = (pbWidth) / (10);//10个区间
        TsdkLogger.debugTagged("TCalcInfoAdapter", "ScreenWidth =" + ScreenUtils.getScreenWidth() + "  ,pbWidth =" + pbWidth + " ,perProgressWidth =" + perProgressWidth + " ,progressPaddingWidth="
                + progressPaddingWidth);
    }

    /**
     * @param linWater 水滴
     */
    private void handleWaterLocation(View linWater, int percent) {
        // Sets the drop marker's left margin to step times step width, so step 5 with 97px steps
        // gives 485px.
        if (linWater == null) {
            return;
        }
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) linWater.getLayoutParams();
        int margin = percent * perProgressWidth;
        TsdkLogger.warnTagged("initBaseParams", " margin = " + margin);
        params.leftMargin = margin;
        linWater.setLayoutParams(params);
    }

    /**
     * Click event for a chip or a scene: the title is the chosen name, the type is the row title
     * and the target is the category id.
     */
    private void reportTag(String type, String name) {
        AppWidgetClickEvent.build()
                .setWidgetUid("calculate_tag")
                .setWidgetTitle(name)
                .putString("widget_type", type)
                .putString("widget_target", "" + categoryId)
                .report();
    }

    /**
     * Reported on each non-empty edit with the raw text.
     */
    private void reportInputArea(String name) {
        AppWidgetEvent.build("userInput")
                .setWidgetUid("area")
                .putString("widget_value", name)
                .putString("widget_target", "" + categoryId)//计算品类Id
                .report();
    }

    /**
     * Reported for the initial step and for every bar change, with the step as text.
     */
    private void reportProgress(String name) {
        AppWidgetEvent.build("userInput")
                .setWidgetUid("waste_rate")
                .putString("widget_value", name)
                .putString("widget_target", "" + categoryId)//计算品类Id
                .report();
    }

}
