/*
 * Shows one design case: it reads the case id from intent extras or a link's query, requests
 * either the recommended or the regular case detail with this activity as the callback, and on
 * success fills the list header, the bottom bar avatar and the image list. Both request paths end
 * in one TCaseDetail held in mCaseDetail, which every click handler, the share popup and the
 * options menu read afterwards. Until the response arrives, mCaseDetail is null, so most handlers
 * return early. The list reports scroll visibility changes back here, and these drive the bottom
 * bar's show and hide animation.
 */
package com.lorvelia.housekeeper.designer.ui.index;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.share.entity.ShareInfo;
import com.lorvelia.design.netsdk.api.TCaseAPI;
import com.lorvelia.design.netsdk.basenet.TBaseResult;
import com.lorvelia.design.netsdk.basenet.TErrorEntity;
import com.lorvelia.design.netsdk.entity.casebean.TCaseDetail;
import com.lorvelia.design.netsdk.entity.casebean.TCaseJXDetail;
import com.lorvelia.design.netsdk.entity.casebean.TDetailItem;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.designer.adapter.DetailItemAdapter;
import com.lorvelia.housekeeper.designer.anim.BottomViewAnimator;
import com.lorvelia.housekeeper.designer.base.BaseDetailActivity;
import com.lorvelia.housekeeper.designer.user.UserManager;
import com.lorvelia.housekeeper.designer.util.ViewHelper2;
import com.lorvelia.housekeeper.designer.ui.designer.SharePopupWindow;
import com.lorvelia.housekeeper.designer.ui.designer.TDesignerDetailActivity;
import com.lorvelia.housekeeper.designer.ui.web.TWebActivity;
import com.lorvelia.housekeeper.designer.view.TPullZoomListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 案例详情界面
 */
public class TCaseDetailActivity extends BaseDetailActivity<TCaseDetail> implements OnClickListener, TPullZoomListView.OnShawHideListener {

    private TextView mTitle, mInfo, mCaseNick, mDesignerLocation;
    private ImageView mIcon, mIvHead;
    private DetailItemAdapter mAdapter;
    /**
     * mRecommend picks both the endpoint and the result type parsed in onSuccessResponse;
     * mResultOK, when true, makes finish report RESULT_OK to the caller.
     */
    private boolean mRecommend, mResultOK;

    /**
     * Comes from the "detailId" extra, or from the link's query when the extra is absent; 0 means
     * neither gave a number.
     */
    private int mCaseId;
    /**
     * Null until a successful response; set either directly or by conversion in setCaseDetail.
     */
    private TCaseDetail mCaseDetail;
    private SharePopupWindow sharePopupWindow;
    private View mHeaderView, mBottomView;
    /**
     * Last visibility reported by the list, kept so the animator is restarted only when the state
     * actually flips.
     */
    private boolean mIsShaw;
    private List<TDetailItem> mItemList;
    /**
     * May be null or empty from the intent; the offer and free design taps replace an empty value
     * with "0" before using it.
     */
    private String mTubatuUid;
    private LinearLayout mLlFreeDesign, mLlTakeOffer;
    private TPullZoomListView mListView;
    private BottomViewAnimator mAnimationCompat;
    private Button mBtnTakeOff;
    /**
     * Request codes are distinct so onActivityResult can tell which started activity is answering.
     */
    private final int ONLINE_REQUEST = 0x201;
    private final int LOGIN_COLLECT_REQUEST = 0x202;
    private final int LOGIN_COMMENT_REQUEST = 0x203;
    private final int NUM_COMMENT_REQUEST = 0x204;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_case_detail);
        actionBar.setElevation(0);
    }

    @Override
    public void initView() {

        // Inflated without a parent because the pull zoom list takes it as header content.
        mHeaderView = getLayoutInflater().inflate(R.layout.case_detail_header_view, null);
        mTitle = (TextView) mHeaderView.findViewById(R.id.id_case_detail_title);
        mInfo = (TextView) mHeaderView.findViewById(R.id.id_case_detail_header_info);
        mCaseNick = (TextView) mHeaderView.findViewById(R.id.case_detail_nick);
        mDesignerLocation = (TextView) mHeaderView.findViewById(R.id.case_detail_designer_location);
        mIcon = (ImageView) mHeaderView.findViewById(R.id.id_case_detail_icon);
        mIcon.setOnClickListener(this);
        mBtnTakeOff = (Button) mHeaderView.findViewById(R.id.btn_take_offer);
        mBtnTakeOff.setOnClickListener(this);
        mHeaderView.findViewById(R.id.ll_case_detail_designer_msg).setOnClickListener(this);

        mListView = (TPullZoomListView) findView(R.id.id_case_detail_view);
        // A blank white footer as tall as case_detail_bottom_view_height pads the end of the list,
        // so the last rows can scroll clear of the area the bottom view may cover.
        FrameLayout view = new FrameLayout(context);
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.case_detail_bottom_view_height));
        view.setLayoutParams(params);
        view.setBackgroundColor(0xFFFFFFFF);
        mListView.addFooterView(view);
        mListView.addHeaderContent(mHeaderView);
        mAdapter = new DetailItemAdapter(mItemList);
        mListView.setAdapter(mAdapter);
        mListView.setOnShawHideListener(this);

        mLlFreeDesign = (LinearLayout) findView(R.id.ll_case_detail_free_design);
        mLlTakeOffer = (LinearLayout) findView(R.id.ll_case_detail_take_offer);
        mIvHead = (ImageView) findView(R.id.iv_case_detail_head);
        mLlFreeDesign.setOnClickListener(this);
        mLlTakeOffer.setOnClickListener(this);
        mIvHead.setOnClickListener(this);
        mBottomView = findView(R.id.id_case_detail_bottom_view);
        // One-shot listener: it removes itself, then moves the bottom view down by its own
        // measured height so it starts hidden. Returning false skips that frame, so the view is
        // never drawn in its resting place first.
        mBottomView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                mBottomView.getViewTreeObserver().removeOnPreDrawListener(this);
                ViewCompat.setTranslationY(mBottomView, mBottomView.getMeasuredHeight());
                return false;
            }
        });
        // The animator controls the view that the pre-draw step has just pushed off screen;
        // onStatueChange later slides it in and out.
        mAnimationCompat = new BottomViewAnimator(context, mBottomView);

    }

    @Override
    public void initData() {
        sharePopupWindow = new SharePopupWindow(context);
        initLoading();
    }

    @Override
    public void initLoading() {
        super.initLoading();
        if (mRecommend) {
            TCaseAPI.getRecommendCaseDetail(mCaseId, this);
        } else {
            //案例详情接口
            TCaseAPI.getCaseDetail(mCaseId, this);
        }
    }

    @Override
    public void onSuccessResponse(TBaseResult tBaseResult) {
        // A recommended case arrives as TCaseJXDetail and is copied into a TCaseDetail, so
        // everything after this branch reads only mCaseDetail.
        if (mRecommend) {
            setCaseDetail((TCaseJXDetail) tBaseResult.getData());
        } else {
            //案例详情接口
            mCaseDetail = (TCaseDetail) tBaseResult.getData();
        }
        updateHeader();
        // The bottom bar avatar keeps its layout image when there is no face picture.
        if (!TextUtils.isEmpty(mCaseDetail.getFacePic())) {
            imageLoader.displayAvatar(mCaseDetail.getFacePic(), mIvHead);
        }
        // Final order is blank item, comment item, then the images; with 3 images the list becomes
        // [blank, comment, img1, img2, img3], because the two inserts at 0 and 1 push the images
        // back.
        mItemList.addAll(mCaseDetail.getImgList());
        TDetailItem item2 = new TDetailItem();
        TDetailItem item1 = new TDetailItem();
        item1.setComment(mCaseDetail.getComment());
        mItemList.add(0, item2);
        mItemList.add(1, item1);
        mAdapter.notifyDataSetChanged();
        // The share providers read this URL when a channel is picked, so they get the suffixed
        // form.
        mCaseDetail.setShareUrl(mCaseDetail.getShareUrl() + "?from=mobileapp");
    }

    /**
     * Designer data (uid, province, city, face picture, nick) comes from the member info; area,
     * space and style names and the comment count are not set here.
     */
    private void setCaseDetail(TCaseJXDetail caseJXDetail) {
        mCaseDetail = new TCaseDetail();
        mCaseDetail.setShareUrl(caseJXDetail.getShareUrl());
        mCaseDetail.setImgUrl(caseJXDetail.getImgUrl());
        mCaseDetail.setId(caseJXDetail.getId());
        mCaseDetail.setName(caseJXDetail.getName());
        mCaseDetail.setHits(caseJXDetail.getHits());
        mCaseDetail.setUid(caseJXDetail.getMemberInfo().getUid());
        mCaseDetail.setProvince(caseJXDetail.getMemberInfo().getShen());
        mCaseDetail.setCity(caseJXDetail.getMemberInfo().getCity());
        mCaseDetail.setComment(caseJXDetail.getComment());
        mCaseDetail.setFacePic(caseJXDetail.getMemberInfo().getFacePic());
        mCaseDetail.setImgList(caseJXDetail.getImgList());
        mCaseDetail.setNick(caseJXDetail.getMemberInfo().getNick());
    }

    @Override
    public void onFailResponse(TErrorEntity te) {

    }

    @Override
    public void initIntentData() {
        super.initIntentData();
        // An id of 0 sends the code to the URI fallback below.
        mCaseId = getIntent().getIntExtra("detailId", 0);
        mRecommend = getIntent().getBooleanExtra("recommend", false);
        mTubatuUid = getIntent().getStringExtra("tubatu_uid");
        // For a link, a missing or non-numeric detailId makes parseInt throw
        // NumberFormatException; that is printed and the id stays 0.
        if (mCaseId == 0) {
            Uri uri = getIntent().getData();
            if (uri != null) {
                try {
                    mCaseId = Integer.parseInt(uri.getQueryParameter("detailId"));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.actionbar_bg_gradient));
        // Created here and later passed to the adapter in initView; onSuccessResponse fills it and
        // then notifies the adapter.
        mItemList = new ArrayList<>();
    }

    @Override
    public void finish() {
        // The result has to be set before super.finish() so the caller receives it.
        if (mResultOK)
            setResult(RESULT_OK);
        super.finish();
    }

    private void updateHeader() {
        // The placeholder is set first, so it stays visible while the image loads or if it fails.
        mListView.getHeaderImageView().setImageResource(R.drawable.default_pic);
        imageLoader.displayImage
                (mCaseDetail.getImgUrl(), mListView.getHeaderImageView());
        mTitle.setText(mCaseDetail.getName());
        // Empty parts are skipped and only the style gets a slash: area "A", space "B", style "C"
        // gives "AB/C"; only style "C" gives "/C".
        StringBuffer caseInfo = new StringBuffer();
        caseInfo.append(TextUtils.isEmpty(mCaseDetail.getAreaName()) ? "" : mCaseDetail.getAreaName())
                .append(TextUtils.isEmpty(mCaseDetail.getSpaceName()) ? "" : mCaseDetail.getSpaceName())
                .append(TextUtils.isEmpty(mCaseDetail.getStyleName()) ? "" : "/" + mCaseDetail.getStyleName());
        mInfo.setText(caseInfo.toString());
        // Portrait placeholder, replaced only when a face picture URL exists.
        mIcon.setImageResource(R.mipmap.default_portrait);
        if (!TextUtils.isEmpty(mCaseDetail.getFacePic())) {
            imageLoader.displayAvatar(mCaseDetail.getFacePic(), mIcon);
        }
        mCaseNick.setText(mCaseDetail.getNick());
        // Province "P" and city "C" give "P C"; with only a province the text keeps a trailing
        // space.
        String location = "";
        if (!TextUtils.isEmpty(mCaseDetail.getProvince()))
            location += mCaseDetail.getProvince() + " ";
        if (!TextUtils.isEmpty(mCaseDetail.getCity()))
            location += mCaseDetail.getCity();
        mDesignerLocation.setText(location);
    }

    private void updateCommentIcon() {
        // Rebuilding the menu runs onPrepareOptionsMenu again with the new count; a count of zero
        // or a finishing activity skips it.
        if (mCaseDetail.getCommentNum() > 0 && !isFinishing()) {
            supportInvalidateOptionsMenu();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.share_white_menu, menu);
        return true;
    }

    @Override
    @Instrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        // The analytics agent is told about every item; handleClickResult gets the same value this
        // method returns.
        VdsAgent.onOptionsItemSelected(this, item);
        boolean isClick;
        if (item.getItemId() == R.id.id_menu_share) {
            //分享
            share();
            iEvent.onEvent("3001225_48_18_3324");
            isClick = true;
            VdsAgent.handleClickResult(new Boolean(true));
        } else {
            isClick = super.onOptionsItemSelected(item);
            VdsAgent.handleClickResult(new Boolean(isClick));
        }
        return isClick;
    }


    private void doComment() {
        // The comment screen answers with NUM_COMMENT_REQUEST, handled in onActivityResult.
        Intent intent = new Intent(TCaseDetailActivity.this, CaseCommentActivity.class);
        intent.putExtra("detailId", mCaseId);
        startActivityForResult(intent, NUM_COMMENT_REQUEST);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        // The bottom bar entry and the header button open the same booking page and differ only in
        // the event sent.
        if (id == R.id.ll_case_detail_take_offer || id == R.id.btn_take_offer) {//在线预约
            if (mCaseDetail == null) return;
            if (TextUtils.isEmpty(mTubatuUid)) {
                mTubatuUid = "0";
            }
            if (id == R.id.ll_case_detail_take_offer) {
                iEvent.onEvent("3001225_48_18_3328");
            } else {
                iEvent.onEvent("3001225_48_18_3326");
            }
            // The page is keyed by the designer uid from the detail plus the user id, now at least
            // "0"; the designer nick is the web page title.
            String url = "http://www.designstudio.example/mobile/index.php?module=sjs&action=tobatoYuyueH5&ptag=4_4_2_1&appostype=1&sjsId=" + mCaseDetail.getUid() + "&uid=" + mTubatuUid;
            TWebActivity.StartActivity(this, url, mCaseDetail.getNick());
        } else if (id == R.id.id_case_detail_icon || id == R.id.ll_case_detail_designer_msg || id == R.id.iv_case_detail_head) {
            if (mCaseDetail == null) return;
            Intent intent = new Intent(TCaseDetailActivity.this, TDesignerDetailActivity.class);
            intent.putExtra("uid", "" + mCaseDetail.getUid());
            intent.putExtra("tubatu_uid", "" + mTubatuUid);
            startActivity(intent);
            // The header entries share one event; the bottom bar avatar sends another.
            if (id == R.id.id_case_detail_icon || id == R.id.ll_case_detail_designer_msg) {
                iEvent.onEvent("3001225_48_18_3325");
            } else {
                iEvent.onEvent("3001225_48_18_3327");
            }
        } else if (id == R.id.ll_case_detail_free_design) {//免费设计
            // A missing user id is sent as "0", as for the offer taps.
            if (TextUtils.isEmpty(mTubatuUid)) {
                mTubatuUid = "0";
            }
            TWebActivity.StartActivity(this, "http://m.homeplanner.example/tuiguang/mfsj/index.html?fromapp=app&ptag=3001225_1_10_1867&uid=" + mTubatuUid, "免费设计");
            iEvent.onEvent("3001225_48_81_3334");
        }
    }

    @Override
    public void onStatueChange(boolean isShaw) {
        // Repeated reports of the same state do nothing; cancelling first keeps a running slide
        // from fighting the new one.
        if (mIsShaw != isShaw) {
            mIsShaw = isShaw;

            mAnimationCompat.cancelAnimation();

            if (mIsShaw) {
                mAnimationCompat.show();
            } else {
                mAnimationCompat.hide(false);
            }
        }

    }

    private void share() {
        // Does nothing before the detail loads; the provider is attached after show, and its
        // methods read mCaseDetail each time a channel asks.
        if (mCaseDetail != null) {
            sharePopupWindow.show(mListView);
            sharePopupWindow.setShareContentProvider(new SharePopupWindow.ShareContentProvider() {
                @Override
                public ShareInfo getWechatShareInfo() {
                    ShareInfo shareInfo = new ShareInfo();
                    shareInfo.setTitle(mCaseDetail.getName());
                    shareInfo.setContent(mCaseDetail.getComment());
                    shareInfo.setImageUrl(mCaseDetail.getImgUrl());
                    shareInfo.setUrl(mCaseDetail.getShareUrl());
                    return shareInfo;
                }

                @Override
                public ShareInfo getMomentsShareInfo() {
                    ShareInfo shareInfo = new ShareInfo();
                    shareInfo.setTitle(mCaseDetail.getName());
                    // Moments sharing sends the title with empty content, as does QZone below.
                    shareInfo.setContent("");
                    shareInfo.setImageUrl(mCaseDetail.getImgUrl());
                    shareInfo.setUrl(mCaseDetail.getShareUrl());
                    return shareInfo;
                }

                @Override
                public ShareInfo getSinaShareInfo() {
                    ShareInfo shareInfo = new ShareInfo();
                    // Sina uses a fixed title and puts the case name inside the message text.
                    shareInfo.setTitle("新浪分享");
                    shareInfo.setContent("推荐#家装宝#设计案例：" + mCaseDetail.getName() + "，你也来看看吧~");
                    shareInfo.setUrl(mCaseDetail.getShareUrl());
                    // Sina gets a fixed fallback image when the case has none; the other channels
                    // pass the image URL through as is.
                    if(TextUtils.isEmpty(mCaseDetail.getImgUrl())){
                        shareInfo.setImageUrl("http://pic.designstudio.example/hot_sjb/393_6438.png");
                    }else{
                        shareInfo.setImageUrl(mCaseDetail.getImgUrl());
                    }
                    return shareInfo;
                }

                @Override
                public ShareInfo getQQShareInfo() {
                    ShareInfo shareInfo = new ShareInfo();
                    shareInfo.setTitle(mCaseDetail.getName());
                    shareInfo.setContent(mCaseDetail.getComment());
                    shareInfo.setImageUrl(mCaseDetail.getImgUrl());
                    shareInfo.setUrl(mCaseDetail.getShareUrl());
                    return shareInfo;
                }

                @Override
                public ShareInfo getQZoneShareInfo() {
                    ShareInfo shareInfo = new ShareInfo();
                    shareInfo.setTitle(mCaseDetail.getName());
                    shareInfo.setContent("");
                    shareInfo.setImageUrl(mCaseDetail.getImgUrl());
                    shareInfo.setUrl(mCaseDetail.getShareUrl());
                    return shareInfo;
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK are ignored for every request code.
        if (requestCode == ONLINE_REQUEST && resultCode == Activity.RESULT_OK) {
            //在线预约
            onLine();
        } else if (requestCode == LOGIN_COLLECT_REQUEST && resultCode == Activity.RESULT_OK) {

        } else if (requestCode == LOGIN_COMMENT_REQUEST && resultCode == Activity.RESULT_OK) {
            // Reached after a login started for commenting succeeds, so the comment screen opens
            // without a second tap.
            doComment();
        } else if (requestCode == NUM_COMMENT_REQUEST && resultCode == Activity.RESULT_OK) {

            // comment_dif is how many comments were added; 5 existing and a dif of 2 give 7, and a
            // value of 0 or less changes nothing.
            int fals = data.getIntExtra("comment_dif", 0);
            if (fals > 0) {
                mCaseDetail.setCommentNum(fals + mCaseDetail.getCommentNum());
                updateCommentIcon();
            }
        }

    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Before the detail loads the default behaviour is kept.
        if (mCaseDetail == null) return super.onPrepareOptionsMenu(menu);
        Drawable drawable;
        // Counts above 99 use a fixed big icon; for example 42 builds a numbered drawable showing
        // "42".
        if (mCaseDetail.getCommentNum() > 99) {
            drawable = ContextCompat.getDrawable(this, R.mipmap.ic_comment_big);
        } else {
            drawable = ViewHelper2.createNumberDrawable(this, R.mipmap.ic_comment_num, mCaseDetail.getCommentNum() + "");
        }
        // If the numbered drawable could not be built, the decision falls back to the base class.
        if (drawable == null) {
            return super.onPrepareOptionsMenu(menu);
        }
        return true;
    }

    private void onLine() {
        //在线预约
        String url = String.format("https://www.designstudio.example/mobile/index.php?module=sjs&action=yuyueH5&uid=%s&to8to_token=%s&sjsId=%d", UserManager.getInstance().getUid(), UserManager.getInstance().getToken(), mCaseDetail.getUid());
        // Accounts with identity 1 are shown a toast saying designers cannot book, instead of the
        // booking page.
        if (UserManager.getInstance().getUserInfo().getIdentity() == 1) {
            showToast("您是设计师，无法进行预约哦");
        } else {
            TWebActivity.StartActivity(context, url, "在线预约");
        }
    }

}
