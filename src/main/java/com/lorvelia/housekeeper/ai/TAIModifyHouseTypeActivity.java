package com.lorvelia.housekeeper.ai;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.lorvelia.housekeeper.ai.widget.TSearchBottomDialog;
import com.lorvelia.housekeeper.assign.databinding.ActivityAiModifyHouseTypeBinding;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.supreme.sdk.utils.ActivityUtils;

/**
 * Designing again after the AI design of a chat group failed: the user changes the house type,
 * picked in the house type search opened for modifying, which sends the group's new house type.
 */
public class TAIModifyHouseTypeActivity extends AppCompatActivity {

    public static final String KEY_GROUP_ID = "groupId";

    public static void startDesignAgainActivity(String groupId) {
        Activity top = ActivityUtils.getTopActivity();
        Context context = top != null ? top : TBaseModuleApplication.getContext();
        Intent intent = new Intent(context, TAIModifyHouseTypeActivity.class).putExtra(KEY_GROUP_ID, groupId);
        if (top == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAiModifyHouseTypeBinding binding = ActivityAiModifyHouseTypeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String groupId = getIntent().getStringExtra(KEY_GROUP_ID);
        binding.abTitle.setTitle("修改户型");
        binding.btnModify.setText("修改户型");
        binding.btnModify.setOnClickListener(v -> TSearchBottomDialog.showSearchHouseTypeDialogForModify(groupId, null));
    }
}
