/*
 * Holds a single discount value as this event object's only payload.
 */
package com.lorvelia.housekeeper.company.entity;

import com.lorvelia.housekeeper.company.entity.detail.TDetailDiscount;

public class TAppointSuccessEvent {
    public TDetailDiscount.Discount discounts;

}
