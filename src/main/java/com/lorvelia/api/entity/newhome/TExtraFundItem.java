package com.lorvelia.api.entity.newhome;

/**
 * One entry of the confirmed extra fund list (ConfirmFundList); no caller reads its fields yet.
 */
public class TExtraFundItem {
}
