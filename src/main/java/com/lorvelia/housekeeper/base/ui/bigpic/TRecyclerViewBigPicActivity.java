/*
 * Shows a list of image URLs as full-screen pages that swipe sideways and snap one at a time, with
 * an "n / total" counter and tap-to-close. onCreate reads the start index and URL list from the
 * intent. initData then shows an empty-state tip when there are no URLs, and initView builds the
 * toolbar, the counter and the RecyclerView backed by TRecyclerViewBigPicAdapter. A scroll
 * listener keeps index in step with the visible page. Subclasses change the toolbar, share and
 * close behaviour by overriding initToolbarView, onShare, onFinishClick and onPhotoTapClick.
 */
package com.lorvelia.housekeeper.base.ui.bigpic;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;

import photo.OnPhotoTapListener;

import java.util.List;

/**
 * 横向翻页的大图浏览页
 */
public class TRecyclerViewBigPicActivity extends TBaseUiActivity implements View.OnClickListener {

    private TextView mIndexTxt;
    //源数据集合
    public List<String> imageUrls;
    protected RecyclerView mRecyclerView;
    /**
     * Page currently shown; it starts from the "index" extra, defaulting to 0, and is rewritten by
     * the scroll listener.
     */
    public int index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_bigpic_activity);
        index = getIntent().getIntExtra("index", 0);
        if (getIntent().hasExtra("imageUrls")) {
            imageUrls = getIntent().getStringArrayListExtra("imageUrls");
        }
        // initView still runs after the empty tip, so the screen is built with an adapter of zero
        // items.
        initData();
        initView();
    }


    public void initData() {
        if (imageUrls == null || imageUrls.size() == 0) {
            showTipView("图片链接为空,请退出稍后重试",R.drawable.base_ui_emp_message);
        }
    }

    public void initToolbarView() {
        findView(R.id.img_back).setOnClickListener(this);
        findView(R.id.img_share).setOnClickListener(this);
    }

    public void initView() {
        initToolbarView();
        mIndexTxt = (TextView) findViewById(R.id.txt_index);
        // The counter is shown only for two or more images; a single image or an empty list hides
        // it.
        if (imageUrls != null && imageUrls.size() > 1) {
            mIndexTxt.setVisibility(View.VISIBLE);
        } else {
            mIndexTxt.setVisibility(View.GONE);
        }
        // mIndexTxt must be found before this call because onPageSelect writes to it; with index 2
        // and five URLs it shows "3 / 5".
        onPageSelect(index);
        mRecyclerView = (RecyclerView) findViewById(R.id.big_pic_recycler);
        TRecyclerViewBigPicAdapter adapter = new TRecyclerViewBigPicAdapter(imageUrls, this);
        adapter.setPhotoTapListener(mPhotoTapListener);
        mRecyclerView.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Snaps each swipe to a single page, so the horizontal list behaves as a pager.
        new PagerSnapHelper().attachToRecyclerView(mRecyclerView);
        // Opens on the requested page rather than the first.
        mRecyclerView.scrollToPosition(index);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // The first page with any part on screen counts as current; a -1 result is ignored
                // by the range check in onPageSelect.
                int currentPosition = layoutManager.findFirstVisibleItemPosition();
                if (currentPosition != index) {
                    onPageSelect(currentPosition);
                    index = currentPosition;
                }
            }
        });
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_share) {
            onShare();
        } else if (view.getId() == R.id.img_back) {
            onFinishClick();
        }
    }


    public void onShare() {

    }

    public void onFinishClick() {
        finish();
    }

    /**
     * 更新页码指示文字
     */
    public void onPageSelect(int position) {
        // Out-of-range positions leave the text as it was.
        if (imageUrls != null && position >= 0 && position < imageUrls.size()) {
            mIndexTxt.setText((position + 1) + " / " + imageUrls.size());
        }
    }

    public void onPhotoTapClick() {
        finish();
    }

    /**
     * Created with the activity, before onCreate, so it already exists when initView hands it to
     * the adapter.
     */
    OnPhotoTapListener mPhotoTapListener = new OnPhotoTapListener() {
        @Override
        public void onPhotoTap(ImageView view, float x, float y) {
            onPhotoTapClick();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, so the gesture-boost manager lets go of any viewer that closes.
        GestureBoostReleaser.releaseGestureBoost();
    }
}
