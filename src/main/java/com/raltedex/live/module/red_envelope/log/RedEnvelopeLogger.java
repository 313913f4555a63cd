/*
 * A logger whose creation opens its log file using the application-wide context.
 */
package com.raltedex.live.module.red_envelope.log;

import core.kit.lib.logger.BaseLogger;
import com.sd.lib.context.AppContext;

public class RedEnvelopeLogger extends BaseLogger
{
    @Override
    protected void onCreate()
    {
        super.openLogFile(AppContext.get(), 2);
    }
}
