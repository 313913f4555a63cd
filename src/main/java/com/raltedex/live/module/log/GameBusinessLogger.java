/*
 * On creation, only opens a log file with the application context and the argument 10.
 */
package com.raltedex.live.module.log;

import core.kit.lib.logger.BaseLogger;
import com.sd.lib.context.AppContext;

public class GameBusinessLogger extends BaseLogger
{
    @Override
    protected void onCreate()
    {
        openLogFile(AppContext.get(), 10);
    }
}
