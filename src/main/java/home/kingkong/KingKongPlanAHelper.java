/*
 * Builds and feeds a home page header of entrance shortcuts. It inflates a head view, requests an
 * entrance list and a mini banner from two gateway endpoints, and fills two trays, two horizontal
 * lists and the mini banner from the replies. bindController and bindView have to run before a
 * refresh, because the request callbacks write to the views and the controller that those two
 * calls set. Each refresh stores four entrance groups in fields, then renderEntrances chooses
 * between the image trays and the fallback lists. buildFeedEntrances waits once on the ad slot and
 * publishes a merged list of banner and image cells. Exposure goes through reportWidgetEvent:
 * reportedIndexes is shared by both trays, and pendingShowEvents holds the mini banner show event
 * until appShowEvent.
 */
package home.kingkong;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.ad.bean.AdPicture;
import com.lorvelia.housekeeper.ad.bean.TNewAdEntity;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.flowcard.bean.THomeFlowBean;
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum;
import com.lorvelia.housekeeper.base.receiver.TUserStatusReceiverHelper;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC1PostRequest;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.base.util.VisibleItemTracker;
import com.lorvelia.housekeeper.base.view.HorizontalScrollView;
import com.lorvelia.housekeeper.base.view.TrayView;
import com.lorvelia.housekeeper.index.bean.THomeElvesEntrancesBean;
import com.lorvelia.housekeeper.index.bean.THomeKingKongBean;
import com.lorvelia.housekeeper.index.home.BaseHomeCard;
import com.lorvelia.housekeeper.index.home.module.adapter.THomeEntranceAdapter2;
import com.lorvelia.housekeeper.index.home.planB.THomeRecommendFragment;
import com.lorvelia.housekeeper.index.home.viewmodel.AdSlot;
import com.lorvelia.housekeeper.index.home.viewmodel.THomeVMController;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import app.user.events.AppStateListener;
import app.util.toast.TsdkLogger;
import binding.HomeRefreshCallback;
import common.DensityUtil;
import common.PreferenceStore;
import imageload.ImageLoader;
import netcallback.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Home card helper whose state lives in mutable fields. Network callbacks, tray callbacks and
 * scroll listeners all read the latest values of these fields when they run, not values captured
 * when they were created.
 */
public class KingKongPlanAHelper extends BaseHomeCard {

    /**
     * Inflated in bindView with no parent. The controller's view data receives it, getHeadView
     * returns it, and every other view field is looked up inside it.
     */
    private View headView;

    /**
     * The four entrance groups from the latest successful entrances reply. The tray adapters and
     * the track listeners read these fields at bind time, so after a refresh they see the new
     * groups.
     */
    private THomeKingKongBean.EntrancesBean miniBanner;
    private THomeKingKongBean.EntrancesBean bigKingKongImg;
    private THomeKingKongBean.EntrancesBean smallKingKong;
    private THomeKingKongBean.EntrancesBean bigKingKongTxt;

    /**
     * topTrayView shows up to four big image entrances and topTrayView2 shows the small entrances.
     * Both get items only when big image entrances exist; otherwise both are set to zero items.
     */
    private TrayView topTrayView;
    private TrayView topTrayView2;
    private ConstraintLayout miniBannerLayout;
    private TextView miniTitleText;
    private TextView miniContentText;
    /**
     * Holds the two fallback recycler lists. It is visible only when there are no big image
     * entrances.
     */
    private ConstraintLayout trayLayout;
    private RecyclerView txtRecyclerView;
    private View noMiniBannerView;
    /**
     * Null until bindController runs. Each use checks it first, so the feed list and the head view
     * are published only after a controller is bound.
     */
    private THomeVMController controller;

    /**
     * Keys of tray positions already reported as shown. The big tray uses its own index, and the
     * small tray adds 4, so small item 1 is stored as "5". The big tray holds at most four items,
     * so its keys are 0 to 3 and never overlap with the small tray's keys.
     */
    private HashSet<String> reportedIndexes;
    /**
     * Null until the first mini banner bind. After that it holds exactly one event, at index 0.
     */
    private List<AppEvent> pendingShowEvents;

    private RecyclerView imgRecyclerView;
    /**
     * Reports small entrances as they scroll into view in imgRecyclerView. It is cleared on each
     * fallback render so the new items are reported again.
     */
    private VisibleItemTracker exposureTracker;
    /**
     * indicatorTravel is the indicator's full travel in pixels (15dp). scrollRange is how far the
     * small list can scroll past its first five items. scrollProgress sums the horizontal scroll
     * since the last render.
     */
    private int indicatorTravel;
    private int scrollRange;
    private float scrollProgress;
    private View indicatorView;
    private View indicatorGroup;
    private THomeEntranceAdapter2 entranceAdapter;
    /**
     * Registered at most once, and only while logged out. On sign-in it uses signInParams, which
     * each refresh overwrites with its newest params.
     */
    private AppStateListener signInListener;
    private HashMap<String, Object> signInParams;

    public KingKongPlanAHelper(TBaseUiFragment fragment) {
        super(fragment);
    }

    /**
     * Reports one entrance as a widget event, with the given index as a string. A null entrance
     * reports nothing. Callers pass "appWidgetShow" or "appWidgetClick"; small tray entries arrive
     * already offset by 4.
     */
    private void reportWidgetEvent(THomeKingKongBean.EntrancesBean.Entrances entrance, int index, String eventName) {
        if (entrance != null) {
            AppWidgetEvent.build()
                    .setEventName(eventName)
                    .setPageUid(THomeRecommendFragment.class)
                    .setWidgetTitle(entrance.getTitle())
                    .setWidgetIndex(String.valueOf(index))
                    .setWidgetUid("homepage_kimkong_btn")
                    .setWidgethref(entrance.getTargetUrl())
                    .putString("ad_type", entrance.getReportType())
                    .putString("ad_id", "" + entrance.getId())
                    .putString("ad_src", entrance.getImgUrl())
                    .putString("user_tag", "" + entrance.getUserGroup())
                    .report();
        }
    }


    /**
     * Registers an observer that removes itself after one change of the ad system LiveData. When
     * it fires, the list starts with one banner bean if the ad slot has ads, followed by one
     * single-image bean per entrance of the first feed group. observeForever delivers a value the
     * LiveData already holds right away, so the list can be built during this call. With no
     * controller, nothing happens.
     */
    private void buildFeedEntrances(List<THomeKingKongBean.EntrancesBean> feedEntrances) {
        TsdkLogger.infoTagged("King kong", "22222");


        if (controller != null) {
            controller.getAdSystemViewModel().observeForever(new Observer<AdSlot<List<TNewAdEntity>>>() {
                @Override
                public void onChanged(AdSlot<List<TNewAdEntity>> listAdSlot) {
                    TsdkLogger.infoTagged("King kong", "33333");
                    // Same key that getAdKey returns.
                    TNewAdEntity tNewAdEntity = listAdSlot.getEntity("591b7f7376055b6f");

                    List<THomeFlowBean> list = new ArrayList<>();
                    if (tNewAdEntity != null) {
                        List<AdEntity> adEntities = tNewAdEntity.getAdEntities();
                        // Only the first picture of each ad becomes a cover image, and ads without
                        // pictures add no URL. Example: with three ads where the second has no
                        // pictures, pics gets two URLs while the banner keeps all three ads.
                        if (adEntities != null && adEntities.size() > 0) {
                            THomeFlowBean recommendFlowBean = new THomeFlowBean();
                            recommendFlowBean.setStyle(UiTypeEnum.RECOMMEND_BANNER.style);

                            List<String> pics = new ArrayList<>();

                            for (int i = 0; i < adEntities.size(); i++) {
                                AdEntity adEntity = adEntities.get(i);
                                List<AdPicture> picture = adEntity.getPics();
                                if (picture != null && picture.size() > 0) {
                                    pics.add(picture.get(0).getPicUrl());
                                }
                            }

                            // The banner cell reports under a single container widget uid, while
                            // each image cell below carries its own report pairs.
                            recommendFlowBean.getReport().add(new FlowItem.ReportBean("widget_uid", "homepage_top_banner_container"));
                            recommendFlowBean.getCover().setImgs(pics);
                            recommendFlowBean.setBanner(adEntities);
                            list.add(recommendFlowBean);
                        }
                    }


                    // A null or empty feed list, for example from the error path, skips this
                    // block, so only the banner, if any, is published. Only the first feed group
                    // is used, and it is skipped when it has no entrances.
                    if (feedEntrances != null && feedEntrances.size() > 0 && feedEntrances.get(0).getEntrances().size() > 0) {
                        THomeKingKongBean.EntrancesBean entrancesBean = feedEntrances.get(0);
                        List<THomeKingKongBean.EntrancesBean.Entrances> entrances = entrancesBean.getEntrances();
                        for (int i = 0; i < entrances.size(); i++) {
                            THomeKingKongBean.EntrancesBean.Entrances entrance = entrances.get(i);

                            THomeFlowBean recommendFlowBean = new THomeFlowBean();
                            FlowItem.CoverBean cover = new FlowItem.CoverBean();
                            // The cover copies the entrance's size and image, and the content
                            // router holds the target URL opened for that cell.
                            cover.height = entrance.getHeight();
                            cover.width = entrance.getWidth();
                            cover.imgUrl = entrance.getImgUrl();
                            recommendFlowBean.setCover(cover);
                            recommendFlowBean.getContent().router = entrance.getTargetUrl();

                            List<FlowItem.ReportBean> report = recommendFlowBean.getReport();
                            // These pairs use the same keys as reportWidgetEvent, but under a
                            // different widget uid, for cells shown in the feed.
                            report.add(new FlowItem.ReportBean("widget_uid", "homepage_toufu_cell"));
                            report.add(new FlowItem.ReportBean("ad_type", entrance.getReportType()));
                            report.add(new FlowItem.ReportBean("ad_id", String.valueOf(entrance.getId())));
                            report.add(new FlowItem.ReportBean("widget_href", entrance.getTargetUrl()));
                            report.add(new FlowItem.ReportBean("user_tag", "" + entrance.getUserGroup()));
                            recommendFlowBean.setStyle(UiTypeEnum.RECOMMEND_SINGLE_IMAGE.style);
                            list.add(recommendFlowBean);

                        }
                    }


                    // An empty result is published as null rather than as an empty list.
                    if (list.size() > 0) {
                        TsdkLogger.infoTagged("King kong", "44444");
                        controller.getKingKongLiveData().setValue(list);
                    } else {
                        controller.getKingKongLiveData().setValue(null);
                    }

                    // Removing the observer makes it one-shot. Each refresh calls
                    // buildFeedEntrances again and registers a fresh observer.
                    controller.getAdSystemViewModel().removeObserver(this);

                    // If tray positions were already reported before this reply arrived, the set
                    // is cleared and tracking restarts so they are reported again. On the first
                    // load the set is empty, and appShowEvent starts the tracking instead.
                    if (reportedIndexes != null) {
                        if (reportedIndexes.size() > 0) {
                            reportedIndexes.clear();
                            startTrayAutoScroll();
                        }
                    }

                }
            });
        }

    }

    /**
     * Posts the same params to the mini banner endpoint. A success binds the reply through
     * bindElvesEntrance, and an error hides the banner and shows the placeholder view instead.
     */
    private void requestElvesEntrances(HashMap<String, Object> params) {
        TCommonJavaC1PostRequest tJavaC1PostRequest = new TCommonJavaC1PostRequest(params, "gw/opts/index/elvesEntrances", new TypeToken<THomeElvesEntrancesBean>() {
        }.getType());
        NetManager.getContextGroupManager(getContext()).request(tJavaC1PostRequest, new ResponseCallback<THomeElvesEntrancesBean>() {
            @Override
            public void onSuccess(THomeElvesEntrancesBean elvesEntrances) {
                TsdkLogger.infoTagged("THomeKingKongPlanAHelp", "onSuccess() bank>>  with: elvesEntrances = [" + elvesEntrances + "]");
                bindElvesEntrance(elvesEntrances);
            }

            @Override
            public void onError(ApiError error) {
                TsdkLogger.infoTagged("THomeKingKongPlanAHelp", "onError() bank>>  with: error = [" + error + "]");
                miniBannerLayout.setVisibility(View.GONE);
                noMiniBannerView.setVisibility(View.VISIBLE);

            }
        }).start();
    }

    /**
     * Runs one refresh. It fetches the entrance groups, sets up a sign-in retry for the mini
     * banner and fetches the mini banner, and both requests are started before either reply
     * arrives.
     */
    private void requestEntrances() {

        String wholeCode = "7!710!71001!19";
        int strategyId = 0;

        // With fragment arguments, wholeCode comes from them, and a strategyId of 0 or a missing
        // one becomes 138002. Without arguments, the default code is kept and strategyId stays 0.
        // Example: arguments that hold only wholeCode give strategyId 138002.
        if (mFragment != null && mFragment.getArguments() != null) {
            wholeCode = mFragment.getArguments().getString("wholeCode");
            strategyId = mFragment.getArguments().getInt("strategyId", 0);
            if (strategyId == 0) {
                strategyId = 138002;
            }
        }

        final HashMap<String, Object> params = new HashMap<>();
        params.put("wholeCode", wholeCode);
        params.put("strategyId", strategyId);
        TCommonJavaC1PostRequest tJavaC1PostRequest = new TCommonJavaC1PostRequest(params, "gw/opts/index/entrances", new TypeToken<THomeKingKongBean>() {
        }.getType());
        NetManager.getContextGroupManager(getContext()).request(tJavaC1PostRequest, new ResponseCallback<THomeKingKongBean>() {
            @Override
            public void onSuccess(THomeKingKongBean recommend) {
                TsdkLogger.infoTagged("THomeKingKongPlanAHelp", "onSuccess() bank>>  with: recommend = [" + recommend + "]");
                // A null reply changes nothing, so the previous groups and views remain. initData
                // runs first because the four getters below read the groups it prepares.
                if (recommend != null) {
                    recommend.initData();
                    bigKingKongImg = recommend.getBigKingKongImg();
                    bigKingKongTxt = recommend.getBigKingKongTxt();
                    smallKingKong = recommend.getSmallKingKong();
                    miniBanner = recommend.getMiniBanner();


                    // The feed is built before the views are rendered. Both use the fields that
                    // were just assigned.
                    if (controller != null) {
                        TsdkLogger.infoTagged("King kong", "11111");
                        buildFeedEntrances(recommend.getFeedEntrances());
                    }

                    renderEntrances();
                }
            }

            @Override
            public void onError(ApiError error) {
                TsdkLogger.infoTagged("THomeKingKongPlanAHelp", "onError() bank>>  with: error = [" + error + "]");
                // On error the feed is still built, without entrances, so a ready ad banner is
                // still published. The trays keep their previous content because renderEntrances
                // does not run.
                buildFeedEntrances(null);

            }
        }).start();

        // When logged out, a listener re-requests the mini banner on sign-in. The request below
        // runs immediately in either case. Only one listener is added, and it uses the latest
        // params.
        signInParams = params;
        if (!TUserManager.getInstance().isLogined() && signInListener == null) {
            signInListener = new AppStateListener() {
                @Override
                public void onSignIn() {
                    super.onSignIn();
                    requestElvesEntrances(signInParams);
                }
            };
            TUserStatusReceiverHelper.getInstance().addOnUserStatusListener2(signInListener);
        }
        requestElvesEntrances(params);
    }

    /**
     * Calls postViewTrack on each tray that exists, with different arguments for the two trays.
     * The trays are null before bindView and are then skipped. The listeners set in bindView do
     * the actual reporting.
     */
    private void startTrayAutoScroll() {
        if (topTrayView != null) {
            topTrayView.postViewTrack(1L);
        }

        if (topTrayView2 != null) {
            topTrayView2.postViewTrack(200L);
        }
    }

    /**
     * Chooses one of two layouts. If big image entrances exist, the trays are filled and the
     * fallback lists are hidden. Otherwise both trays are emptied and the text and image lists are
     * shown. The view fields it touches come from bindView.
     */
    private void renderEntrances() {

        // The top tray is capped at four items. Example: six big image entrances show only the
        // first four, which keeps small tray keys, starting at 4, separate from big tray keys.
        if (ObjectUtil.isNotEmpty(bigKingKongImg) && ObjectUtil.isNotEmpty(bigKingKongImg.getEntrances())) {
            //显示 金刚位
            topTrayView.setItems(Math.min(bigKingKongImg.getEntrances().size(), 4), imageTrayCallback);

            if (ObjectUtil.isNotEmpty(smallKingKong) && ObjectUtil.isNotEmpty(smallKingKong.getEntrances())) {
                topTrayView2.setItems(smallKingKong.getEntrances().size(), smallTrayCallback);
            } else {
                // Zero items with a null adapter clears any content left from an earlier reply.
                topTrayView2.setItems(0, null);
            }
            trayLayout.setVisibility(View.GONE);
        } else {
            topTrayView.setItems(0, null);
            topTrayView2.setItems(0, null);
            trayLayout.setVisibility(View.VISIBLE);

            if (ObjectUtil.isNotEmpty(bigKingKongTxt) && ObjectUtil.isNotEmpty(bigKingKongTxt.getEntrances())) {
                // Text entrances are all reported as shown when the adapter is set, by their list
                // index. Their visibility is not tracked.
                txtRecyclerView.setAdapter(new THomeEntranceAdapter2(bigKingKongTxt.getEntrances(), getContext()));

                for (int i = 0; i < bigKingKongTxt.getEntrances().size(); i++) {
                    reportWidgetEvent(bigKingKongTxt.getEntrances().get(i), i, "appWidgetShow");
                }
            }

            if (ObjectUtil.isNotEmpty(smallKingKong) && ObjectUtil.isNotEmpty(smallKingKong.getEntrances())) {

                // Visible items and scroll progress are reset before the new adapter is set, so
                // exposure starts fresh and the indicator offset starts from zero.
                exposureTracker.clearVisibleItems();
                scrollProgress = 0;
                entranceAdapter = new THomeEntranceAdapter2(smallKingKong.getEntrances(), getContext());
                imgRecyclerView.setAdapter(entranceAdapter);
                int itemWidth = entranceAdapter.getItemWidth();
                int itemCount = smallKingKong.getEntrances().size();
                // The indicator is hidden for five or fewer items, because that many fit without
                // scrolling past the first five.
                if (smallKingKong.getEntrances().size() < 6) {
                    indicatorGroup.setVisibility(View.GONE);
                } else {
                    indicatorGroup.setVisibility(View.VISIBLE);
                }
                // scroll distance of the items beyond the first five
                scrollRange = itemWidth * Math.max(itemCount - 5, 0);
            }
        }
    }

    /**
     * Shows the mini banner when the reply holds an entrance, sets its two texts and click
     * handler, and queues or reports its show event. An empty reply hides the banner and shows the
     * placeholder view.
     */
    private void bindElvesEntrance(THomeElvesEntrancesBean elvesEntrances) {


        if (ObjectUtil.isNotEmpty(elvesEntrances) && ObjectUtil.isNotEmpty(elvesEntrances.getEntrances())) {

            THomeKingKongBean.EntrancesBean.Entrances entrance = elvesEntrances.getEntrances();
            miniBannerLayout.setVisibility(View.VISIBLE);
            noMiniBannerView.setVisibility(View.GONE);
            miniTitleText.setText(entrance.getTitle());
            miniContentText.setText(entrance.getContent());


            // 装修迷你banner 打点
            miniBannerLayout.setOnClickListener(new OnDebounceClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // The click is reported before routing, with the entrance content as the
                    // widget title.
                    AppWidgetClickEvent
                            .build()
                            .setPageUid(THomeRecommendFragment.class)
                            .setWidgetUid("homepage_decoration_btn")
                            .setWidgethref(entrance.getTargetUrl())
                            .putString("ad_type", entrance.getReportType())
                            .putString("ad_id", "" + entrance.getId())
                            .putString("user_tag", "" + entrance.getUserGroup())
                            .putString("widget_title", entrance.getContent())
                            .report();

                    TRoute.go(entrance.getTargetUrl());
                }
            });

            if (headView != null) {
                ImageView miniIcon = headView.findViewById(R.id.img_mini_icon);
                int width = entrance.getWidth();
                int height = entrance.getHeight();
                int dpToPxWidth = DensityUtil.dpToPx(55);
                int dpToPxHeight = DensityUtil.dpToPx(58);
            }

            // The first bind queues the show event for appShowEvent. Later binds replace the
            // queued event with one for the current entrance and report it at once.
            AppEvent showEvent = AppWidgetShowEvent.build()
                                .setPageUid(THomeRecommendFragment.class)
                                .setWidgetUid("homepage_decoration_btn")
                                .setWidgethref(entrance.getTargetUrl())
                                .putString("ad_type", entrance.getReportType())
                                .putString("user_tag", "" + entrance.getUserGroup())
                                .putString("ad_id", "" + entrance.getId());
            // The first bind only queues the event, and appShowEvent reports it later. Later binds
            // report at once because the page has already been shown.
            if (pendingShowEvents == null) {
                pendingShowEvents = new ArrayList<>();
                pendingShowEvents.add(showEvent);
            } else {
                pendingShowEvents.set(0, showEvent);
                showEvent.report();
            }


        } else {
            // Same fallback as a failed banner request.
            miniBannerLayout.setVisibility(View.GONE);
            noMiniBannerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds big image tray items as bare ImageViews added to the container. Positions past the
     * current group size are skipped, so a shorter group after a refresh never indexes out of
     * range.
     */
    private final TrayView.ItemAdapter imageTrayCallback = new TrayView.ItemAdapter() {
        @Override
        public View createItemView(Context context, ViewGroup container) {
            ImageView imageView = new ImageView(context);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void bindItemView(Context context, View itemView, int position) {
            if (bigKingKongImg == null) {
                return;
            }

            if (position >= bigKingKongImg.getEntrances().size()) {
                return;
            }
            THomeKingKongBean.EntrancesBean.Entrances entrance = bigKingKongImg.getEntrances().get(position);

            if (entrance != null) {
                ImageLoader.with(itemView).load(entrance.getImgUrl()).into(itemView);
                itemView.setOnClickListener(new OnDebounceClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // A click reports at the tray position, which is the same key the big
                        // tray's track listener uses.
                        reportWidgetEvent(entrance, position, "appWidgetClick");
                        TRoute.go(entrance.getTargetUrl());
                    }
                });
            }


        }
    };

    /**
     * Inflates the big image item layout into the container and binds its cover and title from
     * bigKingKongTxt. It applies the same null and range checks as the image tray.
     */
    private final TrayView.ItemAdapter bigTxtTrayCallback = new TrayView.ItemAdapter() {
        @Override
        public View createItemView(Context context, ViewGroup container) {
            return View.inflate(context, R.layout.home_item_big_img_king_kong, container);
        }

        @Override
        public void bindItemView(Context context, View itemView, int position) {
            if (bigKingKongTxt == null) {
                return;
            }
            if (position >= bigKingKongTxt.getEntrances().size()) {
                return;
            }
            THomeKingKongBean.EntrancesBean.Entrances entrance = bigKingKongTxt.getEntrances().get(position);

            if (entrance != null) {
                ImageView img_cover = itemView.findViewById(R.id.img_cover);
                TextView txt_title = itemView.findViewById(com.lorvelia.api.R.id.txt_title);
                ImageLoader.with(img_cover).load(entrance.getImgUrl()).into(img_cover);
                txt_title.setText(entrance.getTitle());
                itemView.setOnClickListener(new OnDebounceClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        reportWidgetEvent(entrance, position, "appWidgetClick");
                        TRoute.go(entrance.getTargetUrl());
                    }
                });
            }


        }
    };

    /**
     * Builds small tray items from the small item layout. Null groups and positions past the group
     * size are skipped.
     */
    private final TrayView.ItemAdapter smallTrayCallback = new TrayView.ItemAdapter() {
        @Override
        public View createItemView(Context context, ViewGroup container) {
            return View.inflate(context, R.layout.home_item_small_king_kong, container);
        }

        @Override
        public void bindItemView(Context context, View itemView, int position) {
            if (smallKingKong == null) {
                return;
            }
            if (position >= smallKingKong.getEntrances().size()) {
                return;
            }
            THomeKingKongBean.EntrancesBean.Entrances entrance = smallKingKong.getEntrances().get(position);

            if (entrance != null) {
                ImageView img_cover = itemView.findViewById(R.id.img_cover);
                TextView txt_title = itemView.findViewById(com.lorvelia.api.R.id.txt_title);

                ImageLoader.with(img_cover).load(entrance.getImgUrl()).into(img_cover);


                txt_title.setText(entrance.getTitle());
                itemView.setOnClickListener(new OnDebounceClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // Offset by 4 to match the small tray keys used in bindView's track
                        // listener.
                        reportWidgetEvent(entrance, position + 4, "appWidgetClick");
                        TRoute.go(entrance.getTargetUrl());
                    }
                });
            }


        }
    };

    /**
     * Only stores the controller. It must come before bindView for the head view to be published,
     * and before a refresh for the feed list to be built.
     */
    @Override
    public void bindController(THomeVMController controller, @NonNull LifecycleOwner owner) {
        this.controller = controller;
    }

    @Override
    public void bindViewModel(LiveData liveData, @NonNull LifecycleOwner owner) {
    }

    /**
     * Each call returns a new callback. Every onRefresh reruns the whole request chain, including
     * both network calls.
     */
    @Override
    public HomeRefreshCallback getHomeRefreshCallback() {
        return new HomeRefreshCallback() {
            @Override
            public void onRefresh() {
                TsdkLogger.infoTagged("THomeKingKongPlanAHelpe", "homeRefresh() bank>> ");
                requestEntrances();
            }
        };
    }

    /**
     * Inflates the head view, looks up every view field, creates the shared report set and
     * registers the exposure listeners. It then hands the head view to the controller. All refresh
     * and render methods depend on the fields set here.
     */
    @Override
    public void bindView(View itemView, int fragmentHashCode) {
        super.bindView(itemView, fragmentHashCode);

        headView = LayoutInflater.from(getContext()).inflate(R.layout.home_item_recommend_head2, null);
        topTrayView = headView.findViewById(R.id.top_tray_view);
        topTrayView2 = headView.findViewById(R.id.top_tray_view2);
        miniBannerLayout = headView.findViewById(R.id.cons_mini_banner);
        miniContentText = headView.findViewById(R.id.txt_mini_content);
        miniTitleText = headView.findViewById(R.id.txt_mini_title);
        trayLayout = headView.findViewById(R.id.ll_tray);
        noMiniBannerView = headView.findViewById(R.id.view_no_mini_banner);

        reportedIndexes = new HashSet<>();
        // Reports each visible big tray position once until the set is cleared. The key is added
        // before the event is sent.
        topTrayView.setOnViewTrack(new TrayView.ViewTrackListener() {
            @Override
            public void onItemTrack(View view, int index, boolean visible, int state) {
                if (bigKingKongImg == null) {
                    return;
                }

                // 不可见 || 这个可见位置上报过
                if (!visible || reportedIndexes.contains(String.valueOf(index))) {
                    return;
                }

                // The tray can track more positions than the current group has, so positions past
                // its end are ignored.
                if (index >= bigKingKongImg.getEntrances().size()) {
                    return;
                }

                reportedIndexes.add(String.valueOf(index));
                reportWidgetEvent(bigKingKongImg.getEntrances().get(index), index, "appWidgetShow");
            }
        });
        // Same as the big tray listener, but keys and reported indexes are offset by 4.
        topTrayView2.setOnViewTrack(new TrayView.ViewTrackListener() {
            @Override
            public void onItemTrack(View view, int index, boolean visible, int state) {
                if (smallKingKong == null) {
                    return;
                }

                // 不可见 || 这个可见位置上报过
                if (!visible || reportedIndexes.contains(String.valueOf(index + 4))) {
                    return;
                }

                if (index >= smallKingKong.getEntrances().size()) {
                    return;
                }

                reportedIndexes.add(String.valueOf(index + 4));
                reportWidgetEvent(smallKingKong.getEntrances().get(index), index + 4, "appWidgetShow");
            }
        });

        if (controller != null) {
            controller.getViewData().setValue(headView);
        }

        // Both lists scroll horizontally. Their adapters are set later by renderEntrances.
        txtRecyclerView = headView.findViewById(R.id.recycler_view);
        imgRecyclerView = headView.findViewById(R.id.recycler_view2);
        txtRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        imgRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));


        // The indicator moves at most 15dp across a full scroll of scrollRange.
        indicatorTravel = DensityUtil.dpToPx(15);
        indicatorView = headView.findViewById(R.id.view_home_kingkong_indicator);
        indicatorGroup = headView.findViewById(R.id.group_kingkong_indicator);
        // Added once here. renderEntrances resets scrollProgress, which this listener accumulates.
        imgRecyclerView.addOnScrollListener(scrollListener);
        // 创建可见项追踪器并设置 RecyclerView 和监听器
        exposureTracker = new VisibleItemTracker();
        exposureTracker.trackVisibleItems(imgRecyclerView, new VisibleItemTracker.OnItemVisibleListener() {
            @Override
            public void onItemVisible(View view, int index) {
                // Here the small entrances are reported at their raw index, without the +4 offset
                // the tray uses. Nothing is reported while smallKingKong is null.
                if (smallKingKong != null && smallKingKong.getEntrances() != null && index < smallKingKong.getEntrances().size()) {
                    reportWidgetEvent(smallKingKong.getEntrances().get(index), index, "appWidgetShow");
                }
            }
        });
    }

    /**
     * Moves the indicator in proportion to the scroll. scrollProgress is a float, so the division
     * is not truncated. Example: scrollRange 600, scrollProgress 300 and indicatorTravel 45 px
     * give an offset of 22.5 px.
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            scrollProgress += dx;
            if (indicatorView != null) {
                indicatorView.setTranslationX(scrollProgress / scrollRange * 1F * indicatorTravel);
            }
        }
    };

    /**
     * Same key that buildFeedEntrances reads from the ad slot.
     */
    @Override
    public String getAdKey() {
        return "591b7f7376055b6f";
    }

    /**
     * Reports every queued show event, of which there is at most one, and then restarts tray
     * tracking. The queue is not cleared, so each call reports the mini banner again.
     */
    @Override
    public void appShowEvent() {

        super.appShowEvent();

        if (pendingShowEvents != null && pendingShowEvents.size() > 0) {
            for (int i = 0; i < pendingShowEvents.size(); i++) {
                AppEvent appEvent = pendingShowEvents.get(i);
                if (appEvent != null) {
                    TsdkLogger.infoTagged("THomeKingKongPlanAHelpe", "appShowEvent() bank>> " + appEvent);
                    appEvent.report();
                }
            }
        }
        startTrayAutoScroll();
    }

    /**
     * Null before bindView.
     */
    public View getHeadView() {
        return headView;
    }


    /**
     * Plays at most once per stored flag: "guideKK2" in the "video" store, which defaults to true.
     * The flag is cleared before the animation, so a second call returns early.
     */
    public void playTrayGuide() {
        if (!PreferenceStore.getStore("video").getBoolean("guideKK2", true)) {
            return;
        }
        if (topTrayView2 != null && topTrayView2.getChildCount() > 0) {
            int overflow = topTrayView2.getScrollOverflow();
            // A negative overflow returns without clearing the flag, so a later call can still
            // play the guide.
            if (overflow < 0) {
                return;
            }
            PreferenceStore.getStore("video").putBoolean("guideKK2", false);
            animateScrollX(topTrayView2.getScrollContentLayout(), 1000, overflow);
            // The first animation takes 1000 ms and the return starts after 1100 ms, leaving a 100
            // ms pause at the far end before scrolling back from overflow to 0.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    animateScrollX(topTrayView2.getScrollContentLayout(), 1000, overflow, 0);
                }
            }, 1100);
        }
    }

    /**
     * A one-time guide for the small entrance list, gated by the "guideKK3" flag. It runs only
     * with more than five items, the same condition that makes scrollRange positive.
     */
    public void playIndicatorGuide() {

        if (!PreferenceStore.getStore("video").getBoolean("guideKK3", true)) {
            return;
        }
        if (entranceAdapter != null && entranceAdapter.getData().size() > 5) {
            PreferenceStore.getStore("video").putBoolean("guideKK3", false);
            // This scroll and its reverse pass through scrollListener, so the indicator travels
            // out and back with the list.
            imgRecyclerView.smoothScrollBy(scrollRange, 0, new AccelerateDecelerateInterpolator());
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    imgRecyclerView.smoothScrollBy(-scrollRange, 0, new AccelerateDecelerateInterpolator());
                }
            }, 1100);
        }
    }

    /**
     * Sets the view's scrollX to each animated value with accelerate-decelerate timing. A null
     * view or a negative duration does nothing.
     */
    private void animateScrollX(final HorizontalScrollView scrollView, long duration, int... values) {
        if (scrollView == null || duration < 0) {
            return;
        }
        ValueAnimator valueAnimator = ValueAnimator.ofInt(values);
        valueAnimator.setDuration(duration);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int x = (int) animation.getAnimatedValue();
                scrollView.setScrollX(x);
            }
        });
        valueAnimator.start();
    }
}
