/*
 * Lets a designer view and edit their service profile: main and extra service city, price range,
 * service ranges, organisation size, founding year, address and introduction. On create the screen
 * loads the designer config first, builds one toggle tag per configured service range, and only
 * then loads the saved service info, which fills the form and selects matching tags by position.
 * City choices come back through onActivityResult, while the size and year come from lazily built
 * pickers. The finish button validates the fields, posts them form-encoded, and on success hands a
 * result to ResultRouter before closing.
 */
package com.lorvelia.housekeeper.designer.activity;

import com.lorvelia.housekeeper.base.android.IAndroidAdapterAPI;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.TextKeyListener;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.reflect.TypeToken;
import com.obtenor.tmui.common.pickerview.PickerOptions;
import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.api.entity.filter.TCity;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.city.TLocationSelectActivity;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.supreme.sdk.utils.DensityUtils;
import com.lorvelia.housekeeper.newucenter.TUcenterApi;
import com.lorvelia.housekeeper.newucenter.bean.TDesignerListConfigBean;
import com.lorvelia.housekeeper.newucenter.view.TUCenterBaseDialog;
import com.lorvelia.housekeeper.ucenter.bean.TDesignerServiceInfo;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.NetManager;

import common.ToastUtils;

import keyboard.SoftKeyboardWatcher;

import netcallback.ResponseCallback;

import result.router.ResultRouter;

import pickerlistener.OnOptionsSelectListener;
import pickerlistener.OnTimeSelectListener;

import pickerview.OptionsPickerView;
import pickerview.TimePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Screen state lives in plain fields that the pickers, the city result and the load callback
 * write, and that the finish button's validation and the submit read.
 */
@Route(path = "/designer/service/edit", extras = 10008)
public class TDesignerServiceInfoEditActivity extends TBaseUiActivity implements View.OnClickListener, IAndroidAdapterAPI {
    /**
     * The suffix is 3 characters and is shown only while a price field is unfocused. The submit
     * path strips every non-digit, so for example "120元/㎡" is sent as 120.
     */
    private static final String SERVICE_PRICE_SUFFIX = "元/㎡";
    private static final int MAX_MORE_SERVICE_AREA_NUM = 1;
    /**
     * onActivityResult tests only for the main code; any other request code is handled as an
     * extra-area pick.
     */
    private static final int REQUEST_CODE_LOCATION_MAIN = 0x1;
    private static final int REQUEST_CODE_LOCATION_MORE = 0x2;
    /**
     * Set when the config load succeeds. try2FillServiceInfo matches saved service ranges against
     * its list; while it is null, no range gets preselected.
     */
    private TDesignerListConfigBean configBean;
    /**
     * Built on the first tap of the size field and reused afterwards, so its labels and default
     * selection are fixed at that moment.
     */
    private OptionsPickerView pickerView;
    private TUCenterBaseDialog<TUCenterBaseDialog.DialogContentParams, TUCenterBaseDialog.ContentCallback<TUCenterBaseDialog.DialogContentParams>> dialog;
    /**
     * Null means no main city is chosen, and the finish button refuses to submit while it is null.
     */
    TDesignerServiceInfo.InfoItemBean mainServiceArea;
    /**
     * A city pick clears this list before adding to it, so after a pick it holds exactly one
     * entry. Loaded info is copied in as the server returned it.
     */
    ArrayList<TDesignerServiceInfo.InfoItemBean> moreServiceAreaList = new ArrayList<>();
    /**
     * Filled only from the loaded info and shown as read-only tags; the submit builds its style
     * list without reading it.
     */
    ArrayList<TDesignerServiceInfo.InfoItemBean> styleList = new ArrayList<>();
    /**
     * Holds the config bean instances whose tags are selected. The submit flattens their type id
     * lists into the request.
     */
    ArrayList<TDesignerServiceInfo.InfoItemBean> serviceRangeList = new ArrayList<>();
    TMUIRoundButton tvMainServiceAreaCity;
    TMUIRoundButton tvMainServiceAreaTip;
    TMUIRoundButton tvMoreServiceAreaCity;
    TMUIRoundButton tvMoreServiceAreaTip;
    EditText etServicePriceStart;
    EditText etServicePriceEnd;
    EditText etAddress;
    EditText etServiceDesc;
    TextView tvDescNum;
    TMUIRoundButton tvScale;
    TMUIRoundButton tvEstablishTime;

    TextView tvFinish;
    TMUIFloatLayout tmuiStyle;
    TextView tvStyleEmpty;
    TMUIFloatLayout tmuiServiceRange;
    /**
     * Set to true only when the load returns a non-null response. While false, the back button
     * asks for confirmation before leaving.
     */
    private boolean isUserHasServiceInfo = false;
    /**
     * Labels for the size picker. The chosen index plus one becomes the stored scale string.
     */
    private final List<String> pickerStrings = new ArrayList<>();
    /**
     * The string "0" or an empty value means no size has been chosen. The picker writes "1" to
     * "4".
     */
    private String scale = "0";
    /**
     * Holds a calendar year. A value of zero or below means unset, which fails validation.
     */
    private int establishTime = 0;
    /**
     * Read from the intent. finishWithCallback sends this count plus one when pageFromType is
     * non-zero.
     */
    int closePagesCount;
    int pageFromType;

    /**
     * The last loaded response. The size picker reads it for labels and for its default row, and
     * it stays null until a load succeeds.
     */
    private TDesignerServiceInfo serviceInfo;


    /**
     * Creates the one explanation dialog on first use. Both title taps share it and only swap its
     * params.
     */
    private void bindDialog() {
        dialog = new TUCenterBaseDialog<>(this, true);
        dialog.setCallback(null);
    }


    /**
     * Built on the first tap and limited to a year column whose range ends at the current date.
     */
    private TimePickerView timePickerView;

    /**
     * Keeps the form usable while the keyboard is open. When the hidden part of the window exceeds
     * a quarter of the screen, it shrinks the content view to the visible height; otherwise it
     * restores the height measured at the first layout.
     */
    private static class KeyboardAdjustHelper {
        /**
         * Captured once, on the first global layout, before any keyboard can be showing.
         */
        private int fullHeight;
        private int previousVisibleHeight;

        private final View contentView;
        private final FrameLayout.LayoutParams contentParams;

        private int keyboardOffset;
        /**
         * Lets only the first layout pass record fullHeight, so later keyboard-driven heights
         * never overwrite it.
         */
        private boolean pendingHeightCheck = true;

        private KeyboardAdjustHelper(Activity activity) {
            // The content FrameLayout's first child is the layout root inflated by setContentView,
            // so attach must run after setContentView, as onCreate does.
            FrameLayout layout = activity.findViewById(android.R.id.content);
            contentView = layout.getChildAt(0);
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (pendingHeightCheck) {
                        fullHeight = contentView.getHeight();
                        pendingHeightCheck = false;
                    }
                    adjustContentHeight();
                }
            });
            // The parent is a FrameLayout, so the cast holds. The height is changed on this shared
            // params object, and requestLayout applies it.
            contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        }

        /**
         * The tree observer holds the listener, which keeps the helper alive, so no reference
         * needs to be stored.
         */
        public static void attach(Activity activity) {
            new KeyboardAdjustHelper(activity);
        }

        /**
         * The visible display frame excludes the window area covered by the keyboard, so its
         * height shrinks while the keyboard is up.
         */
        private int getVisibleFrameHeight() {
            Rect rect = new Rect();
            contentView.getWindowVisibleDisplayFrame(rect);
            return rect.bottom - rect.top;
        }

        /**
         * Example: with a 2400px root and a 1500px visible frame, keyHeight is 900, which exceeds
         * 600, so the height becomes 1500. With a 2300px visible frame, keyHeight is 100, so the
         * height goes back to fullHeight. The early return stops the relayout this method triggers
         * from adjusting again.
         */
        private void adjustContentHeight() {
            int usableHeight = getVisibleFrameHeight();
            if (usableHeight == previousVisibleHeight) {
                return;
            }

            int screenHeight = contentView.getRootView().getHeight();
            int keyHeight = screenHeight - usableHeight;
            boolean isKeybordShown = keyHeight > screenHeight / 4;

            if (isKeybordShown) {
                contentParams.height = screenHeight - keyHeight + keyboardOffset;
            } else {
                contentParams.height = fullHeight;
            }
            contentView.requestLayout();
            previousVisibleHeight = usableHeight;

        }

    }

    /**
     * Keeps only the digits and parses them. "120元/㎡" gives 120, and empty input gives 0. Text
     * with no digits, or digits beyond int range, fails to parse and gives -1.
     */
    private int eraseNonDigitChar(String source) {
        if (TextUtils.isEmpty(source)) {
            return 0;
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < source.length(); i++) {
            char c = source.charAt(i);
            if (Character.isDigit(c)) {
                stringBuilder.append(c);
            }
        }
        int priceValue;
        try {
            priceValue = Integer.parseInt(stringBuilder.toString());
        } catch (Exception e) {
            priceValue = -1;
        }
        return priceValue;
    }

    /**
     * Loads the signed-in user's own saved info. It is called only from the config success
     * callback, so the range tags already exist when try2FillServiceInfo runs.
     */
    private void fetchDesignerServiceInfo() {
        HashMap<String, Object> param = new HashMap<>();

        //本人 自己设计师ID
        try {
            // Sends the uid as a number when it parses, and otherwise as the raw string.
            param.put("targetUid", Integer.parseInt(TUserManager.getInstance().getuid()));
        } catch (Exception e) {
            param.put("targetUid", TUserManager.getInstance().getuid());
        }

        NetManager.getFragmentActivityGroupManager(this)
                .send(new TCommonJavaC2PostRequest<TDesignerServiceInfo>(param,
                        "designer/services/action", new TypeToken<TDesignerServiceInfo>() {
                }.getType()), new ResponseCallback<TDesignerServiceInfo>() {
                    // On failure a message is shown and the screen closes, so a blank form is
                    // never submitted over the saved info.
                    @Override
                    public void onError(ApiError error) {
                        ToastUtils.show(error == null ||
                                TextUtils.isEmpty(error.getMessage()) ?
                                "加载失败,请稍后再试" : error.getMessage());
                        finish();
                    }

                    @Override
                    public void onSuccess(TDesignerServiceInfo response) {
                        // A null response leaves the form blank and isUserHasServiceInfo false.
                        if (response != null) {
                            isUserHasServiceInfo = true;
                            serviceInfo = response;
                            try2FillServiceInfo(serviceInfo);
                        }
                    }
                }).start();

    }

    /**
     * The first step of loading. On error nothing happens, so the service-info request is never
     * sent and the form stays empty.
     */
    private void fetchStyleMap() {
        TUcenterApi.getDesignerConfigCallback(this, new ResponseCallback<TDesignerListConfigBean>() {
            @Override
            public void onError(ApiError error) {
            }

            @Override
            public void onSuccess(TDesignerListConfigBean response) {
                configBean = response;
                // Tags are built before the info is fetched, because try2FillServiceInfo selects
                // them by child index.
                fillServiceRangeArea(response == null ? new ArrayList<>() : response.getServiceRange());
                fetchDesignerServiceInfo();
            }
        });
    }

    /**
     * Adds one tag per config entry, so child index i matches list index i. Tapping a tag flips
     * its selection and adds or removes that same bean instance in serviceRangeList.
     */
    private void fillServiceRangeArea(List<TDesignerServiceInfo.InfoItemBean> serviceRange) {
        tmuiServiceRange.removeAllViews();
        if (serviceRange == null || serviceRange.isEmpty()) {
            return;
        }
        for (int i = 0; i < serviceRange.size(); i++) {
            TMUIRoundButton button = (TMUIRoundButton) LayoutInflater.from(this)
                    .inflate(R.layout.layout_designer_service_text_tag, tmuiServiceRange, false);
            TDesignerServiceInfo.InfoItemBean design = serviceRange.get(i);
            // Names longer than 3 characters get wrap-content width and extra padding instead of
            // the layout's default size.
            if (design.getName().length() > 3) {
                handleMultiTextPadding(button);
            }
            button.setText(design.getName());
            tmuiServiceRange.addView(button);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (button.isSelected()) {
                            button.setSelected(false);
                            serviceRangeList.remove(design);
                        } else {
                            button.setSelected(true);
                            serviceRangeList.add(design);
                        }
                    } catch (Exception e) {

                    }
                    // Shows the range hint whenever the selection becomes empty, and hides it
                    // otherwise.
                    handleServiceTip(R.id.service_range_tip_tv, serviceRangeList.isEmpty());
                }
            });
        }
    }

    /**
     * Display only: each tag is preselected and not clickable. This method does not clear old
     * tags, so callers remove them first. An empty or null list hides the layout and shows the
     * empty-state text.
     */
    private void fillStyleArea(List<TDesignerServiceInfo.InfoItemBean> styleMap) {
        if (styleMap == null || styleMap.isEmpty()) {
            tmuiStyle.setVisibility(View.GONE);
            tvStyleEmpty.setVisibility(View.VISIBLE);
            return;
        }
        tmuiStyle.setVisibility(View.VISIBLE);
        tvStyleEmpty.setVisibility(View.GONE);
        for (int i = 0; i < styleMap.size(); i++) {
            TMUIRoundButton button = (TMUIRoundButton) LayoutInflater.from(this)
                    .inflate(R.layout.layout_designer_service_text_tag, tmuiStyle, false);
            String name = styleMap.get(i).getName();
            if (name.length() > 3) {
                handleMultiTextPadding(button);
            }
            button.setText(name);
            button.setSelected(true);
            button.setClickable(false);
            tmuiStyle.addView(button);
        }
    }


    /**
     * Overrides the layout width to wrap content and sets 16dp of horizontal padding. It needs
     * layout params, which inflating with a parent supplies.
     */
    private void handleMultiTextPadding(TextView textView) {
        if (textView == null) {
            return;
        }
        ViewGroup.LayoutParams params = textView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int padding = DensityUtils.dp2px(this, 16.0F);
        textView.setPadding(padding, 0, padding, 0);
        textView.setLayoutParams(params);
    }

    private void handleServiceTip(@IdRes int id, boolean isShown) {
        findViewById(id).setVisibility(isShown ? View.VISIBLE : View.GONE);
    }

    /**
     * Uses the focused view's window token; with nothing focused, it does nothing.
     */
    private void hideKeyBoard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tdesigner_service_info_edit);
        // Attached right after setContentView, because the helper reads the content root at that
        // point.
        KeyboardAdjustHelper.attach(this);
        initArgument();
        // initView must run before fetchStyleMap, because the load callbacks write into the views
        // it looks up.
        initView();
        fetchStyleMap();
        // When the keyboard hides, focus is cleared from every input. For the price fields, losing
        // focus triggers their listeners, which put the suffix back.
        new SoftKeyboardWatcher(this).setKeyboardListener(new SoftKeyboardWatcher.KeyboardListener() {
            @Override
            public void onKeyboardChanged(boolean isShown, int height) {
                if (!isShown) {
                    //键盘收起时,清除输入框的焦点
                    if (etServicePriceStart.isFocused()) {
                        etServicePriceStart.clearFocus();
                    }
                    if (etServicePriceEnd.isFocused()) {
                        etServicePriceEnd.clearFocus();
                    }
                    if (etAddress.isFocused()) {
                        etAddress.clearFocus();
                    }
                    if (etServiceDesc.isFocused()) {
                        etServiceDesc.clearFocus();
                    }
                }
            }
        });
    }

    private void initArgument() {
        if (getIntent() == null){
            return;
        }
        // Both extras default to 0 when absent, which selects the "result_back" path in
        // finishWithCallback.
        pageFromType = getIntent().getIntExtra("pageFromType", 0);
        closePagesCount = getIntent().getIntExtra("closePagesCount", 0);
    }

    private void initView() {
        tmuiStyle = findViewById(R.id.fl_style);
        tvStyleEmpty = findViewById(R.id.style_tv);
        tvFinish = findViewById(R.id.edit_finish_tv);
        tmuiServiceRange = findViewById(R.id.fl_range);
        tvMainServiceAreaTip = findViewById(R.id.add_main_area_tv);
        tvMainServiceAreaCity = findViewById(R.id.clear_main_area_tv);
        tvMoreServiceAreaTip = findViewById(R.id.add_more_area_tv);
        tvMoreServiceAreaCity = findViewById(R.id.clear_more_area_tv);
        etServicePriceStart = findViewById(R.id.edit_price_start);
        etServicePriceEnd = findViewById(R.id.edit_price_end);
        etAddress = findViewById(R.id.address_et);
        etServiceDesc = findViewById(R.id.edit_desc_et);
        tvDescNum = findViewById(R.id.edit_desc_num_tv);
        tvScale = findViewById(R.id.scale_tv);
        tvEstablishTime = findViewById(R.id.establishTime_tv);
        tvScale.setOnClickListener(this);
        tvEstablishTime.setOnClickListener(this);
        findViewById(R.id.tv_style_title).setOnClickListener(this);
        findViewById(R.id.tv_range_title).setOnClickListener(this);

        // Reporting the phone input class makes a numeric-style keypad appear. PriceInputFilter
        // still rejects input whose first character is not a digit.
        etServicePriceStart.setKeyListener(new TextKeyListener(TextKeyListener.Capitalize.NONE, true) {
            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_PHONE;
            }
        });
        // DONE hides the keyboard and consumes the action. SEND also hides it but returns false,
        // so default handling still runs.
        etServicePriceStart.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // 在这里处理“完成”按钮的点击
                    hideKeyBoard();
                    etServicePriceStart.clearFocus();
                    return true; // 表示事件已处理
                }
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    hideKeyBoard();
                    etServicePriceStart.clearFocus();

                }
                return false; // 表示事件未处理
            }
        });
        etAddress.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // 在这里处理“完成”按钮的点击
                    hideKeyBoard();
                    etAddress.clearFocus();
                    return true; // 表示事件已处理
                }
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    hideKeyBoard();
                    etAddress.clearFocus();

                }
                return false; // 表示事件未处理
            }
        });
        etServicePriceEnd.setKeyListener(new TextKeyListener(TextKeyListener.Capitalize.NONE, true) {
            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_PHONE;
            }
        });
        etServiceDesc.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // 在这里处理“完成”按钮的点击
                    hideKeyBoard();
                    etServiceDesc.clearFocus();
                    return true; // 表示事件已处理
                }
                return false; // 表示事件未处理
            }
        });

        // Both add buttons open the city picker; AreaType decides the request code and whether the
        // nationwide option is offered.
        tvMainServiceAreaTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCityList(AreaType.main_area);
            }
        });
        tvMoreServiceAreaTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCityList(AreaType.more_area);
            }
        });

        ivBack = findViewById(R.id.activity_designer_service_info_tab_bar_back_iv);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves at once when saved info was loaded. Otherwise it shows a confirmation
                // where the positive button only dismisses and the negative button finishes the
                // screen.
                if (isUserHasServiceInfo) {
                    finish();
                } else {
                    new AlertDialog.Builder(TDesignerServiceInfoEditActivity.this)
                            .setMessage("完善服务信息，可以让更多业主找到你")
                            .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).setNegativeButton("离开", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    finish();
                                }
                            }).create().show();
                }
            }
        });

        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every failing check shows its own inline hint, but only the first one toasts,
                // because later toasts require hasError to still be false. Example: with no main
                // city and an empty price, both hints appear and only the main-city toast is
                // shown.
                boolean hasError = false;
                if (mainServiceArea == null) {
                    handleServiceTip(R.id.area_tip_tv, true);
                    hasError = true;
                    ToastUtils.show("请选择主服务区域");
                }
                String priceStart = etServicePriceStart.getText().toString();
                String priceEnd = etServicePriceEnd.getText().toString();
                if (TextUtils.isEmpty(priceStart.toString()) || TextUtils.isEmpty(priceEnd.toString())) {
                    handleServiceTip(R.id.price_tip_tv, true);
                    if (!hasError) {
                        hasError = true;
                        ToastUtils.show("请填写服务价格");
                    }
                }
                // Strips the suffix and rejects values made only of zeros: "000元/㎡" becomes "000"
                // and matches. An empty string does not match, because "0+" needs at least one
                // character. This check toasts without showing any hint.
                if ((priceStart.replace(SERVICE_PRICE_SUFFIX, "").matches("0+")
                        || priceEnd.replace(SERVICE_PRICE_SUFFIX, "").matches("0+"))
                        && !hasError) {
                    hasError = true;
                    ToastUtils.show("服务价格不能为0");
                }
                if (serviceRangeList.isEmpty()) {
                    handleServiceTip(R.id.service_range_tip_tv, true);
                    if (!hasError) {
                        hasError = true;
                        ToastUtils.show("请选择服务范围");
                    }
                }
                // Size counts as unset when it is empty or "0".
                if (TextUtils.isEmpty(scale) || "0".equals(scale)) {
                    handleServiceTip(R.id.scale_tip_tv, true);
                    if (!hasError) {
                        hasError = true;
                        ToastUtils.show("请选择机构规模");
                    }
                }
                // Founding year counts as unset when it is zero or below.
                if (establishTime <= 0) {
                    handleServiceTip(R.id.establishTime_tip_tv, true);
                    if (!hasError) {
                        hasError = true;
                        ToastUtils.show("请选择成立年限");
                    }
                }
                if (!hasError) {
                    try2SubmitServiceInfo();
                }
            }
        });

        // MaxLengthFilter blocks input and toasts once the text already holds 500 characters.
        // LengthFilter then trims an insertion that would pass 500.
        etAddress.setFilters(new InputFilter[]{new MaxLengthFilter(500), new InputFilter.LengthFilter(500)});
        etServiceDesc.setFilters(new InputFilter[]{new MaxLengthFilter(500), new InputFilter.LengthFilter(500)});
        etServiceDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The toast fires for any change made while the text is at exactly 500 characters.
                if (s.length() == 500) {
                    ToastUtils.show("输入字数已超出限");
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length, in grey when the field is empty and dark otherwise.
                tvDescNum.setText(String.valueOf(s.length()));
                if (TextUtils.isEmpty(s)) {
                    tvDescNum.setTextColor(Color.parseColor("#CBCDD4"));
                } else {
                    tvDescNum.setTextColor(Color.parseColor("#1A1C1A"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // PriceInputFilter blocks typing once 6 characters are present. The cap of 9 leaves room
        // for 6 digits plus the 3-character suffix.
        etServicePriceStart.setFilters(new InputFilter[]{new PriceInputFilter(6), new InputFilter.LengthFilter(9)});
        // On focus it opens the keyboard, removes the suffix and puts the caret at the end. On
        // blur it appends the suffix to non-empty text, so "120" becomes "120元/㎡".
        etServicePriceStart.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String priceStart = etServicePriceStart.getText().toString();
                if (hasFocus) {
                    showDigitKeyBoard(etServicePriceStart);
                    if (priceStart.contains(SERVICE_PRICE_SUFFIX)) {
                        //去掉后缀
                        priceStart = priceStart.substring(0, priceStart.length() - SERVICE_PRICE_SUFFIX.length());
                        etServicePriceStart.setText(priceStart);
                        etServicePriceStart.setSelection(priceStart.length());
                    } else {
                        etServicePriceStart.setSelection(priceStart.length());
                    }
                } else {
                    if (!priceStart.contains(SERVICE_PRICE_SUFFIX)) {
                        if (priceStart.length() > 0) {
                            etServicePriceStart.setText(priceStart + SERVICE_PRICE_SUFFIX);

                        }
                    }
                }
            }
        });

        // Mirrors the start-price focus handling for the end price. The local variable is named
        // priceStart but holds the end-price text.
        etServicePriceEnd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String priceStart = etServicePriceEnd.getText().toString();
                if (hasFocus) {
                    showDigitKeyBoard(etServicePriceEnd);
                    if (priceStart.contains(SERVICE_PRICE_SUFFIX)) {
                        //去掉后缀
                        priceStart = priceStart.substring(0, priceStart.length() - SERVICE_PRICE_SUFFIX.length());
                        etServicePriceEnd.setText(priceStart);
                        etServicePriceEnd.setSelection(priceStart.length());
                    } else {
                        etServicePriceEnd.setSelection(priceStart.length());
                    }
                } else {
                    if (!priceStart.contains(SERVICE_PRICE_SUFFIX)) {
                        if (priceStart.length() > 0) {
                            etServicePriceEnd.setText(priceStart + SERVICE_PRICE_SUFFIX);

                        }
                    }
                }
            }
        });
        etServicePriceStart.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The price hint shows while either field is empty, so both watchers check the
                // other field as well.
                handleServiceTip(R.id.price_tip_tv, s.length() == 0 || etServicePriceEnd.getText().toString().length() == 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etServicePriceEnd.setFilters(new InputFilter[]{new PriceInputFilter(6), new InputFilter.LengthFilter(9)});
        etServicePriceEnd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule as the start watcher, seen from the end field.
                handleServiceTip(R.id.price_tip_tv, s.length() == 0 || etServicePriceStart.getText().toString().length() == 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void setContentView(int layoutResID, boolean statusBarState, boolean statusBarFontColor) {
        super.setContentView(layoutResID, statusBarState, statusBarFontColor);
    }

    /**
     * Asks the input method to show the keyboard for this field, with no flags.
     */
    private void showDigitKeyBoard(EditText editText) {
        if (editText == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    @Override
    public boolean hasHandlesAdapterAndroid15APISafeAreaStatusBar() {
        return true;
    }

    private View ivBack;

    /**
     * resultCode is not checked; a result with no data, no city or city id 0 is ignored. Id -1 is
     * stored as id "0" with the name "全国". A city equal to the current extra area is rejected for
     * both pickers. For an extra pick, a city equal to the main area is also rejected. Example:
     * with main id "5", picking city 5 as the extra area toasts and changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        TCity city = (TCity) data.getSerializableExtra("city");
        if (city == null) {
            return;
        }
        int cityId = city.getCityId();
        if (cityId == 0) {
            return;
        }
        TDesignerServiceInfo.InfoItemBean serviceArea = new TDesignerServiceInfo.InfoItemBean(String.valueOf(cityId), city.getName());
        if (cityId == -1) {
            serviceArea.setId(String.valueOf(0));
            serviceArea.setName("全国");
        }
        if (moreServiceAreaList.size() > 0 && TextUtils.equals(moreServiceAreaList.get(0).getId(), String.valueOf(serviceArea.getId()))) {
            ToastUtils.show("不支持选同一个城市");
            return;
        }
        if (requestCode == REQUEST_CODE_LOCATION_MAIN) { //主服务区域
            mainServiceArea = serviceArea;
            showMainCityTextView();
            handleServiceTip(R.id.area_tip_tv, false);
        } else {
            if (mainServiceArea != null && TextUtils.equals(mainServiceArea.getId(), String.valueOf(cityId))) {
                ToastUtils.show("不支持选同一个城市");
                return;
            }
            // Clearing before adding keeps at most one extra area after a pick.
            moreServiceAreaList.clear();
            moreServiceAreaList.add(serviceArea);

            updateMoreServiceArea();
        }
    }

    /**
     * Shows the extra city name, or the add button when the list is empty or the first name is
     * empty. The add button becomes INVISIBLE rather than GONE, so it keeps its space. Tapping the
     * name clears the list and swaps back to the add button.
     */
    private void updateMoreServiceArea() {
        String cityName = "";
        if (!moreServiceAreaList.isEmpty()) {
            TDesignerServiceInfo.InfoItemBean itemBean = moreServiceAreaList.get(0);
            if (itemBean != null) {
                cityName = itemBean.getName();
            }
        }
        tvMoreServiceAreaCity.setVisibility(TextUtils.isEmpty(cityName) ? View.GONE : View.VISIBLE);
        tvMoreServiceAreaCity.setText(cityName);
        tvMoreServiceAreaTip.setVisibility(TextUtils.isEmpty(cityName) ? View.VISIBLE :
                View.INVISIBLE);

        tvMoreServiceAreaCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreServiceAreaList.clear();
                showMoreAddTextView();
            }
        });
    }

    /**
     * Each field is filled only when the server value is present. Prices made only of digits get
     * the suffix, and other prices are shown as-is. An empty string counts as digits-only, so it
     * becomes the bare suffix.
     */
    private void try2FillServiceInfo(TDesignerServiceInfo serviceInfo) {
        TDesignerServiceInfo.InfoItemBean serviceArea = serviceInfo.getServiceArea();
        if (serviceArea != null) {
            mainServiceArea = serviceArea;
            showMainCityTextView();
        }
        List<TDesignerServiceInfo.InfoItemBean> moreServiceAreaList = serviceInfo.getMoreServiceArea();
        if (moreServiceAreaList != null) {
            this.moreServiceAreaList.clear();
            this.moreServiceAreaList.addAll(moreServiceAreaList);
            updateMoreServiceArea();
        }
        String servicePriceStart = serviceInfo.getServicePriceStart();
        if (servicePriceStart != null) {
            if (TextUtils.isDigitsOnly(servicePriceStart)) {
                servicePriceStart = servicePriceStart + SERVICE_PRICE_SUFFIX;
                etServicePriceStart.setText(servicePriceStart);
                etServicePriceStart.setSelection(servicePriceStart.length());
            } else {
                etServicePriceStart.setText(servicePriceStart);
            }
        }
        String servicePriceEnd = serviceInfo.getServicePriceEnd();
        if (servicePriceEnd != null) {
            if (TextUtils.isDigitsOnly(servicePriceEnd)) {
                servicePriceEnd = servicePriceEnd + SERVICE_PRICE_SUFFIX;
                etServicePriceEnd.setText(servicePriceEnd);
                etServicePriceEnd.setSelection(servicePriceEnd.length());
            } else {
                etServicePriceEnd.setText(servicePriceEnd);
            }
        }
        String servicePriceDesc = serviceInfo.getServiceIntroduce();
        if (servicePriceDesc != null) {
            etServiceDesc.setText(servicePriceDesc);
        }
        List<TDesignerServiceInfo.InfoItemBean> musterRoom = serviceInfo.getGoodStyle();
        if (musterRoom != null) {
            styleList.addAll(musterRoom);
            // fillStyleArea only adds tags, so the old ones are removed here first.
            tmuiStyle.removeAllViews();
            fillStyleArea(styleList);
        }
        List<TDesignerServiceInfo.InfoItemBean> serviceRange = serviceInfo.getServiceRange();
        // A null configBean leaves no ranges to match. Saved ranges are matched to config entries by
        // name, so the config instance is what gets selected and later removed on toggle.
        List<TDesignerServiceInfo.InfoItemBean> allServiceRange = configBean == null ? null : configBean.getServiceRange();
        if (allServiceRange == null || allServiceRange.isEmpty() || serviceRange == null || serviceRange.isEmpty()) {
        } else {
            for (int i = 0; i < allServiceRange.size(); i++) {
                TDesignerServiceInfo.InfoItemBean temp = allServiceRange.get(i);
                for (int j = 0; j < serviceRange.size(); j++) {
                    if (TextUtils.equals(serviceRange.get(j).getName(), temp.getName())) {
                        serviceRangeList.add(temp);
                        // Depends on tag i having been built from allServiceRange entry i by
                        // fillServiceRangeArea.
                        TMUIRoundButton itemButton = (TMUIRoundButton) (tmuiServiceRange.getChildAt(i));
                        itemButton.setSelected(true);
                    }
                }
            }
        }
        this.scale = serviceInfo.scale;
        // The label is looked up in the response's scale map by the scale string. setScale falls
        // back to "未填写" when the label is missing or empty.
        setScale(serviceInfo.getScaleList().get(this.scale));
        this.establishTime = serviceInfo.establishTime;
        setEstablishTime();
        if (!TextUtils.isEmpty(serviceInfo.address)) {
            etAddress.setText(serviceInfo.address);
        }
    }

    /**
     * Resets the extra-area row to its add state and replaces the name's click listener with one
     * that only repeats this swap.
     */
    private void showMoreAddTextView() {
        tvMoreServiceAreaCity.setVisibility(View.INVISIBLE);
        tvMoreServiceAreaTip.setVisibility(View.VISIBLE);
        tvMoreServiceAreaCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvMoreServiceAreaCity.setVisibility(View.INVISIBLE);
                tvMoreServiceAreaTip.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * The hint here follows mainServiceArea, which the caller has already set to null, so the hint
     * shows.
     */
    private void showMainAddTextView() {
        tvMainServiceAreaCity.setVisibility(View.INVISIBLE);
        tvMainServiceAreaTip.setVisibility(View.VISIBLE);
        handleServiceTip(R.id.area_tip_tv, mainServiceArea == null);
    }

    /**
     * Requires mainServiceArea to be non-null. Tapping the name clears the selection and returns
     * the row to its add state.
     */
    private void showMainCityTextView() {
        tvMainServiceAreaCity.setVisibility(View.VISIBLE);
        tvMainServiceAreaCity.setText(mainServiceArea.getName());
        tvMainServiceAreaTip.setVisibility(View.INVISIBLE);
        tvMainServiceAreaCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainServiceArea = null;
                showMainAddTextView();
            }
        });
        handleServiceTip(R.id.area_tip_tv, mainServiceArea == null);
    }

    /**
     * Passes the current main city name to the picker, if one is set. Only the extra-area picker
     * gets the nationwide flag, so the -1 id can only arrive from that pick.
     */
    private void showCityList(AreaType type) {
        Intent intent = new Intent(this, TLocationSelectActivity.class);
        if (mainServiceArea != null) {
            intent.putExtra("current_city", mainServiceArea.getName());
        }
        if (type == AreaType.main_area) {
            startActivityForResult(intent, REQUEST_CODE_LOCATION_MAIN);
        } else {
            intent.putExtra("flag_show_nationwide", true);
            startActivityForResult(intent, REQUEST_CODE_LOCATION_MORE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.scale_tv) {
            if (pickerView == null) {
                pickerStrings.clear();
                pickerStrings.add("10人以下");
                pickerStrings.add("10~20人");
                pickerStrings.add("20~50人");
                pickerStrings.add("50人以上");
                View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(scale) || "0".equals(scale)) {
                            handleServiceTip(R.id.scale_tip_tv, true);
                        }
                    }
                };
                PickerOptions.Builder builder = new PickerOptions.Builder(this)
                        .setOptionsSelectListener(new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int[] options1, View v) {
                                // Picker rows 0 to 3 map to scale "1" to "4". For example,
                                // choosing "20~50人" at row 2 stores "3".
                                scale = String.valueOf(options1[0] + 1);
                                // Uses the saved info's label when loaded, otherwise the picker's own text.
                                setScale(serviceInfo == null ? pickerStrings.get(options1[0])
                                        : serviceInfo.getScaleList().get(scale));
                            }
                        })
                        .setCancelClickListener(listener)
                        .setDismissClickListener(listener).setOptionsCount(1);
                // Preselects the saved size: "3" selects row 2. A value that is not a number
                // throws and is caught, so no default is set; "0" also leaves no default.
                try {
                    if (serviceInfo != null) {
                        int scaleOptionsDefaultSelected = Integer.parseInt(serviceInfo.scale);
                        if (scaleOptionsDefaultSelected > 0) {
                            builder.setSelectOptions(scaleOptionsDefaultSelected - 1);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                pickerView = new OptionsPickerView(builder.build());
                pickerView.setPicker(pickerStrings);
            }
            pickerView.show();
        } else if (v.getId() == R.id.establishTime_tv) {
            if (timePickerView == null) {
                // The current time is the upper bound of the range, so future years cannot be
                // chosen. The boolean array enables only the year column.
                Calendar calendar = Calendar.getInstance();
                PickerOptions.Builder builder = new PickerOptions.Builder(this,
                        2).setTimeSelectListener(new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        final Calendar after =
                                Calendar.getInstance();
                        after.setTime(date);
                        // Only the year of the chosen date is kept.
                        establishTime = after.get(Calendar.YEAR);
                        setEstablishTime();
                    }
                });
                View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (establishTime <= 0) {
                            handleServiceTip(R.id.establishTime_tip_tv, true);
                        }
                    }
                };
                builder.setCancelClickListener(listener)
                        .setDismissClickListener(listener).setRangeDate(null, calendar).setType(new boolean[]{true, false, false, false, false, false});
                timePickerView = new TimePickerView(builder.build());
            }
            timePickerView.show();
        } else if (v.getId() == R.id.tv_style_title) {
            //擅长风格
            if (dialog == null) {
                bindDialog();
            }
            dialog.setParams(new TUCenterBaseDialog.DialogContentParams("擅长风格",
                    getString(R.string.ucenter_service_desc_style)));
            dialog.show();
        } else if (v.getId() == R.id.tv_range_title) {
            //服务范围
            if (dialog == null) {
                bindDialog();
            }
            dialog.setParams(new TUCenterBaseDialog.DialogContentParams("服务范围",
                    getString(R.string.ucenter_service_desc_range)));
            dialog.show();
        }
    }

    /**
     * Rejects the whole insertion with a toast once the existing text reaches maxLength. It never
     * shortens input, so the LengthFilter placed after it handles that.
     */
    private class MaxLengthFilter implements InputFilter {
        private final int maxLength;

        public MaxLengthFilter(int maxLength) {
            this.maxLength = maxLength;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                   int dstart, int dend) {
            if (dest.length() >= maxLength) {
                // 如果已超出字数限制，则弹出Toast并阻止输入
                ToastUtils.show("输入字数已超出限制");
                return "";
            }
            return null;  // null表示不做任何修改
        }
    }

    /**
     * An empty source, such as a deletion, passes. Otherwise the first character must be a digit,
     * or the whole source must equal the suffix. Only the first character is tested, so pasted
     * "1a" passes. With 6 characters already present, typing "7" toasts and is dropped.
     */
    private class PriceInputFilter implements InputFilter {
        private final int maxLength;

        public PriceInputFilter(int maxLength) {
            this.maxLength = maxLength;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                   int dstart, int dend) {
            if (source.toString().isEmpty()) {
                return null;  // 空字符串不处理
            }
            if (!Character.isDigit(source.charAt(0)) && !source.equals(SERVICE_PRICE_SUFFIX)) {
                // 如果不是数字，则返回空字符串（即拦截非数字字符的输入）
                return "";
            }
            if (dest.length() >= maxLength) {
                // 如果已超出字数限制，则弹出Toast并阻止输入
                ToastUtils.show("输入字数已超出限制");
                return "";
            }
            return null;  // null表示不做任何修改
        }
    }

    /**
     * The founding year counts as year one. If the current year minus establishTime is 4, the text
     * reads "已成立5年". A value of zero or below shows "未填写" and unselects the field.
     */
    private void setEstablishTime() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int time = year - establishTime + 1;
        tvEstablishTime.setSelected(establishTime > 0);
        tvEstablishTime.setText(establishTime > 0 ? "已成立" + time + "年" : "未填写");
    }

    /**
     * Treats an empty or null label, and the placeholder "未填写" itself, as unset; the selected
     * state follows that.
     */
    private void setScale(String scale) {
        boolean valid = !TextUtils.isEmpty(scale) && !"未填写".equals(scale);
        tvScale.setText(valid ? scale : "未填写");
        tvScale.setSelected(valid);
    }

    //提交
    private void try2SubmitServiceInfo() {

        // The progress dialog is shown before the request is built, and both callbacks dismiss it.
        showTipDialog();
        HashMap<String, Object> param = new HashMap<>();
        param.put("uid", TUserManager.getInstance().getuid());
        // Validation has already rejected a null mainServiceArea, so getId is safe to call here.
        param.put("serviceArea", mainServiceArea.getId());
        try {
            int startPrice =
                    eraseNonDigitChar(etServicePriceStart.getText().toString());
            int endPrice =
                    eraseNonDigitChar(etServicePriceEnd.getText().toString());
            // Orders the pair so start never exceeds end: entering 500 and 200 sends start 200 and
            // end 500.
            if (startPrice > endPrice) {
                param.put("servicePriceStart", String.valueOf(endPrice));
                param.put("servicePriceEnd", String.valueOf(startPrice));
            } else {
                param.put("servicePriceStart", String.valueOf(startPrice));
                param.put("servicePriceEnd", String.valueOf(endPrice));
            }

        } catch (Exception e) {
        }
        param.put("serviceIntroduce", etServiceDesc.getText().toString());
        param.put("address", etAddress.getText().toString());
        // Validation already blocks "0", so scale is always sent on this path.
        if (!"0".equals(scale)) {
            param.put("scale", scale);
        }
        param.put("establishTime", establishTime);

        List<String> temp = new ArrayList<>();
        for (TDesignerServiceInfo.InfoItemBean item : moreServiceAreaList) {
            temp.add(String.valueOf(item.getId()));
        }
        param.put("moreServiceArea", temp);
        // The style list sent is the fixed single id "1", whatever styles were loaded.
        List<String> styleMap = new ArrayList<>();
        styleMap.add("1");
        param.put("goodStyle", styleMap);
        List<String> typeArray = new ArrayList<>();
        // Each selected range contributes all of its type ids; ranges with no id list add nothing.
        for (TDesignerServiceInfo.InfoItemBean item : serviceRangeList) {
            List<String> idList = item.getTypeIdList();
            if (idList != null) {
                typeArray.addAll(idList);
            }
        }
        param.put("serviceRange", typeArray);
        NetManager.getFragmentActivityGroupManager(this)
                .send(new TCommonJavaC2PostRequest<Object>(param,
                        "designer/service/update", new TypeToken<Object>() {

                }.getType()) {
                    // Overrides the request body encoding to form-urlencoded for this update call.
                    @Override
                    public MediaType getPostMediaType() {
                        return MediaType.FORM_URLENCODED;
                    }
                }, new ResponseCallback<Object>() {
                    @Override
                    public void onError(ApiError error) {
                        dismissTipDialog();
                        ToastUtils.show(error == null ||
                                TextUtils.isEmpty(error.getMessage()) ?
                                "提交失败,请稍后再试" : error.getMessage());
                    }

                    @Override
                    public void onSuccess(Object response) {
                        dismissTipDialog();
                        finishWithCallback();
                    }
                }).start();

    }
    /**
     * pendingResult is overwritten in both branches. When pageFromType is 0, only "result_back" is
     * set. Otherwise closePagesCount is incremented in place and sent, so 2 becomes 3. The pending
     * result is then handled before the screen finishes.
     */
    public void finishWithCallback() {
        ResultRouter.pendingResult = "result_user_home_page";
        if (pageFromType == 0){
            ResultRouter.pendingResult = "result_back";
        }else {
            ResultRouter.pendingResult = "result_user_home_page";
            ResultRouter.sendResult(++closePagesCount);
        }
        ResultRouter.handlePendingResult();
        finish();
    }

}
