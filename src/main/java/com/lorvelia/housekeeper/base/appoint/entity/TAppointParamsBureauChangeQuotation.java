/*
 * Adds nothing to TAppointParams: it builds and is written to a Parcel exactly as its parent is.
 */
package com.lorvelia.housekeeper.base.appoint.entity;

public class TAppointParamsBureauChangeQuotation extends TAppointParams {

    public TAppointParamsBureauChangeQuotation() {
    }
}
