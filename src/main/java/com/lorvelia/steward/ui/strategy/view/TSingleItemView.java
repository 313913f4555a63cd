package com.lorvelia.steward.ui.strategy.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;

/**
 * 类描述：左右两段文字加右侧图片的单行条目
 */
public class TSingleItemView extends RelativeLayout{
    private TextView tvLeft,tvRight;
    private String leftText,rightText;
    private int leftTextColor,rightTextColor,leftTextSize,rightTextSize;

    private ImageView image;
    private RelativeLayout relativeLayout;

    /**
     * This constructor delegates to the XML constructor with no attributes, so the item is
     * inflated with the default values.
     */
    public TSingleItemView(Context context) {
        this(context, null);
    }

    public TSingleItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        parseAttributes(context,attrs);
        // Inflated with no parent, so the root's layout attributes from the XML are dropped and
        // defaults are used when it is added.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_single_item, null);
        addView(view);
        initViews();
    }

    /***
     * Parsing attributes
     * @param context
     * @param attrs
     */
    private void parseAttributes(Context context, AttributeSet attrs) {
        // Attributes are read by their styleable indexes, which aapt orders by attribute id.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.tsingleItemView);
        //Left TextView
        leftText = typedArray.getString(R.styleable.tsingleItemView_leftText);
        // The colour and size defaults are opaque black and 18. They are stored, and initViews
        // applies them to the TextViews.
        leftTextColor = typedArray.getInteger(R.styleable.tsingleItemView_leftTextColor, 0xff000000);
        leftTextSize = typedArray.getInteger(R.styleable.tsingleItemView_leftTextSize, 18);
        //Right TextView
        rightText = typedArray.getString(R.styleable.tsingleItemView_rightText);
        rightTextColor = typedArray.getInteger(R.styleable.tsingleItemView_rightTextColor, 0xff000000);
        rightTextSize = typedArray.getInteger(R.styleable.tsingleItemView_rightTextSize, 18);

        typedArray.recycle();//回收内存
    }

    private void initViews() {
        relativeLayout=(RelativeLayout) findViewById(R.id.relativeLayout);
        //Left TextView
        tvLeft = (TextView) findViewById(R.id.tv_left);

        //Right TextView
        tvRight= (TextView) findViewById(R.id.tv_right);

        //Right Image
        image=(ImageView) findViewById(R.id.imag);

        // Attribute text is set only when present, so the layout's own text stays otherwise.
        if (!TextUtils.isEmpty(leftText)){
            tvLeft.setText(leftText);
        }
        if (!TextUtils.isEmpty(rightText)){
            tvRight.setText(rightText);
        }
        tvLeft.setTextColor(leftTextColor);
        tvLeft.setTextSize(leftTextSize);
        tvRight.setTextColor(rightTextColor);
        tvRight.setTextSize(rightTextSize);
    }

    /**
     * 设置左边文字
     * @param text
     */
    public void setLeftText(String text){
        tvLeft.setText(text);
    }

    /**
     * 设置右边文字
     * @param text
     */
    public void setRightText(String text){
        tvRight.setText(text);
    }

    public void hideImage(){
        // INVISIBLE keeps the image's space, so the text positions do not shift.
        image.setVisibility(INVISIBLE);
    }

    public void setImageResource(int rid){
        image.setImageResource(rid);
    }
}
