package newhome.actions;

import android.text.TextUtils;

import com.lorvelia.api.entity.newhome.TNewHomeItemButton;

import java.util.ArrayList;
import java.util.List;

/**
 * What the home pages of a project last loaded, for the actions that run later: the home type on
 * screen ("home1", "home2", "home3"), the shown phone, how the owner is addressed (the operator
 * name of the service links), whether the project has the delay guarantee, and its buttons.
 */
public class HomeTracker {

    private static final HomeTracker INSTANCE = new HomeTracker();

    private String currentHomeType = "";
    private String showPhone = "";
    private String userTitle = "";
    private boolean delayGuarantee;
    private List<TNewHomeItemButton> mainButtons = new ArrayList<>();
    private List<TNewHomeItemButton> secondButtons = new ArrayList<>();

    public static HomeTracker getInstance() {
        return INSTANCE;
    }

    /** The home page that is shown becomes the current home type. */
    public void onPageStart(String homeType) {
        currentHomeType = homeType;
    }

    /** Leaving the current home page leaves no home type current. */
    public void onPageEnd(String homeType) {
        if (TextUtils.equals(currentHomeType, homeType)) currentHomeType = "";
    }

    public void setPageTag(String homeType) {
        currentHomeType = homeType;
    }

    public String getCurrentHomeType() {
        return currentHomeType;
    }

    public void setShowPhone(String showPhone) {
        this.showPhone = showPhone;
    }

    public String getShowPhone() {
        return showPhone;
    }

    public void setUserTitle(String userTitle) {
        this.userTitle = userTitle;
    }

    public String getOperatorName() {
        return userTitle;
    }

    public void setDelayGuarantee(boolean delayGuarantee) {
        this.delayGuarantee = delayGuarantee;
    }

    public boolean hasDelayService() {
        return delayGuarantee;
    }

    public void setMainButtons(List<TNewHomeItemButton> buttons) {
        mainButtons = buttons != null ? buttons : new ArrayList<>();
    }

    public void setSecondButtons(List<TNewHomeItemButton> buttons) {
        secondButtons = buttons != null ? buttons : new ArrayList<>();
    }

    public List<TNewHomeItemButton> getMainButtons() {
        return mainButtons;
    }

    public List<TNewHomeItemButton> getSecondButtons() {
        return secondButtons;
    }

    /** The link of the project's coupon button, or null when it has none. */
    public String getCouponUrl() {
        TNewHomeItemButton button = findButton("coupon");
        return button != null ? button.getUrl() : null;
    }

    /** True while the project's buttons offer a comment. */
    public boolean isCommentEnabled() {
        return findButton("addcomment") != null;
    }

    private TNewHomeItemButton findButton(String type) {
        List<TNewHomeItemButton> all = new ArrayList<>(mainButtons);
        all.addAll(secondButtons);
        for (TNewHomeItemButton button : all) {
            if (button != null && TextUtils.equals(type, button.getType())) return button;
        }
        return null;
    }

    /** Forgets the last project's state when its home page closes. */
    public void clear() {
        currentHomeType = "";
        showPhone = "";
        userTitle = "";
        delayGuarantee = false;
        mainButtons = new ArrayList<>();
        secondButtons = new ArrayList<>();
    }
}
