// Stand-in for the download callbacks of com.sd.lib.dldmgr (com.sd.lib download manager library; the names the code
// calls): a(task) the download started, c(task) it progressed, a(task, file) it finished into the file, b(task) it
// failed. All come on the main thread.
package com.sd.lib.dldmgr;

import java.io.File;

public final class c_2
{
    private c_2()
    {
    }

    public interface a_2
    {
        void a(b_2 task);

        void c(b_2 task);

        void a(b_2 task, File file);

        void b(b_2 task);
    }
}
