package com.mirovo.tmui.widget.dialog;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import java.util.ArrayList;
import java.util.List;

/** A message dialog with a row of action buttons, built with TMUIDialog.Builder. */
public class TMUIDialog extends AppCompatDialog {

    public interface ActionListener {
        void onClick(TMUIDialog dialog, int index);
    }

    public TMUIDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private final Context context;
        private CharSequence message;
        private int style;
        private final List<CharSequence> actions = new ArrayList<>();
        private final List<ActionListener> listeners = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        /** The dialog's theme. */
        public Builder setStyle(int style) {
            this.style = style;
            return this;
        }

        public Builder addCancelAction(CharSequence text, ActionListener listener) {
            return addAction(0, text, 0, listener);
        }

        /** An action button; icon and prop (the button's emphasis) are not drawn here. */
        public Builder addAction(int iconRes, CharSequence text, int prop, ActionListener listener) {
            actions.add(text);
            listeners.add(listener);
            return this;
        }

        public TMUIDialog create() {
            final TMUIDialog dialog = new TMUIDialog(context, style);
            float density = context.getResources().getDisplayMetrics().density;
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(0xFFFFFFFF);
            int pad = (int) (20 * density);
            TextView text = new TextView(context);
            text.setText(message);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            text.setTextColor(0xFF1A1C1A);
            text.setPadding(pad, pad, pad, pad);
            root.addView(text);
            LinearLayout row = new LinearLayout(context);
            row.setGravity(Gravity.END);
            for (int i = 0; i < actions.size(); i++) {
                final int index = i;
                TextView button = new TextView(context);
                button.setText(actions.get(i));
                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                button.setTextColor(i == actions.size() - 1 ? 0xFF22C787 : 0xFF656866);
                button.setPadding(pad, pad / 2, pad, pad);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listeners.get(index) != null) {
                            listeners.get(index).onClick(dialog, index);
                        }
                    }
                });
                row.addView(button);
            }
            root.addView(row);
            dialog.setContentView(root);
            return dialog;
        }

        public TMUIDialog show() {
            TMUIDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
