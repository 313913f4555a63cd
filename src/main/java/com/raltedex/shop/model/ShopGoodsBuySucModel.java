package com.raltedex.shop.model;

import java.io.Serializable;
import java.util.List;

/**
 * The goods of a successful purchase announced in a live room.
 */
public class ShopGoodsBuySucModel implements Serializable
{
    private static final long serialVersionUID = 0L;


}
