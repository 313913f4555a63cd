package com.lorvelia.api.entity.newhome;

/**
 * 删除评论的返回实体类
 */
public class TDeleteComment {

    public int code;
    public msg msg;
    /**
     * The nested class is called msg and is the type of the msg field that Gson fills.
     */
    public class  msg{
        public String title;
        public String content;


    }

}
