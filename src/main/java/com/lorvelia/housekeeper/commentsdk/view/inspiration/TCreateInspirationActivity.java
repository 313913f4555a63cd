package com.lorvelia.housekeeper.commentsdk.view.inspiration;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.commentsdk.core.RequestCallback;
import com.lorvelia.housekeeper.commentsdk.core.TBaseInteractionActivity;
import com.lorvelia.housekeeper.commentsdk.core.TInteractionHelper;
import com.lorvelia.housekeeper.commentsdk.entity.TInspirationEditBean;
import com.lorvelia.interaction.entity.TBaseResponse;
import com.lorvelia.supreme.sdk.net.ApiError;

/**
 * Creates an inspiration library, or edits one (its title, description and whether only its author
 * sees it) or deletes it. Extras ("/interaction/inspiration/act"): action_type "create" or "edit",
 * libraryId, title, desc, visible. A create answers RESULT_OK, an edit 4097 (the detail page reloads
 * its header) and a delete 4096 (the detail page closes).
 */
public class TCreateInspirationActivity extends TBaseInteractionActivity {

    static final int RESULT_EDITED = 4097;
    static final int RESULT_DELETED = 4096;

    private EditText inputTitle;
    private EditText inputDesc;
    private SwitchCompat privateSwitch;
    private boolean edit;
    private int libraryId;

    @Override
    public int setContentLayout() {
        return R.layout.activity_create_inspiration;
    }

    @Override
    public void initView() {
        inputTitle = findViewById(R.id.input_title);
        inputDesc = findViewById(R.id.input_desc);
        privateSwitch = findViewById(R.id.sc_private_switch);
        edit = "edit".equals(getIntent().getStringExtra("action_type"));
        libraryId = getIntent().getIntExtra("libraryId", -1);
        View delete = findViewById(R.id.delete);
        if (edit) {
            inputTitle.setText(getIntent().getStringExtra("title"));
            inputDesc.setText(getIntent().getStringExtra("desc"));
            privateSwitch.setChecked(getIntent().getIntExtra("visible", 1) == 0);
            delete.setVisibility(View.VISIBLE);
            delete.setOnClickListener(v -> delete());
        } else {
            delete.setVisibility(View.GONE);
        }
        findViewById(R.id.tv_complete).setOnClickListener(v -> save());
    }

    @Override
    public void initData() {
    }

    private void save() {
        String title = inputTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            toast("请输入灵感集名称");
            return;
        }
        int visible = privateSwitch.isChecked() ? 0 : 1;
        TInteractionHelper.getInstance().editInspiration(visible, edit ? libraryId : -1, title,
                inputDesc.getText().toString().trim(), new RequestCallback<TBaseResponse<TInspirationEditBean>>() {
                    @Override
                    public void onError(ApiError e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(TBaseResponse<TInspirationEditBean> response) {
                        setResult(edit ? RESULT_EDITED : Activity.RESULT_OK);
                        finish();
                    }
                });
    }

    private void delete() {
        TInteractionHelper.getInstance().deleteInspiration(libraryId, new RequestCallback<TBaseResponse>() {
            @Override
            public void onError(ApiError e) {
                toast(e.getMessage());
            }

            @Override
            public void onSuccess(TBaseResponse response) {
                setResult(RESULT_DELETED);
                finish();
            }
        });
    }
}
