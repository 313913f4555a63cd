// Stand-in for the menu dialog view of com.sd.lib.dialogview under its readable names (com.sd.lib dialog view
// library; FDialogMenuView is one): setItems sets the entries, setCallback is told of the chosen one or of cancel;
// the callback's own methods close the dialog.
package com.sd.lib.dialogview;

import android.view.View;

public interface DialogMenuItemListener extends DialogView
{
    DialogMenuItemListener setItems(Object[] items);

    DialogMenuItemListener setCallback(MenuItemClickListener callback);

    class MenuItemClickListener
    {
        public void onItemClick(View view, int position, DialogMenuItemListener dialogView)
        {
            dialogView.getDialoger().dismiss();
        }

        public void onClickCancel(View view, DialogMenuItemListener dialogView)
        {
            dialogView.getDialoger().dismiss();
        }
    }
}
