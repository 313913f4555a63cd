// Stand-in for the chat SDK's io.rong.imlib.RongCommonDefine (no registry here serves the SDK): the
// direction in which a history query reads from its base message.
package io.rong.imlib;

public class RongCommonDefine {
    public enum GetMessageDirection {
        /** Older than the base. */
        FRONT,
        /** Newer than the base. */
        BEHIND
    }
}
