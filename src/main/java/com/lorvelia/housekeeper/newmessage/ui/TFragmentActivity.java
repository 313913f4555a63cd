/*
 * Screen that shows one message category's list in a single fragment. Callers pass a title and a
 * numeric msgType. initView reads msgType and msgId from the intent and titles the action bar from
 * the title extra, or from getTitle when that is empty. It then adds a TypeMsgListBaseFragment
 * built from those values plus the shouldPostion flag. The fragment is added only when the holder
 * is empty, so a recreated activity keeps the restored one.
 */
package com.lorvelia.housekeeper.newmessage.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.message.base.TBaseMsgActivity;
import com.lorvelia.sdk.base.ui.NavigationBarConfigHolder;

@Route(path = "/message/list")
public class TFragmentActivity extends TBaseMsgActivity {

    private int msgType;
    /**
     * -1 stands for no particular message and is also the default initView reads when the extra is
     * absent.
     */
    private long msgId = -1;

    /**
     * Relies on initView having already read msgType and msgId from the intent; called earlier it
     * would pass msgType 0 and msgId -1.
     */
    private Fragment generateFragment() {
        Intent intent = getIntent();
        boolean shouldPostion = intent.getBooleanExtra("shouldPostion", false);
        Fragment fragment = TypeMsgListBaseFragment.newInstance(msgType, shouldPostion, msgId);
        return fragment;
    }

    /**
     * The type is parsed to an int here, since initView reads msgType with getIntExtra.
     */
    public static void startForResult(Activity activity, String title, String type) {
        Intent intent = new Intent(activity, TFragmentActivity.class);
        intent.putExtra("title", title);
        // A non-numeric type makes Integer.parseInt throw before the activity starts; the result
        // comes back under request code 1.
        intent.putExtra("msgType", Integer.parseInt(type));
        activity.startActivityForResult(intent, 1);
    }

    public static void start(Context context, String title, int type) {
        Intent intent = new Intent(context, TFragmentActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("msgType", type);
        context.startActivity(intent);
    }

    /**
     * Used only when no title extra was given. Types 15, 150 and 151 share one title, and any
     * unlisted type yields an empty string, leaving the bar untitled.
     */
    public String getTitle(int type) {

        switch (type) {
            case 3:
                return "评论";
            case 2:
                return "喜欢和收藏";
            case 1:
                return "新增关注";
            case 15:
            case 150:
            case 151:
                return "系统消息";
            case 17:
                return "装修进度";
            case 18:
                return "家居建材";
            case 19:
                return "装修分期";
            case 20:
                return "直播提醒";
            case 21:
                return "服务提醒";
            case 13:
                return "互动消息";
            case 22:
                return "质检服务";
            case 16:
                return "热门推荐";

            default:
                return "";
        }
    }

    @Override
    public int setContentLayout() {
        // Changes the style held by the shared NavigationBarConfigHolder instance, hiding the bar
        // shadow, before the layout id is returned.
        NavigationBarConfigHolder.getInstance().getStyle().setShadowVisible(false);
        return R.layout.msg_activity_fragment;
    }

    @Override
    public void initView() {
        String title = getIntent().getStringExtra("title");
        msgId = getIntent().getLongExtra("msgId", -1);
        msgType = getIntent().getIntExtra("msgType", -1);
        Fragment fragment;
        if (mBaseActionBar != null) {
            if (TextUtils.isEmpty(title)) {
                mBaseActionBar.setTitle(getTitle(msgType));
            } else {
                mBaseActionBar.setTitle(title);
            }

        }

        FragmentManager fm = getSupportFragmentManager();
        // After recreation the fragment manager has already restored the fragment, so adding
        // another would stack a second list in the holder.
        if (fm.findFragmentById(R.id.fragment_holder) != null) {
            return;
        }
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragment = generateFragment();
        // add is used rather than replace; it only runs when the holder has no fragment yet.
        fragmentTransaction.add(R.id.fragment_holder, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void initData() {

    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean setShowNavBar() {
        return true;
    }
}
