/*
 * Binds the phone-number dialog layout: a LinearLayout holding a call text, a close image, hint
 * and time texts in a custom typeface, and a medium-weight number text. The inflate overloads
 * create the layout and hand its root to bind. bind finds the five children by id in order and
 * returns a holder of final view references. If any child is absent it throws with the id's
 * resource name.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;

public final class DialogPhoneSecretLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The call, hint and time fields share the TCustomTypefaceTextView type, while
     * dialogPhoneNumber uses a different custom text view. The layout must declare matching
     * classes, or the assignment in bind fails with a cast error.
     */
    @NonNull
    public final TCustomTypefaceTextView dialogPhoneCall;

    @NonNull
    public final ImageView dialogPhoneClose;

    @NonNull
    public final TCustomTypefaceTextView dialogPhoneHint;

    /**
     * Looked up fourth, after call, close and hint, so it is reported only if those three are
     * present.
     */
    @NonNull
    public final TCustomPingFangMediumTextView dialogPhoneNumber;

    @NonNull
    public final TCustomTypefaceTextView dialogPhoneTime;

    private DialogPhoneSecretLayoutBinding(@NonNull LinearLayout rootView, @NonNull TCustomTypefaceTextView dialogPhoneCall, @NonNull ImageView dialogPhoneClose, @NonNull TCustomTypefaceTextView dialogPhoneHint, @NonNull TCustomPingFangMediumTextView dialogPhoneNumber, @NonNull TCustomTypefaceTextView dialogPhoneTime) {
        this.rootView = rootView;
        this.dialogPhoneCall = dialogPhoneCall;
        this.dialogPhoneClose = dialogPhoneClose;
        this.dialogPhoneHint = dialogPhoneHint;
        this.dialogPhoneNumber = dialogPhoneNumber;
        this.dialogPhoneTime = dialogPhoneTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPhoneSecretLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPhoneSecretLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches. When attachToParent is true the view is added to parent by
        // hand, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_phone_secret_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPhoneSecretLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each step stores the id first and then searches. A null result breaks out with id
            // still naming the view that was not found.
            id = R.id.dialog_phone_call;
            TCustomTypefaceTextView dialogPhoneCall = ViewBindings.findChildViewById(rootView, id);
            if (dialogPhoneCall == null) {
                break missingId;
            }

            id = R.id.dialog_phone_close;
            ImageView dialogPhoneClose = ViewBindings.findChildViewById(rootView, id);
            if (dialogPhoneClose == null) {
                break missingId;
            }

            id = R.id.dialog_phone_hint;
            TCustomTypefaceTextView dialogPhoneHint = ViewBindings.findChildViewById(rootView, id);
            if (dialogPhoneHint == null) {
                break missingId;
            }

            id = R.id.dialog_phone_number;
            // findChildViewById returns null rather than throwing when the id is absent. The null
            // check below turns that into the break.
            TCustomPingFangMediumTextView dialogPhoneNumber = ViewBindings.findChildViewById(
                    rootView, id);
            if (dialogPhoneNumber == null) {
                break missingId;
            }

            id = R.id.dialog_phone_time;
            TCustomTypefaceTextView dialogPhoneTime = ViewBindings.findChildViewById(rootView, id);
            if (dialogPhoneTime == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all five lookups pass. A wrong root type
            // surfaces as ClassCastException here.
            return new DialogPhoneSecretLayoutBinding((LinearLayout) rootView, dialogPhoneCall,
                    dialogPhoneClose, dialogPhoneHint, dialogPhoneNumber, dialogPhoneTime);
        }
        // Only reached by a break. The message uses the resource name, not the raw integer, so the
        // absent view can be identified from a log.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
