/*
 * Hosts a topic video-set list as a single-fragment screen. createFragment copies the same seven
 * string extras from the launching intent into a fragment built from the router path, with a
 * missing extra passed on as an empty string. The action bar title is empty, and getThisActionBar
 * exposes the base action bar to other code.
 */
package com.lorvelia.housekeeper.video.ui;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.lorvelia.housekeeper.base.util.CollectionUtils;
import com.lorvelia.housekeeper.newucenter.own.tool.TSingleFragmentActivity;

@Route(path = "/community/topic/videosSet")
public class TVideoTopicCollectionListActivity extends TSingleFragmentActivity {

    public static final String KEY_TWEET_ID = "tweetId";
    public static final String KEY_TWEET_TYPE = "tweetType";
    public static final String KEY_TWEET_ICON = "tweetIcon";
    public static final String KEY_CODE = "code";
    public static final String KEY_NAME = "name";
    public static final String KEY_COVER = "cover";
    public static final String KEY_DESC = "desc";


    private String getIntentValue(String key) {
        // An empty key returns an empty string without reading the intent.
        return CollectionUtils.isNotEmpty(key) ? getIntentCompat().getStringValue(key, "") : "";
    }

    @Override
    protected Fragment createFragment() {
        // The fragment is built through ARouter with this activity as context, carrying every
        // extra under its original key.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/topic/videosSet/listFragment")
                .withString(KEY_CODE, getIntentValue(KEY_CODE))
                .withString(KEY_NAME, getIntentValue(KEY_NAME))
                .withString(KEY_COVER, getIntentValue(KEY_COVER))
                .withString(KEY_DESC, getIntentValue(KEY_DESC))
                .withString(KEY_TWEET_ID, getIntentValue(KEY_TWEET_ID))
                .withString(KEY_TWEET_TYPE, getIntentValue(KEY_TWEET_TYPE))
                .withString(KEY_TWEET_ICON, getIntentValue(KEY_TWEET_ICON))
                .navigation(this);

        return fragment;
    }

    @Override
    protected String getActionBarTitle() {
        return "";
    }

    public TMUIActionBar getThisActionBar() {
        return mTBaseActionBar;
    }

}
