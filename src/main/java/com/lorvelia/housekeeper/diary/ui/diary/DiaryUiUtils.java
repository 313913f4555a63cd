/*
 * Declares an empty final utility class with no members.
 */
package com.lorvelia.housekeeper.diary.ui.diary;

public final class DiaryUiUtils {
}
