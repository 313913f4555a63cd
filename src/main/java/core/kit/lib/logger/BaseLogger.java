package core.kit.lib.logger;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

/**
 * Base of the app's named loggers: each subclass is one java.util.logging Logger named after the
 * subclass, set up in onCreate (level, optional log file under the app's files dir).
 */
public abstract class BaseLogger
{
    private final Logger mLogger = Logger.getLogger(getClass().getName());

    public BaseLogger()
    {
        onCreate();
    }

    protected abstract void onCreate();

    public final Level getLevel()
    {
        return mLogger.getLevel();
    }

    public final void setLevel(Level level)
    {
        mLogger.setLevel(level);
    }

    /**
     * Writes this logger's records to files/log/&lt;name&gt;.log, at most limitMB megabytes.
     */
    public final void openLogFile(Context context, int limitMB)
    {
        if (context == null || limitMB <= 0)
            return;
        final File dir = new File(context.getFilesDir(), "log");
        if (!dir.exists() && !dir.mkdirs())
            return;
        try
        {
            final FileHandler handler = new FileHandler(new File(dir, getClass().getSimpleName() + ".log").getAbsolutePath(),
                    limitMB * 1024 * 1024, 1, true);
            handler.setFormatter(new SimpleFormatter());
            mLogger.addHandler(handler);
        } catch (IOException e)
        {
            mLogger.log(Level.WARNING, "openLogFile", e);
        }
    }

    public final void info(String msg)
    {
        mLogger.info(msg);
    }

    public final void warning(String msg)
    {
        mLogger.warning(msg);
    }

    public final void severe(String msg)
    {
        mLogger.severe(msg);
    }

    public final void fine(String msg)
    {
        mLogger.fine(msg);
    }
}
