/*
 * Loads one multi-picture album by the id passed in the intent and shows its pictures in a pager.
 * A non-cancelable progress dialog stays up from initView until the response or error handler
 * dismisses it. The result handler fills the same singlePics list the adapter wraps, numbers each
 * picture, records the album by its oldcid, sets the title and index text and refreshes the pager.
 * Share buttons on the adapter use the loaded album, so they need a successful response first.
 * Page changes update the "index/total" text and hide the bottom bar on the last slot.
 */
package com.lorvelia.steward.ui.pic;

import com.lorvelia.housekeeper.base.core.TUserManager;
import android.app.ProgressDialog;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.growingio.android.sdk.agent.VdsAgent;
import com.lorvelia.api.PictureApi;
import com.lorvelia.api.entity.picture.TMultiPic;
import com.lorvelia.api.entity.picture.TSinglePic;
import com.lorvelia.api.network.ResponseCallback;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.steward.adapter.BasePicPagerAdapter;
import com.lorvelia.steward.adapter.MultiPicPagerAdapter;
import com.lorvelia.steward.request.ActivityResponseHandler;
import app.bidding.BiddingCardView;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.util.ShareDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 网络图片多图浏览
 */
public class TBigMultiNetPicActivity extends PicBaseActivity<TMultiPic> {

    private TextView txtTitle;
    /**
     * 多图id
     */
    private String id;
    /**
     * Holds at most the one loaded album, keyed by its oldcid; getMultiPics exposes it to the base
     * class.
     */
    private HashMap<String, com.lorvelia.api.entity.picture.TMultiPic> multiPicHashMap;
    private PictureApi tPictureAPI;
    private List<TSinglePic> singlePics;

    private TextView txtIndex;
    private ResponseCallback<List<TMultiPic>> responseform;
    private ProgressDialog progressDialog;

    /**
     * Guards against a missing or already closed dialog, since both the result and error paths
     * call this.
     */
    private void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private LinearLayout bottomLayout;

    /**
     * Each share uses the prefixed album title, the album's web url and the first picture's file
     * name as thumbnail; all of these dereference currMultiPic, which is null until a result
     * arrives.
     */
    private MultiPicPagerAdapter.OnBtnClickListener onBtnClickListener = new MultiPicPagerAdapter.OnBtnClickListener() {
        @Override
        public void onShareWxTimeline() {
            iEvent.onEvent("3001225_2_7_3");
            tShareDialogUtil.shareToWeChatCircle(context, getString(R.string.share_multi_pic_title) + currMultiPic.getTitle(), getString(R.string.share_multi_pic_wx), currMultiPic.getWebUrl(), currMultiPic.getInfo().get(0).getFilename());
        }

        @Override
        public void onShareWx() {
            iEvent.onEvent("3001225_2_7_2");
            tShareDialogUtil.shareToWeChat(context, getString(R.string.share_multi_pic_title) + currMultiPic.getTitle(), getString(R.string.share_multi_pic_wx), currMultiPic.getWebUrl(), currMultiPic.getInfo().get(0).getFilename());
        }

        @Override
        public void onShareQq() {
            iEvent.onEvent("3001225_2_7_1");
            tShareDialogUtil.shareToQq(context, getString(R.string.share_multi_pic_title) + currMultiPic.getTitle(), getString(R.string.share_multi_pic_qq), currMultiPic.getWebUrl(), currMultiPic.getInfo().get(0).getFilename());
        }
    };

    private ShareDialog tShareDialogUtil;
    private TMultiPic currMultiPic;

    @Override
    protected BasePicPagerAdapter<TSinglePic> createPagerAdapter() {
        // The adapter holds this list reference, so later updates must change the list in place
        // instead of replacing the field.
        return new MultiPicPagerAdapter(context, singlePics);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_big_multi_pic);
    }

    @Override
    protected int initPicType() {
        return 2;
    }

    /** The set comes from its own call, not from a shared helper. */
    @Override
    protected PicHelper<TMultiPic> initPicHelper() {
        return null;
    }

    @Override
    public void initData() {
        id = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(id)) {
            finish();
        }
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("加载中...");
        // Neither back nor an outside touch closes the dialog; only the two response handlers do.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        tShareDialogUtil = new ShareDialog();
        multiPicHashMap = new HashMap<>();
        singlePics = new ArrayList<>();
        tPictureAPI = new PictureApi();

        // Both callback pairs route to handleResult and handleError, casting the passed object
        // back to this activity.
        responseform = new ActivityResponseHandler(this, true) {

            public void onError(BaseActivity activity, VolleyError e) {
                handleError((TBigMultiNetPicActivity) activity, e);
            }

            public void onResult(BaseActivity activity, TDataResult result) {
                handleResult((TBigMultiNetPicActivity) activity, result);
            }

            @Override
            public void onActivityErrorResponse(Object o, VolleyError e) {
                handleError((TBigMultiNetPicActivity) o, e);
            }

            @Override
            public void onActivityResponse(Object o, TDataResult result) {
                handleResult((TBigMultiNetPicActivity) o, result);
            }

            public void handleResult(TBigMultiNetPicActivity activity, TDataResult<List<TMultiPic>> result) {
                // The base handler runs first, then the dialog is closed whatever the result
                // holds.
                super.onActivityResponse(activity, result);
                dismissProgressDialog();
                // A null or empty result returns with the dialog closed and the pager still empty.
                if (result == null || result.getData() == null || result.getData().isEmpty()) {
                    return;
                }
                // Only the first album in the result is used.
                currMultiPic = result.getData().get(0);
                // Cleared and refilled rather than reassigned, keeping the list the adapter wraps.
                singlePics.clear();
                // An album without pictures closes the screen.
                if (currMultiPic.getInfo() == null || currMultiPic.getInfo().size() == 0) {
                    finish();
                } else {
                    singlePics.addAll(currMultiPic.getInfo());
                    // Numbers are 1-based and totalSize comes from the album's rows string; with
                    // three pictures and rows "3" they read 1/3, 2/3, 3/3. A non-numeric rows
                    // throws NumberFormatException.
                    for (int i = 0; i < singlePics.size(); i++) {
                        singlePics.get(i).setIndex(i + 1);
                        singlePics.get(i).setTotalSize(Integer.parseInt(currMultiPic.getRows()));
                        singlePics.get(i).setMultiPic(currMultiPic);
                        singlePics.get(i).setCid(currMultiPic.getOldcid());
                    }
                    currPic = singlePics.get(0);
                    multiPicHashMap.put(currMultiPic.getOldcid(), currMultiPic);
                    txtTitle.setText(currMultiPic.getTitle());
                    // Builds "1" followed by "/3" for the first picture, passing sizes 24 and 16
                    // to AppUtils.buildSizedSpannable.
                    Spannable s = AppUtils.buildSizedSpannable(String.valueOf(currPic.getIndex()), "/" + currPic.getTotalSize(), 24, 16);
                    txtIndex.setText(s);
                    basePageAdapter.notifyDataSetChanged();
                }
            }

            public void handleError(TBigMultiNetPicActivity activity, VolleyError e) {
                super.onActivityErrorResponse(activity, e);
                dismissProgressDialog();
            }
        };
        super.initData();
    }

    @Override
    public void initView() {
        super.initView();
        ((MultiPicPagerAdapter) basePageAdapter).setOnBtnClickListener(onBtnClickListener);
        VdsAgent.showDialog(progressDialog);
        txtTitle = (TextView) findView(R.id.txt_multi_pic_title);
        bottomLayout = ((LinearLayout) findView(R.id.bottom_linearlayout));
        txtIndex = (TextView) findView(R.id.txt_multi_pic_index);
        // The request is sent only after the title and index views are found, since handleResult
        // writes to them.
        loadPic();

        BiddingCardView mBiddingHelper = new BiddingCardView(designLayout, this, 7);
        mBiddingHelper.bind();
    }

    private void loadPic() {
        // The logged-in user id is sent along with the album id.
        String uid = TUserManager.getInstance().getuid();
        tPictureAPI.getMultiPic(uid, id, responseform);
    }

    @Override
    protected List<TSinglePic> getSinglePics() {
        return singlePics;
    }

    @Override
    protected void doPageSelected(int arg0) {
        // The index text is read from currPic rather than computed from arg0.
        Spannable s = AppUtils.buildSizedSpannable(String.valueOf(currPic.getIndex()), "/" + currPic.getTotalSize(), 24, 16);
        txtIndex.setText(s);
        // The last pager slot, the share page after the pictures, hides the bottom bar and logs an
        // event.
        if (arg0 == basePageAdapter.getCount() - 1) {
            iEvent.onEvent("3001225_2_6_7");
            bottomLayout.setVisibility(View.GONE);
        } else {
            bottomLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void doPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public BasePicPagerAdapter.OnImageClickListener createOnImgClickListener() {
        return new BasePicPagerAdapter.OnImageClickListener() {

            @Override
            public void onClick() {
                if (actionBarTop.getVisibility() == View.VISIBLE) {
                    actionBarTop.setVisibility(View.GONE);
                    TranslateAnimation animation = new TranslateAnimation(0, 0, 0, designLayout.getMeasuredHeight());
                    animation.setDuration(300);
                    animation.setAnimationListener(new Animation.AnimationListener() {

                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            bottomLayout.clearAnimation();
                            designLayout.setVisibility(View.GONE);
                        }
                    });
                    bottomLayout.startAnimation(animation);
                } else {
                    actionBarTop.setVisibility(View.VISIBLE);
                    TranslateAnimation animation = new TranslateAnimation(0, 0, designLayout.getMeasuredHeight(), 0);
                    animation.setDuration(300);
                    designLayout.setVisibility(View.VISIBLE);
                    bottomLayout.startAnimation(animation);
                }

            }
        };
    }

    @Override
    protected HashMap<String, com.lorvelia.api.entity.picture.TMultiPic> getMultiPics() {
        return multiPicHashMap;
    }

    @Override
    protected int setCurrType() {
        return 5;
    }

    @Override
    public String getPopWindowInfoId() {
        return getClass().getName();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs an event on every resume, not just the first.
        iEvent.onEvent("1_20250_3_10004");

    }
}
