package com.lorvelia.housekeeper.assign.before;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.assign.R;
import com.lorvelia.housekeeper.assign.before.vm.ReserveViewModel;
import com.lorvelia.housekeeper.assign.custom.TAssignDesigner;
import com.lorvelia.housekeeper.assign.databinding.ActivityAssginedReserveBinding;
import com.lorvelia.housekeeper.assign.databinding.IncludeAssginReservPhoneBinding;
import com.lorvelia.housekeeper.assign.entity.ReserveParam;
import com.lorvelia.housekeeper.assign.entity.TAssignCompany;
import com.lorvelia.housekeeper.assign.entity.TReserveInfo;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.api.common.VerifyCodeApi;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import common.ToastUtils;
import netcallback.ResponseCallback;

/**
 * The offline appointment with the designers the house went to (route /designOnline/Appointment/detail, opened from
 * the booking result page): the designers to meet, where (the user's house, a designer's company or an address
 * typed), the day, and the phone to reach. The user's own number (as the server gives it) is sent as phone type 2;
 * another number must be a mobile number and carries the code sent to it (type 1).
 */
@Route(path = "/designOnline/Appointment/detail")
public class ReserveInfoActivity extends TBaseUiActivity {

    static final String PHONE_RULE = "^1[3-9]\\d{9}$";

    private IncludeAssginReservPhoneBinding phoneViews;
    private ViewGroup designerContainer;
    private View userAddressRow, companyAddressRow;
    private ImageView userCheck, companyCheck, otherCheck;
    private TextView community, companyName, companyAddress, date;
    private EditText userDetailAddress, otherAddress;
    private final List<TAssignDesigner> designerViews = new ArrayList<>();
    private TReserveInfo reserveInfo;
    private ImageView addressCheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = inflateContent();
        setContentView(root);
        phoneViews = IncludeAssginReservPhoneBinding.bind(root.findViewById(R.id.lv_phone));
        designerContainer = root.findViewById(R.id.lv_designer_container);
        userAddressRow = root.findViewById(R.id.lv_useraddress);
        companyAddressRow = root.findViewById(R.id.lv_companyaddress);
        userCheck = root.findViewById(R.id.iv_check_useraddress);
        companyCheck = root.findViewById(R.id.iv_check_companyaddress);
        otherCheck = root.findViewById(R.id.iv_check_otheraddress);
        community = root.findViewById(R.id.tv_community);
        companyName = root.findViewById(R.id.tv_company);
        companyAddress = root.findViewById(R.id.edt_company_detail_address);
        userDetailAddress = root.findViewById(R.id.edt_user_detail_address);
        otherAddress = root.findViewById(R.id.edt_other_address);
        date = root.findViewById(R.id.tv_date);
        root.findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        userAddressRow.setOnClickListener(v -> checkAddress(userCheck));
        if (companyAddressRow != null) companyAddressRow.setOnClickListener(v -> checkAddress(companyCheck));
        root.findViewById(R.id.lv_otheraddress).setOnClickListener(v -> checkAddress(otherCheck));
        otherAddress.setOnFocusChangeListener((v, focused) -> {
            if (focused) checkAddress(otherCheck);
        });
        checkAddress(otherCheck);
        root.findViewById(R.id.lv_date).setOnClickListener(v -> pickDate(this, date));
        phoneViews.ivGetCode.setOnClickListener(v -> sendCode());
        root.findViewById(R.id.submit).setOnClickListener(v -> submit());
        showLoadView();
        load(new ResponseCallback<TReserveInfo>() {
            @Override
            public void onSuccess(TReserveInfo data) {
                showNormalView();
                showInfo(data == null ? new TReserveInfo() : data);
            }

            @Override
            public void onError(ApiError error) {
                showNetErrorView();
            }
        });
    }

    protected View inflateContent() {
        return ActivityAssginedReserveBinding.inflate(getLayoutInflater()).getRoot();
    }

    protected void load(ResponseCallback<TReserveInfo> callback) {
        ReserveViewModel.loadData(callback);
    }

    protected void send(ReserveParam param, ResponseCallback<List<Integer>> callback) {
        ReserveViewModel.submit(param, callback);
    }

    private void showInfo(TReserveInfo info) {
        reserveInfo = info;
        designerViews.clear();
        if (designerContainer != null && info.companyList != null) {
            designerContainer.removeAllViews();
            for (TAssignCompany company : info.companyList) {
                TAssignDesigner designer = new TAssignDesigner(this);
                designer.setDesignerInfo(company.designerHeadUrl, company.companyName, company.designerName, company.schemeStatus == 1);
                designer.setCheckImg(true);
                designer.setOnClickListener(v -> {
                    designer.setCheckImg(!designer.checked);
                    showCompanyAddress();
                });
                designerViews.add(designer);
                designerContainer.addView(designer);
            }
        }
        showCompanyAddress();
        if (!TextUtils.isEmpty(info.userAddress)) {
            community.setText(info.userAddress);
            checkAddress(userCheck);
        } else {
            userAddressRow.setVisibility(View.GONE);
        }
        phoneViews.edPhone.setText(info.userPhone);
    }

    /** The company address offered is that of the first designer still picked. */
    private void showCompanyAddress() {
        if (companyAddressRow == null) {
            return;
        }
        TAssignCompany company = firstCheckedCompany();
        boolean shown = company != null && !TextUtils.isEmpty(company.companyAddress);
        companyAddressRow.setVisibility(shown ? View.VISIBLE : View.GONE);
        if (shown) {
            companyName.setText(company.companyName);
            companyAddress.setText(company.companyAddress);
        } else if (addressCheck == companyCheck) {
            checkAddress(otherCheck);
        }
    }

    private TAssignCompany firstCheckedCompany() {
        for (int i = 0; i < designerViews.size(); i++) {
            if (designerViews.get(i).checked) {
                return reserveInfo.companyList.get(i);
            }
        }
        return null;
    }

    private void checkAddress(ImageView check) {
        addressCheck = check;
        for (ImageView view : new ImageView[]{userCheck, companyCheck, otherCheck}) {
            if (view != null) view.setImageResource(view == check ? R.drawable.ic_assign_nochecked : R.drawable.ic_assign_nocheck);
        }
    }

    private String address() {
        if (addressCheck == userCheck) {
            return reserveInfo.userAddress + userDetailAddress.getText().toString().trim();
        }
        if (addressCheck == companyCheck) {
            return companyAddress.getText().toString();
        }
        return otherAddress.getText().toString().trim();
    }

    /** A day from tomorrow on: it shows in {@code shown}, which keeps it in seconds as its tag. */
    static void pickDate(Activity activity, TextView shown) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        DatePickerDialog dialog = new DatePickerDialog(activity, (view, year, month, dayOfMonth) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year, month, dayOfMonth);
            shown.setTag((int) (picked.getTimeInMillis() / 1000));
            shown.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(picked.getTime()));
        }, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMinDate(day.getTimeInMillis());
        dialog.show();
    }

    private boolean isOwnPhone(String phone) {
        return reserveInfo != null && !TextUtils.isEmpty(reserveInfo.userPhone) && reserveInfo.userPhone.equals(phone);
    }

    private String typedPhone() {
        return phoneViews.edPhone.getText().toString().trim();
    }

    private void sendCode() {
        String phone = typedPhone();
        if (isOwnPhone(phone)) {
            return;
        }
        if (!phone.matches(PHONE_RULE)) {
            ToastUtils.show("请输入正确的手机号码");
            return;
        }
        VerifyCodeApi.sendCodeByPhoneNumber(1, phone, null, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String data) {
                ToastUtils.show("验证码已发送");
            }

            @Override
            public void onError(ApiError error) {
                ToastUtils.show(error.getMessage());
            }
        });
    }

    private void submit() {
        if (reserveInfo == null) {
            return;
        }
        ReserveParam param = new ReserveParam();
        param.designerList = new ArrayList<>();
        for (int i = 0; i < designerViews.size(); i++) {
            if (designerViews.get(i).checked) {
                ReserveParam.DesignerInfo designer = new ReserveParam.DesignerInfo();
                designer.designerId = reserveInfo.companyList.get(i).designerId;
                designer.companyId = String.valueOf(reserveInfo.companyList.get(i).companyId);
                param.designerList.add(designer);
            }
        }
        String phone = typedPhone();
        String code = phoneViews.tvCode.getText().toString().trim();
        if (!designerViews.isEmpty() && param.designerList.isEmpty()) {
            ToastUtils.show("至少要选1位设计师哦~");
        } else if (TextUtils.isEmpty(address())) {
            ToastUtils.show("请填写预约地址");
        } else if (date.getTag() == null) {
            ToastUtils.show("请选择预约时间");
        } else if (!isOwnPhone(phone) && !phone.matches(PHONE_RULE)) {
            ToastUtils.show("请输入正确的手机号码");
        } else if (!isOwnPhone(phone) && TextUtils.isEmpty(code)) {
            ToastUtils.show("请输入验证码");
        } else {
            param.setAppointmentAddress(address());
            param.setAppointmentTime((Integer) date.getTag());
            param.setPhone(phone);
            param.setPhoneType(isOwnPhone(phone) ? "2" : "1");
            param.setCode(isOwnPhone(phone) ? "" : code);
            showTransLoadView();
            send(param, new ResponseCallback<List<Integer>>() {
                @Override
                public void onSuccess(List<Integer> groupIds) {
                    showNormalView();
                    ToastUtils.show("预约成功");
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void onError(ApiError error) {
                    showNormalView();
                    ToastUtils.show(error.getMessage());
                }
            });
        }
    }
}
