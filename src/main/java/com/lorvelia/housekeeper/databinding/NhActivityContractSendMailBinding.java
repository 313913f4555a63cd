/*
 * Holds typed references to the nh_activity_contract_send_mail layout, whose root is a
 * LinearLayout holding a Button, an EditText and a TextView. inflate creates the view tree and
 * passes it to bind, which looks up the three views in order and builds the binding only when all
 * are found. The binding holds view references only, so whatever is typed into the email field is
 * read by its callers.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class NhActivityContractSendMailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText editSendEmail;

  @NonNull
  public final TextView tvTitle;

  private NhActivityContractSendMailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSend, @NonNull EditText editSendEmail, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.editSendEmail = editSendEmail;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the root's type to LinearLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NhActivityContractSendMailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhActivityContractSendMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true needs a non-null parent, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.nh_activity_contract_send_mail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NhActivityContractSendMailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups stop at the first null, so with edit_send_email and tv_title both missing, the
    // message names edit_send_email.
    missingId: {
      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edit_send_email;
      EditText editSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (editSendEmail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a RelativeLayout or any other root class throws
      // ClassCastException.
      return new NhActivityContractSendMailBinding((LinearLayout) rootView, btnSend, editSendEmail,
          tvTitle);
    }
    // id is the first id whose lookup returned null, turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
