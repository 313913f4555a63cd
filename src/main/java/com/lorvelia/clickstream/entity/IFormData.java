/*
 * Contract for one part of a form upload, giving its field name, file name, MIME type and raw
 * bytes.
 */
package com.lorvelia.clickstream.entity;

public interface IFormData {

    public String getFileName();

    public byte[] getData();

    public String getMimeType();

    public String getName();
}
