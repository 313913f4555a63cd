/*
 * Handles user actions on a picture detail page whose data sits in a TDorroVoViewModel. It routes
 * to the author home page, links and topic detail, and it opens a picture viewer with an overlay
 * built from the detail. It sends comments and shares through a ShareDelegate that is created
 * lazily. Follow and unfollow both pass a login check before calling the follow API, and unfollow
 * first needs a confirmation dialog. The API result updates the view model's follow status and is
 * passed to every callback in the activity's followReqCallback list.
 */
package share;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import app.dialog2.ConfirmDialog;
import com.lorvelia.api.entity.base.IdentifyBeanInterface;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.api.TFollowApi;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.ui.bigpic.BaseCommunityPicCustomView;
import com.lorvelia.housekeeper.base.ui.bigpic.TCommunityPictureActivity;
import com.lorvelia.housekeeper.base.util.LoginChecker;
import com.lorvelia.housekeeper.base.view.CommonIdentifyView;
import com.lorvelia.housekeeper.community.entity.TopicFeed;
import com.lorvelia.housekeeper.community.view.TCommunitySpecialView;
import com.lorvelia.housekeeper.ugc.pic.detail.TPrettyDorroVoActivity;
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetail2;
import com.lorvelia.housekeeper.ugc.pic.detail.vm.TDorroVoViewModel;
import com.lorvelia.supreme.sdk.net.ApiError;
import netcallback.ResponseCallback;
import common.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ItemClickListener implements DetailItemClickListener {
    private final TPrettyDorroVoActivity activity;
    private final TDorroVoViewModel viewModel;
    /**
     * Stays null until the first submitComment with data present; after that it is reused for
     * every comment and share.
     */
    private ShareDelegate commentSender;

    public ItemClickListener(TDorroVoViewModel viewModel, TPrettyDorroVoActivity activity) {
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public void openHomePage(String authorId) {
        TRoute.obtain("/ucenter/homePage")
                .withString("target_uid", authorId)
                .navigation();
    }

    @Override
    public void routeTo(String routePageInfo) {
        TRoute.go(routePageInfo);
    }

    public void follow(boolean follow, int authorId) {
        // false means unfollow, which waits for the confirmation dialog; true sends the follow
        // request immediately.
        if (!follow) {
            confirmUnfollow(authorId);
        }else {
            requestFollow(follow, authorId);
        }

    }

    @Override
    public void showPictures(int position, List<View> views) {
        final TUgcPicDetail2 detail1 = viewModel.data;
        // The feed is captured by the custom view binder below, so each overlay the viewer creates
        // gets the same author and interaction data.
        TopicFeed feed = buildTopicFeed(detail1);
        // buildTopicFeed does not set authorIdentity, so it is copied here.
        feed.authorIdentity = detail1.authorIdentity;

        List<TUgcPicDetail2.ImgInfoBean> imgInfos = detail1.imgInfo;
        List<String> list = new ArrayList<>();
        // A null image list opens no viewer at all, but an empty list still opens it with no
        // paths.
        if (imgInfos == null) {
            return;
        }
        for (TUgcPicDetail2.ImgInfoBean imgInfoBean : imgInfos) {
            list.add(imgInfoBean.imgPath);
        }
        // The same path list is passed for both list arguments.
        TCommunityPictureActivity.startActivity(activity, views, list, list,
                position,
                new TCommunityPictureActivity.CustomViewBinder() {
                    @Override
                    public BaseCommunityPicCustomView onCustomViewBinder(Context context) {
                        // The viewer's context is cast to TBaseUiActivity, so any other context
                        // type throws ClassCastException.
                        return new TCommunitySpecialView((TBaseUiActivity) context, feed);
                    }
                });
    }

    @Override
    public void routeToPage(String routePageInfo) {
        TRoute.go(routePageInfo);
    }

    @Override
    public void submitComment(String comment) {
        // The comment is dropped without notice when the view model or its data is null.
        if (viewModel != null && viewModel.data != null){
            if (commentSender == null){
                // The delegate is keyed by baseId as a string, e.g. 42 becomes "42", with module
                // code ugcMeitu. Because it is created only once, a later change of baseId does
                // not reach it.
                commentSender = new ShareDelegate(activity, viewModel.data.baseId + "", "ugcMeitu");
            }
            commentSender.submitComment(comment);
        }
    }

    /** The share button's share: sent as the comment sender's share method. */
    public void share(String shareMethod) {
        // Because this goes through submitComment, the same null checks and the same lazily
        // created delegate apply to sharing.
        submitComment(shareMethod);
    }

    @Override
    public void openTopicDetail(int topicId) {
        TRoute.obtain("/community/topic/detail")
                .withString("topicId", String.valueOf(topicId))
                .navigation();
    }


    private void requestFollow(boolean follow, int authorId) {
        // A single callback serves both the API response and the failed-login path below.
        final ResponseCallback<TFollowApi.TFollowResBean> followCallback =
                new netcallback.ResponseCallback<TFollowApi.TFollowResBean>() {
                    @Override
                    public void onSuccess(TFollowApi.TFollowResBean result) {
                        // Keeps the view model's follow status in step with the server's answer.
                        if (viewModel != null && viewModel.data != null){
                            viewModel.data.followStatus = result.getFollowStatus();
                        }
                        // Each non-null registered callback gets the result, in list order.
                        for (ResponseCallback<Object> cb : activity.followReqCallback) {
                            if (cb == null)
                                continue;
                            cb.onSuccess(result);
                        }
                        // Only status 1 shows the success toast; any other status shows nothing.
                        if (result.getFollowStatus() == 1){
                            ToastUtils.show("关注成功");
                        }
                    }

                    @Override
                    public void onError(ApiError error) {
                        // Errors reach listeners the same way; the raw type lets the error go to
                        // callbacks of any result type.
                        for (ResponseCallback cb : activity.followReqCallback) {
                            if (cb == null)
                                continue;
                            cb.onError(error);
                        }
                    }
                };
        LoginChecker.checkLoginWithCallback(activity, new LoginChecker.LoginResultCallback() {
            @Override
            public void onLoginValid() {
                // authorId goes out as a string, e.g. 1005 becomes "1005".
                TFollowApi.updateFollow(activity, authorId + "", follow, followCallback);
            }

            @Override
            public void onLoginInvalid() {
                // A failed login reaches every listener as onError with a null ApiError, so
                // onError implementations must handle null.
                followCallback.onError(null);
            }
        });

    }

    /**
     * 确认取消关注
     */
    private void confirmUnfollow(int authorId) {
        // Only the positive button sends the unfollow, and any button dismisses the dialog.
        ConfirmDialog dialog = new ConfirmDialog(activity, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    requestFollow(false, authorId);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Copies the detail's author, identity badge, counters, images and audit fields onto a new
     * TopicFeed for the picture viewer overlay.
     */
    private TopicFeed buildTopicFeed(TUgcPicDetail2 detail) {
        TopicFeed data = new TopicFeed();

        //作者
        TopicFeed.AuthorBean authorBean = new TopicFeed.AuthorBean();
        TopicFeed.AuthorBean.IdentifyBean identifyBean = new TopicFeed.AuthorBean.IdentifyBean();
        // The badge image comes from a lookup by identification type and sub-category; when the
        // lookup finds nothing, imgUrl stays unset while type, status and sub-category are still
        // copied.
        IdentifyBeanInterface identify = CommonIdentifyView.Companion.findBean(detail.identificationType, detail.subCategory);
        if (identify != null) {
            identifyBean.imgUrl = identify.getLeftImageUrl();
        }
        identifyBean.type = detail.identificationType;
        identifyBean.status = detail.identificationStatus;
        identifyBean.subCategory = detail.subCategory;
        authorBean.identify = identifyBean;
        authorBean.imgUrl = detail.authorAvatar;
        authorBean.name = detail.authorName;
        authorBean.uid = detail.authorId;
        data.author = authorBean;  //作者信息

        //标识
        data.bizId = detail.baseId;
        data.bizType = "b0016";

        //交互信息
        TopicFeed.InteractionBean interactionBean = new TopicFeed.InteractionBean();
        interactionBean.collectNum = detail.collectNum;
        // Status 1 maps to true, and any other value, e.g. 0 or 2, maps to false; praiseStatus
        // below follows the same rule.
        interactionBean.collectStatus = detail.collectStatus == 1 ? true : false;
        interactionBean.commentNum = detail.commentNum;
        interactionBean.praiseNum = detail.praiseNum;
        interactionBean.praiseStatus = detail.praiseStatus == 1 ? true : false;

        interactionBean.shareUrl = detail.shareUrl;
        data.interaction = interactionBean;  //点赞等文案数据

        //影响标志位
        data.isShowInteraction = true;

        //正文信息
        TopicFeed.SetBean setBean = new TopicFeed.SetBean();
        // The text content is left empty, so the feed carries only images and their metadata.
        setBean.content = "";

        //图片信息
        List<TUgcPicDetail2.ImgInfoBean> imgInfos = detail.imgInfo;
        // With a null or empty image list, setBean.data is never assigned.
        if (imgInfos != null && imgInfos.size() > 0) {
            //图片数据
            List<TopicFeed.SetBean.DataBean> imageBeans = new ArrayList<>();
            for (TUgcPicDetail2.ImgInfoBean imgInfoBean : detail.imgInfo) {
                TopicFeed.SetBean.DataBean item = new TopicFeed.SetBean.DataBean();
                item.height = imgInfoBean.height;
                item.width = imgInfoBean.width;
                item.imgUrl = imgInfoBean.imgPath;
                item.pid = imgInfoBean.imgId;
                imageBeans.add(item);
            }
            setBean.data = imageBeans;
        }

        //额外信息
        TopicFeed.SetBean.ExtraBean extraBean = new TopicFeed.SetBean.ExtraBean();
        setBean.extra = extraBean;
        extraBean.auditStatus = detail.status;
        extraBean.auditReason = detail.yiDunRejectReason;
        data.set = setBean;

        // This module code matches the one submitComment gives the ShareDelegate.
        data.moduleCode = "ugcMeitu";



        //shareData
        data.shareData = null;

        return data;
    }

}
