/*
 * Builds and runs the home page's entrance card. Each home refresh calls requestKingKong, which
 * fetches grouped entrances and stores the top, left, right and mini-banner groups in fields.
 * bindKingKong then sizes the flex boxes, and their bind callbacks read those fields by position.
 * When a right group exists and the user is logged in, a second request fills a two-page
 * ViewPager: page one cycles text tips through carouselHandler, and page two repeats the right
 * group. Feed entrances and the view-model's ad slot are merged into one list that is posted to
 * the king-kong LiveData. bindView must run before any response arrives, because it creates the
 * views and collections that the callbacks and reports use.
 */
package home.kingkong;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.ad.bean.AdPicture;
import com.lorvelia.housekeeper.ad.bean.TNewAdEntity;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.active.ActiveConfigureBean;
import com.lorvelia.housekeeper.base.active.ActiveConfigureManager;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.flowcard.FlowCardState;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.flowcard.bean.THomeFlowBean;
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC1PostRequest;
import com.lorvelia.housekeeper.base.util.CoverGuideManager;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.housekeeper.base.util.RecyclerRefreshHelper;
import com.lorvelia.housekeeper.base.view.FlexBoxLayout;
import com.lorvelia.housekeeper.base.view.IconLayout;
import com.lorvelia.housekeeper.index.bean.THomeKingKongBean;
import com.lorvelia.housekeeper.index.bean.V903IndexBean;
import com.lorvelia.housekeeper.index.home.BaseHomeCard;
import com.lorvelia.housekeeper.index.home.HomeRefreshManager;
import com.lorvelia.housekeeper.index.home.viewmodel.AdSlot;
import com.lorvelia.housekeeper.index.home.viewmodel.THomeVMController;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import app.util.toast.TsdkLogger;
import binding.HomeRefreshCallback;
import common.DensityUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import imageload.ImageLoader;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.obtenor.tmui.common.actionbar.MagicIndicatorHelper;
import netcallback.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 头部功能版块
 */
public class KingKongSection extends BaseHomeCard implements Observer {

    /**
     * Tips for the carousel. The list is created in initPager and then refilled in place by
     * updateCarousel, so the handler always reads the same list object.
     */
    private List<V903IndexBean.ContentListBean> banners;
    /**
     * Index of the next tip the handler will show. It is reset to 0 by updateCarousel and wraps to
     * 0 in the handler once it reaches the list size.
     */
    private int carouselIndex;
    /**
     * Delay in milliseconds before the next tip switch, taken from getCarouselDelay for the tip
     * just shown.
     */
    private int carouselInterval;
    /**
     * Inflated anew on every bindView without a parent here. It is handed out through getRootView
     * and the view-model's view data.
     */
    private View rootView;

    /**
     * Groups from the latest successful entrance response. The bind callbacks read them by
     * position when they run, so a rebind always shows the most recent response.
     */
    private THomeKingKongBean.EntrancesBean mRightEntranceBean;
    private THomeKingKongBean.EntrancesBean mLeftEntraceBean;
    private THomeKingKongBean.EntrancesBean mTopEntranceBean;
    private THomeKingKongBean.EntrancesBean mMiniBannerEntraceBean;

    /**
     * Report keys such as top0, content1 or service2 whose exposure was already sent. The set is
     * recreated in bindView and cleared after feed entrances load, so exposures can be reported
     * again after a refresh.
     */
    private HashSet<String> hasReportMap;
    private FlexBoxLayout mTopFlexBox;
    private FlexBoxLayout mRightFlexBox;
    private FlexBoxLayout mLeftFlexBox;
    private ImageView ivMiniBanner;
    private PagerAdapter bannerAdapter;
    private ViewPager kingKongPager;
    private MagicIndicator pagerIndicator;
    /**
     * Exposure events of the service group, held until the pager's second page is selected and
     * then reported in one pass.
     */
    private ArrayList<AppEvent> customReportEvents;
    private ImageView ivBg;
    private THomeVMController mViewModel;
    private List<AppEvent> pendingShowEvents;
    private FlexBoxLayout flipRightFlexBox;
    private ConstraintLayout flipLayoutOne;
    private ConstraintLayout flipLayoutTwo;
    private ImageView ivTag;
    /**
     * Router of the tip currently shown. Clicks on the first pager page follow it, so it must
     * change together with adTitle.
     */
    private String routerUrl;
    private ConstraintLayout rlFlipContainer;
    private ViewFlipper flipTextContainer;
    private TextView textViewOne;
    private TextView textViewTwo;
    /**
     * Title of the current tip. When it is empty, the handler stops scheduling further switches.
     */
    private String adTitle = "";

    // 轮播文案：每条按其时长展示后切换到下一条
    @SuppressLint("HandlerLeak")
    private final Handler carouselHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            // The multi-tip branch updates the index and flips the view. The single-tip branch
            // writes the title into both text views without flipping, so no animation runs.
            if (!banners.isEmpty() && banners.size() > 1) {
                if (carouselIndex >= banners.size()) {
                    carouselIndex = 0;
                }
                V903IndexBean.ContentListBean bean = banners.get(carouselIndex);
                if (bean != null) {
                    routerUrl = bean.router;
                    carouselInterval = getCarouselDelay(bean);
                    adTitle = bean.title;
                    carouselIndex = carouselIndex + 1;
                    showNextTip();
                }
            } else if (banners.size() == 1) {
                V903IndexBean.ContentListBean bean = banners.get(0);
                if (bean != null) {
                    routerUrl = bean.router;
                    carouselInterval = getCarouselDelay(bean);
                    adTitle = bean.title;
                    textViewOne.setText(adTitle);
                    textViewTwo.setText(adTitle);
                }
            } else {
                // With no tips the texts are cleared, and the 5000 ms default delay is never used
                // because the empty title stops the loop below.
                carouselInterval = getCarouselDelay(null);
                adTitle = "";
                routerUrl = "";
                textViewOne.setText(adTitle);
                textViewTwo.setText(adTitle);
            }
            // Removing before sending keeps at most one pending switch message, even when
            // updateCarousel also scheduled one.
            if (TextUtils.isEmpty(adTitle)) {
                carouselHandler.removeMessages(1);
            } else {
                carouselHandler.removeMessages(1);
                carouselHandler.sendEmptyMessageDelayed(1, carouselInterval);
            }
        }
    };
    /**
     * False until the first updateCarousel call. That call shows the first tip immediately, and
     * later updates reschedule through the handler after 300 ms instead.
     */
    private boolean carouselStarted = false;
    /**
     * Keeps bindView from adding a second scroll listener. The one listener reads the ivBg field,
     * so it follows the background view of the latest bind.
     */
    private boolean scrollListenerAdded = false;

    /**
     * Registers with ActiveConfigureManager so that update can apply the configured background.
     * update unregisters after the first configuration bean, and bindView registers again.
     */
    public KingKongSection(TBaseUiFragment fragment) {
        super(fragment);
        ActiveConfigureManager.getInstance().addObserver(this);
    }

    /**
     * Sizes the view to the given height and scales the width to keep the image's aspect ratio,
     * then loads the URL. For example, a 200 by 100 image at a height of 90 px gets a width of 200
     * * 90 / 100 = 180 px. When imgHeight is zero or less, defaultWidth is used. Integer division
     * truncates the width.
     */
    private void resizeAndLoadImage(Context context, ImageView view, String url, int imgWidth, int imgHeight, int defaultWidth, int height) {
        if (context != null && view != null) {
            int width = imgHeight > 0 ? imgWidth * height / imgHeight : defaultWidth;
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);
            ImageLoader.with(context).load(url).into(view);
        }
    }

    /**
     * Sends an exposure or click event for one entrance. Exposure events are sent at most once per
     * reportKey until the set is cleared, while click events are always sent. A null entrance
     * sends nothing and adds no key.
     */
    private void reportEntrance(THomeKingKongBean.EntrancesBean.Entrances entrance, int index, String eventName, String widgetType, String reportKey) {
        if (TextUtils.equals("appWidgetShow", eventName) && hasReported(reportKey)) {
            return;
        }
        if (entrance != null) {
            if ("appWidgetShow".equals(eventName)) {
                hasReportMap.add(reportKey);
            }
            AppEvent event = AppWidgetEvent.build().setEventName(eventName).setWidgetTitle(entrance.getTitle())
                    .setWidgetIndex(String.valueOf(index)).setWidgetUid("homepage_kimkong_btn")
                    .setWidgethref(entrance.getTargetUrl()).putString("widget_type", widgetType)
                    .putString("ad_type", entrance.getReportType()).putString("ad_id", "" + entrance.getId())
                    .putString("ad_src", entrance.getImgUrl()).putString("user_tag", "" + entrance.getUserGroup());
            // 服务金刚位的曝光等翻到第二页时再上报
            if ("appWidgetShow".equals(eventName) && "homepage_decoration_service_kimkong".equals(widgetType)) {
                customReportEvents.add(event);
            } else {
                event.report();
            }
        }
    }

    /**
     * Adds a one-shot observer on the ad-system LiveData. On the first value it builds the card's
     * feed list: one banner bean made from the ad slot first, then one single-image bean per
     * entrance of the first feed group. For example, three ads, one without pictures, plus two
     * entrances give three beans: a banner with two image URLs and two single images. Nothing
     * happens when no controller is bound.
     */
    private void loadFeedEntrances(List<THomeKingKongBean.EntrancesBean> feedEntrances) {
        TsdkLogger.debugTagged("King kong", "22222");
        THomeVMController controller = mViewModel;
        if (controller != null) {
            controller.getAdSystemViewModel()
                    .observeForever(new androidx.lifecycle.Observer<AdSlot<List<TNewAdEntity>>>() {
                @Override
                public void onChanged(AdSlot<List<TNewAdEntity>> adSlot) {
                    TsdkLogger.debugTagged("King kong", "33333");
                    // The slot key matches getAdKey.
                    TNewAdEntity entity = adSlot.getEntity("591b7f7376055b6f");
                    List<THomeFlowBean> list = new ArrayList<>();
                    if (entity != null) {
                        List<AdEntity> adEntities = entity.getAdEntities();
                        if (adEntities != null && adEntities.size() > 0) {
                            THomeFlowBean bean = new THomeFlowBean();
                            bean.setStyle(UiTypeEnum.RECOMMEND_BANNER.style);
                            List<String> imgs = new ArrayList<>();
                            // Only the first picture of each ad is used, and ads without pictures
                            // are skipped. setBanner still receives every ad.
                            for (int i = 0; i < adEntities.size(); i++) {
                                List<AdPicture> pics = adEntities.get(i).getPics();
                                if (pics != null && pics.size() > 0) {
                                    imgs.add(pics.get(0).getPicUrl());
                                }
                            }
                            bean.getReport().add(new FlowItem.ReportBean("widget_uid", "homepage_top_banner_container"));
                            bean.getCover().setImgs(imgs);
                            bean.setBanner(adEntities);
                            list.add(bean);
                        }
                    }
                    // feedEntrances is null on the error path of requestKingKong, which leaves
                    // only the ad banner, if any.
                    List<THomeKingKongBean.EntrancesBean> entranceBeans = feedEntrances;
                    if (entranceBeans != null && entranceBeans.size() > 0
                            && feedEntrances.get(0).getEntrances().size() > 0) {
                        List<THomeKingKongBean.EntrancesBean.Entrances> entrances = feedEntrances.get(0)
                                .getEntrances();
                        for (int i = 0; i < entrances.size(); i++) {
                            THomeKingKongBean.EntrancesBean.Entrances entrance = entrances.get(i);
                            THomeFlowBean bean = new THomeFlowBean();
                            FlowItem.CoverBean cover = new FlowItem.CoverBean();
                            cover.height = entrance.getHeight();
                            cover.width = entrance.getWidth();
                            cover.imgUrl = entrance.getImgUrl();
                            bean.setCover(cover);
                            bean.getContent().router = entrance.getTargetUrl();
                            List report = bean.getReport();
                            report.add(new FlowItem.ReportBean("widget_uid", "homepage_toufu_cell"));
                            report.add(new FlowItem.ReportBean("ad_type", entrance.getReportType()));
                            report.add(new FlowItem.ReportBean("ad_id", String.valueOf(entrance.getId())));
                            report.add(new FlowItem.ReportBean("widget_href", entrance.getTargetUrl()));
                            report.add(new FlowItem.ReportBean("user_tag", "" + entrance.getUserGroup()));
                            bean.setStyle(UiTypeEnum.RECOMMEND_SINGLE_IMAGE.style);
                            list.add(bean);
                        }
                    }
                    // An empty result posts null rather than an empty list. LiveData.setValue must
                    // run on the main thread.
                    if (list.size() > 0) {
                        TsdkLogger.debugTagged("King kong", "44444");
                        mViewModel.getKingKongLiveData().setValue(list);
                    } else {
                        mViewModel.getKingKongLiveData().setValue(null);
                    }
                    // "this" is the anonymous observer, so each loadFeedEntrances call handles
                    // exactly one ad-system value.
                    mViewModel.getAdSystemViewModel().removeObserver(this);
                    // Clearing the exposure keys and held events lets the following binds report
                    // every entrance again.
                    if (hasReportMap != null && hasReportMap.size() > 0) {
                        hasReportMap.clear();
                    }
                    if (customReportEvents != null) {
                        customReportEvents.clear();
                    }
                }
            });
        }
    }

    /**
     * Alternates which of the two text views receives the new title, using a Boolean tag on
     * textViewOne as the toggle, and then flips the animator. The first call writes textViewTwo
     * and sets the tag to TRUE. The next call writes textViewOne and sets it to FALSE.
     */
    private void showNextTip() {
        if (textViewTwo != null) {
            if (textViewOne.getTag() != null && (Boolean) textViewOne.getTag()) {
                textViewOne.setTag(Boolean.FALSE);
                textViewOne.setText(adTitle);
            } else {
                textViewOne.setTag(Boolean.TRUE);
                textViewTwo.setText(adTitle);
            }
        }
        ViewAnimator flipper = this.flipTextContainer;
        if (flipper != null) {
            flipper.showNext();
        }
    }

    /**
     * Returns null when the group is missing or the index is at or past its size, so callers only
     * need a null check.
     */
    private THomeKingKongBean.EntrancesBean.Entrances getEntranceAt(THomeKingKongBean.EntrancesBean entranceBean, int index) {
        if (entranceBean != null && index < entranceBean.getEntrances().size()) {
            return entranceBean.getEntrances().get(index);
        }
        return null;
    }

    /**
     * Bind callback shared by mRightFlexBox and the pager's second-page box. Both read
     * mRightEntranceBean and use the same service report keys. Because hasReportMap is shared,
     * whichever box binds a position first sends its exposure.
     */
    private FlexBoxLayout.SimpleViewBindCallback createFlexCallback() {
        return new FlexBoxLayout.SimpleViewBindCallback() {
            @Override
            public void onBindView(Context context, View view, int position) {
                if (view instanceof IconLayout) {
                    THomeKingKongBean.EntrancesBean.Entrances itemsBean = getEntranceAt(mRightEntranceBean, position);
                    if (itemsBean != null) {
                        IconLayout layout = (IconLayout) view;
                        layout.getLab().setText(itemsBean.getTitle());
                        ImageLoader.with(context).load(itemsBean.getImgUrl()).into(layout.getIcon());
                        layout.setOnClickListener(new OnDebounceClickListener() {
                            @Override
                            public void onSingleClick(View clicked) {
                                reportEntrance(itemsBean, position, "appWidgetClick", "homepage_decoration_service_kimkong",
                                        "service" + position);
                                TRoute.go(itemsBean.getTargetUrl());
                            }
                        });
                        reportEntrance(itemsBean, position, "appWidgetShow", "homepage_decoration_service_kimkong", "service" + position);
                    }
                }
            }

            @Override
            public View createView(Context context, LayoutInflater layoutInflater) {
                return new IconLayout(context, 55, 40);
            }

            // The header shows the group name and, when the entrance at the header's position
            // exists, an image 30 dp high whose width is scaled by resizeAndLoadImage with a 74 dp
            // fallback.
            @Override
            public void onBindHeader(Context context, View view, int position) {
                super.onBindHeader(context, view, position);
                if (view != null) {
                    THomeKingKongBean.EntrancesBean.Entrances itemsBean = getEntranceAt(mRightEntranceBean, position);
                    TextView tvTitle = (TextView) view.findViewById(R.id.tv_right_title);
                    ImageView ivImage = (ImageView) view.findViewById(R.id.iv_right_img);
                    if (mRightEntranceBean != null) {
                        tvTitle.setText(mRightEntranceBean.getGroupName());
                    }
                    if (itemsBean != null) {
                        ivImage.setVisibility(View.VISIBLE);
                        resizeAndLoadImage(context, ivImage, itemsBean.getImgUrl(), itemsBean.getWidth(), itemsBean.getHeight(),
                                DensityUtil.dp2px(74), DensityUtil.dp2px(30));
                        ivImage.setOnClickListener(new OnDebounceClickListener() {
                            @Override
                            public void onSingleClick(View clicked) {
                                TRoute.go(itemsBean.getTargetUrl());
                                reportEntrance(itemsBean, position, "appWidgetClick", "homepage_decoration_service_kimkong",
                                        "service" + position);
                            }
                        });
                        reportEntrance(itemsBean, position, "appWidgetShow", "homepage_decoration_service_kimkong", "service" + position);
                        if (CoverGuideManager.getInstance().getCoverManager() != null) {
                            CoverGuideManager.getInstance().getCoverManager().highlightView(mRightFlexBox, 2);
                        }
                    } else {
                        // Without an entrance at this position the header image is removed from
                        // layout, and no click or exposure is set.
                        ivImage.setVisibility(View.GONE);
                    }
                }
            }
        };
    }

    /**
     * Converts a tip's duration in seconds into a delay with 500 ms added. For example, a duration
     * of 3 gives 3500 ms. A null tip, or a duration of zero or less, gives 5000 ms.
     */
    private int getCarouselDelay(V903IndexBean.ContentListBean bean) {
        if (bean == null) {
            return 5000;
        }
        int duration = bean.duration;
        if (duration > 0) {
            return duration * 1000 + 500;
        }
        return 5000;
    }

    /**
     * Fetches the pager's tips only for logged-in users. The pager is shown only when the response
     * has a cover and a non-empty content list. Every other outcome, including an error or a
     * logged-out user, hides it.
     */
    private void requestDispatchEntrance() {
        if (TUserManager.getInstance().isLogined()) {
            NetManager.getContextManager(getContext())
                    .addResponseRequest(new TCommonJavaC1PostRequest(null, "gw/index/dispatch/entrance",
                    new TypeToken<V903IndexBean>() {}.getType()), new ResponseCallback<V903IndexBean>() {
                @Override
                public void onSuccess(V903IndexBean bean) {
                    if (bean != null) {
                        if (bean.cover != null) {
                            List<V903IndexBean.ContentListBean> contentList = bean.contentList;
                            if (contentList != null && contentList.size() > 0) {
                                showDispatchEntrance(bean.cover, bean.contentList);
                                return;
                            }
                        }
                        hideDispatchEntrance();
                    } else {
                        hideDispatchEntrance();
                    }
                }

                @Override
                public void onError(ApiError error) {
                    hideDispatchEntrance();
                }
            }).start();
        } else {
            hideDispatchEntrance();
        }
    }

    /**
     * initPager must run first because it creates every view this method touches. The
     * flipLayoutOne check guards against those views not existing.
     */
    private void showDispatchEntrance(V903IndexBean.CoverBean cover, List<V903IndexBean.ContentListBean> list) {
        initPager();
        if (flipLayoutOne != null) {
            rlFlipContainer.setVisibility(View.VISIBLE);
            pagerIndicator.setVisibility(View.VISIBLE);
            if (mRightEntranceBean != null) {
                flipRightFlexBox.setVisibility(View.VISIBLE);
                // Same child count as mRightFlexBox in bindKingKong, so page two mirrors the right
                // group.
                flipRightFlexBox.setChildCount(mRightEntranceBean.getEntrances().size() - 1);
            } else {
                flipRightFlexBox.setVisibility(View.GONE);
            }
            if (CoverGuideManager.getInstance().getCoverManager() != null) {
                CoverGuideManager.getInstance().getCoverManager().setPageSwitchEnabled(true);
            }
            ImageLoader.withView(ivTag).load(cover.imgUrl).into(ivTag);
            // The click handler reads routerUrl when clicked, so it always routes to the tip
            // showing at that moment.
            flipLayoutOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppWidgetEvent.build().setEventName("appWidgetClick").setWidgetTitle("\u53bb\u770b\u770b")
                            .setWidgetUid("homepage_online_fenpai").report();
                    TRoute.go(routerUrl);
                }
            });
            // This exposure has no de-duplication and is sent on every successful dispatch
            // response.
            AppWidgetEvent.build().setEventName("appWidgetShow").setWidgetTitle("\u53bb\u770b\u770b")
                    .setWidgetUid("homepage_online_fenpai").report();
            // Runs last, after the text views and the flipper exist.
            updateCarousel(list);
        }
    }

    /**
     * Builds the two-page pager once per root view; a kingKongPager from the current root view marks it as done, and
     * banners is created here, so the carousel must not run before this method has been called.
     */
    private void initPager() {
        // A null pager, or one from an older root view, means bindView inflated a new layout, so
        // the pager and its pages are rebuilt for it. A rebuild also replaces the banners list
        // with an empty one.
        if (kingKongPager == null || kingKongPager != this.rootView.findViewById(R.id.vp_king)) {
            banners = new ArrayList<>();
            rlFlipContainer = (ConstraintLayout) this.rootView.findViewById(R.id.vp_round_layout);
            kingKongPager = (ViewPager) this.rootView.findViewById(R.id.vp_king);
            pagerIndicator = (MagicIndicator) this.rootView.findViewById(R.id.indicator);
            flipLayoutOne = (ConstraintLayout) View.inflate(getContext(), R.layout.home_item_kk_one, null);
            flipLayoutTwo = (ConstraintLayout) View.inflate(getContext(), R.layout.home_item_kk_two, null);
            flipRightFlexBox = (FlexBoxLayout) flipLayoutTwo.findViewById(R.id.fb_right);
            flipRightFlexBox.setOnViewBindCallback(createFlexCallback());
            flipTextContainer = (ViewFlipper) flipLayoutOne.findViewById(R.id.view_flipper);
            flipTextContainer.setVisibility(View.VISIBLE);
            flipTextContainer.setInAnimation(getContext(), R.anim.translate_up_in_y);
            flipTextContainer.setOutAnimation(getContext(), R.anim.translate_up_out_y);
            textViewOne = (TextView) flipLayoutOne.findViewById(R.id.layout_base_share_element_search_bar_tv_tip_1);
            textViewTwo = (TextView) flipLayoutOne.findViewById(R.id.layout_base_share_element_search_bar_tv_tip_2);
            ivTag = (ImageView) flipLayoutOne.findViewById(R.id.iv_tag);
            // Fixed two-page adapter. Position 1 returns flipLayoutTwo, any other position returns
            // flipLayoutOne, and the same view objects are reused on every call.
            bannerAdapter = new PagerAdapter() {
                @Override
                public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {}

                @Override
                public int getCount() {
                    return 2;
                }

                @Override
                @NonNull
                public Object instantiateItem(@NonNull ViewGroup container, int position) {
                    if (position == 1) {
                        container.addView(flipLayoutTwo);
                        return flipLayoutTwo;
                    }
                    container.addView(flipLayoutOne);
                    return flipLayoutOne;
                }

                @Override
                public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                    return view == object;
                }
            };
            kingKongPager.setAdapter(bannerAdapter);
            // The indicator is made exactly two line widths wide (18 dp). In adjust mode the two
            // items split that width evenly, so each slot is as wide as its 9 dp line.
            int lineWidth = DensityUtil.dp2px(9);
            CommonNavigator navigator = new CommonNavigator(getContext());
            pagerIndicator.setBackgroundColor(Color.parseColor("#E2E4E2"));
            navigator.setAdjustMode(true);
            navigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return 2;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    indicator.setLineHeight(context.getResources()
                            .getDimension(com.lorvelia.tally.R.dimen.layout_flow_recommend_banner_indicator_height));
                    indicator.setRoundRadius(1.5F);
                    indicator.setColors(Color.parseColor("#22C787"));
                    indicator.setLineWidth(lineWidth);
                    return indicator;
                }

                @Override
                public IPagerTitleView getTitleView(Context context, int index) {
                    return new MagicIndicatorHelper.TitleView(context);
                }
            });
            ViewGroup.LayoutParams layoutParams = pagerIndicator.getLayoutParams();
            layoutParams.width = lineWidth * 2;
            pagerIndicator.setLayoutParams(layoutParams);
            pagerIndicator.setNavigator(navigator);
            // Forwards pager movement to the indicator so its line follows the swipe.
            kingKongPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {}

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    pagerIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    pagerIndicator.onPageSelected(position);
                }
            });
            if (CoverGuideManager.getInstance().getCoverManager() != null) {
                CoverGuideManager.getInstance().getCoverManager().setViewPager(kingKongPager);
            }
            // Invisible rather than gone, so it keeps its space until showDispatchEntrance makes
            // it visible.
            pagerIndicator.setVisibility(View.INVISIBLE);
            // Second listener that flushes the held service exposures the first time page two is
            // selected after they were queued.
            kingKongPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {}

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

                @Override
                public void onPageSelected(int position) {
                    // 翻到第二页时补报暂存的曝光
                    if (position == 1 && customReportEvents != null && customReportEvents.size() > 0) {
                        for (int i = 0; i < customReportEvents.size(); i++) {
                            customReportEvents.get(i).report();
                        }
                        customReportEvents.clear();
                    }
                }
            });
        }
    }

    private boolean hasReported(String reportKey) {
        return hasReportMap.contains(reportKey);
    }

    /**
     * Reads wholeCode and strategyId from the fragment arguments. When arguments exist but
     * strategyId is absent or 0, it becomes 138002. Without a fragment or arguments, strategyId
     * stays 0. An empty wholeCode falls back to the fixed code. For example, arguments with no
     * wholeCode and no strategyId send the fixed code with 138002.
     */
    private void requestKingKong() {
        Fragment mFragment = this.mFragment;
        int strategyId = 0;
        String wholeCode;
        if (mFragment != null && mFragment.getArguments() != null) {
            wholeCode = this.mFragment.getArguments().getString("wholeCode");
            strategyId = this.mFragment.getArguments().getInt("strategyId", 0);
            if (strategyId == 0) {
                strategyId = 138002;
            }
        } else {
            wholeCode = "";
        }
        String code = TextUtils.isEmpty(wholeCode) ? "7!710!71001!22" : wholeCode;
        HashMap<String, Object> map = new HashMap<>();
        map.put("wholeCode", code);
        map.put("strategyId", strategyId);
        NetManager.getContextManager(getContext())
                .addResponseRequest(new TCommonJavaC1PostRequest(map, "gw/opts/index/entrances/v2",
                new TypeToken<THomeKingKongBean>() {}.getType()), new ResponseCallback<THomeKingKongBean>() {
            @Override
            public void onSuccess(THomeKingKongBean bean) {
                // The log call runs before the null check, and concatenating a null bean only
                // prints "null".
                TsdkLogger.debugTagged("THomeKingKongPlanAHelp", "onSuccess() bank>>  with: recommend = [" + bean + "]");
                if (bean != null) {
                    bean.initData9();
                    mTopEntranceBean = bean.getTopView();
                    mLeftEntraceBean = bean.getLeftView();
                    mRightEntranceBean = bean.getRightView();
                    mMiniBannerEntraceBean = bean.getMiniBanner();
                    // Feed entrances are built only when a controller is bound, since
                    // loadFeedEntrances depends on its LiveData.
                    if (mViewModel != null) {
                        TsdkLogger.debugTagged("King kong", "11111");
                        loadFeedEntrances(bean.getFeedEntrances());
                    }
                    // The dispatch pager is requested only when a right group exists, because page
                    // two repeats that group.
                    if (mRightEntranceBean != null) {
                        requestDispatchEntrance();
                    } else {
                        hideDispatchEntrance();
                    }
                    // Runs after all four group fields are set, so the bind callbacks triggered by
                    // the child counts read the new response.
                    bindKingKong();
                }
            }

            @Override
            public void onError(ApiError error) {
                TsdkLogger.debugTagged("THomeKingKongPlanAHelp", "onError() bank>>  with: error = [" + error + "]");
                // On error the stored groups keep their previous values. Feed loading still runs
                // with null so the ad banner can be posted.
                loadFeedEntrances(null);
            }
        }).start();
    }

    /**
     * Applies the stored groups to the views. The top box gets one child per entrance. The left
     * and right boxes get one fewer, because their header binds the entrance at its own position.
     * A missing group hides its box.
     */
    private void bindKingKong() {
        if (this.mTopEntranceBean != null) {
            mTopFlexBox.setVisibility(View.VISIBLE);
            mTopFlexBox.setChildCount(this.mTopEntranceBean.getEntrances().size());
        } else {
            mTopFlexBox.setVisibility(View.GONE);
        }
        if (mLeftEntraceBean != null) {
            mLeftFlexBox.setVisibility(View.VISIBLE);
            // The left and right boxes get one fewer item than there are entrances; the flex box's
            // title view binds the entrance at its position through onBindHeader, alongside the
            // icon items.
            mLeftFlexBox.setChildCount(mLeftEntraceBean.getEntrances().size() - 1);
        } else {
            mLeftFlexBox.setVisibility(View.GONE);
        }
        if (mRightEntranceBean != null) {
            mRightFlexBox.setVisibility(View.VISIBLE);
            mRightFlexBox.setChildCount(mRightEntranceBean.getEntrances().size() - 1);
        } else {
            mRightFlexBox.setVisibility(View.GONE);
        }
        THomeKingKongBean.EntrancesBean miniBanner = mMiniBannerEntraceBean;
        // Only the first mini-banner entrance is shown. Its height follows the view's measured
        // width. For example, a 750 by 200 entrance in a 375 px wide view becomes 200 * 375 / 750
        // = 100 px high.
        if (miniBanner != null && miniBanner.getEntrances().size() > 0 && mMiniBannerEntraceBean.getEntrances().get(0) != null) {
            ivMiniBanner.setVisibility(View.VISIBLE);
            THomeKingKongBean.EntrancesBean.Entrances entrance = mMiniBannerEntraceBean.getEntrances().get(0);
            int measuredWidth = ivMiniBanner.getMeasuredWidth();
            // Before the first measure the width is 0, and the existing layout size is kept. A
            // width of zero or less in the entrance data falls back to 77 dp.
            if (measuredWidth > 0) {
                int width = entrance.getWidth();
                int height = entrance.getHeight();
                int targetHeight = width > 0 ? height * measuredWidth / width : DensityUtil.dp2px(77);
                ViewGroup.LayoutParams layoutParams = ivMiniBanner.getLayoutParams();
                layoutParams.width = measuredWidth;
                layoutParams.height = targetHeight;
                ivMiniBanner.setLayoutParams(layoutParams);
            }
            ImageLoader.with(getContext()).applyDefaultOptions().load(entrance.getImgUrl()).into(ivMiniBanner);
            ivMiniBanner.setOnClickListener(new OnDebounceClickListener() {
                @Override
                public void onSingleClick(View view) {
                    AppWidgetClickEvent.build().setWidgetUid("homepage_new_visit_btn").report();
                    TRoute.go(entrance.getTargetUrl());
                }
            });
            if (!hasReported("visit")) {
                AppWidgetShowEvent.build().setWidgetUid("homepage_new_visit_btn").report();
            }
        } else {
            ivMiniBanner.setVisibility(View.GONE);
        }
        // The page-two box exists only after initPager has run. It is resized here as well, so a
        // refresh updates the pager without a new dispatch response.
        View rightFlexBox = this.flipRightFlexBox;
        if (rightFlexBox != null) {
            if (mRightEntranceBean != null) {
                rightFlexBox.setVisibility(View.VISIBLE);
                this.flipRightFlexBox.setChildCount(mRightEntranceBean.getEntrances().size() - 1);
            } else {
                rightFlexBox.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the first tip at once. A second switch is scheduled only for two or more tips,
     * starting at index 1 because tip 0 is already on screen.
     */
    private void startCarousel(List<V903IndexBean.ContentListBean> list) {
        if (list != null && list.size() > 0) {
            V903IndexBean.ContentListBean bean = list.get(0);
            adTitle = bean.title;
            routerUrl = bean.router;
            showNextTip();
            if (list.size() > 1) {
                carouselIndex = 1;
                carouselHandler.sendEmptyMessageDelayed(1, getCarouselDelay(bean));
            }
        }
    }

    /**
     * Replaces the tips in place and restarts the cycle from index 0, cancelling any pending
     * switch. It needs banners to exist, which initPager ensures. A null list changes nothing.
     */
    private void updateCarousel(List<V903IndexBean.ContentListBean> list) {
        if (list != null) {
            banners.clear();
            banners.addAll(list);
            carouselHandler.removeMessages(1);
            carouselIndex = 0;
            if (!carouselStarted) {
                carouselStarted = true;
                startCarousel(banners);
            } else {
                carouselHandler.sendEmptyMessageDelayed(1, 300L);
            }
        }
    }

    /**
     * Hides the pager container, clears both tips and cancels the pending switch. The views may
     * not exist yet, because initPager creates them lazily. carouselStarted stays true, so a later
     * show uses the 300 ms path.
     */
    public void hideDispatchEntrance() {
        View container = this.rlFlipContainer;
        if (container != null) {
            container.setVisibility(View.GONE);
        }
        TextView tipOne = this.textViewOne;
        if (tipOne != null && textViewTwo != null) {
            tipOne.setText("");
            textViewTwo.setText("");
        }
        Handler handler = carouselHandler;
        if (handler != null) {
            handler.removeMessages(1);
        }
    }

    public View getRootView() {
        return rootView;
    }

    @Override
    public void appShowEvent() {
        super.appShowEvent();
        List<AppEvent> events = pendingShowEvents;
        if (events != null && events.size() > 0) {
            for (int i = 0; i < pendingShowEvents.size(); i++) {
                AppEvent event = pendingShowEvents.get(i);
                if (event != null) {
                    TsdkLogger.debugTagged("THomeKingKongPlanAHelpe", "appShowEvent() bank>> " + event);
                    event.report();
                }
            }
        }
    }

    @Override
    public void bindController(THomeVMController controller, @NonNull LifecycleOwner owner) {
        mViewModel = controller;
    }

    @Override
    public void bindView(View view, int position) {
        super.bindView(view, position);
        hasReportMap = new HashSet<>();
        customReportEvents = new ArrayList<>();
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.home_item_recommend_head9, null);
        mTopFlexBox = (FlexBoxLayout) rootView.findViewById(R.id.fb_top);
        mLeftFlexBox = (FlexBoxLayout) rootView.findViewById(R.id.fb_left);
        mRightFlexBox = (FlexBoxLayout) rootView.findViewById(R.id.fb_right);
        ivMiniBanner = (ImageView) rootView.findViewById(R.id.iv_mini_banner);
        if (CoverGuideManager.getInstance().getCoverManager() != null) {
            CoverGuideManager.getInstance().getCoverManager().setViewList(mLeftFlexBox);
            CoverGuideManager.getInstance().getCoverManager().setViewList(mRightFlexBox);
        }
        // The top box binds every position to its own entrance with a 12 dp label, reporting under
        // homepage_top_kimkong with top-prefixed keys.
        mTopFlexBox.setOnViewBindCallback(new FlexBoxLayout.SimpleViewBindCallback() {
            @Override
            public void onBindView(Context context, View itemView, int index) {
                if (itemView instanceof IconLayout) {
                    THomeKingKongBean.EntrancesBean.Entrances itemsBean = getEntranceAt(mTopEntranceBean, index);
                    if (itemsBean != null) {
                        IconLayout layout = (IconLayout) itemView;
                        layout.getLab().setText(itemsBean.getTitle());
                        layout.getLab().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0F);
                        ImageLoader.with(context).load(itemsBean.getImgUrl()).into(layout.getIcon());
                        layout.setOnClickListener(new OnDebounceClickListener() {
                            @Override
                            public void onSingleClick(View clicked) {
                                reportEntrance(itemsBean, index, "appWidgetClick", "homepage_top_kimkong", "top" + index);
                                TRoute.go(itemsBean.getTargetUrl());
                            }
                        });
                        reportEntrance(itemsBean, index, "appWidgetShow", "homepage_top_kimkong", "top" + index);
                    }
                }
            }

            @Override
            public View createView(Context context, LayoutInflater layoutInflater) {
                return new IconLayout(context, 56, 56, 1, true);
            }
        });
        mLeftFlexBox.setOnViewBindCallback(new FlexBoxLayout.SimpleViewBindCallback() {
            @Override
            public void onBindView(Context context, View itemView, int index) {
                if (itemView instanceof IconLayout) {
                    THomeKingKongBean.EntrancesBean.Entrances itemsBean = getEntranceAt(mLeftEntraceBean, index);
                    if (itemsBean != null) {
                        IconLayout layout = (IconLayout) itemView;
                        layout.getLab().setText(itemsBean.getTitle());
                        ImageLoader.with(context).load(itemsBean.getImgUrl()).into(layout.getIcon());
                        layout.setOnClickListener(new OnDebounceClickListener() {
                            @Override
                            public void onSingleClick(View clicked) {
                                reportEntrance(itemsBean, index, "appWidgetClick", "homepage_content_kimkong", "content" + index);
                                TRoute.go(itemsBean.getTargetUrl());
                            }
                        });
                    }
                    // This exposure call is outside the null check. For a missing entrance,
                    // reportEntrance sends nothing.
                    reportEntrance(itemsBean, index, "appWidgetShow", "homepage_content_kimkong", "content" + index);
                }
            }

            @Override
            public View createView(Context context, LayoutInflater layoutInflater) {
                return new IconLayout(context, 55, 40);
            }

            @Override
            public void onBindHeader(Context context, View titleView, int index) {
                super.onBindHeader(context, titleView, index);
                if (titleView != null) {
                    THomeKingKongBean.EntrancesBean.Entrances itemsBean = getEntranceAt(mLeftEntraceBean, index);
                    TextView tvTitle = (TextView) titleView.findViewById(R.id.tv_left_title);
                    ImageView ivImage = (ImageView) titleView.findViewById(R.id.iv_left_img);
                    if (mLeftEntraceBean != null) {
                        tvTitle.setText(mLeftEntraceBean.getGroupName());
                    }
                    if (itemsBean != null) {
                        ivImage.setVisibility(View.VISIBLE);
                        resizeAndLoadImage(context, ivImage, itemsBean.getImgUrl(), itemsBean.getWidth(), itemsBean.getHeight(),
                                DensityUtil.dp2px(65), DensityUtil.dp2px(30));
                        ivImage.setOnClickListener(new OnDebounceClickListener() {
                            @Override
                            public void onSingleClick(View clicked) {
                                reportEntrance(itemsBean, index, "appWidgetClick", "homepage_content_kimkong", "content" + index);
                                TRoute.go(itemsBean.getTargetUrl());
                            }
                        });
                        reportEntrance(itemsBean, index, "appWidgetShow", "homepage_content_kimkong", "content" + index);
                        if (CoverGuideManager.getInstance().getCoverManager() != null) {
                            CoverGuideManager.getInstance().getCoverManager().highlightView(mLeftFlexBox, 2);
                        }
                    } else {
                        ivImage.setVisibility(View.GONE);
                    }
                }
            }
        });
        // The right box uses the shared callback, which is also installed on the pager's
        // second-page box.
        mRightFlexBox.setOnViewBindCallback(createFlexCallback());
        THomeVMController controller = mViewModel;
        if (controller != null) {
            // Publishes the freshly inflated root so the host can place it. This is skipped when
            // no controller has been bound yet.
            controller.getViewData().setValue(rootView);
        }
        ivBg = (ImageView) rootView.findViewById(R.id.iv_kk_bg);
        if (ivBg != null && !scrollListenerAdded) {
            scrollListenerAdded = true;
            // 页面滚动时背景随滚动比例淡出
            HomeRefreshManager.getInstance().addScrollListener(new RecyclerRefreshHelper.OnScrollAlphaListener() {
                @Override
                public void onColorChanged(float ratio, int color, int antiphaseColor) {
                    if (ivBg != null) {
                        ivBg.setAlpha(1.0F - ratio);
                    }
                }
            });
        }
        ActiveConfigureManager.getInstance().addObserver(this);
        // setUpCache follows the registration, so a configuration delivered from it can reach
        // update.
        ActiveConfigureManager.getInstance().setUpCache();
    }

    @Override
    public void bindViewModel(LiveData data, @NonNull LifecycleOwner owner) {}

    @Override
    public String getAdKey() {
        return "591b7f7376055b6f";
    }

    @Override
    public HomeRefreshCallback getHomeRefreshCallback() {
        return new HomeRefreshCallback() {
            @Override
            public void onRefresh() {
                TsdkLogger.debugTagged("THomeKingKongPlanAHelpe", "homeRefresh() bank>> ");
                requestKingKong();
            }
        };
    }

    @Override
    public void update(Observable observable, Object data) {
        if (data instanceof ActiveConfigureBean) {
            ActiveConfigureBean bean = (ActiveConfigureBean) data;
            if (ivBg != null) {
                if (bean != null && !TextUtils.isEmpty(bean.getTop().backgroundTail)) {
                    ImageLoader.withView(ivBg).load(bean.getTop().backgroundTail).into(ivBg);
                    ivBg.setVisibility(View.VISIBLE);
                } else {
                    ivBg.setVisibility(View.INVISIBLE);
                }
            }
            // Unregisters after the first configuration bean, even when ivBg is still null. Later
            // beans are ignored until bindView registers again.
            observable.deleteObserver(this);
        }
    }
}
