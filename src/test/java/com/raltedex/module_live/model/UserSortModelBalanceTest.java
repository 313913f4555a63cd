package com.raltedex.module_live.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The balance rules a gift's price is checked and paid against.
 */
public class UserSortModelBalanceTest
{
    @Test
    public void priceIsCoveredUpToAnExactMatch()
    {
        final UserSortModel user = new UserSortModel();
        user.setDiamonds(50);

        assertTrue(user.canDiamondsPay(49));
        assertTrue(user.canDiamondsPay(50));
        assertFalse(user.canDiamondsPay(51));
    }

    @Test
    public void payingTakesThePriceAndNeverGoesBelowZero()
    {
        final UserSortModel user = new UserSortModel();
        user.setDiamonds(50);

        user.payDiamonds(20);
        assertEquals(30, user.getDiamonds());
        user.payDiamonds(50);
        assertEquals(0, user.getDiamonds());
        user.payDiamonds(-5);
        assertEquals(0, user.getDiamonds());
    }
}
