package com.raltedex.live.module.common.model;

/**
 * An uploaded picture: the address it is shown from and the stored path that requests name it by.
 */
public class UploadImageResult
{
    private final String url;
    private final String uploadPath;

    public UploadImageResult(String url, String uploadPath)
    {
        this.url = url;
        this.uploadPath = uploadPath;
    }

    public String getUrl()
    {
        return url;
    }

    public String getUploadPath()
    {
        return uploadPath;
    }
}
