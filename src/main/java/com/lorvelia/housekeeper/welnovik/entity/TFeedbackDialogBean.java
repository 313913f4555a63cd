/*
 * Serializable feedback dialog data: type, title, button text and a list of options, each with an
 * id, an index and a reported flag; @Keep keeps the names from being shrunk.
 */
package com.lorvelia.housekeeper.welnovik.entity;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class TFeedbackDialogBean implements Serializable {
    public int type;
    public String title;
    public String button;
    public List<FeedbackContent> content;

    @Keep
    public static class FeedbackContent implements Serializable {
        public String content;
        public int id;
        public int index;
        public boolean hasReported;
    }

}
