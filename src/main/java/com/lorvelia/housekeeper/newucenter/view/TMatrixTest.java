/*
 * Debug view that inflates a layout holding one clickable text. A click opens a single-choice
 * dialog, and confirming runs the chosen fault on the UI thread: either an uncaught
 * RuntimeException, or a three-second sleep followed by a toast. The choice persists in
 * selectedMode, so the dialog reopens with the last choice checked.
 */
package com.lorvelia.housekeeper.newucenter.view;

import android.content.Context;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.lorvelia.housekeeper.R;

import common.ToastUtils;

/**
 * 模拟Matrix异常的 控件
 */
public class TMatrixTest extends FrameLayout {
    public TMatrixTest(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TMatrixTest(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
    /**
     * mode is an index into the dialog's items array: 0 is "Crash" and 1 is "Caton". Any other
     * value does nothing.
     */
    private void simulate(int mode) {
        if (mode == 0)
            throw new RuntimeException("This is test matrix crash RuntimeException..."); // crash trip
        if (mode == 1) {
            // Blocks the calling thread, which is the UI thread when reached from the dialog
            // button, so the app stops responding for the full 3000 ms.
            SystemClock.sleep(3000); // caton trip
            ToastUtils.show("This is test matrix caton trip");
        }

    }
    private void initView(){
        LayoutInflater.from(getContext()).inflate(R.layout.item_tmatrix_test,this);
        findViewById(R.id.tv_matrix).setOnClickListener(this::onTestClick);
    }

    private void onTestClick(View view) {
        showModeDialog();
    }
    /**
     * Starts at 0, so confirming without touching the list runs the crash mode.
     */
    private int selectedMode;
    private void onModeSelected(DialogInterface dialog, int which) {
        selectedMode = which;
    }
    private void onConfirm(DialogInterface dialog, int which) {
        simulate(selectedMode);
    }
    private void showModeDialog() {
        String[] items = new String[] { "Crash","Caton" };
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Matrix");
        builder.setSingleChoiceItems(items, selectedMode, this::onModeSelected);
        builder.setPositiveButton("sure", this::onConfirm);
        builder.show();
    }
}
