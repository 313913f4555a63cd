package com.raltedex.module_live.activity;

/**
 * A live room screen, as the room's views see it.
 */
public interface ILiveActivity
{
}
