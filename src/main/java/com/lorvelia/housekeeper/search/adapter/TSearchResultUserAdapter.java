/*
 * Shows user search results as fixed-height rows followed by one load-more footer row, and hands
 * row, follow-button and footer taps to an OnItemClickListener. setDataList replaces the list,
 * refreshes everything and records its size. updateDateList then notifies only the rows added
 * since that recorded size, so setDataList has to come first. Follow changes go through
 * notifyItemChanged with the account id as payload, and the payload bind path refreshes only the
 * follow button. updateStatus stores the footer state and rebinds the footer, which sits at the
 * index equal to the list size.
 */
package com.lorvelia.housekeeper.search.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.base.core.TUserManager;
import common.StringUtils;
import com.lorvelia.housekeeper.base.view.TBaseLoadMoreBottomView;
import com.lorvelia.interaction.follow.CommonFollow;
import com.lorvelia.housekeeper.search.TSearchUtil;
import com.lorvelia.housekeeper.search.view.TSearchResultUserModel;
import com.lorvelia.housekeeper.search.view.TSearchResultUserView;

import java.util.ArrayList;
import java.util.List;

import common.DensityUtil;

public class TSearchResultUserAdapter extends RecyclerView.Adapter {

    /**
     * Holds the list object passed by the caller; the setters assign it directly, so changes the
     * caller makes to that list show on the next bind.
     */
    List<TSearchResultUserModel.UserInfoVosBean> mUserDataList = new ArrayList<>();
    private static final int TYPE_NORMAL = 1;
    private static final int TYPE_BOTTOM = 0;


    private static final String TAG = "TSearchResultUserAdapter";
    /**
     * State shown by the footer; null until updateStatus is first called.
     */
    private TBaseLoadMoreBottomView.LoadingStatus loadingStatus;

    /**
     * Bit value 4; the constructor sets it, and it makes getItemCount add the footer row.
     */
    static final int FLAG_BOTTOM = 1 << 2;
    private final int mFlag;


    OnItemClickListener listener;
    /**
     * Captured at construction; updateUserLoginStatus changes it without rebinding, so visible
     * rows pick it up only on their next bind.
     */
    private boolean isUserLogin = false;
    /**
     * Row count at the last full or ranged notification, used as the start index for the next
     * insert.
     */
    int dataSize = 0;

    public TSearchResultUserAdapter() {
        mFlag = FLAG_BOTTOM;
        isUserLogin = TUserManager.getInstance().isLogined();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof UserItemHolder) {
            final TSearchResultUserModel.UserInfoVosBean data = mUserDataList.get(position);
            // A null entry leaves the row's views as an earlier binding left them.
            if (data == null) return;
            bindNormalItemHolder((UserItemHolder) holder, data, position);
        } else if (holder instanceof LiveItemBottomHolder) {
            TBaseLoadMoreBottomView view = (TBaseLoadMoreBottomView) holder.itemView;
            view.setLoadingStatus(loadingStatus);
            view.setOnItemClickedListener(new TBaseLoadMoreBottomView.OnItemClickedListener() {
                @Override
                public void onItemClicked(TBaseLoadMoreBottomView.LoadingStatus loadingStatus) {
                    if (listener != null) listener.onLoadMoreClicked();
                }
            });
        }
    }

    private void bindNormalItemHolder(final UserItemHolder holder, final TSearchResultUserModel.UserInfoVosBean data, final int position) {
        // The author name, or empty when null, with its highlight ranges marked.
        CharSequence name = TSearchUtil.hightLightWord(StringUtils.nullToEmpty(data.getAuthorName()), data.getHighlightList());
        holder.userView.getTvUserName().setText(name);
        holder.userView.setUserIdentityAndFans(data);

        // The follow button appears only when showFollowButton is 1 and, for a logged-in viewer,
        // the row is not their own account; uids are compared as strings.
        if (data.getShowFollowButton() == 1) {
            if (isUserLogin && String.valueOf(data.getUid()).equals(TUserManager.getInstance().getuid())) {
                holder.userView.getFocusButton().setVisibility(View.GONE);
            } else {
                holder.userView.getFocusButton().setVisibility(View.VISIBLE);
                // Status 0 makes a tap pass true as the listener's second argument, and any other
                // status passes false. The status is read at bind time, so a change reaches taps
                // only after the row rebinds.
                final int followStatus = data.getFollowStatus();

                updateFollowBtn(holder.userView.getFocusButton(), data, position);

                holder.userView.getFocusButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) listener.onFocusClicked(data, followStatus == 0, position);
                    }
                });
            }
        } else {
            holder.userView.getFocusButton().setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) listener.onItemClicked(data, position);
            }
        });
    }

    private boolean hasFlag(int flag) {
        return (mFlag & flag) != 0;
    }

    private void updateFollowBtn(CommonFollow commonFollow, final TSearchResultUserModel.UserInfoVosBean data, final int position) {
        final int followStatus = data.getFollowStatus();
        // Shared by the full bind and the payload bind, so both give the button the same state and
        // tap handling.
        commonFollow.setFollowStatus(followStatus);
        commonFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) listener.onFocusClicked(data, followStatus == 0, position);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_NORMAL) {
            TSearchResultUserView view = new TSearchResultUserView(viewGroup.getContext());
            // Rows fill the width and are 72dp tall, converted to pixels for the current density.
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(72));
            view.setLayoutParams(layoutParams);
            return new UserItemHolder(view);
        } else {
            // Any other view type, that is TYPE_BOTTOM, gets the load-more footer view.
            return new LiveItemBottomHolder(new TBaseLoadMoreBottomView(viewGroup.getContext()));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The index just past the last data row is the footer; every other index is a data row.
        if (position == mUserDataList.size()) {
            return TYPE_BOTTOM;
        } else {
            return TYPE_NORMAL;
        }
    }

    @Override
    public int getItemCount() {
        // An empty or null list shows nothing, not even the footer; otherwise the footer adds one
        // row, so 20 users give 21 rows.
        if (mUserDataList == null || mUserDataList.isEmpty()) {
            return 0;
        } else {
            int size = mUserDataList.size();
            if (hasFlag(FLAG_BOTTOM)) {
                size++;
            }
            return size;
        }

    }

    public void setDataList(List<TSearchResultUserModel.UserInfoVosBean> userDataList) {
        // A null list is ignored and the current rows stay.
        if (userDataList != null) {
            mUserDataList = userDataList;
            //全量更新后,记录数据更新位置
            dataSize = mUserDataList.size();
            notifyDataSetChanged();
        }

    }

    /**
     * Expects userDataList to be the old items plus newly appended ones. The range from dataSize
     * to the end is notified as inserted. For example, going from 20 to 35 inserts 15 rows at 20,
     * which moves the footer row down to the end.
     */
    public void updateDateList(List<TSearchResultUserModel.UserInfoVosBean> userDataList) {
        if (userDataList != null) {
            mUserDataList = userDataList;
            //局部更新
            notifyItemRangeInserted(dataSize, mUserDataList.size() - dataSize);
            //局部跟新后,重置起始位置
            dataSize = mUserDataList.size();
        }

    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void updateItemFollowStatus(int followStatus, int position) {
        TSearchResultUserModel.UserInfoVosBean data = mUserDataList.get(position);
        data.setFollowStatus(followStatus);
        // The account id goes as payload, so the partial bind can redraw only the follow button.
        notifyItemChanged(position, data.getAccountId());
    }

    public void updateItemFollowStatusWithUid(String uid, int followStatus) {
        // Stops at the first row whose uid, as a string, equals uid; if none matches, nothing is
        // notified.
        for (int i = 0; i < mUserDataList.size(); i++) {
            TSearchResultUserModel.UserInfoVosBean data = mUserDataList.get(i);
            if (String.valueOf(data.getUid()).equals(uid)) {
                data.setFollowStatus(followStatus);
                notifyItemChanged(i, data.getAccountId());
                break;
            }
        }
    }

    public void updateStatus(TBaseLoadMoreBottomView.LoadingStatus status) {
        this.loadingStatus = status;
        // Index size is the footer's position, so only the footer rebinds, with a full bind since
        // no payload is given.
        notifyItemRangeChanged(mUserDataList.size(), 1);
    }

    public void updateUserLoginStatus(boolean isUserLogin) {
        this.isUserLogin = isUserLogin;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // With no payload, the default implementation forwards to the full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Only the first payload is read, and it must be the Integer account id sent by the
            // update methods. The button is refreshed only if the row at this position still has
            // that account id.
            int accountId = (int) payloads.get(0);
            final TSearchResultUserModel.UserInfoVosBean data = mUserDataList.get(position);
            if (data.getAccountId() == accountId) {
                CommonFollow commonFollow = ((UserItemHolder) holder).userView.getFocusButton();
                updateFollowBtn(commonFollow, data, position);
            }
        }
    }

    class UserItemHolder extends RecyclerView.ViewHolder {
        TSearchResultUserView userView;

        public UserItemHolder(@NonNull View itemView) {
            super(itemView);
            userView = (TSearchResultUserView) itemView;
        }
    }

    class LiveItemBottomHolder extends RecyclerView.ViewHolder {

        public LiveItemBottomHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Callbacks for follow-button taps, row taps and footer taps; the position given is the one
     * captured when the row was bound.
     */
    public interface OnItemClickListener {
        void onFocusClicked(TSearchResultUserModel.UserInfoVosBean bean, boolean frollow, int position);

        void onItemClicked(TSearchResultUserModel.UserInfoVosBean bean, int position);

        void onLoadMoreClicked();
    }
}
