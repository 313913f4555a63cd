/*
 * Final class with no fields or methods, so it carries no state.
 */
package com.lorvelia.housekeeper.commentsdk.widget;

public final class ConnectionStatus {
}
