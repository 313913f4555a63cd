/*
 * Binds the settings switch row layout to its switch and four text views, exposing them as final
 * fields next to the root ConstraintLayout. Both inflate methods end in bind, which looks up the
 * five children by id in declaration order and either returns a complete holder or throws naming
 * the first id it could not find.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.newucenter.view.TSwitch;

public final class ViewSettingSwitchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TSwitch mswitch;

  @NonNull
  public final TextView tvBotomline;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopline;

  private ViewSettingSwitchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TSwitch mswitch, @NonNull TextView tvBotomline, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvTopline) {
    this.rootView = rootView;
    this.mswitch = mswitch;
    this.tvBotomline = tvBotomline;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTopline = tvTopline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettingSwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettingSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params from it; attaching is left to the check
    // below, so the returned view is always the inflated root that bind later casts.
    View root = inflater.inflate(R.layout.view_setting_switch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSettingSwitchItemBinding bind(@NonNull View rootView) {
    // After a break this still holds the id whose lookup returned null, e.g. with mswitch and
    // tv_botomline present but tv_subTitle absent, it stops at R.id.tv_subTitle and never looks up
    // tv_title or tv_topline.
    int id;
    missingId: {
      id = R.id.mswitch;
      TSwitch mswitch = ViewBindings.findChildViewById(rootView, id);
      if (mswitch == null) {
        break missingId;
      }

      id = R.id.tv_botomline;
      TextView tvBotomline = ViewBindings.findChildViewById(rootView, id);
      if (tvBotomline == null) {
        break missingId;
      }

      id = R.id.tv_subTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_topline;
      TextView tvTopline = ViewBindings.findChildViewById(rootView, id);
      if (tvTopline == null) {
        break missingId;
      }

      // Reached only when all five lookups are non-null; the cast requires the row's root to be a
      // ConstraintLayout.
      return new ViewSettingSwitchItemBinding((ConstraintLayout) rootView, mswitch, tvBotomline,
          tvSubTitle, tvTitle, tvTopline);
    }
    // The resource name rather than the raw integer goes into the message, so the missing view can
    // be recognized in a log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
