/*
 * An interaction bar that inflates its row layout and routes clicks on share, both collect views
 * and the comment area to its own onClick. Both constructors run inflate, findViews and initDimens
 * in that order; findViews must follow inflation because its IDs live in the inflated children.
 * Callers drive the display through setCollectState and setCommentNum.
 */
package com.lorvelia.housekeeper.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.util.AppUtils;

import app.inspiration.ResourceTextResolver;

public class TInteractionActionBar extends LinearLayout implements View.OnClickListener {

    private TextView collectedView;
    private TextView uncollectView;
    private TextView commentNumView;
    private TextView shareView;

    private int sizeSmall;
    private int sizeMedium;
    private int sizeLarge;

    public TInteractionActionBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_interaction_actionbar, this);
        findViews();
        initDimens(context);
    }

    public TInteractionActionBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_interaction_actionbar, this);
        findViews();
        initDimens(context);
    }

    public void initDimens(Context context) {
        // Converts dp to pixels at this context's density, so the sizes scale per device.
        sizeSmall = AppUtils.dpToPx(context, 10.0F);
        sizeMedium = AppUtils.dpToPx(context, 14.0F);
        sizeLarge = AppUtils.dpToPx(context, 18.0F);
    }

    public void findViews() {
        collectedView = findViewById(R.id.iv_collected);
        uncollectView = findViewById(R.id.iv_uncollect);
        commentNumView = findViewById(R.id.tv_comment_num);
        shareView = findViewById(R.id.tv_share);
        shareView.setOnClickListener(this);
        collectedView.setOnClickListener(this);
        uncollectView.setOnClickListener(this);
        // The listener goes on the comment container rather than the count text, so taps anywhere
        // in that area reach onClick.
        findViewById(R.id.layout_comment).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * The two views always swap visibility, so exactly one collect icon shows.
     */
    public void setCollectState(boolean isCollected) {
        if (isCollected) {
            collectedView.setVisibility(VISIBLE);
            uncollectView.setVisibility(GONE);
        } else {
            uncollectView.setVisibility(VISIBLE);
            collectedView.setVisibility(GONE);
        }
    }

    /**
     * A positive count is formatted by ResourceTextResolver and shown at 18sp; zero or a negative
     * count shows the fixed label at 14sp.
     */
    public void setCommentNum(int commentNum) {
        if (commentNum > 0) {
            commentNumView.setText(ResourceTextResolver.resolveText(commentNum));
            commentNumView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        } else {
            commentNumView.setText("评论");
            commentNumView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
    }

    public void setCollectNum(int collectNum) {
        // 空实现
    }

    public void setOperationCallback(OperationCallback callback) {
        // 空实现
    }


    public interface OperationCallback {

    }
}
