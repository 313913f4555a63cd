package app.live.common.business.linkmic.stream;

import core.kit.lib.listener.BaseListener;

/**
 * What the room's link-mic part answers about its viewers' requests: one waiting for the host's
 * answer, or one accepted and joining.
 */
public interface LinkMicStream extends BaseListener
{
    boolean isPendingApply();

    boolean isPendingJoin();
}
