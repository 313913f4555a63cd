/*
 * Shows a statement dialog with a title, body text and close button, configured by setters before
 * it is shown. The settings are written to the saved-state bundle and read back in onCreateView,
 * so a recreated fragment keeps them. Null or empty text leaves the layout's own text in place,
 * and a touch outside does not cancel the dialog.
 */
package com.lorvelia.housekeeper.base.view;

import android.app.DialogFragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.base.R;

public class StatementDialogFragment extends DialogFragment {

    String closeText;
    TextView contentView;
    String content;
    String title;
    int lineSpacing = 0;

    public StatementDialogFragment() {
    }

    public StatementDialogFragment setCloseText(String closeText) {
        this.closeText = closeText;
        return this;
    }

    public StatementDialogFragment setLineSpacing(int lineSpacing) {
        this.lineSpacing = lineSpacing;
        return this;
    }

    /**
     * Unlike the other setters this one returns nothing, so it cannot end a chain.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public StatementDialogFragment setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("closeText", closeText);
        outState.putString("content", content);
        outState.putString("title", title);
        outState.putInt("lineSpacing", lineSpacing);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            closeText = savedInstanceState.getString("closeText");
            content = savedInstanceState.getString("content");
            title = savedInstanceState.getString("title");
            lineSpacing = savedInstanceState.getInt("lineSpacing", 0);
        }
        // The title feature has to be dropped before the dialog receives its content, so this runs
        // before the view is inflated and returned.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        View v = inflater.inflate(R.layout.base_state_dialog, container, false);
        TextView tvClose = v.findViewById(R.id.bt_close);
        if (!TextUtils.isEmpty(closeText)) {
            tvClose.setText(closeText);
        }
        contentView = v.findViewById(R.id.tv_dialog);
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }
        TextView titleTextView = v.findViewById(R.id.tv_original_statement_title);
        if (!TextUtils.isEmpty(title)) {
            titleTextView.setText(title);
        }

        // A spacing of 0 keeps the layout's spacing. Otherwise the value is added as extra pixels
        // with a multiplier of 1; for example, 6 adds 6 pixels between lines.
        if (lineSpacing != 0) {
            contentView.setLineSpacing(lineSpacing, 1);
        }

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });
        return v;
    }
}
