/*
 * On creation, opens a log file with the application context and the argument 1, not the 10 most
 * loggers use.
 */
package com.raltedex.live.module.log;

import core.kit.lib.logger.BaseLogger;
import com.sd.lib.context.AppContext;

/**
 * 消息模块
 */
public class MsgLogger extends BaseLogger
{
    @Override
    protected void onCreate()
    {
        openLogFile(AppContext.get(), 1);
    }

}
