package com.lorvelia.housekeeper.video.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.databinding.VideoActivityMcnDetailBinding;
import com.lorvelia.housekeeper.video.api.TVideoApi;
import com.lorvelia.housekeeper.video.entity.TMCNVideoDetailUseless;
import com.lorvelia.supreme.sdk.net.ApiError;

import imageload.ImageLoader;
import netcallback.ResponseCallback;

/**
 * One video's page (/video/act): its author's head, name and follow state, the video, its title and
 * description (the short form under the video, the whole text over it on expand) and its ad, as
 * social/video/detail answers them. Callers hand the video's id as "videoId", an int or a String.
 */
@Route(path = "/video/act")
public class TMCNVideoDetailActivity extends TBaseUiActivity {

    private VideoActivityMcnDetailBinding binding;
    private String videoUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VideoActivityMcnDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot(), false);
        binding.topBack.setOnClickListener(v -> finish());
        binding.videoContainer.setActivity(this);
        binding.videoContainer.setOnPlayVideoListener(() -> binding.videoContainer.setPlayVideo(videoUrl));
        binding.layoutMoreContent.setExpandListener(() -> showExpanded(true));
        binding.expandClose.setOnClickListener(v -> showExpanded(false));

        int videoId = readVideoId();
        if (videoId <= 0) {
            showError("视频不存在");
            return;
        }
        binding.contentLoading.setVisibility(View.VISIBLE);
        TVideoApi.getSocialVideoDetail(this, videoId, new ResponseCallback<TMCNVideoDetailUseless>() {
            @Override
            public void onSuccess(TMCNVideoDetailUseless detail) {
                binding.contentLoading.setVisibility(View.GONE);
                if (detail == null) {
                    showError("视频不存在");
                } else {
                    show(detail);
                }
            }

            @Override
            public void onError(ApiError error) {
                binding.contentLoading.setVisibility(View.GONE);
                showError(error != null && !TextUtils.isEmpty(error.getMessage()) ? error.getMessage() : "加载失败");
            }
        });
    }

    /** The id as the callers put it: an int (the content router) or a String (the web and ugc routes). */
    private int readVideoId() {
        Object id = getIntent().getExtras() == null ? null : getIntent().getExtras().get("videoId");
        if (id instanceof Number) {
            return ((Number) id).intValue();
        }
        try {
            return id == null ? 0 : Integer.parseInt(id.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void show(TMCNVideoDetailUseless detail) {
        binding.topName.setText(detail.getAuthorName());
        binding.topIcon.loadImages(detail.getAuthorAvatar(), detail.getIdentificationStatus(), detail.getIdentificationPic());
        binding.tvFollowBt.setVisibility(detail.getFollowStatus() == 0 ? View.VISIBLE : View.GONE);
        binding.tvUnfollowBt.setVisibility(detail.getFollowStatus() == 0 ? View.GONE : View.VISIBLE);

        binding.layoutMoreContent.setTitle(detail.getTitle());
        binding.layoutMoreContent.setContent(detail.getContent());
        binding.expandTitle.setText(detail.getTitle());
        binding.expandContent.setText(detail.getContent());

        videoUrl = detail.getVideoUrl();
        if (detail.getCoverInfo() != null && !TextUtils.isEmpty(detail.getCoverInfo().getCover())) {
            ImageLoader.with(this).load(detail.getCoverInfo().getCover()).into(binding.videoContainer.getPreviewImage());
        }
        if (!TextUtils.isEmpty(detail.adImgUrl)) {
            binding.ivAd.setVisibility(View.VISIBLE);
            ImageLoader.with(this).load(detail.adImgUrl).into(binding.ivAd);
            binding.ivAd.setOnClickListener(v -> TRoute.go(this, detail.adTargetUrl));
        }
    }

    private void showExpanded(boolean expanded) {
        binding.layoutExpandContainer.setVisibility(expanded ? View.VISIBLE : View.GONE);
        binding.layoutCollapseContainer.setVisibility(expanded ? View.GONE : View.VISIBLE);
    }

    private void showError(String message) {
        binding.tvError.setText(message);
        binding.tvError.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        binding.videoContainer.unregisterNetworkReceiver();
        super.onDestroy();
    }
}
