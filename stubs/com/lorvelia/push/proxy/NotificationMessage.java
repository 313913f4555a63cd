// Stand-in for the JPush client SDK's NotificationMessage (not served): a notification that
// arrived; the app's handlers take it without reading its fields.
package com.lorvelia.push.proxy;

import java.io.Serializable;

public class NotificationMessage implements Serializable {
}
