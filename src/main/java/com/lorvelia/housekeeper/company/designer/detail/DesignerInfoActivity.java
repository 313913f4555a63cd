package com.lorvelia.housekeeper.company.designer.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.company.designer.TCompanyDesignerViewModel;
import com.lorvelia.housekeeper.company.entity.TCompanyDesignerNewBean;
import com.lorvelia.housekeeper.databinding.ActivityDesignerInfoBinding;
import com.lorvelia.housekeeper.newucenter.TUcenterApi;
import com.lorvelia.housekeeper.newucenter.bean.TOwnInfo;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ResponseCallback;

/**
 * The signed-in designer's own information (route /company/designer/info, opened from the
 * designer's home page): the user's company and designer id from the user information, then that
 * designer's introduction, design idea and honours; a section with no text is hidden.
 */
@Route(path = "/company/designer/info")
public class DesignerInfoActivity extends TBaseUiActivity {

    private ActivityDesignerInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDesignerInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        TCompanyDesignerViewModel viewModel = new ViewModelProvider(this).get(TCompanyDesignerViewModel.class);
        viewModel.getDesignerDetailLiveData().observe(this, resource -> {
            if (resource != null && resource.status == 1 && resource.data != null) {
                bind(resource.data);
            }
        });
        TUcenterApi.getUserInfo("1", TUserManager.getInstance().getuid(), this, new ResponseCallback<TOwnInfo>() {
            @Override
            public void onSuccess(TOwnInfo info) {
                if (info != null && !TextUtils.isEmpty(info.getRequestDesignerId())) {
                    viewModel.loadDesignerDetailOld(info.getCompanyId(), Integer.parseInt(info.getRequestDesignerId()), 1, 10);
                }
            }

            @Override
            public void onError(ApiError error) {
            }
        });
    }

    private void bind(TCompanyDesignerNewBean designer) {
        section(binding.designerIntroduce, binding.designerIntroduceDescription, designer.designerIntroduction);
        section(binding.designerIdea, binding.designerIdeaDescription, designer.designIdeas);
        section(binding.designerHonor, binding.designerHonorDescription, designer.awards);
    }

    private static void section(TextView title, TextView description, String text) {
        int visibility = TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE;
        title.setVisibility(visibility);
        description.setVisibility(visibility);
        description.setText(text);
    }
}
