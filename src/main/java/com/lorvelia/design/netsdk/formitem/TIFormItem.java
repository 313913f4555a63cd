package com.lorvelia.design.netsdk.formitem;

/**
 * One part of a multipart form: its field name, file name (empty for a text field), type and bytes.
 */
public interface TIFormItem {

    String getName();

    String getFileName();

    String getMime();

    byte[] getValue();
}
