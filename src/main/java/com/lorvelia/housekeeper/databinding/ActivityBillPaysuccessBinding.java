/*
 * Gives typed access to the views of layout activity_bill_paysuccess. Either inflate method builds
 * the view tree and hands its root to bind. bind finds all thirteen child views by id and passes
 * them, with the root, to the private constructor. A binding therefore exists only when every view
 * was found. The first absent view stops bind with a NullPointerException that names its id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class ActivityBillPaysuccessBinding implements ViewBinding {

   /**
    * Returned by getRoot and is the same view that bind received. bind casts it to RelativeLayout,
    * so a root of any other type fails there with a ClassCastException instead of the missing-view
    * error.
    */
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final TMUIRoundButton btnOk;

   @NonNull
   public final ImageView ivOk;

   @NonNull
   public final ImageView ivPublic;

   @NonNull
   public final ImageView ivPublic2;

   @NonNull
   public final LinearLayout lvMoney;

   @NonNull
   public final TMUIRoundButton test1;

   @NonNull
   public final TMUIRoundButton test2;

   @NonNull
   public final TCustomPingFangMediumTextView tvMoney;

   @NonNull
   public final TCustomPingFangMediumTextView tvMtitle;

   @NonNull
   public final TCustomPingFangMediumTextView tvMtitle2;

   @NonNull
   public final TextView tvSubtitle;

   @NonNull
   public final TextView tvSubtitle2;

   @NonNull
   public final TextView tvTitle;

   /**
    * Private, so bind is the only way to build a binding. It stores its arguments unchecked and
    * relies on bind having already rejected nulls.
    */
   private ActivityBillPaysuccessBinding(@NonNull RelativeLayout rootView,
       @NonNull TMUIRoundButton btnOk, @NonNull ImageView ivOk, @NonNull ImageView ivPublic,
       @NonNull ImageView ivPublic2, @NonNull LinearLayout lvMoney,
       @NonNull TMUIRoundButton test1, @NonNull TMUIRoundButton test2,
       @NonNull TCustomPingFangMediumTextView tvMoney,
       @NonNull TCustomPingFangMediumTextView tvMtitle,
       @NonNull TCustomPingFangMediumTextView tvMtitle2, @NonNull TextView tvSubtitle,
       @NonNull TextView tvSubtitle2, @NonNull TextView tvTitle) {
     this.rootView = rootView;
     this.btnOk = btnOk;
     this.ivOk = ivOk;
     this.ivPublic = ivPublic;
     this.ivPublic2 = ivPublic2;
     this.lvMoney = lvMoney;
     this.test1 = test1;
     this.test2 = test2;
     this.tvMoney = tvMoney;
     this.tvMtitle = tvMtitle;
     this.tvMtitle2 = tvMtitle2;
     this.tvSubtitle = tvSubtitle;
     this.tvSubtitle2 = tvSubtitle2;
     this.tvTitle = tvTitle;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ActivityBillPaysuccessBinding inflate(@NonNull LayoutInflater inflater) {
     // With no parent, the root is inflated without layout parameters from a container and is left
     // detached for the caller to place.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityBillPaysuccessBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToRoot is always false here. The inflater then only uses parent to build the root's
     // layout parameters and returns the layout's own root rather than parent. That root is what
     // bind needs; attaching happens by hand below.
     View root = inflater.inflate(R.layout.activity_bill_paysuccess, parent, false);
     // A true flag requires a non-null parent, since addView is called on it directly.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   /**
    * Searches rootView for the required children in a fixed order and builds the binding only when
    * every one is present.
    */
   @NonNull
   public static ActivityBillPaysuccessBinding bind(@NonNull View rootView) {
     // Each lookup records its id first, so a missing view can be reported by name.
     int id;
     // Breaking out of this labeled block skips the return below and leaves id holding the first
     // view that was not found.
     missingId: {
       id = R.id.btn_ok;
       TMUIRoundButton btnOk = ViewBindings.findChildViewById(rootView, id);
       if (btnOk == null) {
         break missingId;
       }

       id = R.id.iv_ok;
       ImageView ivOk = ViewBindings.findChildViewById(rootView, id);
       if (ivOk == null) {
         break missingId;
       }

       id = R.id.iv_public;
       ImageView ivPublic = ViewBindings.findChildViewById(rootView, id);
       if (ivPublic == null) {
         break missingId;
       }

       id = R.id.iv_public2;
       ImageView ivPublic2 = ViewBindings.findChildViewById(rootView, id);
       if (ivPublic2 == null) {
         break missingId;
       }

       id = R.id.lv_money;
       LinearLayout lvMoney = ViewBindings.findChildViewById(rootView, id);
       if (lvMoney == null) {
         break missingId;
       }

       id = R.id.test1;
       TMUIRoundButton test1 = ViewBindings.findChildViewById(rootView, id);
       if (test1 == null) {
         break missingId;
       }

       id = R.id.test2;
       TMUIRoundButton test2 = ViewBindings.findChildViewById(rootView, id);
       if (test2 == null) {
         break missingId;
       }

       id = R.id.tv_money;
       TCustomPingFangMediumTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
       if (tvMoney == null) {
         break missingId;
       }

       id = R.id.tv_mtitle;
       TCustomPingFangMediumTextView tvMtitle = ViewBindings.findChildViewById(rootView, id);
       if (tvMtitle == null) {
         break missingId;
       }

       id = R.id.tv_mtitle2;
       TCustomPingFangMediumTextView tvMtitle2 = ViewBindings.findChildViewById(rootView, id);
       if (tvMtitle2 == null) {
         break missingId;
       }

       id = R.id.tv_subtitle;
       TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
       if (tvSubtitle == null) {
         break missingId;
       }

       id = R.id.tv_subtitle2;
       TextView tvSubtitle2 = ViewBindings.findChildViewById(rootView, id);
       if (tvSubtitle2 == null) {
         break missingId;
       }

       id = R.id.tv_title;
       TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
       if (tvTitle == null) {
         break missingId;
       }

       return new ActivityBillPaysuccessBinding((RelativeLayout) rootView, btnOk, ivOk, ivPublic,
           ivPublic2, lvMoney, test1, test2, tvMoney, tvMtitle, tvMtitle2, tvSubtitle, tvSubtitle2,
           tvTitle);
     }
     // Example: if test1 and tv_title are both absent, the scan stops at test1, which is checked
     // first. Only test1's resource name, in package:id/entry form, ends up in the message.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
