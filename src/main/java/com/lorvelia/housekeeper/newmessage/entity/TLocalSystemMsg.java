package com.lorvelia.housekeeper.newmessage.entity;

/**
 * A system message that the read-clear request hands back; no caller reads its fields.
 */
public class TLocalSystemMsg {
}
