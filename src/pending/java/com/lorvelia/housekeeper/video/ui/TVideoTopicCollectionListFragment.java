package com.lorvelia.housekeeper.video.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.ActivityResultHolder;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.databinding.VideoFragmentTopicCollectionFlowCardBinding;

import imageload.ImageLoader;

/**
 * A video topic's collection: its cover, name and description over the topic's videos (the tag
 * list of the topic's code); the publish button posts into the topic.
 */
@Route(path = "/topic/videosSet/listFragment")
public class TVideoTopicCollectionListFragment extends Fragment {

    private VideoFragmentTopicCollectionFlowCardBinding mBinding;

    private String getArgument(String key) {
        Bundle arguments = getArguments();
        String value = arguments == null ? null : arguments.getString(key);
        return value == null ? "" : value;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = VideoFragmentTopicCollectionFlowCardBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String name = getArgument(TVideoTopicCollectionListActivity.KEY_NAME);
        mBinding.title.setText(name);
        mBinding.subtitle.setText(getArgument(TVideoTopicCollectionListActivity.KEY_DESC));
        String cover = getArgument(TVideoTopicCollectionListActivity.KEY_COVER);
        if (!TextUtils.isEmpty(cover)) {
            ImageLoader.with(this).load(cover).into(mBinding.coverTopic);
        }
        String topicId = getArgument(TVideoTopicCollectionListActivity.KEY_TWEET_ID);
        mBinding.btnGoToPublish.setVisibility(TextUtils.isEmpty(topicId) ? View.GONE : View.VISIBLE);
        mBinding.btnGoToPublish.setOnClickListener(v -> {
            if (TUserManager.getInstance().isLogined()) {
                ActivityResultHolder.topicId = topicId;
                TRoute.obtain("/index/publish").withString("result_type", "result_topic_new_list").navigation(getActivity(), 875);
            } else {
                new LoginHelper().launchLogin(getActivity(), 2);
            }
        });
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fl_single_fragment_body, TVideoTagListFragment.newInstance(getArgument(TVideoTopicCollectionListActivity.KEY_CODE), name, "3"))
                    .commit();
        }
    }
}
