/*
 * Maps the JSON key yidStr to projectId and the key itemtype to an integer status through Gson's
 * SerializedName; the package-private fields have getters only.
 */
package com.lorvelia.api.entity.index;

import com.google.gson.annotations.SerializedName;

public class TProjectStatus {

    @SerializedName("yidStr")
    String projectId;

    @SerializedName("itemtype")
    int status;

    public String getProjectId() {
        return projectId;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "TProjectStatus{" +
                "projectId='" + projectId + '\'' +
                ", status=" + status +
                '}';
    }
}
