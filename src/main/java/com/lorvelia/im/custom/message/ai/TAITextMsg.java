/*
 * Text message from an AI exchange that reads content, title, question fields, answer type and an
 * opening-remark flag out of the parent's bizObj map. The "answer" entry, stored as a JSON string,
 * is decoded with Gson into AnswerBean items. The two report flags are plain in-memory fields, and
 * parcel and byte handling belong to the parent.
 */
package com.lorvelia.im.custom.message.ai;

import android.os.Parcel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.im.custom.message.TCommonMsgOne;

import io.rong.imlib.MessageTag;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@MessageTag(value = "T:AITextMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class TAITextMsg extends TCommonMsgOne {

    /**
     * Set by callers and not written to the parcel by this class. The same holds for
     * isReceiveReport.
     */
    public boolean isSendReport;
    public boolean isReceiveReport;

    /**
     * 文字内容
     */
    public String getContent() {
        if (bizObj != null && bizObj.containsKey("content")) {
            return (String) bizObj.get("content");
        }
        return "";
    }

    public String getTitle() {
        if (bizObj != null && bizObj.containsKey("title")) {
            return (String) bizObj.get("title");
        }
        return "";
    }

    /**
     * Defaults to -1 when the map or key is absent. A present value must be a Double and is
     * truncated, so 2.0 gives 2.
     */
    public int getAnswerType() {
        double value = -1;
        if (bizObj != null && bizObj.containsKey("answerType")) {
            Object obj = bizObj.get("answerType");
            value = (Double) obj;
        }
        return (int) value;
    }

    /**
     * True only when the key is present and its value is Boolean true. A null map or an absent key
     * gives false.
     */
    public boolean openingRemarks(){
        return bizObj != null && bizObj.containsKey("openingRemarks") && ((Boolean) bizObj.get("openingRemarks"));
    }

    /**
     * An absent value gives 0 here, unlike the -1 of getAnswerType. A present value is cast from
     * Double and truncated.
     */
    public int getQuestionIde(){
        double value = 0;
        if (bizObj != null && bizObj.containsKey("questionId")) {
            Object obj = bizObj.get("questionId");
            value = (Double) obj;
        }
        return (int) value;
    }

    public String getQuestionType(){
        if (bizObj != null && bizObj.containsKey("questionType")) {
            return (String) bizObj.get("questionType");
        }
        return "";
    }

    /**
     * A missing key, or any exception while casting or parsing, yields a new empty list, and
     * exceptions also print a stack trace. For example, [{"content":"hi"}] gives one bean with
     * content "hi", a null img and sizes of 0.
     */
    public List<AnswerBean> getAnswerList() {
        try {
            if (bizObj != null && bizObj.containsKey("answer")) {
                String answer = (String) bizObj.get("answer");
                return new Gson().fromJson(answer, new TypeToken<List<AnswerBean>>(){}.getType());
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return new ArrayList<>();
    }

    /**
     * One parsed answer. Gson fills the fields by name from each JSON object in the answer string.
     */
    public static class AnswerBean implements Serializable {
        public String img;
        public int imgHeight;
        public int imgWidth;

        public String content;
    }

    public TAITextMsg(byte[] data) {
        super(data);
    }

    public TAITextMsg(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<TAITextMsg> CREATOR = new Creator<TAITextMsg>() {
        @Override
        public TAITextMsg createFromParcel(Parcel in) {
            return new TAITextMsg(in);
        }

        @Override
        public TAITextMsg[] newArray(int size) {
            return new TAITextMsg[size];
        }
    };

    public TAITextMsg() {
    }
}
