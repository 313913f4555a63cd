/*
 * Drives the horizontal strip of AI style cards, fed by a server polling loop, plus the banner,
 * button and dialog around it. pollingPic2 stores the request parameters and asks the server for
 * the latest polling result; each success may build the origin card, show the root layout and
 * create or rebind one view holder per style through addStyleViews; while the response says
 * polling is needed, schedulePolling repeats the request every 3 seconds. bindView must run first,
 * because the root view supplies the context, the views and the handler that polling posts to.
 * View holders call back through ItemActionListener for taps, choosing, unlocking and
 * scroll-centring. Show and click analytics are reported once per widget key, and only while the
 * owning fragment is the one AiStyleCardManager reports as visible.
 */
package com.lorvelia.housekeeper.base.pic;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.entity.MellaZoPollingBean;
import com.lorvelia.housekeeper.base.entity.MellaZoStyle;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.base.util.ViewExposureTracker;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.utils.ActivityUtils;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import common.DensityUtil;
import app.toolkit.ScreenUtils;
import common.ToastUtils;
import imageload.ImageLoader;
import netcallback.ResponseCallback;

/**
 * Owns the state shared by the polling callbacks, the view holders and the listener: the holders
 * keyed by style id, the set of finished styles, the selected picture and the server config.
 */
public class AiStylePicHelper implements AiStylePicViewHolder.ItemActionListener {

    /**
     * Login needs an Activity, so the view's own context is used when it is one; otherwise, or
     * when the view is null, the top activity from ActivityUtils is used instead.
     */
    public static void requireLogin(View targetView, LoginHelper.LoginCheckListener listener) {
        if (targetView != null) {
            if (targetView.getContext() instanceof Activity) {
                LoginHelper.checkLoginWithListener((Activity) targetView.getContext(), listener);
            } else {
                LoginHelper.checkLoginWithListener(ActivityUtils.getTopActivity(), listener);
            }
        } else {
            LoginHelper.checkLoginWithListener(ActivityUtils.getTopActivity(), listener);
        }
    }

    /**
     * Only onStyleChanged must be implemented; the other callbacks default to doing nothing.
     */
    public interface PicStyleListener {
        default void onWeChatRequested(String eventname) {
        }

        default void onPicTouched(String selPic) {
        }

        /**
         * allList is the full list as addStyleViews passed it, with the origin card already at its
         * front; okList holds only the entries whose isOk() is true, with originPic inserted at
         * index 0.
         */
        default void onStyleListUpdated(List<MellaZoPollingBean.PicListDTO> allList, List<MellaZoPollingBean.PicListDTO> okList) {

        }

        /**
         * sourcePic is the stored spaceType text and selPic is the tapped card's AI picture, so a
         * caller can show either one; isOrigin is true when the origin card was tapped.
         */
        void onStyleChanged(String styleId, String sourcePic, String selPic, boolean isOrigin);
    }

    /**
     * Taken from the root view in bindView; API calls made before bindView receive null.
     */
    private Context context;

    /**
     * Hidden while the origin card is selected and shown for any other style; its image comes from
     * the config's designMyHomeImg.
     */
    private ImageView topBannerView;

    /**
     * Created lazily by initScrollListener and kept for the helper's lifetime, so only one scroll
     * listener is ever registered.
     */
    private ViewExposureTracker exposureTracker;

    private View rootView;

    private HorizontalScrollView scrollView;

    // AI风格图列表（横向滚动容器）
    private LinearLayout styleContainer;

    /**
     * One holder per style id; a style that comes back in a later poll is rebound, not recreated,
     * so the strip never shows duplicates of a style.
     */
    private final HashMap<String, AiStylePicViewHolder> styleViews = new HashMap<>();

    /**
     * Maps a child's position at creation time to its data; exposure tracking passes a child
     * index, and this map turns that index back into a card title.
     */
    private final HashMap<Integer, MellaZoPollingBean.PicListDTO> picsByIndex = new HashMap<>();

    /**
     * Style ids that have finished; its size is the load count used in the widget_value strings
     * and compared against styleLimit.
     */
    private final HashSet<String> okStyles = new HashSet<>();


    private PicStyleListener listener;

    // 跟后台相关的
    private String sourceId;
    private String sourceChannel;
    /**
     * Along with sourceChannel, spaceTag and the sizes below, stored by pollingPic2 so that a
     * scheduled repoll and submitDesign can resend the same values.
     */
    private int imgType;
    private String spaceTag;
    private int picWidth;
    private int picHeight;

    //服务器识别到的空间类型描述
    private String spaceTypeFromServer;

    /**
     * Despite its name this holds the spaceTypeName argument of pollingPic2; it is also the
     * fallback origin picture URL and the picture reported on touch-down.
     */
    private String spaceType;

    /**
     * Set only when a card is tapped while a listener is bound; reported to the listener on
     * touch-up.
     */
    private String selectedPic;

    /**
     * Written only by fetchAddWeChatStatus; it chooses the design route, the widget_tag values and
     * whether polling continues after the status check.
     */
    private boolean isAddWeChat;

    /**
     * The last successful polling response, kept so fetchAddWeChatStatus can rebuild the cards
     * after the flag changes.
     */
    private MellaZoPollingBean pollingBean;

    private String coverUrl;

    /**
     * The number of styles open without adding WeChat; returned as the open count.
     */
    private int styleLimit;

    private MellaZoPollingBean.ConfigInfoDTO configInfo;

    /**
     * Created on the first unlock and reused afterwards; its bundle, cover, router and source id
     * are refreshed before every show.
     */
    private AiStyleBottomDialog bottomDialog;

    /**
     * When it is 3, the my-design button is hidden, its show event is skipped and extra bottom
     * padding is added.
     */
    private int pageType;

    /**
     * Guards the one-time sort, so only the first non-empty list is reordered.
     */
    private boolean sorted;

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }


    /**
     * Without a fragment, fragmentRef stays null, so attachToFragment and checkFragmentVisible do
     * nothing and exposure events are never reported.
     */
    public AiStylePicHelper() {
    }

    /**
     * The source returned by a polling response that is an AI case image; when it is non-null,
     * choosing a card requests another style of it instead of submitting a new design.
     */
    private MellaZoStyle currentStyle;

    /**
     * Makes the add-WeChat status request happen at most once, on the first poll made while logged
     * in.
     */
    private boolean hasFetchedConfig = false;

    /**
     * Holds the fragment weakly, so the helper does not keep a fragment alive after it is gone.
     */
    public AiStylePicHelper(Fragment fragment) {
        if (fragment != null) {
            fragmentRef = new WeakReference<>(fragment);
        }
    }


    /**
     * Before the origin card is built, this falls back to the stored spaceType text.
     */
    public String getCurrentPicUrl() {
        if (originPic != null) {

            return originPic.getAiStylePic();
        }
        return spaceType;
    }

    /**
     * Uses the root view's handler, so nothing is scheduled when bindView has not run or the view
     * is not attached, and getHandler() returns null. The delayed call reuses the stored fields
     * and passes spaceTypeFromServer as the spaceType argument and the stored spaceType as
     * spaceTypeName.
     */
    public void schedulePolling(Context ctx) {

        if (rootView != null && rootView.getHandler() != null) {
            rootView.getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    pollingPic2(ctx, sourceId, sourceChannel, imgType, spaceTag, spaceTypeFromServer, spaceType, picWidth, picHeight);
                }
            }, 3000);
        }
    }

    private MellaZoPollingBean.PicListDTO originPic;

    /**
     * Marks finished styles, then creates or rebinds a holder per style, and finally notifies the
     * listener. An empty or null list returns before the origin card is inserted or the listener
     * is called.
     */
    private void addStyleViews(List<MellaZoPollingBean.PicListDTO> picList) {
        if (picList==null||picList.isEmpty()){
            return;
        }
        if (!sorted){
            sorted=true;
            //倒序排序
            Collections.sort(picList, new Comparator<MellaZoPollingBean.PicListDTO>() {
                @Override
                public int compare(MellaZoPollingBean.PicListDTO o1, MellaZoPollingBean.PicListDTO o2) {
                    // Descending by task end: for task ends 5 and 9, compare returns 9 - 5 = 4, so
                    // the entry ending at 9 is placed first.
                    return o2.getTaskEnd() - o1.getTaskEnd();
                }
            });
        }
        if (originPic != null) {
            // Inserts the origin card at index 0 of the list passed in, so it comes first and a
            // new holder created for it is keyed by position 0.
            picList.add(0, originPic);
        }
        if (rootView != null) {
            if (styleContainer == null) {
                // The container is looked up on the first build only, and the scroll listener for
                // exposure tracking is attached at the same moment.
                styleContainer = rootView.findViewById(R.id.pk_scroll_ll);
                initScrollListener();
            }


            for (int i = 0; i < picList.size(); i++) {
                MellaZoPollingBean.PicListDTO picListDTO = picList.get(i);
                // A finished style shows its thumbnail when it has one, and its id joins okStyles
                // before any holder is built, so the holders see the updated load count.
                if (picListDTO != null && picListDTO.isOk()) {
                    String aiStylePicThumb = picListDTO.getAiStylePicThumb();
                    if (!TextUtils.isEmpty(aiStylePicThumb)) {
                        picListDTO.setImageUrl(aiStylePicThumb);
                    }
                    okStyles.add(picListDTO.getStyle());
                    Log.e("AiStylePicHelper", "addView() bbc>> with: mOkSet = [" + okStyles.size() + "]");
                }
            }

            for (int i = 0; i < picList.size(); i++) {
                MellaZoPollingBean.PicListDTO picListDTO = picList.get(i);
                if (picListDTO != null) {
                    String style = picListDTO.getStyle();
                    AiStylePicViewHolder viewHolder = styleViews.get(style);
                    // A new holder is created with the current selection key, so a rebuilt strip
                    // keeps the highlighted card; picsByIndex is filled only at creation, so
                    // indexes refer to the first order a style was seen in.
                    if (viewHolder == null) {
                        AiStylePicViewHolder styleViewHolder = new AiStylePicViewHolder(styleContainer, picListDTO, currentStyleKey, getItemWidth(), this);
                        styleViews.put(style, styleViewHolder);
                        picsByIndex.put(i, picListDTO);
                    } else {
                        // An existing holder is only rebound with the new data, which lets status
                        // changes from later polls reach it.
                        viewHolder.bindData(picListDTO, "");
                    }

                }
            }
            notifyListChanged(picList);
        }
    }


    /**
     * Starts equal to the origin card's style id, so the origin card is the selected one until the
     * user taps another.
     */
    private String currentStyleKey = "id_origin";

    /**
     * Every holder is told the new id so that exactly one shows as selected, then the tapped
     * card's data is sent to the listener.
     */
    @Override
    public void onStyleTapped(String styleId) {
        currentStyleKey = styleId;
        Iterator<AiStylePicViewHolder> iterator = styleViews.values().iterator();

        while (iterator.hasNext()) {
            AiStylePicViewHolder viewHolder = iterator.next();
            viewHolder.updateSelection(styleId);
        }

        AiStylePicViewHolder viewHolder = styleViews.get(styleId);
        if (viewHolder != null) {
            MellaZoPollingBean.PicListDTO picListDTO = viewHolder.getPicData();
            if (picListDTO != null) {

                // selectedPic and the banner visibility change only when a listener is bound;
                // without one the tap changes only the highlight.
                if (listener != null) {
                    selectedPic = picListDTO.getAiStylePic();
                    boolean origin = picListDTO.isOrigin();
                    if (topBannerView != null) {
                        topBannerView.setVisibility(origin ? View.GONE : View.VISIBLE);
                    }
                    listener.onStyleChanged(styleId, spaceType, selectedPic, origin);
                }

            }
        }

    }

    /**
     * Each entry is dereferenced without a null check, so the list must not contain null entries
     * here.
     */
    private void notifyListChanged(List<MellaZoPollingBean.PicListDTO> picList) {
        if (listener != null && picList != null) {
            List<MellaZoPollingBean.PicListDTO> picListDTOS = new ArrayList<>();
            for (int i = 0; i < picList.size(); i++) {
                MellaZoPollingBean.PicListDTO dto = picList.get(i);
                if (dto.isOk()) {
                    picListDTOS.add(dto);
                }
            }
            picListDTOS.add(0, originPic);

            listener.onStyleListUpdated(picList, picListDTOS);
        }
    }

    /**
     * Builds the origin card only once per helper. It uses the server's source picture when there
     * is one; otherwise the passed text becomes both the picture URL and the image URL.
     */
    private void applyOriginPic(String spaceType) {
        if (originPic == null) {
            originPic = new MellaZoPollingBean.PicListDTO();
            originPic.setStyleName("");
            originPic.setStyle("id_origin");
            originPic.setOrigin(true);
            if (currentStyle != null) {
                originPic.setPic(currentStyle);
                originPic.setImageUrl(currentStyle.getPicUrl());
            } else {
                MellaZoStyle tempStyle = new MellaZoStyle();
                tempStyle.setPicUrl(spaceType);
                originPic.setPic(tempStyle);
                originPic.setImageUrl(spaceType);
            }
        }

    }

    /**
     * Pressing reports the original picture and releasing reports the selected style, so holding
     * the picture shows the original. Returning true consumes every touch, so the view receives no
     * other touch handling.
     */
    public void bindTouchListener(View view) {
        if (view != null) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    Log.e("AiStylePicHelper", "onTouch() bbc>> with: event = [" + event.getAction() + "]");
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            if (listener != null) {
                                listener.onPicTouched(spaceType);
                            }
                            break;
                        case MotionEvent.ACTION_UP:
                            if (listener != null) {
                                listener.onPicTouched(selectedPic);
                            }
                            break;
                    }
                    return true;
                }
            });
        }
    }

    /**
     * Must run before polling results arrive: it captures the root view, the context and the
     * listener that every later step uses. The layout must contain tv_go_my_style and
     * iv_top_banner, because both are dereferenced without a null check.
     */
    public void bindView(View view, PicStyleListener listener) {
        this.rootView = view;
        this.listener = listener;
        if (rootView != null) {
            context = rootView.getContext();
            scrollView = rootView.findViewById(R.id.pk_scroll);
            rootView.findViewById(R.id.tv_go_my_style).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppWidgetClickEvent.build().setWidgetUid("my_design_btn").setWidgetTitle("").report();
                    TRoute.go("/ai/style/list?needLogin=true");
                }
            });
            topBannerView = rootView.findViewById(R.id.iv_top_banner);
            topBannerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppWidgetClickEvent.build().setWidgetUid("get_3Ddesign_btn").setWidgetTitle("领取我家户型3D效果图").putString("widget_status", TUserManager.getInstance().isLogined() ? "1" : "0").putString("widget_tag", isWxAdded() ? "1" : "0").report();
                    // After login, a clue is inserted only when the config has arrived; with no
                    // config the tap does nothing past the login check.
                    AiStylePicHelper.requireLogin(rootView, new LoginHelper.LoginCheckListener() {
                        @Override
                        public void onPassLoginCheck() {
                            if (configInfo != null) {
                                AiStylePicApi.insertClue(context, 1, imgType, sourceId, new ResponseCallback<String>() {
                                    @Override
                                    public void onSuccess(String s) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(s);
                                            // getString throws when skipRoute is absent, which
                                            // sends control to the catch and the config-based
                                            // fallback route.
                                            String optString = jsonObject.getString("skipRoute");
                                            openDesignRoute(optString);
                                        } catch (JSONException e) {
                                            openDesignRoute("");
                                        }
                                    }

                                    @Override
                                    public void onError(ApiError error) {
                                        openDesignRoute("");
                                    }
                                });
                                return;
                            }
                        }

                        @Override
                        public void onCancelLogin() {

                        }
                    });

                }

            });
        }
    }

    /**
     * A non-empty server route wins; an empty one falls back to one of two config routes chosen by
     * isWxAdded, and with no config nothing opens.
     */
    private void openDesignRoute(String route) {
        if (!TextUtils.isEmpty(route)) {
            TRoute.go(route);
        } else {
            if (configInfo == null) {
                return;
            }
            if (isWxAdded()) {
                TRoute.go(configInfo.getDesignMyHomeRoute());
            } else {
                TRoute.go(configInfo.getDesignMyHomeWeChatRoute());
            }
        }
    }

    /**
     * Carries the analytics fields for the add-WeChat button into the bottom dialog; the subtitle
     * is added only once the config is known.
     */
    private Bundle buildWeChatBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("widget_uid", "add_wechat_btn");
        bundle.putString("widget_status", TUserManager.getInstance().isLogined() ? "1" : "0");
        bundle.putString("widget_tag", isWxAdded() ? "1" : "0");
        if (configInfo != null) {
            bundle.putString("widget_subtitle", configInfo.getAddWechatTitle());
        }
        return bundle;
    }

    /**
     * Centres the selected card: for a 1080 px wide scroll view and an item with left 400 and
     * width 160, the offset is 400 + 80 - 540 = -60, so the scroll moves toward the start.
     */
    @Override
    public void onItemSelected(View itemView) {
        if (scrollView != null) {
            int width = scrollView.getWidth();
            int offset = itemView.getLeft() + itemView.getWidth() / 2 - width / 2;
            scrollView.smoothScrollTo(offset, 0);
            Log.d("AiStylePicHelper", "onSelectViewRect() bbc>> with: offset = [" + offset + "]");
        }

    }

    /**
     * Cached after the first computation by getItemWidth; 0 means not yet computed.
     */
    private int itemWidth = 0;


    /**
     * The request used depends on whether the server returned a source: none leads to submitDesign
     * with all stored parameters, otherwise requestOtherStyle with the source id. On success the
     * card's status is reset to 0 and a repoll is scheduled, so the new result appears within a
     * few polls.
     */
    @Override
    public void onPicChosen(MellaZoPollingBean.PicListDTO picListDTO) {
        if (picListDTO == null) {
            return;
        }
        if (currentStyle == null) {
            AiStylePicApi.submitDesign(context, sourceChannel, imgType, spaceTypeFromServer, picListDTO.getStyle(), spaceType, picWidth, picHeight, new ResponseCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    resetStyleItem(picListDTO);
                    schedulePolling(context);
                }

                @Override
                public void onError(ApiError error) {
                    // Errors only raise a toast; the card keeps its status and no repoll is
                    // scheduled.
                    if (error != null) {

                        ToastUtils.show(error.getMessage());
                    }
                }
            });
        } else {
            AiStylePicApi.requestOtherStyle(context, "" + currentStyle.getId(), picListDTO.getStyle(), new ResponseCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    resetStyleItem(picListDTO);
                    schedulePolling(context);
                }

                @Override
                public void onError(ApiError error) {
                    if (error != null) {
                        ToastUtils.show(error.getMessage());
                    }
                }
            });
        }

    }

    // 一屏约显示 6.5 个条目
    private int getItemWidth() {
        if (itemWidth > 0) {
            return itemWidth;
        } else {
            // For a 1080 px screen where 15 dp is 45 px, (1080 - 45) / 6.5 = 159.2, which is
            // truncated to 159 px per item.
            itemWidth = (int) ((ScreenUtils.getScreenWidth() - DensityUtil.dp2px(15)) / 6.5f);
        }
        return itemWidth;
    }

    /**
     * Widget keys already reported as shown; card keys add the child index, such as
     * style_download_card0, so each card is reported at most once per helper.
     */
    private final HashSet<String> reportedWidgets = new HashSet<>();

    private void initScrollListener() {
        if (exposureTracker == null) {
            exposureTracker = new ViewExposureTracker();
            // Exposure is checked on every scroll change of the container's view tree, with the
            // 1500 ms value passed on to ViewExposureTracker.
            styleContainer.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    exposureTracker.track(true, styleContainer, 1500L, false, new ViewExposureTracker.ChildVisibleListener() {
                        @Override
                        public void onChildVisible(View childView, int index) {
                            StringBuilder builder = new StringBuilder();
                            // Built as "full|open|loaded": with styleLimit 3 and 4 finished styles
                            // the value is "1|3|4", while 2 finished styles give "0|3|2".
                            String widgetValue = builder.append(getLoadCount() >= getOpenCount() ? "1" : "0").append("|").append(getOpenCount()).append("|").append(getLoadCount()).toString();
                            // Shows are reported only while this helper is attached to the visible
                            // fragment, and only for indexes that map to known card data.
                            if (isVisibleToUser && !reportedWidgets.contains("style_download_card" + index)) {
                                MellaZoPollingBean.PicListDTO dto = picsByIndex.get(index);
                                if (dto != null) {
                                    AppWidgetShowEvent.build().setWidgetUid("style_download_card").setWidgetTitle(dto.getStyleName()).putString("widget_value", widgetValue).putString("widget_status", TUserManager.getInstance().isLogined() ? "1" : "0").putString("widget_tag", isWxAdded() ? "1" : "").report();
                                    reportedWidgets.add("style_download_card" + index);
                                }
                            }
                        }
                    });

                }
            });
        }

    }

    private WeakReference<Fragment> fragmentRef;

    private boolean isVisibleToUser;

    private boolean showing;


    /**
     * Looks the holder up by style id and sets its status to 0; cards with no style id or no
     * holder are left alone.
     */
    private void resetStyleItem(MellaZoPollingBean.PicListDTO picListDTO) {
        if (picListDTO == null) {
            return;
        }
        String style = picListDTO.getStyle();
        if (TextUtils.isEmpty(style)) {
            return;
        }
        AiStylePicViewHolder viewHolder = styleViews.get(style);
        if (viewHolder != null) {
            viewHolder.resetStatus(0);
        }
    }

    /**
     * Only becoming visible matters: the passed fragment is attached when it is the manager's
     * visible one, otherwise reporting is turned off. A hide event changes nothing.
     */
    public void onFragmentVisibilityChanged(Fragment fragment, boolean isVisibleToUser) {

        if (isVisibleToUser && fragment != null) {
            if (fragment == AiStyleCardManager.getInstance().getVisibleFragment()) {
                attachToFragment();
            } else {
                this.isVisibleToUser = false;
            }
        }
    }

    /**
     * Counts finished styles, which may include the origin card if its data reports itself as ok.
     */
    @Override
    public int getLoadCount() {
        return okStyles.size();
    }

    @Override
    public int getOpenCount() {
        return styleLimit;
    }

    /**
     * Reports the click with the same widget_value, widget_status and widget_tag fields as the
     * exposure event for the card.
     */
    @Override
    public void onPicClicked(MellaZoPollingBean.PicListDTO dto) {

        if (dto == null) {
            return;
        }
        AppWidgetClickEvent.build().setWidgetUid("style_download_card").setWidgetTitle(dto.getStyleName()).putString("widget_value", (getLoadCount() >= getOpenCount() ? "1" : "0") + "|" + getOpenCount() + "|" + getLoadCount()).putString("widget_status", TUserManager.getInstance().isLogined() ? "1" : "0").putString("widget_tag", isWxAdded() ? "1" : "0").report();
    }

    /**
     * Makes this helper the manager's active one for the fragment's activity, tells that
     * activity's listener whether the card is showing, turns on exposure reporting and sends the
     * pending show events.
     */
    private void attachToFragment() {
        if (fragmentRef != null && fragmentRef.get() != null) {
            AiStyleCardManager.PrettyPicListener prettyPicListener = AiStyleCardManager.getInstance().getListener(fragmentRef.get().getActivity());
            if (prettyPicListener != null) {
                prettyPicListener.onAiStyleCardShow(showing);
            }
            AiStyleCardManager.getInstance().setActiveHelper(this);
            isVisibleToUser = true;
            reportShowEvents();
        }
    }

    /**
     * The banner and my-design show events are each sent at most once per helper; the my-design
     * event is skipped on page type 3, where that button is hidden.
     */
    private void reportShowEvents() {
        if (!reportedWidgets.contains("get_3Ddesign_btn")) {
            reportedWidgets.add("get_3Ddesign_btn");
            AppWidgetShowEvent.build()
                    .setWidgetUid("get_3Ddesign_btn")
                    .setWidgetTitle("领取我家户型3D效果图")
                    .putString("widget_status", TUserManager.getInstance().isLogined() ? "1" : "0")
                    .putString("widget_tag", isWxAdded() ? "1" : "0")
                    .report();
        }

        if (pageType != 3) {
            if (!reportedWidgets.contains("my_design_btn")) {
                reportedWidgets.add("my_design_btn");
                AppWidgetShowEvent.build()
                        .setWidgetUid("my_design_btn")
                        .setWidgetTitle("")
                        .report();
            }
        }


        // Scrolling by 1 px fires the scroll listener from initScrollListener, so exposure
        // tracking runs for the cards already on screen without waiting for the user to scroll.
        if (!reportedWidgets.contains("style_download_card" + 0)) {
            if (scrollView != null) {
                scrollView.smoothScrollTo(1, 0);
            }
        }

    }

    /**
     * Like onFragmentVisibilityChanged, but it checks the fragment held by this helper; it is used
     * when the card first appears.
     */
    private void checkFragmentVisible() {
        if (fragmentRef != null && fragmentRef.get() != null) {
            if (fragmentRef.get() == AiStyleCardManager.getInstance().getVisibleFragment()) {
                attachToFragment();
            } else {
                isVisibleToUser = false;
            }
        }
    }

    /**
     * Called from a successful AI case poll, so the root layout appears only once the server
     * confirms a case image; showing stays true from then on and is passed to the manager's
     * listener.
     */
    private void showStyleRootView() {
        if (rootView != null) {
            View root = rootView.findViewById(R.id.layout_ai_style_root);
            if (root == null) {
                return;
            }
            AiStyleCardManager.getInstance().getVisibleFragment();
            if (root.getVisibility() != View.VISIBLE) {
                root.setVisibility(View.VISIBLE);
            }
            showing = true;

            checkFragmentVisible();

            if (pageType == 3) {
                root.setPadding(0, 0, 0, DensityUtil.dp2px(15));
                rootView.findViewById(R.id.tv_go_my_style).setVisibility(View.GONE);
            }

        }
    }

    /**
     * The listener is told first, then the bottom dialog is shown, but only when the root view's
     * context is a FragmentActivity, since it needs that activity's fragment manager.
     */
    @Override
    public void onStyleUnlock(String styleId) {
        if (listener != null) {
            listener.onWeChatRequested(styleId);
        }
        if (rootView != null) {
            Context context = rootView.getContext();

            if (context instanceof FragmentActivity) {
                if (bottomDialog == null) {
                    // The cover and route passed here are set again just below, so later config
                    // changes still reach the dialog.
                    bottomDialog = new AiStyleBottomDialog(coverUrl, configInfo == null ? "" : configInfo.getAddWeChatRoute());
                    bottomDialog.setFragmentManager(((FragmentActivity) context).getSupportFragmentManager());
                }
                bottomDialog.setBundle(buildWeChatBundle());
                bottomDialog.setCover(coverUrl);
                bottomDialog.setRouter(configInfo == null ? "" : configInfo.getAddWeChatRoute());
                bottomDialog.setSourceId(sourceId);
                bottomDialog.show();
            }
        }

    }

    @Override
    public boolean isWxAdded() {
        return isAddWeChat;
    }

    /**
     * Does nothing when logged out. On success it stores the flag and rebuilds the cards from the
     * last polling result so locked cards can refresh; with polling true, a repoll is scheduled on
     * failure or when the flag is set.
     */
    public void fetchAddWeChatStatus(boolean polling) {
        if (!TUserManager.getInstance().isLogined()) {
            return;
        }
        //获取添加微信的引导信息
        AiStylePicApi.addWeChatStatus(context, new ResponseCallback<Map<String, String>>() {
            @Override
            public void onSuccess(Map<String, String> data) {
                isAddWeChat = TextUtils.equals(data.get(""), "1");
                Log.d("AiStylePicHelper", "onSuccess() bbc>> with: isAddWX = [" + isAddWeChat + "]");
                if (pollingBean != null) {
                    addStyleViews(pollingBean.getPicList());
                }
                if (isAddWeChat && polling) {
                    schedulePolling(context);
                }

            }

            @Override
            public void onError(ApiError error) {
                if (polling) {
                    schedulePolling(context);
                }
            }
        });
    }

    /**
     * Stores the source id before polling so that the later scheduled polls, which pass the stored
     * fields, keep using it.
     */
    public void startPolling(Context context, String sourceId) {
        this.sourceId = sourceId;
        pollingPic2(context, sourceId, "",
                0, "", "", "", 0, 0);
    }

    /**
     * Stores the parameters for later repolls and sends one poll request. The spaceType argument
     * is not stored here; spaceTypeFromServer is set from each response instead, and spaceTypeName
     * is stored in the spaceType field.
     */
    public void pollingPic2(Context context, String sourceId, String sourceChannel, int imgType,
                            String spaceTag, String spaceType, String spaceTypeName, int picWidth, int picHeight) {

        Log.e("AiStylePicHelper", "pollingPic() bbc>> with: context = [" + context + "], sourceId = [" + sourceId + "" + sourceChannel + "], imgType = [" + imgType + "], spaceTag = [" + spaceTag + "], spaceType = [" + spaceType + "" + spaceTypeName + "], picWidth = [" + picWidth + "], picHeight = [" + picHeight + "]");
        this.sourceChannel = sourceChannel;
        this.imgType = imgType;
        this.spaceTag = spaceTag;
        this.spaceType = spaceTypeName;
        // An empty id keeps the stored one, so a repoll made with an empty id still targets the
        // original source.
        if (!TextUtils.isEmpty(sourceId)) {
            this.sourceId = sourceId;
        }
        this.picWidth = picWidth;
        this.picHeight = picHeight;
        if (!hasFetchedConfig && TUserManager.getInstance().isLogined()) {
            hasFetchedConfig = true; // 标记为已请求
            fetchAddWeChatStatus(false);
        }
        AiStylePicApi.pollPic(context, this.sourceId, sourceChannel, imgType,
                spaceTag, spaceTypeName, new ResponseCallback<MellaZoPollingBean>() {
                    @Override
                    public void onSuccess(MellaZoPollingBean data) {
                        Log.d("AiStylePicHelper", "onSuccess() bbc>> with: MellaZoPollingBean = [" + data.toString() + "]");
                        pollingBean = data;
                        // Saved so the next scheduled poll and submitDesign send the space type
                        // the server detected, not the one the caller passed.
                        spaceTypeFromServer = String.valueOf(data.getSpaceType());
                        configInfo = data.getConfigInfo();
                        // Only case-image responses build the origin card, show the layout, apply
                        // the config and add cards; other responses can still continue the polling
                        // loop.
                        if (data.isAiCaseImg()) {
                            currentStyle = data.getSource();
                            // Uses the stored spaceTypeName, so when the server returns no source
                            // the origin card's picture is that text.
                            applyOriginPic(AiStylePicHelper.this.spaceType);

                            showStyleRootView();
                            MellaZoPollingBean.ConfigInfoDTO configInfo2 = data.getConfigInfo();
                            if (configInfo2 != null) {
                                coverUrl = configInfo2.getAddWechatImg();
                                styleLimit = configInfo2.getStyleNumNotAddWechat();
                                String designMyHomeImg = configInfo2.getDesignMyHomeImg();
                                if (topBannerView != null && !TextUtils.isEmpty(designMyHomeImg)) {
                                    ImageLoader.with(topBannerView).load(designMyHomeImg).into(topBannerView);
                                }
                            }
                            addStyleViews(data.getPicList());
                        }
                        // The loop continues only while the server asks for it, every 3 seconds;
                        // an error response ends the loop until some other call polls again.
                        if (data.isNeedPolling()) {
                            schedulePolling(context);
                        }
                    }

                    @Override
                    public void onError(ApiError error) {
                        Log.d("AiStylePicManageActivit", "onError() bbc>> with: error = [" + error + "]");
                    }
                });
    }

}
