/*
 * Builds the comment header from comment_titlelayout: a comment count, a close button and an
 * optional product row. The close button does nothing by itself; it forwards taps to whatever
 * listener setChildViewClickListener stored. bindShopInfo either hides the product row or fills it
 * in, makes it open the product's target link, and fixes this view's height at 68 dp.
 */
package com.lorvelia.housekeeper.commentsdk.view.comment;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.commentsdk.entity.GoodsVo;

import imageload.ImageLoader;
import common.DensityUtil;

/**
 * 评论的标题区 包括评论数量 标题栏的关闭选项 以及商品信息
 */

public class CommentTitleLayout extends RelativeLayout {
    TextView commentCountView;
    private View.OnClickListener closeClickListener;
    public View rootView;

    public CommentTitleLayout(Context context) {
        super(context);
        initView(context);
    }

    public CommentTitleLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CommentTitleLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void hideCommentCount(){
        commentCountView.setVisibility(GONE);
    }

    public void initView(Context context) {
        // Inflating with this view as root attaches the layout's children to it and returns this
        // view, so rootView is this layout and findViewById on either finds the same children.
        rootView = LayoutInflater.from(context).inflate(R.layout.comment_titlelayout, this);
        commentCountView = rootView.findViewById(R.id.tv_commentsize);
        rootView.findViewById(R.id.dialog_bottomsheet_iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after initView still works; with
                // none set the tap is ignored.
                if (getChildViewClickListener(CommentTitleLayout.this) != null) {
                    getChildViewClickListener(CommentTitleLayout.this).onClick(v);
                }
            }
        });
    }

    public void bindShopInfo(Context context, final GoodsVo goodsVo) {
        TextView shopPriceView = rootView.findViewById(R.id.shop_price_info);
        TextView shopContentView = rootView.findViewById(R.id.tv_shop_content);
        View shoplayout = rootView.findViewById(R.id.shoplayout);
        // If any one of image, price or name is missing, the whole product row is hidden; an empty
        // targetUrl only disables the tap.
        if (goodsVo == null || goodsVo.image == null || goodsVo.price == null || goodsVo.name == null) {
            shoplayout.setVisibility(GONE);
            return;
        }
        shoplayout.setVisibility(VISIBLE);
        // For example, a price of "39.9" is shown as "¥ 39.9".
        shopPriceView.setText("¥ " + goodsVo.price);
        shopContentView.setText(goodsVo.name);
        ImageLoader.with(context).load(goodsVo.image).placeholder(R.mipmap.live_comment_shop).centerCrop().into((ImageView) findViewById(R.id.iv_shop));
        shoplayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(goodsVo.targetUrl)) {
                    TRoute.go(goodsVo.targetUrl);
                }
            }
        });
        // getLayoutParams returns null until this view has a parent, so bindShopInfo must be
        // called after the header is attached.
        ViewGroup.LayoutParams pa = getLayoutParams();
        pa.height = DensityUtil.dpToPx(context, 68.0F);
        setLayoutParams(pa);
    }


    public void showCommentCount() {
        commentCountView.setVisibility(VISIBLE);
    }

    public void setChildViewClickListener(OnClickListener onClickListener) {
        this.closeClickListener = onClickListener;
    }

    static View.OnClickListener getChildViewClickListener(CommentTitleLayout view) {
        return view.closeClickListener;
    }

    public void setCommentCount(int count) {
        // The count is substituted into the comment_count string resource by String.format, so
        // that resource needs one integer placeholder.
        commentCountView.setText(String.format(getResources().getString(R.string.comment_count), count));
    }
}
