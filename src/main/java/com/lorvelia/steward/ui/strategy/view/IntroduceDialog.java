package com.lorvelia.steward.ui.strategy.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A video column's introduction: its picture above its text; a tap closes it.
 */
public class IntroduceDialog extends Dialog {

    private final ImageView imageView;
    private final TextView textView;

    public IntroduceDialog(Context context) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        imageView = new ImageView(context);
        textView = new TextView(context);
        content.addView(imageView);
        content.addView(textView);
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(content);
    }

    public void setImageResource(int resId) {
        imageView.setImageResource(resId);
    }

    public void setTextResource(int resId) {
        textView.setText(resId);
    }
}
