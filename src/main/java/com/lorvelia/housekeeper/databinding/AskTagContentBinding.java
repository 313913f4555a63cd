/*
 * Wraps a ScrollView whose one required child is a FlexboxLayout. inflate creates the layout and
 * passes the root to bind. bind checks that the flexbox is present before wrapping both views, and
 * a missing flexbox ends in an exception naming its id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.lorvelia.housekeeper.R;

public final class AskTagContentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FlexboxLayout tagsFl;

  private AskTagContentBinding(@NonNull ScrollView rootView, @NonNull FlexboxLayout tagsFl) {
    this.rootView = rootView;
    this.tagsFl = tagsFl;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AskTagContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskTagContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that attaching happens in one place, below, whichever overload is
    // used.
    View root = inflater.inflate(R.layout.ask_tag_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskTagContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view for the error message.
    int id;
    missingId: {
      id = R.id.tags_fl;
      // The flexbox must sit below the root: findChildViewById does not match the root, so a bare
      // FlexboxLayout passed to bind fails here.
      FlexboxLayout tagsFl = ViewBindings.findChildViewById(rootView, id);
      if (tagsFl == null) {
        break missingId;
      }

      // Only a ScrollView root is accepted; any other root type throws ClassCastException at this
      // cast.
      return new AskTagContentBinding((ScrollView) rootView, tagsFl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
