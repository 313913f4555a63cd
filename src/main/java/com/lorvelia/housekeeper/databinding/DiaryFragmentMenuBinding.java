/*
 * Gives typed access to the diary_fragment_menu layout: a divider view, a RecyclerView and the
 * root ConstraintLayout. The root is exposed twice, through getRoot and through the public
 * menuRootView field. Each inflate overload hands the inflated root to bind. bind checks line
 * first and then menu_recycler, and throws at the first one it cannot find.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class DiaryFragmentMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView menuRecycler;

  /**
   * Holds the same object as rootView; the root carries its own ID, so bind takes it from the cast
   * instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout menuRootView;

  private DiaryFragmentMenuBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull RecyclerView menuRecycler, @NonNull ConstraintLayout menuRootView) {
    this.rootView = rootView;
    this.line = line;
    this.menuRecycler = menuRecycler;
    this.menuRootView = menuRootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryFragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryFragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; when attaching is
    // requested, the addView call below does it.
    View root = inflater.inflate(R.layout.diary_fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryFragmentMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.menu_recycler;
      RecyclerView menuRecycler = ViewBindings.findChildViewById(rootView, id);
      if (menuRecycler == null) {
        break missingId;
      }

      // No lookup is needed because the root view is itself the menu root; findChildViewById only
      // searches below the root.
      ConstraintLayout menuRootView = (ConstraintLayout) rootView;

      // The same root object is passed twice, once as the private root and once as menuRootView.
      return new DiaryFragmentMenuBinding((ConstraintLayout) rootView, line, menuRecycler,
          menuRootView);
    }
    // id is whichever of R.id.line or R.id.menu_recycler failed first; if both are missing, only
    // line is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
