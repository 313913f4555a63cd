package com.lorvelia.housekeeper.company.discover.constructionteam;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.lorvelia.housekeeper.company.entity.TMembersConstructionDetail;
import com.lorvelia.housekeeper.databinding.CompanyActivityConstructionMemberIntroduceBinding;
import com.lorvelia.supreme.sdk.net.ApiError;

import common.ToastUtils;
import imageload.ImageLoader;
import netcallback.ApiCallback;

/**
 * One member of a company's construction team ("memberId", "companyId", "companyName" in the
 * intent): photo, name, job, years of work, the training mark and time, licence and its valid
 * dates, then the member's experience, awards and introduction (a part without text is hidden).
 */
public class TCompanyConstructionMemberDetailActivity extends AppCompatActivity {

    public static void start(Context context, int memberId, int companyId) {
        start(context, memberId, companyId, null);
    }

    public static void start(Context context, int memberId, int companyId, String companyName) {
        context.startActivity(new Intent(context, TCompanyConstructionMemberDetailActivity.class)
                .putExtra("memberId", memberId)
                .putExtra("companyId", companyId)
                .putExtra("companyName", companyName));
    }

    private CompanyActivityConstructionMemberIntroduceBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CompanyActivityConstructionMemberIntroduceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> finish());
        new ConstructionMemberApi().fetchDetail(this, getIntent().getIntExtra("memberId", 0),
                getIntent().getIntExtra("companyId", 0), new ApiCallback<TMembersConstructionDetail>() {
                    @Override
                    public void onSuccess(TMembersConstructionDetail detail) {
                        if (detail != null && !isFinishing()) {
                            bind(detail);
                        }
                    }

                    @Override
                    public void onError(ApiError error) {
                        ToastUtils.show(error.getMessage());
                    }
                });
    }

    private void bind(TMembersConstructionDetail detail) {
        ImageLoader.with(binding.ivConstructionMemberHeadImage).load(detail.fileName).circleCrop()
                .into(binding.ivConstructionMemberHeadImage);
        binding.tvConstructionMemberName.setText(detail.tname);
        binding.tvConstructionMemberTitle.setText(detail.jobsName);
        binding.tvConstructionMemberExperienceYear.setText(detail.workExper + "年");
        boolean trained = detail.isTrainWorker == 1;
        binding.ivT8tAuthFlag.setVisibility(trained ? View.VISIBLE : View.GONE);
        binding.tvT8tTrainAuth.setVisibility(trained ? View.VISIBLE : View.GONE);
        binding.tvTrainTime.setText(detail.trainTime);
        binding.tvLicenseNo.setText(detail.creditCode);
        binding.tvValidTime.setText(TextUtils.isEmpty(detail.certificateEffectTime) ? ""
                : detail.certificateEffectTime + "-" + detail.certificateInvalidTime);
        if (!TextUtils.isEmpty(detail.certificatePicUrl)) {
            ImageLoader.with(binding.ivAuthLicense).load(detail.certificatePicUrl).into(binding.ivAuthLicense);
        } else {
            binding.ivAuthLicense.setVisibility(View.GONE);
        }
        bindPart(binding.constructionMemberExperience, binding.constructionMemberExperienceDescription, detail.constructionExperience);
        bindPart(binding.constructionMemberHonor, binding.constructionMemberHonorDescription, detail.awards);
        bindPart(binding.constructionMemberIntroduce, binding.constructionMemberIntroduceDescription, detail.tintroduce);
    }

    private static void bindPart(TextView title, TextView text, String value) {
        int visibility = TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE;
        title.setVisibility(visibility);
        text.setVisibility(visibility);
        text.setText(value);
    }
}
