package com.raltedex.live.module.common.event;

/**
 * Posted when the start settings that shape the live screens (bottom tabs, discovery tabs) change.
 */
public class ConfigChangedEvent
{
}
