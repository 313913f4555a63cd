/*
 * Fixes the view type number of the inherited interaction renderer at 2.
 */
package com.lorvelia.housekeeper.newmessage.ui.render;

public class InterActionType2ViewRenderer extends InterActionMsgViewRenderer {
    @Override
    public int getViewType() {
        return 2;
    }
}
