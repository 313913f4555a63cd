/*
 * Lists the members of one group and lets a user with permission switch into a selection mode for
 * removing members. initData wires the views and adapters, then loads the group from the
 * repository. Only after that load does switchModel choose toolbar buttons from the group's
 * permissions and fill the member list. Checking members in the adapter calls onCheckChange, which
 * updates the selected strip and the remove button's count. Confirming removal sends the checked
 * list to the repository and, on success, drops those members locally and returns to browse mode.
 */
package com.lorvelia.im.ui.all;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.im.R;
import com.lorvelia.im.base.TTargetBaseActivity;
import com.lorvelia.im.base.TextWatcherWraaper;
import com.lorvelia.im.repository.entity.TGroup;
import com.lorvelia.im.repository.entity.TGroupMember;
import com.lorvelia.im.repository.impl.TGroupRepository;
import com.lorvelia.im.repository.remote.TSubscriber;
import com.lorvelia.im.ui.IMRouter;
import com.lorvelia.im.utils.TBroadcastHelper;
import com.lorvelia.im.utils.TGroupHelper;
import com.lorvelia.im.utils.TIMDialogHelper;
import com.lorvelia.im.utils.TRoleHelper;

import java.util.List;

import dialog.CommonDialog;

import common.CollectionUtils;
import common.DensityUtil;

public class TGroupAllMemberActivity extends TTargetBaseActivity implements View.OnClickListener, TGroupMemberListAdapter.OnMemberCheckListener {

    private RelativeLayout rlSearch;
    private TextView tvHint;
    private RecyclerView rvMember;
    private EditText etInput;
    private RecyclerView rvSeled;
    private TMUIRoundButton vDel;
    private ImageView ivMore;

    private TGroupMemberListAdapter mAdapter;
    private TSeledMemberAdapter seledAdapter;

    private TGroup mGroup;
    /**
     * One buffer passed into every permission check below, shared across calls rather than created
     * per check.
     */
    private final StringBuilder stringBuilder = new StringBuilder();
    private void initData() {
        boolean isDel = getIntent().getBooleanExtra("isDel", false);
        String groupId = getIntent().getStringExtra("groupId");
        // A placeholder group holding only the id, so getCurrentTargetId and the group event
        // handler have an id before the load finishes.
        mGroup = TGroup.makeName(groupId, "");

        rlSearch = findViewById(R.id.rl_search);
        tvHint = findViewById(R.id.tv_hint);
        rvMember = findViewById(R.id.rc_member);
        etInput = findViewById(R.id.et_input);
        // This id comes from the contact module's resources, not this module's.
        rvSeled = findViewById(com.lorvelia.contact.R.id.rv_check_list);
        // Inflated without a parent so switchModel can hand it to addMenu.
        vDel = (TMUIRoundButton) getLayoutInflater().inflate(R.layout.im_group_all_member_remove_btn, null, false);
        ivMore = new ImageView(this);

        mAdapter = new TGroupMemberListAdapter(isDel);
        seledAdapter = new TSeledMemberAdapter();

        rvSeled.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvSeled.setAdapter(seledAdapter);

        tvHint.setOnClickListener(this);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        ivMore.setLayoutParams(layoutParams);
        ivMore.setScaleType(ImageView.ScaleType.CENTER);
        ivMore.setPadding(DensityUtil.dp2px(10), 0, 0, 0);
        // The id is set by hand so onClick can recognise this view, which is built in code.
        ivMore.setId(R.id.im_group_all_member_more_btn);
        ivMore.setImageResource(R.drawable.im_icon_more);
        ivMore.setOnClickListener(this);

        mAdapter.setMemberCheckListener(this);
        rvMember.setLayoutManager(new LinearLayoutManager(this));
        rvMember.setAdapter(mAdapter);

        etInput.addTextChangedListener(new TextWatcherWraaper() {
            @Override
            public void afterTextChanged(Editable editable) {

                // Every edit filters the adapter, including the clear that switchModel performs
                // when entering delete mode.
                mAdapter.search(editable);
            }
        });
        // On failure only the loader is hidden: switchModel never runs, so no toolbar buttons are
        // added and the list is never filled.
        showLoading();
        TGroupRepository.getInstance()
                .getGroup(groupId, true, 3)
                .subscribe(new TSubscriber<TGroup>() {
                    @Override
                    public void onFail(@NonNull String msg) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(@NonNull TGroup group) {
                        hideLoading();
                        mGroup = group;

                        // Mode and toolbar are set from the freshly loaded group's permissions
                        // before the list is filled.
                        switchModel(isDel);

                        mAdapter.refresh(group.getGroupType(), group.getProjectId(), TGroupHelper.getCurrMemberInfo(group), group.getMembers());

                    }
                });

    }

    private void removeMember() {
        showLoading();

        // Sends whichever members are checked in the adapter at the moment the user confirms.
        TGroupRepository.getInstance().removeGroupMember(mGroup.getGroupId(), mAdapter.getCheckList())
                .subscribe(new TSubscriber<Integer>() {
                    @Override
                    public void onFail(@NonNull String msg) {
                        hideLoading();
                        TIMDialogHelper.showErrorToast(TGroupAllMemberActivity.this, msg);
                    }

                    @Override
                    public void onSuccess(@NonNull Integer integer) {
                        hideLoading();

                        TIMDialogHelper.showOKToast(TGroupAllMemberActivity.this, "删除成功");
                        // Local removal happens only after the repository reports success, then
                        // the page returns to browse mode.
                        mAdapter.removeCheckList();
                        switchModel(false);
                    }
                });

    }

    public static void start(Context ctx, String groupId) {
        start(ctx, groupId, false);
    }

    public static void start(Context ctx, String groupId, boolean isDel) {
        Intent intent = new Intent(ctx, TGroupAllMemberActivity.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("isDel", isDel);
        ctx.startActivity(intent);
    }

    private void switchModel(boolean isDel) {
        // Clears the toolbar first so switching between modes repeatedly does not stack buttons.
        mToolbarExpand.removeAllViews();
        //删除模式
        if (isDel) {
            addMenu(vDel);
        } else {

            // The non-short-circuit & runs both checks every time; the more button appears when
            // either adding or removing is allowed, and showMoreOption repeats the same checks for
            // each option.
            boolean addPermission = TRoleHelper.hasPermission(mGroup, TRoleHelper.IMLimit.TLimitAddPerson) & TRoleHelper.hasShowPermission(mGroup, TRoleHelper.IMLimit.TLimitAddPerson,stringBuilder) ;
            boolean delPermission = TRoleHelper.hasShowPermission(mGroup, TRoleHelper.IMLimit.TLimitRemovePerson,stringBuilder) & TRoleHelper.hasPermission(mGroup, TRoleHelper.IMLimit.TLimitRemovePerson) ;


            if (addPermission||delPermission)
                addMenu(ivMore);
        }

        setPageTitle(getString(isDel ? R.string.im_lable_group_remove_member : R.string.im_lable_group_member));
        // The search row exists only in delete mode; entering it empties the input, which also
        // resets the adapter filter through the text watcher, and shows the hint in place of the
        // field until it is tapped.
        rlSearch.setVisibility(isDel ? View.VISIBLE : View.GONE);

        if (isDel) {
            etInput.setText("");
            etInput.setVisibility(View.GONE);
            tvHint.setVisibility(View.VISIBLE);

        }
        mAdapter.setDel(isDel);
        rvMember.smoothScrollToPosition(0);


    }

    @Override
    public String getCurrentTargetId() {
        // Covers the window before initData has assigned mGroup.
        return mGroup == null ? "" : mGroup.getGroupId();
    }

    @Override
    public void onBackPressed() {
        // In delete mode, back leaves that mode instead of closing the page.
        if (mAdapter.isDel()) {
            switchModel(false);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCheckChange(List<TGroupMember> list) {

        seledAdapter.refresh(list);

        // Three checked members give the label 移除(3); an empty list hides both the button and the
        // selected strip.
        if (CollectionUtils.isEmpty(list)) {
            vDel.setVisibility(View.GONE);
            rvSeled.setVisibility(View.GONE);

        } else {
            vDel.setText(String.format("移除(%s)", list.size()));
            vDel.setVisibility(View.VISIBLE);
            rvSeled.setVisibility(View.VISIBLE);

        }

    }


    private void showRemoveWarring() {
        // Removal starts only from this confirmation's positive button.
        new AlertDialog.Builder(this)
                .setMessage("确认移除所选群成员？")
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("确定", (dialog, which) -> TGroupAllMemberActivity.this.removeMember())
                .create()
                .show();

    }

    private void showMoreOption() {
        CommonDialog.Builder builder = new CommonDialog.Builder(this);

        View addLayout = getLayoutInflater().inflate(R.layout.im_more_option_layout, null, false);

        View addBtn= addLayout.findViewById(R.id.im_more_option_add);


        addBtn.setVisibility(TRoleHelper.hasShowPermission(mGroup, TRoleHelper.IMLimit.TLimitAddPerson,stringBuilder) & TRoleHelper.hasPermission(mGroup, TRoleHelper.IMLimit.TLimitAddPerson) ? View.VISIBLE : View.GONE);

        View delBtn= addLayout.findViewById(R.id.im_more_option_remove);

        delBtn.setVisibility(TRoleHelper.hasShowPermission(mGroup, TRoleHelper.IMLimit.TLimitRemovePerson,stringBuilder) & TRoleHelper.hasPermission(mGroup, TRoleHelper.IMLimit.TLimitRemovePerson) ? View.VISIBLE : View.GONE);


        builder.setView(addLayout)
                .setGravity(Gravity.BOTTOM);

        // Built before the click listeners are registered so the lambdas can refer to the dialog
        // and cancel it.
        CommonDialog dialog = builder.build();

        builder
                .setClickListener(R.id.im_more_option_add, view -> {
                    IMRouter.startAddMember(this, mGroup);
                    dialog.cancel();

                })
                .setClickListener(R.id.im_more_option_cancel, view -> dialog.cancel())
                .setClickListener(R.id.im_more_option_remove, view -> {

                    dialog.cancel();
                    switchModel(true);
                });

        dialog.show();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.im_group_member_remove_btn) {
            showRemoveWarring();
        } else if (id == R.id.im_group_all_member_more_btn) {
            showMoreOption();
        } else if (id == R.id.tv_hint) {
            tvHint.setVisibility(View.GONE);
            etInput.setVisibility(View.VISIBLE);
            // The field is made focusable before requesting focus so the soft keyboard can open on
            // it.
            etInput.setFocusable(true);
            etInput.setFocusableInTouchMode(true);
            etInput.requestFocus();
            showSoftKeyboard(etInput);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initData looks up its views.
        setContentView(R.layout.im_activity_group_all_member);
        initData();
    }

    public void onEventMainThread(TBroadcastHelper.GroupMemberUpdateEvent entity) {
        // Passes the event's member to the adapter without reloading the group or touching mGroup.
        mAdapter.refresh(entity.member);
    }

    public void onEventMainThread(TGroup entity) {
        // Only events for this page's group are applied, and only the member list is copied into
        // mGroup, keeping its other fields, before the adapter is rebuilt with the same arguments
        // as the initial load.
        if (TGroupHelper.isRefreshGroup(getCurrentTargetId(), entity)) {

            mGroup.setMembers(entity.getMembers());

            mAdapter.refresh(mGroup.getGroupType(), mGroup.getProjectId(), TGroupHelper.getCurrMemberInfo(mGroup), mGroup.getMembers());

        }
    }
}
