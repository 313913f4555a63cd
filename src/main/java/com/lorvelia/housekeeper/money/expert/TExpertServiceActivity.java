package com.lorvelia.housekeeper.money.expert;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.databinding.MoneyActivityTexpertServiceBinding;
import com.lorvelia.im.repository.entity.TOwnerVerifyCity;
import com.lorvelia.im.repository.remote.TSubscriber;

import common.ToastUtils;
import company.data.OwnerCommentRepository;

/**
 * The owner's expert service (/money/expert, the expert chat's "my service" menu): the signed-in
 * owner's name and avatar, and the service deadline that the expert connection answers. The combo
 * rows of the layout stay hidden: no request answers the combo list.
 */
@Route(path = "/money/expert")
public class TExpertServiceActivity extends AppCompatActivity {

    private MoneyActivityTexpertServiceBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MoneyActivityTexpertServiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.moneyExpertServiceTitle.setText(R.string.money_expert_service_title);
        TUser user = TUserManager.getInstance().getUnNullUser();
        binding.moneyExpertServiceUserName.setText(user.getNick());
        if (!TextUtils.isEmpty(user.getAvatar())) {
            Glide.with(this).load(user.getAvatar()).into(binding.moneyUserAvatarImage);
        }
        OwnerCommentRepository.getInstance().connectExpert(user.getAccountId(), user.getUserId(),
                new TSubscriber<TOwnerVerifyCity>() {
                    @Override
                    public void onSuccess(TOwnerVerifyCity service) {
                        if (service != null && !TextUtils.isEmpty(service.serviceDeadline)) {
                            binding.moneyExpertServiceDeadline.setText(
                                    getString(R.string.money_expert_service_deadline, service.serviceDeadline));
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        ToastUtils.show(msg);
                    }
                });
    }
}
