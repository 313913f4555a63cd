/*
 * Screen for creating a residential compound (request flag 2) or a decoration company (flag 1)
 * from a name and a place, and returning the new entry to the caller. Setup fills in the name from
 * the "keyword" extra. It fills in the address from the cached location, or starts locating and
 * fills it in later from onSuccess. Tapping the address opens a three-column province, city and
 * town picker over the list loaded in initData, and every one of these paths writes the shared
 * province and city fields. The confirm button runs the Saripaar validator; on success it posts
 * LiveApi.createItem, and the response handler returns a TPoiResult with RESULT_OK and finishes.
 */
package com.lorvelia.housekeeper.diary.ui.diary;

import com.lorvelia.housekeeper.base.core.TUserManager;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.database.entity.TLocation;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mobsandgeeks.saripaar.Rule;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Required;
import com.lorvelia.api.LiveApi;
import com.lorvelia.api.entity.locale.TPoiResult;
import com.lorvelia.api.network.ResponseCallback;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.steward.request.ActivityResponseHandler;
import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import android.widget.NumberPicker;
import com.lorvelia.housekeeper.base.custom.TParentFocusEditView;
import com.lorvelia.housekeeper.base.entity.TProvinceStandard;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.util.globalconfig.LocalDistrictConfig;
import com.lorvelia.steward.util.DialogUtil;
import common.ToastUtils;

import app.location.LocationCallback;
import app.location.LocationService;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建直播小区、公司
 *
 */
public class TLiveCreateActivity extends BaseActivity implements LocationCallback {
    /**
     * Checked by the Saripaar validator; order 1 puts this rule ahead of the address rule, so an
     * empty name is reported first.
     */
    @Required(messageResId = R.string.form_tip_empty, order = 1)
    private TParentFocusEditView mName;

    /**
     * The address view must hold text before creation goes ahead, so a place must first come from
     * the cached location, onSuccess, the picker or the city result.
     */
    @Required(message = "请选择城市", order = 2)
    private TextView mAddress;

    /**
     * Read from the "requestCode" extra; it picks the title and is sent as the first argument to
     * LiveApi.createItem.
     */
    private int mRequestFlag;
    private static final int REQUEST_CODE_CITY = 100;
    /**
     * Set in initView; onSuccess reads this service's cached location rather than the location it
     * is handed.
     */
    private LocationService tLocationManager;

    /**
     * requestFlag serves twice: as the "requestCode" extra that this screen reads back into
     * mRequestFlag, and as the request code the caller's onActivityResult receives; parentName
     * arrives as "keyword" and fills in the name.
     */
    public static void startForResult(Activity activity, String parentName, int requestFlag) {

        Intent intent = new Intent();
        intent.setClass(activity, TLiveCreateActivity.class);
        intent.putExtra("requestCode", requestFlag);
        intent.putExtra("keyword", parentName);
        activity.startActivityForResult(intent, requestFlag);
    }

    private Validator validator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diary_activity_live_create);
        // initView runs before initData, so provinces is still null during setup; it is only read
        // later, when the address is tapped.
        initView();
        initData();
    }

    @Override
    public void initData() {
        // The province / city / town tree that the main app caches (steward's CityDataManager).
        provinces = new ArrayList<>();
        List<? extends TProvinceStandard> districts = new LocalDistrictConfig().getData();
        if (districts != null) {
            provinces.addAll(districts);
        }
    }

    @Override
    public void initView() {
        if (actionBar != null) {
            actionBar.hide();
        }
        TMUIActionBar mActionBar = (TMUIActionBar) findView(R.id.main_title_bar);
        mActionBar.setShowRightTxt(true);
        mActionBar.getTvRight().setText("确定");
        mActionBar.setOnActionBarClickListener(new TMUIActionBar.OnActionBarClickListener() {
            @Override
            public void onActionBarClick(View v, int identify) {
                // Only action bar clicks with identify 3 start validation; every other identify is
                // ignored here.
                if (identify != 3) {
                    return;
                }
                validator.validate();
            }
        });

        validator = new Validator(this);
        // Built once and reused by every createItem call; on success result.getData() becomes the
        // new entry's id.
        final ResponseCallback callback = new ActivityResponseHandler<TLiveCreateActivity, String>(
                TLiveCreateActivity.this, false) {
            @Override
            public void onActivityResponse(TLiveCreateActivity activity,
                          TDataResult<String> result) {
                super.onActivityResponse(activity, result);
                TPoiResult data = new TPoiResult();
                data.id = result.getData();
                // The name is read again when the response arrives, so the returned title is the
                // trimmed text in the field at that moment, and city is the field's value at that
                // moment too.
                data.title = mName.getText().toString().trim();
                data.city = city;
                // 返回上个页面
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The caller reads the TPoiResult from the "data" extra; setResult comes before
                // finish so the result is delivered when this screen closes.
                bundle.putSerializable("data", data);
                intent.putExtras(bundle);
                TUserManager.getInstance().getUser().setNeedUpdateUserInfo("0");
                setResult(Activity.RESULT_OK, intent);
                finish();
                if (mRequestFlag == 2) {
                } else if (mRequestFlag == 1) {
                }


            }
        };

        validator.setValidationListener(new Validator.ValidationListener() {
            @Override
            public void onValidationSucceeded() {
                // province and city are the values last written by the cached location, onSuccess,
                // the picker dialog or, for province only, onActivityResult; mRequestFlag picks
                // which kind of entry is created.
                hideSoftInput();
                String name = mName.getText().toString().trim();
                String location = mAddress.getText().toString();
                showLoadView();
                LiveApi.createItem(mRequestFlag, name, province, city, callback);
            }

            @Override
            public void onValidationFailed(View failedView,
                                           Rule<?> failedRule) {
                // A name failure focuses the field and shows an inline error; an address failure
                // also shows a toast, since the address view is tapped rather than typed into.
                String message = failedRule.getFailureMessage();
                switch (failedView.getId()) {
                    case R.id.name:
                        EditText v = (EditText) failedView;
                        v.requestFocus();
                        v.setError(message);
                        break;

                    case R.id.address:// 地址
                        ToastUtils.showToast(message);
                        mAddress.setError(message);
                        break;
                    default:
                        break;
                }

            }
        });
        // Flag 2 titles the screen for creating a residential compound and flag 1 for a decoration
        // company; any other value keeps the layout's title.
        mRequestFlag = getIntent().getIntExtra("requestCode", 0);
        keyword = getIntent().getStringExtra("keyword");
        if (mRequestFlag == 2) {
            mActionBar.setTitle("创建小区");

        } else if (mRequestFlag == 1) {
            mActionBar.setTitle("创建装修公司");

        }
        // The views are bound after the validator and listeners are set up, which works because
        // the listeners only touch them on later clicks and responses.
        mName = (TParentFocusEditView) findView(R.id.name);
        mAddress = (TextView) findView(R.id.address);
        if (!TextUtils.isEmpty(keyword)) {
            mName.setText(keyword);
        }
        // With a cached fix the address reads "province city district", so P, C and D give "P C
        // D"; without one this screen registers as a callback and starts locating, and onSuccess
        // fills the fields later.
        String location = null;
        tLocationManager = LocationManager2.getInstance().getLocationService(this);
        if (tLocationManager.getCachedLocation() != null) {
            location = tLocationManager.getCachedLocation().getProvince()
                    + " "
                    + tLocationManager.getCachedLocation().getCity()
                    + " "
                    + tLocationManager.getCachedLocation().getDistrict();
            // province is taken from the cache only when that value is non-empty; otherwise the
            // field keeps its earlier value.
            if (!TextUtils.isEmpty(tLocationManager.getCachedLocation().getProvince())) {
                province = tLocationManager.getCachedLocation().getProvince();
            }
        } else {
            tLocationManager = LocationManager2.getInstance().getLocationService(this);
            tLocationManager.addCallback(this);
            tLocationManager.startLocating(getApplicationContext());

        }
        // location is non-null only on the cached branch, so getCachedLocation below is non-null;
        // the concatenation always contains spaces, so that branch always passes this check.
        if (!TextUtils.isEmpty(location)) {
            mAddress.setText(location);
            // In this case city holds only the cached city name.
            city = tLocationManager.getCachedLocation().getCity();
        }

        // The temp2 listener only forwards the click to the GrowingIO agent.
        findView(R.id.temp2).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
            }
        });
        mAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Focus moves to the city view and the keyboard closes before the picker dialog
                // opens.
                findView(R.id.city).requestFocus();
                hideSoftInput();
                showProvinceDialog();

            }
        });
    }

    /**
     * The last* fields record the indices at the moment the dialog opens; the cur* fields are the
     * live picker indices and are kept across openings, so the dialog reopens at the previous
     * choice.
     */
    private int lastProvince;
    private int lastCity;
    private int lastTown;
    /**
     * These are the province and city names sent with createItem; city holds only the city name,
     * never the full address text.
     */
    private String province;
    String city;
    private int curProvince;
    private int curCity;
    private int curTown;
    private List<TProvinceStandard> provinces;

    /**
     * Builds a dialog of three linked NumberPickers that index provinces, its children and their
     * children through curProvince, curCity and curTown. It returns without a dialog while
     * provinces is empty, which is the case when initData found no district data.
     */
    private void showProvinceDialog() {
        if (provinces.isEmpty()) {
            return;
        }
        lastProvince = curProvince;
        lastCity = curCity;
        lastTown = curCity;
        View threePickView = View.inflate(this, R.layout.three_number_pick_view, null);
        final NumberPicker numberPicker1 = (NumberPicker) threePickView.findViewById(R.id.one_number_picker);
        numberPicker1.setMinValue(0);
        // Each column ranges over indices, and the formatters map each index to a name; for a
        // province with three cities the second column runs from 0 to 2.
        numberPicker1.setMaxValue(provinces.size() - 1);
        numberPicker1.setValue(curProvince);
        numberPicker1.setWrapSelectorWheel(false);
        numberPicker1.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return provinces.get(value).getName();
            }
        });
        final NumberPicker numberPicker2 = (NumberPicker) threePickView.findViewById(R.id.two_number_picker);
        numberPicker2.setMinValue(0);
        numberPicker2.setMaxValue(provinces.get(curProvince).getChildren().size() - 1);
        numberPicker2.setValue(curCity);
        numberPicker2.setWrapSelectorWheel(false);
        // The formatters read curProvince and curCity when they draw, so the second and third
        // columns always show the children of the current selection.
        numberPicker2.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return provinces.get(curProvince).getChildren().get(value).getNameX();
            }
        });
        final NumberPicker numberPicker3 = (NumberPicker) threePickView.findViewById(R.id.three_number_picker);
        numberPicker3.setMinValue(0);
        // A city with null children leaves the third column's range unset, and its formatter draws
        // an empty string for it.
        if (provinces.get(curProvince).getChildren().get(curCity).getChildren() != null) {
            numberPicker3.setMaxValue(provinces.get(curProvince).getChildren().get(curCity).getChildren().size() - 1);
            numberPicker3.setValue(curTown);
        }
        numberPicker3.setWrapSelectorWheel(false);
        numberPicker3.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                curTown = newVal;
                numberPicker3.setValue(curTown);
            }
        });
        numberPicker3.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                if (provinces.get(curProvince).getChildren().get(curCity).getChildren() == null) {
                    return "";
                }
                return provinces.get(curProvince).getChildren().get(curCity).getChildren().get(value).getName();
            }
        });

        // Changing the province resets city and town to 0 and resizes both lower columns, so a new
        // province never inherits an out-of-range city index.
        numberPicker1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                curProvince = newVal;
                numberPicker2.setMaxValue(provinces.get(curProvince).getChildren().size() - 1);
                curCity = 0;
                curTown = 0;
                numberPicker2.setValue(curCity);
                if (provinces.get(curProvince).getChildren().get(curCity).getChildren() != null) {
                    numberPicker3.setMaxValue(provinces.get(curProvince).getChildren().get(curCity).getChildren().size() - 1);
                    numberPicker3.setValue(curTown);
                }

            }
        });
        // A new city resets the town to 0 only when that city has children.
        numberPicker2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                curCity = newVal;
                if (provinces.get(curProvince).getChildren().get(curCity).getChildren() != null) {
                    numberPicker3.setMaxValue(provinces.get(curProvince).getChildren().get(curCity).getChildren().size() - 1);
                    curTown = 0;
                    numberPicker3.setValue(curTown);
                }
            }
        });
        DialogUtil.showViewDialog(this,
                "选择所在地", threePickView, new DialogInterface.OnClickListener() {

                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);

                        // For 澳门, 香港 and 台湾 the address shows only the province name; elsewhere it
                        // reads "province city town", built from the three current indices.
                        province = provinces.get(curProvince).getName();
                        String location;
                        if (province.equals("澳门") || province.equals("香港") || province.equals("台湾")) {
                            location = province;
                        } else {
                            location = province + " " + provinces.get(curProvince).getChildren().get(curCity).getNameX() + " " + provinces.get(curProvince).getChildren().get(curCity).getChildren().get(curTown).getName();
                        }
                        // city holds only the city name here, as it does after setup.
                        city = provinces.get(curProvince).getChildren().get(curCity).getNameX();
                        mAddress.setText(location);
                    }
                });
    }

    private String keyword;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with result code 2 and non-null data is handled; the "city" extra
        // is read as a TCity.
        if (requestCode == REQUEST_CODE_CITY && resultCode == 2 && data != null) {
            // This local city shadows the field, so only province and the address text change
            // here; clearing the error removes a failed-validation mark.
            com.lorvelia.api.entity.filter.TCity city = (com.lorvelia.api.entity.filter.TCity) data
                    .getSerializableExtra("city");
            province = city.getProvinceName();
            mAddress.setText(city.getName());
            mAddress.setError(null);
        }

    }

    @Override
    public void onSuccess(TLocation location) {
        // The address, province and city come from the service's cached location; the location
        // argument is only checked for null.
        if (location != null) {
            String location2 = tLocationManager.getCachedLocation().getProvince()
                    + " "
                    + tLocationManager.getCachedLocation().getCity()
                    + " "
                    + tLocationManager.getCachedLocation().getDistrict();
            mAddress.setText(location2);
            province = tLocationManager.getCachedLocation().getProvince();
            city = tLocationManager.getCachedLocation().getCity();

        }
    }

    /**
     * A failed fix leaves the address as it was, so the user picks a place in the dialog.
     */
    @Override
    public void onError(String error) {

    }

}
