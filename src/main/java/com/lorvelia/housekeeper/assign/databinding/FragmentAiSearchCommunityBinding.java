/*
 * Gives typed access to ten child views of the fragment_ai_search_community layout under a
 * ConstraintLayout root. One of them, title, is held as its own LayoutFragmentTitleBinding rather
 * than as a plain view. inflate builds the layout and passes it to bind, which looks up the
 * children one id at a time in a fixed order. bind stops at the first id not found and throws with
 * its resource name. The constructor runs only when all ten are found, so each public field of a
 * returned instance is non-null.
 */
package com.lorvelia.housekeeper.assign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundConstraintLayout;
import com.lorvelia.housekeeper.assign.R;

public final class FragmentAiSearchCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consBottomLayout;

  @NonNull
  public final TMUIRoundConstraintLayout consInput;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final RecyclerView rvCommunity;

  /**
   * Holds the sub-binding created from the view with id title, not that view itself.
   */
  @NonNull
  public final LayoutFragmentTitleBinding title;

  @NonNull
  public final TextView tvSearchLocation;

  /**
   * Declared as plain View, like vLocation, so only View members are reachable without a cast.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View vLocation;

  private FragmentAiSearchCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consBottomLayout, @NonNull TMUIRoundConstraintLayout consInput,
      @NonNull EditText editInput, @NonNull FrameLayout headerLayout, @NonNull ImageView imgDelete,
      @NonNull RecyclerView rvCommunity, @NonNull LayoutFragmentTitleBinding title,
      @NonNull TextView tvSearchLocation, @NonNull View vDivider, @NonNull View vLocation) {
    this.rootView = rootView;
    this.consBottomLayout = consBottomLayout;
    this.consInput = consInput;
    this.editInput = editInput;
    this.headerLayout = headerLayout;
    this.imgDelete = imgDelete;
    this.rvCommunity = rvCommunity;
    this.title = title;
    this.tvSearchLocation = tvSearchLocation;
    this.vDivider = vDivider;
    this.vLocation = vLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiSearchCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiSearchCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent goes to the inflater only for layout params. Attaching is done separately, so bind
    // gets the inflated layout's own root and not parent, which inflating with true would return.
    View root = inflater.inflate(R.layout.fragment_ai_search_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiSearchCommunityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cons_bottom_layout;
      ConstraintLayout consBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (consBottomLayout == null) {
        break missingId;
      }

      id = R.id.cons_input;
      TMUIRoundConstraintLayout consInput = ViewBindings.findChildViewById(rootView, id);
      if (consInput == null) {
        break missingId;
      }

      id = R.id.edit_input;
      EditText editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.header_layout;
      FrameLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.rv_community;
      RecyclerView rvCommunity = ViewBindings.findChildViewById(rootView, id);
      if (rvCommunity == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Unlike the other children, the title view becomes a LayoutFragmentTitleBinding at once,
      // before tv_search_location and the later ids are checked. If title is absent, the exception
      // names title and this nested bind is never reached.
      LayoutFragmentTitleBinding binding_title = LayoutFragmentTitleBinding.bind(title);

      id = R.id.tv_search_location;
      TextView tvSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchLocation == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_location;
      View vLocation = ViewBindings.findChildViewById(rootView, id);
      if (vLocation == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. vDivider and vLocation share
      // the View type, so swapping them would still compile and bind the wrong views.
      return new FragmentAiSearchCommunityBinding((ConstraintLayout) rootView, consBottomLayout,
          consInput, editInput, headerLayout, imgDelete, rvCommunity, binding_title,
          tvSearchLocation, vDivider, vLocation);
    }
    // Example: a layout without img_delete leaves id equal to R.id.img_delete after the first four
    // lookups succeed. rv_community and the later views are not searched, and the message ends
    // with img_delete's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
