/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.lorvelia.housekeeper.base.entity;

public class TWechatBean {

}
