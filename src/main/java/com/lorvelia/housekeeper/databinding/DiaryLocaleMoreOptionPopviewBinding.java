/*
 * Binds the diary_locale_more_option_popview layout, whose LinearLayout root holds four TextView
 * options: collect, download, setconv and share. inflate creates the views and passes the root to
 * bind. bind finds each option by id and constructs the binding only when all four exist, so every
 * public field is non-null. A missing option raises NullPointerException naming its resource.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class DiaryLocaleMoreOptionPopviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView optionCollect;

  @NonNull
  public final TextView optionDownload;

  @NonNull
  public final TextView optionSetconv;

  @NonNull
  public final TextView optionShare;

  /**
   * Private: instances are built only inside bind, once every option has been found.
   */
  private DiaryLocaleMoreOptionPopviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView optionCollect, @NonNull TextView optionDownload,
      @NonNull TextView optionSetconv, @NonNull TextView optionShare) {
    this.rootView = rootView;
    this.optionCollect = optionCollect;
    this.optionDownload = optionDownload;
    this.optionSetconv = optionSetconv;
    this.optionShare = optionShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryLocaleMoreOptionPopviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryLocaleMoreOptionPopviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so this call returns the layout's root. When
    // attachToParent is true the root is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.diary_locale_more_option_popview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryLocaleMoreOptionPopviewBinding bind(@NonNull View rootView) {
    int id;
    // Options are checked in the order collect, download, setconv, share. If download and share
    // are both missing, only download is reported.
    missingId: {
      id = R.id.option_collect;
      TextView optionCollect = ViewBindings.findChildViewById(rootView, id);
      if (optionCollect == null) {
        break missingId;
      }

      id = R.id.option_download;
      TextView optionDownload = ViewBindings.findChildViewById(rootView, id);
      if (optionDownload == null) {
        break missingId;
      }

      id = R.id.option_setconv;
      TextView optionSetconv = ViewBindings.findChildViewById(rootView, id);
      if (optionSetconv == null) {
        break missingId;
      }

      id = R.id.option_share;
      TextView optionShare = ViewBindings.findChildViewById(rootView, id);
      if (optionShare == null) {
        break missingId;
      }

      // Throws ClassCastException unless the given root is a LinearLayout.
      return new DiaryLocaleMoreOptionPopviewBinding((LinearLayout) rootView, optionCollect,
          optionDownload, optionSetconv, optionShare);
    }
    // Converts the id of the view that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
