package com.lorvelia.housekeeper.company.detail.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.company.detail.TCompanyStreamHolder;
import com.lorvelia.housekeeper.company.detail.provider.AdProvider;
import com.lorvelia.housekeeper.company.detail.provider.BannerProvider;
import com.lorvelia.housekeeper.company.detail.provider.CommentProvider;
import com.lorvelia.housekeeper.company.detail.provider.GuaranteeProvider;
import com.lorvelia.housekeeper.company.detail.provider.HeadProvider;
import com.lorvelia.housekeeper.company.detail.provider.HonorProvider;
import com.lorvelia.housekeeper.company.detail.provider.MerchantServiceProvider;
import com.lorvelia.housekeeper.company.detail.provider.RecommendItemProvider;
import com.lorvelia.housekeeper.company.detail.provider.RecommendProvider;
import com.lorvelia.housekeeper.company.detail.provider.SiteCaseProvider;
import com.lorvelia.housekeeper.company.detail.provider.SpecialServiceProvider;
import com.lorvelia.housekeeper.company.detail.provider.TDiscountProvider2;
import com.lorvelia.housekeeper.company.detail.provider.TMeasuresProvider;
import com.lorvelia.housekeeper.company.detail.provider.TechnologyProvider;
import com.lorvelia.housekeeper.company.detail.provider.WarnProvider;
import com.lorvelia.housekeeper.company.entity.detail.TDetailCountdownAD;
import com.lorvelia.housekeeper.company.planb.detail.provider.TDesignerProvider;

import java.util.List;

/**
 * Multi-type adapter for the company detail stream: each entity's own item type selects one of the
 * providers registered in registerItemProvider. Rows are made full-width in a staggered grid,
 * except the recommend-item type, so those items lay out as grid cells. The RecommendItemProvider
 * is kept in a field so the owner can hand it a position offset later.
 */
public class TCompanyDetailAdapter extends MultipleItemRvAdapter<MultiItemEntity, TCompanyStreamHolder> {

    /**
     * The delegate keys providers by view type, so these ids must stay distinct. The chained
     * values run 1 to 12, then 14 and 15, then 16 to 19, then 20, 21, 22 and 26.
     */
    public static final int TYPE_BANNER = 0;
    public static final int TYPE_HEAD = 1;
    public static final int TYPE_SERVICE = TYPE_HEAD + 1;
    public static final int TYPE_SCROLL_TAB = TYPE_SERVICE + 1;
    public static final int TYPE_DISCOUNT = TYPE_SCROLL_TAB + 1;
    public static final int TYPE_PLAN = TYPE_DISCOUNT + 1;
    public static final int TYPE_DESIGNER = TYPE_PLAN + 1;
    public static final int TYPE_TECHNOLOGY = TYPE_DESIGNER + 1;
    public static final int TYPE_SITE = TYPE_TECHNOLOGY + 1;
    public static final int TYPE_CONSTRUCTOR = TYPE_SITE + 1;
    public static final int TYPE_COMMENT = TYPE_CONSTRUCTOR + 1;
    public static final int TYPE_DIARY = TYPE_COMMENT + 1;
    public static final int TYPE_INTRODUCTION = TYPE_DIARY + 1;
    public static final int TYPE_MEASURE = 14;
    public static final int TYPE_WARN = TYPE_MEASURE + 1;
    public static final int TYPE_HEAD_PAGE_B=26;
    /*TYPE_WARN     15*/
    //保证服务的type
    public static final int TYPE_SERVICE_GUARANTEE = 21;
    //拎包入住特色服务
    public static final int TYPE_SPECIAL_SERVICE = 20;
    public static final int TYPE_HONOR_LIST = 22;
    /*未经签约 restriction*/
    public static final int TYPE_WITHOUT_COOPERATION_HEAD = TYPE_WARN + 1;
    public static final int TYPE_WITHOUT_COOPERATION_AD = TYPE_WITHOUT_COOPERATION_HEAD + 1;
    public static final int TYPE_WITHOUT_COOPERATION_RECOMMEND = TYPE_WITHOUT_COOPERATION_AD + 1;
    public static final int TYPE_WITHOUT_COOPERATION_RECOMMEND_ITEM = TYPE_WITHOUT_COOPERATION_RECOMMEND + 1;
    /**
     * Kept as a field because setRecommendTitlePosition writes to this same registered instance.
     */
    RecommendItemProvider recommendItemProvider;

    /**
     * The provider must be created before finishInitialize, which runs registerItemProvider.
     * Otherwise a null provider would be registered.
     */
    public TCompanyDetailAdapter(List<MultiItemEntity> data) {
        super(data);
        recommendItemProvider = new RecommendItemProvider();
        finishInitialize();
    }

    @Override
    protected int getViewType(MultiItemEntity t) {
        // The entity decides its own view type, so each data item must return one of the
        // registered provider types.
        return t.getItemType();
    }

    @Override
    public void registerItemProvider() {
        // Registration order does not matter here: each provider is stored under its own view
        // type.
        mProviderDelegate.registerProvider(new MerchantServiceProvider());
        mProviderDelegate.registerProvider(new BannerProvider());
        mProviderDelegate.registerProvider(new TDiscountProvider2());
        mProviderDelegate.registerProvider(new GuaranteeProvider());
        mProviderDelegate.registerProvider(new HonorProvider());
        mProviderDelegate.registerProvider(new TDesignerProvider());
        mProviderDelegate.registerProvider(new TechnologyProvider());
        mProviderDelegate.registerProvider(new SiteCaseProvider());
        mProviderDelegate.registerProvider(new CommentProvider());
        mProviderDelegate.registerProvider(new TMeasuresProvider());
        mProviderDelegate.registerProvider(new WarnProvider());
        mProviderDelegate.registerProvider(new SpecialServiceProvider());
        mProviderDelegate.registerProvider(new HeadProvider());
        mProviderDelegate.registerProvider(new AdProvider());
        mProviderDelegate.registerProvider(new RecommendProvider());
        mProviderDelegate.registerProvider(recommendItemProvider);

    }

    /**
     * The argument is an adapter position, turned into that row's view type. Any failure, such as
     * a position out of range, returns null, as does a type with no registered provider.
     */
    public BaseItemProvider getProvider(int type) {
        try {
            if (mProviderDelegate != null) {
                return mProviderDelegate.getItemProviders().get(getItemViewType(type));
            }
        } catch (Exception e) {

        }
        return null;
    }
    public void cancelCountDown(){
    }
    public void notifyCountDown(TDetailCountdownAD tDetailAd){

    }

    @NonNull
    @Override
    public TCompanyStreamHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TCompanyStreamHolder holder = super.onCreateViewHolder(parent, viewType);
        // Every row except recommend items spans all columns. The instanceof check makes this a
        // no-op under a non-staggered layout manager.
        if (viewType != TYPE_WITHOUT_COOPERATION_RECOMMEND_ITEM) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        }
        return holder;
    }
    public void setRecommendTitlePosition(int positionOffset) {
        if (recommendItemProvider != null) {
            // Only stores the offset on the provider. Its use happens inside
            // RecommendItemProvider.
            recommendItemProvider.positionOffset = positionOffset;
        }
    }
}
