/*
 * Pairs a stage string with the list of diary templates belonging to it.
 */
package com.lorvelia.housekeeper.base.entity;

import com.lorvelia.api.entity.base.TBaseEntity;

import java.util.List;

public class DiaryPublishTemplateWrapper extends TBaseEntity {

    public String stage;
    public List<DiaryPublishTemplate> template;

}
