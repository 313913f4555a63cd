// Stand-in for the Weibo open SDK (com.sina.weibo.sdk; its served build lacks MD5 and models/User): a share/sign-in SDK
// is not rebuilt. The text part of a Weibo share.
package com.sina.weibo.sdk.api;

public class TextObject {
    public String text;
}
