/*
 * Binds a paged list of users, one of two modes set at construction. Each row shows an avatar, a
 * badge, a name, and a line with the author type and fan count. In mode 0, which the
 * three-argument constructor leaves in place, each row gets a FollowClickListener on its follow
 * button, and a row tap opens that user's page. In any other mode, the button is hidden and a
 * throttled row tap posts a SelectUserEvent, then finishes the host Activity. The optional
 * followListener lets the host confirm taps on an already-selected follow button.
 */
package com.lorvelia.housekeeper.newucenter.homepage.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.helper.UserPageHelper;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.TBaseQuickPagingAdapter;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.housekeeper.base.util.CommentCountFormatter;
import com.lorvelia.interaction.follow.CommonFollow;
import com.lorvelia.housekeeper.newucenter.bean.TFollowInfo;

import model.SelectUserEvent;

import imageload.ImageLoader;

import app.lib.event.bus.EventDispatcher;

public class TFollowUserAdapter extends TBaseQuickPagingAdapter<TFollowInfo, BaseViewHolder> {

    // 0 关注模式，其他为选择用户模式
    private int mWorkMode;

    public TFollowUserAdapter(@NonNull RecyclerView recyclerView, @NonNull PagingConfig pagingConfig, int viewType) {
        super(recyclerView, pagingConfig, viewType);
    }

    public TFollowUserAdapter(@NonNull RecyclerView recyclerView, @NonNull PagingConfig pagingConfig, int viewType, int workMode) {
        super(recyclerView, pagingConfig, viewType);
        mWorkMode = workMode;
    }

    /**
     * Example: author type "Designer" with fanNum parsed to 12 gives "Designer | 粉丝 · " plus
     * formatCountWithZero(12). An empty author type drops the prefix, and a null item returns "".
     */
    private String getFormatFollowInfo(TFollowInfo followInfo) {
        if (followInfo == null) return "";
        StringBuilder followPrefix = new StringBuilder();
        followPrefix.append(!TextUtils.isEmpty(followInfo.getAuthorType()) ? followInfo.getAuthorType() + " | " : "");
        String fanSize = CommentCountFormatter.formatCountWithZero(CommentCountFormatter.parseIntSafe(followInfo.getFanNum()));
        followPrefix.append("粉丝 · ").append(fanSize);
        return followPrefix.toString();
    }

    @Override
    protected void convert(BaseViewHolder helper, TFollowInfo item) {
        ImageView headView = helper.getView(R.id.rv_head_view_ucenter_fans);
        ImageLoader.with(headView.getContext()).placeholder(R.drawable.icon_head_photo_default).load(item.getAuthorAvatar()).into(headView);
        ImageView identityIcon = helper.getView(R.id.identity_icon_ucenter_fans);
        // The badge shows only when the status equals 1. INVISIBLE keeps its layout space, whereas
        // GONE would not.
        identityIcon.setVisibility(item.getIdentificationStatus() == 1 ?View.VISIBLE : View.INVISIBLE);
        if (item.getIdentificationStatus() == 1) {
            ImageLoader.with(identityIcon.getContext()).load(item.getIdentificationPic()).into(identityIcon);
        }
        helper.setText(R.id.tv_name_ucenter_fans, item.getAuthorName());
        helper.setText(R.id.tv_more_ucenter_fans, getFormatFollowInfo(item));

        if (0 == mWorkMode) {
            setModeFollow(helper, item);
        } else {
            setModeSelect(helper, item);
        }
    }

    private void setModeFollow(BaseViewHolder helper, TFollowInfo item) {
        CommonFollow follow = (CommonFollow) helper.getView(R.id.btn_follow_or_not_ucenter_fans);
        follow.setNeedHied(false);
        follow.updateTheme(5);
        // Compares the signed-in uid with the row's uid as a string. A match hides the button, but
        // the click listener below is still attached.
        if (TextUtils.equals(TUserManager.getInstance().getuid(), String.valueOf(item.getUid()))){
            follow.setVisibility(View.GONE);
        } else {
            follow.setVisibility(View.VISIBLE);
            follow.setFollowStatus(item.getFollowStatus());
        }
        // A new listener is made on each bind, so a recycled row always acts on its current item
        // and button.
        follow.setOnClickListener(new FollowClickListener(this, item, follow));
        // The uid is passed as a string together with the author identity.
        helper.getView(R.id.tv_list_item).setOnClickListener(v -> UserPageHelper.openUserPage(String.valueOf(item.getUid()), item.getAuthorIdentity()));
    }

    private void setModeSelect(BaseViewHolder helper, TFollowInfo item) {
        CommonFollow follow = (CommonFollow) helper.getView(R.id.btn_follow_or_not_ucenter_fans);
        follow.setNeedHied(false);
        follow.updateTheme(1);
        follow.setVisibility(View.GONE);
        helper.getView(R.id.tv_list_item).setOnClickListener(v -> {
            // The throttle key is the class's simple name, which every row shares. A tap that
            // ActionThrottle refuses does nothing at all.
            if (!ActionThrottle.allowKey(TFollowUserAdapter.class.getSimpleName())) {
                return;
            }
            // The event carries the name and the uid as a string. The context is then cast to
            // Activity and finished, so select mode needs an Activity context.
            SelectUserEvent eventUser = new SelectUserEvent(item.getAuthorName(), String.valueOf(item.getUid()));
            EventDispatcher.getDefault().post(eventUser);
            ((Activity) mContext).finish();
        });
    }

    // 供同包的点击监听获取上下文
    Context getAdapterContext() {
        return mContext;
    }

    /**
     * Implemented by the host to confirm an action on a selected follow button. It must call the
     * given callback with true for the request to be sent.
     */
    public interface FollowActionListener{
        void onFollowAction(FollowResultCallback resultCallback);
    }

    /**
     * Package-private so FollowClickListener can read it. It is null until setFollowListener is
     * called.
     */
    FollowActionListener followListener;

    /**
     * The host's answer: true sends the request, and false leaves the button as it is.
     */
    public interface FollowResultCallback{
        void onResult(boolean follow);
    }

    public void setFollowListener(FollowActionListener followListener) {
        this.followListener = followListener;
    }

}
