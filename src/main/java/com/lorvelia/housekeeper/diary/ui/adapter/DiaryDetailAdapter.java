/*
 * Binds the diary detail list: each entity's item type selects one of the registered providers,
 * and convert makes every row span the whole staggered grid except blue subtitle rows. The banner,
 * share and fragment providers are kept in fields so the public methods can reach them after
 * registration. Those methods do nothing while the fields are still null. The optional fragment is
 * handed to the fragment provider and, through its class name, to the like provider.
 */
package com.lorvelia.housekeeper.diary.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum;
import com.lorvelia.housekeeper.diary.ui.diary.DiaryDetailActivity;
import com.lorvelia.housekeeper.ugc.pic.detail.provider.BannerProvider;
import com.lorvelia.housekeeper.ugc.pic.detail.provider.BigTitleProvider;
import com.lorvelia.housekeeper.ugc.pic.detail.provider.DiaryTextProvider;
import com.lorvelia.housekeeper.ugc.pic.detail.provider.ShareItemProvider;

import app.provider2.DiaryLikeProvider;

import ixrania.DiaryHeaderProvider;
import ixrania.DiaryTitleProvider;
import ixrania.FragmentDiaryProvider;

import share.DetailItemClickListener;

public class DiaryDetailAdapter extends MultipleItemRvAdapter<MultiItemEntity, BaseViewHolder> {
    private BannerProvider bannerPicProvider;
    private FragmentDiaryProvider provider;
    private Fragment fragment;
    private ShareItemProvider ugcShareProvider;


    public DiaryDetailAdapter() {
        super(null);
        finishInitialize();
    }

    /**
     * The fragment is stored before finishInitialize so that provider registration, which reads
     * it, sees it; the no-argument constructor leaves it null.
     */
    public DiaryDetailAdapter(Fragment fragment) {
        super(null);
        this.fragment = fragment;
        finishInitialize();
    }

    @Override
    public void registerItemProvider() {
        if (fragment != null) {
            fragment.hashCode();
        }
        // The like provider gets the fragment's class name, or DiaryDetailActivity's name when the
        // adapter was built without a fragment.
        String fragmentName = fragment != null ? fragment.getClass().getCanonicalName() : DiaryDetailActivity.class.getCanonicalName();
        bannerPicProvider = new BannerProvider();
        mProviderDelegate.registerProvider(bannerPicProvider);
        mProviderDelegate.registerProvider(new DiaryTextProvider());
        mProviderDelegate.registerProvider(new DiaryTitleProvider());
        mProviderDelegate.registerProvider(new DiaryHeaderProvider());
        mProviderDelegate.registerProvider(ugcShareProvider = new ShareItemProvider());
        provider = new FragmentDiaryProvider(fragment);
        mProviderDelegate.registerProvider(provider);
        mProviderDelegate.registerProvider(new BigTitleProvider());
        mProviderDelegate.registerProvider(new DiaryLikeProvider(fragmentName));
    }

    /**
     * Clears the banner's initialized flag and the fragment provider's comments-bound flag, so
     * both bind afresh next time.
     */
    public void resetInitStatus() {
        if (bannerPicProvider != null) {
            bannerPicProvider.setInitialized(false);
        }
        if (provider != null) {
            provider.setCommentsBound(false);
        }
    }

    public void scrollPic(int scrollPos) {
        if (bannerPicProvider != null) {
            bannerPicProvider.scrollToPage(scrollPos);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The cast assumes the RecyclerView uses a StaggeredGridLayoutManager; params from any
        // other manager would throw ClassCastException.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) helper.itemView.getLayoutParams();
        layoutParams.setFullSpan(item.getItemType() != UiTypeEnum.BLUE_SUB_TITLE.style);
        super.convert(helper, item);
    }


    /**
     * One listener serves both banner clicks and share taps.
     */
    public void setOnDetailItemClickListener(DetailItemClickListener clickListener) {
        if (bannerPicProvider != null) {
            bannerPicProvider.setCallback(clickListener);
        }
        if (ugcShareProvider != null) {
            ugcShareProvider.setShareListener(clickListener);
        }
    }

    public void setElementReport(BannerProvider.ElementReportListener reportListener) {
        // A null listener is ignored, so any listener set earlier stays in place.
        if (bannerPicProvider != null && reportListener != null) {
            bannerPicProvider.setElementReportListener(reportListener);
        }
    }

    @Override
    protected int getViewType(MultiItemEntity item) {
        // The entity's own item type is the view type, which is how the provider for that entity
        // is chosen.
        return item.getItemType();
    }
}
