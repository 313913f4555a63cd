/*
 * Multi-type adapter for the company list that picks a provider from each item's getItemType. It
 * also passes list-wide settings on to the providers it keeps references to. finishInitialize in
 * the constructor runs registerItemProvider, which creates the providers and stores most of them
 * in fields. The setters then forward filter, distance, ad-mode, background, header-count and
 * half-panel settings to every non-null kept provider, under each provider's own method names. The
 * cover-card A provider also takes its playing and scroll state from here. A scroll listener is
 * added on attach and removed on detach, and the provider is reset after detach.
 */
package com.lorvelia.housekeeper.company.decoration.company;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorvelia.housekeeper.base.web.PkCompanyHalfPanel;
import com.lorvelia.housekeeper.company.entity.vo.TCompanyFilterVo;

import app.util.toast.TsdkLogger;

import java.util.List;

/**
 * 公司列表Adapter
 */
public class TQuickCompanyAdapter extends MultipleItemRvAdapter<MultiItemEntity, BaseViewHolder> {

    private static final String TAG = "company TQuickCompanyAdapter";

    /**
     * These references are filled during registerItemProvider so the setters below can reach the
     * same provider instances the adapter renders with.
     */
    private DecorationCompanyItem mainProviderDef;
    private DecorationCompanyHomeItem mainProviderDefForMyHomeItem;
    private CompanyStyleBItemProvider mainProviderPageStyleB;
    private DecorationCompanyProvider mainProvider;
    private CompanyListItem mainPkProvider;

    private TQuickCompanyRecommendItemProvider recommendItemProvider;
    private TQuickCompanyRecommendCardStyleAProvider mBigCardAProvider;
    private TQuickCompanyRecommendCardStyleBProvider mBigCardBProvider;
    /**
     * Only registerItemProvider reads this field, and that runs during construction, so it is
     * still null at that point.
     */
    private PkCompanyHalfPanel halfUrlParam;
    private RecyclerView.OnScrollListener mScrollListener;

    public TQuickCompanyAdapter(List<MultiItemEntity> data) {
        super(data);
        finishInitialize();
    }

    @Override
    protected int getViewType(final MultiItemEntity t) {
        return t.getItemType();
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new TCompanyAdBannerProvider());
        mProviderDelegate.registerProvider(new TQuickCompanyRecommendCardStyleBProvider());

        // Providers are created and assigned in one expression so the field and the registered
        // instance are the same object.
        mProviderDelegate.registerProvider(recommendItemProvider = new TQuickCompanyRecommendItemProvider());

        mProviderDelegate.registerProvider(mainProviderDef = new DecorationCompanyItem());
        mProviderDelegate.registerProvider(mainProviderDefForMyHomeItem = new DecorationCompanyHomeItem());
        mProviderDelegate.registerProvider(mainProvider = new DecorationCompanyProvider());
        mProviderDelegate.registerProvider(mainProviderPageStyleB = new CompanyStyleBItemProvider());
        mProviderDelegate.registerProvider(mainPkProvider = new CompanyListItem());
        mProviderDelegate.registerProvider(new CompanyNotCooperatingItemProvider());

        //封面图样式A
        mBigCardAProvider = new TQuickCompanyRecommendCardStyleAProvider();
        //把urlHelper参数设置进去
        mBigCardAProvider.setStatListener(halfUrlParam);
        // The stat listener set just above is null at construction time. setHelper supplies the
        // real one afterwards.
        mProviderDelegate.registerProvider(mBigCardAProvider);

        //封面图样式B
        mProviderDelegate.registerProvider(mBigCardBProvider = new TQuickCompanyRecommendCardStyleBProvider());
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        TsdkLogger.debugTagged("TQuickCompanyAdapter", "onAttachedToRecyclerView ...");
        // Each attach adds a new listener; detach removes it again.
        addRecyclerViewScrollListener(recyclerView);
    }

    private void addRecyclerViewScrollListener(RecyclerView recyclerView) {

        if (recyclerView == null) return;
        // Only the most recent listener is kept in mScrollListener, which is the one
        // onDetachedFromRecyclerView removes.
        recyclerView.addOnScrollListener(mScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull final RecyclerView recyclerView, final int dx, final int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull final RecyclerView recyclerView, final int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Without a card A provider there is nothing to pause or resume.
                if (mBigCardAProvider == null) return;
                // Idle turns scrolling on in the provider. Dragging or settling turns it off.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    setScrollState(true);
                } else {
                    setScrollState(false);
                }
            }
        });
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        TsdkLogger.debugTagged("TQuickCompanyAdapter", "onDetachedFromRecyclerView ...");
        // The null check covers a detach with no listener in place. Clearing the field keeps a
        // second detach from removing the listener twice.
        if (mScrollListener != null) {
            recyclerView.removeOnScrollListener(mScrollListener);
            mScrollListener = null;
        }
        if (mBigCardAProvider != null) {
            // Reset runs after the listener is removed, so no scroll callback reaches the provider
            // once it is reset.
            mBigCardAProvider.reset();
        }
    }

    /**
     * Sends the same filter object to every kept provider reference. The ad banner and
     * not-cooperating providers aren't kept, so they never receive it.
     */
    public void setFilterVo(TCompanyFilterVo filterVo) {
        if (mainProviderDef != null) {
            mainProviderDef.setFilterVo(filterVo);
        }
        if (mainProviderDefForMyHomeItem != null) {
            mainProviderDefForMyHomeItem.setFilterVo(filterVo);
        }
        if (mainProvider != null) {
            mainProvider.setFilterVo(filterVo);
        }

        if (mainPkProvider != null) {
            mainPkProvider.setFilterVo(filterVo);
        }


        if (recommendItemProvider != null) {
            recommendItemProvider.setFilterVo(filterVo);
        }
        if (mBigCardAProvider != null) {
            mBigCardAProvider.setFilterVo(filterVo);
        }
        if (mBigCardBProvider != null) {
            mBigCardBProvider.setFilterVo(filterVo);
        }
        if (mainProviderPageStyleB != null) {
            mainProviderPageStyleB.setFilterVo(filterVo);
        }
    }

    /**
     * The recommend-item and card B providers don't get this flag.
     */
    public void setShowDistance(boolean showDistance) {
        if (mainProvider != null) {
            mainProvider.setDistanceFlag(showDistance);
        }
        if (mainProviderDef != null) {
            mainProviderDef.setDefaultShowDistance(showDistance);
        }
        if (mainProviderDefForMyHomeItem != null) {
            mainProviderDefForMyHomeItem.setDefaultShowDistance(showDistance);
        }
        if (mainPkProvider != null) {
            mainPkProvider.setShowDefaultDistance(showDistance);
        }

        if (mBigCardAProvider != null) {
            mBigCardAProvider.setShowDistance(showDistance);
        }
        if (mainProviderPageStyleB != null) {
            mainProviderPageStyleB.setShowDistance(showDistance);
        }
    }

    /**
     * Checks providers in a fixed order and returns the first non-null one's flag.
     * registerItemProvider always sets mainProvider, so after construction its flag is the answer.
     * The false fallback covers only the case where no provider is set.
     */
    public boolean isShowDistance() {
        if (mainProvider != null) {
            return mainProvider.getDistanceFlag();
        }
        if (mainProviderDef != null) {
            return mainProviderDef.isDefaultShowDistance();
        }
        if (mainProviderDefForMyHomeItem != null) {
            return mainProviderDefForMyHomeItem.isDefaultShowDistance();
        }
        if (mainPkProvider != null) {
            return mainPkProvider.isShowDefaultDistance();
        }
        if (mainProviderPageStyleB != null) {
            return mainProviderPageStyleB.getShowDistance();
        }

        return false;
    }

    /**
     * The style B provider takes this value as its highlight mode rather than an ad mode.
     */
    public void setAdCity(boolean adCity) {

        if (mainProviderDef != null) {
            mainProviderDef.setAdMode(adCity);
        }
        if (mainProviderDefForMyHomeItem != null) {
            mainProviderDefForMyHomeItem.setAdMode(adCity);
        }
        if (mainProvider != null) {
            mainProvider.setAdMode(adCity);
        }
        if (mainPkProvider != null) {
            mainPkProvider.setShowAd(adCity);
        }
        if (mainProviderPageStyleB != null) {
            mainProviderPageStyleB.setHighlightMode(adCity);
        }
    }

    /**
     * One color int goes to all five list-item providers. Each exposes its own setter name for it.
     */
    public void setItemBg(int colorRightListItemHighlight) {

        if (mainProviderDef != null) {
            mainProviderDef.setItemBackgroundColor(colorRightListItemHighlight);
        }
        if (mainProviderDefForMyHomeItem != null) {
            mainProviderDefForMyHomeItem.setItemBackgroundColor(colorRightListItemHighlight);
        }
        if (mainProvider != null) {
            mainProvider.setItemBackground(colorRightListItemHighlight);
        }
        if (mainPkProvider != null) {
            mainPkProvider.setBackgroundColor(colorRightListItemHighlight);
        }
        if (mainProviderPageStyleB != null) {
            mainProviderPageStyleB.setBackgroundColor(colorRightListItemHighlight);
        }
    }

    /**
     * The count reaches the list-item providers as their ad position and the style B provider as
     * its selected position.
     */
    public void setHeadCount(int titleCount) {

        if (mainProviderDef != null) {
            mainProviderDef.setAdPosition(titleCount);
        }
        if (mainProviderDefForMyHomeItem != null) {
            mainProviderDefForMyHomeItem.setAdPosition(titleCount);
        }
        if (mainProvider != null) {
            mainProvider.setAdPosition(titleCount);
        }
        if (mainPkProvider != null) {
            mainPkProvider.setAdPosition(titleCount);
        }
        if (mainProviderPageStyleB != null) {
            mainProviderPageStyleB.setSelectedPosition(titleCount);
        }
    }


    /**
     * Stores the helper and forwards it at once. Registration has already run, so card A would
     * otherwise keep the null listener it got at construction.
     */
    public void setHelper(PkCompanyHalfPanel helper) {
        halfUrlParam = helper;
        //封面图样式A
        if (mBigCardAProvider != null) {
            mBigCardAProvider.setStatListener(helper);
        }
    }

    /**
     * Does nothing when card A is missing. Otherwise it passes the playing flag on.
     */
    public void setRunnableState(boolean b) {
        if (mBigCardAProvider == null) {
            return;
        }
        mBigCardAProvider.setPlaying(b);
    }

    /**
     * Called from the scroll listener on every scroll-state change. It is public so the host can
     * also set the state directly.
     */
    public void setScrollState(boolean b) {
        if (mBigCardAProvider == null) {
            return;
        }
        mBigCardAProvider.setScrollEnabled(b);
    }
}
