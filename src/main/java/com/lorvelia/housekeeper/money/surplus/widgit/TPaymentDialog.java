/*
 * Shows a payment amount and an optional hint in a dialog, collects a payment password through a
 * custom input view and hands it to a listener. newDialog stores the amount as a string and the
 * hint in the fragment arguments. onCreate parses them back and, if the cached money data says no
 * password is set, starts PaymentPasswordGuard and dismisses at once. onCreateView binds the
 * views, onViewCreated wires the close button and completion callback and raises the keyboard
 * after a delay, and onStart sizes the window. The listener gets onPassword when entry completes
 * and onDismiss on close or cancel, and rePassword clears the input and prompts again after a
 * wrong password.
 */
package com.lorvelia.housekeeper.money.surplus.widgit;

import app.util.toast.TsdkLogger;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.TPswInputView;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.money.bean.TMoneyInfo;
import com.lorvelia.housekeeper.money.psw.PaymentPasswordGuard;

import java.math.BigDecimal;

/**
 * 余额支付输入密码的dialog
 */
public class TPaymentDialog extends DialogFragment implements View.OnClickListener {

  //输入密码回调监听
  public interface PasswordListener {
    void onPassword(String password, double amount);
    void onDismiss();
  }

  /**
   * Both keys index the arguments bundle; the amount travels as a string so onCreate can rebuild
   * it exactly as a BigDecimal.
   */
  private static final String KEY_SURPLUS_AMOUNT = "verify_pwd";
  private static final String KEY_SURPLUS_AMOUNT_HINT = "verify_pwd_hint";

  private ImageView mIvCloseDialog;
  private TCustomPingFangRegularTextView mTxtAmount;
  private TPswInputView mPwdInput;
  private PasswordListener mInputListener;
  private BigDecimal mAmount;
  private TCustomPingFangRegularTextView mTxtHint;
  private String hint;


  /**
   * Returns early if the activity is gone or finishing, and hides the keyboard only when an input
   * method is active and a view holds focus, because the window token is taken from that focused
   * view.
   */
  private void hideInputManager() {
    if (getActivity() == null || getActivity().isFinishing()) {
      return;
    }
    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm.isActive()) {
      if (getActivity().getCurrentFocus() != null) {
        imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
      }
    }
  }

  /**
   * String.valueOf turns 12.5 into "12.5", which onCreate parses back; a NaN or infinite amount
   * would make that BigDecimal parse throw NumberFormatException.
   */
  public static TPaymentDialog newDialog(double amount, String hint){
    TPaymentDialog mPaymentDialog = new TPaymentDialog();
    Bundle bundle = new Bundle();
    bundle.putString(KEY_SURPLUS_AMOUNT,String.valueOf(amount));
    bundle.putString(KEY_SURPLUS_AMOUNT_HINT,hint);
    mPaymentDialog.setArguments(bundle);
    return mPaymentDialog;
  }

  private void showInputManager() {
    if( getActivity() == null ||  getActivity().isFinishing()|| getActivity().isDestroyed()) {
      return;
    }
    InputMethodManager mInputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    mInputMethodManager.showSoftInput(mPwdInput, InputMethodManager.SHOW_IMPLICIT);

  }

  /**
   * 清密码输入框
   */
  public void clearPassword() {
    if ( mPwdInput != null ) {
      mPwdInput.clearInput();
    }
  }

  /**
   * Tells the listener before the real dismiss, so the close button and the no-password path in
   * onCreate both report onDismiss.
   */
  @Override public void dismiss() {
    if ( mInputListener != null ) {
      mInputListener.onDismiss();
    }
    super.dismiss();
  }

  /**
   * Cancel (back press or outside touch) does not go through dismiss, so the listener is notified
   * here as well.
   */
  @Override public void onCancel(@NonNull DialogInterface dialog) {
    if ( mInputListener != null ){
      mInputListener.onDismiss();
    }
    super.onCancel(dialog);
  }

  @Override public void onClick(View v) {
    if ( v.getId() == R.id.money_recharge_iv_close_dialog ){
      dismiss();
    }
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      if (getArguments().containsKey(KEY_SURPLUS_AMOUNT)) {
        // If this key is absent mAmount stays null, yet onViewCreated calls mAmount.doubleValue(),
        // so newDialog's arguments are required.
        mAmount = new BigDecimal(getArguments().getString(KEY_SURPLUS_AMOUNT));
      }
      hint = getArguments().getString(KEY_SURPLUS_AMOUNT_HINT);
    }

    // The password check runs before any view exists; after the guard flow starts, dismiss also
    // fires the listener's onDismiss.
    if (!TMoneyInfo.getInstance().getMoneyData().isHasPassword()){
      TsdkLogger.error("exbiz.gotoSetPasswordPage 没有设置密码，跳转到设置密码");
      new PaymentPasswordGuard().ensurePaymentPassword(getActivity());
      dismiss();
    }
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View viewMoneySurplus = inflater.inflate(R.layout.money_surplus_recharge_dialog_layout,container,false);
    mIvCloseDialog = (ImageView) viewMoneySurplus.findViewById(R.id.money_recharge_iv_close_dialog);
    mTxtAmount = (TCustomPingFangRegularTextView) viewMoneySurplus.findViewById(R.id.money_recharge_txt_amount);
    mTxtHint = (TCustomPingFangRegularTextView) viewMoneySurplus.findViewById(R.id.money_txt_hint);
    // A null or empty hint hides both the hint text and its money_ll container.
    if (TextUtils.isEmpty(hint)) {
      mTxtHint.setVisibility(View.GONE);
      viewMoneySurplus.findViewById(R.id.money_ll).setVisibility(View.GONE);
    } else {
      mTxtHint.setText(hint);
    }
    mPwdInput = (TPswInputView)viewMoneySurplus.findViewById(R.id.money_recharge_pwd_input);
    return viewMoneySurplus;
  }

  @Override public void onStart() {
    super.onStart();
    //布局大小
    Window window = getDialog().getWindow();
    WindowManager.LayoutParams layoutParams = window.getAttributes();
    DisplayMetrics outMetrics = new DisplayMetrics();
    getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
    // Width is the screen width less the pixel value of 30dp, leaving a side margin; height wraps
    // the content. It is set in onStart because the dialog window is available there.
    layoutParams.width = outMetrics.widthPixels - AppUtils.dpToPx(getActivity(),30.0F);
    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    window.setAttributes(layoutParams);
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    mIvCloseDialog.setOnClickListener(this);
    mTxtAmount.setText(AppUtils.formatThousands(mAmount.doubleValue()));
    /**
     * 密码输入回调
     */
    mPwdInput.setInputCallBack(new TPswInputView.PswInputCallback() {
      // Passes the completed password with the amount as a double, then hides the keyboard.
      @Override public void onPasswordComplete(String password) {
        if ( mInputListener != null ){
          mInputListener.onPassword(password,mAmount.doubleValue());
        }
        hideInputManager();
      }
    });
    // Focus and keyboard are requested 200 ms later, so they run after onStart has shown the
    // dialog window instead of during view creation.
    mPwdInput.postDelayed(new Runnable() {
      @Override public void run() {
        mPwdInput.setFocusable(true);
        mPwdInput.requestFocus();
        mPwdInput.requestFocusFromTouch();
        showInputManager();
      }
    },200);

  }

  /**
   * 输错密码后重新输入
   */
  public void rePassword() {
    // Clears first, then refocuses and shows the keyboard; unlike showInputManager there is no
    // activity check, so call it only while the dialog is attached.
    clearPassword();
    if (mPwdInput != null) {
      InputMethodManager mInputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
      mPwdInput.requestFocus();
      mPwdInput.setFocusable(true);
      mInputMethodManager.showSoftInput(mPwdInput, InputMethodManager.SHOW_IMPLICIT);
    }
  }

  /**
   * 设置接口监听
   */
  public void setPwdInputListener(PasswordListener mInputListener){
    // The listener lives only in a field, not in the arguments, so a recreated dialog has none
    // until this is called again.
    this.mInputListener = mInputListener;
  }
}
