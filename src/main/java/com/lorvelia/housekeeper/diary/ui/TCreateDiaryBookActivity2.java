package com.lorvelia.housekeeper.diary.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lorvelia.api.entity.locale.TLive;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.entity.TLocaleDetail;
import com.lorvelia.housekeeper.diary.api.TDiaryApi;
import com.lorvelia.housekeeper.diary.entity.TDiaryBook;
import com.lorvelia.supreme.sdk.net.ApiError;

import common.ToastUtils;
import netcallback.ResponseCallback;

/**
 * Creates a diary book, or edits one that is handed in: its name, city and area. The book that a
 * new diary goes into, and the site it belongs to, are kept here for the writing and upload flow.
 */
public class TCreateDiaryBookActivity2 extends TBaseUiActivity {

    /** The book that the diary being written goes into. */
    public static TDiaryBook sTDiaryBook;
    /** The site of the book that the diary being written goes into. */
    public static TLocaleDetail sTLocaleDetail;
    /** Set once a book was created here, until the upload flow reads it. */
    public static boolean sIsCreateDiaryBook;

    private static final String EXTRA_LIVE = "live";

    private TLive live;
    private EditText titleEdit;
    private EditText cityEdit;
    private EditText areaEdit;

    public static void start(Context context) {
        start(context, null);
    }

    public static void start(Context context, TLive live) {
        Intent intent = new Intent(context, TCreateDiaryBookActivity2.class);
        intent.putExtra(EXTRA_LIVE, live);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void start(Activity activity, TLive live, int requestCode) {
        Intent intent = new Intent(activity, TCreateDiaryBookActivity2.class);
        intent.putExtra(EXTRA_LIVE, live);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        live = (TLive) getIntent().getSerializableExtra(EXTRA_LIVE);
        if (live == null) {
            live = new TLive();
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        titleEdit = addField(root, "日记本名称", live.liveName);
        cityEdit = addField(root, "所在城市", live.cityName);
        areaEdit = addField(root, "房屋面积(㎡)", live.area);
        areaEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        Button save = new Button(this);
        save.setText(TextUtils.isEmpty(live.liveId) ? "创建日记本" : "保存");
        save.setOnClickListener(v -> save());
        root.addView(save);
        setContentView(root);
    }

    private EditText addField(LinearLayout root, String hint, String value) {
        EditText editText = new EditText(this);
        editText.setHint(hint);
        editText.setText(value);
        root.addView(editText);
        return editText;
    }

    private void save() {
        String title = titleEdit.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.show("请输入日记本名称");
            return;
        }
        live.liveName = title;
        live.cityName = cityEdit.getText().toString().trim();
        live.area = areaEdit.getText().toString().trim();
        final boolean create = TextUtils.isEmpty(live.liveId);
        ResponseCallback<Integer> callback = new ResponseCallback<Integer>() {
            @Override
            public void onSuccess(Integer id) {
                if (create && id != null) {
                    live.liveId = String.valueOf(id);
                    sIsCreateDiaryBook = true;
                }
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_LIVE, live));
                finish();
            }

            @Override
            public void onError(ApiError error) {
                ToastUtils.show(error.getMessage());
            }
        };
        if (create) {
            TDiaryApi.createDiaryBook(this, live, callback);
        } else {
            TDiaryApi.editDiaryBook(this, live, callback);
        }
    }
}
