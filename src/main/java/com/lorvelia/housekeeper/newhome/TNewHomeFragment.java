/*
 * Drives the home screen: it loads the current decoration project through an activity-scoped
 * TNewHomeMainViewModel and switches the header and content among five view states. onViewCreated
 * registers with EventBus, reads project ids from the launching Intent, then fragmentOnViewCreated
 * finds the views, registers the user-status listener, obtains the view model, attaches observers
 * and either loads data or shows the logged-out state. The data observer turns the response code
 * into mViewStatus, fills the header, tags and progress pager, and then calls changedViewStatus.
 * The project id mYid is shared state read and written by refresh, clicks, activity results and
 * EventBus events. initView must run before bindData and changedViewStatus because both use the
 * views it looks up.
 */
package com.lorvelia.housekeeper.newhome;

import com.lorvelia.housekeeper.base.util.AppUtils;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.lorvelia.api.entity.newhome.TNewHomeFinishNode;
import com.lorvelia.api.entity.newhome.TNewHomeItemService;
import com.lorvelia.api.entity.newhome.TNewHomeItemTitle;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TLazyFragment;
import com.lorvelia.housekeeper.base.api.TBaseAPI;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.custom.TRefreshView;
import com.lorvelia.housekeeper.base.custom.TScrollView;
import com.lorvelia.housekeeper.base.entity.TProjectInfo;
import com.lorvelia.housekeeper.base.receiver.TUserStatusReceiverHelper;
import com.lorvelia.housekeeper.base.ui.login.TLoginRetardationActivity;
import com.lorvelia.housekeeper.base.util.IntentCompat;
import com.lorvelia.housekeeper.base.util.StringUtils;
import com.lorvelia.housekeeper.base.web.TWebActivity;
import com.lorvelia.housekeeper.newhome.adapter.TNewHomeProgressPagerAdapter;
import com.lorvelia.housekeeper.newhome.bean.TLiveBroadcastBean;
import com.lorvelia.housekeeper.newhome.customercomplaint.TCustomerComplaintListActivity;
import com.lorvelia.housekeeper.newhome.findproject.TFindProjectActivity;
import com.lorvelia.housekeeper.newhome.project.decoraterequire.H5CallbackDispatcher;
import com.lorvelia.housekeeper.newhome.switchconstruction.TSwitchConstructionActivity;
import com.lorvelia.housekeeper.newhome.tab.TabLayout;
import com.lorvelia.housekeeper.newhome.view.TNewHomeViewPager;
import com.lorvelia.housekeeper.newhome.xia.viewmodel.TNewHomeMainViewModel;
import com.lorvelia.supreme.sdk.net.ApiError;

import newhome.actions.HomeTracker;
import newhome.actions.NewHomeActionHandler;

import app.model.ActionConfig;
import app.model.HeadLoadedEvent;
import app.util.toast.TsdkLogger;
import netcallback.ResponseCallback;
import app.user.events.AppStateListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * Registered as an ARouter route, so other modules can create this fragment by path without a
 * compile-time reference.
 */
@Route(path = "/newhome/fragment")
public class TNewHomeFragment extends TLazyFragment implements View.OnClickListener,
        ViewPager.OnPageChangeListener,
        TRefreshView.OnRefreshListener,
        NewHomeActionHandler.LoadViewHelper,
        TNewHomeItemViewPagerFragment.FragmentGetter,
        TScrollView.ScrollChangeListener {
    private TRefreshView mRefreshView;
    /**
     * Project id passed to loadData, routes and child screens; 0 until set, and changedViewStatus
     * sets it to -1 in the logged-out and no-project states.
     */
    private int mYid = 0;
    private TextView mAnimAddress;
    private TextView mAnimIdAndPhone;
    private RelativeLayout mAnimTitle;
    private TextView mProjectAddress;
    private TextView mProjectId;
    private TextView mProjectPhone;
    private TabLayout mTabLayout;
    private TNewHomeViewPager mViewPager;
    private TNewHomeProgressPagerAdapter mNewHomeProgressPagerAdapter;
    private View mIvCall;
    private TextView mLoginOrBindProject;
    private TextView mTips;
    private LinearLayout vNoBindPJ;
    private LinearLayout vNoBindPJContent;
    private LinearLayout vUserInfo;
    private LinearLayout vMainError;
    private TextView vMainErrorTxt;
    private TextView vWorkTip ;
    private LinearLayout vStatus;
    private LinearLayout vTagLayout;
    private Animation titleShowAnim;
    private Animation titleHideAnim;
    /**
     * Holds one of the STATUS_ constants; checkAction and onScrollChanged decide on it, so it must
     * be set before changedViewStatus is called.
     */
    private int mViewStatus;
    private TNewHomeMainViewModel tNewHomeMainViewModel;
    private TUserStatusReceiverHelper mUserStatusReceiverHelper;
    /**
     * Gson JSON of the service-assurance list, filled only when the response flags the user
     * service, and handed to the contract dialog as the "json" extra.
     */
    private String mJsonUserService;
    /**
     * Taken from the launching Intent's "xid" extra; bindData uses a positive value once and then
     * resets it to 0.
     */
    private int mXid;
    private final boolean isSelected = false;
    private String mUrl;
    private View mView;
    private int mGdId;
    private boolean isUserServiceShowIng = false;
    private boolean isShowUserService = false;
    /**
     * View states consumed by changedViewStatus; the data observer picks NORMAL, WORK,
     * NORMAL_NO_PJ or ERROR, and the sign-out paths pick NO_LOGIN.
     */
    public static final int STATUS_NO_LOGIN = 1;
    public static final int STATUS_NORMAL = 2;
    public static final int STATUS_NORMAL_NO_PJ = 3;
    public static final int STATUS_WORK = 4;
    public static final int STATUS_ERROR = 5;
    /**
     * The contract dialog is started through the hosting activity with this code, so Android
     * returns its result to the activity's onActivityResult and not to this fragment's.
     */
    public static final int REQUEST_CODE_CONTRACT_DIALOG = 0x290;
    EditText editText;
    /**
     * Listener that keeps the view state in step with login changes; it is added in
     * registerUserStatusListener and removed in onDestroy.
     */
    private final AppStateListener mSimpleOnUserStatusImp = new AppStateListener() {
        @Override
        public void onDeleteUserInfo() {
            super.onDeleteUserInfo();
            mViewStatus = STATUS_NO_LOGIN;
            changedViewStatus(mViewStatus);
        }

        @Override
        public void onSignIn() {
            super.onSignIn();
            if (checkLogin()) {
                if(tNewHomeMainViewModel!=null) {
                    // After sign-in this loads with project id 0 instead of the current mYid.
                    tNewHomeMainViewModel.loadData(TNewHomeFragment.this, 0);
                }
            } else {
                mViewStatus = STATUS_NO_LOGIN;
                changedViewStatus(mViewStatus);
            }
        }

        @Override
        public void onSignOut() {
            super.onSignOut();
            mViewStatus = STATUS_NO_LOGIN;
            changedViewStatus(mViewStatus);
        }
    };
    /**
     * Tab index requested by a type-13 ActionConfig event; -1 means none, and initViewPager uses
     * it once and then resets it to -1.
     */
    private int mPushXid = -1;
    private final String MORE_SWITCH_ITEMS = "switchItems";
    /**
     * Starts false so that the first onResume, which follows the load already started in
     * onViewCreated, does not load a second time.
     */
    private boolean isResumeRefresh = false;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.nh_fragment_new_home2, container, false);
    }

    private boolean checkLogin() {
        return TUserManager.getInstance().isLogined();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        HomeTracker.getInstance().setPageTag("home1");
        mView = view;
        // Registered here and unregistered in onDestroy; registering twice on the same instance
        // makes EventBus throw, so registration is skipped when already present.
        if (!EventBus.getDefault().isRegistered(TNewHomeFragment.this)) {
            EventBus.getDefault().register(TNewHomeFragment.this);
        }
        try {
            // Reads the extras from the hosting activity's Intent; the fragment has no arguments
            // of its own here.
            if (getActivity() != null) {
                Intent intent = getActivity().getIntent();
                IntentCompat intentCompat = new IntentCompat(intent);
                mYid = intentCompat.getIntOrDefault("yid", 0);
                mXid = intentCompat.getIntOrDefault("xid", 0);
                mUrl = intentCompat.getString("url");
                // When "isFinish" is set, three ActionConfig events of types 21, 23 and 24 are
                // posted; onEvent in this class handles none of those types.
                if (intent.getBooleanExtra("isFinish", false)) {
                    EventBus.getDefault().post(new ActionConfig(21));
                    EventBus.getDefault().post(new ActionConfig(23));
                    EventBus.getDefault().post(new ActionConfig(24));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        fragmentOnViewCreated(mView);
    }

    private void fragmentOnViewCreated(View view) {
        initView(view);
        registerUserStatusListener();
        // Scoped to the activity, so the same view model instance is shared with
        // NewHomeActionHandler and outlives this fragment's view.
        tNewHomeMainViewModel = ViewModelProviders.of(getActivity()).get(TNewHomeMainViewModel.class);
        NewHomeActionHandler.getInstance().setMainViewModel(tNewHomeMainViewModel);
        bindData();
        // Logged-in users start a load through refresh; otherwise the logged-out layout is shown
        // at once without any request.
        if (checkLogin()) {
            refresh();
        } else {
            mViewStatus = STATUS_NO_LOGIN;
            changedViewStatus(mViewStatus);
        }
    }

    @SuppressLint("SetTextI18n")
    private void bindData(){
        // Observing with the view lifecycle owner stops updates once the view is destroyed, so the
        // view fields below are not touched afterwards.
        tNewHomeMainViewModel.getNewHomeMainLiveData().observe(getViewLifecycleOwner(), data -> {
            try {
                // The response code is read from the view model beside the data: 1 is success,
                // 10103 maps to the no-project state and any other code to the error state.
                int code = tNewHomeMainViewModel.getCode();
                if (code == 1) {
                    if (data != null) {
                        mViewStatus = STATUS_NORMAL;
                        HomeTracker.getInstance().setDelayGuarantee(false);
                        TNewHomeItemTitle title = data.getItemTitle();
                        if (title != null) {
                            HomeTracker.getInstance().setUserTitle(title.getChenghu());
                            // An erpItem of 1 turns the success state into STATUS_WORK, which
                            // hides the progress pager and shows the work tip.
                            if (title.getErpItem() == 1)
                                mViewStatus = STATUS_WORK;
                            String projectAddress = title.getAddress();
                            String projectPhone = title.getPhone();
                            int projectId = title.getYid();
                            mProjectAddress.setText(projectAddress);
                            mProjectId.setText(projectId + "");
                            this.mYid = projectId;
                            mIvCall.setVisibility(View.VISIBLE);
                            mGdId = title.getGdId();
                            // A project id of 0 is stored on the user as an empty string and not
                            // as "0".
                            TUserManager.getInstance().getUnNullUser().setYid(this.mYid != 0 ? String.valueOf(this.mYid) : "");
                            NewHomeActionHandler.getInstance().setYid(this.mYid);
                            NewHomeActionHandler.getInstance().setPrjType(title.getIswork());
                            mProjectPhone.setText(projectPhone);
                            mAnimAddress.setText(projectAddress);
                            mAnimIdAndPhone.setText(projectId + "/" + projectPhone);

                            List<String> tags = title.getTags();
                            // The tag row is rebuilt from scratch; getTagView returns null once
                            // the fragment is detached, and such tags are skipped.
                            if (tags != null && tags.size() > 0) {
                                vTagLayout.setVisibility(View.VISIBLE);
                                vTagLayout.removeAllViews();
                                for (int i = 0; i < tags.size(); i++) {
                                    View tagView = getTagView(tags.get(i));
                                    if (tagView != null)
                                        vTagLayout.addView(tagView);
                                }
                            }
                        } else {
                            mProjectAddress.setText("");
                            mProjectId.setText("");
                            mProjectPhone.setText("");
                            mAnimAddress.setText("");
                            mAnimIdAndPhone.setText("");
                        }
                        // The pager is rebuilt on every successful load, and a null progress list
                        // gives an empty pager.
                        initViewPager(data.getProgress());
                        HomeTracker.getInstance().setMainButtons(data.getMainButtons());
                        HomeTracker.getInstance().setSecondButtons(data.getSecondButtons());
                        // Only a flag value of 1 makes the service list get serialized into
                        // mJsonUserService.
                        isShowUserService = data.getIsOfflineAndUnaudited() == 1;
                        if (isShowUserService) {
                            List<TNewHomeItemService> serviceList = data.getServiceAssurance().getServceList();
                            mJsonUserService = new Gson().toJson(serviceList);
                        }
                        // A positive xid from the launching Intent triggers the push action once,
                        // on the first successful load.
                        if (mXid > 0) {
                            onEvent(new ActionConfig(13, mYid, mXid, mUrl));
                            mXid = 0;
                        }
                        HomeTracker.getInstance().setShowPhone(data.getShowPhone());
                    } else {
                        mViewStatus = STATUS_ERROR;
                    }
                    // Runs for every code-1 response, including a null payload, so the current
                    // project id is published and the server-side project switch is sent with
                    // whatever mYid holds.
                    if (getActivity() != null) {
                        TUserManager.getInstance().setCurrentProjectId(mYid);
                        EventBus.getDefault().post(new HeadLoadedEvent(2));
                        NewHomeApi newHomeApi = new NewHomeApi();
                        newHomeApi.changeCurrentProject(getActivity(), String.valueOf(mYid), null);
                    }
                } else if (code == 10103) {
                    mViewStatus = STATUS_NORMAL_NO_PJ;
                } else {
                    mViewStatus = STATUS_ERROR;
                }
                // Applied for every branch above; an exception anywhere in the observer is printed
                // and the previous view state stays on screen.
                changedViewStatus(mViewStatus);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // A status of 1 shows the refresh indicator and 0 ends it, but only while it is
        // refreshing; null and other values are ignored.
        tNewHomeMainViewModel.getIsRefreshLiveData().observe(getViewLifecycleOwner(), status -> {
            if (status != null) {
                if (status == 1) {
                    mRefreshView.startRefresh();
                } else if (status == 0) {
                    if (mRefreshView.isRefreshing()) {
                        mRefreshView.updateEmptyState();
                    }
                }
            }
        });
    }

    /**
     * 绑定项目
     */
    private void bindProject() {
        // Request code 20; onActivityResult reads the chosen "yid" from the result and refreshes
        // when it is not -1.
        startActivityForResult(new Intent(getActivity(), TFindProjectActivity.class), 20);
    }

    /**
     * Every call first hides the tag row and the scrolling title; only STATUS_NORMAL shows the
     * tags again, and the title comes back only through onScrollChanged.
     */
    private void changedViewStatus(int status) {
        vTagLayout.setVisibility(View.GONE);
        mAnimTitle.setVisibility(View.GONE);

        // The logged-out and no-project branches differ only in their texts; both hide the pager
        // and set mYid to -1, which the float2 button handler then checks.
        if (STATUS_NO_LOGIN == status) {
            vUserInfo.setVisibility(View.GONE);
            vStatus.setVisibility(View.VISIBLE);
            mTips.setText("请登录后管理装修项目");
            mLoginOrBindProject.setText("点击登录");
            vNoBindPJ.setVisibility(View.VISIBLE);
            vNoBindPJContent.setVisibility(View.VISIBLE);
            vWorkTip.setVisibility(View.GONE);
            vMainError.setVisibility(View.GONE);
            mViewPager.setVisibility(View.GONE);
            mProjectAddress.setVisibility(View.GONE);
            mIvCall.setVisibility(View.GONE);
            mYid = -1;
        } else if (STATUS_NORMAL == status) {
            vTagLayout.setVisibility(View.VISIBLE);
            vUserInfo.setVisibility(View.VISIBLE);
            vStatus.setVisibility(View.GONE);
            vNoBindPJ.setVisibility(View.GONE);
            vMainError.setVisibility(View.GONE);
            mViewPager.setVisibility(View.VISIBLE);
            mProjectAddress.setVisibility(View.VISIBLE);
        } else if (STATUS_NORMAL_NO_PJ == status) {
            vUserInfo.setVisibility(View.GONE);
            vStatus.setVisibility(View.VISIBLE);
            mLoginOrBindProject.setText("点击绑定");
            mTips.setText("未找到装修项目");
            vNoBindPJ.setVisibility(View.VISIBLE);
            vNoBindPJContent.setVisibility(View.VISIBLE);
            vWorkTip.setVisibility(View.GONE);
            vMainError.setVisibility(View.GONE);
            mViewPager.setVisibility(View.GONE);
            mProjectAddress.setVisibility(View.GONE);
            mIvCall.setVisibility(View.GONE);
            mYid = -1;
        } else if (STATUS_WORK == status) {
            vUserInfo.setVisibility(View.VISIBLE);
            vStatus.setVisibility(View.GONE);
            vNoBindPJ.setVisibility(View.VISIBLE);
            vNoBindPJContent.setVisibility(View.GONE);
            vWorkTip.setVisibility(View.VISIBLE);
            vMainError.setVisibility(View.GONE);
            mViewPager.setVisibility(View.GONE);
            mProjectAddress.setVisibility(View.VISIBLE);
        } else if (STATUS_ERROR == status) {
            vMainError.setClickable(true);
            vMainError.setVisibility(View.VISIBLE);
            mViewPager.setVisibility(View.GONE);
            if(tNewHomeMainViewModel!=null&&!TextUtils.isEmpty(tNewHomeMainViewModel.getErrorTxt())){
                vMainErrorTxt.setText(tNewHomeMainViewModel.getErrorTxt());
            }
        }
    }

    /**
     * Builds a white-text tag chip with margins of 4 dp converted by StringUtils.dpToPx and
     * horizontal padding of twice that; each call also sets the tracker's delay-guarantee flag
     * from whether this tag equals one fixed tag string.
     */
    private View getTagView(String tag) {
        if (getActivity() != null) {
            HomeTracker.getInstance().setDelayGuarantee("延期保".equals(tag));
            LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int dp2 = StringUtils.dpToPx(getActivity(), 4);
            ll.leftMargin = dp2;
            ll.rightMargin = dp2;
            ll.gravity = Gravity.CENTER;
            TextView textView = new TextView(getActivity());
            textView.setLayoutParams(ll);
            textView.setText(tag);
            textView.setPadding(dp2 * 2, 0, dp2 * 2, 0);
            textView.setTextColor(Color.WHITE);
            textView.setBackgroundResource(R.drawable.shape_transparent_fff_r12);
            return textView;
        }
        return null;
    }

    private void registerUserStatusListener() {
        if (getActivity() != null) {
            // The helper is initialized with the application context, not the activity, so the
            // registration does not hold this activity's context.
            TUserStatusReceiverHelper.getInstance().init(TBaseModuleApplication.getContext()).addOnUserStatusListener2(mSimpleOnUserStatusImp);
        }
    }

    /**
     * Loads the title animations, looks up the views and wires click and scroll listeners; this
     * fragment is also set as the handler's load-view helper, whose show and hide methods are
     * empty here.
     */
    private void initView(View v) {
        titleShowAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.nh_anim_main_title_show);
        titleHideAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.nh_anim_main_title_hide);
        NewHomeActionHandler.getInstance().setLoadViewHelper(this);
        mAnimTitle = v.findViewById(R.id.ll_nh_main_title_anim);
        mAnimTitle.setVisibility(View.GONE);

        TScrollView scrollView = v.findViewById(R.id.nh_main_content);

        mProjectAddress = v.findViewById(R.id.tv_nh_main_project_address);
        mProjectId = v.findViewById(R.id.tv_nh_main_id);
        mProjectPhone = v.findViewById(R.id.tv_nh_main_phone_number);
        mAnimAddress = v.findViewById(R.id.tv_nh_anim_title_project_name);
        mAnimIdAndPhone = v.findViewById(R.id.tv_nh_main_anim_id_and_phone_number);
        mTabLayout = v.findViewById(R.id.tl_nh_progress);
        mViewPager = v.findViewById(R.id.vp_nh_main);
        mRefreshView = v.findViewById(R.id.id_nh_refresh);
        mTips = v.findViewById(R.id.nh_main_tips);


        // The refresh view is given the scroll view it wraps, and this fragment becomes its
        // refresh listener.
        mRefreshView.setShowView(scrollView);
        vTagLayout = v.findViewById(R.id.ll_tag);
        // Links the tabs to the pager before any adapter exists; initViewPager sets the adapter
        // and the tab texts later.
        mTabLayout.setupWithViewPager(mViewPager);

        scrollView.setOnScrollListener(this);
        mRefreshView.setOnRefreshLister(this);

        mLoginOrBindProject = v.findViewById(R.id.btn_nh_main_login_or_bind_project);
        mLoginOrBindProject.setOnClickListener(this);
        v.findViewById(R.id.btn_nh_start_finish).setOnClickListener(this);
        v.findViewById(R.id.rl_nh_finish_live).setOnClickListener(this);
        v.findViewById(R.id.rl_nh_quality_record).setOnClickListener(this);
        v.findViewById(R.id.rl_nh_paid_money).setOnClickListener(this);
        v.findViewById(R.id.rl_nh_more_operations).setOnClickListener(this);
        v.findViewById(R.id.iv_nh_call_service).setOnClickListener(this);
        v.findViewById(R.id.rl_finish1).setOnClickListener(this);
        v.findViewById(R.id.rl_finish2).setOnClickListener(this);
        // This adapter is replaced by a new instance each time initViewPager runs.
        mNewHomeProgressPagerAdapter = new TNewHomeProgressPagerAdapter(getChildFragmentManager());
        v.findViewById(R.id.btn_float).setOnClickListener(this);
        v.findViewById(R.id.btn_float2).setOnClickListener(this);

        vUserInfo = v.findViewById(R.id.nh_main_head_user_info);
        vStatus = v.findViewById(R.id.nh_main_head_status);
        vNoBindPJ = v.findViewById(R.id.nh_main_no_bind_pj);
        vNoBindPJContent =  v.findViewById(R.id.nh_nh_main_no_bind_pj_content);
        vWorkTip = v.findViewById(R.id.nh_work_tip);
        vMainError = v.findViewById(R.id.nh_main_error);
        vMainErrorTxt = v.findViewById(R.id.nh_main_error_txt);
        mIvCall = findView(R.id.iv_nh_call_service);
        mIvCall.setVisibility(View.GONE);

        editText = (EditText) findView(R.id.edit_id);
        // Lets a typed project id replace mYid and then starts the refresh view; mYid is the value
        // refresh passes to loadData.
        findView(R.id.btn_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String id = editText.getText().toString();
                if (!TextUtils.isEmpty(id)) {
                    // Integer.valueOf throws NumberFormatException on non-numeric or out-of-range
                    // text, which is ignored here.
                    try {
                        mYid = Integer.valueOf(id);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    mRefreshView.startRefresh();
                }
            }
        });
    }

    @Override
    public void netInit() {

    }

    /**
     * Builds one page fragment per progress node and sets the tab texts by index, reusing tabs
     * that exist and adding missing ones. The selected page is the last node with isNew 1; for
     * isNew values [0, 1, 1] select ends as 2.
     */
    private void initViewPager(List<TNewHomeFinishNode> list) {
        ArrayList<TNewHomeItemViewPagerFragment> fragments = new ArrayList<>();
        int select = 0;
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                TNewHomeFinishNode node = list.get(i);
                TNewHomeItemViewPagerFragment fragment = TNewHomeItemViewPagerFragment.newInstance(node, i);
                fragment.setGetFragmentInterface(this);
                fragments.add(fragment);
                if (mTabLayout.getTabAt(i) != null) {
                    mTabLayout.getTabAt(i).setText(node.getPtitle());
                } else {
                    mTabLayout.addTab(mTabLayout.newTab().setText(node.getPtitle()));
                }
                if (node.getIsNew() == 1) {
                    select = i;
                }
            }
        } else {
            list = new ArrayList<>();
        }
        int showPosition = list.size();
        // A pending push index overrides that choice only when it lies inside the node count: with
        // 3 nodes mPushXid 1 selects page 1, while 5 is ignored.
        if (mPushXid > -1 && mPushXid < showPosition) {
            select = mPushXid;
        }
        mNewHomeProgressPagerAdapter = new TNewHomeProgressPagerAdapter(getChildFragmentManager());
        mNewHomeProgressPagerAdapter.setFragments(fragments, list);
        mViewPager.setAdapter(mNewHomeProgressPagerAdapter);
        // The offscreen limit equals the page count, so every progress page stays alive instead of
        // being recreated while swiping.
        mViewPager.setOffscreenPageLimit(showPosition);
        mViewPager.addOnPageChangeListener(this);
        mViewPager.setCurrentItem(select);
        mTabLayout.setTabTextColors(getResources().getColorStateList(R.color.nh_text_color), select);
        // Reset so a push-requested tab is applied to one rebuild only.
        mPushXid = -1;
    }

    private void showMoreAction() {
        Intent intent = new Intent(getActivity(), TNewHomeMoreActionActivity.class);
        startActivityForResult(intent, 101);
    }

    /**
     * The "switchItems" name opens the construction switcher with request code 100, whose result
     * onActivityResult reads back as "yid"; any other name is passed to
     * NewHomeActionHandler.routeAction.
     */
    public void MoreActionClick(String name) {
        switch (name) {
            case MORE_SWITCH_ITEMS:
                Intent intent = new Intent(getContext(), TSwitchConstructionActivity.class);
                intent.putExtra("yid", mYid);
                startActivityForResult(intent, 100);
                break;
            default:
                NewHomeActionHandler.getInstance().routeAction(name, getActivity(), this);
                break;
        }
    }

    /**
     * The result code 210 is tested first and reloads the current project whatever the request
     * code; the remaining branches match the request codes 100, 101 and 20 used by the starters in
     * this class.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 210) {
            tNewHomeMainViewModel.loadData(this, mYid);
        } else if (requestCode == 100 && resultCode == 200) {
            // A switch result without a "yid" extra sets mYid to -1 and skips the reload.
            int yid = data.getIntExtra("yid", -1);
            mYid = yid;
            if (yid != -1) {
                tNewHomeMainViewModel.loadData(this, yid);
            }
        }else if (requestCode == 101 && resultCode == 201) {
            // The more-actions screen returns the chosen action name, which goes through
            // MoreActionClick as if it had been picked here.
            if(data!=null&&data.hasExtra("name")){
                MoreActionClick(data.getStringExtra("name"));
            }
        } else if (requestCode == 20 && resultCode == Activity.RESULT_OK) {
            mYid = data.getIntExtra("yid",-1);
            if(mYid!=-1){
                refresh();
            }
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still has to place the
     * call, so no call permission is involved.
     */
    public void callPhone() {
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //用intent启动拨打电话
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "400-1234-567"));
                startActivity(intent);
            }
        };
        new AlertDialog.Builder(getActivity()).setTitle("是否立即呼叫")
                .setMessage("400-1234-567")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", listener).create().show();
    }


    public void login() {
        TLoginRetardationActivity.checkLogin(getActivity());
    }

    /**
     * Project actions go through checkAction, so they work only in the normal and work states; the
     * login-or-bind button logs in or opens project search depending on login state.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_nh_main_login_or_bind_project) {
            if (!TUserManager.getInstance().isLogined()) {
                login();
            } else
                bindProject();
        } else if (id == R.id.btn_nh_start_finish) {
            startFinishH5();
        } else if(id == R.id.rl_nh_finish_live){
            if(checkAction()) {
                NewHomeApi newHomeApi = new NewHomeApi();
                // When verification succeeds the returned path is routed to; when it fails, and
                // also on any API error, the site detail screen opens with the stored gd_id.
                newHomeApi.verifyLiveBroadcast(getActivity(), String.valueOf(mYid), new ResponseCallback<TLiveBroadcastBean>() {
                    @Override
                    public void onSuccess(TLiveBroadcastBean liveBroadcastBeanTBaseEntity) {
                        if (liveBroadcastBeanTBaseEntity.isVerifyResult()) {
                            TRoute.go(liveBroadcastBeanTBaseEntity.getPath());
                        } else {
                            TRoute.obtain("/newhome/siteDetailV2Activity").withString("gd_id", String.valueOf(mGdId)).navigation();
                        }
                    }

                    @Override
                    public void onError(ApiError error) {
                        TRoute.obtain("/newhome/siteDetailV2Activity").withString("gd_id", String.valueOf(mGdId)).navigation();
                    }
                });
            }
        } else if(id == R.id.rl_nh_quality_record){
            if(checkAction())
                TRoute.obtain("/newhome/qualityrecord").withString("yid", "" + mYid).navigation(getActivity());
        } else if(id == R.id.rl_nh_paid_money) {
            if(checkAction())
                TRoute.obtain("/money/order/detail").withString("yid", ""+mYid).withBoolean("isRefresh",true).navigation();
        } else if (id == R.id.rl_nh_more_operations) {
            if(checkAction())
                showMoreAction();
        } else if (id == R.id.iv_nh_call_service) {
            if (!TUserManager.getInstance().isLogined()) {
                login();
            } else {
                Intent intent =new Intent(getActivity(), TCustomerComplaintListActivity.class);
                intent.putExtra("yid",mYid);
                startActivity(intent);
            }
        }else if (id == R.id.btn_float) {
            if (getActivity() != null) {
                TLoginRetardationActivity.checkLogin(getActivity());
            }
        }else if (id == R.id.btn_float2) {
            if(mYid==-1){
                // Reached when the status is not logged in or has no project, since
                // changedViewStatus sets mYid to -1 then; an empty or non-numeric edit box is
                // ignored.
                try {
                    mYid = Integer.valueOf(editText.getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
            }
            // Loads the project's backlog and, on success, opens the backlog route at index 1 with
            // the tab list passed as a Serializable; errors are only logged.
            TBaseAPI.getBacklogForMain(getActivity(), mYid+"", new ResponseCallback<TProjectInfo>() {
                @Override
                public void onSuccess(TProjectInfo tProjectInfo) {
                    TsdkLogger.error("====================="+tProjectInfo.getAddress());
                    List tabData = tProjectInfo.getTabList();
                    TRoute.obtain("/newhome/back/ac")
                            .withInt("index",1)
                            .withString("projectId", mYid+"")
                            .withSerializable("tab",(Serializable) tabData)
                            .navigation();
                }

                @Override
                public void onError(ApiError error) {
                    TsdkLogger.error("====================="+error.getMessage()+"  "+error.getCode());
                }
            });
        }else if(id == R.id.rl_finish1 || id == R.id.rl_finish2){
            if (getActivity()!=null){
                getActivity().finish();
            }
        }

    }

    /**
     * Returns true only in STATUS_NORMAL or STATUS_WORK; in every other state it shows a tip
     * dialog and returns false.
     */
    private boolean checkAction(){
        if(mViewStatus==STATUS_NORMAL||mViewStatus==STATUS_WORK){
            return true;
        }else{
            AppUtils.showTipDialog(getContext(),"开始装修后才能使用哦");
        }
        return false;
    }

    /**
     * Marks the contract dialog as showing, then passes the service JSON, the project id as a
     * string and an "isLive" flag.
     */
    private void goContractDialogActivity() {
        if (getActivity() != null) {
            isUserServiceShowIng = true;
            Intent intent = new Intent(getActivity(), TNewHomeContractDialogActivity.class);
            intent.putExtra("json", mJsonUserService);
            intent.putExtra("yid", String.valueOf(mYid));
            intent.putExtra("isLive", true);
            getActivity().startActivityForResult(intent, REQUEST_CODE_CONTRACT_DIALOG);
        }
    }

    /**
     * Delivered on the main thread, so the handlers may touch views directly; bindData also calls
     * this method directly to replay a push request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActionConfig actionConfig) {
        // Types 10 and 16 adopt the event's subtitle as the project id when it is non-empty, not
        // "0" and different from the current one; with mYid 5 and subtitle "7", mYid becomes 7. A
        // refresh starts in every case.
        if (10 == actionConfig.getType()
                || 16 == actionConfig.getType()) {
            String yid1 = actionConfig.getSubtitle();
            if (!TextUtils.isEmpty(yid1) && !TextUtils.equals("0", yid1) && !TextUtils.equals(mYid + "", yid1)) {
                try {
                    // A subtitle that does not parse leaves mYid unchanged.
                    mYid = Integer.parseInt(yid1);
                } catch (Exception e1) {

                }
            }
            mRefreshView.startRefresh();
        } else if (14 == actionConfig.getType()) {
            try {
                // Type 14 forwards the event's context, url and data to the H5 callback
                // dispatcher; a JSON error there is only printed.
                H5CallbackDispatcher.getInstance().dispatch(actionConfig.getContext(), actionConfig.getUrl(), actionConfig.getData());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (13 == actionConfig.getType()) {
            // For type 13 the event's height is kept as mPushXid, so besides the routes below it
            // also picks the tab the next initViewPager selects.
            mPushXid = actionConfig.getHeight();
            int yID = actionConfig.getWidth();
            String mTitle = actionConfig.getLabel();
            NewHomeActionHandler.getInstance().setYid(yID);
            // Values 8, 10, 11 and 12 each open their own screen; any other value only sets the
            // handler's project id and the pending tab.
            if (mPushXid == 8) {
                TRoute.obtain("/newhome/qualityrecord").withString("yid", String.valueOf(yID)).navigation();
            } else if (mPushXid == 10) {
                MoreActionClick("contractList");
            } else if (mPushXid == 11) {
                MoreActionClick("confirmSdFund");
            } else if (mPushXid == 12) {
                if (!TextUtils.isEmpty(mTitle) && getActivity() != null) {
                    TAutoTitleWebActivity.start(getActivity(), "", mTitle, true);
                }
            }
        } else if (19 == actionConfig.getType()) {
            NewHomeActionHandler.getInstance().addComment();
        } else if (20 == actionConfig.getType()) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    /**
     * EventBus is registered in onViewCreated but unregistered only here, which is why
     * registration checks isRegistered first when the view is recreated.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared tracker state that bindData and getTagView filled.
        HomeTracker.getInstance().clear();
        if (EventBus.getDefault().isRegistered(TNewHomeFragment.this)) {
            EventBus.getDefault().unregister(TNewHomeFragment.this);
        }
        if (mSimpleOnUserStatusImp != null) {
            TUserStatusReceiverHelper.getInstance().removeOnUserStatusListener2(mSimpleOnUserStatusImp);
        }
    }


    /**
     * Called at startup and through the refresh view; a logged-out user only gets the refresh
     * indicator reset, and no request is made.
     */
    @Override
    public void refresh() {
        if (!TUserManager.getInstance().isLogined()) {
            mRefreshView.updateEmptyState();
        } else {
            // A value of 1 means a load is already in flight, and returning avoids starting a
            // second one.
            if (Integer.valueOf(1).equals(tNewHomeMainViewModel.getIsRefreshLiveData().getValue()))
                return;
            tNewHomeMainViewModel.loadData(this, mYid);
        }
    }

    @Override
    public void showLoadViewFromHelper() {

    }

    @Override
    public void hideLoadViewFromHelper() {

    }

    @Override
    public TNewHomeFragment getFragment() {
        return this;
    }

    /**
     * Started through the hosting activity with request code 10, so the web page's result goes to
     * the activity and not to this fragment.
     */
    public void startFinishH5() {
        Intent intent=new Intent(getContext(), TWebActivity.class);
        intent.putExtra("title", getContext().getString(R.string.title_send_require));
        intent.putExtra("url", "https://mobileapi.housekeeper.example/index.php?module=To&action=Apply&requestType=3");
        getActivity().startActivityForResult(intent, 10);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Only the normal state animates the compact title: a scroll offset above 5 px shows it once,
     * and returning to 5 px or less hides it. With t moving 4, 6, 3, the title shows at 6 and
     * hides at 3.
     */
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        if (mViewStatus == STATUS_NORMAL) {
            if (t > 5 && mAnimTitle.getVisibility() == View.GONE) {
                mAnimTitle.setVisibility(View.VISIBLE);
                mAnimTitle.startAnimation(titleShowAnim);
            } else if (t <= 5 && mAnimTitle.getVisibility() == View.VISIBLE) {
                mAnimTitle.startAnimation(titleHideAnim);
                mAnimTitle.setVisibility(View.GONE);
            }
        }
    }

    /**
     * From the second resume on, the current project is reloaded each time the fragment returns to
     * the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isResumeRefresh) {
            tNewHomeMainViewModel.loadData(this, mYid);
        }
        isResumeRefresh = true;
    }
}
