/*
 * Serializable holder for a single int field, is_fabiao.
 */
package com.lorvelia.housekeeper.base.comm.config;

import java.io.Serializable;

public class SigningInfo implements Serializable {

    public int is_fabiao;
}
