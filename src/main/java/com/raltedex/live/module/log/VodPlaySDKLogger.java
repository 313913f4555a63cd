/*
 * On creation, opens a log file with the application context and 10, without changing the level.
 */
package com.raltedex.live.module.log;

import core.kit.lib.logger.BaseLogger;
import com.sd.lib.context.AppContext;

public class VodPlaySDKLogger extends BaseLogger
{
    @Override
    protected void onCreate()
    {
        openLogFile(AppContext.get(), 10);
    }
}
