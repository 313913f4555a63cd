/*
 * Inflates the follower layout into this frame and keeps references to its title and number text
 * views. Both lookups need the inflate to have run, which the three-argument constructor
 * guarantees. The fields are package-private, and this class sets no text on them.
 */
package com.lorvelia.housekeeper.newucenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.R;

public class TUcenterFollowerView extends FrameLayout {
    public TUcenterFollowerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    TextView titleView;
    TextView numberView;

    private void initViews() {
        titleView = (TextView) findViewById(R.id.view_ucenter_follower_view_tv_title);
        numberView = (TextView) findViewById(R.id.view_ucenter_follower_view_tv_number);
    }

    public TUcenterFollowerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_ucenter_follower_view, this, true);
        initViews();
    }

}
