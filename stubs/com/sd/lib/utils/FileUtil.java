// Stand-in for com.sd.lib.utils.FileUtil (com.sd.lib utils library): the file helper (utils/e_2) under its readable
// names, and createFile(dir, ext), a new file with a fresh name and that extension in the folder.
package com.sd.lib.utils;

import android.content.Context;

import java.io.File;

public final class FileUtil
{
    private FileUtil()
    {
    }

    public static boolean delete(File file)
    {
        return e_2.b(file);
    }

    public static File getDir(String name, Context context)
    {
        return e_2.a(name, context);
    }

    public static File createFile(File dir, String ext)
    {
        if (e_2.d(dir) == null)
            return null;
        File file;
        do
        {
            file = new File(dir, System.currentTimeMillis() + (ext == null ? "" : ext));
        } while (file.exists());
        return file;
    }
}
