/*
 * Handles user actions on the case detail screen, reading case data from viewModel.data and
 * calling the activity to navigate. Each handler routes to a page or dialog, and most also report
 * a tracking event built from the case data. Following a designer goes through a login check and
 * the follow API. The result is written back to viewModel.data and passed on to every listener in
 * activity.followReqCallback. Listeners must be added with registerFollowCallback before a follow
 * request so they receive its result. Zone clicks pick one of three picture viewers from
 * caseSource and oldAid.
 */
package app.welnovik.detail;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;

import app.ad.AdJumper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.ad.bean.AdPicture;
import com.lorvelia.housekeeper.base.api.TFollowApi;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.aroute.TRouteTable;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.helper.MiaozhenHelper;
import com.lorvelia.housekeeper.base.ui.bigpic.BaseCommunityPicCustomView;
import com.lorvelia.housekeeper.base.ui.bigpic.TCommunityPictureActivity;
import com.lorvelia.housekeeper.base.ui.commonslide.TPrettyDetailActivity;
import app.click.ClickGuard;
import com.lorvelia.housekeeper.base.util.CollectionUtils;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.base.util.LoginChecker;
import com.lorvelia.housekeeper.company.over.TCaldaBexActivity;
import com.lorvelia.housekeeper.welnovik.View.TCaseDetailBigPicView;
import com.lorvelia.housekeeper.welnovik.detail.TCaseDetailActivity;
import com.lorvelia.housekeeper.welnovik.detail.TCaseDetailViewModel;
import com.lorvelia.housekeeper.welnovik.detail.TGoodsListActivity;
import com.lorvelia.housekeeper.welnovik.detail.CaseShareHelper;
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetail;
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetailThreeD;
import com.lorvelia.housekeeper.welnovik.util.CaseSourceUtils;
import com.lorvelia.housekeeper.welnovik.util.CaseTrackUtils;
import com.lorvelia.housekeeper.web.WebExternalProcessActivity;
import com.lorvelia.module_share.MSTShareHelper;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.event.AppShareEvent;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import app.dialog2.ConfirmDialog;
import netcallback.ResponseCallback;
import common.ToastUtils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 案例详情页面的Presenter
 */
public class CaseDetailPresenter implements CaseDetailCallbacks {

    /**
     * Case data shared by all handlers; share and onMoreClick return early when data is null, but
     * the other handlers read viewModel.data directly, so they need it loaded first.
     */
    public TCaseDetailViewModel viewModel;
    public TCaseDetailActivity activity;

    public CaseDetailPresenter(TCaseDetailViewModel vm, TCaseDetailActivity activity) {
        this.viewModel = vm;
        this.activity = activity;
    }

    /**
     * Builds the source-page payload for a designer home page. It puts case type and id in a raw
     * map, joins the non-empty city, houseType, budget and area with "|", and passes the cover
     * picture, title, that description, 1, a router link and the map to
     * TCaldaBexActivity.buildSourcePageInfo.
     */
    public static String buildSourcePageInfo(TCaseDetail data) {
        Map extraMap = new HashMap<>();
        extraMap.put("case_type", data.getModuleCode());
        extraMap.put("case_id", data.caseId);

        StringBuilder describes = new StringBuilder();
        String describe = "";
        if (!TextUtils.isEmpty(data.city)) {
            describes.append(data.city).append("|");
        }
        if (!TextUtils.isEmpty(data.houseType)) {
            describes.append(data.houseType).append("|");
        }
        if (!TextUtils.isEmpty(data.budget)) {
            describes.append(data.budget).append("|");
        }
        if (!TextUtils.isEmpty(data.area)) {
            describes.append(data.area).append("|");
        }
        describe = describes.toString();
        // Drops the trailing separator. For example, city "A", empty houseType, budget "B" and
        // empty area give "A|B|", which becomes "A|B". When all four are empty, describe stays
        // empty.
        if (describes.length() > 0 && describe.endsWith("|")) {
            describe = describe.substring(0, describe.length() - 1);
        }

        // Deep link back to this case, carrying caseId and caseSource as the type parameter.
        String jumpUrl = "to8to://tbtrouter/welnovik/case/detail/act?caseId=" + data
                .caseId + "&type=" + data.caseSource;

        return TCaldaBexActivity.buildSourcePageInfo(data.coverPic, data
                        .title
                , describe, 1, jumpUrl, extraMap);
    }

    /**
     * Copies the share helper's tracking map into a share event. The "page_uid" entry goes to
     * setPageUid instead of becoming a string field. A null map still reports the event, with no
     * extra fields.
     */
    private void reportShareEvent() {
        AppShareEvent event = AppShareEvent.build();
        Map<String, String> dataMap = MSTShareHelper.getInstance().getTianEyeDataMap();
        if (dataMap != null) {
            for (Map.Entry<String, String> entry : dataMap.entrySet()) {
                if (TextUtils.equals(entry.getKey(), "page_uid")) {
                    event.setPageUid(entry.getValue());
                    continue;
                }
                event.putString(entry.getKey(), entry.getValue());
            }
        }
        event.report();
    }

    /**
     * Builds the result callback first and then runs the login check. With a valid login it calls
     * the follow API. Without one it calls onError(null) directly, so registered listeners also
     * receive a null ApiError.
     */
    private void requestFollow(final boolean isFollow) {
        final ResponseCallback<TFollowApi.TFollowResBean> callback = new ResponseCallback<TFollowApi.TFollowResBean>() {
            @Override
            public void onSuccess(TFollowApi.TFollowResBean http_data) {
                http_data.getFollowStatus();
                // Stores the status returned by the server, not the requested isFollow, so the
                // data follows the server's answer.
                if (viewModel != null && viewModel.data != null) {
                    viewModel.data.hasFollowDesigner = http_data.getFollowStatus();
                }

                // The two event variants differ only in the last field: cmp_type for 3D or company
                // cases, and designer_type for the others.
                if (CaseSourceUtils.isThreeDOrCompany(activity.caseSource)) {
                    AppWidgetEvent.build(isFollow ? "follow" : "cancelFollow")
                            .setPageUid(TCaseDetailActivity.class)
                            .setWidgetUid("follow_btn")
                            .putString("widget_user_id", TUserManager.getInstance().getuid())
                            .putString("cmp_type", "cmp")
                            .report();
                } else {
                    AppWidgetEvent.build(isFollow ? "follow" : "cancelFollow")
                            .setPageUid(TCaseDetailActivity.class)
                            .setWidgetUid("follow_btn")
                            .putString("widget_user_id", TUserManager.getInstance().getuid())
                            .putString("designer_type", "t8t_designer")
                            .report();
                }

                // Forwards the result to every listener the activity holds and skips null entries.
                // The loop variable shadows the outer callback, so each call goes to a list
                // element.
                for (ResponseCallback<Object> callback : activity.followReqCallback) {
                    if (callback == null) {
                        continue;
                    }
                    callback.onSuccess(http_data);
                }
            }

            @Override
            public void onError(ApiError e) {
                for (ResponseCallback<Object> callback : activity.followReqCallback) {
                    if (callback == null) {
                        continue;
                    }
                    callback.onError(e);
                }
            }
        };

        LoginChecker.checkLoginWithCallback(activity, new LoginChecker.LoginResultCallback() {
            @Override
            public void onLoginValid() {
                // The follow target is designerId when CaseSourceUtils.isTsj reports true for the
                // case source, and companyId otherwise.
                String id = String.valueOf(CaseSourceUtils.isTsj(activity.caseSource) ? viewModel.data.designerId : viewModel.data.companyId);
                TFollowApi.updateFollow(activity, id, isFollow, callback);
            }

            @Override
            public void onLoginInvalid() {
                callback.onError(null);
            }
        });
    }

    /**
     * Asks for confirmation before unfollowing. Only the positive button sends
     * requestFollow(false), and every button dismisses the dialog.
     */
    private void showUnfollowDialog() {
        ConfirmDialog dialog = new ConfirmDialog(activity, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    requestFollow(false);
                }

                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void share(String type) {
        // Type "circle" maps to tracking type "wxTimeline" and "wx" maps to "wxMsg". Any other
        // type still shares and reports, with an empty tracking type.
        if (viewModel.data == null) return;
        String trackType = "";
        switch (type) {
            case "circle":
                trackType = "wxTimeline";
                break;
            case "wx":
                trackType = "wxMsg";
                break;
        }

        CaseShareHelper.shareCaseDirectly(activity, type, viewModel.data);
        CaseTrackUtils.uploadCaseInfo(activity, viewModel.data, TCaseDetailActivity.class.getCanonicalName(), "share_btn", trackType);
        reportShareEvent();
    }

    @Override
    public void onPhotoClick(int index, TCaseDetailThreeD.ImagesBean imgBean, String clickPic) {
        // Index 3 reports more_item_btn and opens the goods list for the image's room_id instead
        // of a picture.
        if (index == 3) {
            CaseTrackUtils.buildCaseClickEvent(viewModel.data)
                    .setWidgetUid("more_item_btn")
                    .report();
            TGoodsListActivity.start(activity, imgBean.room_id);
            return;
        }

        if (clickPic == null) return;
        // The viewer gets a one-item list holding only clickPic and starts at position 0.
        ArrayList<String> list = new ArrayList<>();
        list.add(clickPic);
        if (list.size() > 0) {
            TCommunityPictureActivity.startActivityWithoutTrans(activity, list, 0);
        }
    }

    @Override
    public void followDesigner(boolean isfollow) {
        handleFollowClick(isfollow);
    }

    @Override
    public void addFollowCallback(ResponseCallback callback) {
        registerFollowCallback(callback);
    }

    @Override
    public void onAdClick(AdEntity adEntity) {
        // Acts only for an ad with at least one picture and a non-empty link. It sends the link to
        // MiaozhenHelper, jumps through AdJumper, and then reports a click with the first
        // picture's ad id and URL.
        if (adEntity != null && adEntity.getPics() != null && adEntity.getPics().size() > 0) {
            if (TextUtils.isEmpty(adEntity.getLinkUrl())) {
                return;
            }
            MiaozhenHelper.getInstance().reportTracking(adEntity.getLinkUrl());

            AdJumper.jump(activity, adEntity);

            AppWidgetClickEvent.build()
                    .putString("widget_uid", "case_detail_ad_btn")
                    .putString("ad_type", "ad")
                    .putString("ad_id", adEntity.getPics().get(0).getAdId())
                    .putString("ad_src", adEntity.getPics().get(0).getPicUrl())
                    .putString("widget_href", adEntity.getLinkUrl())
                    .report();
        }
    }

    @Override
    public void onDoubleClick() {
        if (activity != null) {
            activity.onDoubleClick();
        }
    }

    @Override
    public void openPhotoDetail(TCaseDetailThreeD.ImagesBean bean) {
        CaseTrackUtils.buildCaseClickEvent(viewModel.data)
                .setWidgetUid("case_photo")
                .putString("photo_type", "photo")
                .putString("photo_title", bean.room_name)
                .putString("photo_id", bean.room_id)
                .report();

        // An image without a URL cannot open in the web page, so a toast is shown instead.
        if (bean.url != null && !TextUtils.isEmpty(bean.url)) {
            WebExternalProcessActivity.start(activity, "", bean.url);
        } else {
            ToastUtils.show("该图片无法查看");
        }
    }

    @Override
    public void onZoneClick(int index, TCaseDetail.BodyContentBean.ZoneDataBean bean) {
        // caseSource 2 or 5 opens the pretty-picture route, with moduleEnum 9 for source 2 and 11
        // for source 5. Other sources open the pretty detail when the zone has an oldAid above 0,
        // and the big-picture viewer otherwise.
        int caseSource = viewModel.data.caseSource;
        if (caseSource == 2 || caseSource == 5) {
            int moduleEnum = caseSource == 2 ? 9 : 11;
            int caseId = viewModel.data.caseId;

            String firstQues = "";
            if (activity != null) {
                // Uses the activity's first question when it is non-empty, and otherwise leaves it
                // empty.
                if (CollectionUtils.isNotEmpty(activity.mFirstQuestion)) {
                    firstQues = activity.mFirstQuestion;
                }
            }
            String videoButtonImgUrl = "";
            String videoButtonRouter = "";

            // Each value is URL-encoded because it is placed in the query of the outer route. The
            // video router gets forceForbiddenAutoLoad=1 appended when absent, and only then is it
            // encoded, so its own & and = stay inside one parameter value.
            try {
                firstQues = URLEncoder.encode(firstQues, "UTF-8");
                if (activity != null) {
                    if (CollectionUtils.isNotEmpty(viewModel.data.carouselVideoImg)) {
                        videoButtonImgUrl = URLEncoder.encode(viewModel.data.carouselVideoImg, "UTF-8");
                    }
                }
                if (activity != null) {
                    if (CollectionUtils.isNotEmpty(viewModel.data.carouselVideoRouter)) {
                        videoButtonRouter = viewModel.data.carouselVideoRouter;
                        if (!videoButtonRouter.contains("forceForbiddenAutoLoad")) {
                            videoButtonRouter += "&forceForbiddenAutoLoad=1";
                        }
                        videoButtonRouter = URLEncoder.encode(videoButtonRouter, "UTF-8");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // fromPage is fixed at 1, and picId is the clicked zone's pid.
            TRoute.go("/casePic/prettyPic/detail?caseSource=" + moduleEnum + "&caseId=" + caseId + "&picId=" + bean.pid + "&fromPage=1"
                    + "&firstQues=" + firstQues + "&videoButtonImgUrl=" + videoButtonImgUrl + "&videoButtonRouter=" + videoButtonRouter);
        } else {
            if (bean.oldAid > 0) {
                openPrettyDetail(bean);
            } else {
                openBigPic(bean);
            }
        }
    }

    @Override
    public void openCompanyDetail(int companyId, String sourceType) {
        // Returns early when ClickGuard.isDoubleClick reports true, so a repeated tap does not
        // open the company page again.
        if (ClickGuard.isDoubleClick()) return;
        //公司详情页
        TRouteTable.Company.startCompanyDetail(companyId, CityUtils2.getCompanySelectedCityName(), "");

        CaseTrackUtils.buildCaseClickEvent(viewModel.data)
                .setWidgetUid(sourceType)
                .report();
    }

    @Override
    public void onMoreClick() {
        // Designer cases open the user home page for designerId, with isSheJiBenDesigner set to
        // the inverse of isTsj, and report more_btn. Other cases open the company plan list for
        // companyId and report more_case_btn.
        if (viewModel.data != null) {
            if (activity.isDesigner()) {
                ARouter.getInstance().build("/ucenter/homePage").withString("target_uid", viewModel.data.designerId + "")
                        .withBoolean("isSheJiBenDesigner", !CaseSourceUtils.isTsj(activity.caseSource))
                        .navigation(activity);

                CaseTrackUtils.buildCaseClickEvent(viewModel.data)
                        .setWidgetUid("more_btn")
                        .report();
            } else {
                TRoute.obtain("/company/plan/list/act")
                        .withInt("companyId", viewModel.data.companyId)
                        .navigation();
                CaseTrackUtils.buildCaseClickEvent(viewModel.data)
                        .setWidgetUid("more_case_btn")
                        .report();
            }
        }
    }

    @Override
    public void openDesignerDetail(int companyId, String sourceType) {
        // Uses the same ClickGuard check as openCompanyDetail. In both branches, the ids come from
        // viewModel.data, not from the companyId parameter.
        if (ClickGuard.isDoubleClick()) return;
        if (activity.isDesigner()) {
            TCaseDetail mCaseDetail = viewModel.data;
            String reportParam = "";
            // Only identificationType 11 or 6 gets a sourcePageInfo payload; the others pass an
            // empty string.
            if (mCaseDetail.identificationType == 11 || mCaseDetail.identificationType == 6) {
                reportParam = buildSourcePageInfo(mCaseDetail);
            }
            ARouter.getInstance().build("/ucenter/homePage")
                    .withString("target_uid", viewModel.data.designerId + "")
                    .withString("sourcePageInfo", reportParam)
                    .withBoolean("isSheJiBenDesigner", !CaseSourceUtils.isTsj(activity.caseSource)) //是否是设计本的设计师
                    .navigation(activity);
        } else {
            // Non-designer cases open the company's designer page with the case's companyId and
            // designerId.
            TCaseDetail detailBean = viewModel.data;
            TRouteTable.Company.startCompanyDesignerDetail(detailBean.companyId, detailBean.designerId);
        }
    }

    /**
     * Adds a listener to the activity's list unless contains already finds an equal one, so
     * registering the same callback twice delivers each result once.
     */
    public void registerFollowCallback(ResponseCallback callback) {
        if (!activity.followReqCallback.contains(callback)) {
            activity.followReqCallback.add(callback);
        }
    }

    /**
     * Unfollowing waits for the confirm dialog, while following sends the request at once.
     */
    public void handleFollowClick(boolean isfollow) {
        if (!isfollow) {
            showUnfollowDialog();
        } else {
            requestFollow(true);
        }
    }

    /**
     * Changes the beans in place. Because each earlier item is already filled, a run of empty
     * names takes the last non-empty one before it. For example, "Kitchen", "", "" becomes
     * "Kitchen" three times. An empty first name stays empty.
     */
    public void fillZoneNames(List<TCaseDetail.BodyContentBean.ZoneDataBean> zoneDataBeans) {
        List<String> zones = new ArrayList<>();
        int i = 0;
        for (TCaseDetail.BodyContentBean.ZoneDataBean bean : zoneDataBeans) {
            // 空的分区名沿用上一项的分区名
            if (TextUtils.isEmpty(bean.zoneName) && i > 0) {
                bean.zoneName = zoneDataBeans.get(i - 1).zoneName;
            }
            Log.i("osmd", bean.zoneName + " " + i);
            i++;
        }
    }

    public void openBigPic(TCaseDetail.BodyContentBean.ZoneDataBean bean) {
        // Looks for the zone's cover in imageUrls and falls back to 0 when it is missing. That
        // index is both start positions for the viewer and the index given to the custom view.
        int index = viewModel.imageUrls.indexOf(bean.cover);

        if (index < 0) {
            index = 0;
        }
        final int finalIndex = index;
        // Gives the case data the same URL list the view model holds.
        viewModel.data.bigPicUrls = viewModel.imageUrls;

        ArrayList<TCaseDetail.BodyContentBean.ZoneDataBean> bodyPartPics = ZoneListHelper.copyZones(viewModel.goBigPicActivityList);
        // Builds the viewer's zone list with the 3D custom images first, named by room_name with
        // their width and height. Copies of goBigPicActivityList follow, and getSortBigPics
        // derives the URL list from this combined list.
        final ArrayList<TCaseDetail.BodyContentBean.ZoneDataBean> zones = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(viewModel.threeDImagesBeanList)) {
            for (int i = 0; i < viewModel.threeDImagesBeanList.size(); i++) {
                TCaseDetailThreeD.ImagesBean imagesBean = viewModel.threeDImagesBeanList.get(i);
                if (CollectionUtils.isNotEmpty(imagesBean) && CollectionUtils.isNotEmpty(imagesBean.zdyImgs)) {
                    for (TCaseDetailThreeD.ImagesBean.ZdyImageBean zdyImageBean : imagesBean.zdyImgs) {
                        zones.add(new TCaseDetail.BodyContentBean.ZoneDataBean(imagesBean.room_name, zdyImageBean.pic, zdyImageBean.width, zdyImageBean.height));
                    }
                }
            }
        }
        zones.addAll(bodyPartPics);
        ArrayList<String> urls = viewModel.getSortBigPics(zones);

        // Opens nothing when no URLs result or the activity is gone.
        if (CollectionUtils.isEmpty(urls) || activity == null) return;
        TCommunityPictureActivity.startActivity(activity, null, urls, urls,
                index, index, new TCommunityPictureActivity.CustomViewBinder() {
                    @Override
                    public BaseCommunityPicCustomView onCustomViewBinder(Context context) {
                        // Binds a custom view that gets finalIndex, the combined zones and the
                        // case data, with its indicator hidden. finalIndex is a final copy so the
                        // anonymous binder can capture it.
                        TCaseDetailBigPicView customView = new TCaseDetailBigPicView((Activity) context, finalIndex, zones, viewModel.data);
                        customView.setHideIndicator();
                        return customView;
                    }
                }, false, false);
    }

    public void openPrettyDetail(TCaseDetail.BodyContentBean.ZoneDataBean bean) {
        // Finds the first entry with the same oldAid by linear search. When none matches, index
        // ends at the list size and falls back to 0; for example, three entries with no match give
        // 3, which becomes 0. goPrettyActivityList must be non-empty, since get(index) follows.
        int index = 0;
        for (TCaseDetail.BodyContentBean.ZoneDataBean zoneDataBean : viewModel.goPrettyActivityList) {
            if (zoneDataBean.oldAid == bean.oldAid) {
                break;
            }
            index++;
        }
        // 未找到时从第一项开始
        if (index >= viewModel.goPrettyActivityList.size()) {
            index = 0;
        }

        // Fills the empty zone names before the copy is made, so mList is built from the filled
        // list.
        fillZoneNames(viewModel.goPrettyActivityList);
        TPrettyDetailActivity.ExtraParams params = new TPrettyDetailActivity.ExtraParams();
        params.hideViewContent = true;
        // Sets the detail page's notShowFocus option only for caseSource 1.
        params.notShowFocus = viewModel.data.caseSource == 1;
        ArrayList<TCaseDetail.BodyContentBean.ZoneDataBean> mList = ZoneListHelper.copyZones(viewModel.goPrettyActivityList);
        // Resolves the start position inside the copy from the original entry found above.
        int position = ZoneListHelper.indexOfZone(viewModel.goPrettyActivityList.get(index), mList);
        TPrettyDetailActivity.start(activity, mList, position, params);

        // Reports the photo click with the clicked zone's oldAid, the view model's view state and
        // ratio, and widget type "des_photo".
        CaseTrackUtils.reportPhotoClick(viewModel.bViewFinish, viewModel.currentViewRatio, bean.oldAid, viewModel.data, "des_photo");
    }
}
