// Stand-in for com.tencent.imsdk.TIMMessage (Tencent IM SDK, not served): an IM message, a list of elements.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage
{
    private final List<TIMElem> mElements = new ArrayList<>();

    public int addElement(TIMElem elem)
    {
        if (elem == null)
        {
            return 1;
        }
        mElements.add(elem);
        return 0;
    }

    public long getElementCount()
    {
        return mElements.size();
    }

    public TIMElem getElement(int i)
    {
        return i >= 0 && i < mElements.size() ? mElements.get(i) : null;
    }
}
