/*
 * Binds the views of the loading dialog layout to typed final fields, so callers reach the message
 * text, the progress bar and the inner layout without their own lookups. Callers either inflate,
 * which builds the view tree and hands it to bind, or call bind on a tree they already have. bind
 * finds each required child by id, and the first one that is absent stops the search with a
 * NullPointerException naming its field.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class DialogCustomLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dialogCustomLoadingTxtProgressMsg;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final LinearLayout progressDialog;

    private DialogCustomLoadingBinding(@NonNull LinearLayout rootView,
            @NonNull TextView dialogCustomLoadingTxtProgressMsg, @NonNull ProgressBar progress,
            @NonNull LinearLayout progressDialog) {
        this.rootView = rootView;
        this.dialogCustomLoadingTxtProgressMsg = dialogCustomLoadingTxtProgressMsg;
        this.progress = progress;
        this.progressDialog = progressDialog;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCustomLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCustomLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here (third argument false), so parent only supplies layout
        // parameters and attaching happens just below. With attachToParent true and parent null,
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_custom_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCustomLoadingBinding bind(@NonNull View rootView) {
        // On a missing view, break out with that view's field name.
        int id;
        String missingId;
        missingId: {
            id = R.id.dialog_custom_loading_txt_progress_msg;
            missingId = "dialogCustomLoadingTxtProgressMsg";
            TextView dialogCustomLoadingTxtProgressMsg = rootView.findViewById(id);
            if (dialogCustomLoadingTxtProgressMsg == null) {
                break missingId;
            }

            // This id comes from the platform's android.R, not the app's R, so the layout must use
            // the framework progress id for this lookup to succeed.
            id = android.R.id.progress;
            missingId = "progress";
            ProgressBar progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.progressDialog;
            missingId = "progressDialog";
            LinearLayout progressDialog = rootView.findViewById(id);
            if (progressDialog == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the cast throws a ClassCastException
            // when the view passed to bind is not a LinearLayout.
            return new DialogCustomLoadingBinding((LinearLayout) rootView, dialogCustomLoadingTxtProgressMsg, progress, progressDialog);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
