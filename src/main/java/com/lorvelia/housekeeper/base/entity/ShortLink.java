/*
 * Serializable holder for one short link string, usable wherever a Serializable value is required.
 */
package com.lorvelia.housekeeper.base.entity;

import java.io.Serializable;

public class ShortLink implements Serializable {
    public String shortLink;
}
