/*
 * Binds one top-level comment row: avatar, nickname, content, time, like count and like state,
 * plus an identity badge that depends on the author flag and the identification fields. An item
 * with an author flag shows the author icon and hides the badge. Otherwise a verified user (status
 * 1) with a type from 10 to 14 gets a coloured, labelled badge. The first verified row loads the
 * badge drawables through loadIdentityIcons, and setSingleLineMode decides whether content is cut
 * to one ellipsized line. Child clicks go to the adapter by view id.
 */
package comment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.inspiration.ResourceTextResolver;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.housekeeper.commentsdk.entity.TCommentNew;
import com.lorvelia.interaction.like.TAnimateLikeView;

import common.DensityUtil;

public class CommentItemProvider extends BaseItemProvider<TCommentNew.CommentListBean, BaseViewHolder> {

    /**
     * Shared Glide options: the default head image serves as placeholder and error image, and the
     * avatar is cropped to a circle.
     */
    private final RequestOptions requestOptions;
    private static final int ICON_SIZE = DensityUtil.dp2px(32);
    /**
     * Top margin for the avatar in every row except the first.
     */
    private static final int TOP_MARGIN = DensityUtil.dp2px(20);
    private static final int SMALL_PADDING = DensityUtil.dp2px(8);
    /**
     * Set through setSingleLineMode and read by applyEllipsize on each bind.
     */
    private boolean singleLine;

    public CommentItemProvider() {
        this.requestOptions = new RequestOptions().placeholder(R.mipmap.icon_head_photo_default)
                .error(R.mipmap.icon_head_photo_default)
                .transform(new CircleCrop());
    }

    /**
     * Badge drawables stay null until loadIdentityIcons runs; it sets all three together, each
     * with 14dp bounds.
     */
    private Drawable designIcon;
    private Drawable officialIcon;
    private Drawable expertIcon;

    @Override
    public void convert(@NonNull BaseViewHolder helper, final TCommentNew.CommentListBean item, int position) {
        THeadView imageView = helper.getView(R.id.header);
        TMUIRoundButton identityBtn = helper.getView(R.id.btn_identity);
        // Each item carries its own showDiviDer flag, and the row may be recycled, so the divider
        // is set in both directions on every bind.
        if (item.showDiviDer) {
            helper.getView(R.id.divider).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.divider).setVisibility(View.GONE);
        }
        // Position 0 gets no top margin and every other row gets TOP_MARGIN. Both branches write
        // the value because the holder may last have been bound at another position.
        if (position == 0) {//列表第一条评论要把顶部考虑上去
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
            layoutParams.topMargin = 0;
            imageView.setLayoutParams(layoutParams);
        } else {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
            layoutParams.topMargin = TOP_MARGIN;
            imageView.setLayoutParams(layoutParams);
        }
        String nickName = item.getNickname();
        // Names are cut only for non-author rows with a non-empty name. A 15-character name keeps
        // its first 12 characters and gets "..." appended; a name of 12 or fewer characters is
        // left as it is.
        if (TextUtils.isEmpty(item.getAuthorFlag()) && !TextUtils.isEmpty(nickName)) {
            if (nickName.length() > 12) {
                nickName = nickName.substring(0, 12) + "...";
            }
        }
        int nameId = R.id.name;
        helper.setText(nameId, nickName);
        TextView tv_detail = helper.getView(R.id.detail);
        applyEllipsize(tv_detail);
        tv_detail.setText(item.getContent());
        int identityIconId = R.id.ic_identity;
        ImageView identityIcon = helper.getView(identityIconId);
        identityIcon.setVisibility(View.VISIBLE);
        // Author-flagged items show the author icon; all others hide it.
        if (!TextUtils.isEmpty(item.getAuthorFlag())) {
            identityIcon.setVisibility(View.VISIBLE);
            identityIcon.setImageResource(R.mipmap.ic_author_identity);
        } else {
            identityIcon.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(item.getAuthorFlag())) {

            // Only status 1 shows the badge. It also loads the badge drawables on first use, which
            // needs the button's Context.
            if (item.getIdentificationStatus() == 1) {//身份认证已认证
                int type = item.getIdentificationType();
                loadIdentityIcons(identityBtn.getContext());
                identityIcon.setVisibility(View.GONE);
                identityBtn.setVisibility(View.VISIBLE);
                // Types 11, 12 and 14 share the design drawable and blue colours and differ only
                // in label. Type 10 uses the expert drawable and 13 the official one; any other
                // type hides the badge.
                switch (type) {
                    case 10://家居达人
                        identityBtn.setCompoundDrawables(expertIcon, null, null, null);
                        identityBtn.setBackgroundColor(Color.parseColor("#FEF6E8"));
                        identityBtn.setText("家居达人");
                        identityBtn.setTextColor(Color.parseColor("#EB9002"));
                        break;
                    case 11://设计机构
                        identityBtn.setCompoundDrawables(designIcon, null, null, null);
                        identityBtn.setBackgroundColor(Color.parseColor("#ECF3FC"));
                        identityBtn.setText("设计机构");
                        identityBtn.setTextColor(Color.parseColor("#3380D9"));
                        break;
                    case 12://品牌商家
                        identityBtn.setCompoundDrawables(designIcon, null, null, null);
                        identityBtn.setBackgroundColor(Color.parseColor("#ECF3FC"));
                        identityBtn.setText("品牌商家");
                        identityBtn.setTextColor(Color.parseColor("#3380D9"));
                        break;
                    case 13://官方认证
                        identityBtn.setCompoundDrawables(officialIcon, null, null, null);
                        identityBtn.setBackgroundColor(Color.parseColor("#1024C77E"));
                        identityBtn.setText("官方认证");
                        identityBtn.setTextColor(Color.parseColor("#01AA64"));
                        break;
                    case 14://装修公司
                        identityBtn.setCompoundDrawables(designIcon, null, null, null);
                        identityBtn.setBackgroundColor(Color.parseColor("#ECF3FC"));
                        identityBtn.setText("装修公司");
                        identityBtn.setTextColor(Color.parseColor("#3380D9"));
                        break;
                    default:
                        identityBtn.setVisibility(View.GONE);
                        break;
                }
            } else {
                identityBtn.setVisibility(View.GONE);
            }
        } else {
            identityBtn.setVisibility(View.GONE);
            identityIcon.setImageResource(R.mipmap.ic_author_identity);
        }

        helper.setText(R.id.time, item.getCreateDate());
        // Each registered id reaches the adapter's child click listener, which tells the clicked
        // part apart by view id. The whole row is registered through itemView's id.
        helper.addOnClickListener(R.id.header);
        helper.addOnClickListener(R.id.iv_like);
        helper.addOnClickListener(R.id.reply_name);
        helper.addOnClickListener(helper.itemView.getId());
        helper.addOnClickListener(nameId);
        helper.addOnClickListener(identityIconId);

        // The avatar is loaded into the inner head image view of THeadView, not into the THeadView
        // itself.
        Glide.with(helper.itemView).load(item.getHeadimgurl()).apply(requestOptions).into(imageView.getHeadImageView());
        TextView likeCount = helper.getView(R.id.like_count);
        // A zero or negative count hides the label with INVISIBLE, which keeps its space so the
        // row layout does not shift.
        if (item.getPraiseNum() <= 0) {
            likeCount.setVisibility(View.INVISIBLE);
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
        TAnimateLikeView animateLikeView = helper.getView(R.id.iv_like);
        // The like animation plays at most once. showAnim is cleared after use, so binding the
        // same item again when it scrolls back only shows the selected state. Unliked items never
        // animate.
        if (item.isPraiseStatus()) {
            animateLikeView.setSelected(true, item.showAnim);
            if (item.showAnim) {
                item.showAnim = false;
            }
        } else {
            animateLikeView.setSelected(false, false);
        }

    }

    /**
     * Loads the three badge drawables once per provider. The null check on designIcon covers all
     * three, since they are assigned together. Bounds are set because setCompoundDrawables draws
     * with the bounds a drawable already has.
     */
    public void loadIdentityIcons(Context context) {
        if (designIcon != null) return;
        int iconSize = common.DensityUtil.dp2px(context, 14);
        this.designIcon = context.getDrawable(R.mipmap.ic_identity_design);
        this.officialIcon = context.getDrawable(R.mipmap.ic_identity_guanfang);
        this.expertIcon = context.getDrawable(R.mipmap.ic_identity_daren);
        this.designIcon.setBounds(0, 0, iconSize, iconSize);
        this.officialIcon.setBounds(0, 0, iconSize, iconSize);
        this.expertIcon.setBounds(0, 0, iconSize, iconSize);
    }

    @Override
    public int layout() {
        return R.layout.item_comment_parent;
    }

    @Override
    public int viewType() {
        return 1;
    }

    /**
     * Call before rows are bound; rows already on screen keep their state until they are bound
     * again.
     */
    public void setSingleLineMode(boolean b) {
        singleLine = b;
    }

    /**
     * Acts only when single-line mode is on; with it off the TextView is left untouched.
     */
    public void applyEllipsize(TextView textView) {
        if (singleLine) {
            textView.setSingleLine();
            textView.setEllipsize(TextUtils.TruncateAt.END);
        }
    }
}
