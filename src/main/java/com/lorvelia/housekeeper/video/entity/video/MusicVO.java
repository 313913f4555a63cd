/*
 * Carries one audio track's metadata as public strings. Serializable lets instances go into a
 * Bundle, and @Keep stops code shrinking from removing or renaming the class.
 */
package com.lorvelia.housekeeper.video.entity.video;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class MusicVO implements Serializable {

    public String id;

    public String artistName;

    public String audioImage;

    public  String audioLink;

    public  String audioName;

    public  String lrcLink;

    public  String isEffect;

    public  String classifiedId;

    public  String timeLen;

    public   String createTime;
}
