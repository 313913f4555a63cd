/*
 * Shows victory, failure or draw badges on the left and right sides, chosen by a single int code.
 * reset uses a code outside the known ones, which clears both images.
 */
package com.raltedex.module_live_pk.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.raltedex.live.R;
import com.sd.libcore.view.FViewGroup;

public class PKResultTagView extends FViewGroup implements PKResettableView {

    private ImageView leftImageView;
    private ImageView rightImageView;

    public PKResultTagView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setContentView(R.layout.pk_view_pk_result_tag);
        leftImageView = findViewById(R.id.iv_pk_result_left);
        rightImageView = findViewById(R.id.iv_pk_result_right);

        reset();
    }

    /**
     * 设置结果数据
     *
     * @param data 0=右边赢，1=左边赢，2=平局，其他=清空
     */
    public void setData(int data) {
        // Each case sets both images together, so the two sides always show matching results.
        switch (data) {
            case 0:
                leftImageView.setImageResource(R.drawable.pk_ic_pk_result_failure);
                rightImageView.setImageResource(R.drawable.pk_ic_pk_result_victory);
                break;
            case 1:
                leftImageView.setImageResource(R.drawable.pk_ic_pk_result_victory);
                rightImageView.setImageResource(R.drawable.pk_ic_pk_result_failure);
                break;
            case 2:
                leftImageView.setImageResource(R.drawable.pk_ic_pk_result_draw);
                rightImageView.setImageResource(R.drawable.pk_ic_pk_result_draw);
                break;
            default:
                // Resource id 0 clears the image view's drawable.
                leftImageView.setImageResource(0);
                rightImageView.setImageResource(0);
                break;
        }
    }

    @Override
    public void reset() {
        // -1 matches no case and falls through to default, which clears both badges.
        setData(-1);
    }
}
