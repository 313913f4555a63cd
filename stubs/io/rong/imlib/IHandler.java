// Stand-in for the chat SDK's io.rong.imlib.IHandler (no registry here serves the SDK): the client's
// local message database, which callers reach through the client's mLibHandler field.
package io.rong.imlib;

import io.rong.imlib.model.Message;

public interface IHandler {
    /** The stored message of this id as the signed-in user sees it, or null. */
    Message getMessage(int messageId);
}
