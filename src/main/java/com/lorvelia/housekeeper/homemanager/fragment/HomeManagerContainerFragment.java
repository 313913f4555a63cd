/*
 * Runs the home-manager screen: a collapsing header with the user's home title and house card, a
 * row of five stage tabs, and a ViewPager of stage pages. Data flows from
 * HomeManagerViewModel.currentProject into initData's observer, which rebinds the card's click
 * handlers and rebuilds the pages through getDateWithProjectId, which also picks the tab for the
 * project stage. The AppBarLayout offset drives topAlpha, which fades the header and which the
 * event-bus handlers read to place the floating button. Event-bus registration lasts from onCreate
 * to onDestroy, and the flags isResumeRefreshData and resetNick, set before leaving the screen,
 * are consumed once in onResume.
 */
package com.lorvelia.housekeeper.homemanager.fragment;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.active.ActiveConfigureHelper;
import com.lorvelia.housekeeper.base.active.ActiveConfigureManager;
import com.lorvelia.housekeeper.base.android.IAndroidAdapterAPI;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.housekeeper.databinding.HmFragmentHomeManagerContainerBinding;
import com.lorvelia.housekeeper.homemanager.HomeManagerApi;
import com.lorvelia.housekeeper.homemanager.HomeManagerViewModel;
import com.lorvelia.housekeeper.homemanager.ExposureStatusHelper;
import com.lorvelia.housekeeper.homemanager.bean.HomeInfo;
import com.lorvelia.housekeeper.homemanager.bean.HouseTypeBean;
import com.lorvelia.housekeeper.ucenter.ui.information.TEditPersonalNickNameActivity;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import netcallback.ResponseCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import imageload.ImageLoader;

import common.DensityUtil;
import common.StringUtils;

import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

import app.model.HousePicUpdateEvent;
import app.model.ActionConfig;

/**
 * State is shared between the header, tab row and pager. The ViewModel and the tab titles must
 * exist before the first project emission, because getDateWithProjectId and bindTab read both.
 */
public class HomeManagerContainerFragment extends Fragment {
    private HmFragmentHomeManagerContainerBinding binding;
    private HomeManagerViewModel viewModel;
    /**
     * Refilled with fresh page instances on every project emission. MyAdapter keeps its own copy,
     * so clearing this list later does not change the pages an adapter already holds.
     */
    private final List<HomeManagerBaseFragment> fragments = new ArrayList<>();
    /**
     * Filled in onViewCreated. Slot 4 is rewritten by getDateWithProjectId for each stage before
     * bindTab inflates the tabs from it.
     */
    private String[] tabTitleList;
    /**
     * -1 cannot match a real offset, so the next offset callback is never skipped as a duplicate.
     * The refresh listener resets it to -1 for the same reason.
     */
    private int lastVerticalOffset = -1;
    /**
     * Measured once in the pre-draw listener. While it is 0, the fading listener does nothing, so
     * the header keeps its expanded look.
     */
    private int topLayoutHeight;
    /**
     * Fraction of the header collapse, clamped to 0..1. The ActionConfig handler treats exactly 1
     * as fully collapsed.
     */
    private float topAlpha = 0f;
    /**
     * Reported as widget_type by the next onPageSelected, then reset to 1. A tab click sets 0 and
     * getDateWithProjectId sets 2 just before changing the page.
     */
    private int vpWidgetStatus = 1;//页面状态  0.tab点击  1滑动  2分步点击
    /**
     * Holds the tab views in the same order as the llTab children, so index i here is tab i on
     * screen. bindTab rebuilds it.
     */
    private final List<View> tabView = new ArrayList<>();
    private ArgbEvaluator argbEvaluator;

    /**
     * Set before opening the info or contract pages, or by HousePicUpdateEvent type 1. onResume
     * clears it and refetches the project once.
     */
    private boolean isResumeRefreshData = false;
    /**
     * Set when the nickname editor is opened, so onResume redraws the title with the edited
     * nickname.
     */
    private boolean resetNick;

    /**
     * 底部悬浮按钮状态
     */
    public enum ManagerBtnState {
        /**
         * The three target positions used by setManagerBtnState. HIED slides the button out by its
         * full width, HALF by half its width, and SHOW returns it to translation 0.
         */
        HIED, SHOW, HALF
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registration here pairs with the unregister in onDestroy, so the @Subscribe handlers
        // below receive events for the fragment's whole life. The ViewModel is scoped to this
        // fragment and handed to every page through MyAdapter.
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);

        EventDispatcher.getDefault().register(this);
        viewModel = ViewModelProviders.of(this).get(HomeManagerViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is created from the fragment's own inflater without attaching it to
        // container. Its root becomes the fragment view.
        binding = HmFragmentHomeManagerContainerBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventDispatcher.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(ActionConfig action) {
        if (action == null) {
            return;
        }
        if (24 == action.getType()) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
        if (26 == action.getType()) {
            // topAlpha reaches exactly 1 only through the Math.min clamp in the offset listener,
            // that is, once the scroll offset is at least topLayoutHeight.
            if (topAlpha == 1) {
                setManagerBtnState(ManagerBtnState.SHOW);
            } else {
                setManagerBtnState(ManagerBtnState.HIED);
            }
        }
        if (27 == action.getType()) {
            if (topAlpha == 1) {
                setManagerBtnState(ManagerBtnState.HALF);
            } else {
                setManagerBtnState(ManagerBtnState.HIED);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the fetch, so a later resume with no new navigation does not
        // refetch again.
        if (isResumeRefreshData) {
            isResumeRefreshData = false;
            // 刷新首页数据
            viewModel.getProjectInfo(getContext());
        }
        if (resetNick) {
            resetNick = false;
            // getHomeTile re-reads the nickname from TUserManager, so the text picks up whatever
            // the editor saved.
            binding.myHomeTitle.setText(getHomeTile(false));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Slot 4 of this array is overwritten per stage in getDateWithProjectId, so it has to be
        // created before the first project emission arrives.
        tabTitleList = new String[]{"前期准备", "找装修公司", "签约", "施工", "竣工"};

        // One listener is shared by the subtitle and the change icon. It passes the ViewModel's
        // current project and home ids and asks the target page to require login.
        OnDebounceClickListener listener = new OnDebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                AppWidgetClickEvent.build().setWidgetUid("v11_myhome_manager_btn").report();
                TRoute
                        .obtain("/homemanager/change")
                        .withInt("projectId", viewModel.getProjectId())
                        .withInt("homeId", viewModel.getHomeId())
                        .withBoolean("needLogin", true)
                        .navigation();
            }
        };
        binding.txtPageSubTitle.setOnClickListener(listener);
        binding.imgTopChange.setOnClickListener(listener);

        // Runs once, after the first layout pass has measured the views. The spacer gets the top
        // bar's height so content starts below the overlaid bar. The bottom area gets a minimum
        // height of bar plus tab row. Returning false cancels this frame, so the next frame is
        // drawn with the new sizes.
        binding.llTab.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself first, so the resizing does not run again on later
                // frames.
                binding.llTab.getViewTreeObserver().removeOnPreDrawListener(this);
                topLayoutHeight = binding.llPageTop.getMeasuredHeight();
                ViewGroup.LayoutParams layoutParams = binding.llTopSp.getLayoutParams();
                layoutParams.height = topLayoutHeight;
                binding.llTopSp.setLayoutParams(layoutParams);
                int minHeight = topLayoutHeight + binding.llTab.getMeasuredHeight();
                binding.llBottom.setMinimumHeight(minHeight);
                return false;
            }
        });

        argbEvaluator = new ArgbEvaluator();

        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the bar is expanded and turns more negative as it
                // collapses. For example, with topLayoutHeight 200, an offset of -50 gives
                // topAlpha 0.25 and an offset of -300 is clamped to 1.
                int realOffsetY = Math.abs(verticalOffset);
                if (topLayoutHeight > 0) {
                    topAlpha = Math.min(1, realOffsetY * 1f / topLayoutHeight);
                    Log.d("HomeManagerContainerFra", "onOffsetChanged() bbc>> with: topAlpha = [" + topAlpha + "]");
                    // The background fades from fully transparent to opaque in the same grey. The
                    // title and subtitle go from white to dark grey along the same fraction.
                    int color_bg = (int) argbEvaluator.evaluate(topAlpha, 0x00F6F6F6, 0xFFF6F6F6);
                    int color_title = (int) argbEvaluator.evaluate(topAlpha, 0xFFFFFFFF, 0xFF333333);
                    binding.llPageTop.setBackgroundColor(color_bg);
                    binding.txtPageTitle.setTextColor(color_title);
                    binding.txtPageSubTitle.setTextColor(color_title);
                    // The page title shows the default text only when the header is fully
                    // collapsed. Otherwise it is blank, and the large myHomeTitle in the header
                    // carries the name.
                    binding.txtPageTitle.setText(topAlpha >= 1 ? getHomeTile(true) : "");
                    setStatusBarDarkMode(topAlpha);
                    // The back and change icons are tinted from white to black, matching the
                    // status-bar switch that setStatusBarDarkMode makes at full collapse.
                    int color_img = (int) argbEvaluator.evaluate(topAlpha, 0xFFFFFFFF, 0xFF000000);
                    binding.imgBack.setColorFilter(color_img);
                    binding.imgTopChange.setColorFilter(color_img);

                    // A fully expanded header always hides the floating button. The ActionConfig
                    // handler brings it back only when the header is collapsed.
                    if (topAlpha == 0) {
                        setManagerBtnState(ManagerBtnState.HIED);
                    }
                }
            }
        });
        binding.imgBack.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting the dedupe value makes the next offset callback re-run the
                // enable/disable logic for refreshing.
                lastVerticalOffset = -1;
                viewModel.getProjectInfo(getContext());
            }
        });
        // The spinner colour comes from ActiveConfigureHelper, with main_color_6 and the active
        // theme's main colour as inputs.
        binding.refreshLayout.setColorSchemeColors(ActiveConfigureHelper.getColor(ActiveConfigureManager.getInstance().getActive(),
                getContext().getResources().getColor(R.color.main_color_6),
                ActiveConfigureManager.getInstance().getUnNullActive().getTheme().getMainColor()));
        // This second offset listener handles the tab container background and pull-to-refresh.
        // The container turns grey only when the offset equals the total scroll range, meaning the
        // tabs sit pinned under the top bar.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (appBarLayout.getTotalScrollRange() == Math.abs(verticalOffset)) {
                    binding.flTabContainer.setBackgroundColor(Color.parseColor("#F6F6F6"));
                } else {
                    binding.flTabContainer.setBackgroundColor(Color.TRANSPARENT);
                }

                // The dedupe check runs after the background update, so only the refresh toggling
                // is skipped for repeated offsets.
                if (lastVerticalOffset == verticalOffset) {
                    return;
                }
                lastVerticalOffset = verticalOffset;
                // Pull-to-refresh is allowed only at offset 0, when the bar is fully expanded. At
                // any other offset it is disabled so scroll gestures are not taken as pulls, but
                // it is left enabled while a refresh is already running so the spinner is not cut
                // off.
                if (verticalOffset >= 0) {
                    binding.refreshLayout.setEnabled(true);
                } else {
                    //下拉刷新已经加载，其他控件手势时
                    if (!binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.setEnabled(false);
                    }
                }
            }
        });
        // This starts with light status-bar icons to match the transparent, expanded header.
        setStatusBarDarkMode(0);

        // LiveData delivers to the observer only once the view lifecycle is started, so the
        // page-change listener added two lines below is already in place when the first pages are
        // built.
        initData();
        initReportShow();
        addOnPageChangeListener();
        binding.txtManager.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                AppWidgetClickEvent.build().setWidgetUid("v11_myhome_bottom_float_btn").report();
                TRoute.go("https://m.decor.example/tuzi/activity/34527c88");
            }
        });
        // When the launching intent carries isFinish = true, ActionConfig events 20, 21 and 23 are
        // posted to the other subscribers. None of those types is handled by this fragment's own
        // ActionConfig handler.
        if (getActivity() != null && getActivity().getIntent() != null) {
            final Intent intent = getActivity().getIntent();
            if (intent != null) {
                boolean isFinish = intent.getBooleanExtra("isFinish", false);
                if (isFinish) {
                    EventDispatcher.getDefault().post(new ActionConfig(20));
                    EventDispatcher.getDefault().post(new ActionConfig(21));
                    EventDispatcher.getDefault().post(new ActionConfig(23));
                }
            }
        }
    }

    private void addOnPageChangeListener() {
        // Only onPageSelected does work. It restyles the tabs, sends the stage report and
        // refreshes the selected page.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.d("HomeManagerContainerFra", "onPageSelected() bbc>> with: position = [" + position + "]");

                // Tabs are restyled only when the position has a matching tab view. The report and
                // page refresh below still run either way.
                if (binding.llTab.getChildCount() > position) {
                    for (int i = 0; i < binding.llTab.getChildCount(); i++) {
                        View childAt = binding.llTab.getChildAt(i);
                        ImageView tab_bg = childAt.findViewById(R.id.tab_bg);
                        TextView tab_title = childAt.findViewById(R.id.tab_title);
                        TextView tab_index = childAt.findViewById(R.id.tab_index);
                        // The number badge is rewritten for every tab, including the ones skipped
                        // by the null check below.
                        tab_index.setText(String.valueOf(i + 1));
                        if (tab_title == null || tab_bg == null) {
                            continue;
                        }
                        if (i == position) {
                            setFakeBoldText(tab_title, true, 0xFF22C787);
                            tab_bg.setVisibility(View.VISIBLE);
                        } else {
                            setFakeBoldText(tab_title, false, 0xFF333333);
                            tab_bg.setVisibility(View.INVISIBLE);
                        }
                    }

                    // showTabBg then applies the neighbour decorations, badge colours and edge
                    // covers for the selected index.
                    showTabBg(position);
                }

                // widget_type tells whether the change came from a tab click (0), a swipe (1) or
                // the automatic stage selection (2). After reporting, the value is reset to 1 so
                // an unmarked later change counts as a swipe.
                AppWidgetClickEvent.build()
                        .setWidgetUid("v11_myhome_stage_btn")
                        .setWidgetTitle(tabTitleList[position])
                        .setWidgetIndex(String.valueOf(position))
                        .putInt("widget_type", vpWidgetStatus)
                        .putInt("widget_status", viewModel.getProjectStage())
                        .report();
                vpWidgetStatus = 1;
                // The selected page reloads its data each time it is selected, not only the first
                // time.
                if (position < fragments.size()) {
                    fragments.get(position).refreshData();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initReportShow() {
        AppWidgetShowEvent.build().setWidgetUid("v11_myhome_manager_btn").report();
        AppWidgetShowEvent.build().setWidgetUid("v11_myhome_bottom_float_btn").report();
    }

    public HomeManagerViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Sets the bar buttons by login state, then observes currentProject, then requests the project
     * and the header config. Every emission rebinds all card listeners, so each click handler
     * works with the HomeInfo from the latest emission, captured as data.
     */
    public void initData() {
        showBarManagerBtn();
        viewModel.currentProject.observe(getViewLifecycleOwner(), new Observer<HomeInfo>() {
            @Override
            public void onChanged(HomeInfo data) {
                // Every new project starts with the floating button hidden, matching the expanded
                // header that a fresh load usually shows.
                setManagerBtnState(ManagerBtnState.HIED);
                showBarManagerBtn();
                binding.myHomeTitle.setText(getHomeTile(false));
                // When logged in, tapping the title opens the nickname editor with the current
                // nick and sets resetNick. Nothing happens if the nick is empty. When logged out,
                // the login check runs and the project is refetched after a successful login.
                binding.myHomeTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TUserManager.getInstance().isLogined()) {
                            //修改昵称
                            String nick = TUserManager.getInstance().getUnNullUser().getNick();
                            if (TextUtils.isEmpty(nick)) {
                                return;
                            }
                            if (getActivity() == null) {
                                return;
                            }
                            Intent intent = new Intent(getActivity(), TEditPersonalNickNameActivity.class);
                            intent.putExtra("result", nick);
                            getActivity().startActivity(intent);
                            resetNick = true;
                        } else {
                            LoginHelper.checkLoginWithListener(getActivity(), new LoginHelper.LoginCheckListener() {
                                @Override
                                public void onPassLoginCheck() {
                                    viewModel.getProjectInfo(getContext());
                                }

                                @Override
                                public void onCancelLogin() {

                                }

                            });
                        }
                    }
                });
                // The subtitle only reacts while logged out. It starts login and then refetches
                // the project.
                binding.myHomeSubTitle.setOnClickListener(new OnDebounceClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        if (!TUserManager.getInstance().isLogined()) {
                            LoginHelper.checkLoginWithListener(getActivity(), new LoginHelper.LoginCheckListener() {
                                @Override
                                public void onPassLoginCheck() {
                                    viewModel.getProjectInfo(getContext());
                                }

                                @Override
                                public void onCancelLogin() {

                                }

                            });
                        }
                    }
                });
                // flHome0 is the card shown when the project has no house type. Each of its three
                // entries reports the click, then asks for login first if the user is not logged
                // in.
                binding.flHome0.findViewById(R.id.ll_info1).setOnClickListener(new OnDebounceClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        AppWidgetClickEvent.build().setWidgetUid("v11_myhome_house_info_btn").setWidgetTitle("我的图纸").report();
                        if (!TUserManager.getInstance().isLogined()) {
                            LoginHelper.checkLoginWithListener(getActivity(), new LoginHelper.LoginCheckListener() {
                                @Override
                                public void onPassLoginCheck() {
                                    viewModel.getProjectInfo(getContext());
                                }

                                @Override
                                public void onCancelLogin() {

                                }

                            });
                        } else {
                            // Without a house type, the drawing page is opened with ids 0.
                            // Otherwise it gets the project and home ids from this emission.
                            if (viewModel.notHouseType()) {
                                TRoute
                                        .obtain("/homemanager/drawing")
                                        .withInt("demandId", 0)
                                        .withInt("myHomeId", 0)
                                        .navigation();
                            } else {
                                TRoute
                                        .obtain("/homemanager/drawing")
                                        .withInt("demandId", data.getProjectId())
                                        .withInt("myHomeId", data.getHomeId())
                                        .navigation();
                            }
                        }
                    }
                });
                binding.flHome0.findViewById(R.id.ll_info2).setOnClickListener(new OnDebounceClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        AppWidgetClickEvent.build().setWidgetUid("v11_myhome_house_info_btn").setWidgetTitle("装修需求").report();
                        if (!TUserManager.getInstance().isLogined()) {
                            LoginHelper.checkLoginWithListener(getActivity(), new LoginHelper.LoginCheckListener() {
                                @Override
                                public void onPassLoginCheck() {
                                    viewModel.getProjectInfo(getContext());
                                }

                                @Override
                                public void onCancelLogin() {

                                }

                            });
                        } else {
                            // The flag is set before navigating, so returning from the info page
                            // refetches the project.
                            isResumeRefreshData = true;
                            // Stage 1, or no house type, opens the native info page. Any other
                            // stage opens the web house-info page with the ViewModel's project id.
                            if (data.getStage() == 1 || viewModel.notHouseType()) {
                                TRoute
                                        .obtain("/homemanager/info")
                                        .withInt("homeId", data.getHomeId())
                                        .withInt("projectId", data.getProjectId())
                                        .navigation();
                            } else {
                                TRoute
                                        .go("https://mqc.decor.example/#/service-guarantee/house-basic-info?projectId=" + viewModel.getProjectId());
                            }
                        }
                    }
                });
                binding.flHome0.findViewById(R.id.ll_info3).setOnClickListener(new OnDebounceClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        AppWidgetClickEvent.build().setWidgetUid("v11_myhome_house_info_btn").setWidgetTitle("我的合同").report();
                        if (!TUserManager.getInstance().isLogined()) {
                            LoginHelper.checkLoginWithListener(getActivity(), new LoginHelper.LoginCheckListener() {
                                @Override
                                public void onPassLoginCheck() {
                                    viewModel.getProjectInfo(getContext());
                                }

                                @Override
                                public void onCancelLogin() {

                                }
                            });
                        } else {
                            // The contract URL is made of the common public params plus func_model
                            // and projectId, joined as key=value pairs with & in the map's
                            // iteration order.
                            Map<String, String> params = CommonParams.getPublicParams();
                            params.put("func_model", "t8t_process");
                            params.put("projectId", "" + data.getProjectId());
                            String url = "https://mqc.decor.example/#/service-guarantee/contract/contract-information?"
                                    + params.entrySet()
                                    .stream()
                                    .map(p -> p.getKey() + "=" + p.getValue())
                                    .collect(Collectors.joining("&"));
                            TRoute.go(url);
                        }
                    }
                });

                // Any data arriving, from a pull or from another trigger, stops the refresh
                // spinner.
                binding.refreshLayout.setRefreshing(false);
                // The emission is stored as the change bean. The case-list event
                // (HousePicUpdateEvent type 3) reads its coordinates and city from it.
                viewModel.setChangeBean(data);
                //全局上报埋点   图纸状态
                ExposureStatusHelper.getInstance().setDecoStyles(data.getDecoStyles());
                // With a house type, the detail card flHome2 is shown and the pages are built for
                // the project's stage. Without one, flHome0 is shown and the pages start at the
                // first stage.
                if (viewModel.isHasHouseType()) {
                    ExposureStatusHelper.getInstance().setStage(data.getStage());//施工阶段需要上报
                    AppWidgetShowEvent.build()
                            .setWidgetUid("v11_myhome_house_card")
                            .setWidgetTitle(data.getBuildingName())
                            .setWidgetSubTitle(data.getHomeType())
                            .putString("widget_value", data.getHouseArea())
                            .putInt("widget_status", data.getStage())
                            .putInt("widget_tag", StringUtils.isEmpty(data.getHouseTypeImg()) ? 0 : 1)
                            .report();

                    binding.flHome0.setVisibility(View.GONE);
                    binding.flHome2.setVisibility(View.VISIBLE);

                    ImageView img_cover_change = binding.flHome2.findViewById(R.id.img_cover_change);
                    ImageView img_cover_change2 = binding.flHome2.findViewById(R.id.img_cover_change2);
                    TextView txt_cover_change = binding.flHome2.findViewById(R.id.txt_cover_change);

                    // With no house image, the placeholder text and badge are shown and the whole
                    // card opens the add-picture page. With an image, the card listener is cleared
                    // so a handler from an earlier emission cannot stay attached.
                    if (TextUtils.isEmpty(data.getHouseTypeImg())) {
                        txt_cover_change.setText("待完善");
                        txt_cover_change.setVisibility(View.VISIBLE);
                        img_cover_change2.setVisibility(View.VISIBLE);
                        binding.flHome2.findViewById(R.id.cons_info).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                addHousePic(data.getProjectId(), data.getHomeId());
                            }
                        });
                    } else {
                        img_cover_change2.setVisibility(View.GONE);
                        binding.flHome2.findViewById(R.id.cons_info).setOnClickListener(null);
                        txt_cover_change.setVisibility(View.INVISIBLE);
                    }
                    // The image loads in both cases. The empty case still goes through the loader
                    // with the empty value.
                    ImageLoader.with(img_cover_change)
                            .roundedCorners(6)
                            .load(data.getHouseTypeImg())
                            .into(img_cover_change);

                    // A non-empty second building name shows txt_info_title and hides
                    // txt_info_title2, and the reverse otherwise. Only txt_info_title ever gets
                    // the building name text here.
                    String buildingName = data.getBuildingName();
                    if (!TextUtils.isEmpty(data.getBuildingNameV2())) {
                        binding.flHome2.findViewById(R.id.txt_info_title).setVisibility(View.VISIBLE);
                        binding.flHome2.findViewById(R.id.txt_info_title2).setVisibility(View.INVISIBLE);
                    } else {
                        binding.flHome2.findViewById(R.id.txt_info_title).setVisibility(View.INVISIBLE);
                        binding.flHome2.findViewById(R.id.txt_info_title2).setVisibility(View.VISIBLE);
                    }
                    ((TextView) binding.flHome2.findViewById(R.id.txt_info_title)).setText(buildingName);
                    ((TextView) binding.flHome2.findViewById(R.id.txt_info_sub_title)).setText(data.getInfo());
                    binding.flHome2.findViewById(R.id.txt_info_1).setOnClickListener(new OnDebounceClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            AppWidgetClickEvent.build().setWidgetUid("v11_myhome_house_info_btn").setWidgetTitle("装修需求").report();
                            isResumeRefreshData = true;
                            // Unlike the flHome0 entry, only the stage decides the target here,
                            // because this branch already has a house type.
                            if (data.getStage() == 1) {
                                TRoute
                                        .obtain("/homemanager/info")
                                        .withInt("homeId", data.getHomeId())
                                        .withInt("projectId", data.getProjectId())
                                        .navigation();
                            } else {
                                TRoute
                                        .go("https://mqc.decor.example/#/service-guarantee/house-basic-info?projectId=" + viewModel.getProjectId());
                            }
                        }
                    });
                    AppWidgetShowEvent.build().setWidgetUid("v11_myhome_house_info_btn").setWidgetTitle("装修需求").report();
                    AppWidgetShowEvent.build().setWidgetUid("v11_myhome_house_info_btn").setWidgetTitle("我的合同").report();
                    binding.flHome2.findViewById(R.id.txt_info_3).setOnClickListener(new OnDebounceClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            AppWidgetClickEvent.build().setWidgetUid("v11_myhome_house_info_btn").setWidgetTitle("我的合同").report();
                            Map<String, String> params = CommonParams.getPublicParams();
                            params.put("func_model", "t8t_process");
                            params.put("projectId", "" + data.getProjectId());
                            String url = "https://mqc.decor.example/#/service-guarantee/contract/contract-information?"
                                    + params.entrySet()
                                    .stream()
                                    .map(p -> p.getKey() + "=" + p.getValue())
                                    .collect(Collectors.joining("&"));
                            // The flag is set before leaving for the contract page, so returning
                            // refetches the project.
                            isResumeRefreshData = true;
                            TRoute.go(url);
                        }
                    });
                    AppWidgetShowEvent.build().setWidgetUid("v11_myhome_house_info_btn").setWidgetTitle("我的图纸").report();

                    binding.flHome2.findViewById(R.id.txt_info_2).setOnClickListener(new OnDebounceClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            clickDrawing(data);
                        }
                    });

                    // Passes the stage unchanged. getDateWithProjectId maps it to a tab index, and
                    // stage 6 becomes the last tab.
                    getDateWithProjectId(data.getStage());
                } else {
                    AppWidgetShowEvent.build().setWidgetUid("v11_myhome_top_service_btn").setWidgetTitle("我家相似案例").setWidgetIndex("0").report();
                    AppWidgetShowEvent.build().setWidgetUid("v11_myhome_top_service_btn").setWidgetTitle("我家附近案例").setWidgetIndex("1").report();
                    AppWidgetShowEvent.build().setWidgetUid("v11_myhome_top_service_btn").setWidgetTitle("3D设计方案").setWidgetIndex("2").report();
                    AppWidgetShowEvent.build().setWidgetUid("v11_myhome_top_service_btn").setWidgetTitle("添加户型 获取方案和报价").setWidgetIndex("3").report();

                    binding.flHome0.setVisibility(View.VISIBLE);
                    binding.flHome2.setVisibility(View.GONE);
                    // Puts the badge on the hidden detail card back to visible, so it starts in
                    // its no-image state.
                    ImageView img_cover_change2 = binding.flHome2.findViewById(R.id.img_cover_change2);
                    img_cover_change2.setVisibility(View.VISIBLE);

                    // Stage 1 maps to index 0, so the first tab is selected and refreshed
                    // directly.
                    getDateWithProjectId(1);
                }
            }
        });
        // The fetch runs after the observer is attached, so its result reaches the observer above.
        viewModel.getProjectInfo(getContext());
        getHouseType();
    }

    /**
     * Animates the floating button's translationX and alpha together over 250 ms. HALF moves it by
     * half its measured width, or 40dp before it has been measured. HIED moves it by its width
     * plus 10, or 85dp before measurement. For example, a width of 160 gives 80 for HALF and 170
     * for HIED. SHOW goes to 0 at full alpha. The targets are absolute, so repeated calls do not
     * add up.
     */
    private void setManagerBtnState(ManagerBtnState state) {
        View txt = binding.txtManager;
        int transX = 0;
        float alpha = 1;
        if (state == ManagerBtnState.HALF) {
            int binding_tv = binding.txtManager.getMeasuredWidth() / 2;
            transX = binding_tv > 0 ? binding_tv : DensityUtil.dp(40);
            alpha = 0.5f;
            Log.d("HomeManagerContainerFra", "setManagerBtnState() HALF bbc>> with: state = [" + state + "]");
        } else if (state == ManagerBtnState.HIED) {
            int binding_tv = binding.txtManager.getMeasuredWidth() + 10;
            transX = binding_tv > 10 ? binding_tv : DensityUtil.dp(85);
            alpha = 0.5f;
            Log.d("HomeManagerContainerFra", "setManagerBtnState() HIED bbc>> with: state = [" + state + "]");
        } else {
            Log.d("HomeManagerContainerFra", "setManagerBtnState() SHOW bbc>> with: state = [" + state + "]");
        }
        AnimatorSet as = new AnimatorSet();
        ObjectAnimator moveIn = ObjectAnimator.ofFloat(txt, "translationX", transX);
        ObjectAnimator alpGone = ObjectAnimator.ofFloat(txt, "alpha", alpha);
        as.playTogether(moveIn, alpGone);
        as.setDuration(250);
        as.start();
    }

    /**
     * Only activities that implement IAndroidAdapterAPI are affected. Dark icons are used at
     * percent 1 or more and light icons below that.
     */
    private void setStatusBarDarkMode(float percent) {
        FragmentActivity activity = getActivity();
        if (activity instanceof IAndroidAdapterAPI) {
            if (percent >= 1) {
                ((IAndroidAdapterAPI) activity).setStatusBarIconDark(activity);
            } else {
                ((IAndroidAdapterAPI) activity).setStatusBarIconLight(activity);
            }
        }
    }

    /**
     * Rebuilds all five pages and sets a new adapter on each call. Stage 6 replaces the last page
     * with the sign-out page and renames its tab. An offscreen limit of 5 keeps every page alive.
     * The tab index is stage - 1, except that stage 6 maps to 4. For example, stage 3 selects
     * index 2 and stage 6 selects index 4.
     */
    private void getDateWithProjectId(int stage) {
        fragments.clear();
        fragments.add(new HomeManagerReadyFragment());
        fragments.add(new HomeManagerCalcFragment());
        fragments.add(new HomeManagerSignFragment());
        fragments.add(new HomeManagerConstructionFragment());
        if (stage == 6) {
            tabTitleList[4] = "解约";
            fragments.add(new HomeManagerSignOutFragment());
        } else {
            tabTitleList[4] = "竣工";
            fragments.add(new HomeManagerCompletedFragment());
        }
        MyAdapter adapter = new MyAdapter(getChildFragmentManager(), fragments, viewModel);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setOffscreenPageLimit(5);
        bindTab(binding.viewPager, binding.llTab);

        int currentItem = stage == 6 ? 4 : stage - 1;
        if (currentItem < fragments.size()) {
            // For index 0, the step-type report is sent here directly, and refreshData and
            // showTabBg are called below. For other indexes, vpWidgetStatus is set to 2 so the
            // onPageSelected report triggered by setCurrentItem is tagged as a step selection.
            if (currentItem == 0) {
                //widget_type  0.tab点击  1滑动  2分步点击
                AppWidgetClickEvent.build()
                        .setWidgetUid("v11_myhome_stage_btn")
                        .setWidgetTitle(tabTitleList[currentItem])
                        .setWidgetIndex(String.valueOf(currentItem))
                        .putInt("widget_type", 2)
                        .putInt("widget_status", viewModel.getProjectStage())
                        .report();
                vpWidgetStatus = 1;
            } else {
                vpWidgetStatus = 2;
            }
            binding.viewPager.setCurrentItem(currentItem);
        }

        if (currentItem == 0) {
            fragments.get(0).refreshData();
            showTabBg(0);
        }
    }

    /**
     * 构建阶段tab并绑定ViewPager
     */
    private void bindTab(ViewPager pager, LinearLayout llTab) {
        // Removes and re-inflates every tab from tabTitleList, so the current text of slot 4
        // decides the last title. Each tab also sends an exposure report with the project stage.
        if (pager == null || llTab == null) {
            return;
        }
        llTab.removeAllViews();
        tabView.clear();

        for (int i = 0; i < tabTitleList.length; i++) {
            String tabTitle = tabTitleList[i];

            View inflate = View.inflate(llTab.getContext(), R.layout.hm_item_tab, null);
            TextView tab_title = inflate.findViewById(R.id.tab_title);
            ImageView tab_bg = inflate.findViewById(R.id.tab_bg);
            tab_title.setText(tabTitle);
            // Only the first tab is highlighted at inflation. A later selection restyles all tabs
            // through onPageSelected or showTabBg.
            if (i == 0) {
                tab_bg.setVisibility(View.VISIBLE);
                setFakeBoldText(tab_title, true, 0xFF22C787);
            }
            // The last tab loses its compound drawables, since no tab follows it.
            if (i == tabTitleList.length - 1) {
                tab_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            // Titles longer than 3 characters get weight 1.4. For example, the 4- and 5-character
            // first two titles get 1.4 and the 2-character ones get 1.
            layoutParams.weight = tabTitle.length() > 3 ? 1.4f : 1f;
            llTab.addView(inflate, layoutParams);

            final int index = i;
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click source is marked as 0 before switching, without animation, so the
                    // onPageSelected report reads it as a tab click.
                    vpWidgetStatus = 0;
                    pager.setCurrentItem(index, false);
                }
            });

            AppWidgetShowEvent.build()
                    .setWidgetUid("v11_myhome_stage_btn")
                    .setWidgetTitle(tabTitle)
                    .setWidgetIndex(String.valueOf(i))
                    .putInt("widget_status", viewModel.getProjectStage())
                    .report();
            tabView.add(inflate);
        }

    }

    /**
     * Decoration for the tab just left of the selected one: the bottom strip and the left-side
     * piece are shown, and the main and right-side pieces are hidden.
     */
    private void showPreTab(View view) {
        if (view == null) {
            return;
        }
        view.findViewById(R.id.tab_bg_bottom).setVisibility(View.VISIBLE);
        view.findViewById(R.id.tab_bg_pre).setVisibility(View.VISIBLE);
        view.findViewById(R.id.tab_bg).setVisibility(View.INVISIBLE);
        view.findViewById(R.id.tab_bg_next).setVisibility(View.INVISIBLE);
    }

    /**
     * Mirror of showPreTab for the tab just right of the selected one.
     */
    private void showNextTab(View view) {
        if (view == null) {
            return;
        }
        view.findViewById(R.id.tab_bg_bottom).setVisibility(View.VISIBLE);
        view.findViewById(R.id.tab_bg_pre).setVisibility(View.INVISIBLE);
        view.findViewById(R.id.tab_bg).setVisibility(View.INVISIBLE);
        view.findViewById(R.id.tab_bg_next).setVisibility(View.VISIBLE);
    }

    /**
     * First clears the neighbour decorations on each tab. Then it marks the selected tab with
     * tab_bg and a green bold badge, and gives the others a grey plain badge. The tab before the
     * selection gets showPreTab and the tab after gets showNextTab, each during its own iteration
     * after its reset. For example, index 2 of 5 decorates tabs 1 and 3 and then uses edge mode 2.
     */
    private void showTabBg(int index) {
        for (int i = 0; i < tabView.size(); i++) {
            View view = tabView.get(i);
            view.findViewById(R.id.tab_bg_pre).setVisibility(View.INVISIBLE);
            view.findViewById(R.id.tab_bg_next).setVisibility(View.INVISIBLE);
            view.findViewById(R.id.tab_bg_bottom).setVisibility(View.INVISIBLE);

            TextView tab_index = view.findViewById(R.id.tab_index);
            tab_index.setText(String.valueOf(i + 1));
            if (i == index) {
                view.findViewById(R.id.tab_bg).setVisibility(View.VISIBLE);
                tab_index.setBackgroundResource(R.drawable.base_10_22c787_r0);
                setFakeBoldText(tab_index, true, 0xFF22C787);
            } else {
                view.findViewById(R.id.tab_bg).setVisibility(View.INVISIBLE);
                tab_index.setBackgroundResource(R.drawable.base_5_000_r0);
                setFakeBoldText(tab_index, false, 0xFF666666);
            }
            if ((i + 1) == index) {
                showPreTab(tabView.get(index - 1));
            }
            if ((i - 1) == index) {
                showNextTab(tabView.get(index + 1));
            }
        }
        // The first tab uses the left cover, the last child of llTab uses the right cover, and any
        // tab in between uses neither.
        if (index == 0) {
            setTabUI(1);
        } else if (index == binding.llTab.getChildCount() - 1) {
            setTabUI(3);
        } else {
            setTabUI(2);
        }
    }

    /**
     * Bold is simulated through the view's Paint instead of a typeface change, and the colour is
     * set together with it.
     */
    private void setFakeBoldText(TextView textView, boolean fakeBold, int color) {
        if (textView == null) {
            return;
        }
        textView.setTextColor(color);
        Paint paint = textView.getPaint();
        if (paint != null) {
            paint.setFakeBoldText(fakeBold);
        }
    }

    /**
     * Fetches the header config and sends it to the same handler that bus events use. Errors are
     * ignored, so the header keeps its current text and image.
     */
    private void getHouseType() {
        HomeManagerApi.getMyHomeConfig(getContext(), new ResponseCallback<HouseTypeBean>() {
            @Override
            public void onSuccess(HouseTypeBean houseTypeBean) {
                HomeManagerContainerFragment.this.onEvent(houseTypeBean);
            }

            @Override
            public void onError(ApiError e) {

            }

        });
    }

    @Subscribe
    public void onEvent(HouseTypeBean houseType) {
        if (houseType != null) {
            String topValueMsg = houseType.topValueMsg;
            String topBackgroundImg = houseType.topBackgroundImg;
            if (!TextUtils.isEmpty(topValueMsg)) {
                binding.myHomeSubTitle.setText(topValueMsg);
            }

            binding.myHomeSubTitle.setVisibility(TextUtils.isEmpty(topValueMsg) ? View.INVISIBLE : View.VISIBLE);
            if (!TextUtils.isEmpty(topBackgroundImg)) {
                ImageLoader.with(getContext()).placeholder(R.drawable.hm_head_bg)
                        .load(topBackgroundImg).error(R.drawable.hm_head_bg)
                        .into(binding.imgBg);
            }
        }
    }

    @Subscribe
    public void onEvent(HousePicUpdateEvent event) {
        int type = event.type;
        if (type == 1) {
            isResumeRefreshData = true;
        } else if (type == 2) {
            unPicClick();
        } else if (type == 5) {
            unPicClickV2();
        } else if (type == 3) {
            TRoute
                    .obtain("/homemanager/caselist")
                    .withString("longitude", viewModel.getChangeBean() == null ? "0" : viewModel.getChangeBean().getLongitude())
                    .withString("latitude", viewModel.getChangeBean() != null ? viewModel.getChangeBean().getLatitude() : "0")
                    .withInt("cityId", viewModel.getChangeBean() == null ? 0 : viewModel.getChangeBean().getCityId())
                    .navigation();
        } else if (type == 4) {
            viewModel.getProjectInfo(getContext());
        }
    }

    /**
     * Logged-out users go through login first. After a successful login, both the add-picture page
     * and a project refetch are started.
     */
    private void unPicClick() {
        if (TUserManager.getInstance().isLogined()) {
            addHousePic(0, 0);
        } else {
            LoginHelper.checkLoginWithListener(getActivity(), new LoginHelper.LoginCheckListener() {
                @Override
                public void onPassLoginCheck() {
                    addHousePic(0, 0);
                    viewModel.getProjectInfo(getContext());
                }

                @Override
                public void onCancelLogin() {
                }

            });
        }
    }

    /**
     * Same flow as unPicClick, but with the ViewModel's current project and home ids instead of 0.
     */
    private void unPicClickV2() {
        if (TUserManager.getInstance().isLogined()) {
            addHousePic(viewModel.getProjectId(), viewModel.getHomeId());
        } else {
            LoginHelper.checkLoginWithListener(getActivity(), new LoginHelper.LoginCheckListener() {
                @Override
                public void onPassLoginCheck() {
                    addHousePic(viewModel.getProjectId(), viewModel.getHomeId());
                    viewModel.getProjectInfo(getContext());
                }

                @Override
                public void onCancelLogin() {
                }

            });
        }
    }

    private void addHousePic(int projectId, int homeId) {
        TRoute.obtain("/addHousePic/act").withInt("projectId", projectId).withInt("homeId", homeId).withString("fromType", "homeManger").navigation();
    }

    /**
     * The change button and subtitle show only when logged in. INVISIBLE keeps their space, so the
     * top bar layout does not shift.
     */
    private void showBarManagerBtn() {
        boolean logined = TUserManager.getInstance().isLogined();
        binding.txtPageSubTitle.setVisibility(logined ? View.VISIBLE : View.INVISIBLE);
        binding.imgTopChange.setVisibility(logined ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Always passes the emission's own ids, unlike the flHome0 drawing entry, which sends 0 when
     * there is no house type.
     */
    private void clickDrawing(HomeInfo data) {
        AppWidgetClickEvent.build().setWidgetUid("v11_myhome_house_info_btn").setWidgetTitle("我的图纸").report();
        TRoute
                .obtain("/homemanager/drawing")
                .withInt("demandId", data.getProjectId())
                .withInt("myHomeId", data.getHomeId())
                .navigation();
    }

    /**
     * Mode 1 shows only the left cover, mode 3 shows only the right cover, and any other value
     * hides both.
     */
    private void setTabUI(int position) {
        if (position == 1) {
            binding.llBottomLeftCover.setVisibility(View.VISIBLE);
            binding.llBottomRightCover.setVisibility(View.INVISIBLE);
        } else if (position == 3) {
            binding.llBottomLeftCover.setVisibility(View.INVISIBLE);
            binding.llBottomRightCover.setVisibility(View.VISIBLE);
        } else {
            binding.llBottomLeftCover.setVisibility(View.INVISIBLE);
            binding.llBottomRightCover.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * true always gives the default title. false uses the nickname, cut to its first 9 characters
     * with an ellipsis before the suffix. For example, a 12-character nick keeps 9 characters, and
     * a 9-character nick is used whole. An empty nick falls back to the default.
     */
    public static String getHomeTile(boolean defaultTitle) {
        String nick = TUserManager.getInstance().getUnNullUser().getNick();
        if (defaultTitle) {
            return "我的家";
        } else {
            if (!TextUtils.isEmpty(nick)) {
                if (nick.length() > 9) {
                    return nick.substring(0, 9) + "...的家";
                } else {
                    return nick + "的家";
                }
            } else {
                return "我的家";
            }
        }
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed state.
     * The list is copied in the constructor, so the outer fragments list can be cleared and
     * refilled without changing this adapter's pages.
     */
    public class MyAdapter extends FragmentStatePagerAdapter {
        private List<HomeManagerBaseFragment> list;
        private HomeManagerViewModel viewModel;

        public MyAdapter(@NonNull FragmentManager fm, List<HomeManagerBaseFragment> list, HomeManagerViewModel viewModel) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.list = new ArrayList<>(list);
            this.viewModel = viewModel;
        }

        @Override
        public int getCount() {
            return list == null ? 0 : list.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Every page gets the container's ViewModel just before it is returned to the pager,
            // so pages share the project data loaded here.
            list.get(position).setViewModel(viewModel);
            return list.get(position);
        }

        public List<HomeManagerBaseFragment> getList() {
            return list;
        }
    }
}
