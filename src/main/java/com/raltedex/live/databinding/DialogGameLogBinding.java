/*
 * Binds the game log dialog layout, a LinearLayout root holding one ListView. inflate builds the
 * tree and hands it to bind, which returns a binding when the ListView is found and otherwise
 * throws a NullPointerException naming lvLog.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class DialogGameLogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView lvLog;

    private DialogGameLogBinding(@NonNull LinearLayout rootView, @NonNull ListView lvLog) {
        this.rootView = rootView;
        this.lvLog = lvLog;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGameLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGameLogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the check below. Passing true with a null parent makes addView
        // throw a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_game_log, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGameLogBinding bind(@NonNull View rootView) {
        // On a missing view, break out with that view's field name.
        int id;
        String missingId;
        missingId: {
            // The id local holds the resource looked up, while missingId holds the field name that
            // the error reports.
            id = R.id.lv_log;
            missingId = "lvLog";
            ListView lvLog = rootView.findViewById(id);
            if (lvLog == null) {
                break missingId;
            }

            // Reached only when lv_log exists. The cast throws a ClassCastException unless the
            // root is a LinearLayout.
            return new DialogGameLogBinding((LinearLayout) rootView, lvLog);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
