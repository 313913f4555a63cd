/*
 * Runs the splash onboarding that records a decoration stage, a house type and two preferred
 * styles on the saved user, then opens the main screen. By default onCreate loads the user, seeds
 * defaults through initData and shows the three chooser buttons; a choice hides them and builds
 * the pager pages, dots and grid adapters. The grid adapters call back into onProgressClick,
 * onHouseClick and onStyleClick, which overwrite the shared filter fields and persist them through
 * SaveUtils. With the changeProgress extra only the stage page appears, and tv_state_in sends the
 * chosen stage and finishes with RESULT_OK.
 */
package com.lorvelia.steward.ui.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.UserApi;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity2;
import com.lorvelia.housekeeper.TMainActivity;
import com.lorvelia.steward.application.TApplication;
import com.lorvelia.steward.request.ActivityResponseHandler;
import com.lorvelia.steward.core.UserManager;
import com.lorvelia.steward.core.UserManager2;
import com.lorvelia.steward.ui.index.IndexInitializer;
import com.lorvelia.steward.ui.splash.adapter.ModelGridAdapter;
import com.lorvelia.steward.ui.splash.adapter.StateGridAdapter;
import com.lorvelia.steward.ui.splash.adapter.StyleGridAdapter;
import com.lorvelia.steward.ui.splash.adapter.SplashPagerAdapter;
import com.lorvelia.housekeeper.splash.TNoSlideViewPager;
import app.toolkit.PreferenceStore;
import com.lorvelia.steward.util.SaveUtils;

import java.util.ArrayList;
import java.util.List;

public class TSplashIndexActivity extends BaseActivity2 implements ViewPager.OnPageChangeListener,View.OnClickListener ,
        ModelGridAdapter.ModelItemListener,StateGridAdapter.StateItemListener,StyleGridAdapter.StyleItemListener{

    /**
     * Defaults to true, but checkState tests the changeProgress extra first, so in that mode this
     * flag does not change which pages appear.
     */
    private boolean isDecorating = true;

    private TNoSlideViewPager mViewPager;
    private List<View> viewList;
    private GridView mGvaState, mGvaModel, mGvaStyle;
    private View viewState, viewModel, viewStyle;
    private List<ImageView> dotsList;
    private SplashHelper2 tSplashHelper = new SplashHelper2();
    /**
     * Set only by onHouseClick; until then onPageSelected passes false to setIsCanScroll while the
     * model page is showing.
     */
    private boolean stateIsSelect =false;
    private RelativeLayout rlChoose;

    private List<TBaseFilter> styles ;
    private TBaseFilter styleone;
    private TBaseFilter styletwo;
    private TBaseFilter homeType;
    /**
     * Stage id given to the user; it starts at 1, the value initData saves and the one
     * onProgressClick treats as leaving tv_state_in unclickable.
     */
    private int progessId = 1;
    private TUser user;

    private StyleGridAdapter styleGva;
    private ModelGridAdapter modelGva;
    private StateGridAdapter stateGva;

    /**
     * Time of the last accepted skip click; starting at 0 lets the first click pass the 1500 ms
     * check.
     */
    private long mLastClickTime;

    public static void start(Context context) {
        context.startActivity(new Intent(context, TSplashIndexActivity.class));
    }

    /**
     * Opens the activity for a result with changeProgress set, so only the stage page is built and
     * the caller gets RESULT_OK once tv_state_in is tapped.
     */
    public static void startChangeProgress(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, TSplashIndexActivity.class);
        intent.putExtra("changeProgress", true);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity_index);

        // The user must be loaded before initView, because initView calls initData, which writes
        // the default styles, home type and progress onto it.
        user = SaveUtils.getUser(this);

        initView();

        // Change mode has no chooser step, so the pager is built at once; initViewPagerView must
        // run first, as initViewPagerData uses the pager and grids it finds.
        if(getIntent().getBooleanExtra("changeProgress", false)){
            findViewById(R.id.tv_state_in).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_state_in).setOnClickListener(this);
            rlChoose.setVisibility(View.GONE);
            initViewPagerView();
            initViewPagerData();
        }
    }

    @Override public void initView() {
        if (!getIntent().getBooleanExtra("changeProgress", false)) {
            initData();
        }
        rlChoose = (RelativeLayout) findViewById(R.id.rl_choose);
        findViewById(R.id.iv_prepare).setOnClickListener(this);
        findViewById(R.id.iv_decorating).setOnClickListener(this);
        findViewById(R.id.iv_stay).setOnClickListener(this);
        findViewById(R.id.tv_jumpover).setOnClickListener(this);
    }

    //判断加载哪种状态
    public List<View> checkState() {
        List<View> viewList = new ArrayList<>();
        if(getIntent().getBooleanExtra("changeProgress", false)){
            viewList.add(viewState);
        }else if (isDecorating == true) {
            viewList.add(viewState);
            viewList.add(viewModel);
            viewList.add(viewStyle);
        } else {
            viewList.add(viewModel);
            viewList.add(viewStyle);

        }
        return viewList;
    }

    //初始化viewpager布局 和 gridview
    public void initViewPagerView() {
        // All three pages are inflated each time, even those checkState leaves out, so every grid
        // field is set before initViewPagerData attaches adapters.
        viewState = LayoutInflater.from(TSplashIndexActivity.this)
                                  .inflate(R.layout.splash_state_index, null);
        viewModel = LayoutInflater.from(TSplashIndexActivity.this)
                                  .inflate(R.layout.splash_model_index, null);
        viewStyle = LayoutInflater.from(TSplashIndexActivity.this)
                                  .inflate(R.layout.splash_style_index, null);

        mGvaState = (GridView) viewState.findViewById(R.id.gv_state);
        mGvaModel = (GridView) viewModel.findViewById(R.id.gv_model);
        mGvaStyle = (GridView) viewStyle.findViewById(R.id.gv_style);

        mViewPager = (TNoSlideViewPager) findViewById(R.id.vp_index);

        mViewPager.setIsCanScroll(false);

    }

    //初始化点
    public void initDot() {
        // One dot per page in viewList, so viewList must be set first; clearing rl_dot keeps
        // repeated calls from stacking dots, and dot 0 starts on to match page 0.
        dotsList = new ArrayList<>();
        LinearLayout rlDot = (LinearLayout) findViewById(R.id.rl_dot);
        rlDot.removeAllViews();

        for (int i = 0; i < viewList.size(); i++) {
            ImageView ivDot = new ImageView(TSplashIndexActivity.this);
            if (i == 0) {
                ivDot.setImageResource(R.drawable.splash_iv_dot_on);
            } else {
                ivDot.setImageResource(R.drawable.splash_iv_dot_off);
            }
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, so this 5 is not scaled by screen density.
            params.setMargins(5, 0, 5, 0);
            rlDot.addView(ivDot, params);
            dotsList.add(ivDot);
        }
    }

    //数据加载
    public void initViewPagerData() {
        viewList = checkState();
        initDot();
        SplashPagerAdapter adapter = new SplashPagerAdapter(TSplashIndexActivity.this, viewList);
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(this);
        // There are at most three pages, so a limit of 5 keeps every page loaded instead of
        // recreating it when moving between pages.
        mViewPager.setOffscreenPageLimit(5);

        // All three grid adapters are built even when their page is absent from viewList; the
        // state and model adapters also receive the pager.
        stateGva = new StateGridAdapter(TSplashIndexActivity.this, tSplashHelper.getProgresses(),mViewPager);
        mGvaState.setAdapter(stateGva);
        stateGva.setListener(this);

        modelGva = new ModelGridAdapter(TSplashIndexActivity.this, tSplashHelper.getHouseTypes(),mViewPager);
        mGvaModel.setAdapter(modelGva);
        modelGva.setListener(this);

        styleGva =
                new StyleGridAdapter(TSplashIndexActivity.this, tSplashHelper.getStyles());
        mGvaStyle.setAdapter(styleGva);
        styleGva.setListener(this);
    }

    @Override public void onPageScrolled(int i, float v, int i2) {

    }

    @Override public void onPageSelected(int pos) {
        //设置点
        for (int i = 0; i < viewList.size(); i++) {
            if (i == pos) {
                dotsList.get(i).setImageResource(R.drawable.splash_iv_dot_on);
            } else {
                dotsList.get(i).setImageResource(R.drawable.splash_iv_dot_off);
            }
        }

        //设置左右滑动
        if (viewList.get(pos) == viewModel && stateIsSelect == false) {
            mViewPager.setIsCanScroll(false);
        } else {
            mViewPager.setIsCanScroll(true);
        }

    }

    @Override public void onPageScrollStateChanged(int i) {

    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            // The three chooser buttons differ only in isDecorating and the event sent: decorating
            // adds the state page, the other two skip it.
            case R.id.iv_prepare://准备装修
                isDecorating = false;
                rlChoose.setVisibility(View.GONE);
                initViewPagerView();
                initViewPagerData();
                iEvent.onEvent("3001225_47_70_3094");
                break;
            case R.id.iv_decorating://正在装修
                isDecorating = true;
                rlChoose.setVisibility(View.GONE);
                initViewPagerView();
                initViewPagerData();
                iEvent.onEvent("3001225_47_70_3095");
                break;
            case R.id.iv_stay ://准备入住
                isDecorating = false;
                rlChoose.setVisibility(View.GONE);
                initViewPagerView();
                initViewPagerData();
                iEvent.onEvent("3001225_47_70_3096");
                break;
            case R.id.tv_state_in:
                // Sends the progress id held on user, which onProgressClick keeps current, then
                // finishes without waiting; ProgressCallback checks the activity is alive before
                // using it.
                UserApi.updateProgress(user.getUserId(), String.valueOf(user.getProgressId()),false,
                        new ProgressCallback(this, user.getProgressId()));
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.tv_jumpover:
                long currTime = System.currentTimeMillis();
                // A click 1000 ms after an accepted one gives 1000, not above 1500, so it is
                // ignored, though the event below is still sent for every click.
                if (currTime - mLastClickTime > 1500) {
                    mLastClickTime = currTime;
                    skipTMainActivity();
                    finish();
                }
                iEvent.onEvent("3001225_47_70_3097");
                break;
            default:
                break;
        }
    }

    /**
     * Seeds two styles, one home type and progress 1, saving each and setting it on user; the
     * click handlers later change these same objects in place.
     */
    @Override public void initData() {
        styles = new ArrayList<>();
        styleone = new TBaseFilter("13", "简约");
        styletwo = new TBaseFilter("15", "现代");
        styles.add(styleone);
        styles.add(styletwo);
        SaveUtils.saveStyles(new Gson(), styles);
        user.setStyles(styles);

        homeType = new TBaseFilter("2", "二居");
        SaveUtils.saveHomeType(new Gson(),homeType);
        user.setHomeType(homeType);

        SaveUtils.saveProgressId(progessId);

        user.setProgressId(progessId);
    }

    //房屋风格点击事件
    @Override public void onStyleClick(int firstStyle,int secondStyle) {
        // A firstStyle of -1 fills only styleone, from secondStyle, and leaves styletwo as it was;
        // e.g. (-1, 2) copies entry 2's key and value into styleone and sends no event tags.
        if(firstStyle == -1){
            styleone.setTypeId(tSplashHelper.getStyles().get(secondStyle).key);
            styleone.setValue(tSplashHelper.getStyles().get(secondStyle).value);
        }else{
            styleone.setTypeId(tSplashHelper.getStyles().get(firstStyle).key);
            styleone.setValue(tSplashHelper.getStyles().get(firstStyle).value);
            iEvent.onEvent(tSplashHelper.getStyles().get(firstStyle).pTag);

            styletwo.setTypeId(tSplashHelper.getStyles().get(secondStyle).key);
            styletwo.setValue(tSplashHelper.getStyles().get(secondStyle).value);
            iEvent.onEvent(tSplashHelper.getStyles().get(secondStyle).pTag);
        }


        // The list is rebuilt from the same two objects and saved again, so the stored styles
        // match the latest pick.
        styles = new ArrayList<>();
        styles.add(styleone);
        styles.add(styletwo);
        SaveUtils.saveStyles(new Gson(), styles);
        user.setStyles(styles);

        TextView tvIn = (TextView) findViewById(R.id.tv_in);

        // A secondStyle of -1 gives the off background and setClickable(false); otherwise the
        // normal background and setClickable(true).
        if(secondStyle == -1){
            tvIn.setClickable(false);
            tvIn.setBackgroundResource(R.drawable.splash_bt_in_off_background);
        }else{
            tvIn.setClickable(true);
            tvIn.setBackgroundResource(R.drawable.splash_bt_in_background);

        }
        // Each style click replaces this listener; a tap sends the event, saves the user, opens
        // the main screen and finishes.
        tvIn.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    iEvent.onEvent("3001225_47_71_3128");
                    skipTMainActivity();
                    finish();
                }
            });
        styleGva.notifyDataSetChanged();
    }

    //设置项目阶段点击事件
    @Override public void onProgressClick(int progressPos) {
        // The chosen entry's key is parsed as the stage id, e.g. key "3" gives 3; a key that is
        // not an integer throws NumberFormatException.
        progessId = Integer.parseInt(tSplashHelper.getProgresses().get(progressPos).key);
        SaveUtils.saveProgressId(progessId);
        user.setProgressId(progessId);

        //设置进入后的按钮
        TextView tvStateIn = (TextView) findViewById(R.id.tv_state_in);
        // Stage 1 leaves tv_state_in unclickable with the plain background; any other stage
        // enables it with the _p background.
        if(progessId == 1){
            tvStateIn.setClickable(false);
            tvStateIn.setBackgroundResource(R.drawable.splash_bt_jumpover_background);
        }else {
            tvStateIn.setClickable(true);
            tvStateIn.setBackgroundResource(R.drawable.splash_bt_jumpover_background_p);
        }

        // Also stored under lastProgress in the default preference store, apart from the SaveUtils
        // copy above.
        PreferenceStore.getDefault().putInt("lastProgress",user.getProgressId());
        
        stateGva.notifyDataSetChanged();

    }

    //房屋类型点击事件
    @Override public void onHouseClick(int pos) {
        stateIsSelect = true;
        // homeType is changed in place, so the object already set on user is the one updated here.
        homeType.setValue(tSplashHelper.getHouseTypes().get(pos).value);
        homeType.setTypeId(tSplashHelper.getHouseTypes().get(pos).key);
        SaveUtils.saveHomeType(new Gson(),homeType);
        user.setHomeType(homeType);

        modelGva.notifyDataSetChanged();

        iEvent.onEvent(tSplashHelper.getHouseTypes().get(pos).pTag);
    }

    //跳转MainActivity
    public void skipTMainActivity(){


        // Marks the splash as shown and saves user before starting the main screen; it does not
        // finish, so each caller calls finish() itself afterwards.
        SaveUtils.setSplashShown(true);
        SaveUtils.saveUser(TSplashIndexActivity.this, user);

        TMainActivity.start(TSplashIndexActivity.this);
        setResult(RESULT_OK);

    }

    /**
     * Reached only from ProgressCallback, after the response arrives and the activity is still
     * alive.
     */
    private void netChangeStatusResponse() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Static, so it holds no implicit reference to the activity; it reaches it through getActivity
     * and keeps the progress id captured when the request was sent.
     */
    private static class ProgressCallback extends ActivityResponseHandler<TSplashIndexActivity, String> {

        private int progressId;

        public ProgressCallback(TSplashIndexActivity activity, int progressId) {
            super(activity);
            this.progressId = progressId;
        }

        @Override
        public void onResponse(TDataResult<String> response) {
            // Calls IndexInitializer.init, then writes the captured progress id onto the
            // UserManager's user and saves both the user and the id as a string before notifying
            // the activity.
            IndexInitializer.init(TApplication.getAppContext());
            UserManager userManager = UserManager2.getInstance().getUserManager(TApplication.getAppContext());
            TUser user = userManager.getUser();
            user.setProgressId(progressId);
            userManager.saveUser(user);
            userManager.saveProgressId(String.valueOf(progressId));
            TSplashIndexActivity activity = getActivity();
            if (isActivityAlive(activity)) {
                activity.netChangeStatusResponse();
            }
        }
    }

}
