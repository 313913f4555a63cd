package com.lorvelia.housekeeper.company.videoAndImage.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowCompanyVideoBean;
import com.lorvelia.housekeeper.company.videoAndImage.adapter.TCompanyVideoDetailAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A company's videos full screen, one page each, swiped up and down (opened from the company video
 * list with the videos loaded so far and the one tapped): the page that settles plays.
 */
public class TCompanySlideVideoDetailActivity extends TBaseUiActivity {

    private static final String KEY_VIDEOS = "videos";
    private static final String KEY_POSITION = "position";

    private TCompanyVideoDetailAdapter adapter;

    public static void startActivity(Activity activity, List<?> videos, int position) {
        ArrayList<FlowCompanyVideoBean> list = new ArrayList<>();
        for (Object video : videos) {
            if (video instanceof FlowCompanyVideoBean) {
                list.add((FlowCompanyVideoBean) video);
            }
        }
        activity.startActivity(new Intent(activity, TCompanySlideVideoDetailActivity.class)
                .putExtra(KEY_VIDEOS, list).putExtra(KEY_POSITION, position));
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<FlowCompanyVideoBean> videos = new ArrayList<>();
        Serializable extra = getIntent().getSerializableExtra(KEY_VIDEOS);
        if (extra instanceof List) {
            videos.addAll((List<FlowCompanyVideoBean>) extra);
        }
        RecyclerView recyclerView = new RecyclerView(this);
        setContentView(recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        adapter = new TCompanyVideoDetailAdapter(videos, this);
        recyclerView.setAdapter(adapter);
        recyclerView.scrollToPosition(getIntent().getIntExtra(KEY_POSITION, 0));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                    View page = layoutManager.findViewByPosition(position);
                    if (page != null) {
                        adapter.reConverVideo(page, position);
                    }
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        adapter.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adapter.resume();
    }

    @Override
    protected void onDestroy() {
        adapter.destroy();
        super.onDestroy();
    }
}
