/*
 * Fills the top section of the home screen from head data and the current home. bindViews must run
 * first: it caches the views into fields and ordered lists, and sets up the horizontal entrance
 * list with its scroll indicator. showHead then either passes the data to bindHead or shows the
 * alternate kk layout. bindHead reads groups 31 to 36 in turn; each group drives one area: banner,
 * three- or four-card row, two-card row, my-house card, house-info card and scrolling entrance
 * list. Every shown item reports a show event, and its click reports a click event and then
 * navigates through TRoute.
 */
package home;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.housekeeper.homemanager.HomeManagerApi;
import com.lorvelia.housekeeper.homemanager.bean.HomeInfo;
import com.lorvelia.housekeeper.index.bean.THomeHeadV11Bean;
import com.lorvelia.housekeeper.index.bean.THomeKingKongBean;
import com.lorvelia.housekeeper.index.home.ScrollTranslator;
import com.lorvelia.housekeeper.index.home.module.adapter.THomeEntranceAdapter;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import netcallback.ResponseCallback;
import location.AddressHistory;
import imageload.ImageLoader;
import common.StringUtils;
import app.lib.event.bus.EventDispatcher;
import app.model.ResultHolder;

import java.util.ArrayList;
import java.util.List;

public class HomeTopHolder {
    /**
     * kkLayout and v11Layout are alternates: bindHead shows v11Layout and hides kkLayout, and
     * showHead with null data does the reverse.
     */
    private View kkLayout, v11Layout;
    private RecyclerView kingKongList;
    private View indicatorContainer;
    private ScrollTranslator indicator;

    private ImageView bannerImage;
    private View cl2Container, cl3Container, cl4Container;
    private View fl1Container, fl2Container;
    private View myBtn;
    private TextView myTitle;
    /**
     * Each list holds its views in the order bindViews adds them, so entrance i goes to view i.
     * Their sizes (2, 3, 4 and 3) cap how many entrances bindHead can place in each area.
     */
    private final List<ImageView> cards20 = new ArrayList<>();
    private final List<ImageView> cards30 = new ArrayList<>();
    private final List<ImageView> cards40 = new ArrayList<>();
    private final List<ImageView> myIcons = new ArrayList<>();
    /**
     * Created with no data in bindViews; bindHead fills it from group 36 through setNewData.
     */
    private THomeEntranceAdapter entranceAdapter;
    /**
     * Kept so bindHead and showHead can set the section's background colour.
     */
    private View rootView;


    /**
     * An empty target falls back to the home manager main page and passes projectId to it; any
     * other target is opened as a route. The fl1 click passes "" and "0", so it always opens the
     * home manager page with project id "0".
     */
    private void openTarget(String target, String projectId) {
        if (TextUtils.isEmpty(target)) {
            TRoute.obtain("/homemanager/main").withString("projectId", projectId).navigation();
        } else {
            TRoute.go(target);
        }
    }


    /**
     * Sets the ConstraintLayout dimension ratio to "width:height" so the image keeps the
     * entrance's aspect. For example, width 750 and height 300 give "750:300". A null entrance or
     * view, a width or height of zero or less, or layout params of another type leave the layout
     * unchanged.
     */
    private void applyEntranceRatio(THomeKingKongBean.EntrancesBean.Entrances entrance, ImageView imageView) {
        if (entrance == null || entrance.getWidth() <= 0 || entrance.getHeight() <= 0 || imageView == null) {
            return;
        }
        ViewGroup.LayoutParams raw = imageView.getLayoutParams();
        if (raw instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) raw;
            params.dimensionRatio = entrance.getWidth() + ":" + entrance.getHeight();
            imageView.setLayoutParams(params);
        }
    }


    /**
     * A null root returns before any field is set. The other methods use these fields without
     * checks, so this must be called with a real root before showHead, bindHead or loadHouseInfo.
     */
    public void bindViews(View rootView) {
        if (rootView == null) {
            return;
        }

        this.rootView = rootView;

        kkLayout = rootView.findViewById(R.id.ll_kk_layout);
        v11Layout = rootView.findViewById(R.id.ll_v11_af);

        bannerImage = (rootView.findViewById(R.id.home_top_card_banner));

        // INVISIBLE hides the colour view but keeps its space in the layout, unlike GONE.
        rootView.findViewById(R.id.home_top_background_color).setVisibility(View.INVISIBLE);

        // The order of these add calls fixes the index mapping: the first entrance goes to card_20
        // and the second to card_21.
        cards20.add(rootView.findViewById(R.id.home_top_card_20));
        cards20.add(rootView.findViewById(R.id.home_top_card_21));

        cards30.add(rootView.findViewById(R.id.home_top_card_30));
        cards30.add(rootView.findViewById(R.id.home_top_card_31));
        cards30.add(rootView.findViewById(R.id.home_top_card_32));

        cards40.add(rootView.findViewById(R.id.home_top_card_40));
        cards40.add(rootView.findViewById(R.id.home_top_card_41));
        cards40.add(rootView.findViewById(R.id.home_top_card_42));
        cards40.add(rootView.findViewById(R.id.home_top_card_43));

        cl2Container = rootView.findViewById(R.id.home_top_cl2);
        cl3Container = rootView.findViewById(R.id.home_top_cl3);
        cl4Container = rootView.findViewById(R.id.home_top_cl4);

        fl1Container = rootView.findViewById(R.id.fl_home1);
        fl2Container = rootView.findViewById(R.id.fl_home2);


        myIcons.add(rootView.findViewById(R.id.home_my_icon0));
        myIcons.add(rootView.findViewById(R.id.home_my_icon1));
        myIcons.add(rootView.findViewById(R.id.home_my_icon2));
        myBtn = rootView.findViewById(R.id.home_my_btn);
        myTitle = rootView.findViewById(R.id.home_my_txt);


        kingKongList = rootView.findViewById(R.id.rv_home_kingkong_big_1);
        // A horizontal, non-reversed layout, so entrances scroll sideways in list order.
        kingKongList.setLayoutManager(new LinearLayoutManager(rootView.getContext(), LinearLayoutManager.HORIZONTAL, false));

        // The adapter starts with null data; the entrances arrive later through setNewData in
        // bindHead.
        kingKongList.setAdapter(entranceAdapter = new THomeEntranceAdapter(null, rootView.getContext(), true));
        indicatorContainer = rootView.findViewById(R.id.fl_kk_indicator);

        indicator = new ScrollTranslator();
        // The indicator is given the list plus the track and bar views, so it can follow the
        // list's horizontal scroll; bindHead and showHead reset its range, and bindHead hides its
        // anchor when there are few entrances.
        indicator.attach(kingKongList, rootView.findViewById(R.id.fl_kk_indicator), rootView.findViewById(R.id.v_kk_indicator));


        // Until loadHouseInfo succeeds, a tap on the fl1 card opens the home manager page through
        // openTarget's empty-target fallback.
        fl1Container.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                openTarget("", "0");
            }
        });


    }


    /**
     * Fetches the current home asynchronously. On success with non-null info it hides fl1, shows
     * fl2 and fills fl2 from the info. A null result and onError change nothing, so the cards keep
     * whatever state bindHead left.
     */
    public void loadHouseInfo() {
        HomeManagerApi.getCurrentHomeType(TBaseModuleApplication.getContext(), new ResponseCallback<HomeInfo>() {
            @Override
            public void onSuccess(HomeInfo homeInfo) {
                if (homeInfo != null) {
                    // Passes the home's city and building name to AddressHistory, which stores
                    // them only while it has no home address and its first-show flag is off.
                    AddressHistory.initHomeAddress(homeInfo.getCityId(), homeInfo.getBuildingName());
                    fl1Container.setVisibility(View.GONE);
                    fl2Container.setVisibility(View.VISIBLE);
                    // The listener captures this homeInfo, so each successful load replaces the
                    // click target with the latest home's route and project id.
                    fl2Container.setOnClickListener(new OnDebounceClickListener() {
                        @Override
                        public void onSingleClick(View v) {


                            // widget_type is 1 when a house type image exists and 0 otherwise,
                            // matching the show event reported below.
                            AppWidgetClickEvent.build().setWidgetUid("v11_home_top_house_info_card")
                                    .putInt("widget_value", homeInfo.getStage())
                                    .putInt("widget_type", StringUtils.isEmpty(homeInfo.getHouseTypeImg()) ? 0 : 1)
                                    .report();

                            // An empty detail route makes openTarget fall back to the home manager
                            // page for this project id; appending "" turns the project id into a
                            // string.
                            openTarget(homeInfo.getDetailRoute(), homeInfo.getProjectId() + "");
                        }
                    });

                    // With a house type image, the cover image loads with a 6 radius and the
                    // placeholder image and text are hidden; without one, the placeholder pair
                    // shows instead.
                    if (!TextUtils.isEmpty(homeInfo.getHouseTypeImg())) {
                        ImageView coverImg = fl2Container.findViewById(R.id.img_cover_change);

                        ImageLoader.with(coverImg).load(homeInfo.getHouseTypeImg()).radius(6).into(coverImg);

                        fl2Container.findViewById(R.id.img_cover_change).setVisibility(View.VISIBLE);
                        fl2Container.findViewById(R.id.img_cover_change2).setVisibility(View.GONE);
                        fl2Container.findViewById(R.id.txt_cover_change).setVisibility(View.GONE);
                    } else {
                        fl2Container.findViewById(R.id.img_cover_change).setVisibility(View.GONE);
                        fl2Container.findViewById(R.id.img_cover_change2).setVisibility(View.VISIBLE);
                        fl2Container.findViewById(R.id.txt_cover_change).setVisibility(View.VISIBLE);
                    }

                    TextView txtInfoTitle = fl2Container.findViewById(R.id.txt_info_title);
                    TextView txtInfoTitleTip = fl2Container.findViewById(R.id.txt_info_title_tip);
                    TextView txtInfoSubTitle = fl2Container.findViewById(R.id.txt_info_sub_title);
                    View ll1 = fl2Container.findViewById(R.id.ll_info1);
                    // Three label views, in order, receive the home's tags.
                    List<TextView> labelList = new ArrayList<>();
                    labelList.add(fl2Container.findViewById(R.id.txt_info_1));
                    labelList.add(fl2Container.findViewById(R.id.txt_info_2));
                    labelList.add(fl2Container.findViewById(R.id.txt_info_3));


                    txtInfoTitle.setText(homeInfo.getBuildingName());
                    txtInfoSubTitle.setText(homeInfo.getHomInfo());
                    txtInfoTitleTip.setText(homeInfo.getStageName());
                    List<String> labels = homeInfo.getTags();
                    if (labels != null && !labels.isEmpty()) {
                        ll1.setVisibility(View.VISIBLE);
                        // Only the first three tags are shown: the index check drops any tag past
                        // the last label view, so five tags fill three labels.
                        for (int i = 0; i < labels.size(); i++) {
                            if (i < labelList.size()) {
                                TextView tv = labelList.get(i);
                                tv.setVisibility(View.VISIBLE);
                                tv.setText(labels.get(i));

                            }
                        }
                    }

                    AppWidgetShowEvent.build()
                            .setWidgetUid("v11_home_top_house_info_card")
                            .putInt("widget_value", homeInfo.getStage())
                            .putInt("widget_type", StringUtils.isEmpty(homeInfo.getHouseTypeImg()) ? 0 : 1)
                            .report();
                }
            }

            @Override
            public void onError(ApiError error) {

            }
        });
    }


    /**
     * Switches to the v11 layout, then fills each area from its group. A null group leaves most
     * areas as they were, but a null group 33, 34 or 35 hides its card. The ResultHolder(4) event
     * is posted before any view changes.
     */
    public void bindHead(THomeHeadV11Bean bean) {
        if (bean == null) return;
        EventDispatcher.getDefault().post(new ResultHolder(4));
        v11Layout.setVisibility(View.VISIBLE);
        indicator.resetScrollRange();
        rootView.setBackgroundColor(0xFFF6F8F6);
        kkLayout.setVisibility(View.GONE);

        // Only the first entrance of group 31 is used, as the banner. A null group leaves the
        // banner's visibility and click as they were.
        if (bean.getGroup31() != null) {
            List<THomeKingKongBean.EntrancesBean.Entrances> entrances = bean.getGroup31().getEntrances();
            if (entrances != null && !entrances.isEmpty()) {
                THomeKingKongBean.EntrancesBean.Entrances ent = entrances.get(0);
                bannerImage.setVisibility(View.VISIBLE);
                ImageLoader.with(bannerImage).load(ent.getImgUrl()).radius(8).into(bannerImage);
                bannerImage.setOnClickListener(new OnDebounceClickListener() {
                    @Override
                    public void onSingleClick(View v) {


                        AppWidgetClickEvent.build().setWidgetUid("v11_home_top_banner")
                                .putString("widget_href", ent.getTargetUrl())
                                .report();

                        TRoute.go(ent.getTargetUrl());
                    }
                });
                AppWidgetShowEvent.build().setWidgetUid("v11_home_top_banner")
                        .putString("widget_href", ent.getTargetUrl())
                        .report();

            } else {
                bannerImage.setVisibility(View.GONE);
            }
        }

        if (bean.getGroup32() != null) {
            List<THomeKingKongBean.EntrancesBean.Entrances> entrances = bean.getGroup32().getEntrances();
            if (entrances != null && !entrances.isEmpty()) {
                // Exactly three entrances use the three-card row. Any other count uses the
                // four-card row, and entrances beyond the four cards are dropped.
                if (entrances.size() == 3) {
                    cl3Container.setVisibility(View.VISIBLE);
                    cl4Container.setVisibility(View.GONE);
                    // The loop runs only when there are exactly three entrances, so i stays within
                    // cards30's three views.
                    for (int i = 0; i < entrances.size(); i++) {
                        THomeKingKongBean.EntrancesBean.Entrances ent = entrances.get(i);
                        ImageView iv = cards30.get(i);
                        ImageLoader.with(iv).radius(8)
                                .load(ent.getImgUrl())
                                .into(iv);

                        applyEntranceRatio(ent, iv);
                        // i is copied to an effectively final local so the click listener can
                        // capture it; the show event below reports the same index.
                        int index = i;
                        iv.setOnClickListener(new OnDebounceClickListener() {
                            @Override
                            public void onSingleClick(View v) {

                                AppWidgetClickEvent.build()
                                        .setWidgetUid("v11_home_top_service_btn")
                                        .setWidgetTitle(ent.getTitle())
                                        .setWidgetIndex(String.valueOf(index))
                                        .report();
                                TRoute.go(ent.getTargetUrl());
                            }
                        });
                        AppWidgetShowEvent.build()
                                .setWidgetUid("v11_home_top_service_btn")
                                .setWidgetTitle(ent.getTitle())
                                .setWidgetIndex(String.valueOf(i))
                                .report();
                    }
                } else {
                    cl4Container.setVisibility(View.VISIBLE);
                    cl3Container.setVisibility(View.GONE);
                    // The loop stops at the end of either list. For example, six entrances fill
                    // the four cards and drop the last two, while two entrances fill cards 0 and 1
                    // and leave cards 2 and 3 as they were.
                    for (int i = 0; i < entrances.size() && i < cards40.size(); i++) {
                        THomeKingKongBean.EntrancesBean.Entrances ent = entrances.get(i);
                        ImageView iv = cards40.get(i);
                        ImageLoader.with(iv).radius(8).load(ent.getImgUrl())
                                .into(iv);
                        applyEntranceRatio(ent,iv);
                        int index = i;
                        iv.setOnClickListener(new OnDebounceClickListener() {
                            @Override
                            public void onSingleClick(View v) {
                                AppWidgetClickEvent.build()
                                        .setWidgetUid("v11_home_top_service_btn")
                                        .setWidgetTitle(ent.getTitle())
                                        .setWidgetIndex(String.valueOf(index))
                                        .report();
                                TRoute.go(ent.getTargetUrl());
                            }
                        });
                        AppWidgetShowEvent.build()
                                .setWidgetUid("v11_home_top_service_btn")
                                .setWidgetTitle(ent.getTitle())
                                .setWidgetIndex(String.valueOf(i))
                                .report();
                    }
                }
            } else {
                // An empty group hides both rows; a null group 32 leaves them as they were.
                cl3Container.setVisibility(View.GONE);
                cl4Container.setVisibility(View.GONE);
            }
        }

        // Group 33 fills the two-card row; a null or empty group hides it.
        if (bean.getGroup33() != null) {
            List<THomeKingKongBean.EntrancesBean.Entrances> entrances = bean.getGroup33().getEntrances();
            if (entrances != null && !entrances.isEmpty()) {
                cl2Container.setVisibility(View.VISIBLE);
                for (int i = 0; i < entrances.size() && i < cards20.size(); i++) {
                    THomeKingKongBean.EntrancesBean.Entrances ent = entrances.get(i);
                    // Entrances beyond two are dropped, because cards20 holds two views.
                    ImageView iv = cards20.get(i);
                    ImageLoader.with(iv).radius(8).load(ent.getImgUrl()).into(iv);
                    applyEntranceRatio(ent, iv);
                    int index = i;
                    iv.setOnClickListener(new OnDebounceClickListener() {
                        @Override
                        public void onSingleClick(View v) {


                            AppWidgetClickEvent.build()
                                    .setWidgetUid("v11_home_top_service_btn")
                                    .setWidgetTitle(ent.getTitle())
                                    .setWidgetIndex(String.valueOf(index))
                                    .report();
                            TRoute.go(ent.getTargetUrl());
                        }
                    });
                    AppWidgetShowEvent.build()
                            .setWidgetUid("v11_home_top_service_btn")
                            .setWidgetTitle(ent.getTitle())
                            .setWidgetIndex(String.valueOf(i))
                            .report();
                }
            } else {
                cl2Container.setVisibility(View.GONE);
            }
        } else {
            cl2Container.setVisibility(View.GONE);
        }

        // Group 34 shows the fl1 card. The button goes to a fixed route, and up to three entrances
        // become icons.
        if (bean.getGroup34() != null) {
            List<THomeKingKongBean.EntrancesBean.Entrances> entrances = bean.getGroup34().getEntrances();
            if (entrances != null && !entrances.isEmpty()) {
                fl1Container.setVisibility(View.VISIBLE);

                // The button's click target is fixed and does not depend on the entrances.
                myBtn.setOnClickListener(new OnDebounceClickListener() {
                    @Override
                    public void onSingleClick(View v) {

                        AppWidgetClickEvent.build()
                                .setWidgetUid("v11_home_top_site_add_plan_btn")
                                .setWidgetTitle("从找灵感和算报价开始")
                                .report();
                        TRoute.go("/myHouse/main");
                    }
                });

                AppWidgetShowEvent.build()
                        .setWidgetUid("v11_home_top_site_add_plan_btn")
                        .setWidgetTitle("从找灵感和算报价开始")
                        .report();

                // At most three icons are filled; the extra check against myIcons guards against
                // fewer icon views than three.
                for (int i = 0; i < Math.min(entrances.size(), 3); i++) {
                    if (i < myIcons.size()) {
                        THomeKingKongBean.EntrancesBean.Entrances ent = entrances.get(i);
                        ImageView iv = myIcons.get(i);
                        ImageLoader.with(iv).load(ent.getImgUrl()).radius(6).scaleType(TSDKScaleType.CenterCrop).into(iv);
                        int index = i;
                        iv.setOnClickListener(new OnDebounceClickListener() {
                            @Override
                            public void onSingleClick(View v) {

                                AppWidgetClickEvent.build()
                                        .setWidgetUid("v11_home_top_site_card_btn")
                                        .setWidgetTitle(ent.getTitle())
                                        .setWidgetIndex(String.valueOf(index))
                                        .report();

                                TRoute.go(ent.getTargetUrl());
                            }
                        });

                        AppWidgetShowEvent.build()
                                .setWidgetUid("v11_home_top_site_card_btn")
                                .setWidgetTitle(ent.getTitle())
                                .setWidgetIndex(String.valueOf(i))
                                .report();
                    }
                }

                // a fourth entrance only supplies the title text
                if (entrances.size() == 4) {
                    // Only exactly four entrances set the title; three or five leave the title
                    // text as it was.
                    myTitle.setText(entrances.get(3).getTitle());
                }
            }
        } else {
            fl1Container.setVisibility(View.GONE);
        }

        // A non-empty group 35 starts loadHouseInfo, whose later success hides fl1 and shows fl2,
        // overriding what group 34 set. A null group hides fl2; a present but empty group leaves
        // it unchanged.
        if (bean.getGroup35() != null) {
            List<THomeKingKongBean.EntrancesBean.Entrances> entrances = bean.getGroup35().getEntrances();
            if (entrances != null && !entrances.isEmpty()) {
                loadHouseInfo();
            }
        } else {
            fl2Container.setVisibility(View.GONE);
        }

        // Group 36 feeds the horizontal entrance list.
        if (bean.getGroup36() != null) {
            List<THomeKingKongBean.EntrancesBean.Entrances> entrances = bean.getGroup36().getEntrances();
            if (entrances != null && !entrances.isEmpty()) {
                kingKongList.setVisibility(View.VISIBLE);
                entranceAdapter.setNewData(entrances);
                // With fewer than six entrances the indicator anchor is hidden. For example, five
                // entrances hide it and six keep it.
                if (entrances.size() < 6) {
                    indicator.hideAnchor();
                }
            } else {
                // An empty group hides the anchor but leaves the list's visibility and adapter
                // data unchanged.
                indicator.hideAnchor();
            }
        }
    }


    /**
     * Returns true when data was present and bound. With null data it posts ResultHolder(5), shows
     * the kk layout instead of v11, and returns false. Both paths reset the indicator range and
     * set the same background colour.
     */
    public boolean showHead(THomeHeadV11Bean data) {
        if (data != null) {
            bindHead(data);
            return true;
        } else {
            EventDispatcher.getDefault().post(new ResultHolder(5));
            v11Layout.setVisibility(View.GONE);
            kkLayout.setVisibility(View.VISIBLE);
            indicator.resetScrollRange();
            rootView.setBackgroundColor(0xFFF6F8F6);
            return false;
        }
    }

}
