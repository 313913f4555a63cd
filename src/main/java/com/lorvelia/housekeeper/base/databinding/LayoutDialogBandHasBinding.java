/*
 * Binds a dialog layout to typed fields: a RelativeLayout root holding two buttons, a cancel area
 * and a name text view. inflate builds the tree and passes its root to bind. bind finds the four
 * children by id in a fixed order and builds the binding only when all four are present; otherwise
 * it throws with the name of the first missing id. The root itself is cast, not looked up.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class LayoutDialogBandHasBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnKeep;

    @NonNull
    public final Button btnLogin;

    @NonNull
    public final RelativeLayout layoutCancel;

    @NonNull
    public final TextView txtUName;

    /**
     * Called only from bind, after each argument has been checked for null.
     */
    private LayoutDialogBandHasBinding(@NonNull RelativeLayout rootView, @NonNull Button btnKeep,
                                       @NonNull Button btnLogin, @NonNull RelativeLayout layoutCancel,
                                       @NonNull TextView txtUName) {
        this.rootView = rootView;
        this.btnKeep = btnKeep;
        this.btnLogin = btnLogin;
        this.layoutCancel = layoutCancel;
        this.txtUName = txtUName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogBandHasBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false makes the inflater return the layout root rather than parent, which bind
     * needs. When attachToParent is true, parent must be non-null for addView.
     */
    @NonNull
    public static LayoutDialogBandHasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_dialog_band_has, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogBandHasBinding bind(@NonNull View rootView) {
        // Assigned just before each lookup, so after a break it is the id of the view that was not
        // found. If both buttons were missing, the break happens at btn_keep, so only that name is
        // reported.
        int id;
        missingId:
        {
            id = R.id.btn_keep;
            Button btnKeep = ViewBindings.findChildViewById(rootView, id);
            if (btnKeep == null) {
                break missingId;
            }

            id = R.id.btn_login;
            Button btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.layout_cancel;
            RelativeLayout layoutCancel = ViewBindings.findChildViewById(rootView, id);
            if (layoutCancel == null) {
                break missingId;
            }

            id = R.id.txt_u_name;
            TextView txtUName = ViewBindings.findChildViewById(rootView, id);
            if (txtUName == null) {
                break missingId;
            }

            // The cast comes after the lookups, so a missing child is reported before a root of
            // the wrong type can fail with ClassCastException.
            return new LayoutDialogBandHasBinding((RelativeLayout) rootView, btnKeep, btnLogin,
                    layoutCancel, txtUName);
        }
        // Runs only after a break. It turns the numeric id into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
