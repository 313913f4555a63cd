/*
 * Lets the user view and edit their home-decoration details (city, home type, area, budget,
 * decoration type and time), then save them and hand a summary card back to the caller. onCreate
 * runs initConfig, intiView, initData and initReport in that order: the cached filter collection
 * is loaded first, views and listeners are bound next, and only then is the shared bean
 * mCurrentLiveData created and refilled from the network. Every listener writes into that bean,
 * and validation, saving and the card message all read from it. On save the bean is validated,
 * posted, and a result Intent carrying a text message and a house-info message is set before the
 * page finishes.
 */
package com.lorvelia.housekeeper.ucenter.ui.information;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.obtenor.tmui.common.pickerview.PickerOptions;
import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.api.entity.filter.TFilterCollection;
import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.android.IAndroidAdapterAPI;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.helper.TGroupShowProviderImpl;
import com.lorvelia.housekeeper.base.util.StatusBarUtil;
import com.lorvelia.housekeeper.base.util.globalconfig.GlobalFilterItem;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;
import com.lorvelia.housekeeper.diary.ui.helper.CityPickerHelper;
import com.lorvelia.housekeeper.newucenter.TUcenterApi;
import com.lorvelia.housekeeper.newucenter.bean.TOwnDecorInfoBean;
import com.lorvelia.im.custom.message.THouseInfoMsg;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import io.rong.message.TextMessage;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.config.cache.CacheManager;


import app.input.DecimalInputFilter;

import netcallback.ResponseCallback;

import pickerlistener.OnOptionsSelectListener;

import pickerview.OptionsPickerView;

import text.SimpleTextWatcher;

import app.toolkit.ToastUtils;

/**
 * 个人装修信息界面
 */
@Route(path = "/own/choose/decor/info")
public class TOwnDecorInfoOutCastActivity extends TBaseUiActivity implements View.OnClickListener, IAndroidAdapterAPI {
    private static final int FIND_PROJECT_CODE = 0x71;

    /**
     * Order matters: a selected button stores its 1-based index as the code, and
     * getTextFromStringList maps that code back here, so reordering changes what saved codes mean.
     */
    public final String[] DECORATION_TYPES = {"毛坯房", "旧房改造", "局部改造", "商用公装"};
    public final String[] DECORATION_TIMES = {"最近一个月", "最近一个季度", "最近半年", "半年以上"};
    /**
     * Suffixes appended for display only; the watchers strip them again so the bean keeps bare
     * numbers.
     */
    public final static String WAN_YUAN = " 万元";
    public final static String SQUARE_METER = " ㎡";


    private ConstraintLayout clCity;
    private ConstraintLayout clHomeType;
    private ConstraintLayout clArea;
    private ConstraintLayout clBudget;
    private ConstraintLayout clDecorType;
    private ConstraintLayout clDecorTime;
    private TMUIRoundButton tvCity;
    private TMUIRoundButton tvHomeType;
    private EditText edtArea;
    private EditText edtBudget;
    private List<TMUIRoundButton> mBtnTypes;
    private List<TMUIRoundButton> mBtnTimes;
    private TMUIFloatLayout floatType;
    private TMUIFloatLayout floatTime;
    private View mBtnSave;

    /**
     * Shared form state written by every listener and read by validation, save and the card
     * message; it is null until initData runs, so no listener may fire before that.
     */
    private TOwnDecorInfoBean mCurrentLiveData;

    /**
     * Cached home-type filters; may be null when nothing is cached, which every reader guards
     * against.
     */
    private TFilterCollection mFilterCollectionData;

    private TBaseActionBar mActionBar;
    /**
     * Present only when the caller passed it; it gates the extra show and click reports.
     */
    private Bundle imPageCycleEventBundleData;

    /**
     * Built lazily once by getHomeTypePicker and reused afterwards.
     */
    private OptionsPickerView homeTypePickerView;//户型选择
    private CityPickerHelper helper;

    /**
     * 初始化页面主布局
     */
    private void findMainLayoutId() {
        mActionBar = findViewById(R.id.actionbar);
        clCity = findViewById(R.id.own_decor_out_city);
        clHomeType = findViewById(R.id.own_decor_out_home_type);
        clArea = findViewById(R.id.own_decor_out_house_area);
        clBudget = findViewById(R.id.own_decor_out_budget);
        clDecorType = findViewById(R.id.own_decor_out_decor_type);
        clDecorTime = findViewById(R.id.own_decor_out_decor_time);
        mBtnSave = findViewById(R.id.btn_save);

        TextView mTvPhoneNumber = findViewById(R.id.phone);
        // Reads the phone from the user manager; this same number is later put into the card
        // message.
        String phone = TUserManager.getInstance().getUnNullUser().getPhoneNumber();
        mTvPhoneNumber.setText(phone);

        // Needs mActionBar, so it must run after the action bar lookup above.
        initStausBar();
    }


    /**
     * 逻辑部分的初始化
     */
    private void initComponentLogic() {
        tvCity = clCity.findViewById(R.id.item_own_decor_info_item_content_tv);
        tvHomeType = clHomeType.findViewById(R.id.item_own_decor_info_item_content_tv);
        edtArea = clArea.findViewById(R.id.edit_text);
        edtArea.setHint("请输入房屋的面积");
        // Only digits can be typed, so Integer.parseInt below fails only on the displayed suffix
        // or on empty text.
        edtArea.setKeyListener(DigitsKeyListener.getInstance("0123456789"));//设置只输入“0123456789”
        edtArea.addTextChangedListener(new SimpleTextWatcher() {
            String previousText = "";
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                super.beforeTextChanged(s, start, count, after);
                // Keeps the text as it was before the edit so an over-limit value can fall back to
                // its first four characters.
                previousText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String subStr = "";
                // When focus leaves, the field shows e.g. "120 ㎡"; stripping the suffix keeps the
                // bean at "120" when that text passes through here.
                if(s.toString().endsWith(SQUARE_METER)){
                    subStr = s.toString().replace(SQUARE_METER, "");
                } else {
                    subStr = s.toString();
                }
                if (!TextUtils.isEmpty(subStr)) {
                    try {
                        int tmpInt = Integer.parseInt(subStr);
                        if (tmpInt > 9999) {
                            try {
                                // Example: typing a fifth digit turns "1234" into "12345", which
                                // exceeds 9999, so the text falls back to "1234"; if the earlier
                                // text had fewer than four characters, substring throws and the
                                // value is capped at "9999".
                                subStr = previousText.substring(0, 4);
                                tmpInt = Integer.parseInt(subStr);
                            } catch (Exception e) {
                                e.printStackTrace();
                                subStr = "9999";
                                tmpInt = 9999;
                            }
                            // setText runs this watcher again with the shortened text, which is
                            // within range and stored normally.
                            edtArea.setText(subStr);
                            ToastUtils.show("输入字数已超出限制");
                            edtArea.setSelection(subStr.length());
                        }
                        mCurrentLiveData.area = String.valueOf(tmpInt);
                        mCurrentLiveData.setChange(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    mCurrentLiveData.area = "";
                    mCurrentLiveData.setChange(true);
                }
            }
        });
        // On focus the bare number is shown for editing; on blur the suffix is added back, and the
        // watcher strips it again so the bean is unaffected.
        edtArea.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                edtArea.setText(mCurrentLiveData.area);
            } else {
                if (!TextUtils.isEmpty(mCurrentLiveData.area)) {
                    edtArea.setText(mCurrentLiveData.area + SQUARE_METER);
                }

            }
        });
        edtBudget = clBudget.findViewById(R.id.edit_text);
        edtBudget.setHint("包含硬/软装费、人工费等");
        // Input is limited by DecimalInputFilter; the value check below still caps it at 999.99.
        edtBudget.setFilters(new InputFilter[]{new DecimalInputFilter(4,2)});
        edtBudget.addTextChangedListener(new SimpleTextWatcher() {
            String previousText = "";
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                super.beforeTextChanged(s, start, count, after);
                previousText = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                String subStr = "";
                if(s.toString().endsWith(WAN_YUAN)){
                    subStr = s.toString().replace(WAN_YUAN, "");
                } else {
                    subStr = s.toString();
                }
                if (!TextUtils.isEmpty(subStr)) {
                    try {
                        double tmpDouble = Double.parseDouble(subStr);

                        if (tmpDouble > 999.99) {
                            try {
                                // Example: "123.4" growing to "1234.5" exceeds 999.99, so the
                                // earlier text is cut to "123"; if it was shorter than three
                                // characters the value becomes 999.99.
                                subStr = previousText.substring(0, 3);
                                tmpDouble = Double.parseDouble(subStr);
                            } catch (Exception e) {
                                e.printStackTrace();
                                subStr = "999.99";
                                tmpDouble = 999.99;
                            }
                            edtBudget.setText(subStr);
                            ToastUtils.show("输入字数已超出限制");
                            edtBudget.setSelection(subStr.length());
                        }
                        // Stores at most two decimals without trailing zeros, e.g. 12.50 becomes
                        // "12.5" and 3.0 becomes "3".
                        DecimalFormat decimalFormat = new DecimalFormat("#.##");
                        mCurrentLiveData.budget = decimalFormat.format(tmpDouble);
                        mCurrentLiveData.setChange(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    mCurrentLiveData.budget = "";
                    mCurrentLiveData.setChange(true);
                }
            }
        });

        edtBudget.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                edtBudget.setText(mCurrentLiveData.budget);
            } else {
                if (!TextUtils.isEmpty(mCurrentLiveData.budget)) {
                    edtBudget.setText(mCurrentLiveData.budget + WAN_YUAN);
                }
            }
        });

        // Shows the hint that marks budget as optional; checkCommitInvalid does not require it.
        View optionHintTv = clBudget.findViewById(R.id.optional_hint_text);
        optionHintTv.setVisibility(View.VISIBLE);

        floatType = clDecorType.findViewById(R.id.float_layout_own_decor_info_adapter);
        mBtnTypes = new ArrayList<>();
        generateButtonList(mBtnTypes, DECORATION_TYPES, floatType);
        for (TMUIRoundButton btn : mBtnTypes) {
            // Single-choice group: the clicked button is selected, all others are cleared, and its
            // index plus one is stored, e.g. the third button stores "3".
            btn.setOnClickListener(v -> {
                // Clearing focus makes the text fields show their suffixed form before the
                // selection changes.
                clearTextViewFocus();
                for (int i = 0; i < mBtnTypes.size(); i++) {
                    TMUIRoundButton btnTmp = mBtnTypes.get(i);
                    if (v == btnTmp) {
                        btnTmp.setSelected(true);
                        mCurrentLiveData.decorateType = String.valueOf(i + 1);
                    } else {
                        btnTmp.setSelected(false);
                    }
                }
            });
        }
        floatTime = clDecorTime.findViewById(R.id.float_layout_own_decor_info_adapter);
        mBtnTimes = new ArrayList<>();
        generateButtonList(mBtnTimes, DECORATION_TIMES, floatTime);
        for (TMUIRoundButton btn : mBtnTimes) {
            btn.setOnClickListener(v -> {
                clearTextViewFocus();
                for (int i = 0; i < mBtnTimes.size(); i++) {
                    TMUIRoundButton btnTmp = mBtnTimes.get(i);
                    if (v == btnTmp) {
                        btnTmp.setSelected(true);
                        mCurrentLiveData.decorateTime = String.valueOf(i + 1);
                    } else {
                        btnTmp.setSelected(false);
                    }
                }
            });
        }
    }

    private void initComponentTitle() {
        setTitleInCl(clCity, "所在城市");
        setTitleInCl(clHomeType, "房屋户型");
        setTitleInCl(clArea, "房屋面积");
        setTitleInCl(clBudget, "装修预算");
        setTitleInCl(clDecorType, "装修类型");
        setTitleInCl(clDecorTime, "装修时间");
    }

    private void initConfig() {
        // The cast can yield null when the key is not cached; no home-type lookup can then
        // succeed.
        this.mFilterCollectionData = (TFilterCollection) CacheManager.getInstance().get(GlobalFilterItem.Companion.getKey());
    }

    private void initReport() {
        // The show event is reported only when the caller supplied this bundle.
        imPageCycleEventBundleData = getIntentCompat().getBundleExtra("imPageCycleEventBundleData");
        if (imPageCycleEventBundleData != null) {
            AppWidgetShowEvent.build()
                    .setPageUid(TOwnDecorInfoOutCastActivity.class)
                    .setWidgetUid("v11_im_improve_house_info_send_btn")
                    .setBundle(imPageCycleEventBundleData)
                    .report();
        }
    }

    /**
     * Makes the status bar transparent and pushes the action bar down by the status-bar height so
     * it is not drawn under it.
     */
    private void initStausBar() {
        int statusHeight = StatusBarUtil.getStatusBarHeight(this);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarColorCompat(this, Color.TRANSPARENT);

        mActionBar.setBgColor(getResources().getColor(R.color.transparent));
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mActionBar.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, statusHeight, layoutParams.rightMargin, layoutParams.bottomMargin);
        mActionBar.requestLayout();
    }


    private void intiView() {
        findMainLayoutId();
        initComponentTitle();
        initComponentLogic();
        setClick();

    }

    private void setClick() {
        clCity.setOnClickListener(this);
        clHomeType.setOnClickListener(this);
        mBtnSave.setOnClickListener(this);

        mActionBar.setOnTitleBarClickListener((view, action, tabId, data) -> {
            // Only action 7 closes the page; every other title-bar action is ignored.
            if (action == 7) {
                finish();
            }
        });
    }

    /**
     * Sets defaults from the user id and the public city params so the form has a city even if the
     * network request returns nothing.
     */
    public void initData() {
        mCurrentLiveData = new TOwnDecorInfoBean();
        mCurrentLiveData.userId = TUserManager.getInstance().getuid();
        mCurrentLiveData.cityId = CommonParams.getPublicParams().get("cityId");
        mCurrentLiveData.cityName = CommonParams.getPublicParams().get("cityName");
        // The request is asynchronous; until it returns, the form shows whatever the views hold
        // after initialization.
        getDecorInfoFromNet();
    }


    /**
     * Linear search that returns the value of the first filter whose type id matches; a null list
     * or no match gives "".
     */
    String getStringFromCollection(List<TBaseFilter> list, String typeId) {
        if (list == null) {
            return "";
        }
        for (TBaseFilter filter : list) {
            if (TextUtils.equals(filter.getTypeId(), typeId)) {
                return filter.getValue();
            }
        }
        return "";
    }

    private void generateButtonList(List<TMUIRoundButton> extBtnList, String[] objStrings, TMUIFloatLayout extFloatLayout) {
        // Clears the layout and the list first so a repeated call replaces the buttons instead of
        // adding duplicates; a null array or list leaves everything as it was.
        if (objStrings != null && extBtnList != null) {
            extFloatLayout.removeAllViews();
            extBtnList.clear();
            for (int i = 0; i < objStrings.length; i++) {
                String objString = objStrings[i];
                View inflate = LayoutInflater.from(TOwnDecorInfoOutCastActivity.this).inflate(R.layout.item_own_decor_info_out_cast_select_item, null, false);
                TMUIRoundButton btn = (TMUIRoundButton) inflate.findViewById(R.id.item_own_decor_info_selector_btn);
                btn.setText(objString);
                btn.setIsRadiusAdjustBounds(true);
                btn.setSelected(false);
                extBtnList.add(btn);
                extFloatLayout.addView(inflate);
            }
        }
    }

    private void getDecorInfoFromNet() {
        TUcenterApi.getOwnDecorInfo(this, new ResponseCallback<TOwnDecorInfoBean.BeanList>() {
            @Override
            public void onSuccess(TOwnDecorInfoBean.BeanList beanList) {
                // An empty or missing result keeps the default bean from initData and leaves the
                // form untouched.
                if (beanList != null && beanList.rows != null && beanList.rows.size() > 0) {
                    // Only the first row is used; the bean from initData is replaced as a whole.
                    mCurrentLiveData = beanList.rows.get(0);
                    Log.i("osmd", new Gson().toJson(mCurrentLiveData));
                    updateTextByCurrentData();
                }
            }

            @Override
            public void onError(ApiError error) {
                // On error a fresh default bean is created and the form is redrawn from it, so
                // stale input is cleared.
                createCurrentLiveData();
                updateTextByCurrentData();
            }
        });
    }

    /**
     * Same defaults as initData, without starting a request.
     */
    private void createCurrentLiveData() {
        mCurrentLiveData = new TOwnDecorInfoBean();
        mCurrentLiveData.cityId = CommonParams.getPublicParams().get("cityId");
        mCurrentLiveData.cityName = CommonParams.getPublicParams().get("cityName");
        mCurrentLiveData.userId = TUserManager.getInstance().getuid();
    }

    /**
     * This decodes a 1-based index string into the matching label. A value that does not parse,
     * such as null or empty input, yields "", as does an out-of-range number.
     */
    private String getTextFromStringList(String[] objStrings, String userInputDt) {
        int cnt = 0;
        try {
            cnt = Integer.parseInt(userInputDt);
        } catch (Exception ignored) {

        }

        // Example: "2" returns the second label; "0" or "5" with four labels returns "".
        if (cnt >= 1 && cnt <= objStrings.length) {
            return objStrings[cnt - 1];
        } else {
            return "";
        }
    }

    private void clearTextViewFocus() {
        if (edtArea != null) edtArea.clearFocus();
        if (edtBudget != null) edtBudget.clearFocus();
    }

    // 装载填写的数据
    private void updateTextByCurrentData() {
        // Writing the text fields below triggers their watchers, which copy the same values back
        // into the bean.
        setTextInExternalSelect(tvCity, mCurrentLiveData.cityName, "所在城市");
        // mFilterCollectionData comes from the cache in initConfig and may be null when nothing
        // is cached.
        setTextInExternalSelect(tvHomeType, getStringFromCollection(mFilterCollectionData == null ? null : mFilterCollectionData.getHomeTypes(), mCurrentLiveData.houseType), "请选择户型");
        setTextInExternalInput(edtArea, mCurrentLiveData.area, SQUARE_METER);
        setTextInExternalInput(edtBudget, mCurrentLiveData.budget, WAN_YUAN);
        setSelectInBtnList(mBtnTypes, mCurrentLiveData.decorateType);
        setSelectInBtnList(mBtnTimes, mCurrentLiveData.decorateTime);
    }

    /**
     * Builds the picker once from a copy of the cached home types; the preselected row is taken
     * from the house type at build time, or -1 when it has no match.
     */
    public void getHomeTypePicker(){
        if(homeTypePickerView==null){
            List<TBaseFilter> homeTypes = new ArrayList<>();
            TFilterCollection filterCollection = this.mFilterCollectionData;
            int identify = -1;
            if (filterCollection != null && filterCollection.getHomeTypes() != null) {
                homeTypes.addAll(filterCollection.getHomeTypes());
                for (int i = 0; i < homeTypes.size(); i++) {
                    if (TextUtils.equals(homeTypes.get(i).getTypeId(), mCurrentLiveData.houseType)) {
                        identify = i;
                        break;
                    }
                }
            }
            PickerOptions pickerOptions = new PickerOptions.Builder(this)
                    .setOptionsSelectListener(new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int[] options1, View v) {
                            if(options1!=null && options1.length!=0){
                                // The picked row index is used directly into the same homeTypes
                                // list the picker was given.
                                int i = options1[0];
                                mCurrentLiveData.setChange(true);
                                mCurrentLiveData.houseType = homeTypes.get(i).getTypeId();
                                setTextInExternalSelect(tvHomeType, homeTypes.get(i).getValue(), "请选择户型");
                            }
                        }
                    })
                    .setColumnCount(1)
                    .setSelectOption(identify)
                    .setTitleText("请选择户型").build();
            this.homeTypePickerView = new OptionsPickerView(pickerOptions);
            this.homeTypePickerView.setPicker(homeTypes);
        }
    }

    private void setSelectInBtnList(List<TMUIRoundButton> extBtnList, String selectInfo) {
        // Clears text focus even when the list is empty.
        clearTextViewFocus();
        if (extBtnList == null || extBtnList.size() == 0) {
            return;
        }

        int tmpInt;
        try {
            // Converts the 1-based code to an index: "2" selects the second button; a null or
            // non-numeric code gives -1, so all buttons are cleared.
            tmpInt = Integer.parseInt(selectInfo);
            tmpInt = tmpInt - 1;
        } catch (Exception e) {
            e.printStackTrace();
            tmpInt = -1;
        }
        for (int i = 0; i < extBtnList.size(); i++) {
            extBtnList.get(i).setSelected(i == tmpInt);
        }
    }


    /**
     * An empty value shows nothing instead of a bare suffix, e.g. area "" stays empty rather than
     * showing " ㎡".
     */
    private void setTextInExternalInput(EditText extEI, String contentInfo, String postfixStr) {
        if (extEI == null) {
            return;
        }

        if (TextUtils.isEmpty(contentInfo)) {
            extEI.setText("");
        } else {
            extEI.setText(contentInfo + postfixStr);
        }
    }

    private void setTextInExternalSelect(TMUIRoundButton extBtn, String contentInfo, String nullInfo) {
        clearTextViewFocus();
        if (extBtn == null) {
            return;
        }

        // The selected state marks a filled value; the placeholder text is shown unselected.
        if (TextUtils.isEmpty(contentInfo)) {
            if (nullInfo == null) {
                extBtn.setText("");
            } else {
                extBtn.setText(nullInfo);
            }
            extBtn.setSelected(false);
        } else {
            extBtn.setText(contentInfo);
            extBtn.setSelected(true);
        }
    }


    private void setTitleInCl(ConstraintLayout extCl, String titleInfo) {
        TextView textViewTmp = extCl.findViewById(R.id.item_own_decor_info_item_title);
        if (textViewTmp != null && titleInfo != null) {
            textViewTmp.setText(titleInfo);
        }
    }


    private void goToSelectHomeType() {
        getHomeTypePicker();
        // getHomeTypePicker guarantees the picker exists before show is called.
        homeTypePickerView.show();
    }

    private void goToSelectCity() {
        // The helper is created once, and provinces are loaded for the city id held at that
        // moment; later openings reuse it.
        if(helper==null){
            this.helper = new CityPickerHelper(this, (provinceId, provinceName, cityId, cityName) -> {
                // The city id from the picker is stored as a string to match the bean.
                mCurrentLiveData.cityId = String.valueOf(cityId);
                mCurrentLiveData.cityName = cityName;
                mCurrentLiveData.setChange(true);
                setTextInExternalSelect(tvCity, mCurrentLiveData.cityName, "所在城市");
            });
            this.helper.loadProvinces(mCurrentLiveData.cityId);
        }
        this.helper.show();
    }

    @Override
    public boolean hasHandlesAdapterAndroid15APISafeAreaStatusBar() {
        // Keeps the interface's default behaviour.
        return IAndroidAdapterAPI.super.hasHandlesAdapterAndroid15APISafeAreaStatusBar();
    }

    /**
     * 提交前置判断
     *
     * @return true 有错误 false 正常
     */
    private boolean checkCommitInvalid() {
        String errMsg = "";
        String cityName = mCurrentLiveData.cityName;
        // The house type passes only if its id is found in the cached filters, so a null cache
        // always fails this check.
        String houseType = getStringFromCollection(mFilterCollectionData == null ? null : mFilterCollectionData.getHomeTypes(), mCurrentLiveData.houseType);
        String area = mCurrentLiveData.area;
        String decTypeInfo = getTextFromStringList(DECORATION_TYPES, mCurrentLiveData.decorateType);
        String decTimeInfo = getTextFromStringList(DECORATION_TIMES, mCurrentLiveData.decorateTime);
        // Each failing check overwrites errMsg, so only the last failure is shown; e.g. missing
        // city and missing area show "请填写房屋面积".
        if (TextUtils.isEmpty(cityName)) {
            errMsg = "请选择城市";
        }
        if (TextUtils.isEmpty(houseType)) {
            errMsg = "请选择户型";
        }
        // An area of "0", empty or unparseable fails here.
        if (!parseDoublePositive(area)) {
            errMsg = "请填写房屋面积";
        }
        if (TextUtils.isEmpty(decTypeInfo)) {
            errMsg = "请选择装修类型";
        }
        if (!TextUtils.isEmpty(errMsg)) {
            ToastUtils.show(errMsg);
            return true;
        }
        return false;
    }

    /**
     * Null or unparseable input leaves the value at 0 and returns false.
     */
    boolean parseDoublePositive(String in) {
        double tmpDOut = 0;

        try {
            tmpDOut = Double.parseDouble(in);
        } catch (Exception ignored) {

        }

        return tmpDOut > 0;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.own_decor_out_city) {
            goToSelectCity();
        } else if (id == R.id.own_decor_out_home_type) {
            goToSelectHomeType();
        } else if (id == R.id.btn_save) {
            // This click is reported before validation, so it is counted even when the save is
            // rejected.
            AppWidgetClickEvent.build()
                    .setPageUid(TOwnDecorInfoOutCastActivity.class)
                    .setWidgetUid("send_btn").report();

            if (checkCommitInvalid()) {//前置判断
                return;
            }
            if (imPageCycleEventBundleData != null) {
                AppWidgetClickEvent.build()
                        .setPageUid(TOwnDecorInfoOutCastActivity.class)
                        .setWidgetUid("v11_im_improve_house_info_send_btn")
                        .setBundle(imPageCycleEventBundleData).report();
            }
            // Runs only after validation passes.
            try2commit();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ucenter_activity_own_decor_info_out_cast);
        // Must precede intiView and initData: the filter cache is read when the form is filled and
        // the picker is built.
        initConfig();
        intiView();
        initData();
        initReport();
    }

    private void try2commit() {
        // The save is asynchronous and sendCardMsg runs straight away, so the result Intent is
        // already set when either callback calls finish.
        saveDataToService();
        sendCardMsg();
    }

    private void saveDataToService() {
        showLoadView();
        TUcenterApi.saveDecorInfo(this, mCurrentLiveData, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String returnBoolean) {
                hideLoadView();
                finish();
            }

            @Override
            public void onError(ApiError error) {
                hideLoadView();
                ToastUtils.show("保存失败");
                // The page closes even on failure, with the result Intent from sendCardMsg still
                // in place.
                finish();
            }
        });
    }

    private void sendCardMsg() {
        List<TBaseFilter> filters = new ArrayList<>();
        String cityName = mCurrentLiveData.cityName;
        String houseType = getStringFromCollection(mFilterCollectionData == null ? null : mFilterCollectionData.getHomeTypes(), mCurrentLiveData.houseType);
        // The unit is appended here for the card; validation has already ensured area is a
        // positive number.
        String area = mCurrentLiveData.area + "m²";
        String budget = mCurrentLiveData.budget;
        String decTypeInfo = getTextFromStringList(DECORATION_TYPES, mCurrentLiveData.decorateType);
        String decTimeInfo = getTextFromStringList(DECORATION_TIMES, mCurrentLiveData.decorateTime);
        filters.add(new TBaseFilter("所在城市", cityName));
        filters.add(new TBaseFilter("房屋户型", houseType));
        filters.add(new TBaseFilter("房屋面积", area));
        filters.add(new TBaseFilter("装修类型", decTypeInfo));
        String mPhoneNumber = TUserManager.getInstance().getUnNullUser().getPhoneNumber();
        filters.add(new TBaseFilter("手机号码", mPhoneNumber));
        // The card lists city, home type, area, decoration type and phone number.
        THouseInfoMsg houseInfoMsg = TGroupShowProviderImpl.createHouseInfoMsg("房屋信息", "", null, filters);
        Intent intent = new Intent();

        intent.putExtra("flag_text", TextMessage.obtain("您好，这是我的装修信息"));
        intent.putExtra("flag_data", houseInfoMsg);
        // The text message and the house-info card are returned to the caller together under these
        // two keys.
        setResult(RESULT_OK, intent);

    }
}
