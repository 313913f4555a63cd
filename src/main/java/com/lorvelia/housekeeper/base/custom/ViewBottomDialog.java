/*
 * Dialog that shows a given view across the full window width at a chosen gravity, bottom by
 * default, using the bottom-up theme. The back press is swallowed, and the dialog closes by a
 * touch outside it or by a direct dismiss.
 */
package com.lorvelia.housekeeper.base.custom;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lorvelia.housekeeper.base.R;

public class ViewBottomDialog extends Dialog {

    /**
     * 弹窗显示位置
     */
    private int gravity = Gravity.BOTTOM;
    /**
     * Set as content in onCreate; a view that still has a parent makes setContentView throw
     * IllegalStateException.
     */
    private final View contentView;

    public ViewBottomDialog(Context context, View contentView) {
        super(context, R.style.DialogBottomUpTheme);
        this.contentView = contentView;
    }

    public ViewBottomDialog(Context context, View contentView, int gravity) {
        super(context, R.style.DialogBottomUpTheme);
        this.contentView = contentView;
        this.gravity = gravity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);

        setCancelable(false);
        setCanceledOnTouchOutside(true);

        final Window window = getWindow();
        // Gravity positions the window, MATCH_PARENT makes it span the full width, and
        // WRAP_CONTENT keeps its height to the content.
        window.setGravity(gravity);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    public void onBackPressed() {
        // Back does not close the dialog; touching outside re-enables cancelable.
    }
}
