/*
 * Wraps the views of the diary_publish_template_title_item layout: inflate builds the view tree
 * and hands it to bind, which checks that the one required child exists and stores it beside the
 * root. Callers either inflate a fresh tree or bind an existing one, then read
 * publishTemplateTitle and getRoot() from the same tree.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

public final class DiaryPublishTemplateTitleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TMUIPingFangRegularTextView publishTemplateTitle;

  /**
   * Private, so bind is the only way to build an instance, and both fields are therefore always
   * non-null.
   */
  private DiaryPublishTemplateTitleItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TMUIPingFangRegularTextView publishTemplateTitle) {
    this.rootView = rootView;
    this.publishTemplateTitle = publishTemplateTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryPublishTemplateTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryPublishTemplateTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while parent still supplies layout params;
    // attachment, when asked for, happens just below, and a true flag with a null parent fails
    // with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.diary_publish_template_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryPublishTemplateTitleItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.publish_template_title;
      TMUIPingFangRegularTextView publishTemplateTitle = ViewBindings.findChildViewById(rootView, id);
      if (publishTemplateTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayoutCompat, even
      // though the child was found.
      return new DiaryPublishTemplateTitleItemBinding((LinearLayoutCompat) rootView,
          publishTemplateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
