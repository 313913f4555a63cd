package com.lorvelia.housekeeper.welnovik.entity;

/**
 * The case browsing activity's state ("mps/showcase/iconstatus"): -1 not joined, 0 joined and not
 * done, 1 done; the activity page's route, the seconds to browse and the coins shown on the button.
 */
public class TActiveBean {
    public int iconStatus;
    public String routerUrl;
    public int countdown;
    public String coins;
}
