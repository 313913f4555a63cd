package com.lorvelia.housekeeper.newask.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.newask.ui.ucenter.TAskUcenterFragment;

/**
 * 我的提问 / 我的回答: the Q&A user centre's question and answer tabs for the signed-in user, unless
 * the opener names another "target_uid".
 */
@Route(path = "/ask/myquestionandanswerlist/act")
public class TAskMyQuestionAndAnswerFragment extends TAskUcenterFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
        if (getArguments().getString("target_uid") == null) {
            getArguments().putString("target_uid", TUserManager.getInstance().getuid());
        }
        super.onCreate(savedInstanceState);
    }
}
