/*
 * On creation, sets the level to ALL and then opens a log file with the application context and
 * 10.
 */
package com.raltedex.live.module.log;

import java.util.logging.Level;

import core.kit.lib.logger.BaseLogger;
import com.sd.lib.context.AppContext;

public class RoomPKLogger extends BaseLogger
{
    @Override
    protected void onCreate()
    {
        setLevel(Level.ALL);
        openLogFile(AppContext.get(), 10);
    }
}
