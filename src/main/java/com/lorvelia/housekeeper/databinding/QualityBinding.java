/*
 * Declares the data binding for the nh_fragment_comment_quality layout. It holds final references
 * to the layout's radio buttons, comment input, submit button, star views, tag texts and
 * containers, plus two bindable variables: a TQualityCommentBean item and a CommentFormListener
 * model. The class is abstract, so setItem and setModel are left to the concrete binding the
 * library creates, while the getters just return the stored fields. Every inflate and bind path
 * ends in ViewDataBinding's static helpers with this layout id, and the overloads without a
 * component fill it in from DataBindingUtil.getDefaultComponent.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.newhome.CommentLabelView;
import com.lorvelia.housekeeper.newhome.TNpsStar;
import com.lorvelia.housekeeper.newhome.bean.TQualityCommentBean;
import com.lorvelia.housekeeper.newhome.comment.quality.TQualityCommentFragment;

public abstract class QualityBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton RadioButton1;

  @NonNull
  public final RadioButton RadioButton2;

  @NonNull
  public final RadioButton RadioButton3;

  @NonNull
  public final EditText commentEt;

  @NonNull
  public final TextView commentFirstTv;

  @NonNull
  public final TextView commentSecondTv;

  @NonNull
  public final TMUIRoundButton commentSubmit;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ConstraintLayout constraint1;

  @NonNull
  public final CommentLabelView idCommentLabel;

  @NonNull
  public final ConstraintLayout layoutNpsContent;

  @NonNull
  public final ConstraintLayout layoutNpsContent2;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ImageView qualityIconImg;

  @NonNull
  public final TextView qualityNameTv;

  @NonNull
  public final TextView qualityRemindTv;

  @NonNull
  public final TextView qualityRestTv;

  @NonNull
  public final TCustomPingFangMediumTextView qualityTitleTv;

  @NonNull
  public final TextView qualityWarnTv;

  @NonNull
  public final TNpsStar starView;

  @NonNull
  public final TNpsStar starView2;

  @NonNull
  public final TCustomPingFangMediumTextView txtNpsTitle;

  @NonNull
  public final TextView txtTag1;

  @NonNull
  public final TextView txtTag2;

  @Bindable
  protected TQualityCommentBean mItem;

  /**
   * Like mItem but for the listener; getModel returns null until setModel has stored a value.
   */
  @Bindable
  protected TQualityCommentFragment.CommentFormListener mModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments are stored as given,
   * without checks.
   */
  protected QualityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton RadioButton1, RadioButton RadioButton2, RadioButton RadioButton3,
      EditText commentEt, TextView commentFirstTv, TextView commentSecondTv,
      TMUIRoundButton commentSubmit, ConstraintLayout constraint, ConstraintLayout constraint1,
      CommentLabelView idCommentLabel, ConstraintLayout layoutNpsContent,
      ConstraintLayout layoutNpsContent2, View line1, View line2, ImageView qualityIconImg,
      TextView qualityNameTv, TextView qualityRemindTv, TextView qualityRestTv,
      TCustomPingFangMediumTextView qualityTitleTv, TextView qualityWarnTv, TNpsStar starView,
      TNpsStar starView2, TCustomPingFangMediumTextView txtNpsTitle, TextView txtTag1,
      TextView txtTag2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RadioButton1 = RadioButton1;
    this.RadioButton2 = RadioButton2;
    this.RadioButton3 = RadioButton3;
    this.commentEt = commentEt;
    this.commentFirstTv = commentFirstTv;
    this.commentSecondTv = commentSecondTv;
    this.commentSubmit = commentSubmit;
    this.constraint = constraint;
    this.constraint1 = constraint1;
    this.idCommentLabel = idCommentLabel;
    this.layoutNpsContent = layoutNpsContent;
    this.layoutNpsContent2 = layoutNpsContent2;
    this.line1 = line1;
    this.line2 = line2;
    this.qualityIconImg = qualityIconImg;
    this.qualityNameTv = qualityNameTv;
    this.qualityRemindTv = qualityRemindTv;
    this.qualityRestTv = qualityRestTv;
    this.qualityTitleTv = qualityTitleTv;
    this.qualityWarnTv = qualityWarnTv;
    this.starView = starView;
    this.starView2 = starView2;
    this.txtNpsTitle = txtNpsTitle;
    this.txtTag1 = txtTag1;
    this.txtTag2 = txtTag2;
  }

  public abstract void setItem(@Nullable TQualityCommentBean item);

  @Nullable
  public TQualityCommentBean getItem() {
    return mItem;
  }

  public abstract void setModel(@Nullable TQualityCommentFragment.CommentFormListener model);

  @Nullable
  public TQualityCommentFragment.CommentFormListener getModel() {
    return mModel;
  }

  @NonNull
  public static QualityBinding inflate(@NonNull LayoutInflater inflater) {
    // getDefaultComponent's result is passed as an Object here, so this call picks the (inflater,
    // component) overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QualityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload, filling in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QualityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.nh_fragment_comment_quality, null, false, component);
  }

  @NonNull
  @Deprecated
  public static QualityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it. The explicit type
    // argument fixes its generic result to QualityBinding.
    return ViewDataBinding.<QualityBinding>inflateInternal(inflater, R.layout.nh_fragment_comment_quality, root, attachToRoot, component);
  }

  public static QualityBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QualityBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component first and then the view, with the layout id identifying which binding
    // class the library should create.
    return ViewDataBinding.<QualityBinding>bind(component, view, R.layout.nh_fragment_comment_quality);
  }
}
