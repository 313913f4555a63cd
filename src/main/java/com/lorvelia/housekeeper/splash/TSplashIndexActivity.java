/*
 * Guide flow that asks a new user about their home decoration and stores the answers as filter
 * preferences before opening the main screen. Question pages are fragments in a pager that cannot
 * be swiped, and the bridge methods this activity implements hold each answer as a raw choice id.
 * The first page picks a status, and onDecorationStatusChange then rebuilds the page list for that
 * status. start maps the held ids to stored values and opens the main screen. In change-progress
 * mode only the stage page is shown, and its key is returned to the caller as the activity result.
 */
package com.lorvelia.housekeeper.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.TMainActivity;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.receiver.TUserStatusReceiverHelper;
import app.user.events.AppStateListener;
import com.lorvelia.housekeeper.base.comm.config.GuideConfigManager;
import com.lorvelia.housekeeper.base.util.FilterPreferences;
import com.lorvelia.housekeeper.splash.adapter.TSplashGuidePagerAdapter;
import com.lorvelia.housekeeper.splash.fragment.TDecorationBudgetFragment;
import com.lorvelia.housekeeper.splash.fragment.TDecorationHouseTypeFragment;
import com.lorvelia.housekeeper.splash.fragment.TDecorationStageFragment;
import com.lorvelia.housekeeper.splash.fragment.TDecorationStatusFragment;
import com.lorvelia.housekeeper.splash.fragment.TDecorationStyleFragment;
import com.lorvelia.housekeeper.splash.fragment.TDecorationTimeFragment;
import com.lorvelia.housekeeper.splash.fragment.TDecorationTypeFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;

import app.util.DebugLog;

/**
 * Registered under this router path, so the screen can be opened by path as well as through start
 * and startChangeProgress.
 */
@Route(path = "/app/splash/index")
public class TSplashIndexActivity extends TBaseUiActivity implements View.OnClickListener, TSplashBridge {

    private TNoSlideViewPager mViewPager;
    private ImageButton mIbBack;
    private TextView mSkip;

    private TSplashGuidePagerAdapter mAdapter;
    private TDecorationBudgetFragment mBudgetFragment;
    private TDecorationTimeFragment mTimeFragment;
    private TDecorationTypeFragment mTypeFragment;
    private TDecorationHouseTypeFragment mHouseTypeFragment;
    private TDecorationStageFragment mStageFragment;
    private TDecorationStyleFragment mStyleFragment;

    private List<TBaseFilter> styles;
    /**
     * styleOne, styleTwo and homeType are created only in initData and later overwritten in place
     * by saveStyle and saveHouseType. They stay null in change-progress mode, which is why that
     * mode never reaches those save methods.
     */
    private TBaseFilter styleOne;
    private TBaseFilter styleTwo;
    private TBaseFilter homeType;
    /**
     * Default progress id written in initData; saveStage replaces it with the chosen stage key.
     */
    private int progressId = 1;

    private TUser user;

    /**
     * 装修状态：
     * 0 决定装修
     * 1 装修中
     */
    private int mDecorationStatus = -1;

    /**
     * 装修时间：3 - 6
     */
    private int mDecorationTime = -1;

    /**
     * 装修类型：7 - 10
     */
    private int mDecorationType = -1;

    /**
     * 装修户型：
     * 一居
     * 二居
     * 三居
     * 四居
     * 复式
     * 别墅
     */
    private int mHouseType = -1;

    /**
     * 装修预算：17 - 20
     */
    private int mDecorationBudget = -1;

    /**
     * 装修风格 总是存储最后两个选中的值
     */
    private ArrayBlockingQueue<TSelector> mStyle = new ArrayBlockingQueue<>(2);

    /**
     * 装修阶段
     */
    private TSelector mStage;

    /**
     * Each answer starts at -1, meaning not chosen. The save methods write nothing for values
     * outside their mapped ranges, except saveHouseType, which always writes.
     */
    @Override
    public int getDecorationStatus() {
        return mDecorationStatus;
    }

    @Override
    public void setDecorationStatus(int decorationStatus) {
        mDecorationStatus = decorationStatus;
    }

    @Override
    public int getDecorationTime() {
        return mDecorationTime;
    }

    @Override
    public void setDecorationTime(int decorationTime) {
        mDecorationTime = decorationTime;
    }

    @Override
    public int getDecorationType() {
        return mDecorationType;
    }

    @Override
    public void setDecorationType(int decorationType) {
        mDecorationType = decorationType;
    }

    @Override
    public int getHouseType() {
        return mHouseType;
    }

    @Override
    public void setHouseType(int houseType) {
        mHouseType = houseType;
    }

    @Override
    public int getDecorationBudget() {
        return mDecorationBudget;
    }

    @Override
    public void setDecorationBudget(int decorationBudget) {
        mDecorationBudget = decorationBudget;
    }

    @Override
    public Queue<TSelector> getStyle() {
        return mStyle;
    }

    // 装修风格
    @Override
    public void putStyle(TSelector bean) {
        // Null and an already held style are ignored, so one choice is never stored twice. When
        // two are held, the oldest is removed first, so the queue keeps the last two picks; e.g.
        // picking A, B, C leaves B then C.
        if (bean == null || mStyle.contains(bean))
            return;
        try {
            if (mStyle.size() == 2) {
                // take cannot wait here because the size is 2. Since the queue never holds more
                // than two, the following put never waits either.
                mStyle.take();
            }
            mStyle.put(bean);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public TSelector getStage() {
        return mStage;
    }

    @Override
    public void setStage(TSelector stage) {
        mStage = stage;
    }

    /**
     * Every answer except mDecorationStatus is reset, so the status choice survives a reset of the
     * later questions.
     */
    @Override
    public void clearAllInfo() {
        mDecorationTime = -1;
        mDecorationType = -1;
        mDecorationBudget = -1;
        mStyle.clear();
        mStage = null;
        mHouseType = -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity_index);
        user = FilterPreferences.getUser2(this);
        DebugLog.log("user==" + user);
        if (getIntent().getBooleanExtra("changeProgress", false)) {  //改变房子的装修阶段进度
            initChangeProgressData();
        } else {
            initData();
        }
        // Must run after the init method, because it hands mAdapter to the pager.
        initView();
    }

    /**
     * Default filters are written first (style "13", home type "3", progress id 1), so preferences
     * already hold values if the user skips. Only the status page is added here;
     * onDecorationStatusChange adds the prebuilt fragments later.
     */
    public void initData() {
        styles = new ArrayList<>();
        styleOne = new TBaseFilter("13", "简约");
        // styleTwo starts empty, and saveStyle fills it only when a second style was chosen.
        styleTwo = new TBaseFilter();
        styles.add(styleOne);
        FilterPreferences.setStylesFilters(new Gson(), styles);
        homeType = new TBaseFilter("3", "三居");
        FilterPreferences.setHomeTypeFilter(new Gson(), homeType);
        FilterPreferences.setProgressId(progressId);
        mAdapter = new TSplashGuidePagerAdapter(getSupportFragmentManager());
        TDecorationStatusFragment statusFragment = new TDecorationStatusFragment();
        mBudgetFragment = new TDecorationBudgetFragment();
        mTimeFragment = new TDecorationTimeFragment();
        mTypeFragment = new TDecorationTypeFragment();
        mHouseTypeFragment = new TDecorationHouseTypeFragment();
        mStageFragment = new TDecorationStageFragment();
        mStyleFragment = new TDecorationStyleFragment();
        mAdapter.addPage(statusFragment);
    }

    private void initChangeProgressData() {
        mAdapter = new TSplashGuidePagerAdapter(getSupportFragmentManager());
        // The stage page is the only page in this mode, so finishing it calls start directly with
        // mStage set.
        mStageFragment = TDecorationStageFragment.newInstance(true);
        mAdapter.addPage(mStageFragment);
    }

    public void initView() {
        mViewPager = findViewById(R.id.vp_index);
        // Pages change only through onNextPage and onBackPressed.
        mViewPager.setIsCanScroll(false);
        mViewPager.setAdapter(mAdapter);
        mIbBack = findViewById(R.id.ib_back);
        mIbBack.setOnClickListener(this);
        mSkip = findViewById(R.id.txt_skip);
        mSkip.setOnClickListener(this);
        // The listener is removed in finish and onDestroy.
        TUserStatusReceiverHelper.getInstance().init(getApplicationContext()).addOnUserStatusListener2(mImp);
    }

    @Override
    public void onBackPressed() {
        // Steps back one page and hides the back button when the first page is reached; on the
        // first page the screen closes normally.
        if (mViewPager.getCurrentItem() > 0) {
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1, true);
            if (mViewPager.getCurrentItem() == 0) {
                mIbBack.setVisibility(View.INVISIBLE);
            }
        } else {
            if (getIntent().getBooleanExtra("changeProgress", false)) {  //改变房子的装修阶段进度
                super.onBackPressed();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onNextPage() {
        // Guards calls that arrive before initData or initView has set these fields.
        if (mAdapter == null || mViewPager == null)
            return;
        // count is the last page index; e.g. with 6 pages it is 5, so a call made on page 5 does
        // nothing.
        int count = mAdapter.getCount() - 1;
        if (mViewPager.getCurrentItem() < count) {
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
            // After a forward move the index is at least 1, so the back button becomes visible.
            if (mViewPager.getCurrentItem() != 0) {
                mIbBack.setVisibility(View.VISIBLE);
            }
            int secondLast = count - 1;
        }
    }

    /**
     * 装修状态改变回调，动态生成 ViewPager 页面
     *
     * @param status 0：决定装修，1：正在装修
     */
    @Override
    public void onDecorationStatusChange(int status) {
        // The list is rebuilt from the prebuilt fragments: status 0 gives five question pages,
        // status 1 gives three starting with the stage page, and any other value gives two.
        mAdapter.clearPage();
        if (status == 0) {
            mAdapter.addPage(mTimeFragment);
            mAdapter.addPage(mTypeFragment);
            mAdapter.addPage(mHouseTypeFragment);
            mAdapter.addPage(mBudgetFragment);
            mAdapter.addPage(mStyleFragment);
        } else if (status == 1) {
            mAdapter.addPage(mStageFragment);
            mAdapter.addPage(mHouseTypeFragment);
            mAdapter.addPage(mStyleFragment);
        } else {
            mAdapter.addPage(mHouseTypeFragment);
            mAdapter.addPage(mStyleFragment);
        }
        // Without this notification the pager would keep its old page count and miss the rebuilt
        // list.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back:
                onBackPressed();
                break;
            // Skip saves no answers, leaving whatever preferences are already stored, such as
            // initData's defaults.
            case R.id.txt_skip:
                skipTMainActivity();
                finish();
                break;
        }
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, TSplashIndexActivity.class);
        context.startActivity(starter);
    }

    /**
     * Registered in initView, this listener ends the guide on sign-in the same way the skip button
     * does.
     */
    private AppStateListener mImp = new AppStateListener() {
        @Override
        public void onSignIn() {
            super.onSignIn();
            skipTMainActivity();
            finish();
        }
    };

    /**
     * 进入主页
     */
    public void skipTMainActivity() {
        // The guide is marked done before the main screen starts, and RESULT_OK tells any caller
        // that launched this screen for a result that it completed.
        GuideConfigManager.getInstance().setGuideFinished(true);
        TMainActivity.start(this);
        setResult(Activity.RESULT_OK);
    }

    /**
     * 完成选择
     */
    @Override
    public void start() {
        // Only the stage key is returned, under "modify_decoration_state", and nothing is saved;
        // mStage must be non-null here because its key is read directly.
        if (getIntent().getBooleanExtra("changeProgress", false)) {
            Intent intent = new Intent();
            intent.putExtra("modify_decoration_state", mStage.key);
            setResult(RESULT_OK, intent);
            finish();
        } else {

            // Status 0 saves time, type and budget and resets the progress id to 1, while status 1
            // saves only the stage. House type and style are saved for every status.
            if (mDecorationStatus == 0) {
                FilterPreferences.setProgressId(1);
                saveDecorationTime();
                saveDecorationType();
                saveDecorationBudget();
            } else if (mDecorationStatus == 1) {
                saveStage();
            }
            saveHouseType();
            saveStyle();
            skipTMainActivity();
            finish();
        }
    }

    private void netChangeStatusResponse() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Opens only the stage page; the chosen key comes back with this request code under
     * "modify_decoration_state".
     */
    public static void startChangeProgress(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, TSplashIndexActivity.class);
        intent.putExtra("changeProgress", true);
        activity.startActivityForResult(intent, requestCode);
    }

    // 存储装修时间
    public void saveDecorationTime() {
        // Choice ids 3-6 map to stored values "1"-"4"; e.g. 5 becomes "3", while -1 or any other
        // id writes nothing.
        if (mDecorationTime == 3) {
            FilterPreferences.setTime("1");
        } else if (mDecorationTime == 4) {
            FilterPreferences.setTime("2");
        } else if (mDecorationTime == 5) {
            FilterPreferences.setTime("3");
        } else if (mDecorationTime == 6) {
            FilterPreferences.setTime("4");
        }
    }

    // 存储装修种类
    public void saveDecorationType() {
        // Same scheme as the time mapping, using ids 7-10.
        if (mDecorationType == 7) {
            FilterPreferences.setType("1");
        } else if (mDecorationType == 8) {
            FilterPreferences.setType("2");
        } else if (mDecorationType == 9) {
            FilterPreferences.setType("3");
        } else if (mDecorationType == 10) {
            FilterPreferences.setType("4");
        }
    }

    // 存储装修预算
    public void saveDecorationBudget() {
        // Same scheme again, using ids 17-20.
        if (mDecorationBudget == 17) {
            FilterPreferences.setBudget("1");
        } else if (mDecorationBudget == 18) {
            FilterPreferences.setBudget("2");
        } else if (mDecorationBudget == 19) {
            FilterPreferences.setBudget("3");
        } else if (mDecorationBudget == 20) {
            FilterPreferences.setBudget("4");
        }
    }

    // 存储装修户型
    private void saveHouseType() {
        // Ids 11-16 rewrite the id and label of the shared homeType filter; e.g. 13 sets "3" and
        // 三居, while any other id keeps the previous values.
        if (mHouseType == 11) {  //一居
            homeType.setTypeId("7");
            homeType.setValue("一居");
        } else if (mHouseType == 12) {
            homeType.setTypeId("2");
            homeType.setValue("二居");
        } else if (mHouseType == 13) {
            homeType.setTypeId("3");
            homeType.setValue("三居");
        } else if (mHouseType == 14) {
            homeType.setTypeId("4");
            homeType.setValue("四居");
        } else if (mHouseType == 15) {
            homeType.setTypeId("5");
            homeType.setValue("复式");
        } else if (mHouseType == 16) {
            homeType.setTypeId("6");
            homeType.setValue("别墅");
        }
        // This write always happens, so an unchosen house type stores initData's default.
        FilterPreferences.setHomeTypeFilter(new Gson(), homeType);
    }

    // 存储装修阶段(改变装修阶段)
    private void saveStage() {
        if (mStage != null) {
            // The stage key must be an integer string, since parseInt throws NumberFormatException
            // otherwise. A null stage keeps the earlier progress id.
            progressId = Integer.parseInt(mStage.key);
            FilterPreferences.setProgressId(progressId);
        }
    }

    // 存储装修风格
    private void saveStyle() {
        try {
            // The queue hands out the earlier of the last two picks first, so styleOne gets the
            // older choice and styleTwo the newer one.
            TSelector out = mStyle.take();
            styleOne.setTypeId(out.key);
            styleOne.setValue(out.value);
            if (mStyle.size() > 0) {
                TSelector out1 = mStyle.take();
                styleTwo.setTypeId(out1.key);
                styleTwo.setValue(out1.value);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Both filters are written even when only one style was picked, so styleTwo then keeps its
        // empty default.
        styles = new ArrayList<>();
        styles.add(styleOne);
        styles.add(styleTwo);
        FilterPreferences.setStylesFilters(new Gson(), styles);
    }

    @Override
    public void finish() {
        // Removing the listener here means a sign-in arriving while the screen closes no longer
        // calls skipTMainActivity again.
        super.finish();
        if (mImp != null) {
            TUserStatusReceiverHelper.getInstance().removeOnUserStatusListener2(mImp);
        }
    }

    @Override
    protected void onDestroy() {
        if (mImp != null) {
            TUserStatusReceiverHelper.getInstance().removeOnUserStatusListener2(mImp);
        }
        super.onDestroy();
    }
}
