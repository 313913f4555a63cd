package com.lorvelia.protocol.service.interaction;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The interaction service as other modules reach it through ARouter (the provider table registers
 * base's InteractionServiceImpl under this interface's name): a like, collect or score notice
 * hands its trigger id to the service.
 */
public interface IInteractionService extends IProvider {

    void dispatchTrigger(int id);

    /** The same trigger under the name that the callers use. */
    default void notifyInteraction(int type) {
        dispatchTrigger(type);
    }
}
