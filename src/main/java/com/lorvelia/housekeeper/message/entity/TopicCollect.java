package com.lorvelia.housekeeper.message.entity;

/**
 * One collected topic of the topic collection list, as the topic API answers it.
 */
public class TopicCollect {
}
