package com.raltedex.live.module.smv.common.event;

import com.raltedex.live.module.smv.publish.model.SmvVideoFileInfoModel;

import java.util.List;

/**
 * The pictures looked through and taken on.
 */
public class SmvFileListEvent
{
    public List<SmvVideoFileInfoModel> fileList;
}
