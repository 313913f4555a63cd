/*
 * Shows the PK state label and timer label, both set by callers as ready-made strings. reset
 * writes null to both, which leaves them empty.
 */
package com.raltedex.module_live_pk.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.raltedex.live.R;
import com.sd.libcore.view.FViewGroup;

/**
 * PK标签
 */
public class PKTagView extends FViewGroup implements PKResettableView {

    private TextView stateText; //状态
    private TextView timeText; //计时器

    public PKTagView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setContentView(R.layout.pk_view_pk_tag);
        stateText = findViewById(R.id.tv_pk_state);
        timeText = findViewById(R.id.tv_pk_time);

        reset();
    }

    /**
     * 设置PK状态
     */
    public void setTextPKState(String text) {
        stateText.setText(text);
    }

    /**
     * 设置PK计时器
     */
    public void setTextPKTime(String text) {
        timeText.setText(text);
    }

    @Override
    public void reset() {
        // setText with null shows empty text, so both labels are blank after construction.
        setTextPKState(null);
        setTextPKTime(null);
    }
}
