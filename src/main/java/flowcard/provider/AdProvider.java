/*
 * Binds an advertisement card in a staggered grid. The card spans every column, and its cover is
 * sized to the screen width less side margins while keeping the cover's aspect ratio. The cover
 * image, ad flag and title all come from the item's cover data. isCoverLoadEnabled reports false,
 * and bindContent loads the cover itself.
 */
package flowcard.provider;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.util.DisplayUtils;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;
import com.lorvelia.supreme.sdk.imageloader.transition.TSDKTransition;

import common.StringUtils;
import imageload.ImageLoader;
import placeholder.ItemIndexUtil;

public class AdProvider extends FlowCardProvider {

    @Override
    public int layout() {
        return UiTypeEnum.AD.layoutId;
    }

    @Override
    public int viewType() {
        return UiTypeEnum.AD.style;
    }
    
    @Override
    public boolean isCoverLoadEnabled() {
        return false;
    }

    @Override
    public void bindContent(@NonNull BaseViewHolder helper, FlowItem item, int position) {
        View itemView = helper.itemView;
        // Usable width is the screen width minus 5dp on each side. For example, a 1080px screen at
        // density 3 gives 1080 - 2*15 = 1050px.
        int width = DisplayUtils.getScreenSize(itemView.getContext())[0]-2 * AppUtils.dpToPx(itemView.getContext(),5f) ;//margin左右各5
        // Full span makes the ad take a whole row instead of one column. The instanceof check
        // skips holders not laid out by a StaggeredGridLayoutManager.
        if (itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) itemView.getLayoutParams();
            params.setFullSpan(true);
            itemView.setLayoutParams(params);
        }

        ImageView ivCover = helper.getView(R.id.iv_pretty_pic_recycle_ad_item);
        if (ivCover!=null){
            ViewGroup.LayoutParams params = ivCover.getLayoutParams();
            params.width=width;
            // Height keeps the cover's aspect ratio, and the 1.0 forces floating-point division so
            // a ratio below one is not truncated to 0. A cover 600 wide and 400 high, drawn 1050px
            // wide, gives 400/600*1050 = 700px.
            params.height=(int)((1.0*item.getCover().height/item.getCover().width)*params.width);
            ivCover.setLayoutParams(params);
        }
        // The placeholder is picked by ItemIndexUtil from the adapter position.
        int normalPlaceholder = ItemIndexUtil.getPlaceholder(helper.getAdapterPosition());
        ImageLoader.withContext(mContext).load(item.getCover().imgUrl).transition(TSDKTransition.DrawableCrossFade).placeholder(normalPlaceholder).priority(2).scaleType(TSDKScaleType.CenterCrop).into(ivCover);

        View adFlag = helper.getView(R.id.tv_ad_flag);
        // The ad flag is visible only when putType equals "1". TextUtils.equals accepts null, so a
        // null putType simply hides the flag.
        adFlag.setVisibility(TextUtils.equals("1",item.getCover().putType)?View.VISIBLE:View.GONE);

        TextView tvTitle = helper.getView(R.id.tv_ad_title);
        // An empty title sets the view to GONE so the layout collapses its space. A recycled
        // holder gets VISIBLE back when a title exists.
        if (!StringUtils.isEmpty(item.getCover().getTitle())) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(item.getCover().title);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
    }
}
