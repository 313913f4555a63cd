/*
 * Runs when the edit confirmation dialog reports a click and forwards the stored flag and comment
 * to the binder's action listener. Without a listener it does nothing; the which argument is only
 * logged, never checked.
 */
package com.lorvelia.housekeeper.company.discover.company.comment;

import android.content.DialogInterface;

import app.util.toast.TsdkLogger;

class EditDialogConfirmListener implements DialogInterface.OnClickListener {
    final EditClickListener clickListener;

    EditDialogConfirmListener(EditClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        TsdkLogger.debug("which:" + which);
        if (SelfCommentBinder.getActionListener(clickListener.binder) != null) {
            SelfCommentBinder.getActionListener(clickListener.binder).onEditClick(clickListener.canEdit, clickListener.info);
        }
    }
}
