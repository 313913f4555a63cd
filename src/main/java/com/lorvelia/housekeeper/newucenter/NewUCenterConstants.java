/*
 * An empty constants class that declares no members.
 */
package com.lorvelia.housekeeper.newucenter;

public final class NewUCenterConstants {
}
