/*
 * Binds a question card in a Q&A list, showing a title, an answer count, a tag with its icon, and
 * a row of up to four overlapping round avatars. The avatar ImageViews are created in code on each
 * bind and added to a wrapper that is emptied first. The other views come from the layout through
 * the private lookup helpers. Images are loaded with the rootView context, and the cover view id
 * is supplied through getCoverViewId.
 */
package flowcard.provider;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowAskQuestionBean;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum;

import common.DensityUtil;
import imageload.ImageLoader;
import ui.drawing.CircleCropTransformation;

/**
 * 问答列表，问题卡
 */
public class AskQuestionProvider extends FlowCardProvider<FlowAskQuestionBean> {

    @Override
    public int layout() {
        return UiTypeEnum.ASK_QUESTION.layoutId;
    }

    @Override
    public int viewType() {
        return UiTypeEnum.ASK_QUESTION.style;
    }

    @Override
    public void bindContent(@NonNull BaseViewHolder helper, FlowItem item, int position) {

        // Returns without binding when the holder, the item or the item view is missing.
        if (helper==null ||item==null ||helper.itemView==null){
            return;
        }
        String title=item.getCover().getTitle();
        String answerNum=item.getCover().getSubTitle();
        String tagName=item.getBottom().getTitle();
        // An empty or null title hides the title view. The answer count and tag text are set as
        // they are, even when empty.
        if (TextUtils.isEmpty(title)){
            getTitleView(helper).setVisibility(View.GONE);
        }else {
            getTitleView(helper).setVisibility(View.VISIBLE);
            getTitleView(helper).setText(title);
        }
        getAnswerNumView(helper).setText(answerNum);
        getTagView(helper).setText(tagName);
        // Holders are recycled, so the avatars added on the previous bind are removed first;
        // without this step they would pile up.
        getAuthorListWrapper(helper).removeAllViews();
        // With no avatar images, the whole wrapper holding the avatars and the answer count is
        // hidden.
        if (item.getCover().getImgs() ==null||item.getCover().getImgs().isEmpty()){
            hideAuthorWrapper(helper);
        }else {
            showAuthorWrapper(helper);
            // At most four avatars are shown, and any further URLs are ignored.
            int maxImgSize=Math.min(item.getCover().getImgs().size(),4);
            for (int i = 0; i < maxImgSize; i++) {
                ViewGroup.MarginLayoutParams params=new ViewGroup.MarginLayoutParams(
                        DensityUtil.dp2px(rootView.getContext(),16f),
                        DensityUtil.dp2px(rootView.getContext(),16f)
                );
                // Each 16dp avatar starts 13dp further right than the one before, so neighbours
                // overlap by 3dp. The fourth avatar (i = 3) starts at 39dp.
                params.leftMargin=i*DensityUtil.dp2px(rootView.getContext(),13f);
                ImageView imageView=new ImageView(rootView.getContext());
                imageView.setLayoutParams(params);
                // Each avatar loads as a circle, with the default head image as its placeholder.
                ImageLoader.withContext(rootView.getContext())
                        .load(item.getCover().getImgs().get(i))
                        .placeholder(R.mipmap.ic_head_default)
                        .circleCrop()
                        .transform(new CircleCropTransformation(0.5f,-1))
                        .into(imageView);
                getAuthorListWrapper(helper).addView(imageView);
            }

        }
        // The tag icon is loaded on every bind, whether or not any avatars exist.
        ImageLoader.withContext(rootView.getContext())
                .load(item.getBottom().getImgUrl())
                .placeholder(R.mipmap.ic_head_default)
                .circleCrop()
                .into(getTagIconView(helper));
    }

    /**
     * 获取问题标题View
     */
    private TextView getTitleView(BaseViewHolder helper){
        return helper.getView(R.id.layout_flow_ask_question_card_view_tv_title);
    }
    /**
     * 获取问题回答数量View
     */
    private TextView getAnswerNumView(BaseViewHolder helper){
        return helper.getView(R.id.layout_flow_ask_question_card_view_tv_answer_num);
    }

    /**
     * 获取问题"标签View"
     */
    private TextView getTagView(BaseViewHolder helper){
        return helper.getView(R.id.layout_flow_ask_question_card_view_tv_tag);
    }

    /**
     * 获取问题"标签"图标View
     */
    private ImageView getTagIconView(BaseViewHolder helper){
        return helper.getView(R.id.layout_flow_ask_question_card_view_iv_tag_icon);
    }

    /**
     * 获取问题平台用户头像列表wrapper
     */
    private ViewGroup getAuthorListWrapper(BaseViewHolder helper){
        return helper.getView(R.id.layout_flow_ask_question_card_view_author_list_wrapper);
    }


    /**
     * helper.getView gives null when the layout lacks the wrapper, and in that case nothing is
     * changed.
     */
    private void hideAuthorWrapper(BaseViewHolder helper){
        View avatarListWrapperView=helper.getView(R.id.layout_flow_ask_question_card_view_author_list_and_answer_num_wrapper);
        if (avatarListWrapperView!=null){
            avatarListWrapperView.setVisibility(View.GONE);
        }
    }
    private void showAuthorWrapper(BaseViewHolder helper){
        View avatarListWrapperView=helper.getView(R.id.layout_flow_ask_question_card_view_author_list_and_answer_num_wrapper);
        if (avatarListWrapperView!=null){
            avatarListWrapperView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Names the view in this layout that serves as the cover.
     */
    @Override
    protected int getCoverViewId() {
        return R.id.layout_flow_ask_question_card_view_iv_cover;
    }
}
