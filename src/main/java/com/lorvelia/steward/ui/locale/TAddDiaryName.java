package com.lorvelia.steward.ui.locale;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.lorvelia.api.LiveApi;
import com.lorvelia.api.entity.locale.TLive;
import com.lorvelia.api.entity.locale.TLiveResult;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.custom.ActionBarLayout;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.steward.request.ActivityResponseHandler;

/**
 * The new diary's name, the last step of the locale info form: the live that the form filled is saved under it,
 * becomes the user's, and its name and community city go back as "localeiname" and "city".
 */
public class TAddDiaryName extends BaseActivity {

    private TLive live;
    private EditText name;

    public static void start(Activity activity, TLive live, int requestCode) {
        Intent intent = new Intent(activity, TAddDiaryName.class);
        intent.putExtra("live", live);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_title);
        live = (TLive) getIntent().getSerializableExtra("live");
        name = (EditText) findView(R.id.edit_text);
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

    private void save() {
        String title = name.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            name.setError("输入不能为空哦");
            return;
        }
        live.liveName = title;
        final TUser user = TUserManager.getInstance().getUser();
        if (TextUtils.isEmpty(user.getLiveId())) {
            live.createLive = "1";
        } else {
            live.liveId = user.getLiveId();
        }
        hideSoftInput();
        showLoadView();
        new LiveApi().saveLive(live, new ActivityResponseHandler<TAddDiaryName, TLiveResult>(this, false) {
            @Override
            protected void netFinish(TAddDiaryName activity) {
                super.netFinish(activity);
                hideLoadView();
            }

            @Override
            public void onActivityResponse(TAddDiaryName activity, TDataResult<TLiveResult> result) {
                super.onActivityResponse(activity, result);
                user.setLiveId(result.getData().id);
                user.setArea(live.area);
                user.setHomeType(live.homeType);
                user.setCommunity(live.community);
                user.setCommunityLatitude(live.latitude);
                user.setCommunityLongitude(live.longitude);
                user.setCorpType(live.corpType);
                user.setCompany(live.company);
                user.setHasName("1");
                TUserManager.getInstance().invalidateUser(user);
                Intent intent = new Intent();
                intent.putExtra("localeiname", live.liveName);
                intent.putExtra("city", live.cummityCity);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
