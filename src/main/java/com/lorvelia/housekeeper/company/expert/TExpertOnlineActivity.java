/*
 * Entry page that puts the user into an expert group chat for their city. On creation it asks
 * TExpertOnlineViewModel to verify the user's city. A known city and group go straight to
 * startConversation; otherwise an in-page dialog lets the user pick a city through
 * TCitySelectActivity and submit it with selectCity. Both view-model streams drive one shared
 * loading dialog, and the mFinishAct flag decides whether dismissing that dialog also closes the
 * page through quitPage.
 */
package com.lorvelia.housekeeper.company.expert;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.api.entity.filter.TCity;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.city.TCitySelectActivity;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.company.entity.vm.TDataResource;
import com.lorvelia.im.repository.entity.TGroup;
import com.lorvelia.im.repository.entity.TOwnerVerifyCity;
import com.lorvelia.im.repository.entity.dto.TRecordMessageSourceDTO;
import com.lorvelia.im.ui.IMRouter;
import com.lorvelia.tianeye.internal.SimplePageHandler;

import dialog.ProgressDialog2;
import app.toolkit.ToastUtils;

@Route(path = "/expert/entrance/verify")
public class TExpertOnlineActivity extends TBaseUiActivity implements View.OnClickListener {

    private View mRootView;
    private ConstraintLayout mDialogLayout;
    private ImageView mSelectCityClose;
    private TCustomPingFangMediumTextView mSelectCityTitle;
    private TCustomPingFangRegularTextView mSelectCityValue;
    private TMUIRoundButton mSelectCityCommit;
    private TCity mSelectedCity;

    private ProgressDialog2 mVerifyLoading;

    /**
     * Read by quitPage. When it is true, dismissing the loading dialog or tapping close finishes
     * the activity.
     */
    private boolean mFinishAct;

    private TExpertOnlineViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.company_activity_expert_online);
        // The view model must exist before bindViewModel, which observes its streams and then
        // starts the first verification.
        mViewModel = ViewModelProviders.of(this).get(TExpertOnlineViewModel.class);
        initView();
        bindViewModel();
    }


    /**
     * 绑定ViewModel
     */
    private void bindViewModel() {
        // Status 1 carries data, 2 carries an error message and 3 means a request is running; any
        // other value is ignored.
        mViewModel.mVerifyLiveData.observe(this, new Observer<TDataResource<TOwnerVerifyCity>>() {
            @Override
            public void onChanged(@Nullable TDataResource<TOwnerVerifyCity> tDataResource) {
                switch (tDataResource.status) {
                    case 1:
                        // A zero or negative cityId or groupId means the user has no city group
                        // yet. Loading is hidden with false so the dismiss listener does not close
                        // the page, which leaves the city dialog visible.
                        if (tDataResource.data.cityId <= 0 || tDataResource.data.groupId <= 0) {
                            //城市选择
                            hideVerifyLoading(false);
                            mDialogLayout.setVisibility(View.VISIBLE);
                        } else {
                            startConversation(tDataResource.data);
                        }
                        break;
                    case 2:
                        ToastUtils.show(tDataResource.message);
                        // Passing true makes the dialog's dismissal run quitPage, so an error
                        // closes the page after the toast, as long as the dialog was showing.
                        hideVerifyLoading(true);
                        break;
                    case 3:
                        showVerifyLoading();
                        break;
                }
            }
        });

        mViewModel.mSelecteCityLiveData.observe(this, new Observer<TDataResource<TOwnerVerifyCity>>() {
            @Override
            public void onChanged(@Nullable TDataResource<TOwnerVerifyCity> tDataResource) {
                switch (tDataResource.status) {
                    case 1:
                        //进入群聊页面
                        startConversation(tDataResource.data);
                        hideVerifyLoading(true);
                        break;
                    case 2:
                        ToastUtils.show(tDataResource.message);
                        hideVerifyLoading(true);
                        break;
                    case 3:
                        showVerifyLoading();
                        break;
                }
            }
        });

        // Fired only after both observers are attached, so the loading state it posts is seen.
        mViewModel.verifyCity();
    }

    /**
     * 隐藏等待页面
     */
    private void hideVerifyLoading(boolean overlay) {
        mFinishAct = overlay;
        if (mVerifyLoading != null && mVerifyLoading.isShowing()) {
            mVerifyLoading.dismiss();
        }
    }

    private void initView() {
        mRootView = findViewById(R.id.expert_select_city_root);
        mDialogLayout = findViewById(R.id.expert_select_city_layout);
        mSelectCityClose = findViewById(R.id.select_city_close);
        mSelectCityTitle = findViewById(R.id.select_city_title);
        mSelectCityValue = findViewById(R.id.select_city_value);
        mSelectCityCommit = findViewById(R.id.select_city_commit);
        mRootView.setOnClickListener(this);
        mSelectCityClose.setOnClickListener(this);
        mSelectCityValue.setOnClickListener(this);
        mSelectCityCommit.setOnClickListener(this);
    }

    private void quitPage() {
        if (mFinishAct) {
            finish();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }

    /**
     * 显示等待界面
     */
    private void showVerifyLoading() {
        // Builds the dialog once and reuses it. The window checks keep it from being shown on a
        // page that is finishing or destroyed.
        if (!isFinishing()) {
            if (mVerifyLoading == null) {
                mVerifyLoading = new ProgressDialog2
                        .LoadingDialogBuilder(this)
                        .setType(1)
                        .setMessage("加载中")
                        .create();
                // Every dismissal of this dialog goes through quitPage, so whether the page closes
                // depends on mFinishAct at that moment.
                mVerifyLoading.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        quitPage();
                    }
                });
            }
            if (!isFinishing() && !isDestroyed()&&!mVerifyLoading.isShowing()) {
                mVerifyLoading.show();
            }
        }
    }

    /**
     * 进入群聊会话
     */
    private void startConversation(TOwnerVerifyCity data) {
        Intent data1 = new Intent();
        // The result is set to RESULT_OK before anything else, so the caller gets it even when the
        // group id is missing.
        setResult(RESULT_OK, data1);
        if (data.groupInfoVO != null && !TextUtils.isEmpty(data.groupInfoVO.getGroupId())) {
            TRecordMessageSourceDTO sourceDTO = new TRecordMessageSourceDTO();
            // The current and previous page ids from SimplePageHandler are passed along as the
            // message source for the chat.
            sourceDTO.setCurPageUid(SimplePageHandler.getCurrentPageNode().pageId);
            sourceDTO.setFromPageUid(SimplePageHandler.getCurrentPageNode().previousPage);
            IMRouter.startGroupChat(this, data.groupInfoVO.getGroupId(), "", sourceDTO);
        } else {
            ToastUtils.show("获取信息失败");
        }
        // The page finishes in both branches: after launching the chat, or after the failure
        // toast.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code used when opening TCitySelectActivity. The result code is not
        // consulted; any returned intent is read for a "city" extra.
        if (requestCode == 100 && data != null) {
            TCity mSelectedCity1 = (TCity) data.getSerializableExtra("city");
            mSelectedCity = mSelectedCity1;
            if (mSelectedCity != null) {
                // A city without a positive id is looked up by its exact name. If the lookup
                // throws, the exception is printed and the city keeps its old id.
                if (mSelectedCity.getCityId() <= 0) {
                    try {
                        mSelectedCity.setCityId(CityUtils2.getCityIdByExactName(mSelectedCity.getName()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                mSelectCityValue.setText(mSelectedCity.getName());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a still-showing dialog when the page is destroyed.
        hideVerifyLoading(true);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // Tapping close or the root area sets the finish flag directly, so quitPage closes the
        // page with the fade transition.
        if (vId == R.id.select_city_close || vId == R.id.expert_select_city_root) {
            mFinishAct = true;
            quitPage();
        } else if (vId == R.id.select_city_value) {
            Intent intent = new Intent();
            intent.setClass(this, TCitySelectActivity.class);
            intent.putExtra("current_city", CityUtils2.getCompanySelectedCityName());
            startActivityForResult(intent, 100);
        } else if (vId == R.id.select_city_commit) {
            if (mSelectedCity != null) {
                // Sends the selected city's numeric id as a string. Without a selection, only a
                // toast is shown.
                mViewModel.selectCity(String.valueOf(mSelectedCity.getCityId()));
            } else {
                ToastUtils.show("请选择城市");
            }
        }
        else if(vId==R.id.expert_select_city_root){
            onBackPressed();
        }
    }
}
