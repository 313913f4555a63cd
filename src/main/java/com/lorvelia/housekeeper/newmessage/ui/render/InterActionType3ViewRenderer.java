/*
 * Fixes the view type number of the inherited interaction renderer at 3.
 */
package com.lorvelia.housekeeper.newmessage.ui.render;

public class InterActionType3ViewRenderer extends InterActionMsgViewRenderer {
    @Override
    public int getViewType() {
        return 3;
    }
}
