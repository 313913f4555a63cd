package com.lorvelia.housekeeper.community.detail;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.newucenter.own.tool.TSingleFragmentActivity;

/**
 * A topic's page: the topic's hot and newest posts ({@link TopicDetailFragment}) for the topic id
 * that its openers give as "topicId".
 */
@Route(path = "/community/topic/detail")
public class TopicDetailActivity extends TSingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        return TopicDetailFragment.newInstance(getIntentCompat().getStringValue("topicId", ""));
    }

    @Override
    protected String getActionBarTitle() {
        return "";
    }
}
