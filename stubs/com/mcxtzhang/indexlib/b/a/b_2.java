// Stand-in for the pinyin index item of com.mcxtzhang.indexlib (SuspensionIndexBar, not on Maven Central; the name
// the code calls): an item of an indexed list, grouped under a tag taken from its target text.
package com.mcxtzhang.indexlib.b.a;

public abstract class b_2
{
    private String baseIndexTag;

    /**
     * The text the item is indexed by.
     */
    public abstract String getTarget();

    /**
     * Whether the target needs converting to pinyin before indexing.
     */
    public boolean isNeedToPinyin()
    {
        return true;
    }

    public abstract int getTagIcon();

    /**
     * The group the item shows under: its index tag.
     */
    public String getSuspensionTag()
    {
        return getBaseIndexTag();
    }

    public boolean isShowSuspension()
    {
        return true;
    }

    /**
     * The index tag: the set one, else the target's first letter upper-cased, "#" for no letter.
     */
    public String getBaseIndexTag()
    {
        if (baseIndexTag != null)
            return baseIndexTag;
        final String target = getTarget();
        if (target == null || target.isEmpty() || !Character.isLetter(target.charAt(0)))
            return "#";
        return target.substring(0, 1).toUpperCase();
    }

    public b_2 setBaseIndexTag(String baseIndexTag)
    {
        this.baseIndexTag = baseIndexTag;
        return this;
    }
}
