/*
 * Holds one stage entry with an id, a stage number, a stage name and a status.
 */
package com.lorvelia.api.entity.company;

import com.google.gson.annotations.SerializedName;

public class TCommentDesignateList {


    /**
     * id : 5
     * stage : 2
     * stageName : 主材
     * status : 1
     * plId : 12586
     */

    public int id;
    public int stage;
    public String stageName;
    public int status;
    /**
     * The JSON key plId is read into commentId.
     */
    @SerializedName("plId")
    public int commentId;
}
