/*
 * Holds one TGroup reference, given through the constructor and visible only within the package.
 */
package com.lorvelia.im.event;

import com.lorvelia.im.repository.entity.TGroup;

public class TGroupInfoUpdateEvent {
    TGroup group;

    public TGroupInfoUpdateEvent(TGroup group) {
        this.group = group;
    }
}
