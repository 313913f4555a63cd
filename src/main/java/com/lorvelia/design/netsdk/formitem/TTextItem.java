package com.lorvelia.design.netsdk.formitem;

import java.nio.charset.StandardCharsets;

/**
 * A text field of a multipart form, sent as UTF-8 plain text.
 */
public class TTextItem implements TIFormItem {

    private final String name;
    private final String value;

    public TTextItem(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getFileName() {
        return null;
    }

    @Override
    public String getMime() {
        return "text/plain; charset=UTF-8";
    }

    @Override
    public byte[] getValue() {
        return value == null ? new byte[0] : value.getBytes(StandardCharsets.UTF_8);
    }
}
