/*
 * Maps an integer flag to a new dialog filler, building a fresh instance on each call. The raw
 * return type leaves it to callers to pass the matching parameter subtype to fill.
 */
package com.lorvelia.housekeeper.company.discover.dialogs;

public class AppointDialogFactory {
    public static AppointDialogBase create(int flag) {
        if(flag == 8){
            return new ServiceAppointDialog();
        }
        if (flag == 3) {
            return new DiscountAppointDialog();
        }
        if (flag == 5) {
            return new FreeQuoteAppointDialog();
        }
        if (flag == 1) {
            return new AppointDesignerBinder();
        }
        if (flag == 10) {
            return new LiveAppointDialog();
        }
        if (flag == 11) {
            return new WorksiteAppointDialog();
        }
        if (flag == 12) {
            return new StoreVisitAppointDialog();
        }
        if (flag == 13) {
            return new TaxiReimbursementDialog();
        }
        // Any flag other than the eight handled above yields null, so callers must check the
        // result before calling fill.
        return null;
    }
}
