package com.lorvelia.housekeeper.launch;

/**
 * Asks the launch page (PrivacyDialogTask) to show one of the privacy dialogs: 1 the policy dialog,
 * or one of the constants below.
 */
public class TShowPrivacyDialogEvent {
    public static final int DIALOG_DISAGREE_ONE = 2;
    public static final int DIALOG_disagree_TWO = 3;
    public static final int DIALOG_disagree_PREVIEW = 4;

    public int showwich;
}
