/*
 * Shows one subject as a swipeable ViewPager. onCreate reads the subject id, sets up the toolbar
 * and pager, starts a collect-state query and asks SubjectApi for the detail, with this activity
 * as the ResponseCallback. onResponse fills the shared content list and builds the pager adapter.
 * It also stores the collect flag, article id and share fields that the menu and the share
 * callback read later. Pager callbacks show or hide the collect and share items and record that
 * page 1 was reached, which TSubjectDetailFirstFragment reads to hide its page key. Menu taps do
 * nothing until a response with content has set isClick.
 */
package com.lorvelia.steward.ui.pic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.android.volley.VolleyError;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.SubjectApi;
import com.lorvelia.api.entity.knowledge.TSubject;
import com.lorvelia.api.entity.subjectDetail.TContent;
import com.lorvelia.api.entity.subjectDetail.TSubjectDetail;
import com.lorvelia.api.network.ResponseCallback;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.share.model.ShareInfo;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity2;
import com.lorvelia.steward.adapter.SubjectDetailPagerAdapter;
import com.lorvelia.housekeeper.base.core.CollectManager;
import com.lorvelia.steward.ui.login.TLoginRetardationActivity;
import com.lorvelia.housekeeper.base.util.AppUtils;
import app.toolkit.PreferenceStore;
import com.lorvelia.steward.util.ShareDialogUtil;
import com.lorvelia.steward.util.StatisticsUtil;
import common.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class TSubjectDetailActivity extends BaseActivity2 implements ViewPager.OnPageChangeListener, Toolbar.OnMenuItemClickListener,
        ResponseCallback<TSubjectDetail>, TSubjectDetailFirstFragment.PageKeyListener {

    private ViewPager mViewPager;
    private CollectManager mCollectManager;
    private LinearLayout loadingView;
    private MenuItem mCollectMenuItem;
    private MenuItem mShareMenuItem;
    private SubjectDetailPagerAdapter mAdapter;
    /**
     * Content items of the subject, filled in onResponse. The same list is given to the adapter
     * and returned by getContent, which content pages pass on to the full-size image screen.
     */
    private List<TContent> mContent;
    public TSubjectDetail mSubjectDetail;
    public String mId;
    private String mCollectId;
    /**
     * Collect state as 1 or 0. It is set by the CollectManager listener and by onResponse, flipped
     * on each accepted collect tap, and read by showCollectState to pick the icon.
     */
    private int mCollectFlag;
    /**
     * Pager position at which the collect and share items are hidden; onResponse sets it to the
     * content size plus one.
     */
    public int pageLast;
    /**
     * Tracks whether the menu items are shown, so onPageScrolled re-shows them and refreshes the
     * icon only once after leaving the last page.
     */
    private boolean isShowMenu;
    /**
     * Set only after onResponse has loaded at least one content item; until then onMenuItemClick
     * does nothing and returns false.
     */
    private boolean isClick;
    /**
     * Time of the last accepted collect tap, taken from SystemClock.elapsedRealtime and used for
     * the 500 ms debounce.
     */
    private long lastClickTime = 0;

    // 分享
    private String shareImageUrl;
    private String shareContent;
    private String shareTitle;
    private String shareUrl;
    private ShareDialogUtil shareDialogUtil;
    private ShareInfo shareInfo;
    private TSubjectDetailFirstFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject_detail);
        // initInfo must run before initView, which uses the CollectManager and collect id it sets.
        // initData runs last, so the response finds the pager and content list ready.
        initInfo();
        initToolBar();
        initView();
        initData();
    }

    /**
     * 初始化数据
     */
    private void initInfo() {
        Intent intent = getIntent();
        mCollectManager = new CollectManager(this, 5);
        // mCollectId starts as the subject id, so the collect-state query in initView has an id
        // before onResponse replaces it with the article id.
        mId = intent.getStringExtra("subject_id");
        mCollectId = mId;
    }

    public String getSubjectId() {
        return mId;
    }

    private void initToolBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.id_toolbar);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_darker);
        toolbar.setTitle("专题详情");
        setSupportActionBar(toolbar);
        toolbar.setOnMenuItemClickListener(this);
    }

    @Override
    public void initData() {
        // The request is asynchronous: the result arrives in onResponse or onErrorResponse, and
        // onReload calls this again.
        SubjectApi.getSubjectDetail(mId, getUid(), this);
    }

    @Override
    protected void onReload() {
        super.onReload();
        initData();
    }

    @Override
    public void initView() {
        mContent = new ArrayList<>();
        mViewPager = (ViewPager) findView(R.id.id_view_pager);
        loadingView = (LinearLayout) findView(R.id.linear_loading);
        mViewPager.addOnPageChangeListener(this);
        mCollectManager.setCollectListener(new CollectManager.CollectListener() {
            @Override
            public void onCollectStateChanged(int flag) {
                mCollectFlag = flag;
            }
        });
        loadingView.setVisibility(View.VISIBLE);
        mCollectManager.queryCollectState(this, mCollectId);// 查询收藏状态
        fragment = new TSubjectDetailFirstFragment();
        fragment.setPageKeyListener(this);

        // true asks ViewPager to draw its pages in reverse order, as its API defines for this
        // flag.
        mViewPager.setPageTransformer(true, new SubjectPageTransformer());
    }

    @Override
    public void onCacheResponse(TDataResult<TSubjectDetail> result) {

    }

    @Override
    public void onErrorResponse(VolleyError e) {
        loadingView.setVisibility(View.INVISIBLE);
        // A network type of 0 shows the no-network view; any other value shows the error message
        // both as a toast and on the empty view.
        if (AppUtils.getNetworkType(this) == 0) {
            showNetErrorView();
        } else {
            ToastUtils.show(this, e.getMessage());
            showEmptyView(R.drawable.empty_pic, e.getMessage());
        }
    }

    @Override
    public void onResponse(TDataResult<TSubjectDetail> result) {
        mSubjectDetail = result.getData();
        if (mSubjectDetail != null) {
            // Items are appended to the list created in initView, the same instance later handed
            // to the adapter and, through getContent, to content pages.
            mContent.addAll(mSubjectDetail.getContent());
            mAdapter = new SubjectDetailPagerAdapter(getSupportFragmentManager(), mContent, mSubjectDetail);
            mViewPager.setAdapter(mAdapter);
            // The server flag overrides what the earlier CollectManager query reported;
            // Integer.valueOf throws NumberFormatException on a non-numeric value.
            mCollectFlag = Integer.valueOf(mSubjectDetail.getIsCollection());
            // From here on, collect and share use the article id rather than the subject id from
            // the intent.
            mCollectId = mSubjectDetail.getArticle_id();
            shareTitle = mSubjectDetail.getTitle();
            shareContent = mSubjectDetail.getSummary();
            // Left null when the subject has no content.
            shareImageUrl = mContent.isEmpty() ? null : mContent.get(0).getImg();
            // Example: 4 content items give pageLast 5, so onPageScrolled hides collect and share
            // when the pager settles on position 5.
            pageLast = mContent.size() + 1;// 用于判断是否是尾页
            shareUrl = "http://m.decor.example/xiaoguotu/topic/" + mCollectId + ".html?ptag=3001225_3_4_1#from=app";
        } else {
            loadingView.setVisibility(View.GONE);
            showEmptyView(R.drawable.empty_pic, "服务器错误！");
        }
        // Registers this activity with the cover fragment the adapter built, so a tap on its page
        // key reaches onPageKeyClick and moves the pager to page 1.
        if (mAdapter != null && mAdapter.getFirstFragment() != null) {
            mAdapter.getFirstFragment().setPageKeyListener(this);
        }
        // The loading view stays visible if data came back with an empty content list.
        if (mContent.size() > 0) {
            loadingView.setVisibility(View.GONE);
            isClick = true;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.subject_detail, menu);
        mCollectMenuItem = menu.findItem(R.id.subject_collect);
        mShareMenuItem = menu.findItem(R.id.subject_share);
        return true;
    }

    @Override
    @Instrumented
    public boolean onMenuItemClick(MenuItem item) {
        VdsAgent.onMenuItemClick(this, item);
        // isClick blocks taps made before content exists; the result is reported to VdsAgent
        // whether the tap is handled or not.
        if (isClick) {
            switch (item.getItemId()) {
                case R.id.subject_collect:
                    // Collecting goes ahead only when checkLogin returns false.
                    if (!TLoginRetardationActivity.checkLogin(this)) {
                        long nowTime = SystemClock.elapsedRealtime();
                        // Example: of taps at 1000 ms and 1300 ms, the second is dropped.
                        // lastClickTime stays 1000, so a tap at 1600 ms is accepted.
                        if (nowTime - lastClickTime < 500) {
                            VdsAgent.handleClickResult(new Boolean(true));
                            return true;
                        }
                        lastClickTime  = nowTime;
                        TSubject subject = new TSubject();
                        subject.setTitle(mSubjectDetail.getTitle());
                        subject.setArticle_id(mSubjectDetail.getArticle_id());
                        // The first content image becomes the picture of the collected item.
                        subject.setFilename(mSubjectDetail.getContent().get(0).getImg());
                        subject.setIsCollection(Integer.valueOf(mSubjectDetail.getIsCollection()));
                        // The flag flips before the request, so the icon shows the new state at
                        // once: 1 becomes 0, and any other value becomes 1.
                        mCollectFlag = mCollectFlag == 1 ? 0 : 1;
                        mCollectManager.changeCollectState(mCollectId, subject, mCollectFlag);
                        showCollectState();
                    }
                    break;
                case R.id.subject_share:
                    shareDialogUtil = new ShareDialogUtil();
                    shareDialogUtil.setShareCallBack(shareSubjectCallBack);
                    shareDialogUtil.show(this);
                    break;
                default:
                    break;
            }
            VdsAgent.handleClickResult(new Boolean(true));
            return true;
        }
        VdsAgent.handleClickResult(new Boolean(false));
        return false;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // A positionOffset of 0 means the pager rests exactly on position. mCollectMenuItem stays
        // null until onCreateOptionsMenu has run.
        if (positionOffset == 0.0 && mCollectMenuItem != null) {
            if (pageLast == position) {
                mCollectMenuItem.setVisible(false);
                mShareMenuItem.setVisible(false);
                isShowMenu = false;
            } else {
                if (!isShowMenu) {
                    mCollectMenuItem.setVisible(true);
                    mShareMenuItem.setVisible(true);
                    isShowMenu = true;
                    showCollectState();
                }
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (position == 0) {
            // Re-attaches the listener whenever the cover page is selected again.
            mAdapter.getFirstFragment().setPageKeyListener(this);
        }
        if (position == 1) {
            // Stored once page 1 is reached; TSubjectDetailFirstFragment reads this key and hides
            // its page key on later binds.
            PreferenceStore.getDefault().putInt("SUBJECT_SHOW_NUM", 1);
            if (mAdapter.getFirstFragment() != null) {
                mAdapter.getFirstFragment().hideNumber();
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    public List<TContent> getContent() {
        return mContent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 88 is the one TSubjectDetailFragment uses to open
        // TBigSubjectDetailActivity. The returned pagerPos, defaulting to 1, moves the pager with
        // animation.
        if (requestCode == 88 && resultCode == Activity.RESULT_OK) {
            int pagerPos = data.getIntExtra("pagerPos", 1);
            mViewPager.setCurrentItem(pagerPos, true);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void showCollectState() {
        if (mCollectMenuItem != null) {
            if (mCollectFlag == 1) {
                mCollectMenuItem.setIcon(R.drawable.icon_top_sc_on);
            } else {
                mCollectMenuItem.setIcon(R.drawable.icon_top_sc);
            }
        }
    }

    /**
     * 分享回调
     */
    private ShareDialogUtil.ShareCallBack shareSubjectCallBack = new ShareDialogUtil.ShareCallBack() {
        @Override
        public ShareInfo getQQShareInfo() {
            // An empty or null summary is stored back as an empty string, so later share builders
            // also get an empty string instead of null.
            if(TextUtils.isEmpty(shareContent)){
                shareContent="";
            }

            // Limits the QQ summary to 38 characters: a 50-character summary is cut to its first
            // 38, while a 20-character one is kept whole.
            int maxLengh=shareContent.length()<=38?shareContent.length():38;
            shareInfo = new ShareInfo(shareTitle,shareContent.substring(0,maxLengh), shareImageUrl, shareUrl);
            iEvent.onEvent("3001225_2_4_5");
            StatisticsUtil.onEventValue("SHARE_SUBJECT_QQ");
            return shareInfo;
        }

        @Override
        public ShareInfo getQZoneShareInfo() {
            shareInfo = new ShareInfo(shareTitle, shareContent, shareImageUrl, shareUrl);
            StatisticsUtil.onEventValue("SHARE_SUBJECT_QQ");
            iEvent.onEvent("3001225_2_4_5");
            return shareInfo;
        }

        @Override
        public ShareInfo getSinaShareInfo() {
            // Sina gets a fixed sentence built around the title instead of the summary.
            shareInfo = new ShareInfo(shareTitle, "我在#美家宝#发现了“" + shareTitle + "”这套精美装修图集，一起来欣赏下吧~", shareImageUrl, shareUrl);
            iEvent.onEvent("3001225_2_4_6");
            StatisticsUtil.onEventValue("SHARE_SUBJECT_SINA");
            return shareInfo;
        }

        @Override
        public ShareInfo getWechatShareInfo() {
            shareInfo = new ShareInfo(shareTitle, shareContent, shareImageUrl, shareUrl);
            StatisticsUtil.onEventValue("SHARE_SUBJECT_WECHAT");
            iEvent.onEvent("3001225_2_4_3");
            return shareInfo;
        }

        @Override
        public ShareInfo getWxCircleShareInfo() {
            shareInfo = new ShareInfo(shareTitle, shareContent, shareImageUrl, shareUrl);
            StatisticsUtil.onEventValue("SHARE_SUBJECT_WXCIRCLE");
            iEvent.onEvent("3001225_2_4_4");
            return shareInfo;
        }
    };

    public String getShareImageUrl() {
        return shareImageUrl;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    @Override
    public void onPageKeyClick() {
        // Moves with animation to page 1, the first page after the cover.
        mViewPager.setCurrentItem(1,true);
    }
}
