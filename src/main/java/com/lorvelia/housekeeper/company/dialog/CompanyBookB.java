/*
 * Shows a bottom sheet where the user picks one of four renovation types and a town within one
 * city, then hands the choice to a DialogResultListener. setSubList supplies the city tree and the
 * default town and should run before the view is created, because onViewCreated builds the
 * location text from those fields once. onViewCreated wires the confirm and close buttons, builds
 * the single-select label row, and creates a two-level OptionsPickerView whose selection rewrites
 * townName, townId and the location text. The confirm click reports an analytics event and passes
 * the selected label and current town to the listener.
 */
package com.lorvelia.housekeeper.company.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.obtenor.tmui.common.dialog.TMUIBottomDialog;
import com.obtenor.tmui.common.pickerview.PickerOptions;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.entity.CityCity;
import com.lorvelia.housekeeper.base.entity.CityCityTree;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.housekeeper.company.decoration.entity.ComLabel;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import common.DensityUtil;

import picker.data.PickerDataSource;
import pickerlistener.OnOptionsSelectListener;
import pickerview.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

public class CompanyBookB extends TMUIBottomDialog {

    private LinearLayout llContent;
    private TextView txtLocation;
    private DialogResultListener callback;
    /**
     * Defaults to true and is read only by showPhoneNum, so phone display stays off until
     * setABTestIsA(false) is called.
     */
    private boolean isABTestIsA = true;
    private String cityName;
    private String townName;
    /**
     * Holds the town's standard id as text, made by appending "" to getTbtStandardId() in both
     * setSubList and the picker listener.
     */
    private String townId;
    private String btnTitle;
    /**
     * Sets widget_target to "1" or "0" on the confirm events and decides whether confirming
     * dismisses the sheet.
     */
    private boolean isBusinessClue;

    /**
     * comLabels and buttonList are filled in the same order, so index i refers to the same label
     * in both; onViewCreated clears them so a re-created view does not append duplicates.
     */
    private final ArrayList<ComLabel> comLabels = new ArrayList<ComLabel>();
    private final ArrayList<TMUIRoundButton> buttonList = new ArrayList<>();

    //底部选择器
    private OptionsPickerView pickerView;

    //城市树形列表
    private final List<CityCityTree> cityTree = new ArrayList<>();

    /**
     * Null guard so callers can pass an event builder result without checking it.
     */
    private void report(AppWidgetEvent event) {
        if (null != event) {
            event.report();
        }
    }

    /**
     * Replaces the dialog window background with a two-layer drawable; it runs from onStart
     * because the dialog's window is available by then.
     */
    private void setWhiteNavigationBar(@NonNull Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(metrics);

            // Empty top layer; the white layer is inset by the screen height so it only covers the area below it
            GradientDrawable dimDrawable = new GradientDrawable();
            GradientDrawable navigationBarDrawable = new GradientDrawable();
            navigationBarDrawable.setShape(GradientDrawable.RECTANGLE);
            navigationBarDrawable.setColor(Color.WHITE);

            Drawable[] layers = {dimDrawable, navigationBarDrawable};

            LayerDrawable windowBackground = new LayerDrawable(layers);
            windowBackground.setLayerInsetTop(1, metrics.heightPixels);

            window.setBackgroundDrawable(windowBackground);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.company_dialog_test_b;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() returns null when the fragment has no dialog, in which case the window
        // styling is skipped.
        if (getDialog() != null) {
            setWhiteNavigationBar(getDialog());
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        txtLocation = view.findViewById(R.id.txt_location);
        // Set once from the values stored by setSubList; after this only the picker listener
        // changes the text.
        txtLocation.setText(cityName + " " + townName);

        TextView txtButton = view.findViewById(R.id.txt_button);
        if (!TextUtils.isEmpty(btnTitle)) {
            txtButton.setText(btnTitle);
        }

        txtButton.setOnClickListener(new OnDebounceClickListener(3000L) {
            @Override
            public void onSingleClick(View v) {
                AppWidgetEvent event = AppWidgetClickEvent.build().setWidgetTitle("提交").setWidgetUid("company_registration_sheet_confirm_btn");
                event.putString("widget_target", isBusinessClue ? "1" : "0");
                report(event);
                // Stays "" when no button is selected, for example when the label row could not be
                // built.
                String label = "";
                for (TMUIRoundButton button : buttonList) {
                    if (button.isSelected()) {
                        label = button.getText().toString();
                    }
                }
                if (callback != null) {
                    // The result is sent before onToggle(false), so the listener has the label and
                    // town when it is told the sheet is toggled off.
                    callback.onResult(label, townName, townId);
                    callback.onToggle(false);
                }
                // For a business clue the sheet stays open after the result is delivered, leaving
                // dismissal to the caller.
                if (!isBusinessClue) {
                    dismiss();
                }
            }
        });
        view.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                report(AppWidgetClickEvent.build().setWidgetTitle("关闭").setWidgetUid("company_registration_sheet_close_btn"));
                if (callback != null) {
                    callback.onToggle(false);
                }
                dismiss();
            }
        });
        view.findViewById(R.id.txt_location).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //打开地区选择器
                pickerView.show();
            }
        });
        // The label row is built only when this container exists; otherwise buttonList stays empty
        // and confirm sends an empty label.
        llContent = view.findViewById(R.id.ll_title1);
        comLabels.clear();
        buttonList.clear();
        if (null != llContent) {
            String[] strings = new String[]{"毛胚房", "旧房改造", "局部改造", "商用公装"};
            for (String string : strings) {
                ComLabel comLabel = new ComLabel();
                comLabel.title = string;
                comLabels.add(comLabel);
            }

            int mBtnHeight = DensityUtil.dp2px(36);
            int padding = DensityUtil.dp2px(8);

            for (int i = 0; i < comLabels.size(); i++) {
                ComLabel label = comLabels.get(i);
                TMUIRoundButton button = (TMUIRoundButton) View.inflate(getContext(), R.layout.company_dialog_1_button, null);
                if (button != null) {
                    // The first type is preselected, so confirm has a label even if the user never
                    // taps the row.
                    if (i == 0) {
                        button.setSelected(true);
                    }
                    button.setText(label.title);
                    button.setTag(i);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Buttons are compared by identity: the tapped one becomes selected,
                            // every other one is cleared, and tapping the already-selected button
                            // leaves it selected.
                            for (int idx = 0; idx < buttonList.size(); idx++) {
                                TMUIRoundButton mButton = buttonList.get(idx);
                                if (null != mButton) {
                                    if (v == mButton) {
                                        boolean selected = mButton.isSelected();
                                        if (!mButton.isSelected() && !selected) {
                                            mButton.setSelected(true);
                                        }
                                    } else {
                                        mButton.setSelected(false);
                                    }
                                }
                            }
                        }
                    });
                    // Width 0 with weight 1 gives each button an equal share of the row; margins
                    // of padding / 2 on each side make an 8 dp gap between neighbours (4 dp + 4
                    // dp) and 4 dp at the row edges.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, mBtnHeight);
                    layoutParams.weight = 1;
                    layoutParams.leftMargin = layoutParams.rightMargin = padding / 2;
                    llContent.addView(button, layoutParams);
                    buttonList.add(button);
                }
            }
        }

        //创建底部选择器
        PickerOptions.Builder builder = new PickerOptions.Builder(getActivity())
                .setLevelCount(2);

        //设置选择器
        builder.setOnOptionsSelectListener(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int[] option, View v) {
                // option[0] indexes cityTree, which setSubList fills with a single root, and
                // option[1] indexes that root's children; an empty tree or an out-of-range index
                // throws and is swallowed, so the previous town is kept.
                try {
                    CityCityTree country = cityTree.get(option[0]);
                    CityCityTree province = country.getChildren().get(option[1]);

                    townName = province.getName();
                    townId = province.getTbtStandardId() + "";

                    txtLocation.setText(cityName + " " + townName);
                } catch (Exception ignored) {
                }
            }
        });

        pickerView = new OptionsPickerView(builder.build());
        //绑定数据
        pickerView.setDataSource(new PickerDataSource() {
            @Override
            public List<?> getList() {
                return cityTree;
            }

            @Override
            public List<?> getSubList(int index) {
                // An index past the end of cityTree yields null rather than throwing.
                if (index < cityTree.size()) {
                    return cityTree.get(index).getChildren();
                }
                return null;
            }

            @Override
            public List<?> getSecondSubList(int index, int index2) {
                // The picker is built with a level count of 2, so no third level is supplied.
                return null;
            }
        });

        // The show events for the confirm and close buttons are reported each time the view is
        // created.
        AppWidgetEvent event = AppWidgetShowEvent.build().setWidgetTitle("提交").setWidgetUid("company_registration_sheet_confirm_btn");
        event.putString("widget_target", isBusinessClue ? "1" : "0");
        report(event);
        report(AppWidgetShowEvent.build().setWidgetTitle("关闭").setWidgetUid("company_registration_sheet_close_btn"));
    }

    public void setABTestIsA(boolean isABTestIsA) {
        this.isABTestIsA = isABTestIsA;
    }

    public void setBtnTitle(String btnTitle) {
        this.btnTitle = btnTitle;
    }

    public void setBusinessClue(boolean businessClue) {
        isBusinessClue = businessClue;
    }

    public void setCallback(DialogResultListener callback) {
        this.callback = callback;
    }

    /**
     * Changes state only when the tree has at least one child; otherwise cityName, the town and
     * cityTree keep their previous values.
     */
    public void setSubList(CityCity city) {
        if (city != null) {
            if (city.getTree() != null) {
                if (city.getTree().getChildren() != null && !city.getTree().getChildren().isEmpty()) {
                    cityName = city.getTree().getShortName();

                    // The first child becomes the default town; if it is null, the previous town
                    // is kept while cityName and the tree are still replaced.
                    CityCityTree province = city.getTree().getChildren().get(0);
                    if (province != null) {
                        townName = province.getName();
                        townId = province.getTbtStandardId() + "";
                    }

                    // The picker's data source reads this list live, so replacing the root here
                    // changes what the picker shows even after the view exists.
                    cityTree.clear();
                    cityTree.add(city.getTree());
                }
            }
        }
    }

    /**
     * Commits a removal of this fragment before calling show(); any exception from either step is
     * swallowed, so a failed show gives the caller no signal.
     */
    public void showDialog(FragmentManager supportFragmentManager) {
        try {
            if (null != supportFragmentManager) {
                supportFragmentManager.beginTransaction().remove(this).commit();
                show();
            } else {
                show();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * True only when the user is outside the A group and TUserManager reports a logged-in user.
     */
    public boolean showPhoneNum() {
        return !isABTestIsA && TUserManager.getInstance().isLogined();
    }
}
