/*
 * Holds typed references to the daily task dialog's views: a close icon, a title bar with its
 * text, a list and an FStateLayout. The static inflate methods build the layout tree and pass it
 * to bind. bind resolves each of the five children by id in turn, then either returns a binding
 * over them or throws a NullPointerException naming the first field it could not find. The fields
 * are final and set once in the private constructor, so a binding always points at the views found
 * during that single bind call.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.statelayout.FStateLayout;

public final class DialogDailyTaskBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ListView lvTaskList;

    @NonNull
    public final RelativeLayout rlDialogTitle;

    @NonNull
    public final FStateLayout slTaskState;

    @NonNull
    public final TextView tvTitle;

    private DialogDailyTaskBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
            @NonNull ListView lvTaskList, @NonNull RelativeLayout rlDialogTitle,
            @NonNull FStateLayout slTaskState, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.lvTaskList = lvTaskList;
        this.rlDialogTitle = rlDialogTitle;
        this.slTaskState = slTaskState;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the root afterward keeps parent's layout
        // parameters for the root. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.dialog_daily_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDailyTaskBinding bind(@NonNull View rootView) {
        // On a missing view, break out with that view's field name.
        int id;
        String missingId;
        // Lookups run in field order. For example, if iv_close is present but lv_task_list is not,
        // the block breaks with missingId set to lvTaskList and the message ends with that name;
        // the later views are never checked.
        missingId: {
            id = R.id.iv_close;
            missingId = "ivClose";
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.lv_task_list;
            missingId = "lvTaskList";
            ListView lvTaskList = rootView.findViewById(id);
            if (lvTaskList == null) {
                break missingId;
            }

            id = R.id.rl_dialog_title;
            missingId = "rlDialogTitle";
            RelativeLayout rlDialogTitle = rootView.findViewById(id);
            if (rlDialogTitle == null) {
                break missingId;
            }

            id = R.id.sl_task_state;
            missingId = "slTaskState";
            FStateLayout slTaskState = rootView.findViewById(id);
            if (slTaskState == null) {
                break missingId;
            }

            id = R.id.tv_title;
            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout here, so bind fails with a ClassCastException on
            // any other root type.
            return new DialogDailyTaskBinding((RelativeLayout) rootView, ivClose, lvTaskList,
                    rlDialogTitle, slTaskState, tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
