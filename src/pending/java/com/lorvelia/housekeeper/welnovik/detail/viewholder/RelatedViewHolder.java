/*
 * Binds one related-case card: author avatar and name, a summary line built from house type,
 * budget and style, the title, 3D and video flags, a cover sized to the column width, and a like
 * button. Exposure is reported to the listener once per case object through its hasShow flag.
 * Tapping the card forwards it to the listener. Tapping like first passes a login check, then
 * reports a like or cancel event and calls LikeManager, depending on the current praiseStatus.
 */
package com.lorvelia.housekeeper.welnovik.detail.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.ui.login.TLoginRetardationActivity;
import com.lorvelia.housekeeper.base.util.DisplayUtil;
import com.lorvelia.housekeeper.commentsdk.core.LikeManager;
import com.lorvelia.housekeeper.commentsdk.event.TLikeEvent;
import com.lorvelia.housekeeper.commentsdk.utils.CommentNumberUtils;
import com.lorvelia.interaction.like.TAnimateLikeView;
import com.lorvelia.housekeeper.welnovik.detail.TCaseDetailAdapter;
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetail;
import com.lorvelia.housekeeper.welnovik.util.CaseSourceUtil;
import com.lorvelia.housekeeper.media.util.ImageSizeCalculator;
import imageload.ImageLoader;
import com.lorvelia.supreme.sdk.utils.DensityUtils;
import com.lorvelia.tianeye.event.AppWidgetEvent;

public class RelatedViewHolder extends RecyclerView.ViewHolder {


    private TextView tvBugget;
    private TextView tvAuthor;

    /**
     * One dp in pixels, used to compute the column width.
     */
    private int space;
    /**
     * Card width in pixels, passed to ImageSizeCalculator to size the cover.
     */
    private int width;
    private TextView des;
    private TextView collectTxt;
    private ImageView cover;
    private final View btnFlagVideo;
    private Button btFlag3d;
    private TAnimateLikeView collect;
    private TCaseDetailAdapter.ItemClickListener mListener;
    private ImageView ivHead;

    public RelatedViewHolder(View itemView, TCaseDetailAdapter.ItemClickListener listener) {
        super(itemView);
        mListener = listener;
        cover = itemView.findViewById(R.id.img_cover);
        btnFlagVideo = itemView.findViewById(R.id.case_flag_has_video);
        btFlag3d = itemView.findViewById(R.id.bt_flag_3d);
        des = itemView.findViewById(R.id.txt_des);
        collectTxt = itemView.findViewById(R.id.txt_collect);
        collect = itemView.findViewById(R.id.img_collect);
        ivHead = itemView.findViewById(R.id.iv_head);

        space = DensityUtils.dp2px(1);
        tvAuthor = itemView.findViewById(R.id.tv_case_list_author);
        tvBugget = itemView.findViewById(R.id.tv_desc);
        // Subtracts 48 dp from the screen width and halves the rest. For example, a 1080 px screen
        // at 3 px per dp gives (1080 - 144) / 2 = 468.
        width = (DisplayUtil.getScreenSize(itemView.getContext())[0] - space * 12 * 4) / 2;
    }

    /**
     * position is passed through to the exposure, click and like callbacks.
     */
    public void setData(TCaseDetail data, int position) {
        // hasShow is stored on the data object, so rebinding the same case after scrolling does
        // not report exposure again.
        if (!data.hasShow) {
            data.hasShow = true;
            if (mListener != null) {
                mListener.onCaseShare(data, position);
            }
        }
        if (!TextUtils.isEmpty(data.authorName)) {
            ivHead.setVisibility(View.VISIBLE);
            tvAuthor.setVisibility(View.VISIBLE);
            ImageLoader.with(itemView.getContext())
                    .circleCrop()
                    .placeholder(R.drawable.circle_icon_grey)
                    .error(R.drawable.circle_icon_grey)
                    .load(data.authorAvatar)
                    .into(ivHead);
            tvAuthor.setText(data.authorName);
        } else {
            // INVISIBLE rather than GONE keeps the author row's space, so cards keep their layout
            // without an author.
            ivHead.setVisibility(View.INVISIBLE);
            tvAuthor.setVisibility(View.INVISIBLE);
        }
        // The summary line is hidden only when all three parts are empty.
        if (TextUtils.isEmpty(data.houseType) && TextUtils.isEmpty(data.style)
                && TextUtils.isEmpty(data.budget)) {
            tvBugget.setVisibility(View.GONE);
        } else {
            tvBugget.setVisibility(View.VISIBLE);
            // Separators go only between parts that are present. For example, houseType "A", an
            // empty budget and style "C" give "A  |  C".
            StringBuilder builder = new StringBuilder();
            boolean fh = false;
            if (!TextUtils.isEmpty(data.houseType)) {
                builder.append(data.houseType);
                fh = true;
            }
            boolean fb = false;
            if (!TextUtils.isEmpty(data.budget)) {
                if (fh) {
                    builder.append("  |  ");
                }
                builder.append(data.budget);
                fb = true;
            }
            if (!TextUtils.isEmpty(data.style)) {
                if (fb) {
                    builder.append("  |  ");
                } else {
                    if (fh) {
                        builder.append("  |  ");
                    }
                }
                builder.append(data.style);
            }
            tvBugget.setText(builder.toString());
        }

        if (!data.isCompanyRecommend) {
            String author = data.authorName;
        } else {
            String style = data.style;
        }
        des.setText(data.title);
        btFlag3d.setVisibility(data.caseSource == 3 ? View.VISIBLE : View.GONE);
        btnFlagVideo.setVisibility(data.hasVideo == 1 ? View.VISIBLE : View.GONE);

        // coverArr must hold at least one entry, or get(0) throws.
        TCaseDetail.CoverArrBean cover1 = data.coverArr.get(0);
        String url = cover1.cover;

        ViewGroup.LayoutParams params = cover.getLayoutParams();
        //限制宽高比1w*0H
        params.height = ImageSizeCalculator.calculate(cover1.width, cover1.height, 1, 0, width);

        cover.setLayoutParams(params);


        ImageLoader.with(itemView.getContext())
                .cornerRadius(2)
                .placeholder(R.drawable.placeholder_rounded_rect_2dp)
                .load(url)
                .into(cover);

        // The like animation plays only on the bind right after hasShowLikeAni was set, because
        // the flag is cleared immediately.
        collect.setSelected(data.praiseStatus == 1, data.hasShowLikeAni);
        data.hasShowLikeAni = false;
        // A count of zero or less shows no text.
        collectTxt.setText(data.likeNum > 0 ? CommentNumberUtils.format(data.likeNum) : "");
        itemView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onRelatedItemClick(data, position);
            }
        });
        collect.setOnClickListener(v -> {
            // The like action runs only after the login check passes its callback.
            TLoginRetardationActivity.clickCheckLogin(itemView.getContext(), () -> {
                // sourcePath combines the class name with the listener's hash, so mListener must
                // be non-null at this point. Inside the lambdas, this refers to the view holder
                // given to the callbacks.
                TLikeEvent likeEvent = new TLikeEvent.Builder()
                        .objectId(data.caseId)
                        .moduleCode(data.getModuleCode())
                        .position(position)
                        .sourcePath(RelatedViewHolder.class.getSimpleName() + mListener.hashCode())
                        .create();

                if (data.praiseStatus == 1) {//取消赞
                    AppWidgetEvent.build("cancelLike")
                            .setWidgetView(v)
                            .putString("page_title", "整屋案例详情页")
                            .putString("case_type", CaseSourceUtil.getCaseType(data.caseSource))
                            .putString("case_id", String.valueOf(data.caseId))
                            .report();
                    LikeManager.getInstance().cancelLike(likeEvent, new CancelLikeCallback(this));
                } else { //赞
                    AppWidgetEvent.build("like")
                            .setWidgetView(v)
                            .putString("page_title", "整屋案例详情页")
                            .putString("case_type", CaseSourceUtil.getCaseType(data.caseSource))
                            .putString("case_id", String.valueOf(data.caseId))
                            .report();
                    LikeManager.getInstance().like(likeEvent, new LikeCallback(this, data));
                }
            });


        });
    }
}
