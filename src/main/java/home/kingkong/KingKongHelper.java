/*
 * Runs the home page's top area: a horizontal list of entrance buttons, a left-side entrance view,
 * a value banner or a guarantee and guiding banner, feed tiles and an ad banner. bindView wires
 * the views, subscribes to ad data and applies any cached entrance bean. The refresh callback then
 * requests ad data and fetches entrances from the network; the results come back through the ad
 * observer and the request callback and end in sendBannerData or applyKingKongBean, which push
 * them into the controller's LiveData and update the views. observeAdData and applyKingKongBean
 * both read controller, so bindController is expected to run before bindView. Exposure and click
 * events carry widget uid, title and tag fields, and the guarantee banner's exposure is sent once
 * per group name until new data is applied.
 */
package home.kingkong;

import android.app.Activity;
import android.graphics.Outline;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.toast.TsdkLogger;
import binding.HomeRefreshCallback;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.ad.bean.AdPicture;
import com.lorvelia.housekeeper.ad.bean.TNewAdEntity;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.active.ActiveConfigureManager;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.flowcard.bean.THomeFlowBean;
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC1PostRequest;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.housekeeper.index.bean.THomeKingKongBean;
import com.lorvelia.housekeeper.index.home.BaseHomeCard;
import com.lorvelia.housekeeper.index.home.HomeConfigCache;
import com.lorvelia.housekeeper.index.home.HomeTracker;
import com.lorvelia.housekeeper.index.home.module.adapter.THomeEntranceAdapter;
import com.lorvelia.housekeeper.index.home.planB.UnreadMessageManager;
import com.lorvelia.housekeeper.index.home.viewmodel.AdSlot;
import com.lorvelia.housekeeper.index.home.viewmodel.THomeVMController;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import common.DensityUtil;
import home.HomeTopHolder;
import imageload.ImageLoader;
import netcallback.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * A home card that owns the top entrance widgets and forwards entrance, feed and banner data to
 * the shared THomeVMController.
 */
public class KingKongHelper extends BaseHomeCard {
    /**
     * Returns the HomeTopHolder that applyKingKongBean consults through showHead; it is created
     * once per helper and given its views at the end of bindView.
     */
    public HomeTopHolder getVisibilityTracker() {
        return visibilityTracker;
    }

    /**
     * Holds the last non-null top view; a later bean with no top view leaves it unchanged, so the
     * list keeps showing the earlier entrances.
     */
    private THomeKingKongBean.EntrancesBean topEntrance;
    /**
     * Reassigned on every applied bean, including to null.
     */
    private THomeKingKongBean.EntrancesBean miniBanner;

    /**
     * Shows the first guarantee entrance; its click reports index "0".
     */
    private ImageView bannerTopImage;
    /**
     * Shows the guiding group's background image, sized from its background height.
     */
    private ImageView bannerBottomImage;

    private THomeVMController controller;

    private THomeEntranceAdapter adapter;

    private RecyclerView kingKongList;

    /**
     * Final, so callers of getVisibilityTracker and applyKingKongBean always see the same holder.
     */
    private final HomeTopHolder visibilityTracker = new HomeTopHolder();

    /**
     * Events queued here are reported and then dropped on the next onResume, so each one goes out
     * at most once; null entries are skipped.
     */
    private List<AppEvent> pendingReports = new ArrayList<>();

    private boolean dataLoaded = false;

    /**
     * 左侧入口视图
     */
    private KingKongViewHolder kingKongView;


    //首页广告曝光事件
    private HashSet<String> shownBannerKeys;
    /**
     * Like shownBannerKeys above, this is recreated in each bindView and cleared whenever a bean
     * is applied, so the guarantee banner's exposure is reported again after new data.
     */
    private ArrayList<AppEvent> pendingEvents;
    /**
     * Container for the guarantee and guiding images; it is hidden whenever a value banner is
     * present.
     */
    private View newBanner;
    private Observer<AdSlot<List<TNewAdEntity>>> adObserver;
    /**
     * ConstraintLayout that hosts the value banner image, whose dimension ratio is rewritten per
     * entrance.
     */
    private ConstraintLayout newBannerLayout;
    /**
     * Shown unless both newBanner and bannerBottomImage end up GONE in the non-value branch.
     */
    private ImageView newBannerBg;
    /**
     * The four content images show the first four entrances of the guiding group; a slot with no
     * entrance is set INVISIBLE, so it still takes up its space.
     */
    private ImageView contentImage1;
    private ImageView contentImage2;
    private ImageView contentImage3;
    private ImageView contentImage4;
    /**
     * Title of the guarantee entrance; reportBannerClick sends it as the widget title and the
     * clicked item's title as the subtitle.
     */
    private String bannerTitle;
    /**
     * Group name of the guiding bean; it is set only when a guiding list exists, so otherwise it
     * keeps its previous value.
     */
    private String widgetTag;


    public KingKongHelper(TBaseUiFragment tBaseFragment) {
        super(tBaseFragment);
    }

    /**
     * Divides by three in float math before converting dp to pixels, and the cast truncates the
     * result. For example, 100 becomes 33.33 and then 33 dp, and 301 becomes 100 dp.
     */
    private int toScaledPx(int dp) {
        return DensityUtil.dpToPx((int) (dp / 3f));
    }

    /**
     * The parameter shadows the field: this.bannerTitle (the guarantee title) goes into the title,
     * and the parameter (the clicked item's title) goes into the subtitle. The index is "0" for
     * the top image and "1" to "4" for the content images.
     */
    private void reportBannerClick(String bannerTitle, String index) {
        Log.d("THomeKingKong9_25Helper", "clickNewBannerReport() bbc>> with: clickTitle = [" + bannerTitle + "], widget_tag = [" + widgetTag + "] , index = [" + index + "]");
        AppWidgetClickEvent.build()
                .setWidgetUid("about_to8to_btn")
                .setWidgetTitle(this.bannerTitle)
                .setWidgetSubTitle(bannerTitle)
                .setWidgetIndex(index)
                .putString("widget_tag", widgetTag)
                .report();
    }

    /**
     * Builds the left entrance view only when a fragment is attached, and hands it the controller
     * and its ad view model, so controller must already be bound. applyKingKongBean later fills it
     * with left-view entrances.
     */
    private void initKingKongView(View view) {
        if (mFragment != null) {
            kingKongView = new KingKongViewHolder(mFragment);
            kingKongView.bindView(view, R.id.layout_home_kingkong);
            kingKongView.bindController(controller, mFragment);
            kingKongView.bindViewModel(controller.getAdSystemViewModel(), mFragment);
        }

    }

    /**
     * 绑定新横幅广告相关视图控件
     *
     * @param view 根布局视图（用于findViewById查找子view）
     */
    private void bindNewBannerViews(View view) {
        // A null root leaves every banner view unset.
        if (view == null) return;


        this.newBanner = view.findViewById(R.id.home_head_new_banner);
        this.newBannerLayout = view.findViewById(R.id.home_head_new_banner_2);
        this.newBannerBg = view.findViewById(R.id.home_head_new_banner_bg);

        this.bannerTopImage = view.findViewById(R.id.home_head_new_banner_top_image);
        this.bannerBottomImage = view.findViewById(R.id.home_head_new_banner_bottom_image);
        this.contentImage1 = view.findViewById(R.id.home_head_new_banner_content_image1);
        this.contentImage2 = view.findViewById(R.id.home_head_new_banner_content_image2);
        this.contentImage3 = view.findViewById(R.id.home_head_new_banner_content_image3);
        this.contentImage4 = view.findViewById(R.id.home_head_new_banner_content_image4);
    }

    /**
     * 监听广告数据变化
     * 当广告数据更新时，发送横幅数据
     */
    private void observeAdData() {
        if (controller == null) {
            return;
        }
        // This is the same literal that getAdKey returns, so the slot that requestAdData asks for
        // is the one read here.
        String adKey = "591b7f7376055b6f";
        // observeForever is not tied to a lifecycle, so this observer lives as long as the view
        // model; calling bindView again replaces the earlier observer rather than adding another.
        if (adObserver != null) {
            controller.getAdSystemViewModel().removeObserver(adObserver);
        }
        adObserver = new Observer<AdSlot<List<TNewAdEntity>>>() {
            @Override
            public void onChanged(AdSlot<List<TNewAdEntity>> adEntityAdSlot) {
                // Each emission reads only this key. A missing entity still reaches
                // sendBannerData, which then posts a null banner.
                TNewAdEntity entity = adEntityAdSlot.getEntity(adKey);
                sendBannerData(entity);

            }
        };
        controller.getAdSystemViewModel().observeForever(adObserver);
    }

    /**
     * Returns the index of the first entrance whose target URL contains widgetHref as a substring,
     * skipping null entrances and empty URLs. It returns -1 for a null list or when nothing
     * matches. For example, href "/dispatch/main" matches a target URL such as
     * "x/dispatch/main?tab=1".
     */
    private int indexOfEntrance(List<THomeKingKongBean.EntrancesBean.Entrances> entrances, String widgetHref) {
        if (entrances == null) {
            return -1;
        }
        for (int i = 0; i < entrances.size(); i++) {
            THomeKingKongBean.EntrancesBean.Entrances en = entrances.get(i);
            if (en != null && !TextUtils.isEmpty(en.getTargetUrl()) && en.getTargetUrl().contains(widgetHref)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 该横幅是否已上报过曝光
     */
    private boolean isBannerShown(String banner) {
        // Keys have the form group name plus "banner", as built in showBannerReport.
        return shownBannerKeys.contains(banner);
    }

    //******************************BaseHomeCard

    @Override
    public void bindViewModel(LiveData data, @NonNull LifecycleOwner owner) {

    }

    /**
     * Only stores the controller; the owner is not used.
     */
    @Override
    public void bindController(THomeVMController container, @NonNull LifecycleOwner owner) {
        this.controller = container;
    }

    @Override
    public void bindView(View view, int homeModule) {
        // The base class binds first, then this card finds its own views under the same root.
        super.bindView(view, homeModule);

        // Fresh sets on every bind, so exposure deduplication restarts with each new view tree.
        this.shownBannerKeys = new HashSet<>();
        this.pendingEvents = new ArrayList<>();
        kingKongList = view.findViewById(R.id.rv_home_kingkong_big);
        this.kingKongList = view.findViewById(R.id.rv_home_kingkong_big);

        //绑定首页banner中的广告
        bindNewBannerViews(view);
        //订阅banner中广告的状态变化
        observeAdData();
        // The adapter starts with no data; updateKingKongList fills it once a top view arrives.
        adapter = new THomeEntranceAdapter(null, getContext(), true);
        kingKongList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        kingKongList.setAdapter(adapter);
        // The tracker calls onTrack with each adapter position that becomes visible while
        // scrolling.
        kingKongList.addOnScrollListener(new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View view, int position) {
                THomeKingKongBean.EntrancesBean.Entrances entrances = adapter.getData().get(position);
                int index = 0;
                try {
                    // If getPosition throws, the report falls back to index 0 instead of losing
                    // the exposure.
                    index = entrances.getPosition();
                } catch (Exception e) {
                    index = 0;
                    e.printStackTrace();
                }

                // The reported flag lives on the entrance object itself, so each object is
                // reported at most once, however often it scrolls back into view.
                if (!entrances.isShowReported()) {
                    entrances.setShowReported(true);
                    String messageNumber = "";
                    // The message state is added only for a red-pointed entrance whose target
                    // contains "/dispatch/main". It is "无未读" when the formatted unread count is
                    // empty and "有未读" otherwise; in every other case it stays an empty string.
                    if (entrances.isShowRedPoint()) {
                        UnreadMessageManager helper = UnreadMessageManager.getInstance();
                        String format = helper.formatUnreadCount(helper.getUnreadTotal());
                        if (helper.containsText(entrances.getTargetUrl(), "/dispatch/main")) {
                            messageNumber = TextUtils.isEmpty(format) ? "无未读" : "有未读";
                        }
                    }
                    HomeTracker.HomeReport.ShowReport.showKingKongButton(
                            entrances.getId(), entrances.getImgUrl(), entrances.getTargetUrl(),
                            entrances.getTitle(),
                            index,
                            entrances.getReportType(),
                            entrances.getGroupNum(),
                            "homepage_top_kimkong",
                            messageNumber
                    );
                }
            }
        });
        // Created before the cached bean is applied, so applyKingKongBean can pass left-view
        // entrances to kingKongView straight away.
        initKingKongView(view);
        ActiveConfigureManager.getInstance().setUpCache();
        //加载入口缓存数据
        THomeKingKongBean bean = HomeConfigCache.getInstance().loadKingKongBean(getContext());
        if (bean != null) {
            applyKingKongBean(bean);
        }

        // The top holder gets its views last; showHead has already been asked during the cached
        // apply above.
        visibilityTracker.bindViews(view);


    }

    /**
     * Must stay equal to the key read in observeAdData, or refreshed ad data would never reach the
     * banner.
     */
    @Override
    public String getAdKey() {
        return "591b7f7376055b6f";
    }

    /**
     * 请求广告数据
     * 根据广告键值从控制器中获取广告信息
     */
    private void requestAdData() {
        if (controller != null) {
            controller.requestAdSystemData(getContext(), getAdKey());
        }
    }

    @Override
    public HomeRefreshCallback getHomeRefreshCallback() {
        // Builds a new callback on each call. A refresh fires the ad request and the entrance
        // request together; both answer asynchronously, through the ad observer and onSuccess.
        return new HomeRefreshCallback() {
            @Override
            public void onRefresh() {
                TsdkLogger.infoTagged("THomeKingKongPlanAHelpe", "homeRefresh() bank>> ");
                requestAdData();

                loadEntrances();
            }
        };
    }

    private void loadEntrances() {
        HashMap<String, Object> param = new HashMap<>();
        // A fixed code sent as the only request parameter.
        param.put("wholeCode", "7!710!71001!01");


        // POSTs to the entrances path and parses the response into THomeKingKongBean through the
        // TypeToken type.
        NetManager.getContextGroupManager(getContext())
                .request(new TCommonJavaC1PostRequest(param, "gw/opts/index/entrances/v11", new TypeToken<THomeKingKongBean>() {
                }.getType()), new ResponseCallback<THomeKingKongBean>() {
                    // bindEntranceWidgets runs inside applyKingKongBean, which skips it when the
                    // top holder shows the new head layout.
                    @Override
                    public void onSuccess(THomeKingKongBean data) {
                        applyKingKongBean(data);
                        // The unread refresh restarts after every successful response, even when
                        // applyKingKongBean skipped the data because of showHead.
                        UnreadMessageManager.getInstance().restartRefresh();
                    }

                    @Override
                    public void onError(ApiError e) {
                        // Errors are only logged; whatever was shown before, cached or fetched,
                        // stays in place.
                        TsdkLogger.infoTagged("King kong", "onSuccess onError " + e);
                    }
                }).execute();
    }


    /**
     * Set true in onResume and false in onPause.
     */
    private boolean resumed;

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        if (kingKongView != null) {
            kingKongView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // Queued reports go out before the left view resumes.
        flushPendingReports();
        if (kingKongView != null) {
            kingKongView.onResume();
        }
    }

    /**
     * Sends each non-null queued event and then clears the list, so a second resume does not send
     * them again.
     */
    private void flushPendingReports() {
        if (pendingReports.size() > 0) {
            for (AppEvent event : pendingReports) {
                if (event != null) {
                    event.report();
                }
            }
            pendingReports.clear();
        }
    }

    /**
     * Turns the ad entities into a RECOMMEND_BANNER flow bean. The image list takes the first
     * picture URL of each entity that has pictures, while the banner list keeps every entity. For
     * example, with three entities where the second has no pictures, there are two image URLs and
     * three banners. With no entities a null bean is posted.
     */
    private void sendBannerData(TNewAdEntity data) {
        TsdkLogger.infoTagged("King kong", "sendBannerData 111 ...");
        THomeFlowBean flowBean = null;
        List<AdEntity> banner;
        if (controller != null
                && data != null &&
                (banner = data.getAdEntities()) != null
                && banner.size() > 0) {
            flowBean = new THomeFlowBean();
            flowBean.setStyle(UiTypeEnum.RECOMMEND_BANNER.style);
            int listSize = banner.size();
            List<String> imgUrls = new ArrayList<>();
            for (int i = 0; i < listSize; i++) {
                List<AdPicture> pictures = banner.get(i).getPics();
                if (pictures != null && pictures.size() > 0) {
                    AdPicture adPicture = pictures.get(0);
                    imgUrls.add(adPicture.getPicUrl());
                }
            }
            flowBean.getReport().add(new FlowItem.ReportBean("widget_uid", "homepage_top_banner_container"));
            flowBean.getCover().setImgs(imgUrls);
            flowBean.setBanner(banner);
            TsdkLogger.infoTagged("King kong", "sendBannerData 222 ...");
        }
        TsdkLogger.infoTagged("King kong", "sendBannerData 333 ...bean " + flowBean);
        // The LiveData receives either the built bean or null, so observers can clear the banner.
        controller.getBannerData().setValue(flowBean);
    }

    /**
     * Uses only the first EntrancesBean in the list. Each of its entrances becomes one
     * RECOMMEND_SINGLE_IMAGE tile whose cover copies the size and image URL and whose content
     * router is the target URL. An empty or null list posts null.
     */
    private void sendFeedData(List<THomeKingKongBean.EntrancesBean> entryList) {
        TsdkLogger.infoTagged("King kong", "sendFeedData 111 ..");
        if (controller == null) {
            return;
        }
        List<THomeFlowBean> list = null;
        if (entryList != null && entryList.size() > 0) {
            if (entryList.get(0).getEntrances().size() > 0) {
                List<THomeKingKongBean.EntrancesBean.Entrances> feedList = entryList.get(0).getEntrances();
                list = new ArrayList<>();
                for (int i = 0; i < feedList.size(); i++) {
                    THomeKingKongBean.EntrancesBean.Entrances data = feedList.get(i);
                    THomeFlowBean bean = new THomeFlowBean();
                    FlowItem.CoverBean coverBean = new FlowItem.CoverBean();
                    coverBean.height = data.getHeight();
                    coverBean.width = data.getWidth();
                    coverBean.imgUrl = data.getImgUrl();
                    coverBean.title = "feed";
                    bean.setCover(coverBean);
                    THomeFlowBean.FlowHomeContent contentBean = bean.getContent();
                    contentBean.router = data.getTargetUrl();
                    List<FlowItem.ReportBean> reportBeanList = bean.getReport();
                    // These report pairs travel with the tile so that its consumer can attach them
                    // to exposure and click events.
                    reportBeanList.add(new FlowItem.ReportBean("widget_uid", "homepage_toufu_cell"));
                    reportBeanList.add(new FlowItem.ReportBean("ad_type", data.getReportType()));
                    reportBeanList.add(new FlowItem.ReportBean("ad_id", String.valueOf(data.getId())));
                    reportBeanList.add(new FlowItem.ReportBean("widget_href", data.getTargetUrl()));
                    // Concatenation turns the user group into a string, whatever its type.
                    reportBeanList.add(new FlowItem.ReportBean("user_tag", data.getUserGroup() + ""));
                    bean.setStyle(UiTypeEnum.RECOMMEND_SINGLE_IMAGE.style);
                    list.add(bean);
                }
                TsdkLogger.infoTagged("King kong", "sendFeedData 222 .. list " + list.size());
                controller.getFeedData().setValue(list);
                // Returning here prevents the null fallback below from overwriting the list just
                // posted.
                return;
            }
        }
        controller.getFeedData().setValue(list);
    }

    /**
     * The horizontal list stays GONE until some bean has supplied a top view.
     */
    private void updateKingKongList() {
        if (topEntrance != null) {
            kingKongList.setVisibility(View.VISIBLE);
            adapter.setNewData(topEntrance.getEntrances());
        } else {
            kingKongList.setVisibility(View.GONE);
        }
    }

    /**
     * Central place where cached or fetched entrance data is applied; data whose V11 entrance map
     * the top holder shows is not applied to the older entrance layout.
     */
    private void applyKingKongBean(THomeKingKongBean data) {
        if (data == null) {
            return;
        }
        // Returns before initData9 and before any state changes, so the controller's king-kong
        // LiveData, the feed and the older views all keep their previous values.
        if (visibilityTracker.showHead(data.getEntranceMap())) {
            return;
        }
        // Runs before any of the getters below read the bean.
        data.initData9();
        // Clearing the exposure keys lets showBannerReport report the guarantee banner again for
        // this data.
        if (shownBannerKeys != null && !shownBannerKeys.isEmpty()) {
            shownBannerKeys.clear();
        }
        if (pendingEvents != null) {
            pendingEvents.clear();
        }
        //入口数据解析
        bindEntranceWidgets(data);
        // Published after the banner widgets are bound and before the top, left and feed parts are
        // read.
        controller.getKingKong().setValue(data);
        if (data.getTopView() != null) {
            topEntrance = data.getTopView();
        }
        miniBanner = data.getMiniBanner();
        if (kingKongView != null) {
            kingKongView.bindEntrances(data.getLeftView());
        }

        // Feed tiles and the horizontal list are updated last, from the same bean.
        sendFeedData(data.getFeedEntrances());
        updateKingKongList();
    }

    /**
     * 根据保障、引导和价值感入口数据绑定首页横幅
     *
     * @param data
     */
    private void bindEntranceWidgets(THomeKingKongBean data) {
        // A null bean leaves every banner view untouched.
        if (data == null) {
            return;
        }

        List<THomeKingKongBean.EntrancesBean> guaranteeViews = data.getGuaranteeEntrances();
        List<THomeKingKongBean.EntrancesBean> guidingImage = data.getGuidingEntrances();
        List<THomeKingKongBean.EntrancesBean> valueBanner = data.getValueEntrances();



        // A value banner takes precedence: it hides newBanner, shows its own layout, and ignores
        // the guarantee and guiding lists. Its exposure is reported each time this runs, without
        // deduplication.
        if (valueBanner != null && !valueBanner.isEmpty()) {
            newBanner.setVisibility(View.GONE);
            newBannerLayout.setVisibility(View.VISIBLE);
            // 价值感横幅区域
            ImageView imageView = newBannerLayout.findViewById(R.id.home_head_new_banner_image2);
            List<THomeKingKongBean.EntrancesBean.Entrances> valueViews = valueBanner.get(0).getEntrances();
            if (valueViews != null && !valueViews.isEmpty()) {
                THomeKingKongBean.EntrancesBean.Entrances entrance = valueViews.get(0);
                // A null first entrance returns with the layout already visible, showing whatever
                // image it had before.
                if (entrance == null) return;
                if (entrance.getHeight() > 0 && entrance.getWidth() > 0) {
                    // 设置约束比例
                    ConstraintSet constraintSet = new ConstraintSet();
                    // Cloning the current constraints means only the image's dimension ratio
                    // changes.
                    constraintSet.clone(newBannerLayout);
                    // Clamps the width to height ratio to between 5:3 and 5:1. For example,
                    // 1000x100 gives 10 and becomes "5:1", 300x250 gives 1.2 and becomes "5:3",
                    // and 750x300 gives 2.5 and keeps "750:300".
                    float aspectRatio = entrance.getWidth() * 1f / entrance.getHeight();
                    String ratio = entrance.getWidth() + ":" + entrance.getHeight();
                    if (aspectRatio > 5) {
                        ratio = "5:1";
                    } else if (aspectRatio < 1.67) {
                        ratio = "5:3";
                    }
                    constraintSet.setDimensionRatio(R.id.home_head_new_banner_image2, ratio);
                    constraintSet.applyTo(newBannerLayout);
                }
                ImageLoader.with(imageView)
                        .load(entrance.getImgUrl())
                        .into(imageView);
                // 点击监听
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppWidgetClickEvent.build()
                                .setWidgetUid("index_to8to_banner_2024")
                                .setWidgetTitle(entrance.getTitle())
                                .setWidgethref(entrance.getTargetUrl())
                                .putString("widget_status", TUserManager.getInstance().isLogined() ? "1" : "0")
                                .report();
                        // The click is reported every time, but navigation happens at most once
                        // per 2000 ms under the "bannerimg" key.
                        if (ActionThrottle.allowKeyWithin("bannerimg", 2000L)) {
                            if (entrance.isNeedLogin()) {
                                // Casts the context to Activity. When login is required,
                                // navigation runs only once the check passes; cancelling does
                                // nothing.
                                LoginHelper.checkLoginWithListener((Activity) getContext(), new LoginHelper.LoginCheckListener() {
                                    @Override
                                    public void onCancelLogin() {

                                    }

                                    @Override
                                    public void onPassLoginCheck() {
                                        TRoute.go(entrance.getTargetUrl());
                                    }
                                });
                            } else {
                                TRoute.go(entrance.getTargetUrl());
                            }

                        }
                    }
                });

                // 上报曝光
                AppWidgetShowEvent.build()
                        .setWidgetUid("index_to8to_banner_2024")
                        .setWidgetTitle(entrance.getTitle())
                        .setWidgethref(entrance.getTargetUrl())
                        .putString("widget_status", TUserManager.getInstance().isLogined() ? "1" : "0")
                        .report();
            }
        } else {
            // 非价值感横幅
            newBannerLayout.setVisibility(View.GONE);
            // newBanner shows if either the guarantee list or the guiding list has items;
            // otherwise it is GONE.
            boolean hasTopImage = (guaranteeViews != null && !guaranteeViews.isEmpty());
            boolean hasBottomImage = (guidingImage != null && !guidingImage.isEmpty());
            if (!hasTopImage && !hasBottomImage) {
                newBanner.setVisibility(View.GONE);
            } else {
                newBanner.setVisibility(View.VISIBLE);
                // Clips the container to a 12dp rounded rectangle recomputed from the view's
                // current size.
                newBanner.setClipToOutline(true);  // 开启裁剪
                newBanner.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        int radius = DensityUtil.dpToPx(12);
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                    }
                });
            }


            if (guidingImage == null || guidingImage.isEmpty()) {
                bannerBottomImage.setVisibility(View.GONE);
            } else {
                bannerBottomImage.setVisibility(View.VISIBLE);
                THomeKingKongBean.EntrancesBean bean = guidingImage.get(0);
                // Stored for reportBannerClick and showBannerReport, which attach it as
                // "widget_tag".
                widgetTag = bean.getGroupName();
                ImageLoader.with(bannerBottomImage).load(bean.getBackgroundImg()).into(bannerBottomImage);
                // 动态调整容器高度
                ViewGroup.LayoutParams layoutParams = bannerBottomImage.getLayoutParams();
                // The background height is scaled through toScaledPx; for example, 360 gives 120
                // dp.
                layoutParams.height = toScaledPx(bean.getBackgroundHeight());
                bannerBottomImage.setLayoutParams(layoutParams);
                List<THomeKingKongBean.EntrancesBean.Entrances> entrances = bean.getEntrances();
                // With no entrances, the content images keep whatever they showed before.
                if (entrances == null || entrances.isEmpty()) {
                    // 列表为空
                } else {
                    final THomeKingKongBean.EntrancesBean.Entrances entrance = entrances.get(0);
                    if (entrance != null) {
                        ImageLoader.with(contentImage1).load(entrance.getImgUrl()).into(contentImage1);
                        layoutParams = contentImage1.getLayoutParams();
                        // 动态调整比例
                        layoutParams.width = toScaledPx(entrance.getWidth());
                        layoutParams.height = toScaledPx(entrance.getHeight());
                        contentImage1.setLayoutParams(layoutParams);
                        contentImage1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 处理点击事件
                                if (entrance.getTargetUrl() != null && !TextUtils.isEmpty(entrance.getTargetUrl().trim())) {
                                    reportBannerClick(entrance.getTitle(), "1");
                                    TRoute.go(entrance.getTargetUrl());
                                }
                            }
                        });
                    }
                    // Slots beyond the list size become INVISIBLE rather than GONE, so the row
                    // keeps its spacing.
                    if (entrances.size() > 1) {
                        contentImage2.setVisibility(View.VISIBLE);
                        final THomeKingKongBean.EntrancesBean.Entrances entrance2 = entrances.get(1);
                        if (entrance2 != null) {
                            ImageLoader.with(contentImage2).load(entrance2.getImgUrl()).into(contentImage2);
                            layoutParams = contentImage2.getLayoutParams();
                            // 动态调整比例
                            layoutParams.width = toScaledPx(entrance2.getWidth());
                            layoutParams.height = toScaledPx(entrance2.getHeight());
                            contentImage2.setLayoutParams(layoutParams);
                            contentImage2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // 处理点击事件
                                    if (!TextUtils.isEmpty(entrance2.getTargetUrl())) {
                                        reportBannerClick(entrance2.getTitle(), "2");
                                        TRoute.go(entrance2.getTargetUrl());
                                    }
                                }

                            });
                        }
                    } else {
                        contentImage2.setVisibility(View.INVISIBLE);
                    }
                    if (entrances.size() > 2) {
                        contentImage3.setVisibility(View.VISIBLE);
                        final THomeKingKongBean.EntrancesBean.Entrances entrance3 = entrances.get(2);
                        if (entrance3 != null) {
                            ImageLoader.with(contentImage3).load(entrance3.getImgUrl()).into(contentImage3);
                            layoutParams = contentImage3.getLayoutParams();
                            // 动态调整比例
                            layoutParams.width = toScaledPx(entrance3.getWidth());
                            layoutParams.height = toScaledPx(entrance3.getHeight());
                            contentImage3.setLayoutParams(layoutParams);
                            contentImage3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // 处理点击事件
                                    if (!TextUtils.isEmpty(entrance3.getTargetUrl())) {
                                        reportBannerClick(entrance3.getTitle(), "3");
                                        TRoute.go(entrance3.getTargetUrl());
                                    }
                                }

                            });
                        }
                    } else {
                        contentImage3.setVisibility(View.INVISIBLE);
                    }
                    if (entrances.size() > 3) {
                        contentImage4.setVisibility(View.VISIBLE);
                        final THomeKingKongBean.EntrancesBean.Entrances entrance4 = entrances.get(3);
                        if (entrance4 != null) {
                            ImageLoader.with(contentImage4).load(entrance4.getImgUrl()).into(contentImage4);
                            layoutParams = contentImage4.getLayoutParams();
                            // 动态调整比例
                            layoutParams.width = toScaledPx(entrance4.getWidth());
                            layoutParams.height = toScaledPx(entrance4.getHeight());
                            contentImage4.setLayoutParams(layoutParams);
                            contentImage4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // 处理点击事件
                                    if (!TextUtils.isEmpty(entrance4.getTargetUrl())) {
                                        reportBannerClick(entrance4.getTitle(), "4");
                                        TRoute.go(entrance4.getTargetUrl());
                                    }
                                }

                            });
                        }
                    } else {
                        contentImage4.setVisibility(View.INVISIBLE);
                    }
                }
            }

            // After the guarantee image is set, newBannerBg is shown unless both newBanner and
            // bannerBottomImage are GONE.
            if (guaranteeViews == null || guaranteeViews.isEmpty()) {
                //  保障性入口列表为空
                bannerTopImage.setVisibility(View.GONE);
            } else {
                THomeKingKongBean.EntrancesBean guaranteeBean = guaranteeViews.get(0);
                // Each empty level (null bean, null list or empty list) hides the top image.
                if (guaranteeBean == null) {
                    bannerTopImage.setVisibility(View.GONE);
                } else {
                    List<THomeKingKongBean.EntrancesBean.Entrances> guaranteeList = guaranteeBean.getEntrances();
                    if (guaranteeList == null || guaranteeList.isEmpty()) {
                        // 填充列表为空
                        bannerTopImage.setVisibility(View.GONE);
                    } else {
                        final THomeKingKongBean.EntrancesBean.Entrances entrance = guaranteeList.get(0);
                        if (entrance != null) {
                            // Set before any click, so reportBannerClick has the guarantee title
                            // to send.
                            bannerTitle = entrance.getTitle();
                            bannerTopImage.setVisibility(View.VISIBLE);
                            ImageLoader.with(bannerTopImage).load(entrance.getImgUrl()).into(bannerTopImage);
                            ViewGroup.LayoutParams layoutParams = bannerTopImage.getLayoutParams();
                            layoutParams.height = toScaledPx(entrance.getHeight());
                            bannerTopImage.setLayoutParams(layoutParams);
                            // The exposure is reported once per group name until applyKingKongBean
                            // clears the keys.
                            showBannerReport(entrance.getGroupName());
                            bannerTopImage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // 处理点击事件
                                    if (!TextUtils.isEmpty(entrance.getTargetUrl())) {
                                        reportBannerClick(entrance.getTitle(), "0");
                                        TRoute.go(entrance.getTargetUrl());
                                    }
                                }

                            });

                        }

                    }
                }
            }
            // 检查中间和底部图片的显示状态
            if (newBanner.getVisibility() == View.GONE && bannerBottomImage.getVisibility() == View.GONE) {
                // 如果中间和底部图片都不显示，则隐藏 bg
                newBannerBg.setVisibility(View.GONE);
            } else {
                // 否则显示shadow
                newBannerBg.setVisibility(View.VISIBLE);
            }

        }

    }

    /**
     * Deduplicates on the group name with "banner" appended; the key is added before reporting, so
     * repeated binds with the same group send nothing.
     */
    private void showBannerReport(String bannerTitle) {
        if (isBannerShown(bannerTitle + "banner")) {
            return;
        }
        shownBannerKeys.add(bannerTitle + "banner");
        Log.d("THomeKingKong9_25Helper", "showNewBannerReport() bbc>> with: title = [" + bannerTitle + "], widget_tag = [" + widgetTag + "]");
        AppWidgetShowEvent.build()
                .setWidgetUid("about_to8to_btn")
                .setWidgetTitle(bannerTitle)
                .putString("widget_tag", widgetTag)
                .report();

    }


    /**
     * Adds nothing to the base behavior.
     */
    @Override
    public void appShowEvent() {
        super.appShowEvent();
    }

    /**
     * Does nothing until initKingKongView has created the left view.
     */
    public void showAnim() {
        if (kingKongView != null) {
            kingKongView.showAnim();
        }
    }

    /**
     * 更新入口消息按钮红点
     */
    public void updateMessageNumber(int unread, String href) {
        // The left view's adapter is searched first. The horizontal list's adapter is searched
        // only if no match was found there, so at most one item is updated. For example, a match
        // at index 2 in the left view leaves the main list untouched.
        String msgNumber = UnreadMessageManager.getInstance().formatUnreadCount(unread);
        int index = -1;
        if (kingKongView != null && kingKongView.getKingKongAdapter() != null) {
            index = indexOfEntrance(kingKongView.getKingKongAdapter().getData(), href);
            if (index > -1) {
                kingKongView.getKingKongAdapter().getData().get(index).setMessageStrNumber(msgNumber);
                kingKongView.getKingKongAdapter().notifyItemChanged(index);
            }
        }
        if (adapter != null && index < 0) {
            index = indexOfEntrance(adapter.getData(), href);
            if (index > -1) {
                adapter.getData().get(index).setMessageStrNumber(msgNumber);
                adapter.notifyItemChanged(index);
            }
        }
    }


}
