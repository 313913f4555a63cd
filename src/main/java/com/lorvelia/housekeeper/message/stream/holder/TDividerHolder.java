/*
 * Holder for divider rows in the message list; bindData is empty because the divider shows the
 * same view for every item.
 */
package com.lorvelia.housekeeper.message.stream.holder;

import android.view.View;

import com.lorvelia.housekeeper.base.ui.stream.viewtype.holder.TBaseStreamHolder;

public class TDividerHolder extends TBaseStreamHolder {
    public TDividerHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(Object data, int position, boolean isLast) {

    }
}
