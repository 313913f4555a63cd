package com.sobot.chat.activity;

import android.app.Activity;

/**
 * Stand-in for the Sobot customer-service SDK's chat screen (not served by any registry here): the chat runs on
 * Sobot's service, which can't be had, so the screen opens empty and no conversation starts.
 */
public class SobotChatActivity extends Activity {
}
