package com.lorvelia.housekeeper.newhome.site.entity;

import java.util.List;

/** The quality comment labels of the three label groups that {@code OwnerCommentRepository} asks for, in order. */
public class TQualityCommentLabelResult {
    public List<TQualityCommentLabel> one;
    public List<TQualityCommentLabel> two;
    public List<TQualityCommentLabel> three;
}
