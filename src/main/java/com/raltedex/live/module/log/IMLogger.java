/*
 * On creation, changes the level only when it is OFF, raising it to SEVERE. A level such as INFO
 * stays INFO. It then opens a log file with argument 10.
 */
package com.raltedex.live.module.log;

import java.util.logging.Level;

import core.kit.lib.logger.BaseLogger;
import com.sd.lib.context.AppContext;

public class IMLogger extends BaseLogger
{
    @Override
    protected void onCreate()
    {
        if (getLevel() == Level.OFF)
        {
            setLevel(Level.SEVERE);
        }
        openLogFile(AppContext.get(), 10);
    }

}
