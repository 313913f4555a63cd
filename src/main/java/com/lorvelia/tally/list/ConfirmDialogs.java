/*
 * Shows three yes/no confirmation prompts built with AlertDialog. Each public method fixes the
 * message text and button labels and passes the caller's listener to one of two private builders,
 * which differ only in whether a title is set. The listener runs only when the positive button is
 * pressed.
 */
package com.lorvelia.tally.list;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class ConfirmDialogs {

    public static void confirmDiscardEdit(Context context, DialogInterface.OnClickListener confirm) {
        showMessageDialog(context, "确定放弃本次编辑？", "确定", "取消", confirm);
    }

    public static void confirmClearHistory(Context context, DialogInterface.OnClickListener confirm) {
        showMessageDialog(context, "确定清空历史记录？", "确定", "取消", confirm);
    }

    public static void confirmDeleteList(Context context, DialogInterface.OnClickListener confirm) {
        showTitledDialog(context, "删除清单", "确定删除清单？", "确定", "取消", confirm);
    }

    private static void showTitledDialog(Context context, String title, String msg, String yes, String no, DialogInterface.OnClickListener confirm) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle(title);
        dialog.setMessage(msg);
        dialog.setPositiveButton(yes, confirm);
        // A null listener on the negative button means cancelling just dismisses the dialog, with
        // no callback.
        dialog.setNegativeButton(no, null);
        dialog.show();
    }

    private static void showMessageDialog(Context context, String msg, String yes, String no, DialogInterface.OnClickListener confirm) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setMessage(msg);
        dialog.setPositiveButton(yes, confirm);
        dialog.setNegativeButton(no, null);
        dialog.show();
    }

}
