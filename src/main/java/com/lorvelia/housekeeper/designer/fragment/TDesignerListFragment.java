/*
 * Builds the designer list page from view holders over the inflated layout and registers them with
 * a FragmentDelegateManager. The fragment forwards resume, pause, activity results and destroy to
 * that manager. isDesignerSuperPKPage chooses one of two filter holders and tells the entrance and
 * body holders which mode is active. When it is true, two keyed top-banner ads are loaded into
 * left and right image views, each bound, clicked and reported on its own, and both are hidden on
 * error or short results. Detach releases every holder that was created, and retry reloads the
 * filter config of whichever filter holder exists.
 */
package com.lorvelia.housekeeper.designer.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.ad.bean.TNewAdEntity;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.List;
import java.util.Map;

import app.ad.AdLoadCallback;
import app.ad.AdLoader;
import imageload.ImageLoader;
import app.ucenter.page.FragmentDelegateManager;
import pagestatus2.PageStatusConfig;

@Route(
        path = "/designer/fragment/list"
)
public class TDesignerListFragment extends TBaseUiFragment {
    /**
     * Ad slot keys for the left and right banners. getPkAd repeats the same values as literals, so
     * both places must change together.
     */
    private static final String leftKey = "e11c05f167b7cbca";
    private static final String rightKey = "27e5e3d5ceb5f466";
    private DesignerEntranceHolder mEntranceViewBinder;
    /**
     * Only one of mSelectorViewBinder and mSelectorViewBinder2 is created per view, chosen by
     * isDesignerSuperPKPage. The other stays null, which is why every use is null-checked.
     */
    private DesignerFilterDelegate mSelectorViewBinder;
    private DesignerFilterHolder mSelectorViewBinder2;
    private DesignerListPagerHolder mBodyViewBinder;
    private DesignerTopBarHolder mTopBarViewBinder;
    private FragmentDelegateManager mViewBinderHelper;
    private ImageView leftAD;
    private ImageView rightAD;

    /**
     * Shared by show and click reporting, so both events carry the same widget uid, ad type and
     * page tag and differ only in the event kind and ad id.
     */
    private void adReport(AppWidgetEvent appWidgetEvent, String adId) {
        appWidgetEvent.setWidgetUid("top_banner").putString("ad_id", adId).putString("ad_type", "ad").putString("page_tag", "超级PK装").report();
    }

    /**
     * Skipped entirely unless isDesignerSuperPKPage is true and the fragment has a context. Both
     * slot keys are requested in one load.
     */
    private void getPkAd() {
        if (this.isDesignerSuperPKPage()) {
            Context context = this.getContext();
            if (context != null) {
                AdLoader.loadAds(context, new AdLoadCallback() {
                    @Override
                    public void onAdLoaded(List<TNewAdEntity> adEntityList) {
                        // A null list or fewer than two ads hides both images. With two or more,
                        // they are mapped by key and each found entry is shown. If the map ends up
                        // with fewer than two entries, for example two ads under one key giving
                        // size 1, both views are hidden right after showAD runs, so one side never
                        // stays visible alone.
                        if (adEntityList != null && adEntityList.size() >= 2) {
                            Map<String, TNewAdEntity> adEntityMap = AdLoader.mapByKey(adEntityList);
                            TDesignerListFragment.this.showAD(adEntityMap.get("e11c05f167b7cbca"), adEntityMap.get("27e5e3d5ceb5f466"));
                            if (adEntityMap.size() < 2) {
                                TDesignerListFragment.this.hiedAD();
                            }
                        } else {
                            TDesignerListFragment.this.hiedAD();
                        }

                    }

                    @Override
                    public void onAdError(Error error) {
                        // A load error hides both images instead of leaving them in their layout
                        // state.
                        TDesignerListFragment.this.hiedAD();
                    }
                }, "e11c05f167b7cbca", "27e5e3d5ceb5f466");
            }
        }

    }

    /**
     * Both images are set to View.GONE, so they take up no space.
     */
    private void hiedAD() {
        if (this.leftAD != null) {
            this.leftAD.setVisibility(View.GONE);
        }

        if (this.rightAD != null) {
            this.rightAD.setVisibility(View.GONE);
        }

    }

    /**
     * The image views stay null when view is null, which is why hiedAD and showAD check them
     * before use.
     */
    private void initView(View view) {
        if (view != null) {
            this.leftAD = (ImageView) view.findViewById(R.id.img_left);
            this.rightAD = (ImageView) view.findViewById(R.id.img_right);
        }

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_tdesigner_list;
    }

    /**
     * Returns false here, so getPkAd does nothing and onViewCreated takes the
     * DesignerFilterDelegate path. The entrance and body holders are set to the non-PK mode.
     */
    public boolean isDesignerSuperPKPage() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The manager is null until onViewCreated, so results that arrive earlier are not
        // forwarded.
        if (this.mViewBinderHelper != null) {
            this.mViewBinderHelper.dispatchActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public PageStatusConfig onCreatePageStatusConfig() {
        PageStatusConfig config = new PageStatusConfig();
        return config;
    }

    /**
     * Each holder is released through its own method. The null checks cover a detach before
     * onViewCreated and the filter holder that was not chosen.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (this.mEntranceViewBinder != null) {
            this.mEntranceViewBinder.releaseResources();
        }

        if (this.mSelectorViewBinder != null) {
            this.mSelectorViewBinder.onNoOp();
        }

        if (this.mSelectorViewBinder2 != null) {
            this.mSelectorViewBinder2.release();
        }

        if (this.mBodyViewBinder != null) {
            this.mBodyViewBinder.onDestroyView2();
        }

        if (this.mViewBinderHelper != null) {
            this.mViewBinderHelper.onDestroy();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.mViewBinderHelper != null) {
            this.mViewBinderHelper.onPause();
        }

    }

    @Override
    public boolean onRetryStatusClick(int index) {
        // Only one of the two filter holders exists, so at most one reload runs. The method
        // returns true in every case.
        if (this.mSelectorViewBinder != null) {
            this.mSelectorViewBinder.loadFilterConfig();
        }

        if (this.mSelectorViewBinder2 != null) {
            this.mSelectorViewBinder2.loadFilterConfig();
        }

        return true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The ad views are looked up before getPkAd, so they exist by the time an ad callback
        // calls showAD or hiedAD.
        this.initView(view);
        this.getPkAd();
        // Delegates are registered in the order filter, entrance, top bar, body. onResume is
        // called once at the end, after all four are registered.
        this.mViewBinderHelper = new FragmentDelegateManager(this);
        this.mEntranceViewBinder = new DesignerEntranceHolder(view);
        this.mEntranceViewBinder.setLoaded(this.isDesignerSuperPKPage());
        this.mTopBarViewBinder = new DesignerTopBarHolder(view);
        if (this.isDesignerSuperPKPage()) {
            this.mSelectorViewBinder2 = new DesignerFilterHolder(view);
            this.mViewBinderHelper.addDelegate(this.mSelectorViewBinder2);
        } else {
            this.mSelectorViewBinder = new DesignerFilterDelegate(view);
            this.mViewBinderHelper.addDelegate(this.mSelectorViewBinder);
        }

        this.mBodyViewBinder = new DesignerListPagerHolder(view);
        this.mBodyViewBinder.setPKPage(this.isDesignerSuperPKPage());
        this.mViewBinderHelper.addDelegate(this.mEntranceViewBinder);
        this.mViewBinderHelper.addDelegate(this.mTopBarViewBinder);
        this.mViewBinderHelper.addDelegate(this.mBodyViewBinder);
        this.mViewBinderHelper.onResume();
    }

    /**
     * Each side is handled on its own. A null entity or null view leaves that image untouched, so
     * one side can show while the other keeps its earlier state.
     */
    private void showAD(final TNewAdEntity leftEntity, final TNewAdEntity rightEntity) {
        if (this.leftAD != null && leftEntity != null) {
            this.leftAD.setVisibility(View.VISIBLE);
            // The link is read from the entity when the click happens. A click with no AdEntity
            // does nothing and reports nothing.
            ImageLoader.with(this.leftAD).load(leftEntity.getAdImageUrl()).setMode(4).into(this.leftAD);
            this.leftAD.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdEntity adEntity = leftEntity.getAdEntity();
                    if (adEntity != null) {
                        TRoute.go(adEntity.getLinkUrl());
                        TDesignerListFragment.this.adReport(AppWidgetClickEvent.build(), adEntity.getAdPictureId());
                    }

                }
            });
            if (leftEntity.getAdEntity() != null) {
                // The show event is reported once, when the ad is bound, and only if an AdEntity
                // with a picture id exists.
                this.adReport(AppWidgetShowEvent.build(), leftEntity.getAdEntity().getAdPictureId());
            }
        }

        if (this.rightAD != null && rightEntity != null) {
            this.rightAD.setVisibility(View.VISIBLE);
            ImageLoader.with(this.rightAD).load(rightEntity.getAdImageUrl()).setMode(4).into(this.rightAD);
            this.rightAD.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdEntity adEntity = rightEntity.getAdEntity();
                    if (adEntity != null) {
                        TRoute.go(adEntity.getLinkUrl());
                        TDesignerListFragment.this.adReport(AppWidgetClickEvent.build(), adEntity.getAdPictureId());
                    }

                }
            });
            if (rightEntity.getAdEntity() != null) {
                this.adReport(AppWidgetShowEvent.build(), rightEntity.getAdEntity().getAdPictureId());
            }
        }

    }
}
