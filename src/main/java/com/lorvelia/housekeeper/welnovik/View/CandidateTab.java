/*
 * A home-tab view that shows a circular image beside a centred single-line title, restyles itself
 * when selected or deselected, and scales while the tabs are swiped. The constructor inflates the
 * layout into this view and then looks up the title and image children, so setText and
 * setImageResource only take effect after that lookup. onSelected and onDeselected switch the
 * selected state, text weight, colour and ems limit. onEnter and onLeave scale the view between
 * minScale and full size by the swipe fraction.
 */
package com.lorvelia.housekeeper.welnovik.View;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;

import common.DensityUtil;
import imageload.ImageLoader;
import hometab.BaseHomeTabView;

public class CandidateTab extends BaseHomeTabView {
    /**
     * Both paddings are turned from dp to pixels in the field initializers, which run before the
     * constructor body, so they are ready when initViews applies them (10dp on the left, top and
     * bottom, 15dp on the right).
     */
    int paddingSmall = DensityUtil.dp2px(10);
    int paddingLarge = DensityUtil.dp2px(15);
    private ImageView imageView;
    private TextView titleView;
    /**
     * Scale used at the farthest point of a swipe; the default of 1 means onEnter and onLeave
     * leave the size unchanged.
     */
    private float minScale = 1f;

    public CandidateTab(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.candidate_tab, this, true);
        initViews();
    }

    private void initViews() {
        setBackgroundResource(R.drawable.selector_anchor_candidate);
        setPadding(paddingSmall, paddingSmall, paddingLarge, paddingSmall);
        titleView = findViewById(R.id.tv_title);
        imageView = findViewById(R.id.iv_image);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine(true);
    }

    public float getMinScale() {
        return minScale;
    }

    @Override
    public void onDeselected(int leftIndex, int leftAbsIndex) {
        super.onDeselected(leftIndex, leftAbsIndex);

        setSelected(false);
        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        titleView.setTextColor(Color.parseColor("#656866"));
        // When not selected the title is capped at 3 ems and cut with a trailing ellipsis, so long
        // names stay short.
        titleView.setMaxEms(3);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    public void onEnter(int leftIndex, int leftAbsIndex, float enterPercent, boolean leftToRight) {
        // Grows linearly from minScale to 1 as the tab comes in, e.g. minScale 0.8 and
        // enterPercent 0.5 gives 0.8 + 0.2 × 0.5 = 0.9.
        setScaleX(minScale + (1.0f - minScale) * enterPercent);
        setScaleY(minScale + (1.0f - minScale) * enterPercent);
    }

    @Override
    public void onLeave(int leftIndex, int leftAbsIndex, float leavePercent, boolean leftToRight) {

        // The reverse of onEnter: shrinks from 1 toward minScale, e.g. minScale 0.8 and
        // leavePercent 0.5 gives 1 + (−0.2) × 0.5 = 0.9.
        setScaleX(1.0f + (minScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (minScale - 1.0f) * leavePercent);
    }

    @Override
    public void onSelected(int leftIndex, int leftAbsIndex) {
        super.onSelected(leftIndex, leftAbsIndex);
        setSelected(true);
        // When selected the tab is at least 80dp wide and its title may reach 6 ems before the
        // ellipsis.
        setMinimumWidth(DensityUtil.dp2px(80));
        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        titleView.setTextColor(Color.parseColor("#333533"));
        titleView.setMaxEms(6);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setImageResource(String imgUrl) {
        // Loads the URL into the image view as a circle-cropped picture, with the default head
        // drawable shown until it arrives.
        if (imageView != null) {
            ImageLoader.with(getContext())
                    .placeholder(R.drawable.icon_head_photo_default)
                    .circleCrop()
                    .load(imgUrl)
                    .into(imageView);
        }
    }

    public void setMinScale(float scale) {
        minScale = scale;
    }

    public void setText(String srt) {
        if (titleView != null) {
            titleView.setText(srt);
        }
    }
}
