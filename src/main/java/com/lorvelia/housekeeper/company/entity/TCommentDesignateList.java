/*
 * Plain Gson model of one staged comment entry with stage name and status.
 */
package com.lorvelia.housekeeper.company.entity;

import com.google.gson.annotations.SerializedName;

public class TCommentDesignateList {

    /**
     * Gson fills this from the JSON key plId, not commentId.
     */
    @SerializedName("plId")
    public int commentId;
    public int id;
    public int stage;
    public String stageName;
    public int status;

}
