/*
 * Binds a topic card with a title, a cover image, a bottom sub-icon, and a row of up to four
 * overlapping round author avatars with a subtitle. The avatar row is built the same way as in the
 * designer card, clearing the old views first and hiding the wrapper when there are no images. The
 * class is typed on FlowAnswerQuestionBean, but bindContent takes a FlowItem and reads only its
 * cover and bottom sections.
 */
package flowcard.provider;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.DecodeFormat;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.flowcard.FlowCardState;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowAnswerQuestionBean;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum;
import com.lorvelia.supreme.sdk.imageloader.transition.TSDKTransition;
import imageload.ImageLoader;
import ui.drawing.CircleCropTransformation;
import common.DensityUtil;

public class NewTopicCard extends FlowCardProvider<FlowAnswerQuestionBean> {

    @Override
    public int layout() {
        return UiTypeEnum.NEW_TOPIC.layoutId;
    }

    @Override
    public int viewType() {
        return UiTypeEnum.NEW_TOPIC.style;
    }

    @Override
    protected int getCoverViewId() {
        return R.id.layout_flow_new_topic_card_view_iv_cover;
    }

    private TextView titleView(BaseViewHolder holder) {
        return holder.getView(R.id.layout_flow_new_topic_card_view_tv_title);
    }

    private TextView subtitleView(BaseViewHolder holder) {
        return holder.getView(R.id.layout_flow_new_topic_card_view_subtitle_tv);
    }

    private ImageView coverView(BaseViewHolder holder) {
        return holder.getView(R.id.layout_flow_new_topic_card_view_iv_cover);
    }


    private ImageView bottomSubIconView(BaseViewHolder holder) {
        return holder.getView(R.id.layout_flow_new_topic_card_view_bottom_sub_icon);
    }

    private RelativeLayout authorListWrapperView(BaseViewHolder holder) {
        return holder.getView(R.id.layout_flow_new_topic_card_view_author_list_wrapper);
    }


    private void hideAuthorWrapper(BaseViewHolder holder) {
        View view = holder.getView(R.id.layout_flow_new_topic_card_view_author_list_and_answer_num_wrapper);
        // The wrapper lookup is null-checked, so the visibility change is skipped if the layout
        // lacks that view.
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    private void showAuthorWrapper(BaseViewHolder holder) {
        View view = holder.getView(R.id.layout_flow_new_topic_card_view_author_list_and_answer_num_wrapper);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void bindContent(@NonNull BaseViewHolder holder, FlowItem data, int position) {
        // Returns without binding if the item, the holder or its itemView is null.
        if (data == null || holder == null || holder.itemView == null) return;
        String coverTitle = data.getCover().getTitle();
        String coverSubTitle = data.getCover().getSubTitle();
        String bottomTitle = data.getBottom().getTitle();

        titleView(holder).setText(coverTitle);
        // Removes avatars left from the previously bound item before the list is checked, so a
        // hidden wrapper also holds no stale views.
        authorListWrapperView(holder).removeAllViews();
        // A null or empty image list hides the wrapper around the avatars and answer count.
        if (data.getCover().getImgs() == null || data.getCover().getImgs().isEmpty()) {
            hideAuthorWrapper(holder);
        } else {
            showAuthorWrapper(holder);
            int maxAuthorNum = 4;
            for (int i = 0; i < Math.min(data.getCover().getImgs().size(), maxAuthorNum); i++) {
                ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(DensityUtil.dp2px(rootView.getContext(), 16),
                        DensityUtil.dp2px(rootView.getContext(), 16));
                // 16dp avatars placed 13dp apart overlap by 3dp. With four or more images, the
                // last shown one starts at 39dp and the row spans 55dp.
                lp.leftMargin = DensityUtil.dp2px(rootView.getContext(), 13) * i;
                ImageView iv = new ImageView(rootView.getContext());
                iv.setLayoutParams(lp);
                ImageLoader.with(rootView.getContext())
                        .uri(data.getCover().getImgs().get(i))
                        .placeholder(R.mipmap.ic_head_default)
                        .skipMemoryCache()
                        .transform(new CircleCropTransformation(0.5f, Color.WHITE))
                        .into(iv);
                authorListWrapperView(holder).addView(iv);
            }
            // The subtitle comes from the bottom section, not the cover, and is set only when
            // avatars are present.
            subtitleView(holder).setText(data.getBottom().getSubTitle());
        }
        // The cover is loaded here on every bind, with the shared corner radius on the first two
        // crop arguments only.
        ImageLoader.with(mContext).uri(data.getCover().getImgUrl())
                .crop(FlowCardState.cornerRadius, FlowCardState.cornerRadius, 0, 0)
                .ignoreDecodeFormat(DecodeFormat.PREFER_RGB_565)
                .placeholder(R.drawable.bg_rounded_rect_4dp_default2)
                .transition(TSDKTransition.DrawableCrossFade)
                .into(coverView(holder));
        // The bottom sub-icon is loaded with no placeholder, cache option or transform.
        ImageLoader.with(mContext).uri(data.getBottom().getImgUrl())
                .into(bottomSubIconView(holder));
    }

    /**
     * Returns false; bindContent loads the cover itself.
     */
    @Override
    public boolean isCoverLoadEnabled() {
        return false;
    }
}
