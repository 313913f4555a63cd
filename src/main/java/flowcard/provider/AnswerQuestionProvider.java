/*
 * Binds the answer-question card. The title and content text come from the item's cover, and the
 * tag text and tag icon come from its bottom section. The class supplies the cover view ID, view
 * type and layout to the FlowCardProvider base. bindContent looks up the four views, sets the
 * three texts and loads the icon through ImageLoader using the inherited rootView's context.
 */
package flowcard.provider;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowAnswerQuestionBean;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum;
import imageload.ImageLoader;

public class AnswerQuestionProvider extends FlowCardProvider<FlowAnswerQuestionBean> {

    @Override
    protected int getCoverViewId() {
        return R.id.layout_flow_answer_question_card_view_iv_cover;
    }

    @Override
    public int viewType() {
        return UiTypeEnum.ANSWER.style;
    }

    @Override
    public int layout() {
        return UiTypeEnum.ANSWER.layoutId;
    }

    /**
     * Each of these helpers looks its view up by ID on every call. The views are not cached.
     */
    private ImageView getTagIconView(BaseViewHolder bindViewHolder) {
        return bindViewHolder.getView(R.id.layout_flow_answer_question_card_view_iv_tag_icon);
    }

    private TextView getContentView(BaseViewHolder bindViewHolder) {
        return bindViewHolder.getView(R.id.layout_flow_answer_question_card_view_tv_content);
    }

    private TextView getTagView(BaseViewHolder bindViewHolder) {
        return bindViewHolder.getView(R.id.layout_flow_answer_question_card_view_tv_tag);
    }

    private TextView getTitleView(BaseViewHolder bindViewHolder) {
        return bindViewHolder.getView(R.id.layout_flow_answer_question_card_view_tv_title);
    }

    @Override
    public void bindContent(@NonNull BaseViewHolder holder, FlowItem item, int position) {
        // An early return leaves the views holding whatever a previous bind put in them.
        if (item == null || holder == null || holder.itemView==null) {
            return;
        }
        String title = item.getCover().getTitle();
        String content = item.getCover().getSubTitle();
        String tag = item.getBottom().getTitle();
        TextView titleView = getTitleView(holder);
        TextView contentView = getContentView(holder);
        TextView tagView = getTagView(holder);
        ImageView tagIconView = getTagIconView(holder);

        titleView.setText(title);
        contentView.setText(content);
        tagView.setText(tag);
        // The default head image is shown as a placeholder while the icon loads. skipMemoryCache
        // makes each bind bypass the in-memory image cache.
        ImageLoader.withContext(rootView.getContext())
                .uri(item.getBottom().getImgUrl())
                .placeholder(R.mipmap.ic_head_default)
                .skipMemoryCache()
                .into(tagIconView);
    }

}
