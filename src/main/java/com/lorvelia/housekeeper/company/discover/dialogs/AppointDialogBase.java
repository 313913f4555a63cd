/*
 * Generic base for appointment dialog fillers, each writing one parameter subtype into an
 * activity's views.
 */
package com.lorvelia.housekeeper.company.discover.dialogs;

import android.app.Activity;

import com.lorvelia.housekeeper.base.appoint.entity.TAppointParams;

abstract public class AppointDialogBase<T extends TAppointParams> {
    public abstract void fill(Activity activity, T params);
}
