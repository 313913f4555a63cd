/*
 * Serializable record of a search word, its router string and a reported flag.
 */
package com.lorvelia.housekeeper.base.entity;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class TPrettyPicSearchBean implements Serializable {
    public String word;
    public String router;
    public boolean hasReported;
}
