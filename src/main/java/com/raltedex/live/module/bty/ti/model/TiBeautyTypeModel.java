package com.raltedex.live.module.bty.ti.model;

import java.io.Serializable;
import java.util.List;

/**
 * A beauty adjustment of the beauty SDK and its strength.
 */
public class TiBeautyTypeModel implements Serializable
{
    private static final long serialVersionUID = 0L;

    private String file_name;
    private String progress;
    private boolean reset;
    private boolean selected;
    private String tiFilterEnum;
    private String type;

    public String getFile_name()
    {
        return file_name;
    }

    public void setFile_name(String file_name)
    {
        this.file_name = file_name;
    }

    public String getProgress()
    {
        return progress;
    }

    public void setProgress(String progress)
    {
        this.progress = progress;
    }

    public boolean isReset()
    {
        return reset;
    }

    public void setReset(boolean reset)
    {
        this.reset = reset;
    }

    public boolean isSelected()
    {
        return selected;
    }

    public void setSelected(boolean selected)
    {
        this.selected = selected;
    }

    public String getTiFilterEnum()
    {
        return tiFilterEnum;
    }

    public void setTiFilterEnum(String tiFilterEnum)
    {
        this.tiFilterEnum = tiFilterEnum;
    }

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

}
