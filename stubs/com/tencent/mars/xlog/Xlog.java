// Stand-in for Tencent Mars xlog's com.tencent.mars.xlog.Xlog (native log appender). No registry
// here serves mars-xlog; this appends plain text lines at or above the opened level to
// <logDir>/<namePrefix>.log, and echoes them to logcat when the console log is on.
package com.tencent.mars.xlog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

public class Xlog implements Log.LogImp {

    private static Writer writer;
    private static int level = Log.LEVEL_INFO;
    private static boolean console;

    public static synchronized void appenderOpen(int level, int mode, String cacheDir, String logDir, String namePrefix, int cacheDays, String pubKey) {
        Xlog.level = level;
        try {
            new File(logDir).mkdirs();
            writer = new FileWriter(new File(logDir, namePrefix + ".log"), true);
        } catch (IOException e) {
            writer = null;
        }
    }

    public static void setConsoleLogOpen(boolean open) {
        console = open;
    }

    @Override
    public synchronized void log(int lvl, String tag, String msg) {
        if (lvl < level) return;
        if (console) android.util.Log.println(android.util.Log.VERBOSE + lvl, tag, msg);
        if (writer == null) return;
        try {
            writer.write(System.currentTimeMillis() + " " + "VDIWE".charAt(lvl) + "/" + tag + ": " + msg + "\n");
        } catch (IOException ignored) {
        }
    }

    @Override
    public synchronized void appenderClose() {
        appenderFlush(true);
        try {
            if (writer != null) writer.close();
        } catch (IOException ignored) {
        }
        writer = null;
    }

    @Override
    public synchronized void appenderFlush(boolean isSync) {
        try {
            if (writer != null) writer.flush();
        } catch (IOException ignored) {
        }
    }
}
