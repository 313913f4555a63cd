package com.lorvelia.housekeeper.company.dialog;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.appoint.entity.TAppointParams;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.entity.CityCity;
import com.lorvelia.housekeeper.base.helper.CompanyBookHelper;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.company.decoration.DecorationDialogController;
import com.lorvelia.housekeeper.databinding.ActivityCompanyBookBinding;

import appoint.DefaultAppointSender;

/**
 * The booking sheet's host (route /company/book/act). With dialogStyle "c" it shows the clue
 * sheet {@link CompanyBookC} for the clue it is opened with; otherwise the type and district
 * sheet {@link CompanyBookB} over the current city's districts, whose pick is booked (for the
 * company when one is given). The screen closes with its sheet.
 */
@Route(path = "/company/book/act")
public class CompanyBookActivity extends TBaseUiActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCompanyBookBinding binding = ActivityCompanyBookBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.idRoot.setOnClickListener(v -> finish());
        if ("c".equals(getIntent().getStringExtra("dialogStyle"))) {
            CompanyBookC dialog = new CompanyBookC();
            dialog.setFragmentManager(getSupportFragmentManager());
            dialog.setClueInfo(getIntent().getIntExtra("clueId", 0), getIntent().getIntExtra("wechatPage", 0),
                    getIntentCompat().getStringValue("cacheId"), getIntent().getIntExtra("pageSource", 0),
                    getIntent().getIntExtra("isGroundCity", 0));
            dialog.setCallback(closer());
            dialog.showDialog(getSupportFragmentManager());
            return;
        }
        CompanyBookHelper.getInstance().loadCity(new CompanyBookHelper.CityCallback() {
            @Override
            public void onCityLoaded(CityCity cityCity) {
                showBookDialog(cityCity);
            }

            @Override
            public void onCityLoadFailed() {
                finish();
            }
        });
    }

    private void showBookDialog(CityCity city) {
        if (isFinishing()) {
            return;
        }
        CompanyBookB dialog = new CompanyBookB();
        dialog.setFragmentManager(getSupportFragmentManager());
        dialog.setSubList(city);
        dialog.setCallback(new DialogResultListener() {
            @Override
            public void onResult(String decorationType, String townName, String townId) {
                LoginHelper.checkLoginWithListener(CompanyBookActivity.this, new LoginHelper.LoginCheckListener() {
                    @Override
                    public void onCancelLogin() {
                    }

                    @Override
                    public void onPassLoginCheck() {
                        book(DecorationDialogController.getDecorateType(decorationType), townName, townId);
                    }
                });
            }

            @Override
            public void onToggle(boolean open) {
                if (!open) {
                    finish();
                }
            }
        });
        dialog.showDialog(getSupportFragmentManager());
    }

    private DialogResultListener closer() {
        return new DialogResultListener() {
            @Override
            public void onResult(String decorationType, String city, String district) {
            }

            @Override
            public void onToggle(boolean open) {
                finish();
            }
        };
    }

    private void book(int decorateType, String townName, String townId) {
        TAppointParams params = new TAppointParams();
        params.decorateType = decorateType;
        params.cityId = CommonParams.getPublicParams().get("cityId");
        params.townName = townName;
        params.townId = townId;
        int companyId = getIntent().getIntExtra("companyId", 0);
        if (companyId > 0) {
            params.setCompanyId(String.valueOf(companyId)).setCompanyName(getIntent().getStringExtra("companyName"))
                    .setWidgetUid(getIntentCompat().getStringValue("widgetUid"));
        } else {
            params.urlPath = "views/ownerAppointment/directCreateNoCompany";
        }
        params.appointmentType = "3";
        params.sourceType = "5";
        String pagePosition = getIntent().getStringExtra("pagePosition");
        params.pagePosition = TextUtils.isEmpty(pagePosition) ? "01" : pagePosition;
        params.pTag = getIntent().getStringExtra("pTag");
        params.build();
        new DefaultAppointSender().send(params, TUserManager.getInstance().getUnNullUser().getPhoneNumber(), "", null);
    }
}
