/*
 * Shows and edits the signed-in user's home decoration profile: city, community, home type, area,
 * way, budget, type and time. All the fields live in one TOwnDecorInfoBean, mCurrentLiveData.
 * Every input writes into it and sets its change flag, and saving sends the whole bean through
 * TUcenterApi. onCreate must build the views before initData creates the bean and fetches the
 * stored profile, which then fills the views. Leaving the page goes through onBack, which offers
 * to save when the flag is set.
 */
package com.lorvelia.housekeeper.ucenter.ui.information;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obtenor.tmui.common.pickerview.PickerOptions;
import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.api.entity.filter.TFilterCollection;
import com.lorvelia.api.entity.locale.TPoiResult;
import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.util.globalconfig.GlobalFilterItem;
import com.lorvelia.housekeeper.diary.ui.helper.CityPickerHelper;
import com.lorvelia.housekeeper.newhome.WidgetClickReporter;
import com.lorvelia.housekeeper.newucenter.TUcenterApi;
import com.lorvelia.housekeeper.newucenter.bean.TOwnDecorInfoBean;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.config.cache.CacheManager;
import common.CollectionUtils;
import app.input.DecimalInputFilter;
import netcallback.ResponseCallback;
import text.SimpleTextWatcher;
import app.toolkit.ToastUtils;
import pickerview.OptionsPickerView;
import pickerlistener.OnOptionsSelectListener;
import com.lorvelia.housekeeper.base.android.IAndroidAdapterAPI;

@Route(path = "/own/setting/home/act")
public class TOwnDecorInfoActivity extends TBaseUiActivity
        implements View.OnClickListener, IAndroidAdapterAPI {
    private static final int FIND_PROJECT_CODE = 113;

    /**
     * Appended to the area only while its field is unfocused; the area watcher strips it again
     * before parsing, so the bean never holds it.
     */
    public static final String SQUARE_METER = " ㎡";

    /**
     * Budget display suffix; like the area suffix, it is shown only while the field is unfocused
     * and is stripped before parsing.
     */
    public static final String WAN_YUAN = " 万元";

    private ConstraintLayout clArea;

    private EditText edtArea;

    private ConstraintLayout clBudget;

    private ConstraintLayout clCity;

    private ConstraintLayout clCommunity;

    private ConstraintLayout clDecorTime;

    private ConstraintLayout clDecorType;

    private ConstraintLayout clHomeType;

    private ConstraintLayout clWay;

    private EditText edtBudget;

    private TMUIRoundButton tvWay;

    private TMUIRoundButton tvHomeType;

    private TMUIRoundButton tvCity;

    private TMUIRoundButton tvCommunity;


    private View mBtnFindProject;

    private View mBtnSave;

    private TFilterCollection mFilterCollectionData;                // 筛选字段数据

    /**
     * Labels for the decoration-type buttons. A tap stores the button's position plus one, so this
     * order fixes the saved codes, e.g. the third label is saved as "3".
     */
    public final String[] DECORATION_TYPES = {"毛坯房", "旧房改造", "局部改造", "商用公装"};

    /**
     * Labels for the decoration-time buttons, encoded the same 1-based way as the decoration
     * types.
     */
    public final String[] DECORATION_TIMES = {"最近一个月", "最近一个季度", "最近半年", "半年以上"};

    private List<TMUIRoundButton> mBtnTypes;

    private List<TMUIRoundButton> mBtnTimes;

    private TMUIFloatLayout floatType;

    private TMUIFloatLayout floatTime;

    /**
     * Created on the first city tap and reused afterwards, so its provinces are loaded only once.
     */
    private CityPickerHelper helper;


    private View mStatusRootView;

    /**
     * The one bean every control reads from and writes to; it is replaced when the server returns
     * a row or the request fails, so listeners must read the field rather than keep a reference.
     */
    private TOwnDecorInfoBean mCurrentLiveData;


    /**
     * Built lazily on the first tap and then reused, so the row preselected from the current value
     * is decided only once.
     */
    private OptionsPickerView homeTypePickerView;

    private OptionsPickerView corpWayPickerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The true flag is passed to the base activity's setContentView; its meaning is defined
        // there.
        setContentView(R.layout.ucenter_activity_own_decor_info, true);
        // Loads the cached filter collection first, because the home-type picker and
        // updateTextByCurrentData look up labels in it.
        initConfig();
        intiView();
        // Runs after the views exist because the network callbacks write into them; the edit
        // listeners read mCurrentLiveData, which is created here before any user input can arrive.
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initConfig() {
        // The cache may hold nothing under this key, so the field can stay null and later readers
        // check for that.
        mFilterCollectionData = (TFilterCollection) CacheManager.getInstance().get(GlobalFilterItem.Companion.getKey());
    }

    private void intiView() {
        findMainLayoutId();
        initComponentTitle();
        initComponentLogic();
        setClick();
    }

    private void findMainLayoutId() {
        clCity = findViewById(R.id.own_decor_out_city);
        clCommunity = findViewById(R.id.own_decor_out_community);
        clHomeType = findViewById(R.id.own_decor_out_home_type);
        clArea = findViewById(R.id.own_decor_out_house_area);
        clWay = findViewById(R.id.own_decor_out_decor_way);
        clBudget = findViewById(R.id.own_decor_out_budget);
        clDecorType = findViewById(R.id.own_decor_out_decor_type);
        clDecorTime = findViewById(R.id.own_decor_out_decor_time);
        mBtnFindProject = findViewById(R.id.find_project_text);
        mBtnSave = findViewById(R.id.btn_save);

        TextView phone = findViewById(R.id.phone);
        // getUnNullUser is used so the phone label can be filled without a null check on the user.
        phone.setText(TUserManager.getInstance().getUnNullUser().getPhoneNumber());
    }


    private void setClick() {
        clCity.setOnClickListener(this);
        clCommunity.setOnClickListener(this);
        clHomeType.setOnClickListener(this);
        clWay.setOnClickListener(this);
        mBtnFindProject.setOnClickListener(this);
        mBtnSave.setOnClickListener(this);
        // The action bar may be absent; when present, its back arrow goes through onBack so
        // unsaved edits still trigger the save prompt.
        if (mBaseActionBar != null) {
            mBaseActionBar.getIvBack().setOnClickListener(v -> TOwnDecorInfoActivity.this.onBack());
        }
    }


    private void initComponentTitle() {
        setTitleInCl(clCity, "所在城市");
        setTitleInCl(clCommunity, "小区名称");
        setTitleInCl(clHomeType, "房屋户型");
        setTitleInCl(clArea, "房屋面积");
        setTitleInCl(clWay, "装修方式");
        setTitleInCl(clBudget, "装修预算");
        setTitleInCl(clDecorType, "装修类型");
        setTitleInCl(clDecorTime, "装修时间");
    }

    private void setTitleInCl(ConstraintLayout cl, String titleText) {
        // Each row is an included layout that shares the same child ids, so the title is looked up
        // inside the given row rather than in the activity.
        TextView tv = cl.findViewById(R.id.item_own_decor_info_item_title);
        if (tv == null || titleText == null) {
            return;
        }
        tv.setText(titleText);
    }


    private void initComponentLogic() {
        // 所在城市
        tvCity = clCity.findViewById(R.id.item_own_decor_info_item_content_tv);
        // 小区名称
        tvCommunity = clCommunity.findViewById(R.id.item_own_decor_info_item_content_tv);
        // 房屋户型
        tvHomeType = clHomeType.findViewById(R.id.item_own_decor_info_item_content_tv);
        // 装修方式
        tvWay = clWay.findViewById(R.id.item_own_decor_info_item_content_tv);
        clWay.findViewById(R.id.item_own_decor_info_item_right_arrow_iv).setVisibility(View.GONE);

        // 房屋面积
        edtArea = clArea.findViewById(R.id.edit_text);
        edtArea.setHint("请输入房屋的面积");
        // Only digits are accepted, so the watcher's parseInt fails only on an empty string or on
        // text carrying the unit suffix.
        edtArea.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        edtArea.addTextChangedListener(new SimpleTextWatcher() {
            // Holds the text from just before the current edit so an over-limit entry can fall
            // back to its first four characters.
            String beforeStr = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                super.beforeTextChanged(s, start, count, after);
                beforeStr = s.toString();
            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String inputStr = "";
                // The suffix is present when the field is filled while unfocused, e.g. "120 ㎡"
                // parses as 120.
                if (s.toString().endsWith(SQUARE_METER)) {
                    inputStr = s.toString().replace(SQUARE_METER, "");
                } else {
                    inputStr = s.toString();
                }

                if (!TextUtils.isEmpty(inputStr)) {
                    try {
                        int area = Integer.parseInt(inputStr);
                        // Over the limit, the value becomes the first four characters of the
                        // previous text, falling back to 9999 if those cannot be parsed. Example:
                        // "1200" followed by a typed "5" gives "12005", which is cut back to
                        // "1200". The setText call fires this watcher again with the shorter text.
                        if (area > 9999) {
                            inputStr = "9999";
                            area = 9999;
                            try {
                                inputStr = beforeStr.substring(0, 4);
                                area = Integer.parseInt(inputStr);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            edtArea.setText(inputStr);
                            ToastUtils.show("输入字数已超出限制");
                            edtArea.setSelection(inputStr.length());
                        }
                        // Reached for every parseable entry, so the bean always holds the clamped
                        // number without the suffix.
                        mCurrentLiveData.area = String.valueOf(area);
                        mCurrentLiveData.setChange(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Clearing the field also counts as an edit, so an emptied area will prompt on
                    // back.
                    mCurrentLiveData.area = "";
                    mCurrentLiveData.setChange(true);
                }
            }
        });
        // Focus swaps between the raw number and the suffixed display text. The setText calls fire
        // the watcher, which sets the change flag, so the flag is saved first and restored
        // afterwards; merely focusing the field is not an edit.
        edtArea.setOnFocusChangeListener((v, hasFocus) -> {
            boolean changed = mCurrentLiveData.isChange();
            if (hasFocus) {
                edtArea.setText(mCurrentLiveData.area);
            } else {
                if (!TextUtils.isEmpty(mCurrentLiveData.area)) {
                    edtArea.setText(mCurrentLiveData.area + SQUARE_METER);
                }
            }
            mCurrentLiveData.setChange(changed);
        });

        // 装修预算
        edtBudget = clBudget.findViewById(R.id.edit_text);
        edtBudget.setHint("多少万元");
        // Input is limited by DecimalInputFilter; the watcher below also enforces the 999.99 upper
        // bound itself.
        edtBudget.setFilters(new InputFilter[]{new DecimalInputFilter(4, 2)});
        edtBudget.addTextChangedListener(new SimpleTextWatcher() {
            String beforeStr = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                super.beforeTextChanged(s, start, count, after);
                beforeStr = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                String inputStr;
                if (s.toString().endsWith(WAN_YUAN)) {
                    inputStr = s.toString().replace(WAN_YUAN, "");
                } else {
                    inputStr = s.toString();
                }

                if (!TextUtils.isEmpty(inputStr)) {
                    try {
                        double budget = Double.parseDouble(inputStr);
                        // Over the bound, the value falls back to the first three characters of
                        // the previous text, e.g. "999.9" becomes "999", or stays 999.99 if that
                        // substring cannot be parsed. setText then fires this watcher again.
                        if (budget > 999.99) {
                            inputStr = "999.99";
                            budget = 999.99;
                            try {
                                inputStr = beforeStr.substring(0, 3);
                                budget = Double.parseDouble(inputStr);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            edtBudget.setText(inputStr);
                            ToastUtils.show("输入字数已超出限制");
                            edtBudget.setSelection(inputStr.length());
                        }

                        // Formatting with "#.##" drops trailing zeros and keeps at most two
                        // decimals, e.g. 12.50 is stored as "12.5" and 3.0 as "3".
                        mCurrentLiveData.budget = new DecimalFormat("#.##").format(budget);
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
        // Same swap between raw and suffixed text as the area field, with the change flag restored
        // afterwards.
        edtBudget.setOnFocusChangeListener((v, hasFocus) -> {
            boolean changed = mCurrentLiveData.isChange();
            if (hasFocus) {
                edtBudget.setText(mCurrentLiveData.budget);
            } else {
                if (!TextUtils.isEmpty(mCurrentLiveData.budget)) {
                    edtBudget.setText(mCurrentLiveData.budget + WAN_YUAN);
                }
            }
            mCurrentLiveData.setChange(changed);
        });


        // 装修类别
        floatType = (TMUIFloatLayout) clDecorType
                .findViewById(R.id.float_layout_own_decor_info_adapter);
        // The button list is filled by generateButtonList and then wired; its order matches
        // DECORATION_TYPES.
        mBtnTypes = new ArrayList<>();
        generateButtonList(mBtnTypes, DECORATION_TYPES, floatType);
        for (TMUIRoundButton btn : mBtnTypes) {
            btn.setOnClickListener(v -> {
                // Tapping a chip clears focus from the text fields, so their focus listeners put
                // the unit suffix back.
                clearTextViewFocus();
                // Single-choice behaviour: only the tapped button is selected. Its position plus
                // one becomes decorateType.
                for (int i = 0; i < mBtnTypes.size(); i++) {
                    TMUIRoundButton target = mBtnTypes.get(i);
                    if (v == target) {
                        target.setSelected(true);
                        mCurrentLiveData.decorateType = String.valueOf(i + 1);
                        mCurrentLiveData.setChange(true);
                    } else {
                        target.setSelected(false);
                    }
                }
            });
        }

        // 装修时间
        floatTime = (TMUIFloatLayout) clDecorTime
                .findViewById(R.id.float_layout_own_decor_info_adapter);
        mBtnTimes = new ArrayList<>();
        generateButtonList(mBtnTimes, DECORATION_TIMES, floatTime);
        // Same single-choice wiring as the type buttons, storing the 1-based position in
        // decorateTime.
        for (int i = 0; i < mBtnTimes.size(); i++) {
            mBtnTimes.get(i).setOnClickListener(v -> {
                clearTextViewFocus();
                for (int index = 0; index < mBtnTimes.size(); index++) {
                    TMUIRoundButton target = mBtnTimes.get(index);
                    if (v == target) {
                        target.setSelected(true);
                        mCurrentLiveData.decorateTime = String.valueOf(index + 1);
                        mCurrentLiveData.setChange(true);
                    } else {
                        target.setSelected(false);
                    }
                }
            });
        }
    }

    /**
     * Called by every selector so a focused area or budget field loses focus and shows its
     * suffixed text again.
     */
    private void clearTextViewFocus() {
        if (edtArea != null && edtArea.isFocused()) {
            edtArea.clearFocus();
        }
        if (edtBudget != null && edtBudget.isFocused()) {
            edtBudget.clearFocus();
        }
    }


    private void generateButtonList(List<TMUIRoundButton> list, String[] dataSource,
            TMUIFloatLayout container) {
        if (dataSource == null || list == null) {
            return;
        }
        // Clearing both the container and the list keeps list positions aligned with the labels if
        // this is called again.
        container.removeAllViews();
        list.clear();
        for (int i = 0; i < dataSource.length; i++) {
            String str = dataSource[i];
            // Inflated with no parent, then added to the container, so each label gets its own
            // view and the list keeps only the inner button.
            View view = LayoutInflater.from(this)
                    .inflate(R.layout.item_own_decor_info_select_item, null, false);
            TMUIRoundButton btn = view.findViewById(R.id.item_own_decor_info_selector_btn);
            btn.setText(str);
            btn.setIsRadiusAdjustBounds(true);
            btn.setSelected(false);
            list.add(btn);
            container.addView(view);
        }
    }

    public void initData() {
        // Gives the listeners a bean to write into before the fetch returns. If the server answers
        // with no rows, this empty bean holding just the user id is what gets edited and saved.
        mCurrentLiveData = new TOwnDecorInfoBean();
        mCurrentLiveData.userId = TUserManager.getInstance().getuid();
        getDecorInfoFromNet();
    }


    private void goToSelectCity() {
        if (helper == null) {
            helper = new CityPickerHelper(TOwnDecorInfoActivity.this,
                    new CityPickerHelper.OnCitySelectedListener() {
                        @Override
                        public void onSelected(int provinceId, @NonNull String provinceName, int cityId,
                                @NonNull String cityName) {
                            mCurrentLiveData.cityId = String.valueOf(cityId);
                            mCurrentLiveData.cityName = cityName;
                            mCurrentLiveData.setChange(true);
                            setTextInExternalSelect(tvCity, mCurrentLiveData.cityName, "所在城市");
                        }
                    });
            // The current city id is passed only when the helper is first created; later
            // selections update the bean but not the picker's initial position.
            helper.loadProvinces(mCurrentLiveData.cityId);
        }
        helper.show();
    }

    private void goToSelectCommunity() {
        // Request code 2 is the one onActivityResult checks to read the chosen community.
        TRoute.obtain("/locale/live/search/community")
                .withString("cityName", mCurrentLiveData.cityName)
                .withInt("requestCode", 2)
                .navigation(this, 2);
    }

    public void getHomeTypePicker() {
        if (homeTypePickerView == null) {
            List<TBaseFilter> options = new ArrayList<>();
            TFilterCollection config = mFilterCollectionData;
            // The index stays 0 when there is no cached config or no matching type id, so the
            // first row is then preselected.
            int index = 0;
            if (config != null && config.getHomeTypes() != null) {
                options.addAll(config.getHomeTypes());
                for (int i = 0; i < options.size(); i++) {
                    if (TextUtils.equals(options.get(i).getTypeId(), mCurrentLiveData.houseType)) {
                        index = i;
                        break;
                    }
                }
            }
            PickerOptions optionsPicker = new PickerOptions.Builder(this)
                    .setOptionsSelectListener(new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int[] selectIds, View v) {
                            if (selectIds == null || selectIds.length == 0) {
                                return;
                            }
                            int id = selectIds[0];
                            // Guards against an index the option list does not cover, e.g. an
                            // empty list when nothing was cached.
                            if (CollectionUtils.isOutOfRange(options, id)) {
                                return;
                            }
                            mCurrentLiveData.setChange(true);
                            mCurrentLiveData.houseType = options.get(id).getTypeId();
                            setTextInExternalSelect(tvHomeType, options.get(id).getValue(), "请选择户型");
                        }
                    }).setColumnCount(1).setSelectOption(index)
                    .setTitleText("请选择户型").build();
            // Built once; goToSelectHomeType relies on this method having set the field before it
            // calls show.
            homeTypePickerView = new OptionsPickerView(optionsPicker);
            homeTypePickerView.setPicker(options);
        }
    }

    private void goToSelectHomeType() {
        getHomeTypePicker();
        homeTypePickerView.show();
    }

    public void getCorpWayPicker() {
        if (corpWayPickerView == null) {
            List<TBaseFilter> options = new ArrayList<>();
            // Reads the filter collection straight from the cache rather than from
            // mFilterCollectionData, so it sees what is cached at the first tap.
            TFilterCollection config = (TFilterCollection) CacheManager.getInstance().get(GlobalFilterItem.Companion.getKey());
            int index = 0;
            if (config != null && config.getCorpTypes() != null) {
                options.addAll(config.getCorpTypes());
                for (int i = 0; i < options.size(); i++) {
                    if (TextUtils.equals(options.get(i).getTypeId(), mCurrentLiveData.contractType)) {
                        index = i;
                        break;
                    }
                }
            }
            PickerOptions cityOptions = new PickerOptions.Builder(this)
                    .setOptionsSelectListener(new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int[] selectIds, View v) {
                            if (selectIds == null || selectIds.length == 0) {
                                return;
                            }
                            int id = selectIds[0];
                            if (CollectionUtils.isOutOfRange(options, id)) {
                                return;
                            }
                            mCurrentLiveData.contractType = options.get(id).getTypeId();
                            mCurrentLiveData.setChange(true);
                            setTextInExternalSelect(tvWay, options.get(id).getValue(), "请选择装修方式");
                        }
                    }).setColumnCount(1).setSelectOption(index)
                    .setTitleText("请选择装修方式").build();
            corpWayPickerView = new OptionsPickerView(cityOptions);
            corpWayPickerView.setPicker(options);
        }
    }

    private void goToSelectCorpWay() {
        getCorpWayPicker();
        corpWayPickerView.show();
    }

    private void goToSave() {
        saveDataToService();
    }

    private void goToFindProject() {
        WidgetClickReporter.reportWidget("find_home");
        // Reports the widget click, then opens the project search through the router with the path
        // and h5url passed as encoded query parameters.
        TRoute.go("/uniapp/main?appid=__UNI__APP_ID_PLACEHOLDER"
                + "&directPath=pages%2FfindProject%2FfindProject"
                + "&h5url=to8to%3A%2F%2Ftbtrouter%2Fmyhome%2Fproject%2Fretrieve");
    }


    public void onBack() {
        // The change flag is set by every edit and cleared only after loading. With changes, the
        // user either saves (the page finishes only when the save succeeds) or discards and
        // finishes at once.
        if (checkInputContentChange()) {
            new AlertDialog.Builder(this)
                    .setMessage("是否保存此次编辑？")
                    .setPositiveButton("保存", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            saveDataToService();
                        }
                    })
                    .setNegativeButton("不保存", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    })
                    .create()
                    .show();
        } else {
            finish();
        }
    }

    @Override
    public boolean hasHandlesAdapterAndroid15APISafeAreaStatusBar() {
        return true;
    }

    @Override
    public void onBackPressed() {
        onBack();
    }

    @Override
    public void onClick(View v) {
        // Dispatches by the row or button id registered in setClick; the chip buttons and text
        // fields have their own listeners and never reach here.
        switch (v.getId()) {
            case R.id.own_decor_out_city:
                goToSelectCity();
                break;
            case R.id.own_decor_out_community:
                goToSelectCommunity();
                break;
            case R.id.own_decor_out_home_type:
                goToSelectHomeType();
                break;
            case R.id.own_decor_out_decor_way:
                goToSelectCorpWay();
                break;
            case R.id.btn_save:
                AppWidgetClickEvent.build().setPageUid(TOwnDecorInfoActivity.class).setWidgetUid("save_btn").report();
                goToSave();
                break;
            case R.id.find_project_text:
                goToFindProject();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 2 is handled; the community page returns a
        // TPoiResult in the "data" extra.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            TPoiResult item = (TPoiResult) data.getSerializableExtra("data");
            if (item != null) {
                mCurrentLiveData.communityId = item.id;
                mCurrentLiveData.communityName = item.title;
                mCurrentLiveData.setChange(true);
                setTextInExternalSelect(tvCommunity, mCurrentLiveData.communityName, "小区名称");
            }
        }
    }

    private void getDecorInfoFromNet() {
        showLoadView();
        TUcenterApi.getOwnDecorInfo(this, new ResponseCallback<TOwnDecorInfoBean.BeanList>() {
            @Override
            public void onSuccess(TOwnDecorInfoBean.BeanList data) {
                showNormalView();
                // A response without rows leaves the bean from initData in place and the views
                // untouched. Otherwise the first row replaces it.
                if (data != null && data.rows != null && data.rows.size() > 0) {
                    mCurrentLiveData = data.rows.get(0);
                    // Filling the views fires the text watchers, which set the change flag, so the
                    // flag is cleared only after the views are filled.
                    updateTextByCurrentData();
                    mCurrentLiveData.setChange(false);
                }
            }

            @Override
            public void onError(ApiError error) {
                showNetErrorView();
                // On failure, a fresh bean is seeded with the city from the shared request
                // parameters, so the page can still be edited and saved.
                createCurrentLiveData();
                updateTextByCurrentData();
                mCurrentLiveData.setChange(false);
            }
        });
    }

    private void createCurrentLiveData() {
        TOwnDecorInfoBean asOwnDecorInfo = new TOwnDecorInfoBean();
        asOwnDecorInfo.cityId = CommonParams.getPublicParams().get("cityId");
        asOwnDecorInfo.cityName = CommonParams.getPublicParams().get("cityName");
        asOwnDecorInfo.userId = TUserManager.getInstance().getuid();
        mCurrentLiveData = asOwnDecorInfo;
    }


    @Override
    public boolean onRetryStatusClick(int status) {
        // The retry reloads everything; a success replaces any edits made since the error.
        showLoadView();
        getDecorInfoFromNet();
        return true;
    }

    @Override
    @Nullable
    public View getPageStatusRootView() {
        // Looked up once and cached for the page-status handling that calls this.
        if (mStatusRootView == null) {
            mStatusRootView = findViewById(R.id.page_status_shelter);
        }
        return mStatusRootView;
    }

    private void updateTextByCurrentData() {
        // Empty values show the given placeholder label instead, via setTextInExternalSelect.
        setTextInExternalSelect(tvCity, mCurrentLiveData.cityName, "所在城市");
        setTextInExternalSelect(tvCommunity, mCurrentLiveData.communityName, "小区名称");
        // mFilterCollectionData comes from the cache in initConfig and may be null when nothing
        // is cached.
        setTextInExternalSelect(tvHomeType,
                getStringFromCollection(mFilterCollectionData == null ? null : mFilterCollectionData.getHomeTypes(), mCurrentLiveData.houseType), "请选择户型");
        setTextInExternalSelect(tvWay,
                getStringFromCollection(mFilterCollectionData == null ? null : mFilterCollectionData.getCorpTypes(), mCurrentLiveData.contractType), "请选择装修方式");
        setTextInExternalInput(edtArea, mCurrentLiveData.area, SQUARE_METER);
        setTextInExternalInput(edtBudget, mCurrentLiveData.budget, WAN_YUAN);
        // Turns the stored 1-based codes back into button selection.
        setSelectInBtnList(mBtnTypes, mCurrentLiveData.decorateType);
        setSelectInBtnList(mBtnTimes, mCurrentLiveData.decorateTime);
    }

    private void setSelectInBtnList(List<TMUIRoundButton> btnList, String selectContent) {
        clearTextViewFocus();
        if (btnList == null || btnList.size() == 0) {
            return;
        }
        int selectIndex = -1;
        try {
            // A null or non-numeric code makes parseInt throw, leaving -1, so no button is
            // selected; e.g. "2" selects index 1.
            selectIndex = Integer.parseInt(selectContent) - 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (int i = 0; i < btnList.size(); i++) {
            // Out-of-range codes simply select nothing, since no index matches.
            btnList.get(i).setSelected(i == selectIndex);
        }
    }

    private void setTextInExternalSelect(TMUIRoundButton button, String originText,
            String defaultText) {
        clearTextViewFocus();
        if (button == null) {
            return;
        }
        // The selected state marks whether the button shows a real value (true) or a placeholder
        // (false).
        if (TextUtils.isEmpty(originText)) {
            if (defaultText == null) {
                button.setText("");
            } else {
                button.setText(defaultText);
            }
            button.setSelected(false);
        } else {
            button.setText(originText);
            button.setSelected(true);
        }
    }

    private void setTextInExternalInput(EditText editText, String text, String rightContent) {
        if (editText == null) {
            return;
        }
        // Empty values clear the field; otherwise the unit suffix is appended, matching the
        // unfocused display.
        if (TextUtils.isEmpty(text)) {
            editText.setText("");
            return;
        }
        editText.setText(text + rightContent);
    }

    /**
     * Linear search by type id; returns "" both for a null list and for no match, which callers
     * treat as "not set".
     */
    String getStringFromCollection(List<TBaseFilter> dataList, String targetId) {
        if (dataList == null) {
            return "";
        }
        for (TBaseFilter filter : dataList) {
            if (TextUtils.equals(filter.getTypeId(), targetId)) {
                return filter.getValue();
            }
        }
        return "";
    }


    @Override
    public void showNoNetErrorView() {
        super.showNoNetErrorView();
        // The status view is looked up by the index the base status manager uses and given a white
        // background when it exists.
        View baseView = mPageStatusManager.getStatusView(4);
        if (baseView != null) {
            baseView.setBackgroundColor(Color.WHITE);
        }
    }

    @Override
    public void showNetErrorView() {
        super.showNetErrorView();
        // Same white background for the status view the network-error state uses.
        View baseView = mPageStatusManager.getStatusView(5);
        if (baseView != null) {
            baseView.setBackgroundColor(Color.WHITE);
        }
    }

    private boolean checkInputContentChange() {
        // Reflects every edit since the last load or reset; setting a field to its old value still
        // counts as a change.
        return mCurrentLiveData.isChange();
    }

    private void saveDataToService() {
        showTransLoadView();
        // The whole bean is sent, including fields the user never touched.
        TUcenterApi.saveDecorInfo(this, mCurrentLiveData, new ResponseCallback<String>() {
            @Override
            public void onError(ApiError error) {
                // On failure the page stays open and the change flag stays set, so a later back
                // still prompts to save.
                hideLoadView();
                ToastUtils.show("保存失败");
            }

            @Override
            public void onSuccess(String data) {
                hideLoadView();
                // RESULT_OK tells the calling screen the profile was saved before this page
                // closes.
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
