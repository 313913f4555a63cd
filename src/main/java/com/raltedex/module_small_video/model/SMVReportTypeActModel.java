package com.raltedex.module_small_video.model;

import java.io.Serializable;
import java.util.List;
import com.raltedex.live.module.http.model.BaseResponse;

/**
 * The reasons a video can be reported for.
 */
public class SMVReportTypeActModel extends BaseResponse
{
    private static final long serialVersionUID = 0L;

    private List<SMVReportTypeModel> list;

    public List<SMVReportTypeModel> getList()
    {
        return list;
    }

    public void setList(List<SMVReportTypeModel> list)
    {
        this.list = list;
    }

}
