/*
 * Collects house details, an area, a decoration level and a style, and turns them into a price
 * estimate. Each picker field keeps its selected index in its view tag, and calculate reads those
 * tags to pick a per-square-metre cost row, multiplies by the area and applies a size factor. A
 * tip dialog then either opens TQuoteResultActivity with the total or opens a web apply page. When
 * the result screen ends with RESULT_OK, this screen finishes too. The location picker shares
 * curProvince and curCity between its two wheels and its confirm handler.
 */
package com.lorvelia.steward.ui.smart;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.housekeeper.base.custom.ActionBarLayout;
import com.lorvelia.update.CustomDialogBuilder;
import android.widget.NumberPicker;
import com.lorvelia.api.entity.filter.TFilterCollection;
import com.lorvelia.housekeeper.base.util.globalconfig.GlobalFilterItem;
import com.lorvelia.housekeeper.base.util.globalconfig.LocalDistrictConfig;
import com.lorvelia.housekeeper.base.entity.TProvinceStandard;
import com.lorvelia.housekeeper.base.web.TWebApplyActivity;
import com.lorvelia.steward.util.DialogUtil;
import com.lorvelia.supreme.sdk.utils.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

import app.config.cache.CacheManager;

public class TSmartOfferActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code for the result screen; onActivityResult matches it to decide whether to close
     * this form.
     */
    private final static int SHOW_QUOTE_RESULT_CODE = 100;

    private TextView txtHouseType, txtHouseLayout, txtDecorateClass, txtDecorateStyle, txtLocation;
    private EditText editPracticalArea;

    /**
     * Style choices for the style wheel; the first cached style entry is left out.
     */
    private TBaseFilter[] houseStyles;
    private List<TProvinceStandard> provinces;

    /**
     * Labels for the layout wheels; a wheel's value is the index into its array, so each wheel
     * allows values 0 to 4.
     */
    private String[] room = {"一房" ,"二房" ,"三房" ,"四房" ,"五房"};
    private String[] hall = {"一厅" ,"二厅" ,"三厅" ,"四厅" ,"五厅"};
    private String[] toilet = {"一卫" ,"二卫" ,"三卫" ,"四卫" ,"五卫"};
    private int area;
    /**
     * Province and city indices saved when the location dialog opens, so the old city comes back
     * if the user scrolls back to the old province.
     */
    private int lastProvince, lastCity;
    /**
     * Indices of the province and city on show in the location wheels; they start at 13 and 2, so
     * the district list must reach at least that far.
     */
    private int curProvince, curCity;


    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, TSmartOfferActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        iEvent.onEvent("1_20250_8_10008");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_offer);
        initData();
        initView();
    }

    @Override
    protected int getMenuResId() {
        return 0;
    }

    @Override
    protected int getListenerMenuItemId() {
        return 0;
    }

    @Override
    protected boolean checkData() {
        return true;
    }

    @Override
    public void initData() {
        // Assumes the filter collection is already in the cache under the global filter key; the
        // cast and getStyleTag run with no null check.
        houseStyles = toHouseStyles(((TFilterCollection) CacheManager.getInstance().get(GlobalFilterItem.Companion.getKey())).getStyleTag());
        provinces = new ArrayList<>();
        // A null district list leaves provinces empty, and the location dialog then has no entries
        // to show.
        List<? extends TProvinceStandard> districts = new LocalDistrictConfig().getData();
        if (districts != null) {
            provinces.addAll(districts);
        }
        curProvince = 13;
        curCity = 2;
    }

    /**
     * Copies every entry but the first; for example entries [A, B, C] give [B, C]. The list needs
     * at least one entry, or the array size turns negative.
     */
    private TBaseFilter[] toHouseStyles(List<TBaseFilter> list) {
        TBaseFilter[] filters = new TBaseFilter[list.size() - 1];
        for (int i = 1; i < list.size(); i++) {
            filters[i-1] = list.get(i);
        }
        return filters;
    }

    @Override
    public void initView() {
        actionBar.hide();
        ActionBarLayout titleBar = findView(R.id.main_title_bar);
        titleBar.setTitleText(R.string.smart_offer);
        titleBar.setConfirmBtnText(R.string.main_form_confirm);
        titleBar.setConfirmOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calculate();
            }
        });


        editPracticalArea = findView(R.id.edit_practical_area);
        txtHouseType = findView(R.id.txt_house_type);
        txtHouseLayout = findView(R.id.txt_house_layout);
        txtDecorateClass = findView(R.id.txt_decorate_class);
        txtDecorateStyle = findView(R.id.txt_decorate_style);
        txtLocation = findView(R.id.txt_location);
        // Hands the unit label to the shared dialog helper to format.
        DialogUtil.setSquareUnit((TextView)findView(R.id.square_unit));

        findView(R.id.txt_house_type).setOnClickListener(this);
        findView(R.id.txt_house_layout).setOnClickListener(this);
        findView(R.id.txt_decorate_class).setOnClickListener(this);
        findView(R.id.txt_decorate_style).setOnClickListener(this);
        findView(R.id.txt_location).setOnClickListener(this);

        // The returned watcher comes from the base activity and watches the area field as the user
        // types.
        editPracticalArea.addTextChangedListener(getTextWatcher());

        // The tags start at index 0 because calculate and showOneWheelDialog cast them to Integer;
        // without a tag the cast would fail.
        txtHouseType.setTag(0);
        txtDecorateClass.setTag(0);
        txtDecorateStyle.setTag(0);
        // Layout indices for room, hall and toilet; {1,0,0} points to 二房, 一厅 and 一卫 in the label
        // arrays.
        txtHouseLayout.setTag(new int[]{1,0,0});


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_house_type:
                // The soft keyboard from the area field is hidden first so it does not cover the
                // picker dialog.
                KeyboardUtils.hideSoftInput(this);
                showOneWheelDialog("选择户型", R.array.array_house_types, txtHouseType);
                break;
            case R.id.txt_house_layout:
                KeyboardUtils.hideSoftInput(this);
                showHouseLayout();
                break;
            case R.id.txt_decorate_class:
                KeyboardUtils.hideSoftInput(this);
                showOneWheelDialog("选择档次", R.array.array_decorate_class, txtDecorateClass);
                break;
            case R.id.txt_decorate_style:
                KeyboardUtils.hideSoftInput(this);
                showOneWheelDialog("选择风格", houseStyles, txtDecorateStyle);
                break;
            case R.id.txt_location:
                KeyboardUtils.hideSoftInput(this);
                showProvinceDialog();
                break;
        }
    }

    private void showHouseLayout() {
        View view = View.inflate(this, R.layout.three_number_pick_view, null);
        final NumberPicker roomPicker = (NumberPicker) view.findViewById(R.id.one_number_picker);
        final NumberPicker hallPicker = (NumberPicker) view.findViewById(R.id.two_number_picker);
        final NumberPicker toiletPicker = (NumberPicker) view.findViewById(R.id.three_number_picker);
        // The array stored by the last confirm, or the initial {1,0,0}; it sets where each wheel
        // starts.
        int[] indexes = (int[]) txtHouseLayout.getTag();
        roomPicker.setMinValue(0);
        roomPicker.setMaxValue(room.length - 1);
        roomPicker.setValue(indexes[0]);
        // Wrapping is turned off so scrolling stops at the first and last labels.
        roomPicker.setWrapSelectorWheel(false);
        roomPicker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return room[value];
            }
        });
        hallPicker.setMinValue(0);
        hallPicker.setMaxValue(hall.length-1);
        hallPicker.setValue(indexes[1]);
        hallPicker.setWrapSelectorWheel(false);
        hallPicker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return hall[value];
            }
        });
        toiletPicker.setMinValue(0);
        toiletPicker.setMaxValue(toilet.length-1);
        toiletPicker.setValue(indexes[2]);
        toiletPicker.setWrapSelectorWheel(false);
        toiletPicker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return toilet[value];
            }
        });
        DialogUtil.showViewDialog(this, "选择房厅卫", view, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Builds the text from the three labels; for example values 2, 1, 0 give 三房二厅一卫.
                txtHouseLayout.setText(room[roomPicker.getValue()] + hall[hallPicker.getValue()] + toilet[toiletPicker.getValue()]);
                // Stores a new array, so the next dialog opens at these values; cancelling leaves
                // the old tag in place.
                txtHouseLayout.setTag(new int[]{roomPicker.getValue(), hallPicker.getValue(), toiletPicker.getValue()});
            }
        });
    }

    /**
     * Checks the area, then works out the total as costs[level] × area × size factor, and passes
     * it to the tip dialog.
     */
    private void calculate() {
        this.hideSoftInput();
        String practicalArea = editPracticalArea.getText().toString().trim();
        if (TextUtils.isEmpty(practicalArea)) {
            editPracticalArea.setError("请输入你的房屋面积");
        } else if (!practicalArea.matches("^[1-9]\\d*$")){
            editPracticalArea.setError(getString(R.string.form_tip_square));
        } else {
            // Cost per square metre for each level; the level tag picks one of the three entries.
            int[] costs = {320, 500, 700};
            int decorateStyleIndex = (Integer) txtDecorateStyle.getTag();
            // The style index picks the cost row; indices 0 and 1 share the base row, and 5 or
            // more fall to the default row.
            switch (decorateStyleIndex) {
                case 0:
                case 1:
                    costs[0] = 320;
                    costs[1] = 500;
                    costs[2] = 700;
                    break;
                case 2:
                    costs[0] = 400;
                    costs[1] = 680;
                    costs[2] = 1100;
                    break;
                case 3:
                    costs[0] = 420;
                    costs[1] = 710;
                    costs[2] = 1200;
                    break;
                case 4:
                    costs[0] = 410;
                    costs[1] = 700;
                    costs[2] = 1180;
                    break;
                default:
                    costs[0] = 380;
                    costs[1] = 690;
                    costs[2] = 1150;
                    break;
            }
            // This index must be 0 to 2 to fit costs, so the level array resource needs at most
            // three entries.
            int decorateClassIndex = (Integer) txtDecorateClass.getTag();
            // A very long digit string passes the pattern but overflows int, so it is rejected here.
            try {
                area = Integer.valueOf(practicalArea);
            } catch (NumberFormatException e) {
                editPracticalArea.setError(getString(R.string.form_tip_square));
                return;
            }
            // Worked example: style index 2 and level index 1 give 680; with an area of 100 that
            // is 68000, and the 80 to 220 band raises it by ×1.3 to 88400.
            double totalPrice = costs[decorateClassIndex] * area;
            // 按面积分档：80以下、80至220、220及以上
            int floorIndex = area < 80 ? 0 : (area < 220 ? 1 : 2);
            if (floorIndex == 1) {
                totalPrice *= 1.3;
            } else if (floorIndex == 2) {
                totalPrice *= 2.1;
            }
            showTipDialog(totalPrice);
        }
    }

    /**
     * The declining button shows the computed price, and the accepting button opens an apply web
     * page instead; totalPrice is final so both listeners can use it.
     */
    private void showTipDialog(final double totalPrice) {
        new CustomDialogBuilder(this)
                .setTitle("友情提示")
                .setMessage("您是否需要当地的正规装修公司免费为您提供精准预算及报价?")
                .setNegativeButton("暂不需要", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(TSmartOfferActivity.this, TQuoteResultActivity.class);
                        intent.putExtra("totalPrice", totalPrice);
                        // Started for a result so that confirming on the result screen also closes
                        // this form in onActivityResult.
                        startActivityForResult(intent, SHOW_QUOTE_RESULT_CODE);
                        onStatisticserEventValue("show_price_get_result_click");
                    }
                })
                .setPositiveButton("立即了解", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The web host comes from the "supreme.host.web" system property, with a
                        // fixed host used when it is not set.
                        TWebApplyActivity.start(TSmartOfferActivity.this, 2,
                                System.getProperty("supreme.host.web", "http://mobileapi.example") + "/index.php?module=freeCheck&action=introduce&no_button=0&requestType=3&version=2.5",
                                "3001225_5_1_2");
                    }
                }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SHOW_QUOTE_RESULT_CODE && resultCode == RESULT_OK) {
            // Other results, such as the back button on the result screen, leave the form open
            // with its entries.
            finish();
        }
    }

    private void showProvinceDialog() {
        // Snapshot taken before any wheel moves, so the province listener can tell whether the
        // user has come back to the starting province.
        lastProvince = curProvince;
        lastCity = curCity;
        View view = View.inflate(this, R.layout.two_number_pick_view, null);
        final NumberPicker provincePicker = (NumberPicker) view.findViewById(R.id.one_number_picker);
        provincePicker.setMinValue(0);
        provincePicker.setMaxValue(provinces.size()-1);
        provincePicker.setValue(curProvince);
        provincePicker.setWrapSelectorWheel(false);
        final NumberPicker cityPicker = (NumberPicker) view.findViewById(R.id.two_number_picker);
        cityPicker.setMinValue(0);
        // The city range is sized from the current province before the formatter is attached.
        cityPicker.setMaxValue(provinces.get(curProvince).getChildren().size()-1);
        cityPicker.setValue(curCity);
        cityPicker.setWrapSelectorWheel(false);

        provincePicker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return provinces.get(value).getName();
            }
        });
        provincePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                curProvince = newVal;
                // The city range is reset before the value so the value stays within the new
                // province's city count.
                cityPicker.setMaxValue(provinces.get(curProvince).getChildren().size()-1);
                // Going back to the starting province restores its city; any other province starts
                // at its first city.
                if (lastProvince == curProvince) {
                    curCity = lastCity;
                    cityPicker.setValue(curCity);
                } else {
                    curCity = 0;
                    cityPicker.setValue(0);
                }
            }
        });
        cityPicker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                // Reads curProvince when drawing, so city labels follow the province wheel as it
                // changes.
                return provinces.get(curProvince).getChildren().get(value).getNameX();
            }
        });
        cityPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                curCity = newVal;
            }
        });
        DialogUtil.showViewDialog(this, "选择所在地", view, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the label is set; curProvince and curCity already hold the choice, and they
                // keep it even when the dialog is cancelled.
                txtLocation.setText(provinces.get(curProvince).getChildren().get(curCity).getNameX());
            }
        });
    }

    /**
     * Resolves a string-array resource and hands it on to the array version.
     */
    private void showOneWheelDialog(String title, int arrayId, final TextView textView) {
        showOneWheelDialog(title, getResources().getStringArray(arrayId), textView);
    }

    /**
     * The field's tag must be an Integer index within the array; confirming writes the chosen
     * index back so the next opening starts there.
     */
    private void showOneWheelDialog(String title, final Object[] array, final TextView textView) {
        View view = View.inflate(this, R.layout.one_number_pick_view, null);
        final NumberPicker picker = (NumberPicker) view.findViewById(R.id.number_picker);
        picker.setMinValue(0);
        picker.setMaxValue(array.length - 1);
        picker.setValue((Integer) textView.getTag());
        picker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                // Uses toString, so TBaseFilter entries show whatever their toString returns.
                return array[value].toString();
            }
        });
        picker.setWrapSelectorWheel(false);
        DialogUtil.showViewDialog(this, title, view, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                int i = picker.getValue();
                textView.setText(array[i].toString());
                textView.setTag(i);
            }
        });
    }
}
