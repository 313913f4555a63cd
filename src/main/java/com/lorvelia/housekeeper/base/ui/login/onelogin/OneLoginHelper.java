package com.lorvelia.housekeeper.base.ui.login.onelogin;

/**
 * What the login pages share about the agreement: whether an agreement page was just opened from
 * them, so that the next Back goes to that page instead of closing the login.
 */
public class OneLoginHelper {

    public static boolean agreementOpened;
}
