/*
 * Holds typed references to the views of the activity_case_channel layout: a LinearLayout root and
 * its FrameLayout child case_fragment. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up the child and either returns the binding or throws, naming the
 * missing id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class ActivityCaseChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout caseFragment;

  private ActivityCaseChannelBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout caseFragment) {
    this.rootView = rootView;
    this.caseFragment = caseFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the inflated layout itself rather than the
    // parent, while parent still supplies its layout params. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_case_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseChannelBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.case_fragment;
      FrameLayout caseFragment = ViewBindings.findChildViewById(rootView, R.id.case_fragment);
      if (caseFragment == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityCaseChannelBinding((LinearLayout) rootView, caseFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
