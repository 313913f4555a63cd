package com.lorvelia.housekeeper.base.flowcard.bean;

/**
 * An ask card of the feeds: a question with its pictures (the cover's imgs).
 */
public class FlowAskQuestionBean extends FlowCommonItem {
}
