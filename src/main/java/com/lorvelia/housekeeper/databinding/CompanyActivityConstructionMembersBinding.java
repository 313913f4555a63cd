/*
 * Binds a layout whose root is a LinearLayout holding one required RecyclerView. The inflate
 * overloads inflate the layout and pass its root to bind, which looks up the RecyclerView by id
 * and throws an exception naming that id if it is absent. The private root field and the public
 * rootView field refer to the same LinearLayout object.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class CompanyActivityConstructionMembersBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public rootView field, since both are casts
   * of the one view passed to bind.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Lets callers use the root LinearLayout directly through a field, without calling getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvConstructionMembers;

  private CompanyActivityConstructionMembersBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout rootView, @NonNull RecyclerView rvConstructionMembers) {
    this.root = root;
    this.rootView = rootView;
    this.rvConstructionMembers = rvConstructionMembers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CompanyActivityConstructionMembersBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyActivityConstructionMembersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout root rather than the parent.
    // Attaching is done by hand, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.company_activity_construction_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyActivityConstructionMembersBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout fails with a
    // ClassCastException before the RecyclerView id is even checked.
    LinearLayout rootView_ = (LinearLayout) rootView;

    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The only required id, so any NullPointerException thrown below always names
      // rv_construction_members.
      id = R.id.rv_construction_members;
      RecyclerView rvConstructionMembers = ViewBindings.findChildViewById(rootView, id);
      if (rvConstructionMembers == null) {
        break missingId;
      }

      return new CompanyActivityConstructionMembersBinding((LinearLayout) rootView, rootView_,
          rvConstructionMembers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
