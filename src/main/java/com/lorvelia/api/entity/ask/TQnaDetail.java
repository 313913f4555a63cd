/*
 * Pairs the answer list with the ask list; both are null until set, and the setters store the
 * given list references.
 */
package com.lorvelia.api.entity.ask;

import java.util.List;

public class TQnaDetail {

    private List<TAnswer> answer;
    private List<TQnaAsk> ask;


    public List<TAnswer> getAnswer() {
        return answer;
    }

    public List<TQnaAsk> getAsk() {
        return ask;
    }

    public void setAnswer(List<TAnswer> answer) {
        this.answer = answer;
    }

    public void setAsk(List<TQnaAsk> ask) {
        this.ask = ask;
    }
}
