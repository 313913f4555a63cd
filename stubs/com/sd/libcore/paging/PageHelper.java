// Stand-in for com.sd.libcore.paging.PageHelper (com.sd.libcore library, not served): the page to ask for and the
// page that arrived; the holder library's PageHolder (getPageForRequest, onSuccess) under libcore's name.
package com.sd.libcore.paging;

import com.sd.lib.holder.page.PageHolder;

public class PageHelper extends PageHolder
{
}
