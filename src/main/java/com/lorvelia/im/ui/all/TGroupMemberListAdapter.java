/*
 * Backs a group member list that runs in one of two modes: in normal mode it shows every member
 * and opens a member's detail screen on tap, and in delete mode it shows only the members the
 * current user may remove, each with a checkbox. The refresh method with a member list must run
 * first, because it fills both backing lists and stores the group type, project id and
 * message-time visibility that row binding and clicks read later. Row taps in delete mode change
 * the shared selection list, which the search, delete-mode switch and removal methods also use.
 */
package com.lorvelia.im.ui.all;

import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.contact.common.TConstact;
import com.lorvelia.im.R;
import com.lorvelia.im.repository.entity.TGroupMember;
import com.lorvelia.im.ui.contact.TGroupContactDetailActivity;
import com.lorvelia.im.utils.TGroupHelper;

import common.StringUtils;

import io.rong.imkit.widget.AsyncImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

public class TGroupMemberListAdapter extends BaseQuickAdapter<TGroupMember, BaseViewHolder> {

    /**
     * Chooses the mode: when true, rows show checkboxes, taps toggle selection, and the
     * delete-mode list is the one shown.
     */
    private boolean        isDel;
    /**
     * Members currently ticked in delete mode; row binding uses contains on this list to decide
     * each checkbox state.
     */
    private List<TGroupMember> checkList;
    /**
     * Every member from the last full refresh.
     */
    private List<TGroupMember> allList;
    /**
     * Subset of allList that the current user's role permits them to remove; search filters this
     * list.
     */
    private List<TGroupMember> delList;
    private int                gType;
    private String             projId;
    private com.lorvelia.contact.common.OnItemClickListener<TGroupMember> listener;
    private OnMemberCheckListener                            onMemberCheckListener;
    /**
     * True only when the viewer is a group owner or manager, so only they see each member's
     * last-message time.
     */
    private boolean                                          isShowMsgTime;

    /**
     * Receives a copy of the selection after each tap in delete mode, and an empty list when
     * delete mode is switched off.
     */
    interface OnMemberCheckListener {
        void onCheckChange(List<TGroupMember> memberBeanList);
    }

    public void setMemberCheckListener(OnMemberCheckListener onMemberCheckListener) {
        this.onMemberCheckListener = onMemberCheckListener;
    }

    public TGroupMemberListAdapter(boolean isDel) {
        super(R.layout.im_item_group_all_member_layout);
        this.isDel = isDel;
        checkList = new ArrayList<>();
        allList = new ArrayList<>();
        delList = new ArrayList<>();
    }


    @Override
    protected void convert(BaseViewHolder helper, final TGroupMember item) {


        // Binds one row; the click handler captures this item, so toggling and navigation always
        // act on the member bound last to this view.
        CheckBox memberSelect = helper.getView(R.id.member_select);
        AsyncImageView avatar = helper.getView(R.id.member_avatar);
        AsyncImageView iv_flag = helper.getView(R.id.iv_flag);
        String roleName = TGroupHelper.getRoleName(item);
        memberSelect.setVisibility(isDel ? View.VISIBLE : View.GONE);
        memberSelect.setChecked(checkList.contains(item));
        avatar.setAvatar(item.getAccountUrl(), R.drawable.rc_default_portrait);
        iv_flag.setAvatar(item.getLabelCodeUrl(), 0);
        iv_flag.setVisibility(StringUtils.isEmpty(item.getLabelCodeName())?View.GONE:View.VISIBLE);
        helper.setText(R.id.member_name, item.getNickNameAccount());
        helper.setText(R.id.member_role, roleName);
        helper.setText(R.id.member_type, String.format("(%s)", TConstact.TAppInfo.getAccoutType(item.getAccountType()).nikename1()));
        helper.setText(R.id.member_msg_time, getTimeDuration(item.getMsgTimeStamp()));
        // setGone shows the view when its flag is true, so the role label appears only outside
        // delete mode and only when a role name exists.
        helper.setGone(R.id.member_role, !isDel && !TextUtils.isEmpty(roleName));
        helper.setGone(R.id.member_type, !isDel);
        helper.setGone(R.id.member_msg_time, isShowMsgTime);
        helper.itemView.setOnClickListener(view -> {
            if (isDel) {
                if (checkList.contains(item)) {
                    checkList.remove(item);
                } else {
                    checkList.add(item);
                }
                if (onMemberCheckListener != null) {
                    onMemberCheckListener.onCheckChange(getCheckList());
                }
                // Redraws every row so each checkbox picks up the new selection state from
                // checkList.
                notifyDataSetChanged();
            } else {
                if (listener != null) {
                    listener.onItemClick(item);
                } else {
                    // With no custom listener, taps open the detail screen using the project id
                    // and group type saved by the last full refresh.
                    TGroupContactDetailActivity.start(
                            helper.itemView.getContext(),
                            item.getRongId(),
                            projId,
                            item.getGroupId(),
                            gType);
                }
            }
        });
    }

    /**
     * Turns a last-message time into a label, or into an empty string for a null or non-positive
     * stamp; the elapsed time is bucketed under an hour, under a day, and under 365 days. For
     * example, 3.5 days ago gives 3 through integer division of the millisecond gap, and 400 days
     * ago gives 1 year.
     */
    private String getTimeDuration(Long timeStamp) {
        long current = System.currentTimeMillis();
        if (timeStamp == null || timeStamp <= 0)
            return "";
        if (current - timeStamp < DateUtils.HOUR_IN_MILLIS) {
            return "刚刚发言过";
        } else if (current - timeStamp < DateUtils.DAY_IN_MILLIS) {
            return "最近发言1小时前";
        } else if (current - timeStamp < 31536000000L) {
            return String.format("最近发言%s天前", (current - timeStamp) / DateUtils.DAY_IN_MILLIS);
        } else {
            // a year counted as 365 days
            return String.format("最近发言%s年前", (current - timeStamp) / 31536000000L);
        }
    }

    /**
     * Returns a copy so that callers cannot change the adapter's selection.
     */
    public ArrayList<TGroupMember> getCheckList() {
        return new ArrayList<>(checkList);
    }

    public boolean isDel() {
        return isDel;
    }

    public void refresh(int gType, String projId, TGroupMember user, List<TGroupMember> members) {
        List<TGroupMember> show;
        // Takes a reference to the list to display before both lists are cleared and refilled, so
        // it ends up showing the refilled contents.
        show = isDel ? delList : allList;
        allList.clear();
        delList.clear();
        allList.addAll(members);
        this.gType = gType;
        this.projId = projId;
        // role 1: group owner, role 2: group manager
        isShowMsgTime = user.getGroupRole() == 1 || user.getGroupRole() == 2;
        // An owner viewer may remove anyone who is not an owner, and a manager viewer may remove
        // only members who are neither owner nor manager; other viewers get an empty removable
        // list. In group type 2, members matched by isOwnerMember are never removable.
        for (TGroupMember userBean : allList) {
            if ((gType == 2 && TGroupHelper.isOwnerMember(userBean))) {
                continue;
            }
            if (user.getGroupRole() == 1 && userBean.getGroupRole()!= 1) {
                delList.add(userBean);
            } else if (user.getGroupRole() == 2 && (userBean.getGroupRole() != 1 && userBean.getGroupRole() != 2)) {
                delList.add(userBean);
            }
        }
        Collections.sort(show, new TRoleComparable());
        replaceData(show);
    }

    /**
     * Drops the selected members from both backing lists, but it does not clear checkList or
     * redraw the list.
     */
    public void removeCheckList() {
        for (TGroupMember update : checkList) {
            allList.remove(update);
            delList.remove(update);
        }
    }

    public void search(CharSequence s) {
        if (TextUtils.isEmpty(s)) {
            replaceData(delList);
        } else {
            List<TGroupMember> search = new ArrayList<>();
            // LITERAL makes regex symbols in the query match as plain text, so a query like "a.b"
            // matches only that exact text, with case ignored.
            Pattern p = Pattern.compile(s.toString(), Pattern.CASE_INSENSITIVE | Pattern.LITERAL);
            for (TGroupMember userBean : delList) {
                if (p.matcher(userBean.getAccountName()).find()) search.add(userBean);
            }
            replaceData(search);
        }

    }

    /**
     * Replaces one member's entry in place, matching by equals. It moves the entry to the end of
     * each backing list and adds it to the shown data only if it was already shown or if the
     * adapter is in normal mode, and then re-sorts the shown data by role.
     */
    public void refresh(TGroupMember update) {
        if (update != null) {
            if (delList.remove(update)) {
                delList.add(update);
            }
            allList.remove(update);
            allList.add(update);
            if (getData().remove(update) || !isDel) {
                getData().add(update);
            }
            Collections.sort(getData(), new TRoleComparable());
            notifyDataSetChanged();
        }
    }

    public void setDel(boolean del) {
        isDel = del;
        // Any change of mode drops the current selection, and the listener hears of the empty
        // selection only when delete mode is turned off.
        checkList.clear();
        if (!isDel) {
            if (onMemberCheckListener != null) {
                onMemberCheckListener.onCheckChange(getCheckList());
            }
        }
        replaceData(isDel ? delList : allList);
    }

    public void setListener(com.lorvelia.contact.common.OnItemClickListener<TGroupMember> listener) {
        this.listener = listener;
    }
}
