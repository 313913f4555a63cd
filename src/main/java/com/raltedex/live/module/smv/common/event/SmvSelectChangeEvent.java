package com.raltedex.live.module.smv.common.event;

import com.raltedex.live.module.smv.publish.model.SmvVideoFileInfoModel;

import java.util.List;

/**
 * The picked pictures changed, in the order picked; type 1: changed in the preview, so the grid redraws.
 */
public class SmvSelectChangeEvent
{
    public int type;
    public List<SmvVideoFileInfoModel> list;
}
