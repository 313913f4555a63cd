package com.lorvelia.housekeeper.company.nearby;

/**
 * The nearby map page under its route {@code /nearby/map/act}: the same page as {@link TNearbyCompaniesActivity}.
 */
public class TMyNearbyMapActivity extends TNearbyCompaniesActivity {
}
