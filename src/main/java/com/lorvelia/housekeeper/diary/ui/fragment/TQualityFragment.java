/*
 * Shows a vertical list of quality records for a diary's project, with an empty view as the
 * fallback and, for visitors, an ad picture as a list header. setTLocaleDetail must be called and
 * onViewCreated must have built the adapter before netInit runs, or netInit returns without
 * loading. After a fetch that returns data, loadAd asks the ad loader for entries and addHeader
 * turns the first ad picture into a clickable header. mContext is set in onAttach and cleared in
 * onDetach, and addHeader checks it, so an ad response that arrives after detach adds nothing.
 */
package com.lorvelia.housekeeper.diary.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.api.entity.locale.TLocaleDetail;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.ad.bean.AdPicture;
import com.lorvelia.housekeeper.ad.bean.TNewAdEntity;
import app.ad.AdJumper;
import app.ad.AdLoader;
import com.lorvelia.housekeeper.base.TLazyFragment;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.diary.api.TDiaryApi;
import com.lorvelia.housekeeper.diary.entity.TQualityBean;
import com.lorvelia.housekeeper.diary.ui.adapter.TQualityAdapter;
import imageload.ImageLoader;
import com.lorvelia.supreme.sdk.net.ApiError;
import netcallback.ApiCallback;
import netcallback.ResponseCallback;

import java.util.List;

public class TQualityFragment extends TLazyFragment {

    private View mEmptyView;
    private RecyclerView mRecyclerView;
    private TQualityAdapter mAdapter;
    private Context mContext;
    private TLocaleDetail mTLocaleDetail;
    /**
     * First ad entity from the latest ad response; the header click listener reads it when
     * clicked, not when the header is built.
     */
    private AdEntity mAdEntity;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.diary_fragment_quality;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView = view.findViewById(R.id.recyclerView);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Starts with no data and is filled by setNewData only on a successful fetch with a
        // non-zero status.
        mAdapter = new TQualityAdapter(null);

        mRecyclerView.setAdapter(mAdapter);

        // Inflated without a parent and attached through setEmptyView only when the project id is
        // not positive, the request fails, or the status code is 0.
        mEmptyView = View.inflate(mContext, R.layout.diary_empty, null);
        TextView view1 = mEmptyView.findViewById(R.id.tv_empty);
        view1.setText("暂无数据");
    }

    @Override
    public void netInit() {

        // Covers calls before setTLocaleDetail or before the view exists; no loading view is shown
        // and nothing is fetched.
        if (mTLocaleDetail == null || mAdapter == null) {
            return;
        }
        showLoadView();
        mAdapter.mTLocaleDetail = mTLocaleDetail;
        // A project id of 0 or below means there is nothing to request, so the empty view is shown
        // at once.
        if (mTLocaleDetail.getProjectId() <= 0) {
            mAdapter.setEmptyView(mEmptyView);
            hideLoadView();
            return;
        }

        // The numeric project id is sent as text, so 42 becomes "42".
        TDiaryApi.getQualityList(mContext, mTLocaleDetail.getProjectId() + "", new ApiCallback<List<TQualityBean>>() {
            @Override
            public void onError(ApiError error) {
                mAdapter.setEmptyView(mEmptyView);
                hideLoadView();
            }

            @Override
            public void onSuccess(List<TQualityBean> object, int statusCode) {
                hideLoadView();
                // A status code of 0 is handled like an empty result: the empty view is shown and
                // no ad is requested.
                if (statusCode == 0) {
                    mAdapter.setEmptyView(mEmptyView);
                    return;
                }
                mAdapter.setNewData(object);

                String id = TUserManager.getInstance().getuid();

                // Ads are only shown to visitors, not to the owner of the diary
                if (!mTLocaleDetail.getOwnerId().equals(id)) {

                    loadAd();

                }


            }
        });
    }


    public void setTLocaleDetail(TLocaleDetail tLocaleDetail) {
        mTLocaleDetail = tLocaleDetail;
    }

    /**
     * Inflates the ad layout, loads the picture URL into its poster, and opens mAdEntity through
     * AdJumper on click.
     */
    private void addHeader(String url) {
        if (mContext == null) {
            return;
        }
        View adView = View.inflate(mContext, R.layout.diary_item_head_ad, null);
        ImageView poster = adView.findViewById(R.id.iv_poster);
        ImageLoader.with(mContext).load(url).into(poster);
        adView.setOnClickListener(v -> {
            AdJumper.jump(mContext, mAdEntity);
        });
        mAdapter.addHeaderView(adView);
        // Scrolling to position 0 brings the new header into view even if the user has already
        // scrolled down.
        mRecyclerView.scrollToPosition(0);
        mRecyclerView.setPadding(0, 0, 0, 0);
    }


    /**
     * Walks the response one level at a time: the first TNewAdEntity, its first AdEntity, then
     * that entity's first picture. A null or empty level at any step ends the walk without a
     * header.
     */
    private void loadAd() {
        AdLoader.load(new ResponseCallback<List<TNewAdEntity>>() {
                          @Override
                          public void onSuccess(List<TNewAdEntity> object) {
                              if (object != null && object.size() > 0) {
                                  TNewAdEntity tNewAdEntity = object.get(0);
                                  if (tNewAdEntity != null) {
                                      List<AdEntity> entities = tNewAdEntity.getAdEntities();
                                      if (entities == null || entities.isEmpty()) {
                                          return;
                                      }
                                      mAdEntity = entities.get(0);
                                      if (mAdEntity != null) {
                                          List<AdPicture> pics = mAdEntity.getPics();
                                          if (pics != null && pics.size() > 0) {
                                              addHeader(pics.get(0).getPicUrl());
                                          }
                                      }

                                  }
                              }
                          }

                          // A failed ad request leaves the list as it is, with no header.
                          @Override
                          public void onError(ApiError error) {

                          }
                      }
                , mContext,
                "57d3ea125dcc5096");
    }

}
