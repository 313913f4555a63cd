/*
 * Fills a topic row with a rounded cover, the hot info, an indented title and a strip of up to
 * four overlapping author avatars. Each bind removes the strip that the previous bind added, which
 * is remembered in authorStrip. It then builds a new FrameLayout of avatars and inserts it at the
 * front of authorWrapper, so recycled rows never collect more than one strip. hasMoreAuthors is
 * set in bindData before generateAuthorIcon reads it, so the avatar for the fourth slot depends on
 * the bean being bound. Exceptions during binding are swallowed.
 */
package com.lorvelia.housekeeper.strategy.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;
import com.lorvelia.housekeeper.strategy.bean.TStrategyDetailInfoResponse;

import java.util.List;

import imageload.ImageLoader;
import common.DensityUtil;

public class TStrategyDetailTopicHolder extends TStrategyDetailBaseHolder<TStrategyDetailInfoResponse.DetailBean> {
    ImageView ivCover;
    LinearLayout authorWrapper;
    TCustomTypefaceTextView tvTitle;
    TCustomTypefaceTextView tvHotInfo;
    /**
     * The strip added by the last bind, or null. It is kept so the next bind can remove exactly
     * that view from authorWrapper.
     */
    FrameLayout authorStrip;
    /**
     * True when the bean had more than four author URLs. generateAuthorIcon reads it to decide
     * whether the fourth slot shows the "more" icon.
     */
    boolean hasMoreAuthors;
    public TStrategyDetailTopicHolder(@NonNull View v) {
        super(v);
        tvTitle =v.findViewById(R.id.layout_item_strategy_detail_cate_for_topic_title);
        ivCover =v.findViewById(R.id.layout_item_strategy_detail_cate_for_topic_cover_iv);
        tvHotInfo = v.findViewById(R.id.layout_item_strategy_detail_cate_for_topic_hot_info_tv);
        authorWrapper = v.findViewById(R.id.layout_item_strategy_detail_cate_for_topic_author_wrapper);
    }
    /**
     * pos 3 is the fourth and last avatar slot, so when there are more authors it shows the fixed
     * "more" icon instead of loading the URL.
     */
    private ImageView generateAuthorIcon(int pos,String icon){
        ImageView iv = new ImageView(itemView.getContext());
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        if(pos == 3 && hasMoreAuthors){
            iv.setImageResource(R.drawable.strategy_detail_topic_icon_more);
        }else{
            ImageLoader.with(this.itemView.getContext())
                    .load(icon)
                    .circleCrop()
                    .placeholder(R.drawable.logo_default_img_load)
                    .into(iv);
        }
        return iv;
    }
    @Override
    public void bindData(TStrategyDetailInfoResponse.DetailBean data) {
        try {
            // A null bean returns at once, so the cover, text and any strip from the previous bind
            // stay as they were.
            if(data==null){
                return;
            }
            ImageLoader.with(this.itemView.getContext())
                    .load(data.getCoverInfo() == null ? null : data.getCoverInfo().getImgUrl())
                    .roundedCorners(2)
                    .placeholder(R.drawable.logo_default_img_load)
                    .into(ivCover);
            List<String> icons = data.getAuthorUrls();
            // The old strip is removed even when the new bean has no authors, so a null or empty
            // URL list leaves the row with no avatars at all.
            if(authorStrip != null){
                authorWrapper.removeView(authorStrip);
                authorStrip = null;
            }
            if(icons != null && icons.size()>0){
                FrameLayout fl =new FrameLayout(this.itemView.getContext());
                // Taken from the full size before the list is cut. For example, 6 URLs set this to
                // true, the list is then cut to its first 4, and slot 3 becomes the "more" icon.
                hasMoreAuthors = icons.size()>4;
                //最多显示4个,超过显示 ...
                if(icons.size()>4){
                    icons = icons.subList(0,4);
                }
                for(int a=0 ;a<icons.size();a++){
                    ViewGroup.MarginLayoutParams lp =new ViewGroup.MarginLayoutParams(DensityUtil.dp2px(this.itemView.getContext(),16),DensityUtil.dp2px(this.itemView.getContext(),16));
                    // Each 16dp avatar starts 12dp further right than the one before, so
                    // neighbours overlap by 4dp. Four avatars span 3*12+16 = 52dp.
                    lp.leftMargin = DensityUtil.dp2px(this.itemView.getContext(),a*12);
                    ImageView iv = generateAuthorIcon(a,icons.get(a));
                    fl.addView(iv,lp);
                }
                ViewGroup.MarginLayoutParams lp =new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The 8dp right margin keeps the strip apart from the wrapper's next child.
                lp.rightMargin=DensityUtil.dp2px(this.itemView.getContext(),8);
                // Inserted at index 0; the previous strip is removed at the start of each bind.
                authorWrapper.addView(fl,0,lp);
                authorStrip = fl;
            }
            tvHotInfo.setText(data.getHot());
            tvTitle.setText("      "+data.getTitle());
        } catch (Exception e) {

        }
    }
}
