/*
 * Empty serializable type with no fields or behaviour of its own.
 */
package com.lorvelia.housekeeper.base.entity;

import java.io.Serializable;

public class TLocaleDetail2 implements Serializable {

}
