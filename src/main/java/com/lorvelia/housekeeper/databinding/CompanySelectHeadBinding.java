/*
 * Binds the company selection header, a LinearLayout with two TextViews, companySelectTip and
 * spruceSafe, to typed fields. The inflate overloads produce a detached root, optionally add it to
 * a parent, and pass it to bind, which returns a binding only when both children are found.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class CompanySelectHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView companySelectTip;

  @NonNull
  public final TextView spruceSafe;

  private CompanySelectHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView companySelectTip, @NonNull TextView spruceSafe) {
    this.rootView = rootView;
    this.companySelectTip = companySelectTip;
    this.spruceSafe = spruceSafe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanySelectHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams, and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanySelectHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_select_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanySelectHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // ViewBindings.findChildViewById yields null rather than throwing when an id is absent under
      // rootView; that null then breaks out to the error path.
      id = R.id.companySelectTip;
      TextView companySelectTip = ViewBindings.findChildViewById(rootView, id);
      if (companySelectTip == null) {
        break missingId;
      }

      id = R.id.spruceSafe;
      TextView spruceSafe = ViewBindings.findChildViewById(rootView, id);
      if (spruceSafe == null) {
        break missingId;
      }

      return new CompanySelectHeadBinding((LinearLayout) rootView, companySelectTip, spruceSafe);
    }
    // The message reports the resource name of the first id not found; for example, if only
    // spruceSafe is absent, its name is reported even though companySelectTip was present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
