package diaryevent;

import com.lorvelia.housekeeper.base.entity.TDiaryMenu;

/**
 * A diary was picked in the diary book's directory.
 */
public class MenuSelectEvent {
    public TDiaryMenu.SubMenu subMenu;

    public MenuSelectEvent(TDiaryMenu.SubMenu subMenu) {
        this.subMenu = subMenu;
    }
}
