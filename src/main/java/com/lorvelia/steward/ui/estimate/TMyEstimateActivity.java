/*
 * Lists the user's reviews for one project (yid) in a sticky-header list. initData binds the
 * adapter to a single TCompanyCommentDetail, and each server response is copied into that same
 * object and its list, so the adapter's reference never changes. The list reloads on every
 * onResume. If a screen started with REQUEST_CODE returns OK, the list reloads and isEstimate is
 * set, so finish passes RESULT_OK back to this screen's own caller.
 */
package com.lorvelia.steward.ui.estimate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorvelia.api.ApiService;
import com.lorvelia.api.entity.company.TCompanyCommentDetail;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.adapter.CompanyCommentAdapter;
import com.lorvelia.steward.request.ActivityResponseHandler;
import com.lorvelia.steward.BaseActivity;

import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class TMyEstimateActivity extends BaseActivity {
    /**
     * onActivityResult compares against this code to detect a finished review from a child screen.
     */
    public static final int REQUEST_CODE = 10;

    private String yid;
    private int fromType;
    private StickyListHeadersListView introduceListView;
    private CommentDataCallback myResponse;
    private TCompanyCommentDetail tCompanyCommentDetail;
    private CompanyCommentAdapter tCompanyCommentGroupAdapter;
    private boolean isEstimate = false;

    public static void start(Context context, String yid,int fromType) {
        Intent intent = new Intent().setClass(context, TMyEstimateActivity.class);
        intent.putExtra("yid", yid);
        intent.putExtra("fromType", fromType);
        context.startActivity(intent);
    }

    /**
     * The context must be an Activity, because the cast throws otherwise. The result comes back to
     * that activity under requestCode.
     */
    public static void start(Context context, String yid,int fromType,int requestCode) {
        Intent intent = new Intent().setClass(context, TMyEstimateActivity.class);
        intent.putExtra("yid", yid);
        intent.putExtra("fromType", fromType);
        ((Activity)context).startActivityForResult(intent,requestCode);
    }

    /**
     * No fromType extra is put here, so initData falls back to -1.
     */
    public static void start(Context context, String yid) {
        Intent intent = new Intent().setClass(context, TMyEstimateActivity.class);
        intent.putExtra("yid", yid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_detail);
        // initData must run first because initView attaches the adapter that initData builds.
        initData();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        iEvent.onEvent("1_20250_9_10040");
        // Reloading on every resume covers the first display and each return from another screen.
        onReload();
    }
    @Override
    public void initData() {
        yid = getIntent().getStringExtra("yid");
        fromType = getIntent().getIntExtra("fromType", -1);
        tCompanyCommentDetail = new TCompanyCommentDetail();
        // Starts with an empty list, so the adapter has data to read before the first response
        // arrives.
        tCompanyCommentDetail.setComment(new ArrayList<>());
        tCompanyCommentGroupAdapter = new CompanyCommentAdapter(context, tCompanyCommentDetail, imageLoader);
        tCompanyCommentGroupAdapter.setFromType(fromType);
        myResponse = new CommentDataCallback(this);
        actionBar.setTitle("我的评价");
    }

    @Override
    public void initView() {
        introduceListView = (StickyListHeadersListView) findView(R.id.comment_listview);
        introduceListView.setAdapter(tCompanyCommentGroupAdapter);
    }

    protected void onReload() {
        showLoadView();
        ApiService.loadCommentDetail(yid, "", myResponse);
    }

    /**
     * Routes all three success entry points to updateComments and the error entry point to
     * onCommentsFailed, casting the activity back to this type.
     */
    private class CommentDataCallback extends ActivityResponseHandler {
        public CommentDataCallback(TMyEstimateActivity activity) {
            super(activity, true);
        }

        public void updateComments(TMyEstimateActivity activity, TDataResult<TCompanyCommentDetail> tDataResult) {
            // Runs the base response handling before reading the data.
            super.onActivityResponse(activity, tDataResult);
            TCompanyCommentDetail tCompanyCommentDetailTemp = tDataResult.getData();
            // Null data or a null list returns early, so the list shown before stays on screen.
            if (null == tCompanyCommentDetailTemp || null == tCompanyCommentDetailTemp.getComment()) {
                return;
            }

            // The list is cleared and refilled in place rather than replaced, so the adapter keeps
            // seeing the same list.
            tCompanyCommentDetail.getComment().clear();
            tCompanyCommentDetail.getComment().addAll(tCompanyCommentDetailTemp.getComment());
            tCompanyCommentDetail.setHeadPhoto(tCompanyCommentDetailTemp.getHeadPhoto());
            tCompanyCommentDetail.setUserName(tCompanyCommentDetailTemp.getUserName());
            tCompanyCommentDetail.setYid(tCompanyCommentDetailTemp.getYid());
            tCompanyCommentDetail.setCom_id(tCompanyCommentDetailTemp.getCom_id());
            tCompanyCommentDetail.setZxbyh(tCompanyCommentDetailTemp.getZxbyh());
            // The adapter needs the company id before it redraws.
            tCompanyCommentGroupAdapter.setComId(tCompanyCommentDetail.getCom_id());
            tCompanyCommentGroupAdapter.notifyDataSetChanged();
        }

        /**
         * Failures change nothing on this screen.
         */
        public void onCommentsFailed(TMyEstimateActivity activity, TDataResult<TCompanyCommentDetail> tDataResult) {

        }

        public void onDataResult(BaseActivity baseActivity2, TDataResult result) {
            updateComments((TMyEstimateActivity) baseActivity2, result);
        }

        public void onDataError(BaseActivity baseActivity2, TDataResult result) {
            onCommentsFailed((TMyEstimateActivity) baseActivity2, result);
        }

        @Override
        public void onActivityResponse(Object o, TDataResult tDatareresult) {
            updateComments((TMyEstimateActivity) o, tDatareresult);
        }
    }

    @Override
    public void finish() {

        // isEstimate is set only in onActivityResult, so the caller receives OK only after a child
        // review came back OK.
        if (isEstimate) {
            setResult(RESULT_OK);
        }
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For example, a child that returns OK under code 10 triggers a reload now, and finish
        // will later report OK.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            isEstimate = true;
            onReload();
        }
    }
}
