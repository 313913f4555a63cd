// Stand-in for com.tencent.imsdk.TIMElem (Tencent IM SDK, not served): one element of an IM message.
package com.tencent.imsdk;

public class TIMElem
{
}
