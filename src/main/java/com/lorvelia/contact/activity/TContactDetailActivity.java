/*
 * Shows one contact's details and opens chat conversations with them. The contact is looked up
 * either by supplier user id or by uid plus type, taken from the intent. `refresh` then fills the
 * avatar, name and labels, and in some cases fetches project info into `info`. Click handling
 * reads the loaded `tContact` and `info` to start a private chat, or a group chat with the
 * steward, creating that group first when it has no id yet. All chats open through `startChat`,
 * which fires a VIEW intent with a conversation URI.
 */
package com.lorvelia.contact.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.contact.R;
import com.lorvelia.contact.common.TConstact;
import com.lorvelia.contact.entity.TUserProjectInfo;
import com.lorvelia.contact.net.TReqParams;
import com.lorvelia.contact.repository.TContactHelper;
import com.lorvelia.contact.repository.TSubscriber;
import com.lorvelia.contact.repository.table.TContact;

import java.util.Locale;

import imageload.ImageLoader;

import common.ToastUtils;

/**
 * The route path is the same string both static `start` helpers navigate to, so ARouter launches
 * this activity from them.
 */
@Route(path = "/cnts/frag_cnt_detail")
public class TContactDetailActivity extends TBaseCntActivity implements View.OnClickListener {
    private ImageView mImContactAvatar;
    private TextView tvAccountType;
    private TextView tvName;
    /**
     * Stays null until a lookup returns non-null data, which is why the message-icon click checks
     * it before use.
     */
    private TContact tContact;
    private Button btnSend;
    private TextView tvCompanyId,tvCommunity,tvAddress,tvProject,tvSpeed;
    /**
     * Set only in the project-info callback inside `refresh`, the same callback that makes
     * `btnSend` visible when a steward is bound.
     */
    private TUserProjectInfo info;

    @Override
    protected int getLayoutResource() {
        return R.layout.cnt_act_contact_info;
    }

    @Override
    protected void initData() {
        getInfoBySuid();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mImContactAvatar = findViewById(R.id.tv_contact_avatar);
        tvAccountType = findViewById(R.id.tv_account_type);
        tvName = findViewById(R.id.tv_contact_name);
        btnSend = findViewById(R.id.btn_send);
        tvCompanyId = findViewById(R.id.tv_company_id);
        tvCommunity = findViewById(R.id.tv_community);
        tvAddress = findViewById(R.id.tv_project_addr);
        tvProject = findViewById(R.id.tv_project_id);
        tvSpeed = findViewById(R.id.tv_project_speed);


        // Defaults to true, so the message icon is shown unless a caller passes false; neither
        // `start` helper below passes this extra.
        boolean hasMsg = getIntent().getBooleanExtra("flag_has_msg", true);
        findViewById(R.id.im_contact_send).setVisibility(hasMsg ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.im_contact_send) {
            // A contact that hasn't loaded yet, or that has no supplier user id, gets an error
            // toast instead of a chat, because the id is the chat target.
            if (tContact == null || TextUtils.isEmpty(tContact.getSupplierUserId())) {
                ToastUtils.show("发送消息ID获取失败！");
            } else {
                startChat(tContact.getSupplierUserId(), "private", tContact.getTitle());
            }
        } else if (view.getId() == R.id.btn_send) {
            // An empty group id means no steward conversation exists yet: one is created from the
            // project user's id and the current uid, and the returned string is used as the group
            // target; otherwise the existing group id is opened directly.
            if (TextUtils.isEmpty(info.getGroupId())) {
                // Disabled until the steward conversation is created, so repeated taps send one
                // request; it is re-enabled when the request succeeds or fails.
                view.setEnabled(false);
                TContactHelper.getContactRepository().createBindStewardInfo(info.getUserId(), (int)TReqParams.getUid())
                        .subscribe(new TSubscriber<String>() {
                            @Override
                            public void onSuccess(String data) {
                                startChat(data, "group", "");
                                view.setEnabled(true);
                            }

                            @Override
                            public void onFail(String error) {
                                ToastUtils.show("创建管家会话失败！");
                                view.setEnabled(true);
                            }
                        });
            } else {
                startChat(info.getGroupId(), "group", "");
            }
        }
    }

    /**
     * The supplier user id takes priority; only when it is empty are the uid (default 0) and type
     * extras used. Both paths feed the same `refresh`, so the screen renders identically whichever
     * key was used.
     */
    private void getInfoBySuid() {
        String supplierUserId = getIntent().getStringExtra("supplierUserId");
        if (TextUtils.isEmpty(supplierUserId)) {
            int uid = getIntent().getIntExtra("flag_contact_uid", 0);
            String type = getIntent().getStringExtra("flag_contact_type");
            TContactHelper.getContactRepository()
                    .getCntByUid(uid, type, 3)
                    .subscribe(new TSubscriber<TContact>() {
                        @Override
                        public void onSuccess(TContact data) {
                            refresh(data);
                        }
                    });
        } else {
            TContactHelper.getContactRepository()
                    .getCntBySuid(supplierUserId, 3)
                    .subscribe(new TSubscriber<TContact>() {
                        @Override
                        public void onSuccess(TContact data) {
                            refresh(data);
                        }
                    });
        }
    }

    /**
     * Null data leaves every view as it was, including the earlier `tContact`.
     */
    private void refresh(TContact data) {
        if (data != null) {
            tContact = data;
            ImageLoader.with(this)
                    .load(tContact.getLogo())
                    .placeholder(R.drawable.icon_head_photo_default)
                    .circleCrop()
                    .into(mImContactAvatar);
            tvAccountType.setText(tContact.getAccoutNike());
            // The label collapses when the nickname text is empty, e.g. a nickname of "" gives
            // length 0 and GONE, so no empty badge takes space.
            tvAccountType.setVisibility(tvAccountType.getText().length() > 0 ? View.VISIBLE : View.GONE);
            tvName.setText(tContact.getShowName());

            // The company id row is only revealed for the SUPPLIER and BUSINESS account types; for
            // other types it keeps its layout visibility.
            if (TConstact.TAppInfo.SUPPLIER.equalsAccount(tContact.getAccountType())
                        || TConstact.TAppInfo.BUSINESS.equalsAccount(tContact.getAccountType())) {
                tvCompanyId.setText(String.valueOf(tContact.getCompanyId()));
                findViewById(R.id.ll_company_id).setVisibility(View.VISIBLE);
            }
            // Project info is requested only when the running app is OA and the contact's account
            // type equals TO8TO's account type.
            if (TReqParams.getTAppInfo() == TConstact.TAppInfo.OA
                    && TConstact.TAppInfo.TO8TO.accountType().equals(tContact.getAccountType())) {
                TContactHelper.getContactRepository().getProjectInfo(tContact.getId())
                        .subscribe(new TSubscriber<TUserProjectInfo>() {
                    @Override
                    public void onSuccess(TUserProjectInfo data) {
                        info = data;
                        // Each row is revealed on its own test. Community needs non-empty text and
                        // project id needs a value above 0. Address and status only need to be
                        // non-null, so an empty string still shows their rows.
                        if (!TextUtils.isEmpty(data.getEstatName())) {
                            tvCommunity.setText(data.getEstatName());
                            findViewById(R.id.ll_community).setVisibility(View.VISIBLE);
                        }
                        if (data.getProjectId() > 0) {
                            tvProject.setText(String.valueOf(data.getProjectId()));
                            findViewById(R.id.ll_project_id).setVisibility(View.VISIBLE);
                        }
                        if (data.getProjectAddress() != null) {
                            tvAddress.setText(data.getProjectAddress());
                            findViewById(R.id.ll_project_addr).setVisibility(View.VISIBLE);
                        }
                        if (data.getProjectStatusName() != null) {
                            tvSpeed.setText(data.getProjectStatusName());
                            findViewById(R.id.ll_project_speed).setVisibility(View.VISIBLE);
                        }
                        // The steward button appears only for projects with a bound steward; its
                        // click handler relies on `info` being set here first.
                        if (data.isBindSteward()) {
                            btnSend.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        }
    }

    private void startChat(String targetId, String conversationType, String title) {
        String iden = getApplicationInfo().packageName;
        Uri uri = Uri.parse("rong://" + iden).buildUpon()
                .appendPath("conversation").appendPath(conversationType.toLowerCase(Locale.US))
                .appendQueryParameter("targetId", targetId).appendQueryParameter("title", title)
                .build();
        // A plain VIEW intent, so whichever component declares a matching filter for this URI
        // handles the conversation.
        startActivity(new Intent("android.intent.action.VIEW", uri));
    }

    /**
     * 根据supplierUserId 获取联系人，相关信息跳转
     * @param uid String
     */
    public static void start(String uid) {
        // Passes only the supplier user id, which `getInfoBySuid` checks first.
        ARouter.getInstance().build("/cnts/frag_cnt_detail")
                .withString("supplierUserId",uid)
                .navigation();
    }

    /**
     * 根据userid,type 获取联系人，相关信息跳转
     * @param uid int
     * @param type String
     */
    public static void start(int uid, String type) {
        // These extras are read only when no supplierUserId extra is present.
        ARouter.getInstance().build("/cnts/frag_cnt_detail")
                .withInt("flag_contact_uid", uid)
                .withString("flag_contact_type", type)
                .navigation();
    }
}
