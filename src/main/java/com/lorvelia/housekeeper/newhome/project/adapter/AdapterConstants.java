/*
 * A final class that declares no members.
 */
package com.lorvelia.housekeeper.newhome.project.adapter;

public final class AdapterConstants {
}
