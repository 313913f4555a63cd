package com.raltedex.live.module.common.stream;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.raltedex.live.adapter.UserListAdapter;
import com.raltedex.live.common.AreaApi;
import com.raltedex.live.model.App_focus_follow_ActModel;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.callback.HttpCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import core.live.room.info.UserManager;

/**
 * Picks friends for the other modules: DEFAULT lists the users the login user follows; in Single mode a tap picks
 * that user, in Multi mode each tap adds or takes off one, and the callback is told the picked users each time.
 */
public interface ComStreamFriendSelector
{
    enum Mode
    {
        Single,
        Multi
    }

    interface FriendSelectCallback
    {
        void onSelected(List<UserModel> dataList);
    }

    interface FriendSelectorView
    {
        View getView();
    }

    FriendSelectorView create(Activity activity, Mode mode, FriendSelectCallback callback);

    ComStreamFriendSelector DEFAULT = new ComStreamFriendSelector()
    {
        @Override
        public FriendSelectorView create(Activity activity, final Mode mode, final FriendSelectCallback callback)
        {
            final ListView listView = new ListView(activity);
            final UserListAdapter adapter = new UserListAdapter(activity);
            final List<UserModel> selected = new ArrayList<>();
            listView.setAdapter(adapter);
            adapter.setOnItemClickListener(new UserListAdapter.OnItemClickListener()
            {
                @Override
                public void onItemClick(int position, UserModel user)
                {
                    if (mode == Mode.Single)
                    {
                        callback.onSelected(Collections.singletonList(user));
                        return;
                    }
                    if (!selected.remove(user))
                    {
                        selected.add(user);
                    }
                    callback.onSelected(new ArrayList<>(selected));
                }
            });
            AreaApi.requestFocusFollow(1, UserManager.getUserId(), new HttpCallback<App_focus_follow_ActModel>()
            {
                @Override
                public void onSuccess()
                {
                    if (getActModel().isOk())
                    {
                        adapter.getDataHolder().a(getActModel().getList());
                    }
                }
            });
            return new FriendSelectorView()
            {
                @Override
                public View getView()
                {
                    return listView;
                }
            };
        }
    };
}
