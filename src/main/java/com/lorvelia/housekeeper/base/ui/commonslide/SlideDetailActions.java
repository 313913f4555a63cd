/*
 * Gathers the actions of an image detail screen that shows either a UGC picture or a
 * pretty-picture detail, with isUgc choosing which bean each method reads. Follow handling has two
 * steps: loadFollowStatus decides whether the button shows and what state it has, and bindFollow
 * attaches a FollowClickListener whose callbacks write the new status into the bean and call
 * refreshFollow. Other methods show call dialogs, report and route author taps, load comment
 * counts, open case details, test touches against an EditText and share through the MSTShareHelper
 * singleton. The only state kept is a lazily built phone call dialog.
 */
package com.lorvelia.housekeeper.base.ui.commonslide;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.api.entity.publish.TUgcPicDetail;
import com.lorvelia.housekeeper.base.api.TFollowApi;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.entity.TFollowStatus;
import com.lorvelia.housekeeper.base.entity.TPrettyDetailBean;
import com.lorvelia.housekeeper.base.util.ValueHolder;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.base.view.PhoneCallDialog;
import com.lorvelia.interaction.follow.CommonFollow;
import com.lorvelia.housekeeper.commentsdk.entity.TInterActionObjInfo;
import com.lorvelia.housekeeper.commentsdk.net.TInteractionApi;
import com.lorvelia.housekeeper.commentsdk.view.TCommentInputFragment;
import com.lorvelia.module_share.MSTShareHelper;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ApiCallback;



import java.util.List;

public class SlideDetailActions
{
    /**
     * Created on the first secret call and reused for later ones.
     */
    private PhoneCallDialog phoneCallDialog;

    /**
     * Package-level entry point, so the follow and unfollow callbacks can reach the private
     * applyFollowStatus.
     */
    static void refreshFollow(SlideDetailActions actions, boolean isUgc, TUgcPicDetail ugc, TPrettyDetailBean detail,
                              CommonFollow follow)
    {
        actions.applyFollowStatus(isUgc, ugc, detail, follow);
    }

    /**
     * Maps the stored status to the button's two states: 1 or 2 becomes 1, and any other value,
     * such as 0 or -1, becomes 0.
     */
    private void applyFollowStatus(boolean isUgc, TUgcPicDetail ugc, TPrettyDetailBean detail, CommonFollow follow)
    {
        if (isUgc)
        {
            int status = ugc.getFollowStatus();
            if (status == 1 || status == 2)
            {
                follow.setFollowStatus(1);
            } else
            {
                follow.setFollowStatus(0);
            }
        } else
        {
            int status = detail.followStatus;
            if (status == 1 || status == 2)
            {
                follow.setFollowStatus(1);
            } else
            {
                follow.setFollowStatus(0);
            }
        }
    }

    /**
     * Source and author identity are read once here and captured by the listener, so the follow
     * events report the values the bean held when it was bound.
     */
    private void bindFollowClick(Context context, boolean isUgc, TPrettyDetailBean detail, TUgcPicDetail ugc,
                                 CommonFollow follow)
    {

        // Starts enabled; the click and confirm listeners disable the button while a request is
        // pending.
        follow.setClickable(true);
        int source = -1;
        if (isUgc)
        {
            source = ugc.getSource();
        } else
        {
            source = detail.getSource();
        }
        int authorIdentity = -1;
        if (isUgc)
        {
            authorIdentity = ugc.getAuthorIdentity();
        } else
        {
            authorIdentity = detail.getAuthorIdentity();
        }

        follow.setOnClickListener(new FollowClickListener(this,context,isUgc,ugc,detail,follow,source,authorIdentity));
    }

    public void bindFollow(Context context, boolean isUgc, TPrettyDetailBean detail, TUgcPicDetail ugc,
                           CommonFollow follow)
    {
        // Clears the listener from any earlier binding before the new one is attached.
        follow.setOnClickListener(null);
        bindFollowClick(context, isUgc, detail, ugc, follow);
    }

    /**
     * A secret contact goes through the shared PhoneCallDialog with the contact value; otherwise a
     * plain dialog shows the number itself.
     */
    public void showCallDialog(AppCompatActivity activity, int contact, String phone, boolean isSecret)
    {
        if (isSecret)
        {
            if (phoneCallDialog == null)
            {
                phoneCallDialog = new PhoneCallDialog();
            }
            phoneCallDialog.showSecreDialog(activity,contact);

        } else
        {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call
            // itself.
            DialogInterface.OnClickListener onClickListener = (dialog, which) ->
            {
                Intent sendIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                activity.startActivity(sendIntent);
            };

            // The negative button has no listener, so it only closes the dialog.
            new AlertDialog.Builder(activity)
                    .setMessage(phone)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("呼叫", onClickListener)
                    .create().show();
        }
    }

    /**
     * Reports an author tap and then opens the author's page: a company detail page when the
     * author identity is 2, otherwise the user home page.
     */
    public void reportAuthorClick(Context context, TPrettyDetailBean bean, boolean isUgc, TUgcPicDetail ugcPic)
    {
        int source = isUgc ? ugcPic.getSource() : bean.getSource();
        String singleID = (isUgc ? ugcPic.getBaseId() : bean.getOldaid()) + "";
        String authorId = isUgc ? ugcPic.getAuthorId() : "" + bean.getAuthorId();
        String designerTitle = isUgc ? ugcPic.getAuthorName() : bean.getAuthorName();
        // Same value as singleID before the string conversion; it keys the fallback event.
        int id = isUgc ? ugcPic.getBaseId() : bean.getOldaid();
        String tag = null;
        // The tag stays null when the UGC picture has no images, its first image has no tag, or
        // the detail has no labels, and null is then put into the event.
        if (isUgc)
        {
            if (ugcPic.getImgInfo() != null && !ugcPic.getImgInfo().isEmpty() &&
                    ugcPic.getImgInfo().get(0).getImgTag() != null)
            {
                tag = ugcPic.getImgInfo().get(0).getImgTag().toString();
            }
        } else
        {
            if (bean.getLabelList() != null && !bean.getLabelList().isEmpty())
            {
                tag = bean.getLabelList().toString();
            }
        }
        // Source 5 sends the designer fields, source 11 sends the t8t_designer type, and any other
        // source sends only the author and tag.
        if (source == 5)
        {
            PhotoEventReporter.buildPhotoEventSimple(
                    "appWidgetClick"
                    , singleID
                    , isUgc
            )
                    .putString("widget_uid", "top_author_detail")
                    .putString("designer_type", "designer")
                    .putString("designer_id", authorId)
                    .putString("designer_title", designerTitle)
                    .putString("photo_author", authorId)
                    .putString("designer_tag", tag)
                    .report();
        } else if (source == 11)
        {
            PhotoEventReporter.buildPhotoEventSimple(
                    "appWidgetClick"
                    , singleID
                    , isUgc
            )
                    .putString("widget_uid", "top_author_detail")
                    .putString("photo_author", authorId)
                    .putString("designer_type", "t8t_designer")
                    .putString("author_tag", tag)
                    .report();
        } else
        {
            PhotoEventReporter.buildPhotoEventSimple(
                    "appWidgetClick"
                    , id + ""
                    , isUgc
            )
                    .putString("widget_uid", "top_author_detail")
                    .putString("photo_author", authorId)
                    .putString("author_tag", tag)
                    .report();
        }
        // For identity 2, authorId is parsed as an int; a non-numeric id throws before navigation,
        // the catch swallows it, and neither the page nor the company event happens.
        if ((isUgc ? ugcPic.getAuthorIdentity() : bean.getAuthorIdentity()) == 2)
        {
            try
            {
                ARouter.getInstance().build("/company/detail/act")
                        .withInt("companyId", Integer.parseInt(authorId))
                        .withString("distance","")
                        .withString("cityName", CityUtils2.getCompanySelectedCity())
                        .navigation();
                PhotoEventReporter.buildPhotoEventSimple(
                        "appWidgetClick"
                        , singleID
                        , isUgc
                )
                        .putString("widget_uid", "top_author_detail")
                        .putString("cmp_type", "cmp")
                        .putString("cmp_id", authorId)
                        .putString("cmp_title", designerTitle)
                        .putString("photo_author", authorId)
                        .putString("cmp_tag", tag)
                        .report();
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        } else
        {
            // isSheJiBenDesigner is true only for source 5, the same source that sends the
            // designer event above.
            ARouter.getInstance().build("/ucenter/homePage")
                    .withString("target_uid", authorId)
                    .withBoolean("isSheJiBenDesigner", source == 5)
                    .navigation(context);
        }
    }


    /**
     * Fetches the comment count for a picture under the beautyChart object type and shows it in
     * the input fragment.
     */
    public void loadCommentCount(TCommentInputFragment commentInputFragment, int picId)
    {
        TInteractionApi.getFirstObjectInteractionInfo("beautyChart", String.valueOf(picId),
                new ApiCallback<TInterActionObjInfo>()
                {

                    @Override
                    public void onSuccess(TInterActionObjInfo data)
                    {
                        int commentCount = 0;
                        // A null response or a null fragment leaves the shown count unchanged, and
                        // errors are ignored in the same way.
                        if (data != null)
                        {
                            commentCount = data.commentNum;
                            if (commentInputFragment != null)
                            {
                                commentInputFragment.setCommentCount(commentCount);
                            }
                        }
                    }

                    @Override
                    public void onError(ApiError error)
                    {

                    }
                });
    }

    /**
     * Opens the case detail only when the bean has a case, but reports the click in either case.
     */
    public void openCaseDetail(TPrettyDetailBean data)
    {
        // Stays 0 when there are no detail pictures; otherwise it is the first picture's oldaid.
        int coverID = 0;
        if (data.getCaseDetail() != null)
        {
            if (data.getDetailPic() != null && data.getDetailPic().size() > 0)
            {
                coverID = data.getDetailPic().get(0).getOldaid();
            }
            TRoute.obtain("/welnovik/case/detail/act")
                    .withInt("caseId", data.getCaseDetail().getCaseId())
                    .withInt("type", data.getCaseDetail().getCaseSource())
                    .withInt("coverId", coverID)
                    .navigation();
        }
        PhotoEventReporter.reportSourceCaseClick(data);
    }

    /**
     * Compares the touch point with the view's location in the window, so the event's coordinates
     * must be in window space, as when the touch is dispatched at the window's root. Views other
     * than EditText always return false.
     */
    public boolean isTouchOutsideEditText(View view, MotionEvent event)
    {
        if (view instanceof EditText)
        {// true when the touch lies outside the EditText's bounds
            int[] location = {0, 0};
            view.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            // The bounds are exclusive: with left 100 and width 200, right is 300, so a touch at x
            // 100 or x 300 counts as outside.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }


    /**
     * Shows the follow button only for another author's content, and sets its state from the
     * server when logged in or from the bean's stored status when not.
     */
    public void loadFollowStatus(Context context, boolean isUgc, TUgcPicDetail ugcBean, TPrettyDetailBean bean, CommonFollow follow)
    {
        String authorId = null;
        if (isUgc)
        {
            authorId = ugcBean.getAuthorId();
        } else
        {
            authorId = String.valueOf(bean.getAuthorId());
        }

        // A UGC author id of null with a non-empty uid counts as another author's content.
        if ((TextUtils.isEmpty(authorId) &&
                TextUtils.isEmpty(TUserManager.getInstance().getuid())) || !TextUtils.equals(authorId, TUserManager.getInstance().getuid()))
        {
            // Both ids being empty also reaches this point, through the first half of the check.
            if (TUserManager.getInstance().isLogined())
            {
                TFollowApi.requestFollowStatus(context, TUserManager.getInstance().getuid(), authorId,
                new ApiCallback<List<TFollowStatus>>()
                {
                    @Override
                    public void onSuccess(List<TFollowStatus> data, int rowCount)
                    {
                        // An empty result hides the button; a status other than 0, 1 or 2 makes
                        // the button visible but leaves its state and the bean untouched.
                        if (rowCount > 0 && !data.isEmpty())
                        {
                            follow.setVisibility(View.VISIBLE);
                            int status = data.get(0).status;
                            // Both 1 and 2 are stored on the bean as received, but the button
                            // shows them as the single followed state 1.
                            if (status == 1 || status == 2)
                            {
                                if (isUgc)
                                {
                                    ugcBean.setFollowStatus(status);
                                } else
                                {
                                    bean.followStatus = status;
                                }
                                follow.setFollowStatus(1);
                            } else if (status == 0)
                            {
                                if (isUgc)
                                {
                                    ugcBean.setFollowStatus(status);
                                } else
                                {
                                    bean.followStatus = status;
                                }
                                follow.setFollowStatus(0);
                            }
                        } else
                        {
                            follow.setVisibility(View.GONE);
                        }

                    }

                    // A failed request changes nothing, so the button keeps whatever visibility
                    // and state it had.
                    @Override
                    public void onError(ApiError error)
                    {
                    }
                });
            } else
            {
                // Without a login, the button shows the status already on the bean and no request
                // is made.
                follow.setVisibility(View.VISIBLE);
                applyFollowStatus(isUgc, ugcBean, bean, follow);
            }
        } else
        {
            // Reached only when authorId equals the current uid and is non-empty; for example, uid
            // 42 viewing author 42 hides the button.
            follow.setVisibility(View.GONE);
        }

    }

    /**
     * Capture height and path are set on the shared MSTShareHelper before share runs, and only for
     * UGC with a non-null holder: value is the height and label is the path.
     */
    public void shareBeautyChart(Context context, boolean isUgc, ValueHolder capturePicPath,
                                 TPrettyDetailBean imgBean, TPrettyDetailActivity prettyDetailActivity)
    {
        PhotoEventReporter.uploadPhotoType(context, false, imgBean);
        if (isUgc && capturePicPath != null)
        {
            MSTShareHelper.getInstance()
                    .setCaptureHeight(capturePicPath.value)
                    .setCapturePicPath(capturePicPath.label);
        }
        // The share body is the beautyChart type with the picture's oldaid, whatever isUgc is.
        MSTShareHelper.getInstance()
                .setShareBody("beautyChart", String.valueOf(imgBean.getOldaid()))
                .share(context);
    }

    public void shareCase(Context context, boolean isUgc, ValueHolder capturePicPath,
                          TPrettyDetailBean imgBean)
    {
        PhotoEventReporter.uploadPhotoType(context, false, imgBean);
        if (isUgc && capturePicPath != null)
        {
            MSTShareHelper.getInstance()
                    .setCaptureHeight(capturePicPath.value)
                    .setCapturePicPath(capturePicPath.label);
        }
        // Stays null when the bean has no case detail and is passed to setShareBody as null.
        String typeID = null;
        if (imgBean.getCaseDetail() != null)
        {
            typeID = imgBean.getCaseDetail().getCaseId() + "";
        }
        MSTShareHelper.getInstance()
                .setShareBody(imgBean.moduleCode, typeID)
                .share(context);
    }

    /**
     * Uses the same capture step as the other shares; the body is the ugcMeitu type with the
     * picture's base id.
     */
    public void shareUgcPic(Context context, boolean isUgc, ValueHolder capturePicPath,
                            String title, TUgcPicDetail ugcPicDetail)
    {
        PhotoEventReporter.uploadUgcPhotoId(ugcPicDetail);
        if (isUgc && capturePicPath != null)
        {
            MSTShareHelper.getInstance()
                    .setCaptureHeight(capturePicPath.value)
                    .setCapturePicPath(capturePicPath.label);
        }
        MSTShareHelper.getInstance()
                .setShareBody("ugcMeitu", String.valueOf(ugcPicDetail.getBaseId()))
                .share(context);

    }

}
