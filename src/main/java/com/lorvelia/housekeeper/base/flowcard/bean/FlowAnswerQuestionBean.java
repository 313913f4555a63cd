package com.lorvelia.housekeeper.base.flowcard.bean;

/**
 * A question-and-answer card of the feeds (answer, topic and upgrade cards): its cover and bottom
 * rows are the FlowItem's.
 */
public class FlowAnswerQuestionBean extends FlowCommonItem {
}
