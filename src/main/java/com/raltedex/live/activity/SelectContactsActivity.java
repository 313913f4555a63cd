/*
 * Shows a friend picker that works in one of two modes, chosen by a boolean intent extra. In the
 * default mode, choosing a friend opens a private chat with that user. In share mode, the list
 * uses checkboxes and multi-select, and a Send item in the title hands the selected users back to
 * the caller through setResult. onCreate reads the extra before it builds the title and the list,
 * because both branch on it. The static start helper never sets the flag, so it always opens the
 * chat mode; a caller that wants the result list must put KEY_SHARE_GOODS itself.
 */
package com.raltedex.live.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.module.chat.activity.PrivateChatActivity;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.common.stream.ComStreamFriendSelector;
import com.raltedex.module_main.appview.SelectFriendMutualView;
import com.raltedex.module_main.appview.SelectHeadBodyView;
import com.sd.lib.title.FTitle;
import com.sd.lib.title.FTitleItem;
import com.sd.lib.utils.CollectionUtil;
import com.sd.lib.utils.ViewPaddingUtil;
import com.obtenor.tmui.common.util.ToastUtil;

import java.io.Serializable;
import java.util.List;

public class SelectContactsActivity extends BaseActivity
{
    /**
     * Boolean extra that turns on share mode; callers must use this constant, because the key
     * string is not the same as the field name.
     */
    public static final String KEY_SHARE_GOODS = "key_sahre_goods";
    /**
     * Result extra key; its value is the selected List<UserModel>, stored as a Serializable.
     */
    public static final String KEY_SELECTED_FRIEND = "key_selected_friend";

    /**
     * Stays false when the extra is absent, which gives the chat-on-select mode.
     */
    private boolean isShareGoods;

    private FTitle mTitleView;
    private SelectFriendMutualView mFriendView;

    public static void start(Activity activity)
    {
        activity.startActivity(new Intent(activity, SelectContactsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_select_contacts);
        // Must run before initTitle and initContentView, since both read isShareGoods to decide
        // what to build.
        getIntentData();
        initTitle();
        initContentView();
    }

    private void getIntentData()
    {
        isShareGoods = getIntent().getBooleanExtra(KEY_SHARE_GOODS, false);
    }

    @Override
    protected View onCreateTitleView()
    {
        // initTitle dereferences mTitleView, so this view must already exist when onCreate reaches
        // initTitle.
        mTitleView = new FTitle(this);
        return mTitleView;
    }

    private void initTitle()
    {
        mTitleView.getItemMiddle().textConfig().setText(getString(R.string.select_contacts)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 20).setTypeface(Typeface.DEFAULT_BOLD);
        mTitleView.getItemLeft().textConfig().setText(getString(R.string.cancel)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 13).setTypeface(Typeface.DEFAULT_BOLD);
        mTitleView.getItemLeft().imageConfig().setImageResource(0);
        // The right-hand Send item is configured only in share mode; in the default mode, choosing
        // a friend acts at once through the list callback.
        if (isShareGoods)
        {
            mTitleView.getItemRight().textConfig().setText("发送");
            mTitleView.getItemRight().textConfig().setTextColor(getResources().getColor(R.color.res_main_color));
            mTitleView.getItemRight().textConfig().setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            mTitleView.getItemRight().textConfig().item().setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    List<UserModel> selectedFriend = mFriendView.getSelectedFriendList();
                    // A null or empty selection shows a toast and leaves the screen open, so the
                    // caller never gets RESULT_OK with no friends.
                    if (CollectionUtil.isEmpty(selectedFriend))
                    {
                        ToastUtil.show("没有选中的好友");
                        return;
                    }

                    Intent intent = new Intent();
                    // The cast only satisfies the putExtra overload; if the list returned at
                    // runtime is not Serializable, this line throws ClassCastException.
                    intent.putExtra(KEY_SELECTED_FRIEND, (Serializable) selectedFriend);

                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }
    }

    private void initContentView()
    {
        // Built in code rather than inflated; it is swapped into the fl_content placeholder at the
        // end of this method.
        mFriendView = new SelectFriendMutualView(getActivity(), null);
        mFriendView.setTextSearchHint(getString(R.string.select_contacts1));
        mFriendView.init();
        if (!isShareGoods)
        {
            mFriendView.setCallback(new ComStreamFriendSelector.FriendSelectCallback()
            {
                @Override
                public void onSelected(List<UserModel> listSelected)
                {
                    Intent intent = new Intent(SelectContactsActivity.this, PrivateChatActivity.class);
                    // Only the first selected user is used; an empty list would throw
                    // IndexOutOfBoundsException here.
                    intent.putExtra("extra_user_id", listSelected.get(0).getUser_id());
                    startActivity(intent);
                }
            });
        }
        else
        {
            // Checkbox rows plus Multi mode let selections build up until Send is tapped, instead
            // of firing the callback per choice.
            mFriendView.setItemType(SelectHeadBodyView.ITEM_TYPE.CHECK);
            mFriendView.setSelectMode(ComStreamFriendSelector.Mode.Multi);
        }

        ViewPaddingUtil.replaceView(findViewById(R.id.fl_content), mFriendView);
    }
}
