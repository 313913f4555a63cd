/*
 * Inflates the scan-view layout into this frame as its only setup, so all content comes from that
 * layout. The two-argument constructor, which XML inflation calls, forwards a default style of 0.
 */
package com.lorvelia.housekeeper.newucenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.R;

public class TUcenterScanningView extends FrameLayout {
    public TUcenterScanningView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initViews() {
    }

    public TUcenterScanningView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_ucenter_scan_view, this, true);
        initViews();
    }
}
