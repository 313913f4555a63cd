/*
 * Empty final class with no members, so it carries no state or behavior.
 */
package com.lorvelia.housekeeper.material.rank.adapter;

public final class RankAdapterUtils {

}
