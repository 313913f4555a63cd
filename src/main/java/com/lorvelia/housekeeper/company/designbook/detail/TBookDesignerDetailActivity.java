/*
 * Shows a designer's profile: a collapsing header filled from the detail data, three tabs for
 * cases, blog posts and comments, and toolbar actions for back, share and two booking pages.
 * onCreate sets the layout and takes the activity-scoped view model, which the comment tab also
 * reaches. Then initView reads the intent extras and builds the views and the pager, and initData
 * observes and requests the detail; an empty designer id makes initData finish the screen. The
 * activity registers itself on an activity stack while alive, and onDestroy pops it and clears the
 * share listener it set on the shared helper.
 */
package com.lorvelia.housekeeper.company.designbook.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorvelia.api.shejiben.entity.designerbean.TDesignerDetailInf;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.company.entity.vm.TDataResource;
import com.lorvelia.housekeeper.company.widget.HintPopupWindow;
import com.lorvelia.module_share.MSTShareHelper;
import com.lorvelia.module_share.listener.OnShareListener;
import com.lorvelia.supreme.sdk.utils.KeyboardUtils;

import activity.stack.ActivityStack;

import imageload.ImageLoader;

import app.toolkit.ToastUtils;

@Route(path = "/shejiben/detail")
public class TBookDesignerDetailActivity extends TBaseUiActivity implements View.OnClickListener {
    /**
     * Designer id taken from the intent and kept as a string; it is empty when neither a string
     * extra nor a nonzero int extra was given.
     */
    String designId;
    boolean fromOwn;
    String tubatu_uid;
    private TDesignerDetailInf mDetailData;

    private TextView mBarTitle;
    private AppBarLayout mDetailAppbar;
    private TextView textView_city;

    private TextView textView_feeRand;
    private TextView textView_yuyueNum;
    private TextView textView_goodAppraise;
    private TextView textView_qiandanNum;
    ImageView imageView_facePic;

    private TBookDesignerDetailViewModel mViewModel;
    private TextView textView_nick;
    private TabLayout mDesignerDetailTab;
    private ViewPager mViewPager;


    /**
     * Tab titles in pager order; their count also sizes the fragment array and the page count.
     */
    private static final String[] mTabTitle = new String[]{"案例", "博文", "评价"};

    private HintPopupWindow hintPopupWindow;
    /**
     * Needs mDetailData to be non-null. A new popup object is made on each call, and only its
     * label is set: one text for isFocus 0, another for any other value.
     */
    private void setFocus() {
        hintPopupWindow = new HintPopupWindow();
        if (mDetailData.isFocus == 0) {
            hintPopupWindow.setText("关注");
        } else {
            hintPopupWindow.setText("取消关注");
        }
    }

    /**
     * The share helper is a single shared instance, so this listener replaces any earlier one.
     * Results are posted to the UI thread and dropped once the activity is finishing.
     */
    private void sharePop() {
        MSTShareHelper mstShareHelper = MSTShareHelper.getInstance().setShareListener(new OnShareListener() {
            @Override
            public void shareSuccess(MSTShareHelper.ShareType shareType) {
                if (!isFinishing())
                    runOnUiThread(() -> showShareSuccess());
            }

            @Override
            public void shareFail(MSTShareHelper.ShareType shareType, int errCode, String errMsg) {
                if (!isFinishing())
                    runOnUiThread(() -> showShareFail());
            }
        });

        mstShareHelper.setShareBody("shejibenCase", designId).share(this);
    }


    private static void showShareFail() {
        ToastUtils.show("分享失败");
    }

    private static void showShareSuccess() {
        ToastUtils.show("分享成功");
    }


    /**
     * Fills the header from one detail object and does nothing for null. The province is shown
     * before the city only when the city is present; otherwise a fixed unknown-city text is shown.
     * feeRand must not be null. When it contains a slash, everything before the last slash becomes
     * the number: "300/x" gives the fee label plus "300元/㎡", and the style covers all but the
     * trailing three characters, so the unit stays plain. Without a slash, the raw value is shown
     * at size 14.
     */
    public void bindHeadView(TDesignerDetailInf dataBean) {
        if (dataBean == null) return;
        String str;
        if (!TextUtils.isEmpty(dataBean.facePic)) {
            ImageLoader.with(imageView_facePic).load(dataBean.facePic).applyDefaultOptions().into(imageView_facePic);
        }
        textView_nick.setText(dataBean.nick);
        if (!TextUtils.isEmpty(dataBean.city)) {
            str = dataBean.shen + " · " + dataBean.city;
            textView_city.setText(str);
        } else {
            textView_city.setText("城市未知");
        }

        // The span is built once, on the first bind, and reused on later binds.
        if (feeRandSpan == null) {
            feeRandSpan = new TextAppearanceSpan(this, R.style.T42_2);
        }
        if (dataBean.feeRand.contains("/")) {
            SpannableString spanString = null;
            str = dataBean.feeRand;
            String head = str.substring(0, str.lastIndexOf("/"));
            String resultString = "设计收费 : " + head + "元/㎡";
            spanString = new SpannableString(resultString);
            spanString.setSpan(feeRandSpan, 0, spanString.length() - 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            textView_feeRand.setText(spanString);

        } else {
            textView_feeRand.setText("设计收费 : " + dataBean.feeRand);
            textView_feeRand.setTextSize(14L);
        }
        // Numbers are concatenated with an empty string so that setText receives text rather than
        // treating an int as a resource id.
        textView_yuyueNum.setText("" + dataBean.yuyueNum);
        textView_qiandanNum.setText("" + dataBean.qiandanNum);
        textView_goodAppraise.setText(dataBean.appraiseNum + "");
    }

    private TextAppearanceSpan feeRandSpan;

    /**
     * Observing with the activity as owner ties the observer to its lifecycle; the load request
     * goes out right after registration.
     */
    public void initData() {
        if (!TextUtils.isEmpty(designId)) {
            mViewModel.getDetailLiveData().observe(this, new Observer<TDataResource<TDesignerDetailInf>>() {
                @Override
                public void onChanged(@Nullable TDataResource<TDesignerDetailInf> tDataResource) {
                    // The load view is hidden on every update and shown again only for the loading
                    // status.
                    hideLoadView();
                    // 1: success, 2: error, 3: loading
                    switch (tDataResource.status) {
                        case 1: {
                            // Stored even when null, so the pay-design click does nothing until a
                            // detail with data has arrived.
                            mDetailData = tDataResource.data;
                            if (mDetailData != null) {
                                setFocus();
                                bindHeadView(mDetailData);
                                mBarTitle.setText(mDetailData.nick);
                                // The parameter is appended once; a data object that arrives again
                                // already carries it.
                                if (mDetailData.sjsUrl == null || !mDetailData.sjsUrl.contains("?from=t8tapp"))
                                    mDetailData.sjsUrl = mDetailData.sjsUrl + "?from=t8tapp";
                            }
                        }
                        break;
                        case 2:
                            break;
                        case 3:
                            showLoadView();
                            break;
                    }
                }
            });
            mViewModel.loadDetailData(designId);
        } else {
            ToastUtils.show("该设计师信息不存在");
            finish();
        }
    }

    /**
     * When the screen is opened with the own-flag set, both booking buttons are hidden and get no
     * listener; otherwise this activity handles their clicks.
     */
    public void initHeadView() {
        imageView_facePic = (ImageView) findViewById(R.id.imageView_facePic);
        textView_nick = (TextView) findViewById(R.id.textView_nick);
        textView_city = (TextView) findViewById(R.id.textView_city);
        textView_feeRand = (TextView) findViewById(R.id.textView_feeRand);
        textView_yuyueNum = (TextView) findViewById(R.id.textView_yuyueNum);
        textView_qiandanNum = (TextView) findViewById(R.id.textView_qiandanNum);
        textView_goodAppraise = (TextView) findViewById(R.id.textView_goodAppraise);

        View payDesignView = (TextView) findViewById(R.id.tv_pay_design);
        View freeDesignView = (TextView) findViewById(R.id.tv_free_design);

        if (fromOwn) {
            payDesignView.setVisibility(View.GONE);
            freeDesignView.setVisibility(View.GONE);
        } else {
            payDesignView.setOnClickListener(this);
            freeDesignView.setOnClickListener(this);
        }
    }

    /**
     * Must run before initData, which checks designId. The id is read as a string extra first,
     * then as an int extra: an int 123 becomes "123", while 0 or a missing extra leaves it empty.
     * A missing tubatu_uid falls back to the id from the user manager.
     */
    public void initView() {
        Intent intent = getIntent();
        designId = intent.getStringExtra("uid");
        if (TextUtils.isEmpty(designId)) {
            int uid = intent.getIntExtra("uid", 0);
            designId = uid == 0 ? "" : String.valueOf(uid);
        }
        tubatu_uid = intent.getStringExtra("tubatu_uid");
        if (TextUtils.isEmpty(tubatu_uid)) {
            tubatu_uid = TUserManager.getInstance().getuid();
        }

        fromOwn = intent.getBooleanExtra("fromown", false);
        initHeadView();

        mBarTitle = findViewById(R.id.txt_bar_title);
        mDetailAppbar = findViewById(R.id.designer_detail_appbar);
        View backView = findViewById(R.id.id_bar_back);//返回按钮
        backView.setOnClickListener(this);

        View shareView = findViewById(R.id.id_bar_share);//分享
        shareView.setOnClickListener(this);

        mDesignerDetailTab = findViewById(R.id.designer_detail_tab);
        mViewPager = findViewById(R.id.designer_detail_pager);
        // The pager is built even when designId is empty; in that case initData then finishes the
        // activity.
        PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager(), designId, fromOwn);
        mViewPager.setAdapter(pagerAdapter);
        // With three pages, a limit of 2 keeps every tab page attached whichever one is selected.
        mViewPager.setOffscreenPageLimit(2);
        mDesignerDetailTab.setupWithViewPager(mViewPager);

        mDetailAppbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The toolbar title appears once the app bar has scrolled further up than the nick
                // text's bottom edge. With that bottom at 200 px, an offset of -250 gives -50 and
                // shows it, while -150 gives 50 and hides it.
                int tempHeight = textView_nick.getBottom();
                mBarTitle.setVisibility(verticalOffset + tempHeight < 0 ? View.VISIBLE : View.GONE);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Back finishes the activity, share opens the share flow, and the two booking buttons open web
     * pages through the router with the user id attached.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.id_bar_back) {//返回
            finish();
        } else if (v.getId() == R.id.id_bar_share) {//分享
            sharePop();
        } else if (v.getId() == R.id.tv_pay_design) {      //付费设计
            // An empty id is replaced with "0" in the field itself before it goes into the page
            // address. The page opens only after detail data has loaded.
            designId = TextUtils.isEmpty(designId) ? "0" : designId;
            String src = "https://www.designbook.example/mobile/index.php?module=sjs&action=tobatoYuyueH5&ptag=4_4_1_1&appostype=1&sjsId=" + designId + "&uid=" + tubatu_uid + "&";
            if (mDetailData != null) {
                TRoute.go(src);
            }
        } else if (v.getId() == R.id.tv_free_design) {      //免费预约
            // The free booking page carries only the user id and opens whether or not detail data
            // has loaded.
            String src = "https://m.homeservice.example/tuiguang/mfsj/index.html?fromapp=app&ptag=3001225_1_10_1866&uid=" + tubatu_uid + "&";
            TRoute.go(src);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.company_activity_design_book_detail, false, false);
        mViewModel = ViewModelProviders.of(this).get(TBookDesignerDetailViewModel.class);
        initView();
        initData();
        // Pushed last, after the views and data loading are set up; onDestroy pops it.
        ActivityStack.ofCase().push(this);
    }

    @Override
    protected void onDestroy() {
        ActivityStack.ofCase().pop();
        // Clearing the listener stops the shared helper from keeping a reference to this finished
        // activity.
        MSTShareHelper.getInstance().setShareListener(null);
        super.onDestroy();
    }

    /**
     * Creates all three tab fragments up front in the constructor, in the same order as the
     * titles: cases, blog, comments. Each is given the designer id and the own-flag, and getItem
     * just returns the prepared instance for a position.
     */
    public static class PagerAdapter extends FragmentPagerAdapter {
        TBaseUiFragment[] fragments;
        String designId;
        boolean fromOwn;

        public PagerAdapter(FragmentManager fm, String designId, boolean fromOwn) {
            super(fm);
            this.designId = designId;
            this.fromOwn = fromOwn;
            fragments = new TBaseUiFragment[mTabTitle.length];
            for (int i = 0; i < fragments.length; i++) {
                if (i == 0) {
                    fragments[i] = TBookDesignerCaseFragment.newInstance(designId, fromOwn);
                } else if (i == 1) {
                    fragments[i] = TBookDesignerBlogFragment.newInstance(designId, fromOwn);
                } else if (i == 2) {
                    fragments[i] = TBookDesignerCommentFragment.newInstance(designId, fromOwn);
                }
            }
        }

        @Override
        public int getCount() {
            return mTabTitle.length;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mTabTitle[position];
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The soft keyboard is hidden each time the screen returns to the foreground.
        KeyboardUtils.hideSoftInput(this);
    }
}
