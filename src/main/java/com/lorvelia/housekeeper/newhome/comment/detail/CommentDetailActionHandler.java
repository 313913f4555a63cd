/*
 * Handles the user actions raised on the comment detail screen: following or unfollowing a brand,
 * opening the author's home page and other routes, launching the full-screen media viewer, and
 * submitting comments. Screen state is read from viewModel.data. Follow results are sent back
 * through every listener in the activity's followReqCallback list. Each follow request passes a
 * login check first, and an unfollow asks for confirmation in a dialog before any request is sent.
 * The ShareDelegate used for comments is built on the first submission and reused after that.
 */
package com.lorvelia.housekeeper.newhome.comment.detail;

import android.content.DialogInterface;
import android.view.View;

import com.lorvelia.api.entity.base.IdentifyBeanInterface;
import com.lorvelia.api.entity.newhome.TCommentList;
import com.lorvelia.housekeeper.base.api.TFollowApi;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.util.LoginChecker;
import com.lorvelia.housekeeper.base.view.CommonIdentifyView;
import com.lorvelia.housekeeper.community.entity.TopicFeed;
import com.lorvelia.housekeeper.company.videoAndImage.activity.TVideoImageDetailActivity;
import com.lorvelia.housekeeper.newhome.bean.TCommentMediaProxyBean;
import com.lorvelia.housekeeper.newhome.comment.detail.vm.TCommentDetailViewModel;
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetail2;
import com.lorvelia.supreme.sdk.net.ApiError;

import app.dialog2.ConfirmDialog;
import netcallback.ResponseCallback;
import share.DetailItemClickListener;
import share.ShareDelegate;
import app.toolkit.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Item providers on the screen forward clicks here through DetailItemClickListener. The view model
 * and activity are fixed at construction and used by every action.
 */
public class CommentDetailActionHandler implements DetailItemClickListener {

    private final TCommentDetailViewModel viewModel;
    private final TCommentDetailActivity activity;
    /**
     * Built lazily by submitComment, so it stays bound to the baseId that viewModel.data held at
     * the first submission.
     */
    private ShareDelegate commentShareHelper;

    public CommentDetailActionHandler(TCommentDetailViewModel viewModel, TCommentDetailActivity activity) {
        this.viewModel = viewModel;
        this.activity = activity;
    }


    /**
     * isFollow true follows and false unfollows. On success the returned followStatus is copied
     * into the view model data, then the result goes to every non-null listener in
     * activity.followReqCallback. The toast shows only when the new status is 1. Errors reach the
     * same listeners in the same way.
     */
    private void follow(boolean isFollow, int brandId) {
        ResponseCallback<TFollowApi.TFollowResBean> callback = new ResponseCallback<TFollowApi.TFollowResBean>() {
            @Override
            public void onSuccess(TFollowApi.TFollowResBean result) {
                if (viewModel != null && viewModel.data != null) {
                    viewModel.data.followStatus = result.getFollowStatus();
                }

                for (ResponseCallback<Object> responseCallback : activity.followReqCallback) {
                    if (responseCallback == null) {
                        continue;
                    }

                    responseCallback.onSuccess(result);
                }


                if (result.getFollowStatus() == 1) {
                    ToastUtils.show("关注成功");
                }
            }

            @Override
            public void onError(ApiError error) {
                for (ResponseCallback<Object> responseCallback : activity.followReqCallback) {
                    if (responseCallback == null) {
                        continue;
                    }

                    responseCallback.onError(error);
                }
            }
        };
        // No request is made until the login check answers, so listeners hear back only through
        // the success or error path above.
        LoginChecker.checkLoginWithCallback(activity, new LoginChecker.LoginResultCallback() {
            @Override
            public void onLoginValid() {
                // The id is sent as a string, so brandId 42 becomes "42".
                TFollowApi.updateFollow(activity, "" + brandId, isFollow, callback);
            }

            @Override
            public void onLoginInvalid() {
                // When the user is not logged in no request is sent. Listeners get onError with a
                // null ApiError, so they must accept null.
                callback.onError(null);
            }
        });
    }


    /**
     * Only the positive button sends the unfollow request, and both buttons dismiss the dialog.
     */
    private void showUnfollowDialog(int brandId) {
        ConfirmDialog confirmDialog = new ConfirmDialog(activity, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                switch (i) {
                    case DialogInterface.BUTTON_NEGATIVE:
                        break;
                    case DialogInterface.BUTTON_POSITIVE:
                        follow(false, brandId);
                        break;
                }
                dialogInterface.dismiss();
            }
        });
        confirmDialog.show();
    }

    /**
     * Maps the picture detail into a TopicFeed with author, identity badge, interaction counts,
     * images and audit info. Int statuses become booleans only when they equal 1, so a
     * collectStatus of 0, 2 or any other value reads as false.
     */
    private TopicFeed buildTopicFeed(TUgcPicDetail2 ugcPicDetail) {
        TopicFeed dataBean = new TopicFeed();
        TopicFeed.AuthorBean authorBean = new TopicFeed.AuthorBean();
        TopicFeed.AuthorBean.IdentifyBean identifyBean = new TopicFeed.AuthorBean.IdentifyBean();
        //添加认证标识
        IdentifyBeanInterface identifyBadge = CommonIdentifyView.Companion.findBean(ugcPicDetail.identificationType, ugcPicDetail.subCategory);
        if (identifyBadge != null) {
            identifyBean.imgUrl = identifyBadge.getLeftImageUrl();
        }
        identifyBean.type = ugcPicDetail.identificationType;
        identifyBean.status = ugcPicDetail.identificationStatus;
        identifyBean.subCategory = ugcPicDetail.subCategory;

        authorBean.identify = identifyBean;
        authorBean.imgUrl = ugcPicDetail.authorAvatar;
        authorBean.name = ugcPicDetail.authorName;
        authorBean.uid = ugcPicDetail.authorId;

        dataBean.author = authorBean;

        dataBean.bizId = ugcPicDetail.baseId;
        dataBean.bizType = "b0016";

        TopicFeed.InteractionBean interactionBean = new TopicFeed.InteractionBean();
        interactionBean.collectNum = ugcPicDetail.collectNum;
        interactionBean.collectStatus = ugcPicDetail.collectStatus == 1;
        interactionBean.commentNum = ugcPicDetail.commentNum;
        interactionBean.praiseNum = ugcPicDetail.praiseNum;
        interactionBean.praiseStatus = ugcPicDetail.praiseStatus == 1;
        interactionBean.shareUrl = ugcPicDetail.shareUrl;

        dataBean.interaction = interactionBean;
        dataBean.isShowInteraction = true;


        TopicFeed.SetBean setBean = new TopicFeed.SetBean();
        setBean.content = "";
        List<TUgcPicDetail2.ImgInfoBean> imgInfoList = ugcPicDetail.imgInfo;
        // With a null or empty image list, setBean.data is left unset rather than set to an empty
        // list.
        if (imgInfoList != null && imgInfoList.size() > 0) {
            List<TopicFeed.SetBean.DataBean> setBeanData = new ArrayList<>();
            for (TUgcPicDetail2.ImgInfoBean img : ugcPicDetail.imgInfo) {
                TopicFeed.SetBean.DataBean bean = new TopicFeed.SetBean.DataBean();
                bean.height = img.height;
                bean.width = img.width;
                bean.imgUrl = img.imgPath;
                bean.pid = img.imgId;
                setBeanData.add(bean);
            }
            setBean.data = setBeanData;
        }
        TopicFeed.SetBean.ExtraBean extraBean = new TopicFeed.SetBean.ExtraBean();
        setBean.extra = extraBean;
        extraBean.auditStatus = ugcPicDetail.status;
        extraBean.auditReason = ugcPicDetail.yiDunRejectReason;

        dataBean.set = setBean;
        dataBean.moduleCode = "onlineStoreComment";
        dataBean.shareData = null;
        return dataBean;
    }

    @Override
    public void openHomePage(String uid) {
        TRoute.obtain("/ucenter/homePage")
                .withString("target_uid", uid)
                .navigation();
    }

    @Override
    public void routeTo(String route) {
        TRoute.go(route);
    }

    /**
     * isFollowing false opens the confirmation dialog, whose positive button unfollows. True sends
     * a follow request at once with no dialog.
     */
    public void onFollowClick(boolean isFollowing, int brandId) {
        if (!isFollowing) {
            showUnfollowDialog(brandId);

        } else {
            follow(isFollowing, brandId);
        }
    }

    @Override
    public void showPictures(int position, List<View> views) {
        // viewModel.data must be non-null here, because buildTopicFeed reads its fields directly.
        TUgcPicDetail2 viewModelData = viewModel.data;

        TopicFeed topicFeed = buildTopicFeed(viewModelData);
        topicFeed.authorIdentity = viewModelData.authorIdentity;
        List<TUgcPicDetail2.ImgInfoBean> imgInfoList = viewModelData.imgInfo;

        List<TCommentMediaProxyBean> imgList = new ArrayList<>();
        // With no image info, nothing is launched.
        if (imgInfoList == null) {
            return;
        }

        final List<TUgcPicDetail2.ImgInfoBean> imgInfoBeanList = imgInfoList;
        for (TUgcPicDetail2.ImgInfoBean ugcPicImgInfoItem : imgInfoBeanList) {
            TCommentList.TCommentMedia img = new TCommentList.TCommentMedia();
            img.setSrc(ugcPicImgInfoItem.imgPath);
            img.setCoverSrc(ugcPicImgInfoItem.getThumbUrl());
            img.setWebpThumb(ugcPicImgInfoItem.getThumbUrl());
            // A type of 1 marks a video; any other value, including 0, is treated as a picture.
            img.setType(ugcPicImgInfoItem.type == 1 ? "video" : "pic");
            TCommentMediaProxyBean imgProxy = new TCommentMediaProxyBean(img);
            imgList.add(imgProxy);
        }
        // position indexes the imgInfo order, so the viewer opens on the item that was tapped.
        TVideoImageDetailActivity.startActivityForResult(activity, imgList, position, false);
    }


    @Override
    public void routeToPage(String actionUrl) {
        TRoute.go(actionUrl);
    }

    @Override
    public void submitComment(String content) {
        // If there is no view model or no loaded data, the comment is dropped without notice.
        if (viewModel != null && viewModel.data != null) {
            if (commentShareHelper == null) {
                commentShareHelper = new ShareDelegate(activity, "" + viewModel.data.baseId, "onlineStoreComment");
            }
            commentShareHelper.submitComment(content);
        }
    }

    @Override
    public void openTopicDetail(int topicId) {
        // The numeric topic id is passed as a string extra, so 7 becomes "7".
        TRoute.obtain("/community/topic/detail")
                .withString("topicId", String.valueOf(topicId))
                .navigation();
    }
}
