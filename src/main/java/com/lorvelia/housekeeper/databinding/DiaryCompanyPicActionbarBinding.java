/*
 * Binds an action bar layout that holds a title text view and a back container inside a
 * RelativeLayout root. inflate creates the tree from R.layout.diary_company_pic_actionbar and
 * hands it to bind. bind resolves both children by id, or throws naming the first one that is
 * absent.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class DiaryCompanyPicActionbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TCustomPingFangMediumTextView actionBarTitle;

  @NonNull
  public final RelativeLayout ivActivityBack;

  private DiaryCompanyPicActionbarBinding(@NonNull RelativeLayout rootView,
                                          @NonNull TCustomPingFangMediumTextView actionBarTitle,
                                          @NonNull RelativeLayout ivActivityBack) {
    this.rootView = rootView;
    this.actionBarTitle = actionBarTitle;
    this.ivActivityBack = ivActivityBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryCompanyPicActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryCompanyPicActionbarBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root for bind, while a non-null
    // parent still supplies layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.diary_company_pic_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryCompanyPicActionbarBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // A failed lookup jumps past the return with id left on the missing view. If action_bar_title
    // exists but iv_activity_back does not, id is R.id.iv_activity_back when the exception is
    // built.
    missingId: {
      id = R.id.action_bar_title;
      TCustomPingFangMediumTextView actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }

      id = R.id.iv_activity_back;
      RelativeLayout ivActivityBack = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityBack == null) {
        break missingId;
      }

      // The cast requires the given view to be a RelativeLayout; ivActivityBack is a separate
      // RelativeLayout found among its children, not the root.
      return new DiaryCompanyPicActionbarBinding((RelativeLayout) rootView, actionBarTitle,
          ivActivityBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
