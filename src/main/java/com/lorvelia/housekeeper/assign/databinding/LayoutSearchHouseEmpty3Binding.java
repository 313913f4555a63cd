/*
 * Binds layout_search_house_empty_3, a LinearLayout root with a single required FrameLayout child,
 * lv_empty_addhouseinfo. inflate builds the tree and passes its root to bind. bind either returns
 * a binding holding both views or throws, naming the missing child.
 */
package com.lorvelia.housekeeper.assign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.assign.R;

public final class LayoutSearchHouseEmpty3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout lvEmptyAddhouseinfo;

  /**
   * Private; instances come only from bind after the child is found.
   */
  private LayoutSearchHouseEmpty3Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout lvEmptyAddhouseinfo) {
    this.rootView = rootView;
    this.lvEmptyAddhouseinfo = lvEmptyAddhouseinfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchHouseEmpty3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchHouseEmpty3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is manual below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search_house_empty_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchHouseEmpty3Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // There is only one lookup, so a break always means lv_empty_addhouseinfo was not found.
    missingId: {
      id = R.id.lv_empty_addhouseinfo;
      FrameLayout lvEmptyAddhouseinfo = ViewBindings.findChildViewById(rootView, id);
      if (lvEmptyAddhouseinfo == null) {
        break missingId;
      }

      // Needs a LinearLayout root, or this throws ClassCastException.
      return new LayoutSearchHouseEmpty3Binding((LinearLayout) rootView, lvEmptyAddhouseinfo);
    }
    // Converts the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
