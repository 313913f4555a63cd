/*
 * Contract for a named upload form part: field name, MIME type, file name and byte content.
 */
package com.lorvelia.module_share.bean;

import java.io.Serializable;

public interface MSTFormItem extends Serializable {
    String getName();

    String getMimeType();

    String getFileName();

    byte[] getContent() throws Exception;
}
