/*
 * Binds the banker list dialog, whose FrameLayout root holds a ProgressBar, a ListView and an
 * empty-text TextView. inflate builds the tree and passes it to bind. bind finds the three
 * children by id in declaration order, then either wraps them in a binding or throws a
 * NullPointerException naming the first field not found. All fields are final, so one binding
 * instance always refers to the same view objects.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class DialogGameBankerListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ProgressBar dialogProgress;

    @NonNull
    public final ListView lvBankerList;

    @NonNull
    public final TextView tvEmptyText;

    private DialogGameBankerListBinding(@NonNull FrameLayout rootView,
            @NonNull ProgressBar dialogProgress, @NonNull ListView lvBankerList,
            @NonNull TextView tvEmptyText) {
        this.rootView = rootView;
        this.dialogProgress = dialogProgress;
        this.lvBankerList = lvBankerList;
        this.tvEmptyText = tvEmptyText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGameBankerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGameBankerListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach. When attachToParent is true the root is added to parent
        // afterward, which throws if parent is null.
        View root = inflater.inflate(R.layout.dialog_game_banker_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGameBankerListBinding bind(@NonNull View rootView) {
        // On a missing view, break out with that view's field name.
        int id;
        String missingId;
        missingId: {
            // For example, with the ProgressBar present and lv_banker_list absent, the block exits
            // with missingId set to lvBankerList, and tv_empty_text is never looked up.
            id = R.id.dialog_progress;
            missingId = "dialogProgress";
            ProgressBar dialogProgress = rootView.findViewById(id);
            if (dialogProgress == null) {
                break missingId;
            }

            id = R.id.lv_banker_list;
            missingId = "lvBankerList";
            ListView lvBankerList = rootView.findViewById(id);
            if (lvBankerList == null) {
                break missingId;
            }

            id = R.id.tv_empty_text;
            missingId = "tvEmptyText";
            TextView tvEmptyText = rootView.findViewById(id);
            if (tvEmptyText == null) {
                break missingId;
            }

            // The cast to FrameLayout throws a ClassCastException if bind is handed a root of
            // another type.
            return new DialogGameBankerListBinding((FrameLayout) rootView, dialogProgress,
                    lvBankerList, tvEmptyText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
