package com.lorvelia.housekeeper.assign.entity;

/**
 * Sticky event that the booking result page takes off the bus when it opens.
 */
public class AssignedEntityEvent {
}
