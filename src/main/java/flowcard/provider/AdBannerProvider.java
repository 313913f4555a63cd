/*
 * Binds the first-ads banner card in a multi-type flow list. convert sizes the banner view to half
 * the screen width, less 16dp, and hands it the item's ad list and click listener. Only
 * FlowCommonItem items are bound. The banner's height follows the aspect ratio of the first ad's
 * picture.
 */
package flowcard.provider;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.ad.bean.AdPicture;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.base.flowcard.view.TAdsBannerView;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowCommonItem;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.util.DisplayUtils;
import com.lorvelia.housekeeper.base.util.LogUtils;

import java.util.List;

/**
 * 广告卡片。
 */
public class AdBannerProvider extends BaseItemProvider<FlowItem, BaseViewHolder> {

    /**
     * Reassigned on every convert, so after several holders bind it points only at the banner of
     * the most recent one.
     */
    private TAdsBannerView bannerView;

    @Override
    public int viewType() {
        return UiTypeEnum.FIRST_ADS.style;
    }

    @Override
    public int layout() {
        return UiTypeEnum.FIRST_ADS.layoutId;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FlowItem item, int position) {
        bannerView = helper.getView(R.id.recommend_banner_view);
        int screenWidth = DisplayUtils.getScreenSize(bannerView.getContext())[0];
        // Half of the screen width after subtracting 16dp. For example, a 1080px screen at density
        // 3 gives (1080 - 48) / 2 = 516px.
        int width = (screenWidth - AppUtils.dpToPx(bannerView.getContext(), 16.0F)) / 2;
        if (item instanceof FlowCommonItem) {
            FlowCommonItem flowCommonItem = (FlowCommonItem) item;
            List<AdEntity> adEntities = flowCommonItem.getAdEntityList();
            ViewGroup.LayoutParams layoutParams = bannerView.getLayoutParams();
            // Only the first ad's picture sets the banner's aspect ratio. An empty ad list leaves
            // the banner unbound.
            if (adEntities.isEmpty()) {
                return;
            }
            AdPicture adPicture = adEntities.get(0).getAdPicture();

            LogUtils.logLongMessage("test",adPicture.getWidth() + "--111--" + adPicture.getHeight());
            layoutParams.width = width;
            // Multiplying by 1.0 forces floating-point division, so the ratio is not truncated to
            // zero. A 640x320 picture with width 516 gives 320.0 / 640 * 516 = 258px.
            layoutParams.height = (int) ((adPicture.getHeight() * 1.0) / adPicture.getWidth() * layoutParams.width);
            LogUtils.logLongMessage("test",layoutParams.width + "--222--" + layoutParams.height);
            bannerView.setLayoutParams(layoutParams);
            // Ads and listener are set after the size, so the banner is already sized when it
            // receives its content.
            bannerView.setAds(adEntities);
            bannerView.setListener(flowCommonItem.getListener());
        }
    }
}
