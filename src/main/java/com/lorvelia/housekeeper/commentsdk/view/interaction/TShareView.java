/*
 * A share button that supplies a new ImageView showing the share icon, and no custom view or text
 * view. It registers itself as its own click listener. The text setters act on the inherited
 * textView field, and setShareIcon acts on the inherited iconView.
 */
package com.lorvelia.housekeeper.commentsdk.view.interaction;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.view.TBaseInteractionView;

public class TShareView extends TBaseInteractionView implements View.OnClickListener {

    public TShareView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }


    public TShareView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(this);
    }

    @Override
    public View getCustomView() {
        return null;
    }

    /**
     * Creates a fresh ImageView with the share icon on every call.
     */
    @Override
    public ImageView getIconView() {

        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(R.mipmap.interaction_ic_share_w);
        return imageView;
    }

    @Override
    public TextView getTextView() {
        return null;
    }

    @Override
    public void onClick(View view) {

    }


    /**
     * Ignores resource ids of 0 or below, and does nothing while the inherited iconView is null.
     */
    public void setShareIcon(int res) {
        if (res > 0 && iconView != null) {
            iconView.setImageResource(res);
        }
    }

    /**
     * Shows the number as decimal text; for example, 12 becomes "12".
     */
    public void setText(int text) {
        textView.setText(String.valueOf(text));
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public TextView getTv() {

        return textView;
    }

    public void setOnShareListener(ShareListener listener) {

    }


    public interface ShareListener {


    }
}
