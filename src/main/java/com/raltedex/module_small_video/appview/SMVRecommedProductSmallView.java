/*
 * A small recommended-product row with an icon and a text. A click on the text goes to the
 * ProductClickCallback, or to a no-op one when none was set.
 */
package com.raltedex.module_small_video.appview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.module_common.appview.BaseAppView;

/**
 * Description: 推荐商品（小）
 */
public class SMVRecommedProductSmallView extends BaseAppView {
    private ImageView iconView;
    private TextView textView;
    private ProductClickCallback callback;

    public SMVRecommedProductSmallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setContentView(R.layout.smv_view_recommend_product_small);

        iconView = (ImageView) findViewById(R.id.iv_icon);
        textView = (TextView) findViewById(R.id.tv_product_small);
        // Only the text is clickable; a tap on the icon does not reach onClick.
        textView.setOnClickListener(this);
    }

    /**
     * Lazily creates a no-op callback, so onClick never needs a null check.
     */
    public ProductClickCallback getCallback() {
        if (callback == null) {
            callback = new ProductClickCallback() {
                @Override
                public void onProductClick() {
                }
            };
        }
        return callback;
    }

    @Override
    public void onClick(View v) {
        // No id check is made, since the text is the only view this listener is attached to.
        getCallback().onProductClick();
    }

    public void setCallback(ProductClickCallback callback) {
        this.callback = callback;
    }

    public void setIcon(int resId) {
        iconView.setImageResource(resId);
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public void setIcon(Drawable drawable) {
        // A null drawable keeps the current icon, unlike the resource-id overload, which always
        // replaces it.
        if (drawable == null) {
            return;
        }
        iconView.setImageDrawable(drawable);
    }

    public interface ProductClickCallback {
        void onProductClick();
    }
}
