/*
 * Process-wide static LocalFile lists that the browse screen pages through: previewList when
 * previewing, pictureList otherwise.
 */
package com.lorvelia.housekeeper.base.ui.selectpic;

import com.lorvelia.housekeeper.base.entity.LocalFile;

import java.util.ArrayList;
import java.util.List;

public class SelectedPics {
    public static List<LocalFile> previewList = new ArrayList<>();
    public static List<LocalFile> pictureList = new ArrayList<>();
}
