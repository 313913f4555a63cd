/*
 * Shows an auto-advancing, looping banner of ads in a home-screen card. bindView must run first,
 * because it finds the pager and indicator and attaches a page listener. bindViewModel then
 * observes ad slots, picks the entry under adKey and passes it to bindAds, which stores the list
 * in ads and builds the adapter through setupBanner. The shared ads field is read by the page
 * listener, the click handler and the lifecycle hooks. They map the pager's large positions back
 * into the list with position % ads.size(). onResume and onStop start and stop the TAutoSwitcher.
 */
package home.banner;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import app.ad.AdJumper;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.ad.bean.TNewAdEntity;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.core.TAutoSwitcher;
import com.lorvelia.housekeeper.base.custom.TIndicatorRoundView;
import com.lorvelia.housekeeper.index.home.BaseHomeCard;
import com.lorvelia.housekeeper.index.home.HomeTracker;
import com.lorvelia.housekeeper.index.home.module.adapter.THomeBannerPagerAdapter;
import com.lorvelia.housekeeper.index.home.viewmodel.AdSlot;

import common.CollectionUtils;

import java.util.List;

public class BannerAdViewHolder extends BaseHomeCard<AdSlot<List<TNewAdEntity>>> implements THomeBannerPagerAdapter.PagerItemClickListener {
    private TIndicatorRoundView indicator;
    private ViewPager pager;
    private TAutoSwitcher switcher;
    /**
     * Looks up this card's entry in the AdSlot and is also returned by getAdKey.
     */
    private final String adKey = "880b101e285f79e3";
    /**
     * Null until bindAds receives entries. Every position handler checks for null or empty before
     * taking a modulo, since % 0 would throw ArithmeticException.
     */
    private List<AdEntity> ads;

    public BannerAdViewHolder(TBaseUiFragment fragment) {
        super(fragment);
    }

    /**
     * Needs itemView to be inflated. The indicator id comes from a different module's R class.
     */
    private void initViews() {
        pager = (ViewPager) itemView.findViewById(R.id.id_index_view_pager);
        indicator = (TIndicatorRoundView) itemView.findViewById(com.lorvelia.im.R.id.top_line);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                if (ads == null || ads.isEmpty())
                    return;
                // Positions are virtual: with 3 ads, position 3001 maps to 3001 % 3 = 1.
                indicator.onPageScrolled(ads.size(), position % ads.size(), positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                if (ads == null || ads.isEmpty())
                    return;
                AdEntity adEntity = ads.get(position % ads.size());
                // The hasShow flag on the entity limits the show report to once per ad object,
                // however many times its page is selected.
                if (!adEntity.getHasShow()) {
                    adEntity.setHasShow(true);
                   HomeTracker.HomeReport.ShowReport.showTopBanner(position % ads.size(),adEntity.getAdPicture(0).getAdId(), adEntity.getAdPicture(0).getPicUrl(),adEntity.getLinkUrl(),adEntity.getTitle());
                }
            }
        });
    }


    /**
     * Filter predicate for bindAds; it drops only null entries.
     */
    private static boolean isValidAd(AdEntity entity) {
        return entity != null;
    }


    /**
     * Precondition: ads is non-empty, which bindAds guarantees after filtering.
     */
    private void setupBanner() {
        THomeBannerPagerAdapter adapter = new THomeBannerPagerAdapter(ads);
        adapter.setOnPagerItemClickListener(this);
        pager.setAdapter(adapter);
        // The start position always maps to the first ad, since ads.size() * 1000 % ads.size() is
        // 0. For example, 4 ads start at 4000, which is index 0.
        pager.setCurrentItem(ads.size() * 1000);
        // The switcher is created and registered as a page listener only once, so rebinding does
        // not stack duplicate listeners.
        if (switcher == null) {
            switcher = new TAutoSwitcher(pager);
            pager.addOnPageChangeListener(switcher);
        }
        // Auto-switching runs only when there is more than one ad; a single ad stays still.
        if (ads.size() > 1) {
            switcher.startSwitcher();
        } else {
            switcher.stopSwitcher();
        }
    }

    @Override
    public void bindView(View contentView, int position) {
        super.bindView(contentView, position);
        initViews();
    }

    @Override
    public void bindViewModel(LiveData<AdSlot<List<TNewAdEntity>>> liveData, @NonNull LifecycleOwner owner) {
        // The observer follows the owner's lifecycle, so updates arrive only while the owner is
        // active.
        liveData.observe(owner, new Observer<AdSlot<List<TNewAdEntity>>>() {
            @Override
            public void onChanged(@Nullable AdSlot<List<TNewAdEntity>> listAdSlot) {
                TNewAdEntity adEntity = null;
                if (listAdSlot != null) {
                    adEntity = listAdSlot.getEntity(adKey);
                }
                // A missing slot or a missing entry under adKey hides the whole card.
                if (adEntity != null) {
                    bindAds(adEntity);
                } else {
                    itemView.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * A null adEntity keeps the previously stored ads and rebinds them.
     */
    public void bindAds(TNewAdEntity adEntity) {
        if (adEntity != null) {
            ads = adEntity.getAdEntities();
        }
        if (ads != null && ads.size() != 0) {
            itemView.setVisibility(View.VISIBLE);
            pager.setVisibility(View.VISIBLE);
            indicator.setVisibility(View.VISIBLE);
            if (CollectionUtils.isNotEmpty(ads)) {
                // ads is replaced by the filtered list, so later position lookups and modulo math
                // use the list without nulls.
                if (CollectionUtils.isNotEmpty(ads = com.lorvelia.housekeeper.base.util.CollectionUtils.filter(ads, BannerAdViewHolder::isValidAd))) {
                    setupBanner();
                }
            }
        } else {
            itemView.setVisibility(View.GONE);
            pager.setVisibility(View.GONE);
            indicator.setVisibility(View.GONE);
        }
    }

    @Override
    public String getAdKey() {
        return adKey;
    }

    @Override
    public void onPagerItemClick(int position, AdEntity adEntity) {
        // The jump happens even when ads is empty; only the click report needs a non-empty list
        // for the modulo.
        if (adEntity != null) {
            AdJumper.jump(getContext(), adEntity);
            if (ads == null || ads.isEmpty())
                return;
            HomeTracker.HomeReport.ClickReport.clickTopBanner( position % ads.size(),adEntity.getAdPicture(0).getAdId(),adEntity.getAdPicture(0).getPicUrl(),adEntity.getLinkUrl(),adEntity.getTitle());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Nothing happens before an adapter exists or when it has at most one page.
        if (pager.getAdapter() == null || pager.getAdapter().getCount() <= 1) {
            return;
        }
        if (switcher == null) {
            switcher = new TAutoSwitcher(pager);
        }
        // The start or stop decision is made again from ads, matching setupBanner's rule of more
        // than one ad.
        if (ads != null && ads.size() > 1) {
            switcher.startSwitcher();
        } else {
            switcher.stopSwitcher();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // Auto-switching is stopped while the card is not visible; onResume restarts it.
        if (switcher != null) {
            switcher.stopSwitcher();
        }
    }

    @Override
    public void setSimpleOnPageChangeCallback(ViewPager.SimpleOnPageChangeListener onPageChangeListener) {
        super.setSimpleOnPageChangeCallback(onPageChangeListener);
        // The listener is attached to the pager only after bindView has found it. Before that, it
        // is only handed to the superclass.
        if (null != onPageChangeListener && pager != null) {
            pager.addOnPageChangeListener(onPageChangeListener);
        }
    }
}
