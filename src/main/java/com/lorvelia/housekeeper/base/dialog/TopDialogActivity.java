package com.lorvelia.housekeeper.base.dialog;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.base.helper.MiniProgramHelper;

/**
 * The page of /base/topdialog/act: asks whether to open the WeChat mini program that its
 * "userName" and "path" name, opens it on confirm, and closes either way.
 */
@Route(path = "/base/topdialog/act")
public class TopDialogActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra("path");
        String userName = getIntent().getStringExtra("userName");
        MiniProgramHelper.showOpenMiniProgramDialog(this, MiniProgramHelper.getConfirmMessage(userName), null,
                (dialog, which) -> {
                    MiniProgramHelper.launchMiniProgram(path, userName, false);
                    finish();
                }, (dialog, which) -> finish());
    }
}
