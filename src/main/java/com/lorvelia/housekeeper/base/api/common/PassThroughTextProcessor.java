/*
 * Implements TextProcessor without transforming anything: encode and decode both return their
 * argument as given.
 */
package com.lorvelia.housekeeper.base.api.common;

import textcodec.TextProcessor;

public class PassThroughTextProcessor implements TextProcessor {
    @Override
    public String encode(String source) {
        return source;
    }

    @Override
    public String decode(String source) {
        return source;
    }
}
