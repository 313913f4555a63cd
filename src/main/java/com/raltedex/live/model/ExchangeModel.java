/*
 * Data holder for one exchange option that pairs a diamond amount with a ticket amount under an
 * id, plus is_delete and is_effect values; all fields are ints with plain accessors.
 */
package com.raltedex.live.model;

public class ExchangeModel
{
    private int diamonds;
    private int id;
    /**
     * is_delete and is_effect are ints, not booleans, so their meaning rests on the values the
     * sender uses.
     */
    private int is_delete;
    private int is_effect;
    private int ticket;

    public int getDiamonds()
    {
        return diamonds;
    }

    public int getId()
    {
        return id;
    }

    public int getIs_delete()
    {
        return is_delete;
    }

    public int getIs_effect()
    {
        return is_effect;
    }

    public int getTicket()
    {
        return ticket;
    }

    public void setDiamonds(int diamonds)
    {
        this.diamonds = diamonds;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public void setIs_delete(int is_delete)
    {
        this.is_delete = is_delete;
    }

    public void setIs_effect(int is_effect)
    {
        this.is_effect = is_effect;
    }

    public void setTicket(int ticket)
    {
        this.ticket = ticket;
    }


}
