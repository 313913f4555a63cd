package com.raltedex.live.event;

/**
 * The pay page has closed: what shows a balance may ask for it again.
 */
public class PayEvent
{
}
