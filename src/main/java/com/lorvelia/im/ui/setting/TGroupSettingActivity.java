/*
 * Shows one group chat's settings and lets permitted users change them. initView reads the group
 * id and the optional button list from the launching intent, looks up every view, then loads the
 * group. Each TGroup passed to onEventMainThread replaces mGroup and reruns all the onBind
 * methods, which set each row's visibility, text and click handler from TRoleHelper checks.
 * onClick dispatches taps by view id to dialogs, other screens or repository calls. Results come
 * back through onActivityResult, subscriber callbacks and onGroupAction, which shows toasts and
 * rolls switches back on failure.
 */
package com.lorvelia.im.ui.setting;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.textview.TMUISuperTextView;
import com.lorvelia.contact.common.TConstact;
import com.lorvelia.im.R;
import com.lorvelia.im.TSDKIMKit;
import com.lorvelia.im.base.IGroupHeadHelper;
import com.lorvelia.im.base.TTargetBaseActivity;
import com.lorvelia.im.base.TextWatcherWraaper;
import com.lorvelia.im.repository.api.TImDesignApi;
import com.lorvelia.im.repository.entity.TCommentLabel;
import com.lorvelia.im.repository.entity.TCommentLabelResult;
import com.lorvelia.im.repository.entity.TGroup;
import com.lorvelia.im.repository.entity.TGroupExtra;
import com.lorvelia.im.repository.entity.TGroupMember;
import com.lorvelia.im.repository.entity.TIMCityInfo;
import com.lorvelia.im.repository.entity.design.DesignConfig;
import com.lorvelia.im.repository.entity.design.GroupUserInfo;
import com.lorvelia.im.repository.entity.event.TGroupActionEvent;
import com.lorvelia.im.repository.impl.TCommonRepository;
import com.lorvelia.im.repository.impl.TGroupRepository;
import com.lorvelia.im.repository.provider.TIMProvider;
import com.lorvelia.im.repository.remote.TSubscriber;
import com.lorvelia.im.ui.IMRouter;
import com.lorvelia.im.ui.all.TGroupAllMemberActivity;
import com.lorvelia.im.ui.notice.TGroupNoticeActivity;
import com.lorvelia.im.utils.TBroadcastHelper;
import com.lorvelia.im.utils.TGroupHelper;
import com.lorvelia.im.utils.TIMDialogHelper;
import com.lorvelia.im.utils.TMediaSelectorHelper;
import com.lorvelia.im.utils.TRoleHelper;
import com.lorvelia.photoselector.SinglePhotoGroupSelectedLayout;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ResponseCallback;

import io.rong.imkit.RongIM;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.List;

import dialog.CommonDialog;

import common.CollectionUtils;
import common.DensityUtil;
import common.StringUtils;
import common.ToastUtils;

/**
 * Acts as its own click listener. Each onBind method either attaches this activity to a row or
 * clears the row's listener, depending on the permission checks.
 */
public class TGroupSettingActivity extends TTargetBaseActivity implements View.OnClickListener {
    /**
     * Null until the first group reaches onEventMainThread. It is replaced there on every accepted
     * refresh, and after each successful updateGroup.
     */
    private TGroup mGroup;
    /**
     * Read from the launching intent in initView. It is used for repository calls, and by
     * getCurrentTargetId while mGroup is still null.
     */
    private String mGroupId;

    private RelativeLayout mGroupNoticeLayout;
    private TextView mGroupAllNumber;
    private TMUISuperTextView mGroupNickNameLayout;
    private SinglePhotoGroupSelectedLayout mGroupMemberSummery;
    private RelativeLayout mGroupAvatarLayout;
    private AsyncImageView mGroupAvatar;
    private TMUISuperTextView mGroupNameLayout;
    private TMUISuperTextView mGroupTypeLayout;
    private TMUISuperTextView mGroupCityLayout;
    private TMUISuperTextView mGroupThemeLayout;
    private TMUISuperTextView mGroupToppingLayout;
    private TMUISuperTextView mGroupNoDisturbLayout;
    private TMUISuperTextView mGroupCompanyDetail;

    private ImageView mGroupAvatarForward;

    private TMUIRoundButton mGroupExitBtn;
    private TMUISuperTextView mGroupChangeCreaterLayout;
    private TMUIRoundButton mGroupDisbandBtn;
    /**
     * Passed to every hasShowPermission call in this class. onEventMainThread swaps in a new
     * builder on each refresh and fills it with the current member's role, account type, group id
     * and own id before any binding runs.
     */
    private StringBuilder stringBuilder = new StringBuilder();
    // 快捷发送
    private TMUISuperTextView mQuickSend;

    private TMUISuperTextView mProjectDetail;
    private static final String TAG = "GroupSetting >>>>>";

    /**
     * Puts the group id and button list into the intent. The list is cast to Serializable, so a
     * List implementation that is not serializable throws ClassCastException here. A null list
     * passes the cast and leaves buttonData null in the new screen.
     */
    public static void start(Context ctx, String groupId, List<DesignConfig.SetStatusInfo> buttonData) {
        Intent intent = new Intent(ctx, TGroupSettingActivity.class);
        intent.putExtra("groupId", groupId);
        Bundle bundle = new Bundle();
        bundle.putSerializable("buttonData", (Serializable) buttonData);
        intent.putExtras(bundle);
        ctx.startActivity(intent);
    }

    /**
     * Set by the companion ARouter$$Autowired injector's inject method. It is used for member home
     * pages, reporting, and the provider argument of updateGroup.
     */
    @Autowired(name = "/route/group/show/provider")
    public TIMProvider provider;

    private TMUISuperTextView mReportForbid;
    private RecyclerView mButtonList;
    /**
     * Read back from the intent extras in initView. It is only consulted by initButtonList.
     */
    private List<DesignConfig.SetStatusInfo> buttonData;

    /**
     * Return current page title
     */
    @Override
    protected String getPageTitle() {
        return getString(R.string.im_label_group_setting);
    }

    /**
     * Prefers the loaded group's id and falls back to the intent id, so a caller gets an id even
     * before the group has loaded.
     */
    @Override
    public String getCurrentTargetId() {
        return mGroup != null ? mGroup.getGroupId() : mGroupId;
    }

    /**
     * initView must run after setContentView, because it finds the views by id in that layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_activity_group_setting);
        initView();
    }

    /**
     * The extra button list is built only when buttonData has at least one entry and the app
     * variant is TO8TO. In every other case the RecyclerView is never looked up, and mButtonList
     * stays null.
     */
    private void initButtonList() {
        if (buttonData != null && buttonData.size() > 0 && TSDKIMKit.appInfo == TConstact.TAppInfo.TO8TO) {
            mButtonList = findViewById(R.id.group_setting_buttons);
            mButtonList.setLayoutManager(new LinearLayoutManager(this));
            mButtonList.setAdapter(new TSettingButtonListAdapter(this, buttonData, mGroupId));
        }
    }

    private void initView() {
        mGroupId = getIntent().getStringExtra("groupId");
        // The button list travels in the extras bundle. The unchecked cast assumes every element
        // is a SetStatusInfo, and a missing key leaves buttonData null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            buttonData = (List<DesignConfig.SetStatusInfo>) bundle.getSerializable("buttonData");
        }
        mGroupNickNameLayout = findViewById(R.id.group_setting_nickname);
        mQuickSend = findViewById(R.id.group_setting_quick_send);
        mReportForbid = findViewById(R.id.group_setting_report_forbid);
        mGroupAllNumber = findViewById(R.id.group_all_number);
        mGroupMemberSummery = findViewById(R.id.group_member_summery);
        mGroupAvatarLayout = findViewById(R.id.group_setting_avatar_layout);
        mGroupAvatar = findViewById(R.id.group_avatar);
        mGroupAvatarForward = findViewById(R.id.group_avatar_forward);

        mGroupNameLayout = findViewById(R.id.group_setting_name);
        mGroupTypeLayout = findViewById(R.id.group_setting_type);
        mGroupCityLayout = findViewById(R.id.group_setting_city);
        mGroupThemeLayout = findViewById(R.id.group_setting_theme);
        mGroupCompanyDetail = findViewById(R.id.group_setting_company_detail);
        mProjectDetail = findViewById(R.id.group_setting_project);

        mGroupNoticeLayout = findViewById(R.id.group_setting_notice);
        mGroupToppingLayout = findViewById(R.id.group_setting_topping);
        mGroupNoDisturbLayout = findViewById(R.id.group_setting_no_disturb);

        mGroupExitBtn = findViewById(R.id.group_setting_exit);
        mGroupDisbandBtn = findViewById(R.id.group_setting_disband);
        mGroupChangeCreaterLayout = findViewById(R.id.group_setting_change_creater);

        // The button list depends only on intent data, so it is built before the group request
        // rather than on each refresh.
        initButtonList();
        // A successful load goes through onEventMainThread, the same path later refresh events
        // take, so the first bind and every refresh run identical code. A failure only shows the
        // message, and mGroup stays null.
        TGroupRepository.getInstance().getGroup(mGroupId, true, 3).subscribe(new TSubscriber<TGroup>() {
            @Override
            public void onSuccess(TGroup group) {
                onEventMainThread(group);
            }

            @Override
            public void onFail(String message) {
                ToastUtils.showToast(message);
            }
        });
    }


    private void onBindGroupMemberAvatar() {
        // Hides the whole member row when the show permission fails, or when the group is any of
        // the five special kinds tested through IGroupHeadHelper. None of the strip's listeners
        // are attached in that case.
        if (!TRoleHelper.hasShowPermission(mGroup, TRoleHelper.IMLimit.TLimitShowGroupMember, stringBuilder) || IGroupHeadHelper.isDesignerCaseConsultant(mGroup) || IGroupHeadHelper.isDesignerCalc(mGroup) || IGroupHeadHelper.isCompanyPK(mGroup) || IGroupHeadHelper.isServerIM(mGroup) || IGroupHeadHelper.isCompanySuperPK(mGroup)) {
            findViewById(R.id.rl_member_info).setVisibility(View.GONE);
            return;
        }
        findViewById(R.id.rl_member_info).setVisibility(View.VISIBLE);
        // Sets how each strip cell draws a member: a 2dp corner radius and the member's account
        // image, with the default portrait as the fallback.
        mGroupMemberSummery.setPhotoUpdateProvider((SinglePhotoGroupSelectedLayout.PhotoUpdateProvider<TGroupMember>) (view, item) -> {
            view.setCornerRadius(DensityUtil.dp2px(2));
            view.setAvatar(item.getAccountUrl(), R.drawable.rc_default_portrait);
        });
        mGroupMemberSummery.setOnAddClickedListener((view) -> IMRouter.startAddMember(this, mGroup));
        mGroupMemberSummery.setOnRemoveClickedListener((view) -> {
            TGroupAllMemberActivity.start(this, mGroup.getGroupId(), true);
        });
        // In a designer-case group on TO8TO, a tap looks up the user id for the tapped member's
        // account and opens that user's home page through the provider. Otherwise it opens the
        // full member list. position indexes mGroup's member list directly, so this relies on the
        // strip showing members in list order.
        mGroupMemberSummery.setOnItemClickListener((layout, view, position) -> {
            if (IGroupHeadHelper.isDesignerCase(mGroup) && TSDKIMKit.appInfo == TConstact.TAppInfo.TO8TO) {
                if (mGroup.getMembers() != null) {
                    if (mGroup.getMembers().get(position) != null) {
                        TGroupMember groupMember = mGroup.getMembers().get(position);
                        // getAccountId is narrowed to int before the request. The successful
                        // result supplies the uid and user type, and the group's corpId is added
                        // for the home page call.
                        TImDesignApi.getUidByAccountId(mGroupId, (int) groupMember.getAccountId(), new ResponseCallback<GroupUserInfo>() {

                            @Override
                            public void onSuccess(GroupUserInfo result) {
                                provider.goUserHomePage(result.getUid(), result.getUserType(), mGroup.getCorpId());
                            }

                            @Override
                            public void onError(ApiError error) {

                            }
                        });
                    }
                }
            } else {
                TGroupAllMemberActivity.start(this, mGroup.getGroupId());
            }
        });

        // Each operation button needs both its action permission and its show permission. For
        // example, canAdd true and canShowAdd false gives hasAddPermission false, so no add button
        // appears. When neither operation is allowed, the whole operation layout is hidden instead
        // of hiding the two buttons one by one.
        boolean canAdd = TRoleHelper.hasPermission(mGroup, TRoleHelper.IMLimit.TLimitAddPerson);
        boolean canShowAdd = TRoleHelper.hasShowPermission(mGroup, TRoleHelper.IMLimit.TLimitAddPerson, stringBuilder);
        boolean canRemove = TRoleHelper.hasPermission(mGroup, TRoleHelper.IMLimit.TLimitRemovePerson);
        boolean canShowRemove = TRoleHelper.hasShowPermission(mGroup, TRoleHelper.IMLimit.TLimitRemovePerson, stringBuilder);
        boolean hasAddPermission = canAdd && canShowAdd;
        boolean hasRemovePermission = canRemove && canShowRemove;
        // Photos are refreshed on every bind, before the button visibility is decided.
        mGroupMemberSummery.updatePhotos(mGroup.getMembers(), mGroup.getGroupType());

        if (hasRemovePermission || hasAddPermission) {
            mGroupMemberSummery.setRemoveButtonVisibility(hasRemovePermission ? View.VISIBLE : View.GONE);
            mGroupMemberSummery.setAddButtonVisibility(hasAddPermission ? View.VISIBLE : View.GONE);
        } else {
            mGroupMemberSummery.hideOperationLayout();
        }
    }

    private void onBindGroupTop(TGroupMember groupMember) {
        // Visibility follows the show permission. The pinned state is read from the local RongIM
        // conversation only when the current user has a member entry; otherwise the switch keeps
        // its current state. A null conversation shows the switch as off.
        showState(mGroupToppingLayout, mGroup, TRoleHelper.IMLimit.TLimitGroupTop, stringBuilder);
        if (null != groupMember) {
            RongIM.getInstance().getConversation(Conversation.ConversationType.GROUP, getCurrentTargetId(), new RongIMClient.ResultCallback<Conversation>() {
                @Override
                public void onSuccess(Conversation conversation) {
                    mGroupToppingLayout.setSwitchIsChecked(conversation != null && conversation.isTop());
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                }
            });
        }
        // Calls to setSwitchIsChecked made by this class, such as the initial state above and the
        // rollback in onGroupAction, leave isPressed false. So those calls do not send another pin
        // request.
        mGroupToppingLayout.setSwitchCheckedChangeListener((buttonView, isChecked) -> {
            // 用户点击触发的变化才会响应监听
            if (buttonView.isPressed()) {
                switchTopping(mGroupId, isChecked);
            }
        });
    }

    private void onBindNoDisturb(TGroupMember groupMember) {
        // The notification status is fetched for every bound group. DO_NOT_DISTURB checks the
        // switch, and any other status leaves it unchecked.
        showState(mGroupNoDisturbLayout, mGroup, TRoleHelper.IMLimit.TLimitNoDisturb, stringBuilder);
        RongIM.getInstance().getConversationNotificationStatus(Conversation.ConversationType.GROUP, mGroup.getGroupId(), new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
            @Override
            public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                mGroupNoDisturbLayout.setSwitchIsChecked(conversationNotificationStatus == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });

        mGroupNoDisturbLayout.setSwitchCheckedChangeListener((buttonView, isChecked) -> {
            // 用户点击触发的变化才会响应监听
            if (buttonView.isPressed()) {
                // Checked maps to DO_NOT_DISTURB and unchecked maps to NOTIFY. The outcome is
                // reported as event type 3, which toasts on success and flips the switch back on
                // error.
                RongIM.getInstance().setConversationNotificationStatus(Conversation.ConversationType.GROUP, mGroupId, isChecked ? Conversation.ConversationNotificationStatus.DO_NOT_DISTURB : Conversation.ConversationNotificationStatus.NOTIFY, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                    @Override
                    public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                        onGroupAction(TGroupActionEvent.success(3));
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        onGroupAction(TGroupActionEvent.error(3, errorCode.getMessage()));
                    }
                });
            }
        });
    }

    private void onBindChangeCreater(TGroupMember groupMember) {
        // The row for changing the group owner needs both the show permission and the current
        // member being the group master. This show check is given null instead of the shared
        // builder.
        boolean hasAdminPermission = TRoleHelper.hasShowPermission(mGroup, TRoleHelper.IMLimit.TLimitShowGroupChangeCreator, null);
        if (hasAdminPermission && TGroupHelper.isGroupMaster(groupMember)) {
            mGroupChangeCreaterLayout.setVisibility(View.VISIBLE);
            mGroupChangeCreaterLayout.setOnClickListener(this);
        } else {
            mGroupChangeCreaterLayout.setVisibility(View.GONE);
        }
    }

    private void onBindCompanyDetail() {
        // showState decides visibility. The click handler is attached in either case, and the corp
        // id it needs is parsed only when tapped.
        showState(mGroupCompanyDetail, mGroup, TRoleHelper.IMLimit.TLimitDecorationCompany, stringBuilder);
        mGroupCompanyDetail.setOnClickListener(this);
    }

    private void onBindExitOrDisBandGroup() {
        // Disband takes priority: a user allowed both actions sees only the disband button, and a
        // user allowed neither sees no button. Both listeners are attached regardless, but a GONE
        // view receives no taps.
        boolean allowDisbandGroup = TRoleHelper.hasGroupPermission(mGroup, TRoleHelper.IMLimit.TLimitDissolveGroup);
        boolean allowExitGroup = TRoleHelper.hasGroupPermission(mGroup, TRoleHelper.IMLimit.TLimitExitGroup);

        if (allowDisbandGroup) {
            mGroupDisbandBtn.setVisibility(View.VISIBLE);
            mGroupExitBtn.setVisibility(View.GONE);
        } else if (allowExitGroup) {
            mGroupDisbandBtn.setVisibility(View.GONE);
            mGroupExitBtn.setVisibility(View.VISIBLE);
        } else {
            mGroupDisbandBtn.setVisibility(View.GONE);
            mGroupExitBtn.setVisibility(View.GONE);
        }
        mGroupExitBtn.setOnClickListener(this);
        mGroupDisbandBtn.setOnClickListener(this);
    }

    private void onBindGroupAvatar() {
        // Modify permission controls the forward arrow and the click handler, while show
        // permission controls whether the row exists. INVISIBLE keeps the arrow's space, so the
        // layout does not shift when editing is not allowed.
        mGroupAvatar.setAvatar(mGroup.getHeadImgUrl(), R.drawable.rc_shape_def_image);
        boolean canModifyAvatar = TRoleHelper.hasPermission(mGroup, TRoleHelper.IMLimit.TLimitModifyGroupHeadIcon);
        boolean canShowAvatar = TRoleHelper.hasShowPermission(mGroup, TRoleHelper.IMLimit.TLimitModifyGroupHeadIcon, stringBuilder);

        mGroupAvatarForward.setVisibility(canModifyAvatar ? View.VISIBLE : View.INVISIBLE);
        mGroupAvatarLayout.setOnClickListener(canModifyAvatar ? this : null);
        mGroupAvatarLayout.setVisibility(canShowAvatar ? View.VISIBLE : View.GONE);
    }

    private void onBindGroupCity() {
        // The row is hidden only when no city is set and the user cannot change it. Otherwise the
        // district name is fetched, even for an empty cityId when it is editable. A failed lookup
        // leaves the right text as it was.
        boolean canModify = TRoleHelper.hasPermission(mGroup, TRoleHelper.IMLimit.TLimitModifyCity);
        if (TextUtils.isEmpty(mGroup.getCityId()) && !canModify) {
            mGroupCityLayout.setVisibility(View.GONE);
        } else {
            TCommonRepository.getInstance().getCityInfo(mGroup.getCityId()).subscribe(new TSubscriber<TIMCityInfo>() {
                @Override
                public void onFail(String message) {
                }

                @Override
                public void onSuccess(TIMCityInfo cityInfo) {
                    mGroupCityLayout.setRightString(cityInfo.getDistrictName());
                }
            });
        }
        // Clicks open the city picker with request code 3, which onActivityResult turns into a
        // city update.
        mGroupCityLayout.setOnClickListener(canModify ? this : null);
    }

    private void onBindGroupMemberNum() {
        // A null member list leaves the previous text in place. For example, 12 members shows
        // "12人".
        if (mGroup.getMembers() != null) {
            mGroupAllNumber.setText(mGroup.getMembers().size() + "人");
        }

        mGroupAllNumber.setOnClickListener(this);
    }

    private void onBindGroupName() {
        // An empty name shows a lighter grey placeholder: the edit prompt for users who may
        // modify, otherwise the fixed not-set text. Modify permission governs the icon and the
        // click handler; show permission governs the row.
        String groupName = mGroup.getName();
        Log.e("to8to_im", "onBindGroupName =:" + groupName);
        boolean canModify = TRoleHelper.hasPermission(mGroup, TRoleHelper.IMLimit.TLimitModifyGroup);
        boolean canShow = TRoleHelper.hasShowPermission(mGroup, TRoleHelper.IMLimit.TLimitModifyGroup, stringBuilder);
        boolean isEmpty = TextUtils.isEmpty(groupName);

        mGroupNameLayout.setRightTextColor(Color.parseColor(isEmpty ? "#999999" : "#666666"));
        mGroupNameLayout.setRightString(isEmpty ? (canModify ? getString(R.string.im_group_setting_name) : "未设置群名称") : groupName);
        mGroupNameLayout.getRightIconIV().setVisibility(canModify ? View.VISIBLE : View.INVISIBLE);
        mGroupNameLayout.setOnClickListener(canModify ? this : null);
        mGroupNameLayout.setVisibility(canShow ? View.VISIBLE : View.GONE);
    }

    private void onBindGroupNickName() {
        // A null current member, or one without a nickname, shows a placeholder instead of the
        // nickname.
        TGroupMember myMember = TGroupHelper.getCurrMemberInfo(mGroup);
        boolean canModify = TRoleHelper.hasGroupPermission(mGroup, TRoleHelper.IMLimit.TLimitNickName);

        // This unconditional listener is replaced at the end of the method, so without the
        // nickname permission the click is cleared.
        mGroupNickNameLayout.setOnClickListener(this);
        mGroupNickNameLayout.setRightIcon(canModify ? R.drawable.im_icon_forward : 0);
        if (myMember == null || TextUtils.isEmpty(myMember.getNickName())) {
            mGroupNickNameLayout.setRightTextColor(Color.parseColor("#999999"));
            mGroupNickNameLayout.setRightString(canModify ? "设置群昵称" : "未设置群昵称");
        } else {
            mGroupNickNameLayout.setRightTextColor(Color.parseColor("#666666"));
            mGroupNickNameLayout.setRightString(StringUtils.getSafeText(myMember.getNickName()));
        }
        // The row, its forward icon and its click handler all follow the same hasGroupPermission
        // check.
        mGroupNickNameLayout.setVisibility(canModify ? View.VISIBLE : View.GONE);
        mGroupNickNameLayout.setOnClickListener(canModify ? this : null);
    }

    private void onBindGroupNotice() {
        // With show permission, the row stays clickable unless the user lacks edit permission and
        // no notice exists. A read-only user can therefore still open an existing notice. tv_right
        // and tv_notice are looked up on the activity on every bind.
        if (TRoleHelper.hasShowPermission(mGroup, TRoleHelper.IMLimit.TLimitGroupNotice, stringBuilder)) {
            mGroupNoticeLayout.setVisibility(View.VISIBLE);
            boolean noNotice = TextUtils.isEmpty(mGroup.getNotice());
            boolean hasPerm = TRoleHelper.hasGroupPermission(mGroup, TRoleHelper.IMLimit.TLimitGroupNotice);

            TextView tvRight = findViewById(R.id.tv_right);
            TextView tvNotice = findViewById(R.id.tv_notice);

            tvRight.setText(noNotice ? "未设置" : "");
            tvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, hasPerm ? R.drawable.im_icon_forward : 0, 0);
            mGroupNoticeLayout.setOnClickListener(!hasPerm && noNotice ? null : this);
            if (noNotice) {
                tvNotice.setText("");
                tvNotice.setVisibility(View.GONE);
            } else {
                tvNotice.setText(mGroup.getNotice());
                tvNotice.setVisibility(View.VISIBLE);
            }
        } else {
            mGroupNoticeLayout.setVisibility(View.GONE);
        }
    }

    private void onBindGroupTheme() {
        // Both checks use TLimitShowGroupTheme. The show permission decides visibility; the plain
        // permission decides the arrow and the click that opens showThemeOption. A null theme, or
        // one with an empty name, shows "未设置".
        TGroupExtra theme = TGroupHelper.getGroupTheme(mGroup);
        boolean canEdit = TRoleHelper.hasShowPermission(mGroup, TRoleHelper.IMLimit.TLimitShowGroupTheme, stringBuilder);
        boolean hasPermission = TRoleHelper.hasPermission(mGroup, TRoleHelper.IMLimit.TLimitShowGroupTheme);
        mGroupThemeLayout.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        mGroupThemeLayout.setRightIcon(hasPermission ? R.drawable.im_icon_forward : 0);
        if (theme == null || TextUtils.isEmpty(theme.getThemeName())) {
            mGroupThemeLayout.setRightString("未设置");
        } else {
            mGroupThemeLayout.setRightString(theme.getThemeName());
        }

        mGroupThemeLayout.setOnClickListener(hasPermission ? this : null);
    }

    private void onBindGroupType() {
        // The row is read-only: it gets no click handler, and only its visibility and the type
        // name change on each bind.
        boolean canShow = TRoleHelper.hasShowPermission(mGroup, TRoleHelper.IMLimit.TLimitShowGroupType, stringBuilder);
        mGroupTypeLayout.setVisibility(canShow ? View.VISIBLE : View.GONE);
        mGroupTypeLayout.setRightString(TGroupHelper.getGroupTypeName(mGroup));
    }

    private void onBindProjectDetail() {
        showState(mProjectDetail, mGroup, TRoleHelper.IMLimit.TLimitProject, stringBuilder);
        mProjectDetail.setOnClickListener(this);
    }

    private void onBindQuickSend() {
        // Visibility uses hasPermission rather than a show permission. The click handler is
        // attached whether the row is shown or not.
        boolean enable = TRoleHelper.hasPermission(mGroup, TRoleHelper.IMLimit.TLimitShowQuickSend);
        if (enable) {
            mQuickSend.setVisibility(View.VISIBLE);
        } else {
            mQuickSend.setVisibility(View.GONE);
        }
        mQuickSend.setOnClickListener(this);
    }

    private void onBindReportForbid() {
        // The click bypasses onClick and asks the provider to report this group. Visibility
        // depends only on TGroupHelper.isBusinessClient, not on any group permission.
        mReportForbid.setOnClickListener(v -> {
            provider.report(this, mGroupId, true);
        });
        mReportForbid.setVisibility(TGroupHelper.isBusinessClient() ? View.VISIBLE : View.GONE);
    }


    private void onGroupAction(TGroupActionEvent event) {
        // Handles action results by type code. Callers in this class send 2 for pinning, 3 for
        // do-not-disturb, 4 for exit and 5 for disband. Any failure that carries a message shows
        // an error toast before the type-specific handling, and a null event is ignored.
        if (event == null) return;
        if (!event.success && !TextUtils.isEmpty(event.errorMessage)) {
            TIMDialogHelper.showErrorToast(this, event.errorMessage);
        }
        switch (event.type) {
            // 更新群名称
            case 1:
                // On success the event's successMessage becomes the new name in mGroup, and only
                // the name row is re-bound.
                if (event.success) {
                    TIMDialogHelper.showOKToast(this, getString(R.string.im_hint_group_update_name_success));
                    mGroup.setName(event.successMessage);
                    onBindGroupName();
                }
                break;
            // 群置顶
            case 2:
                // On failure the tap has already flipped the switch, so inverting it restores the
                // state from before the request. For example, pin tapped, switch checked, request
                // fails, switch unchecked again.
                if (!event.success) {
                    boolean isChecked = !mGroupToppingLayout.getSwitchIsChecked();
                    mGroupToppingLayout.setSwitchIsChecked(isChecked);
                } else {
                    // On success the switch already shows the new state, so its value picks the on
                    // or off toast.
                    boolean isChecked = mGroupToppingLayout.getSwitchIsChecked();
                    TIMDialogHelper.showOKToast(this, isChecked ? getString(R.string.im_hint_group_top_on_success) : getString(R.string.im_hint_group_top_off_success));
                }
                break;
            // 消息免打扰
            case 3:
                if (!event.success) {
                    // Same rollback rule as pinning. The switch's current value is inverted only
                    // on failure.
                    mGroupNoDisturbLayout.setSwitchIsChecked(!mGroupNoDisturbLayout.getSwitchIsChecked());
                } else {
                    TIMDialogHelper.showOKToast(this, mGroupNoDisturbLayout.getSwitchIsChecked() ? getString(R.string.im_hint_group_no_disturb_on_success) : getString(R.string.im_hint_group_no_disturb_off_success));
                }
                break;
            // 解散群
            case 5:
                if (event.success) {
                    ToastUtils.showToast(getString(R.string.im_hint_group_disband_success));
                    // The screen closes once the group is gone. A failed disband keeps it open
                    // with the error toast shown above.
                    finish();
                }
                break;
            // 退群
            case 4:
                if (event.success) {
                    ToastUtils.showToast(getString(R.string.im_hint_group_exit_success));
                    finish();
                }
                break;
        }
    }

    /**
     * Only RESULT_OK with non-null data is handled. 1001 is read as a picture selection, 3 as a
     * city choice carrying cityId, and 2 as a notice carrying notice; other codes are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 1001: {
                    // Only the first selected image is used. Its path builds the header update,
                    // and its real path goes to updateGroup as the resource argument. An empty
                    // selection sends nothing.
                    List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
                    if (CollectionUtils.isNotEmpty(mediaList)) {
                        showLoading("上传中...", false);
                        updateGroup(TGroup.makeHeader(mGroup.getGroupId(), mediaList.get(0).getPath()), "群头像设置成功！", mediaList.get(0).getRealPath());
                    }
                }
                break;

                case 3: {
                    // A missing cityId extra defaults to 0, and that value is still sent as the
                    // group's city.
                    updateGroup(TGroup.makeCityId(mGroupId, data.getLongExtra("cityId", 0)), "更新成功！");
                }
                break;

                case 2: {
                    String notice = data.getStringExtra("notice");
                    // The notice is stored locally and re-bound without a request from this
                    // screen. A null extra leaves everything unchanged.
                    if (notice != null) {
                        mGroup.setNotice(notice);
                        onBindGroupNotice();
                    }
                }
                break;

            }
        }
    }

    /**
     * Dispatches taps by view id. Listeners are attached only in the onBind methods, which run
     * after mGroup is assigned. Ids with no branch do nothing.
     */
    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.group_setting_exit) {
            TIMDialogHelper.showCommAlertDialog(this, "确定退出群聊吗？", (dlg, which) -> {
                dlg.dismiss();
                showLoading();
                // A confirmed exit hides the loader in both outcomes and reports event type 4. On
                // success the screen finishes.
                TGroupRepository.getInstance().leaveGroup(mGroupId, true).subscribe(new TSubscriber<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        hideLoading();
                        onGroupAction(TGroupActionEvent.success(4));
                    }

                    @Override
                    public void onFail(String s) {
                        hideLoading();
                        onGroupAction(TGroupActionEvent.error(4, s));
                    }

                });
            }).show();
        } else if (vid == R.id.group_setting_city) {
            startActivityForResult(new Intent(this, TSelCityActivity.class), 3);
        } else if (vid == R.id.group_setting_theme) {
            showThemeOption();
        } else if (vid == R.id.group_setting_disband) {
            TIMDialogHelper.showCommAlertDialog(this, "确定解散群聊吗？", (dlg, which) -> {
                dlg.dismiss();
                // A confirmed disband shows its own loader inside disbandGroup and reports event
                // type 5.
                disbandGroup(mGroupId);
            }).show();
        } else if (vid == R.id.group_setting_notice) {
            TGroupNoticeActivity.start(this, mGroup.getGroupId());
        } else if (vid == R.id.group_all_number) {
            TGroupAllMemberActivity.start(this, mGroup.getGroupId());
        } else if (vid == R.id.group_setting_nickname) {
            showUpdateNickNameDialog();
        } else if (vid == R.id.group_setting_name) {
            showUpdateNameDialog();
        } else if (vid == R.id.group_setting_avatar_layout) {
            TMediaSelectorHelper.showPicDialog(this, 1, this);
        } else if (vid == R.id.group_setting_company_detail) {
            // Integer.parseInt throws on a null or non-numeric corp id. The catch also takes any
            // routing exception, so such a tap just does nothing.
            try {
                ARouter.getInstance().build("/company/detail/act")
                        .withInt("companyId", Integer.parseInt(mGroup.getCorpId()))
                        .navigation();
            } catch (Exception e) {

            }
        } else if (vid == R.id.group_setting_project) {
            // This is the only branch that checks mGroup for null before use.
            if (mGroup != null) {
                IMRouter.start(this, -1, mGroup.getProjectId());
            }
        } else if (vid == R.id.group_setting_change_creater) {
            TGroupChangeCreaterActivity.start(this, mGroupId, mGroup.getGroupType());
        } else if (vid == R.id.group_setting_quick_send) {
            Intent intent = new Intent(this, TQuickSendSettingActivity.class);
            intent.putExtra("targetId", mGroupId);
            intent.putExtra("conversationType", Conversation.ConversationType.GROUP.getValue());
            startActivity(intent);

        }
    }

    /**
     * Builds a one-field input dialog for this activity. Confirm is ignored unless the text has at
     * least 2 characters, and the listener receives the text along with the dialog, so the caller
     * decides when to dismiss. The activity is held for show() through a WeakReference.
     */
    public static class InputDialogHelper {
        Dialog dialog;
        WeakReference<TGroupSettingActivity> activityWeakReference;
        OnConfirmListener onConfirmListener;
        Window window;
        EditText edt;

        public InputDialogHelper(TGroupSettingActivity activity, String title, String hint, String text) {
            activityWeakReference = new WeakReference<>(activity);
            dialog = new Dialog(activity);
            View rootView = activity.getLayoutInflater().inflate(R.layout.im_group_name_update_input, null);
            dialog.setContentView(rootView);
            TextView confirmBtn = rootView.findViewById(R.id.name_input_confirm);
            edt = rootView.findViewById(R.id.name_input_edt);
            edt.setHint(hint);
            TextView titleTv = rootView.findViewById(R.id.title);
            titleTv.setText(title);
            confirmBtn.setOnClickListener(v -> {
                CharSequence content = edt.getText();
                // The same 2-character minimum applies as in the watcher below. For example, "A"
                // is ignored and "AB" reaches the listener. No upper bound is checked here;
                // callers apply their own.
                if (TextUtils.isEmpty(content) || content.length() < 2) {
                    return;
                }
                if (onConfirmListener != null) {
                    onConfirmListener.onClick(v, content.toString(), dialog);
                }
            });

            // Clearing the text on dismiss also fires the watcher, which disables the confirm
            // button for the next show.
            dialog.setOnDismissListener(dialogInterface -> {
                edt.setText("");
            });

            edt.addTextChangedListener(new TextWatcherWraaper() {
                @Override
                public void afterTextChanged(Editable editable) {
                    // Keeps the confirm button's enabled state and colour in step with the
                    // 2-character rule after every edit.
                    activity.updateConfirmClickable(confirmBtn, !TextUtils.isEmpty(editable) && editable.length() >= 2);
                }
            });
            // The initial text is set after the watcher is added, so the watcher also sets the
            // starting button state. A null or 1-character text starts disabled.
            edt.setText(text);

            rootView.findViewById(R.id.name_input_cancel).setOnClickListener(v -> {
                dialog.dismiss();
            });
            edt.setFocusable(true);
            edt.setFocusableInTouchMode(true);
            edt.requestFocus();
        }

        /**
         * Stores the listener, then shows the dialog. If the activity has already been collected,
         * the dialog is returned without being shown. The width and height attributes are applied
         * after show(), so the dialog spans the full width with its height fitted to content.
         */
        public Dialog show(OnConfirmListener onConfirmListener) {
            this.onConfirmListener = onConfirmListener;
            TGroupSettingActivity activity = activityWeakReference.get();
            if (activity == null) return dialog;
            dialog.show();
            activity.showSoftKeyboard(edt);
            window = dialog.getWindow();
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(window.getAttributes());
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
            return dialog;
        }

        /**
         * Receives the tapped view, the entered text (at least 2 characters) and the dialog to
         * dismiss.
         */
        public interface OnConfirmListener {
            void onClick(View v, String s, Dialog dialog);
        }
    }

    private void showUpdateNickNameDialog() {
        // Needs a current member entry, otherwise no dialog opens. The dialog enforces at least 2
        // characters and this callback enforces at most 15. For example, a 16-character nickname
        // dismisses the dialog, shows the too-long toast and sends no request.
        TGroupMember myInfo = TGroupHelper.getCurrMemberInfo(mGroup);
        if (!this.isFinishing() && myInfo != null) {
            String hintTitle = TextUtils.isEmpty(myInfo.getNickName()) ? "设置群昵称" : "修改群昵称";
            String placeholder = "填写群聊昵称（2-15字）";
            new InputDialogHelper(this, hintTitle, placeholder, StringUtils.getSafeText(myInfo.getNickName())).show((v, s, dialog) -> {
                dialog.dismiss();
                if (s.length() <= 15) {
                    showLoading("请稍后...", false);
                    TGroupRepository.getInstance().updateMemberNickname(mGroup.getGroupId(), s).subscribe(new TSubscriber<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            hideLoading();
                            TIMDialogHelper.showOKToast(TGroupSettingActivity.this, "群昵称设置成功！");
                            // On success the row text and the cached member entry are updated
                            // locally instead of re-binding the whole group.
                            mGroupNickNameLayout.setRightString(StringUtils.getSafeText(s));
                            myInfo.setNickName(s);
                        }

                        @Override
                        public void onFail(String s) {
                            hideLoading();
                            TIMDialogHelper.showErrorToast(TGroupSettingActivity.this, s);
                        }


                    });
                } else {
                    ToastUtils.showToast("输入的昵称过长（2-15字）");
                }
            });
        }
    }

    /**
     * Built once, on the first theme tap, and reused afterwards. Its theme items are added
     * asynchronously when the label request returns.
     */
    private CommonDialog commonDialog;

    /**
     * 显示主题选择
     */
    private void showThemeOption() {
        // Only the first call builds the dialog and requests the labels. Later calls just show the
        // same dialog without requesting again.
        if (commonDialog == null) {
            CommonDialog.Builder builder = new CommonDialog.Builder(this);
            LinearLayout thmemeLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.im_theme_option_layout, null);
            RecyclerView rvThemes = thmemeLayout.findViewById(R.id.rv_themes);
            rvThemes.setLayoutManager(new LinearLayoutManager(this));
            builder.setView(thmemeLayout).setGravity(Gravity.BOTTOM);
            commonDialog = builder.build();
            builder.setClickListener(R.id.im_themes_option_cancel, (v) -> {
                commonDialog.cancel();
            });

            TCommonRepository.getInstance().loadCommentLabel("5!509!50901").subscribe(new TSubscriber<TCommentLabelResult>() {
                @Override
                public void onSuccess(TCommentLabelResult data) {
                    for (TCommentLabel item : data.getResult()) {
                        View v = View.inflate(TGroupSettingActivity.this, R.layout.im_item_theme, null);
                        TextView nameTv = v.findViewById(R.id.tv_theme_name);
                        nameTv.setText(item.propertyName);

                        // This mutates the group's own theme extra directly. A group without a
                        // theme extra gets a new one.
                        TGroupExtra myTheme = TGroupHelper.getGroupTheme(mGroup) != null ? TGroupHelper.getGroupTheme(mGroup) : new TGroupExtra();
                        // myTheme is resolved when the item is inflated, not when it is tapped.
                        // Each tap writes the chosen name and code into that object and sends it
                        // as the group's extra. The row text changes only after the update
                        // succeeds.
                        nameTv.setOnClickListener(v1 -> {
                            myTheme.setThemeName(item.propertyName);
                            myTheme.setCommBid(item.wholeCode);
                            TGroupRepository.getInstance().updateGroup(TGroup.makeExtra(mGroupId, myTheme), true).subscribe(new TSubscriber<TGroup>() {
                                @Override
                                public void onSuccess(TGroup tGroup) {
                                    commonDialog.cancel();
                                    mGroupThemeLayout.setRightString(item.propertyName);
                                }

                                @Override
                                public void onFail(String s) {
                                    ToastUtils.showToast(s);
                                }
                            });
                        });
                        // Each item is inserted at index 0, so the items end up above the layout's
                        // existing children in reverse result order. For example, labels A, B, C
                        // appear as C, B, A.
                        thmemeLayout.addView(v, 0);
                    }
                }
            });
        }
        commonDialog.show();
    }


    private void showUpdateNameDialog() {
        // Only the dialog's 2-character minimum is applied before the new name is sent through
        // updateGroup.
        if (!isFinishing()) {
            new InputDialogHelper(this, "修改群名称", "填写群聊名称（2-50字）", mGroup.getName()).show((view, content, dialog) -> {
                dialog.dismiss();
                updateGroup(TGroup.makeName(mGroupId, content), "群名称设置成功!");
            });
        }
    }

    /**
     * Sets both clickable and enabled, so a disabled button ignores taps. The disabled colour is
     * the same green with a lower alpha byte.
     */
    private void updateConfirmClickable(TextView confirmBtn, boolean clickable) {
        confirmBtn.setClickable(clickable);
        confirmBtn.setEnabled(clickable);
        confirmBtn.setTextColor(Color.parseColor(clickable ? "#06C792" : "#5E06C792"));
    }

    private void updateGroup(TGroup group, String hintMessage) {
        // Same as the three-argument form, with a null resource.
        updateGroup(group, hintMessage, null);
    }

    private void updateGroup(TGroup group, String hintMessage, String resource) {
        // Shows a blocking loader and sends the change with the provider and the optional
        // resource. On success it shows hintMessage and replaces mGroup with the returned group;
        // this method re-binds no views itself. Failures show the error message and leave mGroup
        // unchanged.
        showLoading("请稍后...", false);
        TGroupRepository.getInstance().updateGroup(group, true, provider, resource).subscribe(new TSubscriber<TGroup>() {
            @Override
            public void onSuccess(TGroup updatedGroup) {
                hideLoading();
                TIMDialogHelper.showOKToast(TGroupSettingActivity.this, hintMessage);
                mGroup = updatedGroup;
            }

            @Override
            public void onFail(String s) {
                hideLoading();
                TIMDialogHelper.showErrorToast(TGroupSettingActivity.this, s);
            }
        });
    }

    private void showState(View v, TGroup TGroup, TRoleHelper.IMLimit type, StringBuilder stringBuilder) {
        // Any null argument leaves the view's visibility unchanged. Otherwise the view is VISIBLE
        // or GONE according to the show permission.
        if (v == null || TGroup == null || type == null) {
            return;
        }
        boolean canShow = TRoleHelper.hasShowPermission(TGroup, type, stringBuilder);
        v.setVisibility(canShow ? View.VISIBLE : View.GONE);
    }

    /**
     * 群信息刷新
     */
    public void onEventMainThread(TGroup TGroup) {
        // Ignores groups that TGroupHelper.isRefreshGroup rejects for this screen's id. mGroup
        // must be assigned before the bind calls, since each of them reads it.
        if (!TGroupHelper.isRefreshGroup(mGroupId, TGroup)) {
            return;
        }
        Log.i("osmd", "onBindGroupData");
        // A fresh builder per refresh keeps the debug text from growing across refreshes. It is
        // filled only when the current user is found in the group.
        stringBuilder = new StringBuilder();
        TGroupMember myTGroupMember = TRoleHelper.findMyself(TGroup);
        if (myTGroupMember != null) {
            stringBuilder.append("群角色：" + myTGroupMember.getRoleCode() + "  " + myTGroupMember.getRoleCodeName() + "\n");
            stringBuilder.append("账号类型：" + myTGroupMember.getAccountType() + "\n");
            stringBuilder.append("群id：" + TGroup.getGroupId() + "\n");
            stringBuilder.append("我的id：" + myTGroupMember.getRongId() + "\n");
        }

        this.mGroup = TGroup;

        onBindGroupMemberNum();
        onBindGroupMemberAvatar();
        onBindGroupAvatar();
        onBindGroupName();
        onBindGroupType();
        onBindGroupCity();
        onBindGroupTheme();
        onBindGroupNickName();
        onBindGroupNotice();
        // The current member is looked up once and passed to the three binds that take it.
        TGroupMember myInfo = TGroupHelper.getCurrMemberInfo(this.mGroup);
        onBindGroupTop(myInfo);
        onBindNoDisturb(myInfo);
        onBindChangeCreater(myInfo);
        onBindExitOrDisBandGroup();
        onBindCompanyDetail();
        onBindProjectDetail();
        onBindQuickSend();
        onBindReportForbid();
    }

    public void onEventMainThread(TBroadcastHelper.GroupMemberRemoveEvent event) {
        // Removes the listed members from the cached list and refreshes only the avatar strip. It
        // reads mGroup directly, so it expects a group to have been bound already.
        mGroup.getMembers().removeAll(event.members);
        mGroupMemberSummery.updatePhotos(mGroup.getMembers(), mGroup.getGroupType());
    }

    /**
     * 解散群聊
     */
    public void disbandGroup(String groupId) {
        // Shows a loader, hides it in both outcomes, and reports event type 5. A successful
        // disband finishes the screen through onGroupAction.
        showLoading();
        TGroupRepository.getInstance().disbandGroup(groupId).subscribe(new TSubscriber<Integer>() {
            @Override
            public void onFail(String message) {
                hideLoading();
                onGroupAction(TGroupActionEvent.error(5, message));
            }

            @Override
            public void onSuccess(Integer nothing) {
                hideLoading();
                onGroupAction(TGroupActionEvent.success(5));
            }
        });
    }

    /**
     * 群置顶
     */
    public void switchTopping(String groupId, boolean isChecked) {
        // No loader is shown. The switch has already moved, and event type 2 restores it if the
        // request fails.
        TGroupRepository.getInstance().stickConversation(groupId, isChecked, Conversation.ConversationType.GROUP).subscribe(new TSubscriber<Integer>() {
            @Override
            public void onFail(String message) {
                onGroupAction(TGroupActionEvent.error(2, message));
            }

            @Override
            public void onSuccess(Integer nothing) {
                onGroupAction(TGroupActionEvent.success(2));
            }
        });
    }
}
