package com.lorvelia.api.entity.newhome;

/**
 * 删除评论的返回实体类
 */
public class TDeleteComment {

    public int code;
    /**
     * The nested class is called msg, but TDeleteComment has no field of that type, so Gson never
     * fills it.
     */
    public class  msg{
        public String title;
        public String content;


    }

}
