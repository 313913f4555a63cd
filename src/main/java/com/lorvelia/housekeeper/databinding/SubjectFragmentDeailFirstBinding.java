/*
 * Binds the subject_fragment_deail_first layout, a LinearLayout root holding a TNumView number
 * view and three text views for a title, a description and a page key. inflate creates the view
 * tree and delegates to bind. bind checks the four IDs in order and either returns a binding
 * holding all of them or throws naming the first one absent.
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

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TNumView;

public final class SubjectFragmentDeailFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TNumView idNumber;

  @NonNull
  public final TextView txtDis;

  @NonNull
  public final TextView txtPageKey;

  @NonNull
  public final TextView txtTitle;

  private SubjectFragmentDeailFirstBinding(@NonNull LinearLayout rootView,
      @NonNull TNumView idNumber, @NonNull TextView txtDis, @NonNull TextView txtPageKey,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.idNumber = idNumber;
    this.txtDis = txtDis;
    this.txtPageKey = txtPageKey;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectFragmentDeailFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectFragmentDeailFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at this point; the root is added by hand afterwards
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.subject_fragment_deail_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectFragmentDeailFirstBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before lookup for the error message.
    String missingId;
    missingId: {
      missingId = "idNumber";
      // findViewById searches the root and its descendants, and its result is cast to the local's
      // type. A view with this ID but another class therefore throws ClassCastException instead of
      // reaching the null check.
      TNumView idNumber = rootView.findViewById(R.id.id_number);
      if (idNumber == null) {
        break missingId;
      }

      missingId = "txtDis";
      TextView txtDis = rootView.findViewById(R.id.txt_dis);
      if (txtDis == null) {
        break missingId;
      }

      missingId = "txtPageKey";
      TextView txtPageKey = rootView.findViewById(R.id.txt_page_key);
      if (txtPageKey == null) {
        break missingId;
      }

      missingId = "txtTitle";
      TextView txtTitle = rootView.findViewById(R.id.txt_title);
      if (txtTitle == null) {
        break missingId;
      }

      return new SubjectFragmentDeailFirstBinding((LinearLayout) rootView, idNumber, txtDis,
          txtPageKey, txtTitle);
    }
    // The string holds the last name assigned, so 'txtDis' means idNumber was found first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
