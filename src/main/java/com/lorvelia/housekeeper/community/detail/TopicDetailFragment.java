package com.lorvelia.housekeeper.community.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A topic's page (the page that the topic events name): its hot and newest feeds ({@link TopicHotFragment},
 * {@link TopicNewsFragment}) side by side, for the topic id given as "topicId".
 */
public class TopicDetailFragment extends Fragment {

    public static TopicDetailFragment newInstance(String tid) {
        Bundle args = new Bundle();
        args.putString("topicId", tid);
        TopicDetailFragment fragment = new TopicDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final String tid = getArguments() == null ? null : getArguments().getString("topicId");
        ViewPager pager = new ViewPager(inflater.getContext());
        pager.setId(View.generateViewId());
        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? TopicHotFragment.newInstance(tid) : TopicNewsFragment.newInstance(tid);
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        return pager;
    }
}
