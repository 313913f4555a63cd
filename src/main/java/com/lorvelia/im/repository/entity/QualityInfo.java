/*
 * Text content with a list of picture paths; the no-argument constructor leaves both null.
 */
package com.lorvelia.im.repository.entity;

import java.util.List;

public class QualityInfo {
    public String content;
    public List<String> picPath;

    public QualityInfo(String content, List<String> picPath) {
        this.content = content;
        this.picPath = picPath;
    }

    public QualityInfo() {
    }
}
