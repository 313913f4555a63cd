/*
 * Binds an ad carousel card. bindContent hands the item to the banner view and attaches a listener
 * that the provider creates on its first bind and reuses for every later bind. The listener posts
 * AdSlot events on the EventDispatcher for page selection and item clicks, and clicks also report
 * the ad's id through AdLoader. Cover loading is switched off for this provider.
 */
package flowcard.provider;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.ad.AdLoader;
import app.model.AdSlot;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.flowcard.bean.THomeFlowBean;
import com.lorvelia.housekeeper.base.flowcard.search.TSearchResultItemModel;
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum;
import com.lorvelia.housekeeper.base.flowcard.view.TRecommendBannerView;
import app.lib.event.bus.EventDispatcher;

import java.util.List;

/**
 * 推荐Banner(也就是广告轮播)
 */
public class RecommendBannerProvider extends FlowCardProvider<TSearchResultItemModel> {
    /**
     * Holds only the banner view from the most recent bind.
     */
    private TRecommendBannerView banner;
    private TRecommendBannerView.BannerListener listener;
    @Override
    public boolean isCoverLoadEnabled() {
        return false;
    }

    @Override
    public void bindContent(@NonNull BaseViewHolder baseViewHolder, FlowItem data, int position) {
        if (data == null) {
            return;
        }

        banner = (TRecommendBannerView) baseViewHolder.getView(R.id.banner_content);
        if (banner == null) return;

        banner.setData(data);
        // Created once per provider and kept. It holds no per-item state, because each callback
        // receives the item and the page position.
        if (listener == null) {
            listener = new TRecommendBannerView.BannerListener() {
                @Override
                public void onPageSelected2(FlowItem flowItem, int pos) {
                    // Only THomeFlowBean items carry the ad list. Positions past its end are
                    // ignored, so page 3 on a three-ad list posts nothing.
                    if (flowItem instanceof THomeFlowBean) {
                        List<AdEntity> banner = ((THomeFlowBean) flowItem).getBanner();
                        if (banner != null && pos < banner.size()) {
                            EventDispatcher.getDefault().post(new AdSlot(pos, banner.get(pos), "appWidgetShow"));
                        }
                    }

                }

                @Override
                public void onItemClick(FlowItem flowItem, int pos) {
                    if (flowItem instanceof THomeFlowBean) {
                        List<AdEntity> banner = ((THomeFlowBean) flowItem).getBanner();
                        if (banner != null && pos < banner.size()) {
                            EventDispatcher.getDefault().post(new AdSlot(pos, banner.get(pos), "appWidgetClick"));
                            AdEntity entity = banner.get(pos);
                            // The AdLoader click report is skipped when the ad picture has no id.
                            // The AdSlot click event has already been posted either way.
                            if (!TextUtils.isEmpty(entity.getAdPicture().getAdId())) {
                                AdLoader.reportAdClick(entity.getAdPicture().getAdId());
                            }
                        }
                    }
                }
            };
        }
        banner.setListener(listener);
    }

    @Override
    public int viewType() {
        return UiTypeEnum.RECOMMEND_BANNER.style;
    }

    @Override
    public int layout() {
        return UiTypeEnum.RECOMMEND_BANNER.layoutId;
    }
}
