/*
 * Subject detail screen: it reads the subject id from the launching intent, requests the subject
 * detail, and fills a pager whose adapter holds the content list and a first fragment. onCreate
 * must run initInfo, initToolBar, initView and then initData, since initData's callback uses the
 * list, pager and loading view made in initView. A successful load sets the shared state (detail,
 * collect flag, article id, share fields, pageLast) that the toolbar's collect and share actions,
 * the page listeners and the share data source read later. Collect state also changes through
 * collect-result events, received only between onStart and onStop.
 */
package com.lorvelia.housekeeper.subject;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import sharebase.ShareInfo;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.api.entity.subjectDetail.TContent;
import com.lorvelia.api.entity.subjectDetail.TSubjectDetail;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.sdk.net.TCommonPhpPostRequest;
import com.lorvelia.housekeeper.base.ui.login.TLoginRetardationActivity;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.util.ShareDialog;
import com.lorvelia.interaction.api.TInteractionApi;
import interaction.InteractionManager;
import netcallback.ResponseCallback;
import com.lorvelia.interaction.entity.TBaseResponse;
import com.lorvelia.housekeeper.commentsdk.event.TCollectInspirationResultEvent;
import common.ToastUtils;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.net.ApiError;
import netcallback.ApiCallback;
import com.lorvelia.supreme.sdk.utils.SharedPrefsHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 专题揭秘详情页面
 */
@Route(path = "/subject/detail/act")
public class TSubjectDetailActivity extends TBaseUiActivity implements Toolbar.OnMenuItemClickListener,
        ViewPager.OnPageChangeListener, TSubjectDetailFirstFragment.PageKeyClickListener {
    /**
     * Null until a load succeeds; the collect paths parse its article id.
     */
    public TSubjectDetail mSubjectDetail;
    public String mId;
    /**
     * Starts as the subject id and is replaced by the article id on a successful load; it forms
     * the share link.
     */
    private String mCollectId;
    /**
     * 1 means collected, any other value not collected; drives the toolbar icon.
     */
    private int mCollectFlag;
    private MenuItem mCollectMenuItem, mShareMenuItem;
    private TSubjectDetailFirstFragment fragment;
    /**
     * True while the menu items were last made visible by onPageScrolled, so they are re-shown
     * only once after leaving the last page.
     */
    private boolean isShowMenu;
    /**
     * Index of the page on which collect and share are hidden: the content count plus one, e.g. 5
     * items give 6.
     */
    public int pageLast;

    private List<TContent> mContent;
    private ViewPager mViewPager;
    private TSubjectDetailAdapter mAdapter;
    private LinearLayout loadingView;

    private ShareDialog shareDialogUtil;   //分享弹出层

    private ShareInfo shareInfo; //应用分享SDK所需的参数
    private String shareTitle;  //分享相关的标题
    private String shareImageUrl;   //分享相关的图片url
    private String shareContent;//分享的内容
    private String shareUrl;    //分享相关的链接
    /**
     * Set only after a load that yields at least one content item; until then menu clicks are
     * ignored.
     */
    private boolean isClick;

    /**
     * Time of the last accepted collect tap, for the 500 ms guard.
     */
    private long lastClickTime = 0;

    private void initInfo() {
        this.mCollectId = mId = getIntent().getStringExtra("subject_id");
    }

    private void initToolBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.id_toolbar);
        toolbar.setNavigationIcon(R.drawable.detail_toolbar_back_black);
        toolbar.setTitle("专题详情");
        setSupportActionBar(toolbar);
        toolbar.setOnMenuItemClickListener(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    //显示收藏状态
    private void showCollectState() {
        // The menu may not be inflated yet when this runs, so there is nothing to update.
        if (mCollectMenuItem == null) {
            return;
        }
        if (mCollectFlag == 1) {
            mCollectMenuItem.setIcon(R.mipmap.interaction_ic_collect_p);
        } else {
            mCollectMenuItem.setIcon(R.mipmap.ic_interaction_not_collect);
        }
    }

    public List<TContent> getContent() {
        return mContent;
    }
    /**
     * Posts uid and id as a Detail_V2_8/album request whose response is parsed as TSubjectDetail
     * and delivered to cb.
     */
    public void getDetails(String id, String uid, ResponseCallback<TSubjectDetail> cb) {
        Map<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("id", id);
        TCommonPhpPostRequest request = new TCommonPhpPostRequest("Detail_V2_8","album",params,TSubjectDetail.class);
        NetManager.getContextManager(mActivity).enqueueRequest(request, cb).start();
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getShareImageUrl() {
        return shareImageUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getSubjectId() {
        return mId;
    }

    public void initData() {
        getDetails(mId, TUserManager.getInstance().getuid(), new ResponseCallback<TSubjectDetail>() {
            @Override
            public void onSuccess(TSubjectDetail t) {
                mSubjectDetail = t;
                if (t != null) {
                    // mContent was created in initView, which is why initView runs before this
                    // request.
                    mContent.addAll(mSubjectDetail.getContent());
                    mAdapter = new TSubjectDetailAdapter(getSupportFragmentManager(), mContent, mSubjectDetail);
                    mViewPager.setAdapter(mAdapter);
                    // The collection flag arrives as text and is parsed to an int; text that is
                    // not a number throws here.
                    mCollectFlag = Integer.valueOf(mSubjectDetail.getIsCollection());
                    mCollectId = mSubjectDetail.getArticle_id();
                    shareTitle = mSubjectDetail.getTitle();
                    shareContent = mSubjectDetail.getSummary();
                    // Left null when the subject has no content.
                    shareImageUrl = mContent.isEmpty() ? null : mContent.get(0).getImg();
                    pageLast = mContent.size() + 1;
                    // The share link embeds the article id, not the subject id from the intent.
                    shareUrl = "http://m.decor-app.example/xiaoguotu/topic/" + mCollectId + ".html?ptag=3001225_3_4_1#from=app";
                } else {
                    // A null body counts as empty: the loader is hidden and the empty view shown.
                    loadingView.setVisibility(View.GONE);
                    showEmptyView();
                }
                // The adapter's first fragment is a different instance from the one made in
                // initView, so the page-key listener is attached to it here.
                if (mAdapter != null && mAdapter.getFirstFragment() != null) {
                    mAdapter.getFirstFragment().setOnPageKeyClickListener(TSubjectDetailActivity.this);
                }
                // With a detail whose content list is empty, the loader stays visible and menu
                // clicks stay disabled.
                if (mContent.size() > 0) {
                    loadingView.setVisibility(View.GONE);
                    isClick = true;
                }

            }

            @Override
            public void onError(ApiError error) {
                loadingView.setVisibility(View.INVISIBLE);

                //无网络连接
                if (AppUtils.getNetworkType(mActivity) == 0) {
                    showNetErrorView();
                }
                //请求失败
                else {
                    ToastUtils.show(error.getMessage());
                    showEmptyView();
                }

            }
        });
    }

    public void initView() {
        mContent = new ArrayList<>();
        mViewPager = (ViewPager) findView(R.id.id_view_pager);
        loadingView = (LinearLayout) findView(R.id.linear_loading);
        mViewPager.addOnPageChangeListener(this);
        loadingView.setVisibility(View.VISIBLE);
        fragment = new TSubjectDetailFirstFragment();
        fragment.setOnPageKeyClickListener(this);
        // Passing true asks the pager to draw pages in reverse order while TPageTransformer fades
        // and pins them.
        mViewPager.setPageTransformer(true, new TPageTransformer());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 88 expects a "pagerPos" extra like the one the big-image screen returns; a
        // missing extra selects page 1.
        if (requestCode == 88) {
            if (resultCode == RESULT_OK) {
                int result = data.getIntExtra("pagerPos", 1);
                mViewPager.setCurrentItem(result, true);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectEvent(TCollectInspirationResultEvent event) {
        if (event == null) {
            return;
        }
        //判断收藏类型是否为专题，且已收藏到品味馆
        if ("xiaoguotuTopic".equals(event.getMcollectType()) && event.getLibraryId() != -1) {
            // Only an event whose object id equals this screen's parsed article id marks it
            // collected.
            int objId = event.getObjectId();
            //收藏成功
            if (objId == Integer.parseInt(mSubjectDetail.getArticle_id())) {
                mCollectFlag = 1;
                showCollectState();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_activity_detail);
        // Order matters: initView creates the list and views that initData's callback fills.
        initInfo();
        initToolBar();
        initView();
        initData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.subject_detail, menu);
        // Both items stay null until this runs; showCollectState and onPageScrolled check the
        // collect item before using them.
        mCollectMenuItem = menu.findItem(R.id.subject_collect);
        mShareMenuItem = menu.findItem(R.id.subject_share);
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returning false leaves the click unhandled until content has loaded.
        if (!isClick) {
            return false;
        }
        switch (item.getItemId()) {
            case R.id.subject_collect:
                //跳转到登录界面
                if (TLoginRetardationActivity.checkLogin(this)) {
                    // When checkLogin returns true the collect step is skipped.
                    break;
                }
                long curClickTime = SystemClock.elapsedRealtime();
                // A tap within 500 ms of the last accepted tap is swallowed without updating
                // lastClickTime; e.g. with taps at 1000, 1300 and 1550 ms, the second is ignored
                // and the third accepted.
                if (curClickTime - lastClickTime < 500) {
                    return true;
                }
                lastClickTime = curClickTime;
                try {
                    // Collected: cancel it and clear the flag only on success; errors leave the
                    // icon unchanged.
                    if (mCollectFlag == 1) {
                        TInteractionApi.cancelCollect(
                                Integer.parseInt(mSubjectDetail.getArticle_id()), "xiaoguotuTopic", 0,
                                new ApiCallback<TBaseResponse>() {
                                    @Override
                                    public void onSuccess(TBaseResponse tBaseResponse) {
                                        mCollectFlag = 0;
                                        showCollectState();
                                    }

                                    @Override
                                    public void onError(ApiError error) {
                                    }
                                });
                    } else {
                        // Not collected: the flag is not set here; it turns to 1 when a matching
                        // collect-result event arrives.
                        InteractionManager.getInstance().fetchLibrariesAndCollect(
                                mActivity, "xiaoguotuTopic",
                                Integer.parseInt(mSubjectDetail.getArticle_id()),
                                0, null, mActivity.getClass().getCanonicalName(), false, 0);
                    }
                } catch (Exception e) {
                    // Any exception from parsing the article id or starting the request is only
                    // logged.
                    e.printStackTrace();
                }
                break;

            case R.id.subject_share://分享按钮

                //设置分享的弹出层
                this.shareDialogUtil = new ShareDialog();
                // 设置分享内容的回调
                this.shareDialogUtil.setDataSource(this.shareSubjectCallBack);
                // shareSubjectCallBack builds each platform's ShareInfo from the share fields
                // filled by the detail load.
                this.shareDialogUtil.show(this);
                break;
        }
        return true;
    }

    @Override
    public void onPageKeyClick() {
        mViewPager.setCurrentItem(1, true);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Acts only when a page has settled: on pageLast both items are hidden; on any other page
        // they are shown once and the collect icon is refreshed. The share item is set together
        // with the collect item in onCreateOptionsMenu, so checking one suffices.
        if (positionOffset == 0) {
            if (mCollectMenuItem != null) {
                if (pageLast == position) {
                    mCollectMenuItem.setVisible(false);
                    mShareMenuItem.setVisible(false);
                    isShowMenu = false;
                } else if (!isShowMenu) {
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
            // Coming back to page 0 re-attaches this screen as the first fragment's page-key
            // listener.
            mAdapter.getFirstFragment().setOnPageKeyClickListener(this);
        }
        if (position == 1) {
            // Reaching page 1 stores SUBJECT_SHOW_NUM as 1 and calls setPageKeyHit on the first
            // fragment.
            SharedPrefsHelper.getInstance().put("SUBJECT_SHOW_NUM", 1);
            if (mAdapter.getFirstFragment() != null) {
                mAdapter.getFirstFragment().setPageKeyHit();
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onReloadViewClick() {
        super.onReloadViewClick();
        // Reload repeats the detail request with the same subject id.
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with onStop, so collect events are only received while the screen
        // is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * 分享回调
     */
    private ShareDialog.ShareDataSource shareSubjectCallBack = new ShareDialog.ShareDataSource() {
        @Override
        public ShareInfo getWeiboInfo() {
            // Weibo gets a fixed sentence built around the title instead of the summary.
            shareInfo = new ShareInfo(
                    shareTitle,
                    "我在#家居汇#发现了“" + shareTitle + "”这套精美装修图集，一起来欣赏下吧~",
                    shareImageUrl,
                    shareUrl);
            return shareInfo;
        }

        @Override
        public ShareInfo getWxInfo() {
            // Each getter builds a new ShareInfo and also stores it in shareInfo.
            shareInfo = new ShareInfo(
                    shareTitle,
                    shareContent,
                    shareImageUrl,
                    shareUrl);
            return shareInfo;
        }

        @Override
        public ShareInfo getWxCircleInfo() {
            shareInfo = new ShareInfo(
                    shareTitle,
                    shareContent,
                    shareImageUrl,
                    shareUrl);
            return shareInfo;
        }

        @Override
        public ShareInfo getQqInfo() {
            shareInfo = new ShareInfo(
                    shareTitle,
                    shareContent,
                    shareImageUrl,
                    shareUrl);
            return shareInfo;
        }

        @Override
        public ShareInfo getQzoneInfo() {
            // A null or empty summary becomes "" so the length check below cannot fail.
            if (TextUtils.isEmpty(shareContent)) shareContent = "";
            int length = shareContent.length();
            // Qzone text is cut to 38 chars: a 50-char summary keeps its first 38, a 20-char one
            // stays whole.
            if (length <= 38) {
                //不需要裁剪
                length = shareContent.length();
            } else {
                length = 38;//需要裁剪
            }
            shareInfo = new ShareInfo(
                    shareTitle,
                    shareContent.substring(0, length),
                    shareImageUrl,
                    shareUrl);
            return shareInfo;
        }
    };
}
