/*
 * Builds a horizontal row for a list item with up to five overlapping circular avatars, a marker
 * shown when there are more than five answers, and an answer-count label. init creates the three
 * children once, in that left-to-right order. setAvatars is then called for each bind and rebuilds
 * only the avatar stack. Each bind clears the old avatars, adds one view per slot, and either
 * shows or hides the marker. All sizes are given in dp and converted to pixels through dipToPx.
 */
package com.lorvelia.steward.ui.index.itemtype.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;
import imageload.ImageLoader;

import java.util.List;

public class TMoreHeadView extends LinearLayout {


    private RelativeLayout avatarContainer;         //头像容器
    private int iconSize;                           //头像自身大小
    private int iconSpacing;                           //头像间距
    private Context context;                        //上下文
    private TextView answerCountText;               //回答数量
    /**
     * Starts with no image or background; showMorePoint gives it both and its size the first time
     * the count exceeds five.
     */
    private ImageView morePointView;              //头像数量大于5时显示

    public TMoreHeadView(Context context) {
        this(context, null);
    }

    public TMoreHeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TMoreHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        // Spacing is smaller than the icon size, so each avatar overlaps the one before it by 19.2
        // - 16.3 = 2.9 dp.
        iconSize = dipToPx(context, 19.2f);
        iconSpacing = dipToPx(context, 16.3f);

        avatarContainer = new RelativeLayout(context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        avatarContainer.setLayoutParams(lp);
        // Add order fixes the horizontal order: avatars, then the marker, then the count text.
        addView(avatarContainer);
        addView(createMorePointView());
        addView(getTextView());

    }


    /**
     * 创建头像view
     *
     * @param colum 当前头像位置
     * @return 头像view
     */
    private ImageView createAvatarView(int colum) {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(iconSize, iconSize);
        // Slot i sits at i × spacing from the left of the container, e.g. slot 3 at 48.9 dp, so
        // the RelativeLayout stacks avatars with overlap and later slots are drawn over earlier
        // ones.
        lp.leftMargin = iconSpacing * colum;
        ImageView imageView = new ImageView(context);
        int padding = dipToPx(context, 1.3f);
        imageView.setPadding(padding, padding, padding, padding);
        imageView.setBackgroundResource(R.drawable.user_circle_white2);
        // This default image stays visible for slots that get no URL, and until a loaded image
        // replaces it.
        imageView.setImageResource(R.drawable.icon_rabbit);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(lp);
        return imageView;
    }

    //获取回答textView
    private TextView getTextView() {
        answerCountText = new TextView(context);
        answerCountText.setTextColor(0xff666666);
        answerCountText.setTextSize(13.0f);
        LinearLayout.LayoutParams tlp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tlp.leftMargin = dipToPx(context, 10);
        answerCountText.setLayoutParams(tlp);
        return answerCountText;
    }

    //创建头像数量大于5个显示的point
    private ImageView createMorePointView() {
        morePointView = new ImageView(context);
        return morePointView;
    }


    private void showMorePoint() {
        morePointView.setVisibility(VISIBLE);
        morePointView.setBackgroundResource(R.drawable.index_list_item_more_point);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dipToPx(context, 9), dipToPx(context, 2.5f));
        lp.leftMargin = dipToPx(context, 6.4f);
        morePointView.setLayoutParams(lp);
    }


    /**
     * 设置头像
     *
     * @param avatars         头像url列表
     * @param answerCount     回答数量
     * @param imageLoader imageLoader
     */
    public void setAvatars(List<String> avatars, int answerCount, ImageLoader imageLoader) {

        // The number of slots follows answerCount, not the list length, capped at five; a count of
        // zero or less creates no avatars.
        int size = answerCount > 5 ? 5 : answerCount;

        // Views are cleared and rebuilt on every call, so a recycled row never keeps avatars from
        // a previous bind.
        avatarContainer.removeAllViews();

        for (int i = 0; i < size; i++) {
            // When the list is shorter than the slot count, e.g. 2 URLs with 4 answers, slots 2
            // and 3 keep the default image.
            if (avatars.size() > i) {
                ImageView imageView = createAvatarView(i);
                avatarContainer.addView(imageView);
                ImageLoader.with(imageView).load(avatars.get(i)).circleCrop().into(imageView);
            } else
                avatarContainer.addView(createAvatarView(i));
        }
        // The marker appears only above five answers, e.g. 6 shows five avatars plus the marker,
        // while exactly 5 hides it.
        if (answerCount > 5)
            showMorePoint();
        else
            morePointView.setVisibility(GONE);
        answerCountText.setText(answerCount + "个回答");
    }


    /**
     * dip转px
     *
     * @param context 上下文
     * @param dip     原始dip
     * @return px值
     */
    private int dipToPx(Context context, float dip) {
        // The cast truncates, e.g. 19.2 dp at density 2.0 gives 38.4, which becomes 38 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, context.getResources().getDisplayMetrics());
    }
}
