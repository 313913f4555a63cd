package com.lorvelia.housekeeper.material.revision.index.ui;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 如何选材首页 (tab form): the same home as {@link TMaterialIndexActivity}.
 */
@Route(path = "/material/home/tab")
public class TMaterialIndexActivityV2 extends TMaterialIndexActivity {
}
