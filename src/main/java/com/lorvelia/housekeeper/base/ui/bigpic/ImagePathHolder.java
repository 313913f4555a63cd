package com.lorvelia.housekeeper.base.ui.bigpic;

import java.util.List;

/**
 * More pictures for the open picture viewer (posted on the event bus): their paths, appended
 * after those it shows.
 */
public class ImagePathHolder {

    public List<String> paths;
}
