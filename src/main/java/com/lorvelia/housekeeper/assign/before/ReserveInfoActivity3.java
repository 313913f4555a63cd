package com.lorvelia.housekeeper.assign.before;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.assign.R;
import com.lorvelia.housekeeper.assign.before.custom.ReserveInfoSelectItem;
import com.lorvelia.housekeeper.assign.before.vm.ReserveViewModel;
import com.lorvelia.housekeeper.assign.before.vm.ReserveVisitViewModle;
import com.lorvelia.housekeeper.assign.databinding.ActivityAssginedReserve3Binding;
import com.lorvelia.housekeeper.assign.entity.AppointMent;
import com.lorvelia.housekeeper.assign.entity.DecorateTimeType;
import com.lorvelia.housekeeper.assign.entity.ReserveParam;
import com.lorvelia.housekeeper.assign.entity.TitleBean;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.ArrayList;
import java.util.List;

import common.ToastUtils;
import netcallback.ResponseCallback;

/**
 * A designer's visit to the house of a chat group (route /designOnline/appointment/visit, opened from the chat's
 * house card with its groupId): the contact's name and gender, the address, the house type, area, when the decoration
 * starts and the day, as the group's appointment description fills them in; sent with the group.
 */
@Route(path = "/designOnline/appointment/visit")
public class ReserveInfoActivity3 extends TBaseUiActivity {

    protected ReserveVisitViewModle viewModel;
    private final ReserveParam param = new ReserveParam();
    private EditText name, address;
    private ImageView manCheck, womanCheck;
    private TAreaSelectView area;
    private TextView date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = inflateContent();
        setContentView(root);
        name = root.findViewById(R.id.tv_contacts_text);
        address = root.findViewById(R.id.edt_address);
        manCheck = root.findViewById(R.id.tv_contacts_man_iv);
        womanCheck = root.findViewById(R.id.tv_contacts_woman_iv);
        area = root.findViewById(R.id.t_houseaera);
        date = root.findViewById(R.id.tv_date);
        root.findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        root.findViewById(R.id.tv_contacts_man).setOnClickListener(v -> setGender(1));
        root.findViewById(R.id.tv_contacts_woman).setOnClickListener(v -> setGender(2));
        root.findViewById(R.id.lv_date).setOnClickListener(v -> ReserveInfoActivity.pickDate(this, date));
        root.findViewById(R.id.submit).setOnClickListener(v -> submit());
        param.groupId = getIntent().getStringExtra("groupId");
        setGender(1);
        viewModel = new ViewModelProvider(this).get(ReserveVisitViewModle.class);
        viewModel.appointMentLiveData.observe(this, this::show);
        load(param.groupId);
    }

    protected View inflateContent() {
        return ActivityAssginedReserve3Binding.inflate(getLayoutInflater()).getRoot();
    }

    protected void load(String groupId) {
        viewModel.loadConfig(groupId);
    }

    protected void send(ReserveParam param, ResponseCallback<String> callback) {
        ReserveViewModel.invitesubmitv3(param, callback);
    }

    private void show(AppointMent appoint) {
        if (appoint == null) {
            return;
        }
        showTitle(appoint.titleData, R.id.tv_1, R.id.tv_2);
        showTitle(appoint.nameTitle, R.id.tv_contacts, 0);
        showTitle(appoint.addressTitle, R.id.lv_address_title, R.id.lv_address_desc);
        showTitle(appoint.measureTimeTitle, R.id.lv_measure_Time, 0);
        name.setText(appoint.ownerName);
        if (appoint.gender > 0) setGender(appoint.gender);
        area.setCurr(appoint.area);
        param.homeType = appoint.homeType;
        showOptions(findViewById(R.id.lv_housetype), appoint.homeTypeList, true);
        showOptions(findViewById(R.id.lv_preTime), appoint.decorateTimeTypeList, false);
    }

    private void showTitle(TitleBean title, int titleId, int descId) {
        if (title == null) return;
        ((TextView) findViewById(titleId)).setText(title.title);
        if (descId != 0) ((TextView) findViewById(descId)).setText(title.desc);
    }

    /** One item an option; a tap picks it alone. The house type starts at the one the group has. */
    private void showOptions(ViewGroup layout, List<? extends DecorateTimeType> options, boolean homeType) {
        layout.removeAllViews();
        if (options == null) return;
        List<ReserveInfoSelectItem> items = new ArrayList<>();
        for (DecorateTimeType option : options) {
            ReserveInfoSelectItem item = new ReserveInfoSelectItem(this, 0);
            item.setTitle(option.name);
            items.add(item);
            layout.addView(item);
            boolean picked = homeType ? option.value == param.homeType : option.check;
            item.setSelectStatus(picked);
            if (picked && !homeType) param.decorateTimeType = option.value;
            item.setOnClickListener(v -> {
                for (ReserveInfoSelectItem other : items) other.setSelectStatus(other == item);
                if (homeType) param.homeType = option.value;
                else param.decorateTimeType = option.value;
            });
        }
    }

    private void setGender(int gender) {
        param.gender = gender;
        manCheck.setImageResource(gender == 1 ? R.drawable.ic_assign_nochecked : R.drawable.ic_assign_nocheck);
        womanCheck.setImageResource(gender == 2 ? R.drawable.ic_assign_nochecked : R.drawable.ic_assign_nocheck);
    }

    private void submit() {
        param.ownerName = name.getText().toString().trim();
        param.appointmentAddress = address.getText().toString().trim();
        param.area = area.getCurr();
        if (TextUtils.isEmpty(param.ownerName)) {
            ToastUtils.show("请填写联系人");
        } else if (TextUtils.isEmpty(param.appointmentAddress)) {
            ToastUtils.show("请填写预约地址");
        } else if (date.getTag() == null) {
            ToastUtils.show("请选择预约时间");
        } else {
            param.appointmentTime = (Integer) date.getTag();
            showTransLoadView();
            send(param, new ResponseCallback<String>() {
                @Override
                public void onSuccess(String data) {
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
