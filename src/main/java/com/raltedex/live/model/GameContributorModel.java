/*
 * Plain data holder for one contributor entry: head image, id and a sum, each stored as a String
 * and returned unchanged.
 */
package com.raltedex.live.model;

public class GameContributorModel
{
    private String head_image;
    private String id;
    /**
     * The sum is text, so ranking by it needs parsing first.
     */
    private String sum;

    public String getHead_image()
    {
        return head_image;
    }

    public String getId()
    {
        return id;
    }

    public String getSum()
    {
        return sum;
    }

    public void setHead_image(String head_image)
    {
        this.head_image = head_image;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public void setSum(String sum)
    {
        this.sum = sum;
    }


}
