/*
 * Handles actions from a picture-post detail screen: following or unfollowing the author, opening
 * the picture viewer, submitting comments and route jumps. It reads the loaded post from the view
 * model's data. Follow results are written into that data and passed to every non-null callback in
 * the activity's followReqCallback list. The picture viewer gets a TopicFeed built from the post,
 * so its overlay can show the author, interaction counts and images.
 */
package ugc;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import share.DetailItemClickListener;
import share.ShareDelegate;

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
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetail2;
import com.lorvelia.housekeeper.ugc.pic.newdetail.TNewPrettyUgcActivity;
import com.lorvelia.housekeeper.ugc.pic.newdetail.vm.TNewDorroVoViewModel;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ResponseCallback;

import app.dialog2.ConfirmDialog;
import common.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PrettyDorroVoPresenter implements DetailItemClickListener {

    /**
     * Created on the first comment submission and reused afterwards, so it keeps the baseId
     * present at that moment.
     */
    private ShareDelegate commentController;

    private final TNewDorroVoViewModel viewModel;
    private final TNewPrettyUgcActivity activity;

    public PrettyDorroVoPresenter(TNewDorroVoViewModel viewModel, TNewPrettyUgcActivity activity) {

        this.viewModel = viewModel;
        this.activity = activity;
    }

    /**
     * Follow and unfollow share one callback, and the request runs only after LoginChecker reports
     * a valid login.
     */
    private void requestFollow(final boolean isFollow, int authorId) {
        ResponseCallback<TFollowApi.TFollowResBean> callback = new ResponseCallback<TFollowApi.TFollowResBean>() {
            @Override
            public void onSuccess(TFollowApi.TFollowResBean bean) {
                // The new follow status is written into the loaded post before the listeners are
                // told.
                if (viewModel != null && viewModel.data != null)
                    viewModel.data.followStatus = bean.getFollowStatus();
                // Null entries in the activity's listener list are skipped on both success and
                // error.
                for (ResponseCallback<Object> item : activity.followReqCallback) {
                    if (item == null) {
                        continue;
                    }
                    item.onSuccess(bean);
                }
                // Only status 1 shows the follow-success toast; other statuses show none.
                if (bean.getFollowStatus() == 1) {
                    ToastUtils.show("关注成功");
                }
            }

            @Override
            public void onError(ApiError error) {
                for (ResponseCallback<Object> item : activity.followReqCallback) {
                    if (item == null) {
                        continue;
                    }
                    item.onError(error);
                }
            }
        };

        LoginChecker.checkLoginWithCallback(activity, new LoginChecker.LoginResultCallback() {
            @Override
            public void onLoginValid() {
                TFollowApi.updateFollow(activity, authorId + "", isFollow, callback);
            }

            @Override
            public void onLoginInvalid() {
                // A failed login check reaches every listener as onError with a null error, so
                // listeners have to accept null.
                callback.onError(null);
            }
        });
    }

    /**
     * Unfollowing needs confirmation. Only the positive button sends the request, and any button
     * dismisses the dialog.
     */
    private void showUnfollowDialog(final int followedId) {
        new ConfirmDialog(activity, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        requestFollow(false, followedId);
                        break;
                    default:
                        break;
                }
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Copies the post's author, identification, interaction, image and audit fields into a
     * TopicFeed for the picture viewer's overlay. Text content is set to an empty string and share
     * data to null.
     */
    private TopicFeed buildTopicFeed(TUgcPicDetail2 ugcPicDetail) {
        TopicFeed topicFeed = new TopicFeed();

        // 创建作者信息
        TopicFeed.AuthorBean author = new TopicFeed.AuthorBean();
        TopicFeed.AuthorBean.IdentifyBean identify = new TopicFeed.AuthorBean.IdentifyBean();
        // The identification image comes from CommonIdentifyView's lookup by type and subcategory;
        // with no match imgUrl keeps its default.
        final IdentifyBeanInterface identifyInfo = CommonIdentifyView.Companion.findBean(
            ugcPicDetail.identificationType, ugcPicDetail.subCategory);
        if (identifyInfo != null) {
            identify.imgUrl = identifyInfo.getLeftImageUrl();
        }
        identify.type = ugcPicDetail.identificationType;
        identify.status = ugcPicDetail.identificationStatus;
        identify.subCategory = ugcPicDetail.subCategory;
        author.identify = identify;
        author.imgUrl = ugcPicDetail.authorAvatar;
        author.name = ugcPicDetail.authorName;
        author.uid = ugcPicDetail.authorId;
        topicFeed.author = author;

        // 创建业务数据
        topicFeed.bizId = ugcPicDetail.baseId;
        // bizType and moduleCode are fixed values for this content type. moduleCode must match the
        // "ugcMeitu" passed to ShareDelegate in submitComment.
        topicFeed.bizType = "b0016";

        // 创建点赞，收藏，评论信息
        TopicFeed.InteractionBean interaction = new TopicFeed.InteractionBean();
        interaction.collectNum = ugcPicDetail.collectNum;
        // Status fields equal to 1 become true; any other value becomes false.
        interaction.collectStatus = (ugcPicDetail.collectStatus == 1);
        interaction.commentNum = ugcPicDetail.commentNum;
        interaction.praiseNum = ugcPicDetail.praiseNum;
        interaction.praiseStatus = (ugcPicDetail.praiseStatus == 1);
        interaction.shareUrl = ugcPicDetail.shareUrl;
        topicFeed.interaction = interaction;
        topicFeed.isShowInteraction = true;

        // 构建文本和图片
        TopicFeed.SetBean set = new TopicFeed.SetBean();
        set.content = "";
        List<TUgcPicDetail2.ImgInfoBean> imgInfo = ugcPicDetail.imgInfo;
        // set.data is only assigned when there is at least one image; a null or empty list leaves
        // it at its default.
        if (imgInfo != null && imgInfo.size() > 0) {
            List<TopicFeed.SetBean.DataBean> dataList = new ArrayList<>();
            for (TUgcPicDetail2.ImgInfoBean imgBean : ugcPicDetail.imgInfo) {
                TopicFeed.SetBean.DataBean dataBean = new TopicFeed.SetBean.DataBean();
                // 图片信息
                dataBean.height = imgBean.height;
                dataBean.width = imgBean.width;
                dataBean.imgUrl = imgBean.imgPath;
                dataBean.pid = imgBean.imgId;

                dataList.add(dataBean);
            }
            set.data = dataList;
        }
        // 额外的数据
        TopicFeed.SetBean.ExtraBean extra = new TopicFeed.SetBean.ExtraBean();
        set.extra = extra;
        // Audit status and rejection reason travel in the extra bean.
        extra.auditStatus = ugcPicDetail.status;
        extra.auditReason = ugcPicDetail.yiDunRejectReason;
        topicFeed.set = set;
        topicFeed.moduleCode = "ugcMeitu";

        topicFeed.shareData = null;
        return topicFeed;
    }

    @Override
    public void openHomePage(String userUid) {
        // Opens the given user's home page by uid.
        TRoute.obtain("/ucenter/homePage").withString("target_uid", userUid).navigation();
    }

    @Override
    public void routeTo(String routeUrl) {
        TRoute.go(routeUrl);
    }

    /**
     * Following goes straight to the request, while unfollowing first asks for confirmation.
     */
    public void followAuthor(boolean isFollow, int followedId) {
        if (!isFollow) {
            showUnfollowDialog(followedId);
        } else {
            requestFollow(isFollow, followedId);
        }
    }

    @Override
    public void showPictures(int position, List<View> viewList) {
        // viewModel.data is used without a null check here, unlike in submitComment, so it must
        // already be loaded before pictures can be opened.
        TUgcPicDetail2 ugcPicDetail = viewModel.data;
        // The feed is built before imgInfo is checked, so the null check below only stops the
        // viewer from opening.
        final TopicFeed topicFeed = buildTopicFeed(ugcPicDetail);
        topicFeed.authorIdentity = ugcPicDetail.authorIdentity;
        List<TUgcPicDetail2.ImgInfoBean> imgInfo = ugcPicDetail.imgInfo;
        List<String> imgUrls = new ArrayList<>();
        if (imgInfo == null) {
            return;
        }
        for (TUgcPicDetail2.ImgInfoBean imgInfoBean : imgInfo) {
            imgUrls.add(imgInfoBean.imgPath);
        }
        // The same URL list is passed for both image arguments, and the binder builds each custom
        // view over the same TopicFeed.
        TCommunityPictureActivity.startActivity(activity, viewList, imgUrls, imgUrls, position, new TCommunityPictureActivity.CustomViewBinder() {
            @Override
            public BaseCommunityPicCustomView onCustomViewBinder(Context context) {
                // The context is cast to TBaseUiActivity, so the viewer has to host these views in
                // such an activity.
                return new TCommunitySpecialView((TBaseUiActivity) context, topicFeed);
            }
        });
    }

    @Override
    public void routeToPage(String routeUrl) {
        TRoute.go(routeUrl);
    }

    @Override
    public void submitComment(String content) {
        // Comments are dropped without notice until the post data has loaded.
        if (viewModel == null || viewModel.data == null) {
            return;
        }
        if (commentController == null) {
            commentController = new ShareDelegate(activity, "" + viewModel.data.baseId, "ugcMeitu");
        }
        commentController.submitComment(content);
    }

    @Override
    public void openTopicDetail(int objId) {
        // The numeric topic id is passed as a string extra.
        TRoute.obtain("/community/topic/detail").withString("topicId", String.valueOf(objId)).navigation();
    }
}
