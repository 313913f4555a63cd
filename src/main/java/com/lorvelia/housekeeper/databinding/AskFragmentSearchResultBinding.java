/*
 * Binds ask_fragment_search_result, giving typed access to one round button below a FrameLayout
 * root. Both inflate overloads end in bind, which requires that button and throws with its
 * resource name when the button cannot be found.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

public final class AskFragmentSearchResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TMUIRoundButton layoutToask;

  private AskFragmentSearchResultBinding(@NonNull FrameLayout rootView,
      @NonNull TMUIRoundButton layoutToask) {
    this.rootView = rootView;
    this.layoutToask = layoutToask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskFragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskFragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false here; the attachToParent flag is honoured by the addView call
    // below.
    View root = inflater.inflate(R.layout.ask_fragment_search_result, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskFragmentSearchResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // There is only one required view, so any missing-view error from this method names
    // layout_toask.
    missingId: {
      id = R.id.layout_toask;
      TMUIRoundButton layoutToask = ViewBindings.findChildViewById(rootView, id);
      if (layoutToask == null) {
        break missingId;
      }

      // Fails with ClassCastException if the inflated root is not a FrameLayout.
      return new AskFragmentSearchResultBinding((FrameLayout) rootView, layoutToask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
