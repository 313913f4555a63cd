package com.mirovo.tmui.widget.dialog;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

/**
 * A sheet at the bottom of the screen: an optional message, one action (in red) and a cancel
 * button. A tap on the action goes to the OnSheetItemClickListener; cancel closes the sheet.
 */
public class ActionSheetDialog extends AppCompatDialog {

    public interface OnSheetItemClickListener {
        void onClick(ActionSheetDialog dialog, View itemView, int position, String tag);
    }

    public ActionSheetDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private CharSequence message;
        private String actionText;
        private CharSequence cancelText = "取消";
        private OnSheetItemClickListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setOnSheetItemClickListener(OnSheetItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setActionText(String actionText) {
            this.actionText = actionText;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setCancelText(CharSequence cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        private TextView row(CharSequence text, int color, int sp) {
            TextView view = new TextView(context);
            view.setText(text);
            view.setTextColor(color);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            view.setGravity(Gravity.CENTER);
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            view.setPadding(pad, pad, pad, pad);
            view.setBackgroundColor(0xFFFFFFFF);
            return view;
        }

        public ActionSheetDialog build() {
            final ActionSheetDialog dialog = new ActionSheetDialog(context);
            dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(0xFFF0F2F0);
            if (message != null && message.length() > 0) {
                root.addView(row(message, 0xFF979997, 13));
            }
            if (actionText != null) {
                final TextView action = row(actionText, 0xFFF04B4B, 16);
                action.setTag(actionText);
                action.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClick(dialog, v, 0, actionText);
                        } else {
                            dialog.dismiss();
                        }
                    }
                });
                root.addView(action);
            }
            TextView cancel = row(cancelText, 0xFF1A1C1A, 16);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.topMargin = (int) (8 * context.getResources().getDisplayMetrics().density);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            root.addView(cancel, lp);
            dialog.setContentView(root);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return dialog;
        }
    }
}
