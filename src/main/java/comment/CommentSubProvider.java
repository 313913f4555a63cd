/*
 * Binds a second-level comment row: avatar, nickname with an optional author badge, content with a
 * reply prefix, time, praise count and like state. A row whose comment id is -1000 takes a short
 * path that hides the comment views and only prepares the arrow drawable. Clicks on the name,
 * avatar, like icon, badge and whole row are registered as child clicks for the adapter's
 * listener. The fields singleLine, set through setSingleLine, and arrowIcon, created lazily, carry
 * over between binds.
 */
package comment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.housekeeper.commentsdk.entity.TCommentNew;
import com.lorvelia.interaction.like.TAnimateLikeView;

import app.inspiration.ResourceTextResolver;
import app.util.toast.TsdkLogger;
import common.DensityUtil;

public class CommentSubProvider extends BaseItemProvider<TCommentNew.CommentListBean, BaseViewHolder> {


    private boolean singleLine;
    /**
     * A string resource id used only as a mode flag: createArrowDrawable picks the right arrow
     * when it equals comment_click_size, and the down arrow otherwise.
     */
    private int arrowMode = R.string.comment_click_size;
    private Drawable arrowIcon;
    private RequestOptions avatarOptions = new RequestOptions().placeholder(R.mipmap.icon_head_photo_default)
            .error(R.mipmap.icon_head_photo_default)
            .transform(new CircleCrop());

    @Override
    public int viewType() {
        return 2;
    }

    @Override
    public int layout() {
        return R.layout.item_comment_sub;
    }

    /**
     * Runs once, just before the next draw. If the measured name is wider than the title layout
     * minus the badge, the name width is fixed to that difference. For example, a 300px parent, a
     * 40px badge and a 280px name give a 260px name.
     */
    private void limitTextWidth(final ConstraintLayout layout, final TextView textView, final ImageView iconView) {
        textView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removing the listener first makes it fire once; left attached, it would run
                // again before every draw.
                textView.getViewTreeObserver().removeOnPreDrawListener(this);
                int pw = layout.getMeasuredWidth();
                int vw = textView.getMeasuredWidth();
                int iw = iconView.getMeasuredWidth();
                String txt = (String) textView.getText();
                if (vw > (pw - iw)) {
                    ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) textView.getLayoutParams();
                    layoutParams.width = (pw - iw);
                    textView.setLayoutParams(layoutParams);
                }
                TsdkLogger.infoTagged("CommentSubProvider", "calcTextEllipsize() bank>>  with: pw = [" + pw + "], vw = [" + vw + "], iw = [" + iw + "] txt = [" + txt + "]");
                // Returning false cancels the current draw pass, whether or not the width changed.
                return false;
            }
        });
    }

    /**
     * Adds the reply marker and name in front of the text when a reply name is given, and colours
     * the name plus its colon. For name "ab" and text "hi", the result is "回复 ab:hi" and the span
     * covers indices 3 to 6, which is "ab:", because the marker and its space take three
     * characters.
     */
    public Spannable buildReplyText(String text, String replyName) {
        if (!TextUtils.isEmpty(replyName)) {
            text = "回复 " + replyName + ":" + text;
        }

        SpannableStringBuilder builder = new SpannableStringBuilder(text);

        if (!TextUtils.isEmpty(replyName)) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#5F6277"));
            builder.setSpan(colorSpan, 3, 3 + replyName.length() + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return builder;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TCommentNew.CommentListBean data, int position) {
        if (data != null && data.t != null) {
            int id = data.t.getId();
            // Id -1000 skips normal binding: the comment views are hidden, and the arrow drawable
            // is created once for the tv_load_more context and then kept in the field.
            if (id == -1000) {
                helper.getView(R.id.ll_interaction).setVisibility(View.GONE);
                helper.getView(R.id.layout_info).setVisibility(View.GONE);
                helper.getView(R.id.time).setVisibility(View.GONE);
                helper.getView(R.id.content).setVisibility(View.GONE);
                helper.getView(R.id.header).setVisibility(View.GONE);
                TextView textView = helper.getView(R.id.tv_load_more);
                if (arrowIcon == null) {
                    arrowIcon = createArrowDrawable(textView.getContext());
                }
                return;
            }
        }
        if (data.showDiviDer) {
            helper.getView(R.id.divider).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.divider).setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.name);
        helper.addOnClickListener(R.id.header);
        helper.addOnClickListener(R.id.iv_like);
        helper.addOnClickListener(R.id.ic_identity);
        helper.addOnClickListener(helper.itemView.getId());

        TCommentNew.CommentListBean.SecondLevelCommentBean item = data.t;
        String userNick = item.getNickname();

        ImageView idView = helper.getView(R.id.ic_identity);

        boolean calcEllipsize = false;
        TextView tvName = helper.getView(R.id.name);
        // The width is reset to WRAP_CONTENT on each bind because limitTextWidth may have fixed it
        // for the comment previously shown in this recycled view.
        ViewGroup.LayoutParams nameParams = tvName.getLayoutParams();
        nameParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        tvName.setLayoutParams(nameParams);
        // Only plain comments set calcEllipsize, so the name width is limited only for them, and
        // only while the author badge is visible.
        if (data.t.isShowReplyUserName) {
            tvName.setText(userNick);
        } else {
            //普通的评论用户名字
            helper.setText(R.id.name, userNick);
            calcEllipsize = true;
        }
        // Reply comments pass their reply user name, which buildReplyText turns into the coloured
        // prefix; plain comments pass null and keep their text unchanged.
        setReplyContent(helper.getView(R.id.content), item.getContent(), item.isShowReplyUserName ? item.getReplyUserName() : null);
        applyEllipsize(helper.getView(R.id.content));
        helper.setText(R.id.time, item.getCreateDate());

        if (!TextUtils.isEmpty(item.getAuthorFlag())) {
            idView.setVisibility(View.VISIBLE);
            idView.setImageResource(R.mipmap.ic_author_identity);
        } else {
            idView.setVisibility(View.GONE);
        }
        if (calcEllipsize && idView.getVisibility() != View.GONE) {
            limitTextWidth((ConstraintLayout) helper.getView(R.id.title), tvName, idView);
        }

        THeadView header = helper.getView(R.id.header);
        Glide.with(helper.itemView)
                .load(item.getHeadimgurl()).apply(avatarOptions).error(R.drawable.ic_user_head_default)
                .into(header.getHeadImageView());

        TextView likeCount = helper.getView(R.id.like_count);
        // A praise count of zero or below hides the count view; a positive count is shown after
        // formatting by ResourceTextResolver.
        if (item.getPraiseNum() <= 0) {
            likeCount.setVisibility(View.GONE);
        } else {
            if (likeCount.getVisibility() != View.VISIBLE) {
                likeCount.setVisibility(View.VISIBLE);
            }
            if (item.getPraiseNum() <= 0) {
                likeCount.setText("");
            } else {
                likeCount.setText(ResourceTextResolver.resolveText(item.getPraiseNum()));
            }
        }
        TAnimateLikeView iv = helper.getView(R.id.iv_like);
        // showAnim is passed on and then cleared, so only the first bind after it is set passes
        // true; later binds pass false.
        if (item.isPraiseStatus()) {
            iv.setSelected(true, item.showAnim);
            if (item.showAnim) {
                item.showAnim = false;
            }
        } else {
            iv.setSelected(false, false);
        }
    }

    /**
     * Returns null for a null context; otherwise it loads the arrow for the current mode and sizes
     * its bounds to a 10dp square.
     */
    public Drawable createArrowDrawable(Context context) {
        if (context == null) {
            return null;
        }
        Drawable arrowIcon = null;
        if (arrowMode == R.string.comment_click_size) {
            arrowIcon = context.getDrawable(R.drawable.ic_cmt_arrow_right);
        } else {
            arrowIcon = context.getDrawable(R.drawable.ic_cmt_arrow_down);
        }
        arrowIcon.setBounds(0, 0, DensityUtil.dp2px(context, 10), DensityUtil.dp2px(context, 10));
        return arrowIcon;
    }

    public void setReplyContent(TextView textView, String content, String replyName) {
        textView.setText(buildReplyText(content, replyName));
    }

    public void setSingleLine(boolean isSingleLine) {
        this.singleLine = isSingleLine;
    }

    public void applyEllipsize(TextView textView) {
        if (singleLine) {
            textView.setSingleLine();
            textView.setEllipsize(TextUtils.TruncateAt.END);
        }
    }
}
