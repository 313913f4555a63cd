/*
 * Empty final class with no members; it carries no state or behavior.
 */
package com.lorvelia.housekeeper.assign.entity;

public final class Placeholder {


}
