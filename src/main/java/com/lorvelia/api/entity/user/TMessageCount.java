/*
 * Wraps one private message count with no accessors in this class.
 */
package com.lorvelia.api.entity.user;

public class TMessageCount {
	/** 通用消息总数 */
	private int count;
}
