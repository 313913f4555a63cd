/*
 * Dialog listener that deletes the home captured by its HouseCellClickListener. Whichever button
 * it is attached to triggers the delete through the owning adapter.
 */
package com.lorvelia.housekeeper.homemanager.adapter;

import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener{

    final HouseCellClickListener clickListener;

    DeleteConfirmListener(HouseCellClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        MyHomeChangeAdapter.callDeleteHomeType(clickListener.adapter, clickListener.info.getHomeId());
    }
}
