/*
 * Binds the user-info card in the flow list: the cover image goes into iv_cover, and three info
 * text views are filled from the cover's contents through the shared FlowCardState. convert runs
 * the base binding first, then records this item and its position as the last item before filling
 * the texts. The source, interaction and subtitle hooks are empty, so this card binds none of
 * them.
 */
package flowcard.provider;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.DecodeFormat;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.flowcard.FlowCardState;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum;
import com.lorvelia.supreme.sdk.imageloader.transition.TSDKTransition;
import imageload.ImageLoader;

/**
 * info 组件
 */

public class UserInfoFlowCard extends CommonProvider {

    /**
     * FlowCardState is a single shared instance, so its text view list is reset before this
     * holder's three views are added and given the cover contents.
     */
    private void bindInfoText(BaseViewHolder helper, FlowItem item) {
        FlowCardState flowCardState = FlowCardState.getInstance();
        flowCardState.resetTextViews();
        flowCardState.addTextView(helper.getView(R.id.tv_info_0));
        flowCardState.addTextView(helper.getView(R.id.tv_info_1));
        flowCardState.addTextView(helper.getView(R.id.tv_info_2));
        flowCardState.bindTexts(item.getCover().contents);
    }

    @Override
    protected void bindSource(BaseViewHolder helper, FlowItem item) {

    }

    @Override
    protected void bindCover(BaseViewHolder helper, FlowItem item) {
        ImageView ivCover = helper.getView(R.id.iv_cover);
        // Image loading is skipped when the layout has no iv_cover view.
        if (ivCover != null) {
            ImageLoader.with(ivCover.getContext())
                    .uri(item.getCover().getImgUrl())
                    .crop(FlowCardState.defaultColumns,FlowCardState.defaultColumns, FlowCardState.defaultColumns,FlowCardState.defaultColumns)
                    .ignoreDecodeFormat(DecodeFormat.PREFER_RGB_565)
                    .placeholder(R.drawable.bg_rounded_rect_4dp_default2)
                    .transition(TSDKTransition.DrawableCrossFade)
                    .into(ivCover);
        }
    }


    @Override
    protected void bindInteraction(BaseViewHolder helper, FlowItem item) {

    }

    @Override
    protected void bindSubTitle(BaseViewHolder helper, FlowItem item) {

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FlowItem data, int position) {
        super.convert(helper, data, position);
        FlowCardState.getInstance().setLastItem(data,position);
        bindInfoText(helper,data);
    }

    @Override
    public int layout() {
        // layout and viewType both come from the USER_INFO enum value, so the adapter pairs this
        // layout with that style.
        return UiTypeEnum.USER_INFO.layoutId;
    }

    @Override
    public int viewType() {
        return UiTypeEnum.USER_INFO.style;
    }
}
