/*
 * Shows a designer's profile, with a header page on top, three tabbed fragments below inside a
 * sticky navigation layout, and a bar title that fades in and out. initView reads the "uid",
 * "tubatu_uid" and "fromown" extras before it builds the header and fragments, since both receive
 * them. initLoading requests the designer's data by uid, or closes the screen when uid is empty.
 * onSuccessResponse stores detailInf, which the header, the follow hint, the share providers and
 * the user-change callback all read. The screen registers with UserManager in onCreate and
 * unregisters in onDestroy, so the header is rebound whenever the current user's profile changes.
 */
package com.lorvelia.housekeeper.designer.ui.designer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.share.model.ShareInfo;
import com.lorvelia.design.netsdk.api.TDesignerAPI;
import com.lorvelia.design.netsdk.basenet.TBaseResult;
import com.lorvelia.design.netsdk.basenet.TErrorEntity;
import com.lorvelia.design.netsdk.entity.designerbean.TDesignerDetailInf;
import com.lorvelia.design.netsdk.entity.user.TUser;
import com.lorvelia.design.netsdk.entity.user.TUserInfo;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.designer.base.BaseDetailActivity;
import com.lorvelia.housekeeper.designer.base.TBaseFragment;
import com.lorvelia.housekeeper.designer.user.UserManager;
import com.lorvelia.housekeeper.designer.user.UserChangeListener;
import com.lorvelia.housekeeper.designer.ui.designer.holder.DesignerHeaderHolder;
import com.lorvelia.housekeeper.designer.ui.designer.holder.TopPageManager;
import com.lorvelia.housekeeper.designer.ui.designer.fragment.TDesignerBlogFragment;
import com.lorvelia.housekeeper.designer.ui.designer.fragment.TDesignerCaseFragment;
import com.lorvelia.housekeeper.designer.ui.designer.fragment.TDesignerCommentFragment;
import com.lorvelia.housekeeper.designer.ui.designer.view.TStickyNavLayout;
import com.lorvelia.housekeeper.designer.ui.designer.view.TViewPagerIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 设计师详情页页面
 */
public class TDesignerDetailActivity extends BaseDetailActivity<TDesignerDetailInf> implements View.OnClickListener, UserChangeListener,TStickyNavLayout.OnAnimListener{
    /**
     * The length of this array sets the adapter's page count, and its order must match the
     * fragments array one index at a time.
     */
    private final static String[] mTabTitle = {"案例", "博文", "评价"};

    private TStickyNavLayout mLayout;
    private TViewPagerIndicator mIndicator;
    private ViewPager mViewPager;
    private FragmentPagerAdapter mAdapter;
    private TextView mBarTitle;

    private TDesignerCaseFragment caseFragment;
    private TDesignerBlogFragment blogFragment;
    private TDesignerCommentFragment commentFragment;
    private TBaseFragment[] fragments;
    private TDesignerDetailInf detailInf;
    private DesignerHeaderHolder page1Holder;
    private HintPopupWindow hintPopupWindow;
    private SharePopupWindow sharepopupWindow;
    /**
     * The list of header pages handed to TopPageManager; initTop adds only one page to it.
     */
    List<View> pages = new ArrayList<>();
    String uid;
    String tubatu_uid;
    /**
     * Taken from the "fromown" extra, defaulting to false, and passed to the header holder and to
     * each of the three fragments.
     */
    boolean fromown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity's action bar is hidden because the layout supplies its own back and share
        // views.
        actionBar.hide();
        setContentView(R.layout.activity_tdesigner_detail);
        // The registration is paired with unregister in onDestroy, so the callback stops once the
        // activity is destroyed.
        UserManager.getInstance().register(this);

        actionBar.setHomeAsUpIndicator(R.mipmap.ic_ab_back_black);
    }

    @Override
    public void initView() {
        mBarTitle= (TextView)findView(R.id.txt_bar_title);
        findView(R.id.id_bar_back).setOnClickListener(this);
        findView(R.id.id_bar_share).setOnClickListener(this);
        Intent intent = getIntent();
        // The extras must be read before initTop and initFragment run, because both pass uid and
        // fromown on; running them first would pass nulls and false.
        uid = intent.getStringExtra("uid");
        tubatu_uid= intent.getStringExtra("tubatu_uid");
        fromown = intent.getBooleanExtra("fromown",false);
        mLayout = (TStickyNavLayout) findView(R.id.id_parent_layout);
        mIndicator = (TViewPagerIndicator) findView(R.id.id_stickynavlayout_indicator);
        mViewPager = (ViewPager) findView(R.id.id_stickynavlayout_viewpager);
        initTop();
        initFragment();
        mLayout.setOnAnimListener(this);
        // The title starts fully transparent and becomes visible only through showAnim.
        mBarTitle.setAlpha(0);
    }

    private void initFragment() {
        caseFragment= TDesignerCaseFragment.newInstance(uid,fromown);
        blogFragment= TDesignerBlogFragment.newInstance(uid,fromown);
        commentFragment= TDesignerCommentFragment.newInstance(uid,fromown);
        fragments=new TBaseFragment[]{caseFragment,blogFragment,commentFragment};
        // The adapter returns the three fragment instances created above, indexed 0 to 2 in the
        // same order as the titles.
        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return mTabTitle.length;
            }

            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }
            @Override
            public CharSequence getPageTitle(int position) {
                return mTabTitle[position];
            }
        };
        mViewPager.setAdapter(mAdapter);
        // With three pages, a limit of 2 keeps all of them alive, so switching tabs never
        // recreates a fragment's view.
        mViewPager.setOffscreenPageLimit(2);
        // The indicator is bound after the adapter is set, so it can read the page titles from it.
        mIndicator.setViewPager(mViewPager);
    }

    private void initTop() {
        FrameLayout topLayout = (FrameLayout) findView(R.id.id_stickynavlayout_topview);
        TopPageManager topPageManager = new TopPageManager(this);
        page1Holder = new DesignerHeaderHolder(this,fromown,uid,tubatu_uid);
        pages.add(page1Holder.getView());
        topPageManager.setPages(pages);
        topLayout.addView(topPageManager.getView());
    }

    @Override
    public void initData() {
        initLoading();
    }

    @Override
    public void initLoading() {
        super.initLoading();

        // A null or empty uid shows a toast and finishes the activity without sending any request.
        if (!TextUtils.isEmpty(uid))
            TDesignerAPI.getDesignerIndexData(uid, this);
        else {
            showToast("该设计师信息不存在");
            finish();
        }
    }

    @Override
    public void onSuccessResponse(TBaseResult<TDesignerDetailInf> result) {
        detailInf = result.getData();
        // A null payload leaves the screen unchanged, and detailInf stays null, so sharing does
        // nothing.
        if(detailInf!=null) {
            setFocus();
            initHeadData(detailInf);
            mBarTitle.setText(detailInf.nick);
            // The suffix is appended after the header is bound, so only the share providers see
            // the suffixed URL as their target.
            detailInf.sjsUrl=detailInf.sjsUrl+"?from=decorapp";
        }
    }

    @Override
    public void onFailResponse(TErrorEntity result) {

    }

    private void setFocus() {
        hintPopupWindow = new HintPopupWindow();
        // An isFocus value of 0 makes the hint offer to follow, and any other value makes it offer
        // to unfollow.
        if (detailInf.isFocus == 0 ) {
            hintPopupWindow.setHintText("关注");
        } else {
            hintPopupWindow.setHintText("取消关注");
        }
    }



    private void initHeadData(TDesignerDetailInf data) {
        page1Holder.bind(data);
    }

    private void sharePop() {
        // Sharing waits until data has loaded, because every provider below reads detailInf.
        if (detailInf == null) {
            return;
        }
        sharepopupWindow = new SharePopupWindow(TDesignerDetailActivity.this);
        sharepopupWindow.show(mViewPager);
        sharepopupWindow.setShareContentProvider(new SharePopupWindow.ShareContentProvider() {
            @Override
            public ShareInfo getWeChatShareInfo() {
                ShareInfo shareEntity = new ShareInfo();
                shareEntity.setTitle("推荐室内设计师");
                shareEntity.setContent("在美居网找到室内设计师" + detailInf.nick + "，作品很不错，推荐给大家~");
                if(!TextUtils.isEmpty(detailInf.facePic))
                shareEntity.setImageUrl(detailInf.facePic);
                else
                    shareEntity.setImageUrl("http://pic.decor.example/hot/393_6438.png");
                shareEntity.setTargetUrl(detailInf.sjsUrl);
                return shareEntity;
            }

            @Override
            public ShareInfo getMomentsShareInfo() {
                ShareInfo shareEntity = new ShareInfo();
                shareEntity.setContent("");
                shareEntity.setTitle("推荐室内设计师");
                if(!TextUtils.isEmpty(detailInf.facePic))
                    shareEntity.setImageUrl(detailInf.facePic);
                else
                    shareEntity.setImageUrl("http://pic.decor.example/hot/393_6438.png");
                shareEntity.setTargetUrl(detailInf.sjsUrl);
                return shareEntity;
            }

            @Override
            public ShareInfo getWeiboShareInfo() {
                ShareInfo shareEntity = new ShareInfo();
                shareEntity.setTitle("");
                shareEntity.setContent("在#美居网#找到室内设计师" + detailInf.nick + "，作品很不错，推荐给大家~");
                if(!TextUtils.isEmpty(detailInf.facePic))
                    shareEntity.setImageUrl(detailInf.facePic);
                else
                    shareEntity.setImageUrl("http://pic.decor.example/hot/393_6438.png");
                shareEntity.setTargetUrl(detailInf.sjsUrl);
                return shareEntity;
            }

            @Override
            public ShareInfo getQQShareInfo() {
                ShareInfo shareEntity = new ShareInfo();
                shareEntity.setTitle("推荐室内设计师");
                shareEntity.setContent("在#美居网#找到室内设计师" + detailInf.nick + "，作品很不错，推荐给大家~");
                if(!TextUtils.isEmpty(detailInf.facePic))
                    shareEntity.setImageUrl(detailInf.facePic);
                else
                    shareEntity.setImageUrl("http://pic.decor.example/hot/393_6438.png");
                shareEntity.setTargetUrl(detailInf.sjsUrl);
                return shareEntity;
            }

            @Override
            public ShareInfo getQzoneShareInfo() {
                ShareInfo shareEntity = new ShareInfo();
                shareEntity.setTitle("推荐室内设计师");
                shareEntity.setContent("在#美居网#找到室内设计师" + detailInf.nick + "，作品很不错，推荐给大家~");
                if(!TextUtils.isEmpty(detailInf.facePic))
                    shareEntity.setImageUrl(detailInf.facePic);
                else
                    shareEntity.setImageUrl("http://pic.decor.example/hot/393_6438.png");
                shareEntity.setTargetUrl(detailInf.sjsUrl);
                return shareEntity;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onChangeListener(TUser user) {
        if (user != null) {
            TUserInfo userInfo=user.getUserInfo();
            if (userInfo != null && null != detailInf) {
                detailInf.facePic = userInfo.getFacePic();
                detailInf.nick = userInfo.getNick();
                detailInf.shen = userInfo.getShen();
                detailInf.city = userInfo.getCity();
                initHeadData(detailInf);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering here keeps the manager from calling back into a destroyed activity.
        UserManager.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onStartShowAnim() {
        showAnim(mBarTitle);
    }

    @Override
    public void onStartHidAnim() {
        hidAnim(mBarTitle);
    }

    /**
     * When the fade-out ends, sets the layout's status to HID and clears the in-progress flag that
     * hidAnim set.
     */
    public class HidAnimListener extends AnimatorListenerAdapter {
        @Override
        public void onAnimationEnd(Animator animator) {
            mLayout.setStatus(TStickyNavLayout.Status.HID);
            mLayout.setHidAnimImg(false);
        }
    }

    /**
     * When the fade-in ends, sets the layout's status to SHOW and clears the in-progress flag that
     * showAnim set.
     */
    public class ShowAnimListener extends AnimatorListenerAdapter {
        @Override
        public void onAnimationEnd(Animator animator) {
            mLayout.setStatus(TStickyNavLayout.Status.SHOW);
            mLayout.setShowAnimIng(false);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Back closes the screen. Share opens the popup and then logs a fixed analytics event
        // code, even when the popup returns early because no data has loaded yet.
        switch (v.getId()) {
            case R.id.id_bar_back:
                finish();
                break;
            case R.id.id_bar_share:
                sharePop();
                iEvent.onEvent("3001225_48_80_3329");
                break;
        }

    }

    /**
     * Marks a fade-in as running on the layout, then animates alpha from 0 to 1 over 50 ms.
     * ShowAnimListener clears the mark when the animation ends.
     */
    public void showAnim(View img) {
        mLayout.setShowAnimIng(true);
        ObjectAnimator oa = ObjectAnimator.ofFloat(img, "alpha", 0f, 1f);
        oa.setDuration(50);
        oa.start();
        oa.addListener(new ShowAnimListener());
    }

    /**
     * The mirror of showAnim: it marks a fade-out as running and animates alpha from 1 to 0 over
     * 50 ms, and HidAnimListener then clears the mark.
     */
    public void hidAnim(View img) {
        mLayout.setHidAnimImg(true);
        ObjectAnimator oa = ObjectAnimator.ofFloat(img, "alpha", 1f, 0f);
        oa.setDuration(50);
        oa.start();
        oa.addListener(new HidAnimListener());
    }
}
