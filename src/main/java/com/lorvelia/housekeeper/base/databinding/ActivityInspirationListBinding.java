/*
 * Binds the activity_inspiration_list layout to a typed holder exposing two text views, the root
 * LinearLayout and a RecyclerView. inflate creates the layout, optionally adds it to a given
 * parent, and passes the root to bind. bind resolves the children by ID and either returns the
 * holder or throws a NullPointerException naming the first child it could not find.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class ActivityInspirationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TCustomPingFangMediumTextView choose;

  @NonNull
  public final TCustomPingFangRegularTextView create;

  /**
   * This field is the root itself, not a child: bind fills it with the cast root, so it is the
   * same object getRoot returns.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityInspirationListBinding(@NonNull LinearLayout rootView,
      @NonNull TCustomPingFangMediumTextView choose,
      @NonNull TCustomPingFangRegularTextView create, @NonNull LinearLayout parent,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.choose = choose;
    this.create = create;
    this.parent = parent;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInspirationListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspirationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView so that bind
    // receives the inflated root. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_inspiration_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspirationListBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block and is reported below.
    int id;
    missingId: {
      // choose is checked before create and recyclerView, so if more than one is missing the
      // message names choose.
      id = R.id.choose;
      TCustomPingFangMediumTextView choose = ViewBindings.findChildViewById(rootView, id);
      if (choose == null) {
        break missingId;
      }

      id = R.id.create;
      TCustomPingFangRegularTextView create = ViewBindings.findChildViewById(rootView, id);
      if (create == null) {
        break missingId;
      }

      // There is no lookup here, so id still holds R.id.create. This cast cannot cause a break,
      // only a ClassCastException if the root is not a LinearLayout.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is passed twice, as the private root and as the public parent field.
      return new ActivityInspirationListBinding((LinearLayout) rootView, choose, create, parent,
          recyclerView);
    }
    // Only reached by a break, with id at the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
