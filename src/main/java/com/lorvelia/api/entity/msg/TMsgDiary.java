/*
 * Read-only carrier for one diary message, filled by Gson because it has no setters:
 * @SerializedName maps snake_case JSON keys onto camelCase fields, and toString prints all eleven
 * fields for logging.
 */
package com.lorvelia.api.entity.msg;

import com.google.gson.annotations.SerializedName;

public class TMsgDiary {

    /**
     * Fields without an annotation, such as content, message, time and type, are matched by their
     * own field names.
     */
    private String content;

    @SerializedName("diary_id")
    private String diaryId;

    /**
     * Filled from the JSON key diary_jd, so renaming the Java field does not change which key is
     * read.
     */
    @SerializedName("diary_jd")
    private String diaryStage;

    @SerializedName("from_user_name")
    private String fromName;

    @SerializedName("from_user_id")
    private String fromUid;

    private String message;

    @SerializedName("scene_id")
    private String sceneId;

    @SerializedName(("scene_name"))
    private String sceneName;

    private String time;

    /**
     * Read from target_user_id and exposed through getToUid.
     */
    @SerializedName("target_user_id")
    private String toUid;

    /**
     * Stays 0 when the key is missing, so a real 0 cannot be told apart from an absent value.
     */
    private int type;

    public String getContent() {
        return content;
    }

    public String getDiaryId() {
        return diaryId;
    }

    public String getDiaryStage() {
        return diaryStage;
    }

    public String getFromName() {
        return fromName;
    }

    public String getFromUid() {
        return fromUid;
    }

    public String getMessage() {
        return message;
    }

    public String getSceneId() {
        return sceneId;
    }

    public String getSceneName() {
        return sceneName;
    }

    public String getTime() {
        return time;
    }

    public String getToUid() {
        return toUid;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return "TMsgDiary{" +
                "message='" + message + '\'' +
                ", fromUid='" + fromUid + '\'' +
                ", fromName='" + fromName + '\'' +
                ", time='" + time + '\'' +
                ", sceneId='" + sceneId + '\'' +
                ", sceneName='" + sceneName + '\'' +
                ", diaryId='" + diaryId + '\'' +
                ", diaryStage='" + diaryStage + '\'' +
                ", content='" + content + '\'' +
                ", type=" + type +
                ", toUid='" + toUid + '\'' +
                '}';
    }
}
