/*
 * Carries out the user actions and list updates raised by video event messages on the slide-detail
 * video screen. handleEvent dispatches on the message's numeric type. Some codes change the
 * activity's paging and scroll state directly; others follow or unfollow the author, open the
 * author's page, share, sync like and collect state across the list, or save the video. Sharing
 * goes through prepareAndShare, which fetches a missing download URL before share5 configures the
 * singleton share helper and picks the channel. trackEvent mirrors follow changes into the player
 * cache.
 */
package event;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.api.TFollowApi;
import com.lorvelia.housekeeper.base.aroute.TRouteTable;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.ui.login.TLoginRetardationActivity;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.index.home.HomeCodeMapper;
import com.lorvelia.housekeeper.video.api.TVideoApi;
import com.lorvelia.housekeeper.video.entity.TVideoItemInfo;
import com.lorvelia.housekeeper.video.player.TVideoSlideDetailActivity;
import com.lorvelia.housekeeper.video.player.tool.TVideoDownLoadUtils;
import com.lorvelia.module.login.biz.LoginListener;
import com.lorvelia.module_share.MSShareToolkit;
import com.lorvelia.module_share.MSTShareHelper;
import com.lorvelia.module_share.bean.MSShareData;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import netcallback.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.model.FollowOrNotEvent;
import app.util.toast.TsdkLogger;
import playercache.PlayerCacheManager;
import common.ToastUtils;
import common.ToastUtils;

public class VideoActionHandler {

    //关注||取消关注用户
    private void follow(final TVideoItemInfo info, final boolean isFollow, final TBaseUiActivity activity) {
        // When checkLogin reports true, login is started first and the follow request is retried
        // from onSuccess; closing the login does nothing.
        if (TLoginRetardationActivity.checkLogin(activity)) {
            LocationManager2.getInstance().getLoginHelper().startLogin(new LoginListener() {
                @Override
                public void onSuccess() {
                    // After login the retry is skipped if the author turns out to be the logged-in
                    // user, so a user's own video never triggers the request.
                    if (!info.getAuthor().getUid().equals(TUserManager.getInstance().getuid())) {
                        follow(info, isFollow, activity);
                    }
                }

                @Override
                public void onClose() {

                }
            });
        } else {
            // isFollow picks both the request and which toast and report event follow a success;
            // the author uid is both the target and the reported value.
            TFollowApi.updateFollow(activity, info.getAuthor().getUid(), isFollow, new ResponseCallback<TFollowApi.TFollowResBean>() {
                @Override
                public void onSuccess(TFollowApi.TFollowResBean data) {
                    if (isFollow) {
                        ToastUtils.showRes(R.string.follow_success_toast);
                        //关注视频博主埋点
                        AppWidgetEvent.build("follow").setPageUid(TVideoSlideDetailActivity.class).putString("widget_uid", "follow_btn").putString("widget_value", info.getAuthor().getUid()).report();
                    } else {
                        ToastUtils.showRes(R.string.unfollow_success_toast);
                        //取消关注视频博主埋点
                        AppWidgetEvent.build("cancelFollow").setPageUid(TVideoSlideDetailActivity.class).putString("widget_uid", "follow_btn").putString("widget_value", info.getAuthor().getUid()).report();
                    }

                }

                @Override
                public void onError(ApiError e) {
                    // TFollowApi.checkFollowStatus has already toasted the server message for codes
                    // other than 10011 and 10012; the code is not used here.
                    if (e != null) {
                        int code = e.getCode();
                    }
                }
            });

        }
    }

    //查看博主个人主页
    private void openAuthorHome(TVideoItemInfo info) {
        // The company page wins whenever the biz type is b0041, even if the identity is 1;
        // identity 2 also leads there.
        if ("b0041".equals(info.getBizType()) || "2".equals(info.getAuthor().getIdentity().authorIdentity)) {
            // The uid is parsed with Integer.valueOf, so a non-numeric uid throws, and the
            // exception is caught in handleEvent.
            TRouteTable.Company.startCompanyDetail(Integer.valueOf(info.getAuthor().getUid()), "", "");
            return;
        } else if ("1".equals(info.getAuthor().getIdentity().authorIdentity)) {
            // Identity 1 opens the user homepage on its video tab with an extra boolean flag set;
            // any other identity falls through to the same page without the flag.
            ARouter.getInstance().build("/ucenter/homePage").withString("target_uid", info.getAuthor().getUid())
                    .withString("viewPagerPage", "video").withBoolean("isSheJiBenDesigner",true).navigation();
            return;
        }
        ARouter.getInstance().build("/ucenter/homePage").withString("target_uid", info.getAuthor().getUid())
                .withString("viewPagerPage", "video").navigation();

    }

    /**
     * 分享视频
     */
    private void share5(TVideoItemInfo info, String shareChannel, TBaseUiActivity activity, HashMap<String, String> extraData) {
        MSShareData shareData = info.getShareData();

        // A null share data is replaced with a new object so the clear call below never hits null;
        // stale report data is cleared on every share.
        if (shareData == null) {
            shareData = new MSShareData();
        }


        shareData.clearTianEyeReportData();
        // The report map always holds the video type code, the video id and the detail activity's
        // canonical class name as page uid.
        Map<String, String> map = new HashMap<>();
        map.put("video_type", info.getReportCode());
        map.put("video_id", String.valueOf(info.getVideoId()));
        map.put("page_uid", TVideoSlideDetailActivity.class.getCanonicalName());

        // Diary videos add a fixed diary type and the biz id as the diary id.
        if (info.isDiaryVideo()) {
            map.put("diary_type", "sheet");
            map.put("diary_id", String.valueOf(info.getBizId()));
        }
        // Caller extras go in last, so a key such as video_id in extraData overrides the value set
        // above.
        if (ObjectUtil.isNotEmpty(extraData)) {
            map.putAll(extraData);
        }

        if (HomeCodeMapper.getDiaryTypeId(info.getBizType()) == -1) {
            HomeCodeMapper.getVideoTypeId(info.getReportCode());
        }
        // The singleton helper gets the report map, the download option (shown only when a
        // download URL is present), the video URL and the video id before any channel is chosen.
        MSTShareHelper.getInstance()
                .setTianEyeUploadData(map)
                .setShowDownLoadVideo(!TextUtils.isEmpty(info.getDownloadUrl()))
                .setVideoUrl(info.getDownloadUrl())
                .setVideoType("video")
                .setVideoId(String.valueOf(info.getVideoId()))
                .setShareBody("video", String.valueOf(info.getVideoId()));

        // Only circle, wx and all are handled; any other channel configures the helper but shares
        // nothing.
        switch (shareChannel) {
            case "circle":
                MSShareToolkit.shareMomentsDirectly();
                break;
            case "wx":
                MSShareToolkit.shareWxDirectly();
                break;
            case "all":
                MSTShareHelper.getInstance().share(activity);
                break;
        }
    }

    public void prepareAndShare(TVideoItemInfo info, String shareChannel, TBaseUiActivity activity, HashMap<String, String> extraData) {
        // A null info shows a not-supported toast and never reaches share5.
        if (info == null) {
            ToastUtils.showText("该视频暂不支持分享");
            return;
        }
        List<String> videoBizIds = new ArrayList<>();
        // The detail request takes the biz id, or the video id as text when the biz id is empty.
        // For example, an empty biz id and video id 42 give ["42"] for both lists.
        if (!TextUtils.isEmpty(info.getBizId())) {
            videoBizIds.add(info.getBizId());
        } else {
            videoBizIds.add(String.valueOf(info.getVideoId()));
        }
        List<String> videoIds = new ArrayList<>();
        videoIds.add(String.valueOf(info.getVideoId()));

        // A video that already has a download URL is shared at once with no network call.
        if (!TextUtils.isEmpty(info.getDownloadUrl())) {
            share5(info, shareChannel, activity, extraData);
        } else {
            // The tip dialog shown here is only dismissed in the callback's onEnd.
            activity.showTipDialog();
            TVideoApi.getVideoDetailExtend(activity, videoBizIds, videoIds, info.bizType, new ResponseCallback<List<TVideoDownLoadUtils.DownLoadBean>>() {
                @Override
                public void onSuccess(List<TVideoDownLoadUtils.DownLoadBean> data) {
                    // Only the first returned entry's download URL is stored back on info; an
                    // empty or null result leaves it unchanged.
                    if (data != null && !data.isEmpty()) {
                        info.setDownloadUrl(data.get(0).downloadUrl);
                    }
                    // share5 runs whether or not a URL was found, so the download option is simply
                    // hidden when none came back.
                    share5(info, shareChannel, activity, extraData);
                }

                @Override
                public void onEnd() {
                    super.onEnd();
                    activity.dismissTipDialog();
                }

                @Override
                public void onError(ApiError e) {
                    // Codes 10005 and 10004 show the server's own message; every other error shows
                    // a generic playback-error toast, and sharing still proceeds below.
                    if (e.getCode() == 10005 || e.getCode() == 10004) {
                        ToastUtils.showText(e.getMessage());
                    } else {
                        ToastUtils.showText("视频播放错误");
                    }
                    share5(info, shareChannel, activity, extraData);
                }
            });
        }

    }


    public void trackEvent(FollowOrNotEvent event, TBaseUiActivity activity) {
        try {
            // The follow state for the target uid is copied into the player cache; any exception
            // is printed and swallowed so event delivery continues.
            PlayerCacheManager.getInstance().updateFollowState(event.getTargetUid(), event.isFollowed());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void handleEvent(VideoEventMessage message, TBaseUiActivity activity) {
        // The whole dispatch is wrapped, so a null info or a failing step for any type prints a
        // stack trace instead of propagating.
        try {
            TVideoItemInfo info = message.getVideoInfo();
            switch (message.getType()) {
                case 257:// 禁用swipeLayout手势
                    if (activity instanceof TVideoSlideDetailActivity) {
                        ((TVideoSlideDetailActivity) activity).enableVertical = false;
                        // Only a position above 0 scrolls, so position 0 never scrolls in this
                        // case or in 258. Here the scroll is posted on the recycler view with a
                        // 160 ms delay, whereas type 258 scrolls immediately.
                        if (message.getPosition()>0){
                            ((TVideoSlideDetailActivity) activity).recyclerView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ((TVideoSlideDetailActivity) activity).layoutManager.scrollToPosition(message.getPosition());
                                }
                            },160);
                        }

                    }
                    break;
                case 258:// 启用swipeLayout手势
                    if (activity instanceof TVideoSlideDetailActivity) {
                        ((TVideoSlideDetailActivity) activity).enableVertical = true;
                        if (message.getPosition()>0){
                            ((TVideoSlideDetailActivity) activity).layoutManager.scrollToPosition(message.getPosition());
                        }
                    }
                    break;
                case 515:// 加载更多结束，没有更多数据

                    if (activity instanceof TVideoSlideDetailActivity) {
                        ((TVideoSlideDetailActivity) activity).isLoading = false;
                        ((TVideoSlideDetailActivity) activity).showNoMore = true;
                    }

                    break;
                case 513:// 加载更多数据
                    if (activity instanceof TVideoSlideDetailActivity) {
                        ((TVideoSlideDetailActivity) activity).isLoading = false;
                        List<TVideoItemInfo> list = message.getVideoList();
                        if (list == null) {
                            // A null list returns from handleEvent itself, leaving showNoMore as
                            // it was; isLoading was already cleared above.
                            return;
                        }

                        // Items are appended only when the page is non-empty, an adapter exists
                        // and the screen is not single-video. showNoMore is set from the page
                        // either way: an empty page sets it true, and a page of 5 items sets it
                        // false.
                        if (!list.isEmpty() && ((TVideoSlideDetailActivity) activity).adapter != null && !((TVideoSlideDetailActivity) activity).isSingleVideo) {
                            ((TVideoSlideDetailActivity) activity).adapter.addData(list);
                            TsdkLogger.info("TVideoSlideDetailActivity 加载更多"+ list.size());
                        }
                        ((TVideoSlideDetailActivity) activity).showNoMore = list.isEmpty();

                    }
                    break;
                case 265:// 关注博主
                    follow(info, true, activity);
                    break;
                case 272:// 取消关注博主
                    follow(info, false, activity);
                    break;
                case 264:// 查看博主主页
                    openAuthorHome(info);
                    break;
                case 263:// 分享到朋友圈
                    prepareAndShare(info, "circle", activity, null);
                    break;
                case 262:// 分享到朋友
                    prepareAndShare(info, "wx", activity, null);
                    break;
                case 261:// 打开分享面板
                    prepareAndShare(info, "all", activity, null);
                    break;
                case 259:
                case 260:
                case 273:
                case 274:// 同步列表中同一视频的点赞、收藏状态
                    // Copies like and collect state to other entries with the same video id. The
                    // source item itself is skipped.
                    if (activity instanceof TVideoSlideDetailActivity) {
                        int videoId = info.getVideoId();
                        for (TVideoItemInfo video : ((TVideoSlideDetailActivity) activity).mVideoList) {
                            // The source is recognised by hashCode equality rather than by
                            // reference, so any entry whose hashCode matches info's is skipped
                            // too.
                            if (video.hashCode() == info.hashCode()) {
                                continue;
                            }
                            if (video.getVideoId() == videoId) {
                                video.getInteraction().setPraiseNum(info.getInteraction().getPraiseNum());
                                video.getInteraction().setisPraised(info.getInteraction().isPraised());
                                video.getInteraction().setCollectNum(info.getInteraction().getCollectNum());
                                video.getInteraction().setIsCollection(info.getInteraction().isCollection());
                            }
                        }
                    }
                    break;
                case 276:// 保存视频
                    // The save bean comes from the share helper singleton and is overwritten with
                    // this video's title and download URL before the download starts.
                    MSTShareHelper.SaveBean bean = MSTShareHelper.getInstance().getSaveBean();
                    bean.fileName = info.getTitle();
                    bean.downdloadUrl = info.getDownloadUrl();
                    TVideoDownLoadUtils downLoadUtils = new TVideoDownLoadUtils();
                    downLoadUtils.downloadVideo(activity, bean);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
