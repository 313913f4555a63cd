/*
 * Alert dialog that asks to confirm an unfollow; confirm and cancel both go to the one listener,
 * which tells them apart by the button id it receives.
 */
package app.dialog2;

import android.app.AlertDialog;
import android.content.Context;

public class ConfirmDialog extends AlertDialog {
  OnClickListener clickListener;

  public ConfirmDialog(Context context, OnClickListener l) {
    this(context, 0);
    clickListener = l;
    setTitle("确认不再关注?");
    setButton(BUTTON_POSITIVE,"确定",clickListener);
    setButton(BUTTON_NEGATIVE,"取消",clickListener);
  }

  protected ConfirmDialog(Context context, int themeResId) {
    super(context, themeResId);
  }
}
