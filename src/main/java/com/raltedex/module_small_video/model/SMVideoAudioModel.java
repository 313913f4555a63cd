/*
 * Plain serializable bean describing one audio track by id, image, link and name. Implementing
 * Serializable allows standard Java serialization of the whole object, and every field type here
 * is itself serializable.
 */
package com.raltedex.module_small_video.model;

import java.io.Serializable;

public class SMVideoAudioModel implements Serializable
{
    /**
     * The only numeric field; it is 0 until set, while the three strings stay null.
     */
    private int audio_id;
    private String audio_image;
    private String audio_link;
    private String audio_name;

    public int getAudio_id()
    {
        return audio_id;
    }

    public String getAudio_image()
    {
        return audio_image;
    }

    public String getAudio_link()
    {
        return audio_link;
    }

    public String getAudio_name()
    {
        return audio_name;
    }

    public void setAudio_id(int audio_id)
    {
        this.audio_id = audio_id;
    }

    public void setAudio_image(String audio_image)
    {
        this.audio_image = audio_image;
    }

    public void setAudio_link(String audio_link)
    {
        this.audio_link = audio_link;
    }

    public void setAudio_name(String audio_name)
    {
        this.audio_name = audio_name;
    }
}
