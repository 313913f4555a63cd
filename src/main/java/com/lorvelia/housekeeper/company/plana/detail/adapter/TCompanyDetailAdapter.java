/*
 * Drives a company detail feed whose rows are drawn by item providers chosen by each entity's
 * getItemType code. The constructor stores the video callback and then calls finishInitialize,
 * which in the library runs registerItemProvider to create and register every provider. References
 * to the two head providers and the discount provider are kept so the screen's lifecycle calls
 * (resume, destroy, countdown data and countdown cancel) reach the same instances that render
 * those rows. Every row spans the full width of the staggered grid except recommended company
 * items, which take one column each.
 */
package com.lorvelia.housekeeper.company.plana.detail.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.company.entity.detail.TDetailCountdownAD;
import com.lorvelia.housekeeper.company.plana.detail.TCompanyStreamHolder;
import com.lorvelia.housekeeper.company.plana.detail.provider.TDiscountProvider;
import com.lorvelia.housekeeper.company.plana.detail.provider.THeadProvider;
import com.lorvelia.housekeeper.company.plana.detail.provider.THeadProviderPageStyleB;
import com.lorvelia.housekeeper.company.plana.detail.provider.TMeasuresProvider;
import com.lorvelia.housekeeper.company.plana.detail.provider.TNearbyConstructionSiteProvider;
import com.lorvelia.housekeeper.company.plana.detail.provider.WarnProvider;
import com.lorvelia.housekeeper.company.plana.detail.provider.CompanyActiveProvider;
import com.lorvelia.housekeeper.company.plana.detail.provider.AdProvider;
import com.lorvelia.housekeeper.company.plana.detail.provider.CompanyHeadProvider;
import com.lorvelia.housekeeper.company.plana.detail.provider.RecommendCompanyProvider;
import com.lorvelia.housekeeper.company.plana.detail.provider.EmptyRecommendProvider;
import com.lorvelia.housekeeper.company.plana.detail.provider.VideoUiListener;
import com.lorvelia.housekeeper.company.plana.detail.provider.CalculateProvider;
import com.lorvelia.housekeeper.company.plana.detail.provider.CommentProvider;
import com.lorvelia.housekeeper.company.plana.detail.provider.ConstructionCaseProvider;
import com.lorvelia.housekeeper.company.plana.detail.provider.ConstructorProvider;
import com.lorvelia.housekeeper.company.plana.detail.provider.DesignerProvider;
import com.lorvelia.housekeeper.company.plana.detail.provider.DiaryDetailProvider;
import com.lorvelia.housekeeper.company.plana.detail.provider.MerchantServiceProvider;
import com.lorvelia.housekeeper.company.plana.detail.provider.PersonalActProvider;
import com.lorvelia.housekeeper.company.plana.detail.provider.TechnologyProvider;
import com.lorvelia.housekeeper.company.plana.detail.provider.CompanyTitleProvider;

import java.util.List;

public class TCompanyDetailAdapter extends MultipleItemRvAdapter<MultiItemEntity, TCompanyStreamHolder> {
    /**
     * View type codes compared against each entity's getItemType; a row is drawn by the provider
     * whose own view type equals that code, so these numbers must stay in step with the providers
     * and with the data built for this adapter.
     */
    public static final int TYPE_HEAD = 1;
    public static final int TYPE_SERVICE = 2;
    public static final int TYPE_SCROLL_TAB = 3;
    public static final int TYPE_DISCOUNT = 4;
    public static final int TYPE_PLAN = 5;
    public static final int TYPE_DESIGNER = 6;
    public static final int TYPE_TECHNOLOGY = 7;
    public static final int TYPE_SITE = 8;
    public static final int TYPE_CONSTRUCTOR = 9;
    public static final int TYPE_COMMENT = 10;
    public static final int TYPE_DIARY = 11;
    public static final int TYPE_INTRODUCTION = 12;
    public static final int TYPE_MEASURE = 14;
    public static final int TYPE_WARN = 15;


    public static final int TYPE_WITHOUT_COOPERATION_HEAD=16;//未合作页头
    public static final int TYPE_WITHOUT_COOPERATION_AD=17;//未合作广告位
    public static final int TYPE_WITHOUT_COOPERATION_RECOMMEND=18;//未合作推荐的标题
    /**
     * Only this type is laid out as a single grid column; convert and onCreateViewHolder give
     * every other type full span.
     */
    public static final int TYPE_WITHOUT_COOPERATION_RECOMMEND_ITEM=19;//未合作推荐的布局


    public static final int TYPE_ACTIVE = 20;//优惠活动
    public static final int TYPE_ASK = 21;//咨询组件
    public static final int TYPE_TITLE = 22;
    public static final int TYPE_PERSONAL_ACT = 23;//大V为他服务
    public static final int TYPE_ASSURANCE = 24;//商家保障
    public static final int TYPE_CALCULATE_UTIL = 25;//计算器工具
    public static final int TYPE_HEAD_PAGE_B = 26;

    /**
     * Kept so onResume and onDestroy can forward to the same instance that was registered.
     */
    TDiscountProvider discountProvider;
    /**
     * Both head providers are held so countdown data and cancellation reach the instances that
     * render the head rows; they are created in registerItemProvider.
     */
    private THeadProvider headProvider;
    private THeadProviderPageStyleB headProviderPageStyleB;
    /**
     * Listener handed to the style B head provider at registration.
     */
    private VideoUiListener videoUiCallback;


    /**
     * Created by the field initializer, which runs before the constructor body, so it already
     * exists when registerItemProvider registers it and when setRecommendTitlePosition writes to
     * it.
     */
    RecommendCompanyProvider recommendItemProvider = new RecommendCompanyProvider();

    public TCompanyDetailAdapter(List<MultiItemEntity> data, VideoUiListener callback) {
        super(data);
        videoUiCallback = callback;
        // Must come after videoUiCallback is assigned, because it triggers registerItemProvider,
        // which reads that field.
        finishInitialize();
    }


    /**
     * Stops the countdown in both head providers; both are told regardless of which head type the
     * current data contains.
     */
    public void cancelCountDown() {
        if (headProvider != null) {
            headProvider.cancelCountdown();
        }
        if(headProviderPageStyleB!=null){
            headProviderPageStyleB.cancelCountdown();
        }
    }

    /**
     * Treats the argument as an adapter position: getItemViewType turns it into that row's view
     * type, which then selects the registered provider. Returns null when the delegate is missing,
     * when no provider is registered for that type, or when the lookup throws.
     */
    public BaseItemProvider getProvider(int outType) {
        try {
            if (mProviderDelegate != null) {
                return mProviderDelegate.getItemProviders().get(getItemViewType(outType));
            }
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * Hands the same countdown ad to both head providers, each through its own binding method.
     */
    public void notifyCountDown(TDetailCountdownAD ad) {
        if (headProvider != null) {
            headProvider.bindActivityAd(ad);
        }
        if(headProviderPageStyleB!=null){
            headProviderPageStyleB.bindAd(ad);
        }
    }


    /**
     * Only the discount provider is released here; the head countdowns are stopped separately
     * through cancelCountDown.
     */
    public void onDestroy() {
        if (discountProvider != null) {
            discountProvider.release();
        }
    }

    /**
     * callLogic is passed unchanged to the discount provider, and the style B head reloads its
     * comments on every resume.
     */
    public void onResume(int callLogic) {
        if (discountProvider != null) {
            discountProvider.resume(callLogic);
        }
        if(headProviderPageStyleB!=null){
            headProviderPageStyleB.refreshComments();
        }
    }

    /**
     * Runs from finishInitialize during construction, so the head, style B head and discount
     * fields are set before any lifecycle method can be called. The style B head receives its
     * video listener before it is registered.
     */
    @Override
    public void registerItemProvider() {
        headProvider = new THeadProvider();
        headProviderPageStyleB = new THeadProviderPageStyleB();
        headProviderPageStyleB.setVideoListener(videoUiCallback);
        mProviderDelegate.registerProvider(new CompanyTitleProvider());
        mProviderDelegate.registerProvider(headProvider);
        mProviderDelegate.registerProvider(headProviderPageStyleB);

        mProviderDelegate.registerProvider(new MerchantServiceProvider());
        discountProvider = new TDiscountProvider();
        mProviderDelegate.registerProvider(discountProvider);
        mProviderDelegate.registerProvider(new ConstructionCaseProvider());
        mProviderDelegate.registerProvider(new PersonalActProvider());
        mProviderDelegate.registerProvider(new DesignerProvider());
        mProviderDelegate.registerProvider(new TechnologyProvider());
        mProviderDelegate.registerProvider(new TNearbyConstructionSiteProvider());
        mProviderDelegate.registerProvider(new ConstructorProvider());
        mProviderDelegate.registerProvider(new CommentProvider());
        mProviderDelegate.registerProvider(new DiaryDetailProvider());
        mProviderDelegate.registerProvider(new TMeasuresProvider());
        mProviderDelegate.registerProvider(new WarnProvider());
        mProviderDelegate.registerProvider(new CompanyHeadProvider());//未合作公司页头信息
        mProviderDelegate.registerProvider(new AdProvider());
        mProviderDelegate.registerProvider(new EmptyRecommendProvider());//绑定推荐数据
        mProviderDelegate.registerProvider(recommendItemProvider);//绑定推荐数据
        mProviderDelegate.registerProvider(new CompanyActiveProvider());//绑定优惠活动数据
        mProviderDelegate.registerProvider(new CalculateProvider());//计算器
    }

    /**
     * Stores the position as-is on the registered recommend provider; how it affects bound rows is
     * decided by that provider.
     */
    public void setRecommendTitlePosition(int position) {
        if (recommendItemProvider != null) {
            recommendItemProvider.positionOffset = position;
        }
    }


    /**
     * Casts the item view's params to the staggered grid type, so this adapter must be attached to
     * a StaggeredGridLayoutManager. Full span is set on every bind, false only for recommend
     * items, and super then dispatches to the provider registered for the item's type.
     */
    @Override
    protected void convert(@NonNull TCompanyStreamHolder helper, MultiItemEntity item) {
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) helper.itemView.getLayoutParams();
        layoutParams.setFullSpan(item.getItemType() != TYPE_WITHOUT_COOPERATION_RECOMMEND_ITEM);
        super.convert(helper, item);

    }

    /**
     * The entity's own type code is the view type, so no mapping table sits between the data and
     * the providers.
     */
    @Override
    protected int getViewType(MultiItemEntity entity) {
        return entity.getItemType();
    }

    /**
     * Sets full span once when a holder is created, but only when the params are staggered grid
     * params; recommend item holders keep the default single-column span.
     */
    @NonNull
    @Override
    public TCompanyStreamHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TCompanyStreamHolder holder = super.onCreateViewHolder(parent, viewType);
        if (viewType != TYPE_WITHOUT_COOPERATION_RECOMMEND_ITEM) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) lp;
                layoutParams.setFullSpan(true);
            }
        }
        return holder;
    }
}
