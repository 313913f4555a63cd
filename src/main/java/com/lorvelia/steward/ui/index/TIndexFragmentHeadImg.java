package com.lorvelia.steward.ui.index;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.housekeeper.R;

/**
 * Shows a row of five tappable entries, each an icon and a label, inflated from
 * index_head_img_view. bindTags gives each entry layout a string key as its view tag, and fills
 * its icon and label from getTagInfo for that key. onClick reads the key back from the tapped
 * layout and hands it to the listener registered through setOnHeadImgClickListener. The listener
 * receives the key, not the label, so callers compare against the same key strings used in
 * bindTags.
 */
public class TIndexFragmentHeadImg extends LinearLayout implements View.OnClickListener {

    /**
     * Receives the key string stored as the view tag of the tapped entry.
     */
    public static interface OnTagClickListener {
        public void onTagClick(String tagName);
    }

    /**
     * May stay null; taps are then silently ignored.
     */
    private OnTagClickListener listener;
    private LinearLayout layoutFirst;
    private ImageView imgFirst;
    private TextView txtFirst;
    private LinearLayout layoutSecond;
    private ImageView imgSecond;
    private TextView txtSecond;
    private LinearLayout layoutThird;
    private ImageView imgThird;
    private TextView txtThird;
    private LinearLayout layoutFourth;
    private ImageView imgFourth;
    private TextView txtFourth;
    private LinearLayout layoutFifth;
    private ImageView imgFifth;
    private TextView txtFifth;

    public TIndexFragmentHeadImg(Context context) {
        this(context, null);
    }

    public TIndexFragmentHeadImg(Context context, AttributeSet attrs) {
        // The constructors chain down to the three-argument one with a null attribute set and a
        // default style of 0, so all setup lives there.
        this(context, attrs, 0);
    }

    public TIndexFragmentHeadImg(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflating with a null root drops the XML root's layout params, which is why they are set
        // explicitly after addView below.
        View view = inflate(context, R.layout.index_head_img_view, null);
        layoutFirst = (LinearLayout) view.findViewById(R.id.layout_first);
        imgFirst = (ImageView) view.findViewById(R.id.img_first);
        txtFirst = (TextView) view.findViewById(R.id.txt_first);
        layoutSecond = (LinearLayout) view.findViewById(R.id.layout_second);
        imgSecond = (ImageView) view.findViewById(R.id.img_second);
        txtSecond = (TextView) view.findViewById(R.id.txt_second);
        layoutThird = (LinearLayout) view.findViewById(R.id.layout_third);
        imgThird = (ImageView) view.findViewById(R.id.img_third);
        txtThird = (TextView) view.findViewById(R.id.txt_third);
        layoutFourth = (LinearLayout) view.findViewById(R.id.layout_fourth);
        imgFourth = (ImageView) view.findViewById(R.id.img_fourth);
        txtFourth = (TextView) view.findViewById(R.id.txt_fourth);
        layoutFifth = (LinearLayout) view.findViewById(R.id.layout_fifth);
        imgFifth = (ImageView) view.findViewById(R.id.img_fifth);
        txtFifth = (TextView) view.findViewById(R.id.txt_fifth);

        layoutFirst.setOnClickListener(this);
        layoutSecond.setOnClickListener(this);
        layoutThird.setOnClickListener(this);
        layoutFourth.setOnClickListener(this);
        layoutFifth.setOnClickListener(this);

        // Must run after every lookup above, since it writes to all fifteen child views.
        bindTags();

        addView(view);
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.layout_first:
                if (listener != null) {
                    // The cast works because bindTags stores only String tags on these layouts;
                    // storing another type of tag there would throw ClassCastException here.
                    listener.onTagClick((String) layoutFirst.getTag());
                }
                break;
            case R.id.layout_second:
                if (listener != null) {
                    listener.onTagClick((String) layoutSecond.getTag());
                }
                break;
            case R.id.layout_third:
                if (listener != null) {
                    listener.onTagClick((String) layoutThird.getTag());
                }
                break;
            case R.id.layout_fourth:
                if (listener != null) {
                    listener.onTagClick((String) layoutFourth.getTag());
                }
                break;
            case R.id.layout_fifth:
                if (listener != null) {
                    listener.onTagClick((String) layoutFifth.getTag());
                }
                break;
        }
    }

    /**
     * Each entry's key serves twice: as the value returned on click and as the lookup key for its
     * icon and label. Changing a key here means changing the matching case in getTagInfo.
     */
    private void bindTags() {
        layoutFirst.setTag("tag_xzx");
        layoutSecond.setTag("tag_zsj");
        layoutThird.setTag("tag_krj");
        layoutFourth.setTag("tag_twt");
        layoutFifth.setTag("tag_gsc");

        // getTagInfo builds a new object on each call, so each key is looked up twice, once for
        // the icon and once for the label.
        imgFirst.setBackgroundResource(getTagInfo("tag_xzx").iconResId);
        txtFirst.setText(getTagInfo("tag_xzx").label);
        imgSecond.setBackgroundResource(getTagInfo("tag_zsj").iconResId);
        txtSecond.setText(getTagInfo("tag_zsj").label);
        imgThird.setBackgroundResource(getTagInfo("tag_krj").iconResId);
        txtThird.setText(getTagInfo("tag_krj").label);
        imgFourth.setBackgroundResource(getTagInfo("tag_twt").iconResId);
        txtFourth.setText(getTagInfo("tag_twt").label);
        imgFifth.setBackgroundResource(getTagInfo("tag_gsc").iconResId);
        txtFifth.setText(getTagInfo("tag_gsc").label);
    }

    public void setOnHeadImgClickListener(OnTagClickListener listener) {
        this.listener = listener;
    }

    /**
     * A non-static inner class, so each instance holds a reference to the enclosing view.
     */
    public class TagInfo {
        public int iconResId;
        public String label;
    }

    /**
     * A key with no matching case returns a TagInfo with iconResId 0 and a null label, so the
     * entry would show no icon and no text.
     */
    private TagInfo getTagInfo(String tagKey) {
        TagInfo info = new TagInfo();
        switch (tagKey) {
            case "tag_xzx":
                info.iconResId = R.drawable.index_list_head_tag_xzx;
                info.label = "学装修";
                break;
            case "tag_zsj":
                info.iconResId = R.drawable.index_list_head_tag_zsj;
                info.label = "找设计";
                break;
            case "tag_krj":
                info.iconResId = R.drawable.index_list_head_tag_krj;
                info.label = "看日记";
                break;
            case "tag_twt":
                info.iconResId = R.drawable.index_list_head_tag_twt;
                info.label = "提问题";
                break;
            case "tag_gsc":
                info.iconResId = R.drawable.index_list_head_tag_gsc;
                info.label = "逛商城";
                break;
        }
        return info;
    }
}
