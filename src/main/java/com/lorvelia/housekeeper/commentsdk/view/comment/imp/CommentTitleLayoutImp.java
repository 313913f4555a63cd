/*
 * Builds the comment panel header: a comment count, a close button, and an optional product strip.
 * Close clicks go to the listener given through setChildViewClickListener. That listener is read
 * at click time, so it can be set after inflation. bindData shows the product strip only when the
 * product and its image, price and name are all present, and then fixes the header height;
 * otherwise it hides the strip. refresh hides the count and reset shows it again.
 */
package com.lorvelia.housekeeper.commentsdk.view.comment.imp;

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
import com.lorvelia.housekeeper.commentsdk.view.comment.ContentInfo;

import common.DensityUtil;

import view.contract.CommentTitleView;

import imageload.ImageLoader;

public class CommentTitleLayoutImp extends RelativeLayout implements CommentTitleView<ContentInfo> {


    public View rootView;
    TextView commentCountView;//评论总数
    private View.OnClickListener closeListener;

    public CommentTitleLayoutImp(Context context) {
        super(context);
        initViews(context);
    }

    public CommentTitleLayoutImp(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public CommentTitleLayoutImp(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }


    @Override
    public void refresh() {
        commentCountView.setVisibility(GONE);
    }

    @Override
    public void reset() {
        commentCountView.setVisibility(VISIBLE);
    }


    static View.OnClickListener getCloseListener(CommentTitleLayoutImp impl) {
        return impl.closeListener;
    }


    public void initViews(Context context) {
        // Inflating with a parent attaches by default and returns this layout, so rootView is this
        // view.
        rootView = LayoutInflater.from(context).inflate(R.layout.comment_titlelayout, this);
        commentCountView = rootView.findViewById(R.id.tv_commentsize);
        rootView.findViewById(R.id.dialog_bottomsheet_iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener means the close click is ignored.
                if (getCloseListener(CommentTitleLayoutImp.this) != null) {
                    getCloseListener(CommentTitleLayoutImp.this).onClick(v);
                }
            }
        });


    }




    @Override
    public void bindData(Context context, ContentInfo contentInfo) {
        //设置商品信息
        bindShopInfo(context, contentInfo.goodsVo);
    }

    @Override
    public View getLayout() {
        return this;
    }

    @Override
    public void setChildViewClickListener(View.OnClickListener listener) {
        this.closeListener = listener;
    }

    @Override
    public void setCommentCount(int commentCountValue) {
        // The count is inserted into the comment_count string resource, whose format specifier
        // decides how it is shown.
        commentCountView.setText(String.format(getResources().getString(R.string.comment_count), commentCountValue));
    }

    public void setData(Object data) {
        // Casts and delegates to the ContentInfo overload; any other type throws
        // ClassCastException.
        setData((ContentInfo)data);

    }

    public void setData(ContentInfo data) {

    }

    private void bindShopInfo(Context context, final GoodsVo goodsVo) {
        TextView shopPriceView = rootView.findViewById(R.id.shop_price_info);
        TextView shopContentView = rootView.findViewById(R.id.tv_shop_content);
        View shopLayoutView = rootView.findViewById(R.id.shoplayout);
        // All four fields are required for the strip; targetUrl is optional and only checked when
        // the strip is clicked.
        if (goodsVo != null && goodsVo.image != null && goodsVo.price != null && goodsVo.name != null) {
            shopLayoutView.setVisibility(VISIBLE);
            // For example, a price of "19.9" displays as "¥ 19.9".
            shopPriceView.setText("¥ " + goodsVo.price);
            shopContentView.setText(goodsVo.name);
            // The local product drawable is shown if the image fails to load; centerCrop fills the
            // ImageView.
            ImageLoader.with(context).load(goodsVo.image).error(R.mipmap.live_comment_shop).centerCrop().into((ImageView) findViewById(R.id.iv_shop));
            shopLayoutView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null or empty targetUrl makes the click do nothing.
                    if (!TextUtils.isEmpty(goodsVo.targetUrl))
                        TRoute.go(goodsVo.targetUrl);
                }
            });
            // Needs existing layout params, which this view has once it is added to a parent, for
            // example by CommentUiImp's initLayout; otherwise lp is null and this throws.
            ViewGroup.LayoutParams lp = getLayoutParams();
            // The height of 68dp is converted to pixels for the screen density.
            lp.height = DensityUtil.dip2px(context, 68.0F);
            setLayoutParams(lp);
        } else {
            shopLayoutView.setVisibility(GONE);
        }
    }

}
