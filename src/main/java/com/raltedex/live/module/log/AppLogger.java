/*
 * On creation, sets the logger to record all levels, then opens a log file with the application
 * context and the argument 20.
 */
package com.raltedex.live.module.log;

import java.util.logging.Level;

import core.kit.lib.logger.BaseLogger;
import com.sd.lib.context.AppContext;

public class AppLogger extends BaseLogger
{
    @Override
    protected void onCreate()
    {
        setLevel(Level.ALL);
        openLogFile(AppContext.get(), 20);
    }
}
