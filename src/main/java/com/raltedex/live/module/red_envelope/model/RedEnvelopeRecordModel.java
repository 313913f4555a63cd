/*
 * Server response for a red envelope's record page. Its payload sits under data as RecordData,
 * which holds the sender's name, avatar and memo, an is_red flag, paging info, and the list of
 * recipient rows. Each RecordList entry pairs a nickname with the amount that person received.
 * Nothing here fills in defaults, so every field is whatever was set or parsed.
 */
package com.raltedex.live.module.red_envelope.model;

import com.raltedex.live.module.common.model.PageModel;
import com.raltedex.live.module.http.model.BaseResponse;

import java.util.List;

public class RedEnvelopeRecordModel extends BaseResponse
{
    private RecordData data;

    public RecordData getData()
    {
        return data;
    }

    public void setData(RecordData data)
    {
        this.data = data;
    }

    public static class RecordData
    {
        private String red_nick_name;
        private String red_head_image;
        private int is_red;
        private String memo;
        private PageModel page_info;
        /**
         * Nothing here turns a null list into an empty one, so callers check before iterating.
         */
        private List<RecordList> record_list;

        public int getIs_red()
        {
            return is_red;
        }

        public String getMemo()
        {
            return memo;
        }

        public PageModel getPage_info()
        {
            return page_info;
        }

        public List<RecordList> getRecord_list()
        {
            return record_list;
        }

        public String getRed_head_image()
        {
            return red_head_image;
        }

        public String getRed_nick_name()
        {
            return red_nick_name;
        }

        /**
         * Only the value 1 yields true; 0, 2 or any other code yields false.
         */
        public boolean isRed()
        {
            return is_red == 1;
        }

        public void setIs_red(int is_red)
        {
            this.is_red = is_red;
        }

        public void setMemo(String memo)
        {
            this.memo = memo;
        }

        public void setPage_info(PageModel page_info)
        {
            this.page_info = page_info;
        }

        public void setRecord_list(List<RecordList> record_list)
        {
            this.record_list = record_list;
        }

        public void setRed_head_image(String red_head_image)
        {
            this.red_head_image = red_head_image;
        }

        public void setRed_nick_name(String red_nick_name)
        {
            this.red_nick_name = red_nick_name;
        }
    }

    /**
     * One recipient row: a nickname and the amount received, kept as a string.
     */
    public static class RecordList
    {
        private String diamonds;
        private String nick_name;

        public String getDiamonds()
        {
            return diamonds;
        }

        public String getNick_name()
        {
            return nick_name;
        }

        public void setDiamonds(String diamonds)
        {
            this.diamonds = diamonds;
        }

        public void setNick_name(String nick_name)
        {
            this.nick_name = nick_name;
        }
    }

}
