/*
 * Empty final class with no fields or methods.
 */
package com.lorvelia.housekeeper.welnovik.main_3d_design.adapter;

public final class SpacerEntity {
}
