package share;

import android.content.DialogInterface;
import android.view.View;

import com.lorvelia.housekeeper.base.api.TFollowApi;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.ui.bigpic.TCommunityPictureActivity;
import com.lorvelia.housekeeper.base.util.LoginChecker;
import com.lorvelia.housekeeper.ugc.pic.detail.TPrettyDorroVoActivity;
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetail2;
import com.lorvelia.housekeeper.ugc.pic.detail.vm.TDorroVoViewModel;
import com.lorvelia.supreme.sdk.net.ApiError;

import app.dialog2.ConfirmDialog;
import common.ToastUtils;
import netcallback.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the taps of the picture post's detail rows: the author's home, routes, the picture
 * preview, topics, sharing and following. It reads the loaded post from the view model.
 */
public class ItemClickListener implements DetailItemClickListener {

    private final TDorroVoViewModel viewModel;
    private final TPrettyDorroVoActivity activity;
    private ShareDelegate shareDelegate;

    public ItemClickListener(TDorroVoViewModel viewModel, TPrettyDorroVoActivity activity) {
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public void openHomePage(String authorId) {
        TRoute.obtain("/ucenter/homePage").withString("target_uid", authorId).navigation();
    }

    @Override
    public void routeTo(String url) {
        TRoute.go(url);
    }

    @Override
    public void routeToPage(String routePageInfo) {
        TRoute.go(routePageInfo);
    }

    @Override
    public void openTopicDetail(int topicId) {
        TRoute.obtain("/community/topic/detail").withString("topicId", String.valueOf(topicId)).navigation();
    }

    @Override
    public void showPictures(int position, List<View> views) {
        TUgcPicDetail2 detail = viewModel.data;
        if (detail == null || detail.imgInfo == null) {
            return;
        }
        List<String> imgUrls = new ArrayList<>();
        for (TUgcPicDetail2.ImgInfoBean img : detail.imgInfo) {
            imgUrls.add(img.imgPath);
        }
        TCommunityPictureActivity.startActivity(activity, views, imgUrls, imgUrls, position, null);
    }

    @Override
    public void submitComment(String shareMethod) {
        share(shareMethod);
    }

    /** Shares the loaded post ("all", "wx_friends" or "wx_circle"); nothing before it is loaded. */
    public void share(String shareMethod) {
        if (viewModel.data == null) {
            return;
        }
        if (shareDelegate == null) {
            shareDelegate = new ShareDelegate(activity, "" + viewModel.data.baseId, "ugcMeitu");
        }
        shareDelegate.submitComment(shareMethod);
    }

    /** Follows at once; unfollowing asks first. */
    public void follow(boolean isFollow, int authorId) {
        if (isFollow) {
            requestFollow(true, authorId);
            return;
        }
        new ConfirmDialog(activity, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    requestFollow(false, authorId);
                }
                dialog.dismiss();
            }
        }).show();
    }

    private void requestFollow(boolean isFollow, int authorId) {
        ResponseCallback<TFollowApi.TFollowResBean> callback = new ResponseCallback<TFollowApi.TFollowResBean>() {
            @Override
            public void onSuccess(TFollowApi.TFollowResBean bean) {
                if (viewModel.data != null) {
                    viewModel.data.followStatus = bean.getFollowStatus();
                }
                for (ResponseCallback<Object> item : activity.followReqCallback) {
                    if (item != null) {
                        item.onSuccess(bean);
                    }
                }
                if (bean.getFollowStatus() == 1) {
                    ToastUtils.show("关注成功");
                }
            }

            @Override
            public void onError(ApiError error) {
                for (ResponseCallback<Object> item : activity.followReqCallback) {
                    if (item != null) {
                        item.onError(error);
                    }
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
                callback.onError(null);
            }
        });
    }
}
