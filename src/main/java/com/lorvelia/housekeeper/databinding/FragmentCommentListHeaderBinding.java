/*
 * Binds the fragment_comment_list_header layout, a ShadowLinearLayout root with a TextView and a
 * TMUIFloatLayout. The inflate overloads create the tree and bind resolves the TextView and then
 * the float layout. bind returns a binding only when both exist, and otherwise throws with the
 * first missing id's resource name.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.index.view.ShadowLinearLayout;

public final class FragmentCommentListHeaderBinding implements ViewBinding {
  @NonNull
  private final ShadowLinearLayout rootView;

  @NonNull
  public final TextView igFold;

  @NonNull
  public final TMUIFloatLayout selectFlSecond;

  /**
   * Reached only from bind, so rootView is the same view that was searched and both children are
   * known to be present.
   */
  private FragmentCommentListHeaderBinding(@NonNull ShadowLinearLayout rootView,
      @NonNull TextView igFold, @NonNull TMUIFloatLayout selectFlSecond) {
    this.rootView = rootView;
    this.igFold = igFold;
    this.selectFlSecond = selectFlSecond;
  }

  @Override
  @NonNull
  public ShadowLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate with a null parent and no attaching, leaving the root without layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_comment_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentListHeaderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ig_fold;
      TextView igFold = ViewBindings.findChildViewById(rootView, id);
      if (igFold == null) {
        break missingId;
      }

      id = R.id.select_fl_second;
      TMUIFloatLayout selectFlSecond = ViewBindings.findChildViewById(rootView, id);
      if (selectFlSecond == null) {
        break missingId;
      }

      // The root is cast to ShadowLinearLayout only after both lookups pass, so a wrong root type
      // surfaces as ClassCastException rather than the missing-view message.
      return new FragmentCommentListHeaderBinding((ShadowLinearLayout) rootView, igFold,
          selectFlSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
