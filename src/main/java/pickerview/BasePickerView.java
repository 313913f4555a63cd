package pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtenor.tmui.common.pickerview.PickerOptions;
import com.obtenor.tmui.common.pickerview.wheelview.view.TMUISmoothWheelView;

/**
 * A bottom dialog with cancel / title / confirm on top and a row of wheels under it.
 */
abstract class BasePickerView {

    protected final PickerOptions options;
    protected final LinearLayout wheelRow;
    private final Dialog dialog;
    private final TextView titleView;

    BasePickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(context, "取消", Color.parseColor("#666666"), pad);
        titleView = barText(context, options.titleText, Color.parseColor("#2A2A2A"), pad);
        titleView.setGravity(Gravity.CENTER);
        TextView submit = barText(context, "确定", Color.parseColor("#FF5A4A"), pad);
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);

        wheelRow = new LinearLayout(context);
        root.addView(wheelRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.setCanceledOnTouchOutside(options.cancelOnTouchOutside);
        dialog.setOnDismissListener(d -> {
            if (options.dismissListener != null) {
                options.dismissListener.onClick(root);
            }
        });

        cancel.setOnClickListener(v -> {
            if (options.cancelListener != null) {
                options.cancelListener.onClick(v);
            }
            dismiss();
        });
        submit.setOnClickListener(v -> {
            returnData(v);
            if (options.submitListener != null) {
                options.submitListener.onClick(v);
            }
            dismiss();
        });
    }

    private static TextView barText(Context context, String text, int color, int pad) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(16);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    protected TMUISmoothWheelView addWheel(float weight) {
        TMUISmoothWheelView wheel = new TMUISmoothWheelView(options.context);
        wheel.setCyclic(options.cyclic);
        wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return wheel;
    }

    /** Tells the listeners what the wheels show. */
    protected abstract void returnData(View v);

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
