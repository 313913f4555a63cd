/*
 * Wraps the create-community item layout, whose root is itself a single TextView, so rootView and
 * textViewFooter hold the same object. Both inflate overloads create the view from its resource
 * and defer to bind. bind does no child lookup; it only needs a non-null root of TextView type.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class UcenterCreateCommunityItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textViewFooter;

  private UcenterCreateCommunityItemBinding(@NonNull TextView rootView,
      @NonNull TextView textViewFooter) {
    this.rootView = rootView;
    this.textViewFooter = textViewFooter;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterCreateCommunityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterCreateCommunityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ucenter_create_community_item, parent, false);
    // Attaching is a separate step because inflate above passed false; a true flag with a null
    // parent calls addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterCreateCommunityItemBinding bind(@NonNull View rootView) {
    // There is no child search here to fail first, so a null root gets an explicit exception whose
    // message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The footer view is the root itself, so a root that is not a TextView fails on this cast
    // rather than with a missing-view message.
    TextView textViewFooter = (TextView) rootView;

    return new UcenterCreateCommunityItemBinding((TextView) rootView, textViewFooter);
  }
}
