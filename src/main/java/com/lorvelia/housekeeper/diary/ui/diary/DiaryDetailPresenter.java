/*
 * Acts as the click handler for a diary detail screen. It holds the diary given through
 * setDiaryInfo and turns item clicks into share actions, route navigation, a video player or a
 * full-screen picture viewer. Sharing first sets up the singleton MSTShareHelper with tracking
 * data, a result listener and the diary body, and only then picks a share channel. The picture
 * path converts the diary into a TopicFeed so that the viewer's overlay can show the author,
 * interaction counts and audit data. Until setDiaryInfo supplies a diary, sharing and picture
 * viewing return without doing anything.
 */
package com.lorvelia.housekeeper.diary.ui.diary;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import share.DetailItemClickListener;

import com.lorvelia.api.entity.base.IdentifyBeanInterface;
import com.lorvelia.api.entity.locale.TPic;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.ui.bigpic.BaseCommunityPicCustomView;
import com.lorvelia.housekeeper.base.ui.bigpic.TCommunityPictureActivity;
import com.lorvelia.housekeeper.base.view.CommonIdentifyView;
import com.lorvelia.housekeeper.community.entity.TopicFeed;
import com.lorvelia.housekeeper.community.view.TCommunitySpecialView;
import com.lorvelia.housekeeper.diary.entity.DiaryDetailInfo;
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetail2;
import com.lorvelia.module_share.MSShareToolkit;
import com.lorvelia.module_share.MSTShareHelper;
import com.lorvelia.module_share.listener.OnShareListener;

import app.diary2.DiaryDetailItemBuilder;
import app.util.toast.TsdkLogger;
import common.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class DiaryDetailPresenter implements DetailItemClickListener {

    private final TBaseUiActivity activity;
    private final DiaryDetailFragment diaryFragment;
    /**
     * Stays null until setDiaryInfo is called, and share3 and showPictures check it before
     * reading.
     */
    private DiaryDetailInfo diaryDetailInfo;

    public DiaryDetailPresenter(TBaseUiActivity activity, DiaryDetailFragment diaryFragment) {
        this.activity = activity;
        this.diaryFragment = diaryFragment;
    }


    /**
     * Shares the current diary; way picks the channel, and the diary must have a non-null DiaryVO
     * or nothing is shared.
     */
    private void share3(String way) {
        // The not-verified tip runs before the diary check, so it can show even when no diary has
        // been set.
        if (diaryFragment != null)
            diaryFragment.showNotVerifyTipIfNeed();
        if (diaryDetailInfo == null
                || diaryDetailInfo.getDiaryVO() == null)
            return;

        // Every option is set on the shared helper instance before the share calls below, so the
        // dispatch uses this diary's id, tracking data and listener.
        MSTShareHelper.getInstance()
                .setTianEyeUploadData("page_uid", DiaryDetailFragment.class.getCanonicalName())
                .setTianEyeUploadData("diary_type", "sheet")
                .setTianEyeUploadData("diary_id", diaryDetailInfo.getDiaryVO().getId())
                .setShareListener(new OnShareListener() {
                    @Override
                    public void shareSuccess(MSTShareHelper.ShareType type) {
                        // A callback that arrives while the activity is finishing is dropped
                        // instead of showing a toast over a closing screen.
                        if (activity == null || activity.isFinishing()) {
                            return;
                        }
                        // runOnUiThread runs the toast on the main thread, whichever thread
                        // delivers the callback.
                        activity.runOnUiThread(() -> showShareSuccessToast());
                    }

                    @Override
                    public void shareFail(MSTShareHelper.ShareType type, int reason, String message) {
                        if (activity == null || activity.isFinishing()) {
                            return;
                        }
                        activity.runOnUiThread(() -> showShareFailToast());
                    }
                })
                .setShareBody("diary", diaryDetailInfo.getDiaryVO().getId() + "");
        // "all" opens the helper's chooser with the activity, and the two wx values share straight
        // to one channel. Any other value leaves the helper set up but shares nothing.
        switch (way) {
            case "all":
                MSTShareHelper.getInstance().share(activity);
                break;
            case "wx_friends":
                MSShareToolkit.shareWxDirectly();
                break;
            case "wx_circle":
                MSShareToolkit.shareMomentsDirectly();
                break;
            default:
                break;
        }
    }

    private static void showShareFailToast() {
        ToastUtils.showToast("分享失败");
    }

    private static void showShareSuccessToast() {
        ToastUtils.showToast("分享成功");
    }

    /**
     * Maps the diary's user info, counts, images and audit fields onto a TopicFeed, which is used
     * as the overlay data in the picture viewer.
     */
    private TopicFeed toTopicFeed(DiaryDetailInfo detailInfo) {
        TopicFeed topicFeed = new TopicFeed();
        // The whole mapping sits in one try block. A null user info, or a non-numeric diary id or
        // status, stops it partway, and the feed is returned holding only the fields set before
        // the failure.
        try {
            //author
            TopicFeed.AuthorBean authorBean = new TopicFeed.AuthorBean();
            TopicFeed.AuthorBean.IdentifyBean identifyBean = new TopicFeed.AuthorBean.IdentifyBean();
            IdentifyBeanInterface bean = CommonIdentifyView.Companion.findBean(detailInfo.getUserInfo().identificationType, detailInfo.getUserInfo().subCategory);
            // identifyBean.imgUrl stays unset when no identify bean matches the type and
            // sub-category.
            if (bean != null) {
                identifyBean.imgUrl = bean.getLeftImageUrl();
            }
            identifyBean.type = detailInfo.getUserInfo().identificationType;
            identifyBean.status = detailInfo.getUserInfo().identificationStatus;
            identifyBean.subCategory = detailInfo.getUserInfo().subCategory;
            authorBean.identify = identifyBean;
            authorBean.imgUrl = detailInfo.getUserInfo().authorAvatar;
            authorBean.name = detailInfo.getUserInfo().authorName;
            authorBean.uid = detailInfo.getUserInfo().uid;
            topicFeed.author = authorBean;
            //bizId
            topicFeed.bizId = Integer.parseInt(detailInfo.getDiaryVO().getId());
            //bizType
            topicFeed.bizType = "b0011";
            //interaction
            TopicFeed.InteractionBean interactionBean = new TopicFeed.InteractionBean();
            interactionBean.collectNum = detailInfo.getDiaryVO().collectNum;
            interactionBean.collectStatus = detailInfo.getDiaryVO().isCollect;
            interactionBean.commentNum = detailInfo.getDiaryVO().getCommentNumber();
            interactionBean.praiseNum = detailInfo.getDiaryVO().getLikeNumber();
            interactionBean.praiseStatus = detailInfo.getDiaryVO().isPraise;
            topicFeed.interaction = interactionBean;
            //isShowInteraction
            topicFeed.isShowInteraction = true;
            //set
            TopicFeed.SetBean setBean = new TopicFeed.SetBean();
            setBean.content = "";
            // set.data stays unset when the diary has no images.
            if (detailInfo.getDiaryVO().getImgs() != null && detailInfo.getDiaryVO().getImgs().size() > 0) {
                List<TopicFeed.SetBean.DataBean> data = new ArrayList<>();
                for (TPic imgsBean : detailInfo.getDiaryVO().getImgs()) {
                    TopicFeed.SetBean.DataBean dataBean = new TopicFeed.SetBean.DataBean();
                    dataBean.height = imgsBean.imageHeight;
                    dataBean.width = imgsBean.imageWidth;
                    dataBean.imgUrl = imgsBean.getUrl();
                    // An empty image id becomes pid 0; otherwise the id is parsed, so "57" gives
                    // 57 and a non-numeric id throws into the catch.
                    dataBean.pid = TextUtils.isEmpty(imgsBean.getId()) ? 0 : Integer.parseInt(imgsBean.getId());
                    data.add(dataBean);
                }
                setBean.data = data;
            }
            TopicFeed.SetBean.ExtraBean extraBean = new TopicFeed.SetBean.ExtraBean();
            // The status string is parsed into the audit code, so "2" becomes 2.
            extraBean.auditStatus = Integer.parseInt(detailInfo.getDiaryVO().getStatus());
            extraBean.auditReason = detailInfo.getDiaryVO().getRemark();
            extraBean.auditResultUrl = detailInfo.getDiaryVO().auditFailedUrl;
            setBean.extra = extraBean;
            topicFeed.set = setBean;
            //moduleCode
            topicFeed.moduleCode = "diary";
            //shareData
            topicFeed.shareData = null;
        } catch (Exception e) {
            e.printStackTrace();
            TsdkLogger.error("diary transformDataToTopicFeed error : " + e.getMessage());
        }
        return topicFeed;
    }

    @Override
    public void openTopicDetail(int topicId) {
        TRoute.obtain("/community/topic/detail")
                .withString("topicId", String.valueOf(topicId))
                .navigation();
    }

    @Override
    public void routeTo(String uid) {
        TRoute.go(uid);
    }

    @Override
    public void submitComment(String type) {
        // Passes type on to share3 as the share channel, so only "all", "wx_friends" and
        // "wx_circle" actually share.
        share3(type);
    }

    @Override
    public void showPictures(int position, List<View> views) {
        // With no diary set there is nothing to show.
        if (diaryDetailInfo == null)
            return;
        // Video diaries open the slide video player; other diaries open the picture viewer.
        if (diaryDetailInfo.getDiaryVO().isVideoDiary()) {
            // Nothing opens when videoId is zero or negative.
            if (diaryDetailInfo.getDiaryVO().videoId > 0) {
                String className = "";
                if (activity != null) {
                    className = activity.getClass().getCanonicalName();
                }
                String toast = "";
                // Status "2" and status "3" each set a message that is passed to the player as
                // interactionToast; any other status passes an empty string.
                if (TextUtils.equals(String.valueOf(2), diaryDetailInfo.getDiaryVO().getStatus())) {
                    toast = "日记审核不通过，无法进行此操作！";
                } else if (TextUtils.equals(String.valueOf(3), diaryDetailInfo.getDiaryVO().getStatus())) {
                    toast = "日记被屏蔽，无法进行此操作！";
                }
                // This branch runs only for video diaries, so both conditionals below always pick
                // the bizId and bizType keys, with the diary id and "b0011" as values.
                TRoute.obtain("/video/slide")
                        .withString("videoId", diaryDetailInfo.getDiaryVO().videoId + "")
                        .withString("type", "diary")
                        .withString("interactionToast", toast)
                        .withString("classCanonicalName", className)
                        .withString(diaryDetailInfo.getDiaryVO().isVideoDiary() ? "bizId" : "",
                                diaryDetailInfo.getDiaryVO().isVideoDiary() ?
                                        String.valueOf(diaryDetailInfo.getDiaryVO().getId()) : "")
                        .withString(diaryDetailInfo.getDiaryVO().isVideoDiary() ? "bizType" : "",
                                diaryDetailInfo.getDiaryVO().isVideoDiary() ? "b0011" : "")
                        .navigation(activity);
            }
        } else {
            // originUrls and thumbUrls are filled in the same loop, so index i in both lists
            // refers to the same image, and position selects the image shown first.
            List<TUgcPicDetail2.ImgInfoBean> images = DiaryDetailItemBuilder.buildImageInfos(diaryDetailInfo.getDiaryVO().getImgs());
            final TopicFeed topicFeed = toTopicFeed(diaryDetailInfo);
            List<String> originUrls = new ArrayList<>();
            List<String> thumbUrls = new ArrayList<>();
            for (TUgcPicDetail2.ImgInfoBean imgInfo : images) {
                originUrls.add(imgInfo.imgPath);
                thumbUrls.add(imgInfo.getThumbUrl());
            }
            TCommunityPictureActivity.startActivity(activity, views, thumbUrls, originUrls, position, new TCommunityPictureActivity.CustomViewBinder() {
                @Override
                public BaseCommunityPicCustomView onCustomViewBinder(Context context) {
                    // The overlay is built from the feed converted once before launch, and it uses
                    // the activity rather than the context argument.
                    return new TCommunitySpecialView(activity, topicFeed);
                }
            });
        }

    }

    @Override
    public void openHomePage(String uid) {
        TRoute.obtain("/ucenter/homePage")
                .withString("target_uid", uid)
                .navigation();
    }

    @Override
    public void routeToPage(String id) {
        TRoute.go(id);
    }

    /**
     * Replaces the diary used by later share and picture calls; passing null makes those calls
     * return early again.
     */
    public void setDiaryInfo(DiaryDetailInfo diaryDetailInfo) {
        this.diaryDetailInfo = diaryDetailInfo;
    }
}
