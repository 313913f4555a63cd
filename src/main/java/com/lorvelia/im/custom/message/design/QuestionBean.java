/*
 * Holds one question's id, text and answer state; isSubmit tests answerId for 2 and isUpdate tests
 * it for 1.
 */
package com.lorvelia.im.custom.message.design;

import java.io.Serializable;

/**
 * 提交评论后，会将answerId改变，0（未回答），1（补充答案），2（提交答案）
 */
public class QuestionBean  implements Serializable {
    public int questionId;
    public String content;
    public int answerId=0;

    public boolean isSubmit(){
        return answerId==2;
    }

    public boolean isUpdate(){
        return answerId==1;
    }
}
