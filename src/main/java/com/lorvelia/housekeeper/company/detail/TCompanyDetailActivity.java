/*
 * Shows one company's detail page, driven by a header that the view model loads for the static
 * companyId. The header LiveData picks one of two layouts. One is a reduced layout with a single
 * fixed tab. The other fills the rolling hint flipper, the address, phone and driving-distance
 * rows, the title bar, the dynamic tabs fetched by AppConfigApi, and the bottom appointment bar.
 * State shared across pages lives in the static companyId and companyName and in the
 * CompanyDetailParams singleton, whose scope is pushed in onCreate and popped in onDestroy. Each
 * page restores its own values into the statics in onStart.
 */
package com.lorvelia.housekeeper.company.detail;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.util.toast.TsdkLogger;
import app.device.PermissionHelper;
import app.location.LocationManager2;
import app.location.LocationProgressListener;
import app.page.keys.PageKeys;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.database.entity.TLocation;
import com.google.android.material.appbar.AppBarLayout;
import com.mirovo.tmui.widget.textview.TMUIPingFangTextView;
import com.lorvelia.api.entity.company.TCompanyDetailBase;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.api.AppConfigApi;
import com.lorvelia.housekeeper.base.appoint.entity.TAppointParams;
import com.lorvelia.housekeeper.base.entity.AppDynamicTab;
import com.lorvelia.housekeeper.base.entity.AppointEntranceBean;
import com.lorvelia.housekeeper.base.util.DialogUtil;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.base.util.FollowButtonController;
import com.lorvelia.housekeeper.base.util.LogUtils;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.commentsdk.core.CallPhoneHelper;
import com.lorvelia.housekeeper.commentsdk.core.TInteractionActivity;
import com.lorvelia.housekeeper.company.discover.company.TFindCompanyRouteActivity;
import com.lorvelia.housekeeper.company.discover.company.comment.TCommentListMainFragment;
import com.lorvelia.housekeeper.company.discover.dialogs.CompanyActionBar;
import com.lorvelia.housekeeper.company.entity.detail.TCompanyHeader;
import com.lorvelia.housekeeper.company.entity.vm.TDataResource;
import com.lorvelia.module_share.MSTShareHelper;
import com.lorvelia.module_share.function.MSTMiniProgramHelper;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import app.dialog2.ConfirmDialog;

import event.CompanyTabSelectEvent;

import imageload.ImageLoader;

import imagecallback.ImageReadyCallback;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import appoint.AppointLauncher;

import netcallback.ApiCallback;

import text.DynamicTabController;
import text.WidgetEvents;
import text.WidgetEventBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Detail activity that answers view clicks and title-bar callbacks. Most methods read
 * mModel.tCompanyHeader and do nothing, or fall back, until the header has arrived.
 */
@Deprecated
public class TCompanyDetailActivity extends TInteractionActivity implements View.OnClickListener, TTitleBarHelper.TitleBarListener {

    /**
     * Static and shared by every instance (the page's providers read it): a second detail page
     * overwrites it, and each page puts back its own id, ownCompanyId, when it starts again.
     */
    public static int companyId = -1;
    /**
     * This instance's id. Unlike the static companyId, no other page overwrites it, so onStart and
     * onSaveInstanceState use it.
     */
    private int ownCompanyId;
    /**
     * Null until setViewData or setWithoutCooperationView finds a non-empty name in the header. It
     * is always written together with the static companyName.
     */
    private String ownCompanyName;

    /**
     * Created in initData. Its tCompanyHeader is the source of nearly every value shown or
     * reported on this page.
     */
    private TCompanyDetailViewModel mModel;
    /**
     * Rolling hint flipper. initHintViewFlipper empties it and initViewPageTips fills it, one
     * child per roll item in list order.
     */
    private ViewFlipper mVfHint;
    private AppBarLayout mAppBarLayout;
    private TTitleBarHelper mTitleBarHelper;
    /**
     * Bottom action bar. It is created empty in initView and gets its buttons and listener only in
     * bindAppointData.
     */
    private CompanyActionBar mAppointHelper;

    private TextView tv_address;
    private TextView tv_distance;
    private LinearLayout ll_call_phone;
    private LinearLayout ll_address;
    /**
     * adType and cpcAdKey come from the start bundle in initParam and are written back in
     * onSaveInstanceState. cpcAdKey also goes into the appointment params.
     */
    private String adType;
    private String cpcAdKey;
    /**
     * Snapshot of the model's header, taken when the HEAD result arrives. initViewPageTips,
     * initLocationAddress and setDistance read this field rather than the model.
     */
    private TCompanyHeader tCompanyHeader;

    /**
     * Static and only filled in after the header loads. Until then, share and report bundles
     * carry null; each page puts back its own name, ownCompanyName, when it starts again.
     */
    public static String companyName;

    @Override
    @Nullable
    public View getPageStatusRootView() {
        return findView(R.id.content);
    }

    /**
     * Gets the activity-scoped view model and attaches both observers before showing the loading
     * view and requesting the header. Only HEAD and WITHOUT_COOPERATION results change the page.
     */
    public void initData() {
        mModel = ViewModelProviders.of(this).get(TCompanyDetailViewModel.class);
        mModel.getDataOnlyLiveData().observe(this, new Observer<TDataResource<List<MultiItemEntity>>>() {
            @Override
            public void onChanged(TDataResource<List<MultiItemEntity>> listTDataResource) {
                switch (listTDataResource.status) {
                    case 1:
                        if (TCompanyDetailViewModel.LIVE.equals(listTDataResource.message)) {
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        mModel.getDataLiveData().observe(this, new Observer<TDataResource<List<MultiItemEntity>>>() {
            @Override
            public void onChanged(@Nullable TDataResource<List<MultiItemEntity>> resource) {
                // A null resource is ignored, so no view changes.
                if (resource == null) {
                    return;
                }
                switch (resource.status) {
                    case 1:
                        // This branch returns before the HEAD check: a page without cooperation
                        // gets only the name, a hidden banner and the single fixed tab.
                        if (TCompanyDetailViewModel.WITHOUT_COOPERATION.equals(resource.message)) { //没有合作
                            showNormalView();
                            setWithoutCooperationView();
                            return;
                        }
                        if (TCompanyDetailViewModel.HEAD.equals(resource.message)) { //公司头部
                            showNormalView();
                            // The field must be set before the three helpers below, because they
                            // read tCompanyHeader, not mModel.
                            tCompanyHeader = mModel.tCompanyHeader;
                            initViewPageTips(); //轮播信息
                            initLocationAddress(); //地址
                            setViewData();
                        }
                        break;
                    // A status-2 result changes the view only when it is for HEAD. Other messages
                    // with status 2 leave the page as it is.
                    case 2:
                        if (TCompanyDetailViewModel.HEAD.equals(resource.message)) { //公司头部
                            showNetErrorView();
                        }
                        break;
                }
            }
        });
        // onReloadViewClick and onRetryStatusClick repeat this same pair of calls: loading view,
        // then header request.
        showLoadView();
        mModel.loadDetailHead(companyId);
    }

    @Override
    protected void initParam(Bundle savedInstanceState) {
        super.initParam(savedInstanceState);
        // The bundle must be non-null. A missing "companyId" key gives Bundle's default of 0,
        // which then becomes both the static id and this page's own id.
        companyId = ownCompanyId = savedInstanceState.getInt("companyId");
        adType = savedInstanceState.getString("adType");
        cpcAdKey = savedInstanceState.getString("adKey");
        // Pushes the same id and ad values into the CompanyDetailParams singleton.
        // onLevelIconViewClick and onTitleBarViewClick read the id back from there.
        CompanyDetailParams.getInstance().setCompanyId(companyId).setAdType(adType).setAdKey(cpcAdKey);
    }

    /**
     * Makes the status bar transparent and draws content under it with dark icons. Any exception
     * is swallowed so that the view lookups below still run.
     */
    public void initView() {
        try {
            Window window = getWindow();
            window.setStatusBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } catch (Exception ignored) {
        }
        // The flipper has to be emptied here, before initViewPageTips adds children, so that
        // displayed-child indexes line up with rollItems.
        initHintViewFlipper();

        tv_address = (TextView) findViewById(R.id.tv_address);
        tv_distance = (TextView) findViewById(R.id.tv_distance);
        ll_call_phone = (LinearLayout) findViewById(R.id.ll_call_phone);
        ll_address = (LinearLayout) findViewById(R.id.ll_address);
        mAppBarLayout = (AppBarLayout) findView(R.id.company_detail_app_bar);

        mAppointHelper = new CompanyActionBar(this);

        // 标题栏
        mTitleBarHelper = new TTitleBarHelper(this, companyId, true);
        mTitleBarHelper.setListener(this);
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onClick(View v) {
        if (mModel == null || mModel.tCompanyHeader == null) {
            return;
        }
        switch (v.getId()) {
            default:
                break;
        }
    }

    /**
     * The scope is pushed before super.onCreate, so any params set during base-class creation land
     * in this page's scope. onDestroy pops it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        CompanyDetailParams.getInstance().pushScope();
        super.onCreate(savedInstanceState);
        // Registration lets onEvent receive CompanyTabSelectEvent on the main thread. It is undone
        // in onDestroy.
        EventBus.getDefault().register(this);
        TsdkLogger.debug("TCompanyDetailActivity hashCode:" + hashCode());
        // The layout must be set before initView looks up views. initView must run before
        // initData, because the observers use those views and mTitleBarHelper.
        setContentView(R.layout.company_detail_plan_b);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Pops the scope pushed in onCreate and ends the route search that setDistance may have
        // started through the same LocationManager2.
        super.onDestroy();
        CompanyDetailParams.getInstance().popScope();
        EventBus.getDefault().unregister(this);
        mModel.onCleared();
        LocationManager2.getInstance(this).destroyRouteSearch();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final CompanyTabSelectEvent event) {
        // Nothing happens until setTabLayout has created binder and the event carries a non-empty
        // tab url. Events that arrive before the header loads are dropped.
        if (binder != null && event != null && !ObjectUtil.isEmpty2(event.getTabUrl())) {
            if (mAppBarLayout != null) {
                mAppBarLayout.setExpanded(false);
            }
            // With no item id, it is enough to select the tab by url. With an item id, the tab is
            // selected by index and, 500 ms later, the fragment at that index is asked to select
            // the item. This happens only if it is a TCommentListMainFragment that isAdded at that
            // moment.
            if (TextUtils.isEmpty(event.itemId)) {
                binder.selectTabByUrl(event.getTabUrl());
            } else {
                final int index = binder.findTabIndex(event.getTabUrl());
                binder.selectTab(index);
                mAppBarLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Fragment fragment = binder.getFragmentAt(index);
                        if (fragment instanceof TCommentListMainFragment) {
                            TCommentListMainFragment f = (TCommentListMainFragment) fragment;
                            if (f.isAdded()) {
                                f.selectItem(event.itemType, event.itemId);
                            }
                        }
                    }
                }, 500);
            }
        }
    }

    /**
     * Only a positive step opens the unfollow confirmation. Zero or a negative step does nothing.
     */
    @Override
    public void onFocusViewClicked(int step, FollowButtonController controller) {
        if (step > 0) {
            showUnfocusAlertDialog(controller);
        }
    }

    @Override
    public void onLevelIconViewClick(String iconText, String iconLevelDescription) {
        // Both the icon text and the description must be non-empty. Otherwise neither the
        // grade_btn click report nor the dialog happens.
        if (ObjectUtil.isEmpty2(iconText) || ObjectUtil.isEmpty2(iconLevelDescription)) {
            return;
        }
        new WidgetEventBuilder("appWidgetClick")
                .withCompany(CompanyDetailParams.getInstance().getCompanyId(), CompanyDetailParams.getInstance().getCompanyName())
                .getEvent()
                .setPageUid(TCompanyDetailActivity.class.getCanonicalName())
                .setWidgetUid("grade_btn")
                .setWidgetTitle(iconText)
                .report();
        DialogUtil.showDialog(this, iconText, iconLevelDescription,
                "我知道了", null,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }
        );
    }

    /**
     * Built from the statics, which onStart has reset to this page's values. Until the header
     * supplies a name, cmp_title is null.
     */
    @Override
    public Bundle onLifeBundle() {
        Bundle b = new Bundle();
        b.putInt("cmp_id", companyId); // 公司ID
        b.putString("cmp_title", companyName); // 公司名称
        b.putString("cmp_type", "cmp"); // 公司类别
        b.putString(PageKeys.PAGE_TYPE, "cmp");
        b.putString(PageKeys.pageClass, "new_page");
        return b;
    }

    @Override
    public void onReloadViewClick() {
        showLoadView();
        mModel.loadDetailHead(companyId);
    }

    /**
     * Always returns true. The reload is skipped only when initData has not yet created the model.
     */
    @Override
    public boolean onRetryStatusClick(int msgResId) {
        showLoadView();
        if (mModel != null) {
            mModel.loadDetailHead(companyId);
        }
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves ownCompanyId rather than the static, since the static may hold another page's id.
        // The keys match the ones initParam reads.
        outState.putInt("companyId", ownCompanyId);
        outState.putString("adType", adType);
        outState.putString("adKey", cpcAdKey);
    }

    @Override
    public void onShareClick() {
        // Sharing does nothing until both header blocks are loaded. The link comes from block
        // one's h5IndexUrl, and the image falls back to the app's img_url string when the logo is
        // empty.
        if (mModel != null && mModel.tCompanyHeader != null && mModel.tCompanyHeader.headV4BlockOneVO != null &&
                mModel.tCompanyHeader.headV4BlockTwoVO != null) {
            MSTShareHelper.getInstance()
                    .setTianEyeUploadData("page_uid", TCompanyDetailActivity.class.getCanonicalName())
                    .setTianEyeUploadData("cmp_type", "cmp")
                    .setTianEyeUploadData("cmp_id", String.valueOf(companyId))
                    .setTianEyeUploadData("cmp_title", companyName)
                    .setContent(companyName + "-公司主页")
                    .setTitle(companyName + "-公司主页")
                    .setShareUrl(mModel.tCompanyHeader.headV4BlockOneVO.h5IndexUrl)
                    .setImgUr(TextUtils.isEmpty(mModel.tCompanyHeader.headV4BlockTwoVO.companyLogo) ?
                            getString(R.string.img_url) : mModel.tCompanyHeader.headV4BlockTwoVO.companyLogo)
                    .setReqShareData(false)
                    .setShareMiniProgram(new MSTMiniProgramHelper.Builder("companyPackage/index/index")
                            .addParams("fromApp", "Android")
                            .addParams("companyId", String.valueOf(companyId)))
                    .share(this);
        }
    }

    @Override
    protected void onStart() {
        // The statics are restored before super.onStart and loadLiveData, so anything reading them
        // during start sees this page's id and name.
        companyId = ownCompanyId;
        companyName = ownCompanyName;
        super.onStart();
        if (mModel != null) {
            mModel.loadLiveData(companyId);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onTitleBarViewClick(View v) {
        // Only the description view is handled. It reports a valuepoint_btn click and opens the
        // info page with block two, which dereferences the header, so the header must already be
        // loaded.
        switch (v.getId()) {
            case R.id.tv_description_company_detail_head_info:
                new WidgetEventBuilder("appWidgetClick")
                        .withCompany(CompanyDetailParams.getInstance().getCompanyId(), CompanyDetailParams.getInstance().getCompanyName())
                        .getEvent()
                        .setPageUid(TCompanyDetailActivity.class.getCanonicalName())
                        .setWidgetUid("valuepoint_btn")
                        .report();
                TCompanyDetailInfoActivity.startCompanyDetailInfoActivity(this, mModel.tCompanyHeader.headV4BlockTwoVO);
                break;
            default:
                break;
        }
    }

    private void initHintViewFlipper() {
        mVfHint = (ViewFlipper) findViewById(R.id.vf_hint_company_detail_plan_b);
        // Entering and leaving hints both use the Y translate-fade animations.
        mVfHint.setInAnimation(this, R.anim.translate_fade_in_y);
        mVfHint.setOutAnimation(this, R.anim.translate_fade_out_y);
        mVfHint.removeAllViews();
    }

    /**
     * Builds one hint view per roll item. Each shows the item's description and, when imgUrl is
     * non-empty, an 18x18 icon with corner radius 9 as its left drawable once the image is ready.
     * The method then hooks exposure reporting to the in-animation and starts flipping.
     */
    private void initViewPageTips() {
        if (tCompanyHeader == null) {
            return;
        }
        if (!ObjectUtil.isEmpty2(tCompanyHeader.headV4BlockOneVO) && !ObjectUtil.isEmpty2(tCompanyHeader.headV4BlockOneVO.rollItems)) {
            for (TCompanyHeader.HeadBlockOne.RollItem attention : tCompanyHeader.headV4BlockOneVO.rollItems) {
                View hintView = LayoutInflater.from(this).inflate(R.layout.company_detail_hint, null);
                final TMUIPingFangTextView tv = (TMUIPingFangTextView) hintView.findViewById(R.id.tv_content_company_detail_hint);
                if (ObjectUtil.isNotEmpty(attention.imgUrl)) {
                    ImageLoader.with(tv).size(18, 18).load(attention.imgUrl).roundCorner(9).intoTarget(new ImageReadyCallback() {
                        @Override
                        public void onResourceReady(Drawable drawable) {
                            tv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        }
                    });
                } else {
                    tv.setCompoundDrawables(null, null, null, null);
                }
                tv.setText(attention.description);
                mVfHint.addView(hintView);
            }

            mVfHint.getInAnimation().setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The displayed child index maps straight into rollItems, because the views
                    // were added in list order into an emptied flipper.
                    int displayedChild = mVfHint.getDisplayedChild();
                    TCompanyHeader.HeadBlockOne.RollItem item = tCompanyHeader.headV4BlockOneVO.rollItems.get(displayedChild);
                    // Each item is reported at most once, guarded by its own report flag. Items
                    // without reportData are never reported.
                    if (item != null && item.reportData != null && !item.isReport()) {
                        item.setReport(true);
                        AppWidgetShowEvent.build()
                                .setPageUid(TCompanyDetailActivity.class).setWidgetUid("dynamics")
                                .setWidgetClass(item.reportData.widget_class)
                                .setWidgetTitle(item.reportData.widget_title)
                                .putInt("cmp_id", companyId).putString("cmp_type", "cmp")
                                .putInt("widget_index", displayedChild)
                                .putString("page_class", "new_page")
                                .report();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            setViewFlipperAnimation();
        }
    }

    /**
     * With no children the flipper is hidden, and with one it stays static. With two or more,
     * child 0 shows for 4000 ms, then child 1, then a flip every 4000 ms. With 3 items that gives
     * 0 at 0 s, 1 at 4 s and 2 at 8 s.
     */
    private void setViewFlipperAnimation() {
        if (mVfHint == null) return;
        if (mVfHint.getChildCount() <= 0) {
            mVfHint.setVisibility(View.GONE);
        } else if (mVfHint.getChildCount() == 1) {
        } else {
            mVfHint.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mVfHint.setFlipInterval(4 * 1000);
                    mVfHint.setDisplayedChild(1);
                    mVfHint.startFlipping();
                }
            }, 4 * 1000);
        }
    }

    /**
     * Fills the address text. A non-empty call phone makes the phone row dial it, while an empty
     * one hides that row. A tap on the address row opens the route map with block two's name and
     * coordinates.
     */
    private void initLocationAddress() {
        if (tCompanyHeader != null) {
            final TCompanyHeader.HeadBlockTwo headBlockTwo = tCompanyHeader.headV4BlockTwoVO;
            if (headBlockTwo != null) {
                tv_address.setText(headBlockTwo.getAddress());

                final String phone = headBlockTwo.getAxnPhone();
                if (!TextUtils.isEmpty(phone)) {
                    ll_call_phone.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new CallPhoneHelper().callPhone(TCompanyDetailActivity.this, phone);
                            WidgetEvents.clickEvent("address_dial_btn").setWidgetTitle("电话").report();
                        }
                    });
                } else {
                    ll_call_phone.setVisibility(View.GONE);
                }
                ll_address.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JumpMapActivity(headBlockTwo.getAddress(), headBlockTwo.getCompanyName(), headBlockTwo.getLatitude(), headBlockTwo.getLongitude());
                    }
                });
            }
        }
        // The distance is computed even when the header block is missing. setDistance then
        // returns early, once the permission and location checks pass, if headV4BlockTwoVO is missing.
        setDistance();
    }

    private void showCallPhoneDialog(String phone) {
        if (!isFinishing()) {
            new CallPhoneHelper().showDialNumberDialog(this, companyId, phone, false);
        }
        WidgetEvents.clickEvent("address_dial_btn").report();
    }

    /**
     * The float coordinates become strings through String.valueOf, so 22.5f becomes "22.5". The
     * distance extra is always empty.
     */
    private void JumpMapActivity(String address, String companyName, float latitude, float longitude) {
        Intent intent = new Intent(this, TFindCompanyRouteActivity.class);
        TCompanyDetailBase company = new TCompanyDetailBase();
        company.setAdds(address);
        company.setCname(companyName);
        company.setLatitude(String.valueOf(latitude));
        company.setLongitude(String.valueOf(longitude));
        intent.putExtra("company", company);
        intent.putExtra("distance", "");
        startActivity(intent);
        WidgetEvents.clickEvent("address_map_btn").setWidgetTitle("地图").report();
    }

    /**
     * Keeps the name when the header has one, hides the banner inside the app bar and applies the
     * single fixed tab.
     */
    private void setWithoutCooperationView() {
        if (ObjectUtil.isNotEmpty(mModel) && ObjectUtil.isNotEmpty(mModel.tCompanyHeader) && ObjectUtil.isNotEmpty(mModel.tCompanyHeader.headV4BlockTwoVO) &&
                ObjectUtil.isNotEmpty(mModel.tCompanyHeader.headV4BlockTwoVO.getCompanyName())) {
            companyName = ownCompanyName = mModel.tCompanyHeader.headV4BlockTwoVO.getCompanyName();
        }
        if (mAppBarLayout != null) {
            View v = mAppBarLayout.findViewById(R.id.company_banner_rl);
            v.setVisibility(View.GONE);
        }
        setTabLayout(true);
    }

    /**
     * Created on the first setTabLayout call and reused after that. onEvent treats null as "tabs
     * not ready".
     */
    private DynamicTabController binder;

    /**
     * With true, sets one fixed home tab and fixes the title bar. With false, fetches the
     * company's tabs and falls back to one home tab on error, on a non-positive code or on empty
     * data. For example, code 0 with three tabs still gives the fallback.
     */
    private void setTabLayout(boolean hasWithoutCooperation) {
        if (binder == null) {
            binder = new DynamicTabController(null, this, getSupportFragmentManager());
            binder.applyPageParams(TCompanyDetailActivity.class.getCanonicalName());
        }
        // The list is final because the callback fills it asynchronously. The controller gets it
        // only in onEnd, and onSuccess and onError just rewrite its contents.
        final List<AppDynamicTab> tabs = new ArrayList<>();
        if (hasWithoutCooperation) {
            tabs.clear();
            tabs.add(new AppDynamicTab("首页", "to8to://tbtbuilder/company/detail/withoutcooperation"));
            binder.setTabs(tabs);
            mTitleBarHelper.fixTitleBar();
        } else {
            AppConfigApi.getDynamicTabsByCompany(this, companyId, "dcs!appshopdetail!811", new ApiCallback<List<AppDynamicTab>>() {
                @Override
                public void onError(ApiError error) {
                    tabs.clear();
                    tabs.add(new AppDynamicTab("首页", "to8to://tbtbuilder/company/detail/tab/homepage"));
                }

                @Override
                public void onSuccess(List<AppDynamicTab> data, int code) {
                    if (code > 0 && data != null && data.size() > 0) {
                        tabs.clear();
                        tabs.addAll(data);
                    } else {
                        tabs.clear();
                        tabs.add(new AppDynamicTab("首页", "to8to://tbtbuilder/company/detail/tab/homepage"));
                    }
                }

                @Override
                public void onEnd() {
                    super.onEnd();
                    binder.setTabs(tabs);
                }
            });
            // After any page switch, the app bar is collapsed 300 ms later.
            binder.setListener(new DynamicTabController.DynamicTabListener() {
                @Override
                public void onPageSelected3(int index) {
                    mAppBarLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mAppBarLayout.setExpanded(false);
                        }
                    }, 300);
                }
            });
        }
    }

    /**
     * Only the positive button calls performFollow on the controller. Any button dismisses the
     * dialog.
     */
    private void showUnfocusAlertDialog(final FollowButtonController c) {
        new ConfirmDialog(this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    c.performFollow();
                }
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Needs the header, block two and appointEntranceVO; otherwise the bar gets null widgets. Slot
     * 0 is phone, 1 is IM and 3 is register. Slot 2, intention, is used only without register, so
     * slots 2 and 3 are never both set.
     */
    private void bindAppointData() {
        if (mModel.tCompanyHeader != null && mModel.tCompanyHeader.headV4BlockTwoVO != null && mModel.tCompanyHeader.appointEntranceVO != null) {
            mAppointHelper.setConsultParams(companyId, companyName, mModel.tCompanyHeader.headV4BlockTwoVO.axnPhone,
                    mModel.tCompanyHeader.phoneStaffId, mModel.tCompanyHeader.appointEntranceVO.intentionUrl);
            SparseArray<CompanyActionBar.WidgetInfo> array = new SparseArray<>(4);
            if (mModel.tCompanyHeader.hasPhone()) {
                array.put(0, new CompanyActionBar.WidgetInfo(null, "bottom_dial_btn", "电话咨询"));
            }

            if (mModel.tCompanyHeader.hasIM()) {
                array.put(1, new CompanyActionBar.WidgetInfo(null, "im_btn", "在线咨询"));
            }

            if (mModel.tCompanyHeader.hasRegister()) {
                array.put(3, new CompanyActionBar.WidgetInfo(null, "offer_price_btn", "免费预约"));
            }

            if (!mModel.tCompanyHeader.hasRegister() && mModel.tCompanyHeader.hasIntention()) {
                array.put(2, new CompanyActionBar.WidgetInfo(null, "want_decorate_btn", "我要装修"));
            }
            mAppointHelper.setWidgets(array);
            // The listener ignores actionId: every action launches the same appointment popup,
            // with offer_price_btn, type 3 and page position "02".
            mAppointHelper.setListener(new CompanyActionBar.ActionListener() {
                @Override
                public void onAction(int actionId) {
                    new AppointLauncher().setAppointParams(new TAppointParams()
                            .setCompanyId(String.valueOf(companyId))
                            .setCompanyName(companyName)
                            .setCityName(mModel.tCompanyHeader.cityName)
                            .setWidgetUid("offer_price_btn")
                            .setAppointType(3)
                            .setAppointTag("Android_detailsbottom_reservation")
                            .setPagePosition("02")
                            .setCpcAdKey(cpcAdKey)
                            .build()).launchPopType5(TCompanyDetailActivity.this);
                }
            });
        } else {
            mAppointHelper.setWidgets(null);
        }
    }

    /**
     * Shows the no-location hint when fine-location permission is missing or the cached location
     * lacks coordinates. It stops silently without header block two, and otherwise plans a driving
     * route from the cached location to the company.
     */
    public void setDistance() {
        //如果没有定位权限
        boolean isHavePermission = PermissionHelper.PermissionBuilder.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        if (!isHavePermission) {
            tv_distance.setText(getString(R.string.company_detail_no_location_permission_hint));
            return;
        }

        final TLocation lastLocation = LocationManager2.getInstance(getApplicationContext()).getCachedLocation();

        //如果没有定位
        if (lastLocation == null || TextUtils.isEmpty(lastLocation.getLongitude()) || TextUtils.isEmpty(lastLocation.getLatitude())) {
            tv_distance.setText(getString(R.string.company_detail_no_location_permission_hint));
            return;
        }

        if (tCompanyHeader == null || tCompanyHeader.headV4BlockTwoVO == null) {
            return;
        }

        TLocation companyLocation = new TLocation();
        companyLocation.setLatitude(tCompanyHeader.headV4BlockTwoVO.getLatitude() + "");
        companyLocation.setLongitude(tCompanyHeader.headV4BlockTwoVO.getLongitude() + "");

        LogUtils.logLongMessage("test", "TLocation:" + lastLocation);
        LocationManager2.getInstance(getApplicationContext()).planDrivingRoute(lastLocation, companyLocation, new LocationProgressListener() {

            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(int distance, long duration) {
                LogUtils.logLongMessage("test", "address:" + distance + "***" + duration);

                int companyCityId = tCompanyHeader.headV4BlockTwoVO.getCityId();
                LogUtils.logLongMessage("test", "companyCityId:" + companyCityId);
                // When the city id mapped from the location's city equals the company's city id,
                // written as a string, the row shows distance and time. Otherwise it shows the
                // company's city and town names.
                if (CityUtils2.getCityId2(lastLocation.getCity()).equals(companyCityId + "")) {
                    String data = realRange(distance);
                    // realRange returns an empty string for 100000 m or more, so distances that
                    // far show the hint instead.
                    if (!TextUtils.isEmpty(data)) {
                        tv_distance.setText("距离 " + data + " 驾车需要约" + realTime(duration));
                    } else {
                        tv_distance.setText(getString(R.string.company_detail_no_location_permission_hint));
                    }
                } else {
                    String cityName = tCompanyHeader.headV4BlockTwoVO.getCityName();
                    String townName = tCompanyHeader.headV4BlockTwoVO.getTownName();
                    tv_distance.setText(cityName + " " + townName);
                }
            }
        });
    }

    /**
     * Treats time as seconds and truncates to whole minutes. 45 gives "<1分钟", 1500 gives "25分钟",
     * and 5400 becomes 90 minutes, giving "1小时30分钟".
     */
    private String realTime(long time) {
        long min = time / 60;
        if (min == 0) {
            return "<" + 1 + "分钟";
        } else if (min < 60) {
            return min + "分钟";
        } else {
            int h = (int) (min / 60);
            int m = (int) (min % 60);
            return h + "小时" + m + "分钟";
        }
    }

    /**
     * Under 1000 the value is shown in meters, so 850 gives "850m". From 1000 to 99999 it is in km
     * with one decimal, rounded half up: 12345 gives 12.3km, and 1050 goes 1.05 to 1.1km. From
     * 100000 up the result is empty.
     */
    private String realRange(int distance) {
        if (distance < 1000) {
            return distance + "m";
        } else if (distance >= 1000 && distance < 100000) {
            double i = distance * 1.0 / 1000;
            BigDecimal b = BigDecimal.valueOf(i);
            double f1 = b.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
            return f1 + "km";
        } else {
            return "";
        }
    }

    /**
     * Stores the name first, since bindAppointData passes companyName into the consult params. It
     * then hands phoneStaffId to the params singleton, binds the title bar, requests the dynamic
     * tabs and builds the bottom bar.
     */
    public void setViewData() {
        if (ObjectUtil.isNotEmpty(mModel) && ObjectUtil.isNotEmpty(mModel.tCompanyHeader) && ObjectUtil.isNotEmpty(mModel.tCompanyHeader.headV4BlockTwoVO) &&
                ObjectUtil.isNotEmpty(mModel.tCompanyHeader.headV4BlockTwoVO.getCompanyName())) {
            companyName = ownCompanyName = mModel.tCompanyHeader.headV4BlockTwoVO.getCompanyName();
        }
        CompanyDetailParams.getInstance().setPhoneStaffId(mModel.tCompanyHeader.phoneStaffId);
        mTitleBarHelper.bindHeadBlock(mModel.tCompanyHeader.headV4BlockTwoVO);
        setTabLayout(false);
        bindAppointData();
    }
}
