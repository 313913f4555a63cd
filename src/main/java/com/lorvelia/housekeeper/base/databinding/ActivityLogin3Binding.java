/*
 * Wraps the view tree inflated from R.layout.activity_login3, whose root is a RelativeLayout, and
 * exposes 55 of its descendants as typed public final fields so callers can read them directly
 * instead of looking them up. Callers either use one of the two inflate overloads, which end in
 * bind, or call bind on a tree they already hold. bind resolves every field by resource ID and
 * only then runs the private constructor, so an instance exists only when all views were found. A
 * missing view aborts binding with a NullPointerException that names the absent ID, rather than
 * leaving a field null.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceEditText;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;
import com.lorvelia.housekeeper.base.ui.login.TAnimTextView;

public final class ActivityLogin3Binding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached only through getRoot; bind fills it by
   * casting the view it was given to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field below is final and set once by the constructor; the NonNull annotation
   * holds because bind returns an instance only after every lookup has produced a non-null view.
   */
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnLogin2;

  @NonNull
  public final Button btnLoginCaptcha;

  @NonNull
  public final EditText edGetFocus;

  /**
   * Declared with the custom TCustomTypefaceEditText type, so the layout must give
   * R.id.edit_login_account a view of that class or a subclass; a plain EditText there would make
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TCustomTypefaceEditText editLoginAccount;

  @NonNull
  public final EditText editLoginAccount2;

  @NonNull
  public final TCustomTypefaceEditText editLoginPassword;

  @NonNull
  public final EditText editVerifyCode;

  @NonNull
  public final EditText etAccountInput;

  @NonNull
  public final TCustomTypefaceEditText etCaptcha;

  @NonNull
  public final TCustomTypefaceEditText etLoginPhone;

  @NonNull
  public final EditText etPhoneInput;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final ImageView imgLoginQq;

  @NonNull
  public final ImageView imgLoginWb;

  @NonNull
  public final ImageView imgLoginWx;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgResetAccount;

  @NonNull
  public final ImageView imgResetPhone;

  @NonNull
  public final LinearLayout input;

  @NonNull
  public final LinearLayout input2;

  @NonNull
  public final ConstraintLayout layoutAccount;

  @NonNull
  public final ImageView layoutFinish;

  @NonNull
  public final ImageView layoutFinish1;

  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final ConstraintLayout layoutPhone;

  @NonNull
  public final LinearLayout layoutThird;

  @NonNull
  public final LinearLayout layoutThirds;

  @NonNull
  public final LinearLayout llBottomTip;

  @NonNull
  public final LinearLayout llCaptchaLogin;

  @NonNull
  public final ImageView loginIvDebugList;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final TCustomTypefaceTextView tvAccountLogin;

  @NonNull
  public final TCustomTypefaceTextView tvGetCaptcha;

  @NonNull
  public final TCustomTypefaceTextView tvServicePolicy;

  @NonNull
  public final TCustomTypefaceTextView tvServicePolicy1;

  @NonNull
  public final TextView txtAccountLogin;

  @NonNull
  public final TextView txtChangedLogin;

  @NonNull
  public final TextView txtCountdown;

  @NonNull
  public final TCustomTypefaceTextView txtForgetPassword;

  @NonNull
  public final TextView txtForgetPwd;

  @NonNull
  public final TextView txtGetSmsCode;

  @NonNull
  public final TCustomTypefaceTextView txtGoPhoneLogin;

  /**
   * Typed as TAnimTextView, so the view carrying R.id.txt_login_tip must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final TAnimTextView txtLoginTip;

  @NonNull
  public final TextView txtPhoneHead;

  @NonNull
  public final TextView txtPhoneLogin;

  @NonNull
  public final LinearLayout txtQqLogin;

  @NonNull
  public final TextView txtSkip;

  @NonNull
  public final TCustomPingFangMediumTextView txtTitle;

  @NonNull
  public final TextView txtVerifyCode;

  @NonNull
  public final LinearLayout txtWeiboLogin;

  @NonNull
  public final LinearLayout txtWeixinLogin;

  /**
   * Typed only as View, so a view of any class carrying R.id.view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Private, so instances come only from bind. The parameter order matches the field order and the
   * argument order in bind; several neighbours share a type (three Buttons, many TextViews), so a
   * swapped argument would still compile and silently bind the wrong view.
   */
  private ActivityLogin3Binding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull Button btnLogin2, @NonNull Button btnLoginCaptcha, @NonNull EditText edGetFocus,
      @NonNull TCustomTypefaceEditText editLoginAccount, @NonNull EditText editLoginAccount2,
      @NonNull TCustomTypefaceEditText editLoginPassword, @NonNull EditText editVerifyCode,
      @NonNull EditText etAccountInput, @NonNull TCustomTypefaceEditText etCaptcha,
      @NonNull TCustomTypefaceEditText etLoginPhone, @NonNull EditText etPhoneInput,
      @NonNull EditText etPwd, @NonNull EditText etSmsCode, @NonNull ImageView imgLoginQq,
      @NonNull ImageView imgLoginWb, @NonNull ImageView imgLoginWx, @NonNull ImageView imgLogo,
      @NonNull ImageView imgResetAccount, @NonNull ImageView imgResetPhone,
      @NonNull LinearLayout input, @NonNull LinearLayout input2,
      @NonNull ConstraintLayout layoutAccount, @NonNull ImageView layoutFinish,
      @NonNull ImageView layoutFinish1, @NonNull FrameLayout layoutLoading,
      @NonNull ConstraintLayout layoutPhone, @NonNull LinearLayout layoutThird,
      @NonNull LinearLayout layoutThirds, @NonNull LinearLayout llBottomTip,
      @NonNull LinearLayout llCaptchaLogin, @NonNull ImageView loginIvDebugList,
      @NonNull ProgressBar progressLoading, @NonNull TCustomTypefaceTextView tvAccountLogin,
      @NonNull TCustomTypefaceTextView tvGetCaptcha, @NonNull TCustomTypefaceTextView tvServicePolicy,
      @NonNull TCustomTypefaceTextView tvServicePolicy1, @NonNull TextView txtAccountLogin,
      @NonNull TextView txtChangedLogin, @NonNull TextView txtCountdown,
      @NonNull TCustomTypefaceTextView txtForgetPassword, @NonNull TextView txtForgetPwd,
      @NonNull TextView txtGetSmsCode, @NonNull TCustomTypefaceTextView txtGoPhoneLogin,
      @NonNull TAnimTextView txtLoginTip, @NonNull TextView txtPhoneHead,
      @NonNull TextView txtPhoneLogin, @NonNull LinearLayout txtQqLogin, @NonNull TextView txtSkip,
      @NonNull TCustomPingFangMediumTextView txtTitle, @NonNull TextView txtVerifyCode,
      @NonNull LinearLayout txtWeiboLogin, @NonNull LinearLayout txtWeixinLogin,
      @NonNull View viewLine, @NonNull View viewLine2) {
    // The assignments only store the references passed in; nothing is created or searched for
    // here, so non-null views of the right types must come from bind.
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnLogin2 = btnLogin2;
    this.btnLoginCaptcha = btnLoginCaptcha;
    this.edGetFocus = edGetFocus;
    this.editLoginAccount = editLoginAccount;
    this.editLoginAccount2 = editLoginAccount2;
    this.editLoginPassword = editLoginPassword;
    this.editVerifyCode = editVerifyCode;
    this.etAccountInput = etAccountInput;
    this.etCaptcha = etCaptcha;
    this.etLoginPhone = etLoginPhone;
    this.etPhoneInput = etPhoneInput;
    this.etPwd = etPwd;
    this.etSmsCode = etSmsCode;
    this.imgLoginQq = imgLoginQq;
    this.imgLoginWb = imgLoginWb;
    this.imgLoginWx = imgLoginWx;
    this.imgLogo = imgLogo;
    this.imgResetAccount = imgResetAccount;
    this.imgResetPhone = imgResetPhone;
    this.input = input;
    this.input2 = input2;
    this.layoutAccount = layoutAccount;
    this.layoutFinish = layoutFinish;
    this.layoutFinish1 = layoutFinish1;
    this.layoutLoading = layoutLoading;
    this.layoutPhone = layoutPhone;
    this.layoutThird = layoutThird;
    this.layoutThirds = layoutThirds;
    this.llBottomTip = llBottomTip;
    this.llCaptchaLogin = llCaptchaLogin;
    this.loginIvDebugList = loginIvDebugList;
    this.progressLoading = progressLoading;
    this.tvAccountLogin = tvAccountLogin;
    this.tvGetCaptcha = tvGetCaptcha;
    this.tvServicePolicy = tvServicePolicy;
    this.tvServicePolicy1 = tvServicePolicy1;
    this.txtAccountLogin = txtAccountLogin;
    this.txtChangedLogin = txtChangedLogin;
    this.txtCountdown = txtCountdown;
    this.txtForgetPassword = txtForgetPassword;
    this.txtForgetPwd = txtForgetPwd;
    this.txtGetSmsCode = txtGetSmsCode;
    this.txtGoPhoneLogin = txtGoPhoneLogin;
    this.txtLoginTip = txtLoginTip;
    this.txtPhoneHead = txtPhoneHead;
    this.txtPhoneLogin = txtPhoneLogin;
    this.txtQqLogin = txtQqLogin;
    this.txtSkip = txtSkip;
    this.txtTitle = txtTitle;
    this.txtVerifyCode = txtVerifyCode;
    this.txtWeiboLogin = txtWeiboLogin;
    this.txtWeixinLogin = txtWeixinLogin;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  /**
   * Returns the RelativeLayout that bind received; after inflate with attachToParent true it is
   * already a child of that parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Binding without a parent: same as inflate(inflater, null, false), so the root is inflated with
   * no parent to build its layout params from and is not attached anywhere.
   */
  @NonNull
  public static ActivityLogin3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogin3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. Passing parent
    // still lets the inflater build layout params for the root, while the returned view stays the
    // inflated root rather than parent, which bind needs because it casts its argument to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.activity_login3, parent, false);
    // Attachment is done by hand after inflation; with attachToParent true the parent must be
    // non-null, otherwise parent.addView throws a NullPointerException before any binding starts.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so when a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Binds an existing tree; rootView must be the RelativeLayout root of activity_login3 or an
   * equivalent tree, because lookups search beneath it and the final cast needs a RelativeLayout.
   */
  @NonNull
  public static ActivityLogin3Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Labeled block: every failed check breaks out to the code after it with id still holding the
    // ID that failed, so one error path serves all 55 lookups. Control cannot fall out of the
    // block's end, because its last statement returns.
    missingId: {
      // id is set before each lookup, not after, which is what leaves the failing ID in id when a
      // break happens. Example: if R.id.btn_login_2 is absent, id keeps that value and the error
      // names it.
      id = R.id.btn_login;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and yields null when rootView is not a ViewGroup; in that case this first check
      // fails and btn_login is reported.
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_login_2;
      Button btnLogin2 = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin2 == null) {
        break missingId;
      }

      id = R.id.btn_login_captcha;
      Button btnLoginCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginCaptcha == null) {
        break missingId;
      }

      id = R.id.ed_get_focus;
      EditText edGetFocus = ViewBindings.findChildViewById(rootView, id);
      if (edGetFocus == null) {
        break missingId;
      }

      id = R.id.edit_login_account;
      TCustomTypefaceEditText editLoginAccount = ViewBindings.findChildViewById(rootView, id);
      if (editLoginAccount == null) {
        break missingId;
      }

      id = R.id.edit_login_account_2;
      EditText editLoginAccount2 = ViewBindings.findChildViewById(rootView, id);
      if (editLoginAccount2 == null) {
        break missingId;
      }

      id = R.id.edit_login_password;
      TCustomTypefaceEditText editLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (editLoginPassword == null) {
        break missingId;
      }

      id = R.id.edit_verify_code;
      EditText editVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (editVerifyCode == null) {
        break missingId;
      }

      id = R.id.et_account_input;
      EditText etAccountInput = ViewBindings.findChildViewById(rootView, id);
      if (etAccountInput == null) {
        break missingId;
      }

      id = R.id.et_captcha;
      TCustomTypefaceEditText etCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (etCaptcha == null) {
        break missingId;
      }

      id = R.id.et_login_phone;
      TCustomTypefaceEditText etLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPhone == null) {
        break missingId;
      }

      id = R.id.et_phone_input;
      EditText etPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneInput == null) {
        break missingId;
      }

      // Checks run in this fixed order, so when several IDs are absent only the earliest is
      // reported; if et_pwd and txt_skip were both missing, the message names et_pwd and the later
      // lookups never run.
      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_sms_code;
      EditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.img_login_qq;
      ImageView imgLoginQq = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginQq == null) {
        break missingId;
      }

      id = R.id.img_login_wb;
      ImageView imgLoginWb = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginWb == null) {
        break missingId;
      }

      id = R.id.img_login_wx;
      ImageView imgLoginWx = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginWx == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_reset_account;
      ImageView imgResetAccount = ViewBindings.findChildViewById(rootView, id);
      if (imgResetAccount == null) {
        break missingId;
      }

      id = R.id.img_reset_phone;
      ImageView imgResetPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgResetPhone == null) {
        break missingId;
      }

      // Field names are the resource names in camel case, so R.id.input2 maps to input2 and
      // R.id.layout_finish1 to layoutFinish1; keep this mapping when adding views.
      id = R.id.input;
      LinearLayout input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.input2;
      LinearLayout input2 = ViewBindings.findChildViewById(rootView, id);
      if (input2 == null) {
        break missingId;
      }

      id = R.id.layout_account;
      ConstraintLayout layoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccount == null) {
        break missingId;
      }

      id = R.id.layout_finish;
      ImageView layoutFinish = ViewBindings.findChildViewById(rootView, id);
      if (layoutFinish == null) {
        break missingId;
      }

      id = R.id.layout_finish1;
      ImageView layoutFinish1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutFinish1 == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      FrameLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      ConstraintLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.layout_third;
      LinearLayout layoutThird = ViewBindings.findChildViewById(rootView, id);
      if (layoutThird == null) {
        break missingId;
      }

      id = R.id.layout_thirds;
      LinearLayout layoutThirds = ViewBindings.findChildViewById(rootView, id);
      if (layoutThirds == null) {
        break missingId;
      }

      id = R.id.ll_bottom_tip;
      LinearLayout llBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (llBottomTip == null) {
        break missingId;
      }

      id = R.id.ll_captcha_login;
      LinearLayout llCaptchaLogin = ViewBindings.findChildViewById(rootView, id);
      if (llCaptchaLogin == null) {
        break missingId;
      }

      id = R.id.login_iv_debug_list;
      ImageView loginIvDebugList = ViewBindings.findChildViewById(rootView, id);
      if (loginIvDebugList == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.tv_account_login;
      TCustomTypefaceTextView tvAccountLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLogin == null) {
        break missingId;
      }

      id = R.id.tv_get_captcha;
      TCustomTypefaceTextView tvGetCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCaptcha == null) {
        break missingId;
      }

      id = R.id.tv_service_policy;
      TCustomTypefaceTextView tvServicePolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePolicy == null) {
        break missingId;
      }

      id = R.id.tv_service_policy1;
      TCustomTypefaceTextView tvServicePolicy1 = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePolicy1 == null) {
        break missingId;
      }

      id = R.id.txt_account_login;
      TextView txtAccountLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountLogin == null) {
        break missingId;
      }

      id = R.id.txt_changed_login;
      TextView txtChangedLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtChangedLogin == null) {
        break missingId;
      }

      id = R.id.txt_countdown;
      TextView txtCountdown = ViewBindings.findChildViewById(rootView, id);
      if (txtCountdown == null) {
        break missingId;
      }

      id = R.id.txt_forget_password;
      TCustomTypefaceTextView txtForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtForgetPassword == null) {
        break missingId;
      }

      id = R.id.txt_forget_pwd;
      TextView txtForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (txtForgetPwd == null) {
        break missingId;
      }

      id = R.id.txt_get_sms_code;
      TextView txtGetSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (txtGetSmsCode == null) {
        break missingId;
      }

      id = R.id.txt_go_phone_login;
      TCustomTypefaceTextView txtGoPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtGoPhoneLogin == null) {
        break missingId;
      }

      id = R.id.txt_login_tip;
      // As with every lookup, a view found under this ID but of an unrelated class makes the
      // assignment throw ClassCastException instead of breaking to the missing-ID path.
      TAnimTextView txtLoginTip = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginTip == null) {
        break missingId;
      }

      id = R.id.txt_phone_head;
      TextView txtPhoneHead = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneHead == null) {
        break missingId;
      }

      id = R.id.txt_phone_login;
      TextView txtPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneLogin == null) {
        break missingId;
      }

      id = R.id.txt_qq_login;
      LinearLayout txtQqLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtQqLogin == null) {
        break missingId;
      }

      id = R.id.txt_skip;
      TextView txtSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtSkip == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TCustomPingFangMediumTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_verify_code;
      TextView txtVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (txtVerifyCode == null) {
        break missingId;
      }

      id = R.id.txt_weibo_login;
      LinearLayout txtWeiboLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtWeiboLogin == null) {
        break missingId;
      }

      id = R.id.txt_weixin_login;
      LinearLayout txtWeixinLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtWeixinLogin == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Any view class is accepted here, so only absence of R.id.view_line can fail this check.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast runs after all child lookups, so a root
      // that is not a RelativeLayout but holds the full set of children fails here with
      // ClassCastException rather than inside the labeled block.
      return new ActivityLogin3Binding((RelativeLayout) rootView, btnLogin, btnLogin2,
          btnLoginCaptcha, edGetFocus, editLoginAccount, editLoginAccount2, editLoginPassword,
          editVerifyCode, etAccountInput, etCaptcha, etLoginPhone, etPhoneInput, etPwd, etSmsCode,
          imgLoginQq, imgLoginWb, imgLoginWx, imgLogo, imgResetAccount, imgResetPhone, input, input2,
          layoutAccount, layoutFinish, layoutFinish1, layoutLoading, layoutPhone, layoutThird,
          layoutThirds, llBottomTip, llCaptchaLogin, loginIvDebugList, progressLoading,
          tvAccountLogin, tvGetCaptcha, tvServicePolicy, tvServicePolicy1, txtAccountLogin,
          txtChangedLogin, txtCountdown, txtForgetPassword, txtForgetPwd, txtGetSmsCode,
          txtGoPhoneLogin, txtLoginTip, txtPhoneHead, txtPhoneLogin, txtQqLogin, txtSkip, txtTitle,
          txtVerifyCode, txtWeiboLogin, txtWeixinLogin, viewLine, viewLine2);
    }
    // Turns the numeric ID left in id into its full resource name, of the form package:type/entry,
    // for example one ending in id/input2 when input2 was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, so both inflate overloads pass it on to their callers, and no partly bound
    // object is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
