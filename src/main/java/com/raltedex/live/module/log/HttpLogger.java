/*
 * Overrides creation with an empty body, so this class sets no level and opens no log file.
 */
package com.raltedex.live.module.log;

import core.kit.lib.logger.BaseLogger;

public class HttpLogger extends BaseLogger
{
    @Override
    protected void onCreate()
    {
    }
}
