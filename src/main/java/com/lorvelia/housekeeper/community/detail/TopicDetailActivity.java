package com.lorvelia.housekeeper.community.detail;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.newucenter.own.tool.TSingleFragmentActivity;

/**
 * A topic's page ({@link TopicDetailFragment}) for the topic id that its openers give as "topicId", on the tab that
 * "subIndex" names (1: the newest posts).
 */
@Route(path = "/community/topic/detail")
public class TopicDetailActivity extends TSingleFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the page's head holds its own bars
        setActionBarVisibility(false);
    }

    @Override
    protected Fragment createFragment() {
        return TopicDetailFragment.newInstance(getIntentCompat().getStringValue("topicId", ""),
                getIntentCompat().getIntValue("subIndex", 0));
    }

    @Override
    protected String getActionBarTitle() {
        return "";
    }
}
