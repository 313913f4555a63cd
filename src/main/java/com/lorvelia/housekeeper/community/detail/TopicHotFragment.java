package com.lorvelia.housekeeper.community.detail;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.community.api.CommunityApi;
import com.lorvelia.housekeeper.community.ui.BaseFeedFragment;

/**
 * The topic detail's first tab: the topic's hot posts, page by page (the second tab,
 * TopicNewsFragment, holds its latest ones).
 */
public class TopicHotFragment extends BaseFeedFragment {

    private String mTId;

    public static TopicHotFragment newInstance(String tid) {
        Bundle args = new Bundle();
        TopicHotFragment fragment = new TopicHotFragment();
        args.putString("topicId", tid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mTId = getArguments().getString("topicId");
        }
    }

    @Override
    public void request(int currentPage, int pageSize) {
        CommunityApi.getHotTopicDetailList(mAttachContext, mTId, currentPage, pageSize, getCallback());
    }
}
