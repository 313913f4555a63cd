/*
 * Binds the picture detail screen: a LinearLayout root holding a list, a like animation, a notice
 * bubble with its text, a constraint container and an included title bar held as a nested binding.
 * bind checks six child ids in order, binds the title bar through its own binding class, and only
 * then builds the instance; the first missing id ends the search with an exception. The root is
 * stored twice, as the private rootLayout returned by getRoot and as the public rootView field.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.company.widget.happybubble.BubbleLayout;

public final class UgcPicDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final RecyclerView idList;

  @NonNull
  public final LottieAnimationView likeLottie;

  @NonNull
  public final BubbleLayout popCollectNotice;

  /**
   * This is the same LinearLayout as rootLayout and getRoot; both come from the view passed to
   * bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TMUIPingFangRegularTextView tvNotice;

  /**
   * This field is filled from the view with id ugc_detail_actionbar, so the field name and the
   * layout id differ. Search by that id when editing the layout.
   */
  @NonNull
  public final IncludeDorroVoTitlebarBinding dorroVoActionbar;

  private UgcPicDetailActivityBinding(@NonNull LinearLayout rootLayout,
      @NonNull ConstraintLayout constraintRoot, @NonNull RecyclerView idList,
      @NonNull LottieAnimationView likeLottie, @NonNull BubbleLayout popCollectNotice,
      @NonNull LinearLayout rootView, @NonNull TMUIPingFangRegularTextView tvNotice,
      @NonNull IncludeDorroVoTitlebarBinding dorroVoActionbar) {
    this.rootLayout = rootLayout;
    this.constraintRoot = constraintRoot;
    this.idList = idList;
    this.likeLottie = likeLottie;
    this.popCollectNotice = popCollectNotice;
    this.rootView = rootView;
    this.tvNotice = tvNotice;
    this.dorroVoActionbar = dorroVoActionbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static UgcPicDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcPicDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ugc_pic_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcPicDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.constraint_root;
      ConstraintLayout constraintRoot = ViewBindings.findChildViewById(rootView, id);
      if (constraintRoot == null) {
        break missingId;
      }

      id = R.id.id_list;
      RecyclerView idList = ViewBindings.findChildViewById(rootView, id);
      if (idList == null) {
        break missingId;
      }

      id = R.id.like_lottie;
      LottieAnimationView likeLottie = ViewBindings.findChildViewById(rootView, id);
      if (likeLottie == null) {
        break missingId;
      }

      id = R.id.pop_collect_notice;
      BubbleLayout popCollectNotice = ViewBindings.findChildViewById(rootView, id);
      if (popCollectNotice == null) {
        break missingId;
      }

      // rootView is supplied by casting the root rather than by a child lookup, since the child
      // search never returns the root. Because the cast sits mid-sequence, a root that is not a
      // LinearLayout throws ClassCastException only after the first four ids were found.
      LinearLayout rootLay = (LinearLayout) rootView;

      id = R.id.tv_notice;
      TMUIPingFangRegularTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.ugc_detail_actionbar;
      View dorroVoActionbar = ViewBindings.findChildViewById(rootView, id);
      if (dorroVoActionbar == null) {
        break missingId;
      }
      // The nested bind runs on the title bar view only after every other id was confirmed
      // present.
      IncludeDorroVoTitlebarBinding binding_dorroVoActionbar = IncludeDorroVoTitlebarBinding.bind(dorroVoActionbar);

      // The root is cast a second time here, giving the same object as rootLay.
      return new UgcPicDetailActivityBinding((LinearLayout) rootView, constraintRoot, idList,
          likeLottie, popCollectNotice, rootLay, tvNotice, binding_dorroVoActionbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
