/*
 * A category of frequently asked questions holding question-and-answer pairs, each also carrying
 * an expand flag for the UI and a hasReported flag.
 */
package com.lorvelia.housekeeper.material.revision.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class CommonQuestionBean implements Serializable {
    public int categoryId;

    public String categoryName;

    public List<QuestionAndAnswer> questionAndAnswerList;

    @Keep
    public static class QuestionAndAnswer implements Serializable {
        public boolean hasReported;

        public String question;

        public boolean isExpand;

        public String answer;

    }
}
