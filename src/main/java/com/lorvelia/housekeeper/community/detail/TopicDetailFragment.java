package com.lorvelia.housekeeper.community.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorvelia.housekeeper.databinding.CommunityActivityDetailBinding;

import app.ucenter.page.FragmentDelegateManager;

/**
 * A topic's page: its head ({@link TopicDetailHeadView}: title, description, cover, follow, share, publish), the
 * follow guide ({@link TopicFollowGuideView}) and the hot and newest feeds under their tabs ({@link TopicTabHolder}),
 * for the topic id given as "topicId".
 */
public class TopicDetailFragment extends Fragment {

    private FragmentDelegateManager mDelegates;
    private TopicDetailHeadView mHeadView;
    private TopicFollowGuideView mGuideView;

    public static TopicDetailFragment newInstance(String tid, int subIndex) {
        Bundle args = new Bundle();
        args.putString("topicId", tid);
        args.putInt("subIndex", subIndex);
        TopicDetailFragment fragment = new TopicDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return CommunityActivityDetailBinding.inflate(inflater, container, false).getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String tid = requireArguments().getString("topicId");
        mHeadView = new TopicDetailHeadView(view, tid);
        mGuideView = new TopicFollowGuideView(view);
        mDelegates = new FragmentDelegateManager(this);
        mDelegates.addDelegate(mHeadView);
        mDelegates.addDelegate(mGuideView);
        mDelegates.addDelegate(new TopicTabHolder(view, tid, requireArguments().getInt("subIndex")));
    }

    @Override
    public void onResume() {
        super.onResume();
        mDelegates.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mDelegates.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mHeadView.unregisterEvents();
        mGuideView.unregisterEvents();
        mDelegates.onDestroy();
    }
}
