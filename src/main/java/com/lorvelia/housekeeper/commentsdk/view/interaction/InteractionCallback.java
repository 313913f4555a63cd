/*
 * Lets the interaction views report taps, results and keyboard opening to their host, and ask it
 * for the current interaction type code.
 */
package com.lorvelia.housekeeper.commentsdk.view.interaction;

public interface InteractionCallback {

    void onInteraction(int type, boolean editable);

    boolean onInteractionResult(int type, boolean success, int objectId,String objectType, int count);

    void onInputOpened();

    int getInteractionType();
}
