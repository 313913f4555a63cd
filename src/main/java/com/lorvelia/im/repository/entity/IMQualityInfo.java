/*
 * Extends IMParameterInfo with a hint text and a conversation fragment reference.
 */
package com.lorvelia.im.repository.entity;

import com.lorvelia.im.ui.chat.TConversationFragment;

public class IMQualityInfo extends IMParameterInfo {

    public String hint;
    public TConversationFragment fragment;
}
