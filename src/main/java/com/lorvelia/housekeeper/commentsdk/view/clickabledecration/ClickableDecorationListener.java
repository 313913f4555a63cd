/*
 * Callback pair for clicks: one without arguments, one that receives a position.
 */
package com.lorvelia.housekeeper.commentsdk.view.clickabledecration;

public interface ClickableDecorationListener {

    void onClick();

    void onClickAt(int position);

}
