package com.lorvelia.steward.ui.pic;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorvelia.housekeeper.base.util.DisplayUtils;

/**
 * A big picture's "more" menu: its one option, saving the picture, goes to the screen's listener.
 */
public class CommPicPopupWindow extends PopupWindow {

    public interface OnOptionClickListener {
        void onOptionClick();
    }

    private OnOptionClickListener onOptionClickListener;

    public CommPicPopupWindow(Context context) {
        super(context);
        TextView save = new TextView(context);
        int padding = DisplayUtils.dpToPx(12, context.getResources());
        save.setPadding(padding, padding, padding, padding);
        save.setGravity(Gravity.CENTER);
        save.setText("保存图片");
        save.setTextColor(Color.WHITE);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onOptionClickListener != null) {
                    onOptionClickListener.onOptionClick();
                }
            }
        });
        setContentView(save);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#CC000000")));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void setOnOptionClickListener(OnOptionClickListener listener) {
        this.onOptionClickListener = listener;
    }
}
