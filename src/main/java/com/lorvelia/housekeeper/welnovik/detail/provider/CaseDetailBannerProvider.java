/*
 * Shows a case's media as one horizontally paged banner row inside a case detail list, with a
 * cover card and an author card on top. On the first bind, convert flattens the case's video, 3D
 * entry and zone images into bannerItems, hands that list to BannerPreAdapter and snaps the
 * RecyclerView one page at a time. Page changes go through pageChangeCallback, which updates
 * currentPosition, the "n/total" counter, the cover state, the selection listener and show
 * tracking. Item clicks go through itemClickListener to click tracking. The fields are filled
 * during that single bind, so pauseVideo, playVideo and releaseBanner do nothing until convert has
 * run.
 */
package com.lorvelia.housekeeper.welnovik.detail.provider;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.mirovo.tmui.widget.round.TMUIRoundLinearLayout;
import com.lorvelia.api.entity.base.IdentifyBeanInterface;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.RecyclerViewPageChangeListenerHelper;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.aroute.TRouteTable;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.base.view.CommonIdentifyView;
import com.lorvelia.housekeeper.welnovik.detail.TCaseDetailActivity;
import com.lorvelia.housekeeper.welnovik.detail.adapter.BannerPreAdapter;
import com.lorvelia.housekeeper.welnovik.detail.adapter.ItemActionListener;
import com.lorvelia.housekeeper.welnovik.detail.view.TCaseDetailCoverViewGroup;
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetail;
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetailBannerType;
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetailItemType;
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetailThreeD;
import com.lorvelia.housekeeper.welnovik.util.CaseTrackUtils;
import com.lorvelia.housekeeper.welnovik.util.CaseSourceUtils;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import app.welnovik.detail.CaseDetailCallbacks;
import app.welnovik.detail.CaseDetailPresenter;
import app.util.toast.TsdkLogger;
import nj.TestLogger;
import app.toolkit.ScreenUtils;
import imageload.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance holds the state of one case only: convert fills the fields once and then ignores
 * later binds, so the provider cannot be reused for another case.
 */
public class CaseDetailBannerProvider extends BaseItemProvider<TCaseDetailItemType, BaseViewHolder> {
    /**
     * Passed on unchanged to BannerPreAdapter when the banner is built.
     */
    private CaseDetailCallbacks host;
    /**
     * Found in convert, after the manual first onPageSelected call; until then it is null and all
     * cover logic is skipped.
     */
    private TCaseDetailCoverViewGroup coverGroup;

    /**
     * targetId is compared by findInitialPosition against each zone image's oldAid and pid to
     * choose the starting page.
     */
    public CaseDetailBannerProvider(CaseDetailCallbacks host, int targetId) {
        this.host = host;
        this.targetId = targetId;
    }

    /**
     * Optional; when set, it is told the page index and whether that page is a video after each
     * page selection that does not land on the cover.
     */
    private OnBannerSelectedListener listener;
    private RecyclerView bannerRecycler;
    private TextView pageNumView;
    /**
     * Ordered as video, then 3D entries, then zone images, with floor plans (picType 4) last. The
     * same list is given to the adapter and drives the counter total. It is never cleared, so it
     * relies on buildBannerItems running only once.
     */
    private List<TCaseDetailBannerType> bannerItems = new ArrayList<>();
    /**
     * Zero-based index of the selected page; it is pinned to the last index when a cover slides
     * in.
     */
    private int currentPosition;
    private BannerPreAdapter bannerAdapter;
    /**
     * Set true when a video entry is built, then reset on every page selection; it gates
     * pauseVideo and playVideo.
     */
    private boolean isVideo = false;
    private int targetId;

    /**
     * Entries are tagged 3 for the video, 2 for the 3D lead and 1 for images. Example: a case with
     * a video and one body group holding two normal images and one picType 4 image gives [video,
     * img, img, plan], size 4.
     */
    private void buildBannerItems(TCaseDetail caseDetail) {
        //获取所有banner数据：视频、3D、图片，户型图放在最后
        if (caseDetail.hasVideo()) {
            final List<TCaseDetail.VideoBean> video = caseDetail.video;
            if (video != null && !video.isEmpty()) {
                final TCaseDetail.VideoBean videoBean = video.get(0);
                final TCaseDetailBannerType bannerType = new TCaseDetailBannerType();
                bannerType.setData(videoBean);
                bannerType.setBannerItemType(3);
                this.bannerItems.add(bannerType);
                this.isVideo = true;
            }
        }
        //3d化
        if (caseDetail.caseSource == 3) {
            if (caseDetail.images != null && caseDetail.images.size() > 0) {
                TCaseDetailThreeD.ImagesBean imagesBean = caseDetail.images.get(0);
                imagesBean.typeName = "3D";
                TCaseDetailBannerType type = new TCaseDetailBannerType();
                type.setData(imagesBean);
                type.setBannerItemType(2);
                bannerItems.add(type);

                for (int j = 0; j < caseDetail.images.size(); j++) {
                    TCaseDetailThreeD.ImagesBean image = caseDetail.images.get(j);
                    if (ObjectUtil.isNotEmpty(image) && ObjectUtil.isNotEmpty(image.zdyImgs)) {
                        List<TCaseDetailThreeD.ImagesBean.ZdyImageBean> zdyImgs = image.zdyImgs;
                        for (TCaseDetailThreeD.ImagesBean.ZdyImageBean zdyImgItem : zdyImgs) {
                            bannerItems.add(new TCaseDetailBannerType(1, new TCaseDetail.BodyContentBean.ZoneDataBean(image.room_name, zdyImgItem.pic, zdyImgItem.width, zdyImgItem.height)));
                        }
                    }
                }
            }
        }

        //bodyContent
        if (caseDetail.bodyContent != null) {
            // Collects picType 4 images apart from the rest so they can be appended after all
            // other zone images.
            List<TCaseDetailBannerType> tempHuXingData = new ArrayList<>();
            for (TCaseDetail.BodyContentBean bodyContentBean : caseDetail.bodyContent) {
                // Skips null groups and groups with no zone data, so they add no pages.
                if (bodyContentBean == null || bodyContentBean.zoneData == null || bodyContentBean.zoneData.size() <= 0)
                    continue;
                for (int j = 0; j < bodyContentBean.zoneData.size(); j++) {
                    TCaseDetail.BodyContentBean.ZoneDataBean zoneDataBean = bodyContentBean.zoneData.get(j);
                    // Writes the label onto the shared bean. Floor plans take picTypeName, and
                    // every other group takes its own zoneName.
                    zoneDataBean.zoneName = bodyContentBean.picType == 4 ? bodyContentBean.picTypeName : bodyContentBean.zoneName;
                    TCaseDetailBannerType tCaseDetailBannerType = new TCaseDetailBannerType();
                    tCaseDetailBannerType.setData(zoneDataBean);
                    tCaseDetailBannerType.setBannerItemType(1);
                    if (bodyContentBean.picType == 4) {
                        tempHuXingData.add(tCaseDetailBannerType);
                    } else {
                        bannerItems.add(tCaseDetailBannerType);
                    }
                }
            }
            // Appended only once all groups are done, so floor plans always come last whatever
            // order the groups arrive in.
            bannerItems.addAll(tempHuXingData);
        }
    }

    /**
     * Receives the scroll and page events raised by the helper attached to bannerRecycler in
     * convert, and is also called directly once there for the starting page.
     */
    RecyclerViewPageChangeListenerHelper.OnPageChangeListener pageChangeCallback = new RecyclerViewPageChangeListenerHelper.OnPageChangeListener() {
        @Override
        public void onScrolled2(RecyclerView recyclerView, int dx, int dy) {
            TsdkLogger.debugTagged("Banner", "onScrolled dx = " + dx + " , dy = " + dy);
        }

        @Override
        public void onScrollStateChanged2(RecyclerView recyclerView, int newState) {
            TsdkLogger.debugTagged("Banner", "onScrollStateChanged newState = " + newState);

            // Scroll events can arrive before convert has stored the case.
            if (caseDetail == null)
                return;
            // Only sources 2 and 5 use the cover card. It is shown while the last page is selected
            // and hidden otherwise; with 5 items it shows at position 4.
            if (caseDetail.caseSource == 2 || caseDetail.caseSource == 5) {
                if (currentPosition == bannerItems.size() - 1) {
                    setCoverVisible(true);
                } else {
                    setCoverVisible(false);
                }
            }

        }

        @Override
        public void onPageSelected(int newPosition) {
            TsdkLogger.debugTagged("Banner", "onPageSelected position = " + newPosition);

            // Without this guard, bannerItems.get below would throw on an empty banner.
            if (bannerItems.size() == 0) return;
            currentPosition = newPosition;
            // The counter is one-based: position 2 of 5 reads "3/5".
            pageNumView.setText((currentPosition + 1) + "/" + bannerItems.size());

            if (coverGroup != null) {
                // While any cover is in view, the selection is pinned to the last index (5 items
                // gives "5/5"). The return skips the listener and tracking for this event.
                if (coverGroup.isCoverShowingAny()) {
                    //滑入任意一个封面
                    coverGroup.isPageViewFinished = true;
                    currentPosition = bannerItems.size() - 1;//滑入封面，设置当前选中position是封面index
                    pageNumView.setText((currentPosition + 1) + "/" + bannerItems.size());
                    return;
                }

                // Flags the view group once the page just before the cover is reached. With 5
                // items, position 4 sets it true.
                boolean isLastPosition = currentPosition + 1 == bannerItems.size();//的确滑到封面的前一页了
                coverGroup.isPageViewFinished = isLastPosition;
            }

            // Which id is reported depends on the page type: a zone image gives its pid, a video
            // its id, a 3D entry its first model's id. Anything else reports an empty string.
            String areaId = "";
            Object item = bannerItems.get(currentPosition).getData();
            if (item instanceof TCaseDetail.BodyContentBean.ZoneDataBean) {
                TCaseDetail.BodyContentBean.ZoneDataBean zoneDataBean = (TCaseDetail.BodyContentBean.ZoneDataBean) item;
                areaId = "" + zoneDataBean.pid;
                isVideo = false;
            } else if (item instanceof TCaseDetail.VideoBean) {
                TCaseDetail.VideoBean videoBean = (TCaseDetail.VideoBean) item;
                areaId = "" + videoBean.id;
                isVideo = true;
            } else if (item instanceof TCaseDetailThreeD.ImagesBean) {
                TCaseDetailThreeD.ImagesBean imagesBean = (TCaseDetailThreeD.ImagesBean) item;

                isVideo = false;
                if (imagesBean.models != null && imagesBean.models.size() > 0) {
                    areaId = imagesBean.models.get(0).id;
                }
            }
            if (listener != null) {
                listener.onBannerSelected(currentPosition, isVideo);
            }
            // Event type 0 sends the show event for this page.
            reportBannerTrack(currentPosition, areaId, 0);
        }
    };
    private TCaseDetail caseDetail;
    private TextView watchMoreView;
    private ConstraintLayout caseCardLayout;
    private ConstraintLayout coverCardLayout;
    private TextView watchMoreNameView;
    private boolean bound;
    private View aiDescView;
    private boolean showReported;

    /**
     * name becomes the event name ("appWidgetShow" or "appWidgetClick"). author_id is the designer
     * id for designer sources and the company id otherwise. Nothing is sent before the case and
     * the name view are bound.
     */
    private void reportAuthorCell(String name) {
        if (caseDetail == null) return;
        if (watchMoreNameView == null) return;

        AppWidgetEvent.build(name)
                .setWidgetUid("author_cell")
                .setWidgetTitle(watchMoreNameView.getText().toString())
                .putString("case_id", caseDetail.caseId + "")
                .putString("case_title", caseDetail.title)
                .putString("case_type", CaseSourceUtils.getCaseTypeKey(caseDetail.caseSource))
                .putString("author_id", CaseSourceUtils.isDesignerSource(caseDetail.caseSource) ? caseDetail.designerId + "" : caseDetail.companyId + "")
                .putString("author_type", CaseTrackUtils.getDesignerType(caseDetail.caseSource))
                .report();
    }

    /**
     * The show event for the author card is sent at most once per provider, guarded by
     * showReported; hiding the card never resets that guard.
     */
    private void setCoverVisible(boolean visible) {
        if (watchMoreView == null || caseCardLayout == null) return;

        if (visible) {
            coverCardLayout.setVisibility(View.VISIBLE);
            if (!showReported) {
                reportAuthorCell("appWidgetShow");
                showReported = true;
            }
        } else {
            coverCardLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Adapter clicks carry the position, view type and entry data, and are passed straight on to
     * onBannerItemClick.
     */
    ItemActionListener itemClickListener = (position, viewType, data) -> onBannerItemClick(position, viewType, data);

    /**
     * Used by the layout manager to permit horizontal swipes. It returns true when there is no
     * cover or the cover is gone; otherwise the cover's start margin must be at least twice the
     * screen width. Example: on a 1080 px screen, 2160 passes and 1000 blocks scrolling.
     */
    private boolean isCoverMarginOk() {
        if (coverCardLayout == null || coverCardLayout.getVisibility() == View.GONE) {
            return true;
        }
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) coverCardLayout.getLayoutParams();
        int end = lp.getMarginStart();
        return end >= ScreenUtils.getScreenWidth() * 2;
    }

    /**
     * Maps the case source to type strings, and sources other than 1, 2, 3 and 5 send empty
     * strings. eventType 0 sends a show event, 1 a click event, and any other value sends nothing.
     * caseDetail must already be set, because it is read without a null check.
     */
    private void reportBannerTrack(int currentPosition, String id, int eventType) {
        int caseSource = caseDetail.caseSource;
        String transmitType = "";
        String bizType = "";
        if (caseSource == 2) {
            transmitType = "case";
            bizType = "cmp";
        } else if (caseSource == 3) {
            transmitType = "3d_case";
            bizType = "";
        } else if (caseSource == 1) {
            transmitType = "des_case";
            bizType = "designer";
        } else if (caseSource == 5) {
            transmitType = "tsj_case";
            bizType = "t8t_designer";
        }


        // Both events send a one-based widget_position and the page count as widget_value. The
        // same id goes into photo_id and video_id. author_id is the company id only for source 2.
        switch (eventType) {
            case 0: //展现
                AppWidgetShowEvent.build()
                        .setPageUid(TCaseDetailActivity.class)
                        .setWidgetUid("case_top_content")
                        .putInt("widget_position", currentPosition + 1)
                        .putInt("widget_value", bannerItems.size())
                        .putString("case_type", transmitType)
                        .putString("case_id", caseDetail.caseId + "")
                        .putString("author_type", bizType)
                        .putInt("author_id", caseSource == 2 ? caseDetail.companyId : caseDetail.designerId)
                        .putString("photo_id", id)
                        .putString("video_id", id)
                        .report();
                break;
            case 1: // 点击
                AppWidgetClickEvent.build()
                        .setPageUid(TCaseDetailActivity.class)
                        .setWidgetUid("case_top_content")
                        .putInt("widget_position", currentPosition + 1)
                        .putInt("widget_value", bannerItems.size())
                        .putString("case_type", transmitType)
                        .putString("case_id", caseDetail.caseId + "")
                        .putString("author_type", bizType)
                        .putInt("author_id", caseSource == 2 ? caseDetail.companyId : caseDetail.designerId)
                        .putString("photo_id", id)
                        .putString("video_id", id)
                        .report();
                break;
        }
    }

    /**
     * Returns the index of the first zone image whose oldAid or pid equals targetId, skipping
     * video and 3D entries. It returns 0 when nothing matches or the list is empty.
     */
    private int findInitialPosition() {
        for (int i = 0; i < bannerItems.size(); i++) {
            TCaseDetailBannerType type = bannerItems.get(i);
            Object data = type.getData();
            if (data instanceof TCaseDetail.BodyContentBean.ZoneDataBean) {
                TCaseDetail.BodyContentBean.ZoneDataBean imgItem = (TCaseDetail.BodyContentBean.ZoneDataBean) data;
                if (imgItem.oldAid == targetId || imgItem.pid == targetId) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Shares the navigation with the recommend flag click through openCasePicker.
     */
    private void onWatchMoreClick(View view) {
        openCasePicker();
    }

    /**
     * The recommend click is reported before navigation, and the picker opens on page 1 with a
     * fixed featureType value.
     */
    private void openCasePicker() {
        CaseTrackUtils.reportRecommendClick(1, "appWidgetClick", caseDetail);

        Postcard postcard = TRoute.obtain("/app/choose/case")
                .withInt("viewPagerPage", 1);
        postcard.withString("featureType", "7!715!71501!09");
        postcard.navigation();
    }

    private void onCoverRecommendClick(View view) {
        openCasePicker();
    }

    /**
     * Clicks count only while the cover is fully shown, and ActionThrottle filters repeated taps.
     * Designers open a home page keyed by designerId. sourcePageInfo is built only for
     * identification types 11 and 6, and isSheJiBenDesigner is true unless the source is tsj.
     * Companies open company detail with the currently selected city name.
     */
    private void onCaseCardClick(boolean isDesigner, View view) {
        if (coverGroup != null && !coverGroup.isCoverShowingFull()) {
            return;
        }

        if (!ActionThrottle.allowClick()) return;
        reportAuthorCell("appWidgetClick");
        if (isDesigner) {
            String sourcePageInfo = "";
            if (caseDetail.identificationType == 11 || caseDetail.identificationType == 6) {
                sourcePageInfo = CaseDetailPresenter.buildSourcePageInfo(caseDetail);
            }
            final String caseDetailId = "" + caseDetail.designerId;
            ARouter.getInstance()
                    .build("/ucenter/homePage")
                    .withString("target_uid", caseDetailId)
                    .withString("sourcePageInfo", sourcePageInfo)
                    .withBoolean("isSheJiBenDesigner", !CaseSourceUtils.isTsj(caseDetail.caseSource))
                    .navigation();
        } else {
            final String cityId = CityUtils2.getCompanySelectedCityName();
            TRouteTable.Company.startCompanyDetail(caseDetail.companyId, cityId, "");
        }
    }

    /**
     * Clicks are dropped while the cover card is in view. The area id is derived the same way as
     * in onPageSelected, then sent as event type 1 with the adapter position.
     */
    private void onBannerItemClick(int position, int viewType, Object data) {
        if (!isCoverMarginSufficient()) return;

        String areaId = "";

        if (data instanceof TCaseDetail.BodyContentBean.ZoneDataBean) {
            TCaseDetail.BodyContentBean.ZoneDataBean zoneDataBean = (TCaseDetail.BodyContentBean.ZoneDataBean) data;
            areaId = zoneDataBean.pid + "";
        } else if (data instanceof TCaseDetail.VideoBean) {
            TCaseDetail.VideoBean videoBean = (TCaseDetail.VideoBean) data;
            areaId = videoBean.id + "";
        } else if (data instanceof TCaseDetailThreeD.ImagesBean) {
            TCaseDetailThreeD.ImagesBean imagesBean = (TCaseDetailThreeD.ImagesBean) data;
            if (imagesBean != null && imagesBean.models != null && imagesBean.models.size() > 0) {
                areaId = imagesBean.models.get(0).id;
            }
        }

        reportBannerTrack(position, areaId, 1);
    }

    /**
     * Does nothing before convert has built the adapter, or while the selected page is not a
     * video.
     */
    public void pauseVideo() {
        TestLogger.info("test", "isVideo: " + isVideo);
        if (bannerAdapter != null && isVideo) {
            bannerAdapter.pause();
        }
    }

    /**
     * Mirrors pauseVideo: playback resumes only while the selected page is a video.
     */
    public void playVideo() {
        TestLogger.info("test", "isVideo: " + isVideo);

        if (bannerAdapter != null && isVideo) {
            bannerAdapter.play();
        }
    }

    /**
     * Releases the adapter first and then the cover views, each only if it has been created.
     */
    public void releaseBanner() {
        if (bannerAdapter != null) {
            bannerAdapter.release();
        }

        releaseCovers();
    }

    public void releaseCovers() {
        if (coverGroup != null) {
            coverGroup.releaseAll();
        }
    }

    public void setListener(OnBannerSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * This fixed value identifies the provider among the item types registered with the list
     * adapter.
     */
    @Override
    public int viewType() {
        return 256;
    }

    @Override
    public int layout() {
        return R.layout.house_case_detail_item_preview_banner;
    }

    /**
     * Public twin of isCoverMarginOk with the same rule; a click passes only when the cover is
     * absent, gone or pushed at least two screen widths away.
     */
    public boolean isCoverMarginSufficient() {
        if (coverCardLayout == null || coverCardLayout.getVisibility() == View.GONE) {
            return true;
        }
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) coverCardLayout.getLayoutParams();
        int end = lp.getMarginStart();
        return end >= ScreenUtils.getScreenWidth() * 2;
    }

    /**
     * Later calls return at once, so only the first banner preview item ever configures the views,
     * and updated data is not shown.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, TCaseDetailItemType item, int position) {
        if (bound) return;
        if (item instanceof TCaseDetail.TCaseDetailBannerPreviewItem) {
            TCaseDetail.TCaseDetailBannerPreviewItem preItem = (TCaseDetail.TCaseDetailBannerPreviewItem) item;
            caseDetail = preItem.data;
            buildBannerItems(caseDetail);
            bannerRecycler = helper.getView(R.id.rv_banner);
            pageNumView = helper.getView(R.id.tv_page_num);
            // With one page or none, the counter is hidden rather than showing "1/1".
            if (bannerItems.size() > 1) {
                pageNumView.setText("1/" + bannerItems.size());
            } else {
                pageNumView.setVisibility(View.GONE);
            }
            // Horizontal swipes are allowed only while isCoverMarginOk holds, which locks the
            // pager while the cover card is in view.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(bannerRecycler.getContext(), RecyclerView.HORIZONTAL, false) {
                @Override
                public boolean canScrollHorizontally() {
                    return isCoverMarginOk();
                }
            };
            bannerRecycler.setLayoutManager(linearLayoutManager);
            // PagerSnapHelper settles on one page per swipe, and the page change helper is given
            // the same instance to work out which page is selected.
            SnapHelper mSnapHelper = new PagerSnapHelper();
            mSnapHelper.attachToRecyclerView(bannerRecycler);
            bannerAdapter = new BannerPreAdapter(bannerItems, caseDetail, host, this);
            RecyclerViewPageChangeListenerHelper recyclerViewPageChangeListenerHelper = new RecyclerViewPageChangeListenerHelper(mSnapHelper, pageChangeCallback);
            bannerRecycler.addOnScrollListener(recyclerViewPageChangeListenerHelper);
            bannerRecycler.setAdapter(bannerAdapter);
            bannerAdapter.setOnItemClickListener(itemClickListener);
            int pos = 0;
            // Video cases and 3D cases always start at page 0, where their leading entry sits.
            // Other cases may start on the image matching targetId.
            if (!caseDetail.hasVideo() && caseDetail.caseSource != 3) {
                pos = findInitialPosition();
            }

            // A manual call follows, so the counter, listener and show event reflect the starting
            // page. coverGroup is still null at that point, so the cover branch is skipped.
            bannerRecycler.scrollToPosition(pos);

            //初始化后，手动触发页面改变事件
            pageChangeCallback.onPageSelected(pos);

            TestLogger.info("test", "isVideo: " + isVideo);

            // Set before the card views are wired, so an exception further down would still leave
            // the provider marked as bound.
            bound = true;

            TMUIRoundLinearLayout recommendLin = helper.getView(R.id.lin_cover_recommend_flag);
            // The recommend flag shows only for featuredType 2. Its show event is sent once per
            // case object, through the hasReportRecommend flag stored on that object.
            if (caseDetail.featuredType == 2) {
                recommendLin.setVisibility(View.VISIBLE);
                if (!caseDetail.hasReportRecommend) {
                    CaseTrackUtils.reportRecommendClick(1, "appWidgetShow", caseDetail);
                    caseDetail.hasReportRecommend = true;
                }
            } else {
                recommendLin.setVisibility(View.GONE);
            }


            helper.getView(R.id.tv_see_more).setOnClickListener(v -> onWatchMoreClick(v));
            helper.getView(R.id.lin_cover_recommend_flag).setOnClickListener(v -> onCoverRecommendClick(v));

            aiDescView = helper.getView(R.id.constraint_ai_description);
            // The AI description badge appears only when carouselVideoRouter is non-empty, and it
            // sends its show event at that moment.
            if (TextUtils.isEmpty(caseDetail.carouselVideoRouter)) {
                aiDescView.setVisibility(View.GONE);
            } else {
                aiDescView.setVisibility(View.VISIBLE);
                AppWidgetShowEvent.build()
                        .setWidgetUid("AI_interpret_float")
                        .setWidgetTitle("案例解说")
                        .putString("case_id", caseDetail.caseId + "")
                        .putString("case_type", CaseSourceUtils.getCaseTypeKey(caseDetail.caseSource))
                        .report();
            }
            aiDescView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppWidgetClickEvent.build()
                            .setWidgetUid("AI_interpret_float")
                            .setWidgetTitle("案例解说")
                            .putString("case_id", caseDetail.caseId + "")
                            .putString("case_type", CaseSourceUtils.getCaseTypeKey(caseDetail.caseSource))
                            .report();

                    // The click adds "&forceForbiddenAutoLoad=1" unless the router already
                    // contains that key. Example: "x?id=1" becomes
                    // "x?id=1&forceForbiddenAutoLoad=1".
                    String href = caseDetail.carouselVideoRouter;

                    if (ObjectUtil.isNotEmpty(href)) {
                        if (!href.contains("forceForbiddenAutoLoad")) {
                            href += "&forceForbiddenAutoLoad=1";
                        }
                    }
                    TRoute.go(href);
                }
            });
            watchMoreView = helper.getView(R.id.tv_watch_more_case);
            caseCardLayout = helper.getView(R.id.constraint_case_card);
            coverCardLayout = helper.getView(R.id.constraint_card_cover);
            watchMoreNameView = helper.getView(R.id.tv_watch_more_case_name);//封面中的店铺名称
            coverGroup = helper.getView(R.id.id_head_content);

            // The cover card is made exactly one screen wide.
            ViewGroup.LayoutParams templeP = coverCardLayout.getLayoutParams();
            templeP.width = ScreenUtils.getScreenWidth();
            coverCardLayout.setLayoutParams(templeP);

            // Gives coverGroup the card it controls, so later margin checks and the isCoverShowing
            // queries apply to this card.
            coverGroup.setCoverView(coverCardLayout);

            ImageView ivMoreCase = helper.getView(R.id.iv_more_case);
            ImageView ivIdentify = helper.getView(R.id.iv_identify);


            // Decides both how the author card is filled and where a tap on it leads.
            boolean isSheJiBenDesigner = CaseSourceUtils.isDesignerSource(caseDetail.caseSource);

            helper.setText(R.id.tv_watch_more_case_desc, caseDetail.caseNumDesc);
            helper.setGone(R.id.tv_watch_more_case_desc, !ObjectUtil.isEmpty2(caseDetail.caseNumDesc));
            if (isSheJiBenDesigner) {
                helper.setText(R.id.tv_watch_more_case_name, caseDetail.authorName);//更多设计师案例， XXX，设计师名字

                ImageLoader.with(helper.itemView.getContext())
                        .placeholder(R.drawable.icon_head_photo_default)
                        .applyDefaultOptions()
                        .load(caseDetail.authorAvatar)
                        .into(ivMoreCase);

                // Type -1 hides the badge. Otherwise the badge is looked up by identification type
                // and subCategory, and hidden when no match is found.
                if (caseDetail.identificationType == -1) {
                    ivIdentify.setVisibility(View.GONE);
                } else {
                    IdentifyBeanInterface identify = CommonIdentifyView.Companion.findBean(caseDetail.identificationType, caseDetail.subCategory);
                    if (identify == null) {
                        ivIdentify.setVisibility(View.GONE);
                    } else {
                        ivIdentify.setVisibility(View.VISIBLE);
                        ImageLoader.with(helper.itemView.getContext())
                                .load(identify.getLeftImageUrl())
                                .into(ivIdentify);
                    }
                }

            } else {
                // The company's short name is preferred, falling back to the full company name
                // when it is empty.
                helper.setText(R.id.tv_watch_more_case_name, TextUtils.isEmpty(caseDetail.shortName) ? caseDetail.companyName : caseDetail.shortName);//更多设计师案例， XXX，公司简称
                if (ivMoreCase != null) {
                    ImageLoader.with(helper.itemView.getContext())
                            .placeholder(R.drawable.icon_head_photo_default)
                            .applyDefaultOptions()
                            .load(caseDetail.companyAvatar)
                            .into(ivMoreCase);
                }
                if (ivIdentify != null) {
                    // The badge is kept only for authStatus 1, and it uses the auth drawable as
                    // its background.
                    if (caseDetail.authStatus == 1) {
                        ivIdentify.setBackgroundResource(R.drawable.icon_auth);
                    } else {
                        ivIdentify.setVisibility(View.GONE);
                    }
                }
            }

            // The designer flag is captured here, so the click target stays fixed for this bind.
            caseCardLayout.setOnClickListener(v -> onCaseCardClick(isSheJiBenDesigner, v));
        }
    }

    /**
     * 封面和banner区域滑动切换的监听
     */
    public interface OnBannerSelectedListener {
        /**
         * position is the zero-based page index, and itemIsVideo tells whether that page holds the
         * video entry.
         */
        void onBannerSelected(int position, boolean itemIsVideo);
    }

}
