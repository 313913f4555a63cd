/*
 * Builds and shows AlertDialogs. Each public method passes down to showDialogFull, filling in
 * defaults: no negative listener, and a dialog that cannot be cancelled by back or outside touch.
 */
package com.lorvelia.housekeeper.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

public class DialogUtil {

	public static void showDialog(Context context, String title, String content, String posText, String negText, DialogInterface.OnClickListener listener){
		// The negative button still shows when negText is set, but its click has no listener
		// beyond the dialog's default dismiss.
		showDialogWithNegative(context, title, content, posText, negText, listener, null);
	}

	public static void showDialogWithNegative(Context context, String title, String content, String posText, String negText, DialogInterface.OnClickListener listener1, DialogInterface.OnClickListener listener2){
		showDialogFull(context, title, content, posText, negText, false, listener1, listener2);
	}

	/**
	 * The positive button is always added; the negative one only for non-empty text.
	 */
	public static void showDialogFull(Context context, String title, String content, String posText, String negText, boolean cancelable, DialogInterface.OnClickListener listener1, DialogInterface.OnClickListener listener2){
		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setTitle(title);
			builder.setMessage(content);
			builder.setCancelable(cancelable);
			builder.setPositiveButton(posText, listener1);
			if (!TextUtils.isEmpty(negText)) {
				builder.setNegativeButton(negText, listener2);
			}
			if (context instanceof Activity) {
				// A finishing Activity cannot host a new window, so the dialog is skipped; any
				// exception while building or showing is swallowed, leaving no dialog and no
				// error.
				if (!((Activity) context).isFinishing()) {
					builder.create().show();
				}
			} else {
				// A non-Activity context is shown without the finishing check.
				builder.create().show();
			}
		} catch (Exception e) { }
	}

	public static void showMessageDialog(Context context, String content, String posText, String negText, DialogInterface.OnClickListener listener1){
		// Empty title, so the dialog shows only the message and buttons.
		showDialogWithNegative(context, "", content, posText, negText, listener1, null);
	}

	public static void showTipDialog(Context context, String content, String posText, String negText, DialogInterface.OnClickListener listener1){
		// Same as showMessageDialog but with a fixed title.
		showDialogWithNegative(context, "温馨提示", content, posText, negText, listener1, null);
	}
	
}
