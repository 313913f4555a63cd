/*
 * Handles a tap on the edit entry of the own-comment popup by closing the popup and showing a
 * confirmation dialog. It passes itself to EditDialogConfirmListener, so the confirm step can
 * reach the binder, the flag and the comment kept here.
 */
package com.lorvelia.housekeeper.company.discover.company.comment;

import android.view.View;

import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.company.entity.detail.TCommentInfo;

class EditClickListener implements View.OnClickListener {
    final SelfCommentBinder binder;
    /**
     * Forwarded unchanged to onEditClick after confirmation; SelfCommentBinder fills it with
     * isPass != 2.
     */
    final boolean canEdit;
    final TCommentInfo info;

    EditClickListener(SelfCommentBinder binder, boolean canEdit, TCommentInfo info) {
        this.binder = binder;
        this.canEdit = canEdit;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        binder.popupWindow.dismiss();

        AppUtils.showCustomButtonsDialog(binder.context, "确认编辑评价？", "仅审核不通过评价可编辑，编辑成功后将重新进入审核流程", "确认", "取消", new EditDialogConfirmListener(this));

    }
}
