package com.raltedex.live.module.common.event;

/**
 * Posted when the user closes the video edit screen.
 */
public class EditPageCloseEvent
{
}
