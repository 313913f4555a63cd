/*
 * Lets the user type a title for the live entry whose id the caller passes in, then sends it to
 * the server with LiveApi.createLive. A caller starts it with startForResult, and onCreate reads
 * the id back from the intent and wires the confirm button of the layout's ActionBarLayout to
 * save. save checks the trimmed text, builds a TLive with the current user id, shows a loading
 * view and sends the request. The response handler shows a toast, sets RESULT_OK and finishes, so
 * the caller gets RESULT_OK from that path.
 */
package com.lorvelia.steward.ui.diary;

import com.lorvelia.housekeeper.base.core.TUserManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.lorvelia.api.entity.locale.TLive;
import com.lorvelia.api.entity.locale.TLiveResult;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.api.LiveApi;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.request.ActivityResponseHandler;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.housekeeper.base.custom.ActionBarLayout;
import com.lorvelia.steward.util.StatisticsUtil;
import common.ToastUtils;

public class TLiveTitleActivity extends BaseActivity {


    private String liveId;
    private EditText name;

    /**
     * The liveId extra is read back in onCreate, and requestCode is the value the caller matches
     * in its own onActivityResult.
     */
    public static void startForResult(Activity activity, String liveId, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(activity, TLiveTitleActivity.class);
        intent.putExtra("liveId", liveId);
        activity.startActivityForResult(intent, requestCode);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_title);
        // Is null when started without the extra, and is passed into TLive unchanged.
        liveId = getIntent().getStringExtra("liveId");
        name = (EditText) findView(R.id.edit_text);
        // The activity's action bar is hidden because the layout's ActionBarLayout supplies the
        // title and the confirm button.
        actionBar.hide();
        ActionBarLayout titleLayout = (ActionBarLayout) findView(R.id.main_title_bar);
        titleLayout.setTitleText(R.string.title_activity_live_title);
        titleLayout.setConfirmBtnText(R.string.main_form_next);
        titleLayout.setConfirmOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();

            }
        });


    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        iEvent.onEvent("1_20250_6_10004");
    }


    private void save() {
        // Trimmed, so a title of only spaces counts as empty; "  abcd  " becomes "abcd" (length 4)
        // and passes the length check, while "abc" (length 3) is rejected.
        String title = name.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            name.setError("输入不能为空哦");
            return;
        }
        if (title.length() < 4) {
            name.setError("标题必须超过五个字");
            return;
        }
        StatisticsUtil.onEventValue("LIVE_FINISH_APPLY");
        String userId = TUserManager.getInstance().getuid();
        TLive liveInfo = new TLive();
        liveInfo.userId = userId;
        liveInfo.liveId = liveId;
        liveInfo.liveName = title;
        // The loading view and the hidden keyboard cover the time until the server replies.
        showLoadView();
        hideSoftInput();


        // Both onSuccess and onActivityResponse end in handleSuccess, which calls
        // super.onActivityResponse before its own steps.
        ActivityResponseHandler responseHandler = new ActivityResponseHandler(this, false) {

            public void onSuccess(BaseActivity activity, TDataResult result) {
                handleSuccess((TLiveTitleActivity) activity, result);
            }

            @Override
            public void onActivityResponse(Object response, TDataResult data) {
                handleSuccess((TLiveTitleActivity) response, data);
            }

            public void handleSuccess(TLiveTitleActivity activity, TDataResult<TLiveResult> data) {
                super.onActivityResponse(activity, data);
                StatisticsUtil.onEventValue("LIVE_FINISH_SUC");
                // Reads the EditText again rather than using title, so it shows what the field
                // holds when the reply arrives.
                ToastUtils.showToast("已创建新家: " + name.getText().toString().trim());
                TLiveTitleActivity.this.setResult(RESULT_OK);
                TLiveTitleActivity.this.finish();
            }
        };

        LiveApi liveApi = new LiveApi();
        liveApi.createLive(liveInfo, responseHandler);
    }

}
