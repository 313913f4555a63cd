/*
 * Row type for the ORMLite table answer_like, also read from JSON by Gson.
 */
package com.lorvelia.api.entity.ask;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "answer_like")
public class TLikeData implements Serializable{
    /**
     * SerializedName fixes the JSON keys to anid, ask_id and date. DatabaseField makes each field
     * a column named after the field.
     */
    @SerializedName("anid")
    @DatabaseField
    private int anid;
    @SerializedName("ask_id")
    @DatabaseField
    private int ask_id;
    /**
     * date is kept as an unparsed String in both the JSON and the table.
     */
    @SerializedName("date")
    @DatabaseField
    private String date;

    public int getAnid() {
        return anid;
    }

    public int getAsk_id() {
        return ask_id;
    }

    public String getDate() {
        return date;
    }

    public void setAnid(int anid) {
        this.anid = anid;
    }

    public void setAsk_id(int ask_id) {
        this.ask_id = ask_id;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
