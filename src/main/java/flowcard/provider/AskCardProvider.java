/*
 * Binds a question-style card in the flow with a title, an optional bottom icon with label, an
 * optional subtitle, a rolling text strip, an image strip, and a cover. The cover's ratio factor
 * depends on whether rolling contents exist. All data is read from the item's cover and bottom
 * beans. When the cover carries a positive padding, the root gets margins and a click listener is
 * registered on it; otherwise neither happens.
 */
package flowcard.provider;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.flowcard.search.TSearchResultItemModel;
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum;
import com.lorvelia.housekeeper.base.flowcard.view.rock.view.PigTextView;
import com.lorvelia.housekeeper.base.flowcard.view.rock.view.RockDogView;
import com.lorvelia.housekeeper.base.flowcard.view.rock.view.RockTextView;

import common.DensityUtil;
import imageload.ImageLoader;
import ui.drawing.ColorPalette;

public class AskCardProvider extends FlowCardProvider<TSearchResultItemModel> {
    @Override
    public int layout() {
        return UiTypeEnum.ASK.layoutId;
    }

    @Override
    public boolean isCoverLoadEnabled() {
        return false;
    }

    @Override
    public int viewType() {
        return UiTypeEnum.ASK.style;
    }

    @Override
    public void bindContent(@NonNull BaseViewHolder helper, FlowItem bean, int position) {
        // A null item returns at once, leaving the recycled views showing whatever they held
        // before.
        if (bean==null){return;}
        helper.setText(R.id.tv_title, bean.getCover().getTitle());
        RockTextView rockTextView = helper.itemView.findViewById(R.id.rock_txt);
        RockDogView rockDogView = helper.itemView.findViewById(R.id.rock_dog);
        PigTextView pigTextViewSubTitle = helper.itemView.findViewById(R.id.tv_sub_title);
        ImageView imageViewBg = helper.itemView.findViewById(R.id.iv_sub_icon_bg);
        ImageView imageViewSubIcon = helper.itemView.findViewById(R.id.iv_sub_icon);
        TextView pigTextViewText = helper.itemView.findViewById(R.id.iv_sub_icon_txt);
        // The icon, its background and its label appear only when the bottom bean has both an
        // image URL and a title. If either is empty, all three are hidden.
        if (!TextUtils.isEmpty(bean.getBottom().getImgUrl()) && !TextUtils.isEmpty(bean.getBottom().getTitle())) {
                imageViewBg.setVisibility(View.VISIBLE);
                imageViewSubIcon.setVisibility(View.VISIBLE);
                pigTextViewText.setVisibility(View.VISIBLE);
                ImageLoader.with(imageViewSubIcon).load(bean.getBottom().getImgUrl()).into(imageViewSubIcon);
                pigTextViewText.setText(bean.getBottom().getTitle());
        }
        else {
            imageViewBg.setVisibility(View.GONE);
            imageViewSubIcon.setVisibility(View.GONE);
            pigTextViewText.setVisibility(View.GONE);
        }
        // The subtitle needs both a non-empty image list and non-empty text. Missing images hide
        // it even when the text exists.
        if (bean.getCover().getImgs() == null || bean.getCover().getImgs().isEmpty()||TextUtils.isEmpty(bean.getCover().getSubTitle())) {
            pigTextViewSubTitle.setVisibility(View.GONE);
        }else {
            pigTextViewSubTitle.setVisibility(View.VISIBLE);
            pigTextViewSubTitle.setText(bean.getCover().getSubTitle());
        }
        boolean isThreeCart = false;
        // With no rolling contents, the text strip is hidden and the cover is bound with the
        // smaller ratio factor. With contents, the strip receives the texts and the larger factor
        // is used. Both factors are scaled by ColorPalette's density scale and passed to
        // bindImageWithRatio.
        if (bean.getCover().getContents() == null || bean.getCover().getContents().isEmpty()) {
            rockTextView.setVisibility(View.GONE);
            helper.setGone(R.id.view_bottom, true);
            rockTextView.setVisibility(View.GONE);
            float densityScale = 1.0952381f * ColorPalette.getDensityScale();
            bindImageWithRatio(helper.getView(getCoverViewId()), bean.getCover().getImgUrl(), densityScale, ImageView.ScaleType.MATRIX, bean);
        } else {
            // More than two images, e.g. three, switches the image strip to its three-image mode;
            // a null image list leaves it false.
            isThreeCart = bean.getCover().getImgs() != null && bean.getCover().getImgs().size() > 2;
            rockTextView.setVisibility(View.VISIBLE);
            rockTextView.setTexts(bean.getCover().getContents());
            helper.setGone(R.id.view_bottom, false);
            float densityScale = 1.3273809f * ColorPalette.getDensityScale();
            bindImageWithRatio(helper.getView(getCoverViewId()), bean.getCover().getImgUrl(), densityScale, ImageView.ScaleType.MATRIX, bean);
        }
        // Runs after both branches. With no contents, isThreeCart stays false, and the image list
        // passed here may be null.
        rockDogView.setImages(bean.getCover().getImgs(),isThreeCart);
        // Padding is given in dp. A value of 0 or less leaves the margins and the click
        // registration untouched.
        if (bean.getCover().padding>0){
            int padding = DensityUtil.dp2px(bean.getCover().padding);
            ConstraintLayout constraintLayout = helper.itemView.findViewById(R.id.flow_card_ask_root);
            if (constraintLayout.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams){
                StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams)constraintLayout.getLayoutParams();
                // The bottom margin is 1.6 times the side margin. For example, 10dp at density 3
                // gives 30px on each side and 48px at the bottom.
                params.setMargins(padding,0,padding,(int)(padding*1.6f));
            }
            // Root clicks are routed to the adapter's child-click handling only for cards that
            // carry a padding.
            helper.addOnClickListener(R.id.flow_card_ask_root);
        }
    }
}
