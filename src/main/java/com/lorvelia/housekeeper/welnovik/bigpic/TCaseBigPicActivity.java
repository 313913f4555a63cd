/*
 * Shows case photos full screen on top of a RecyclerView-based viewer. Both start methods pass an
 * image URL list and a start index; one also passes a case detail, which enables sharing. The
 * viewer slides up when opened, and every finish slides it out upward. A touch interceptor on
 * mRecyclerView closes the viewer when one touch-move step goes far enough downward. The share
 * data held by MSTShareHelper is cleared on destroy.
 */
package com.lorvelia.housekeeper.welnovik.bigpic;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.ui.bigpic.TRecyclerViewBigPicActivity;
import com.lorvelia.housekeeper.welnovik.detail.CaseShareHelper;
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetail;
import com.lorvelia.module_share.MSTShareHelper;
import com.lorvelia.module_share.bean.MSShareData;

import java.util.ArrayList;

/**
 * 案例大图
 */
public class TCaseBigPicActivity extends TRecyclerViewBigPicActivity implements
        View.OnClickListener {

    /**
     * Set only when the four-argument start passed a TCaseDetail; while it is null, the share icon
     * is hidden.
     */
    private TCaseDetail mDetailData;

    /**
     * startY holds the Y of the previous touch event, not of the first touch; moveY is the step
     * since that event.
     */
    private float startY = 0;
    private float moveY = 0;

    /**
     * Applies to every close, including the swipe-down close, so the exit animation always mirrors
     * the slide-up entry.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.no_anim, R.anim.up_out);
    }

    public static void start(Activity activity, int index, ArrayList<String> bigPics, TCaseDetail mDetailData) {
        Intent intent = new Intent(activity, TCaseBigPicActivity.class);
        intent.putExtra("index", index);
        intent.putStringArrayListExtra("imageUrls", bigPics);
        intent.putExtra("data", mDetailData);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.up_in, R.anim.no_anim);
    }

    /**
     * Without a "data" extra, mDetailData stays null and initView hides the share icon.
     */
    public static void start(Activity activity, int index, ArrayList<String> bigPics) {
        Intent intent = new Intent(activity, TCaseBigPicActivity.class);
        intent.putExtra("index", index);
        intent.putStringArrayListExtra("imageUrls", bigPics);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.up_in, R.anim.no_anim);
    }

    @Override
    public void initData() {
        // Reads the detail before super.initData runs.
        if (getIntent().hasExtra("data")) {
            mDetailData = (TCaseDetail) getIntent().getSerializableExtra("data");
        }
        super.initData();
    }

    @Override
    public void initView() {
        super.initView();
        if (mDetailData == null) {
            findViewById(R.id.img_share).setVisibility(View.GONE);
        }
        mRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                switch (e.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startY = e.getY();
                        break;
                    // startY is reset on each move, so only the distance between two consecutive
                    // events counts: going from y 300 to 460 gives 160 and closes the viewer,
                    // while 300 to 400 gives 100 and only moves the reference to 400.
                    case MotionEvent.ACTION_MOVE:
                        moveY = e.getY() - startY;
                        startY = e.getY();
                        // a fast downward swipe closes the viewer
                        if (moveY > 150) {
                            finish();
                            // Returning true intercepts the gesture, so the list does not also
                            // scroll with it.
                            return true;
                        }
                        break;
                }
                // Every other event goes on to the RecyclerView unchanged.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // The null is cast to MSShareData to select that overload of setShareData.
        MSTShareHelper.getInstance().setShareData((MSShareData) null);
        super.onDestroy();
    }

    @Override
    public void onPhotoTapClick() {

    }

    @Override
    public void onShare() {
        CaseShareHelper.shareCase(this, mDetailData, "all");
    }

}
