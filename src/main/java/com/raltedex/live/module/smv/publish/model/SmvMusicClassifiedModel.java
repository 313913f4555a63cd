/*
 * Plain holder for a music category, pairing an int id with its display title.
 */
package com.raltedex.live.module.smv.publish.model;

public class SmvMusicClassifiedModel
{
    /**
     * Same field name as in SmvMusicModel, which also carries a classified_id.
     */
    private int classified_id;
    private String title;

    public int getClassified_id()
    {
        return classified_id;
    }

    public String getTitle()
    {
        return title;
    }

    public void setClassified_id(int classified_id)
    {
        this.classified_id = classified_id;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }
}
