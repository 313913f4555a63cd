/*
 * Holds one int id, exposed through getId.
 */
package com.lorvelia.api.entity.newhome;

public class TQualityComment  {

    private int id;


    public int getId() {
        return id;
    }
}
