/*
 * Groups event types. TCollectStateEvent carries a position, an object id and a form value. All
 * three are final and set once by the constructor, so an event cannot change after it is built.
 */
package com.lorvelia.housekeeper.base.entity;

public class TUgcPrettyPictureEvent {

    public static class TCollectStateEvent {

        public TCollectStateEvent(int mPosition, int mObjectId, int form) {
            this.mPosition = mPosition;
            this.mObjectId = mObjectId;
            this.mForm = form;
        }

        private final int mPosition;
        private final int mObjectId;
        private final int mForm;

        public int getForm() {
            return mForm;
        }

        public int getObjectId() {
            return mObjectId;
        }

        public int getPosition() {
            return mPosition;
        }
    }
}
