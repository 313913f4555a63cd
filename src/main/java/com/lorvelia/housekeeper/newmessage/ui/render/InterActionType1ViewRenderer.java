/*
 * Fixes the view type number of the inherited interaction renderer at 1.
 */
package com.lorvelia.housekeeper.newmessage.ui.render;

public class InterActionType1ViewRenderer extends InterActionMsgViewRenderer {
    @Override
    public int getViewType() {
        return 1;
    }
}
