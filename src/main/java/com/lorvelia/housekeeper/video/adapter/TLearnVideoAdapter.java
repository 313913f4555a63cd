package com.lorvelia.housekeeper.video.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.api.entity.video.TVidInfList;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.video.VideoPlayHelper;
import com.lorvelia.housekeeper.databinding.LearnVideoRecyclerItemBinding;
import com.lorvelia.housekeeper.video.ui.TMCNVideoDetailActivity;

import java.util.List;

import imageload.ImageLoader;

/**
 * The learning video list: each video's author, title, player (one row plays at a time through
 * the page's VideoPlayHelper), collect state and comment count, with a loading or end row after
 * the last video. A row or its comment area opens the video's page for request code 10, which
 * hands back the row's "listPosition" and its collect state.
 */
public class TLearnVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface CollectAndShareListener {
        void collect(boolean control, int listPosition);

        void comment(int commentItemPosition);
    }

    private static final int NORMAL_TYPE = 0;
    private static final int LOADING_TYPE = 1;
    private static final int LOAD_FINISHED_TYPE = 2;

    private final List<TVidInfList> mVideoList;
    private final Activity mActivity;
    private final VideoPlayHelper mVideoPlayHelper;
    private final Fragment mFragment;
    private CollectAndShareListener mListener;
    private boolean mIsLoading;
    private boolean mIsFinished;

    public TLearnVideoAdapter(List<TVidInfList> videoList, Activity activity, VideoPlayHelper videoPlayHelper, Fragment fragment) {
        mVideoList = videoList;
        mActivity = activity;
        mVideoPlayHelper = videoPlayHelper;
        mFragment = fragment;
    }

    public void setLearnVideoListCollectAndShareListener(CollectAndShareListener listener) {
        mListener = listener;
    }

    public void setIsLoading(boolean isLoading) {
        mIsLoading = isLoading;
        notifyDataSetChanged();
    }

    public void setIsFinished(boolean isFinished) {
        mIsFinished = isFinished;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mVideoList.size() + (mIsLoading || mIsFinished ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == mVideoList.size()) {
            return mIsLoading ? LOADING_TYPE : LOAD_FINISHED_TYPE;
        }
        return NORMAL_TYPE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == NORMAL_TYPE) {
            return new VideoHolder(LearnVideoRecyclerItemBinding.inflate(inflater, parent, false));
        }
        int layout = viewType == LOADING_TYPE ? R.layout.common_item_load_more : R.layout.learn_video_recycle_item_load_finished;
        return new RecyclerView.ViewHolder(inflater.inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof VideoHolder)) {
            return;
        }
        LearnVideoRecyclerItemBinding binding = ((VideoHolder) holder).binding;
        TVidInfList info = mVideoList.get(position);
        binding.tvLearnVideoItemAuthor.setText(info.getSjs_guest());
        binding.tvLearnVideoItemDescription.setText(info.getTitle());
        ImageLoader.with(mActivity).load(info.getImage()).into(binding.vvLearnVideoItem.getPreviewImage());
        binding.vvLearnVideoItem.setOnPlayVideoListener(() -> mVideoPlayHelper.play(binding.vvLearnVideoItem, info.getUrl()));
        binding.interactionbar.setCollectState(info.isCollection());
        binding.interactionbar.setCommentNum(info.getCommentNum());
        binding.interactionbar.findViewById(R.id.layout_comment).setOnClickListener(v -> {
            int adapterPosition = holder.getAdapterPosition();
            if (mListener != null) {
                mListener.comment(adapterPosition);
            }
            openDetail(adapterPosition);
        });
        holder.itemView.setOnClickListener(v -> openDetail(holder.getAdapterPosition()));
    }

    private void openDetail(int position) {
        if (position < 0 || position >= mVideoList.size()) {
            return;
        }
        Intent intent = new Intent(mActivity, TMCNVideoDetailActivity.class);
        intent.putExtra("videoId", mVideoList.get(position).getVid());
        intent.putExtra("listPosition", position);
        mFragment.startActivityForResult(intent, 10);
    }

    static class VideoHolder extends RecyclerView.ViewHolder {
        final LearnVideoRecyclerItemBinding binding;

        VideoHolder(LearnVideoRecyclerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
