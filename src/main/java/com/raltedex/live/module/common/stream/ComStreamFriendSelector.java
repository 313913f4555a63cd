package com.raltedex.live.module.common.stream;

import android.app.Activity;
import android.view.View;

import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.module_main.appview.SelectFriendView;

import java.util.List;

/**
 * Picks friends for the other modules: DEFAULT is a SelectFriendView listing the users the login user follows; in
 * Single mode a tap picks that user and the callback is told; in Multi mode taps add or take off users, read later.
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
            final SelectFriendView view = new SelectFriendView(activity, null);
            view.setSelectMode(mode);
            view.setCallback(callback);
            return new FriendSelectorView()
            {
                @Override
                public View getView()
                {
                    return view;
                }
            };
        }
    };
}
