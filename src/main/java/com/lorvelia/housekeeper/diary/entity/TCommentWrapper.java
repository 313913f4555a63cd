/*
 * Response entity that holds comments in its public list field, which stays null when the JSON has
 * no list.
 */
package com.lorvelia.housekeeper.diary.entity;

import com.lorvelia.api.entity.base.TBaseEntity;
import com.lorvelia.api.entity.list.TComment;

import java.util.List;

public class TCommentWrapper extends TBaseEntity {
    public List<TComment> list;
}
