package com.raltedex.live.module.common.event;

/**
 * Posted when the video being edited is given up: the publish screen closes.
 */
public class CancelEditVideoEvent
{
}
