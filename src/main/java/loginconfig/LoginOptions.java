package loginconfig;

import android.view.View;

import com.cmic.gen.sdk.view.GenCheckBoxListener;
import com.cmic.gen.sdk.view.GenLoginClickListener;

/**
 * How the one-key login page looks and what its clauses say, handed to the carrier SDK's theme by
 * {@code OneKeyLoginSdk.preload}; an option that nothing sets keeps its default.
 */
public class LoginOptions {

    private int statusBarColor;
    private boolean statusBarLightColor;
    private int windowWidth;
    private int windowHeight;
    private int windowBottom;
    private boolean fitsSystemWindows;
    private int clauseLayoutResId;
    private String clauseReturnId;
    private View authContentView;
    private int navColor;
    private int navTextColor;
    private int navTextSize;
    private int numberColor;
    private int numberOffsetX;
    private int numFieldOffsetY;
    private int numberSize;
    private boolean numberBold;
    private int logBtnWidth;
    private int logBtnHeight;
    private String logBtnText;
    private int logBtnTextColor;
    private String logBtnImgPath;
    private int logBtnOffsetY;
    private int logBtnMarginLeft;
    private int logBtnMarginRight;
    private boolean privacyState;
    private String checkedImgPath;
    private String uncheckedImgPath;
    private int checkBoxWidth;
    private int checkBoxHeight;
    private boolean privacyBookSymbol;
    private String checkTipText;
    private GenCheckBoxListener checkBoxListener;
    private GenLoginClickListener logBtnClickListener;
    private String privacyTemplate;
    private String clauseName1;
    private String clauseUrl1;
    private String clauseName2;
    private String clauseUrl2;
    private String clauseName3;
    private String clauseUrl3;
    private String clauseName4;
    private String clauseUrl4;
    private int privacyOffsetY;
    private int privacyTextSize;
    private int privacyTextColor;
    private int clauseColor;
    private boolean privacyGravityCenter;
    private boolean privacyTextBold;
    private int themeId;

    public int getStatusBarColor() {
        return statusBarColor;
    }

    public boolean isStatusBarLightColor() {
        return statusBarLightColor;
    }

    public int getWindowWidth() {
        return windowWidth;
    }

    public int getWindowHeight() {
        return windowHeight;
    }

    public int getWindowBottom() {
        return windowBottom;
    }

    public boolean isFitsSystemWindows() {
        return fitsSystemWindows;
    }

    public int getClauseLayoutResId() {
        return clauseLayoutResId;
    }

    public String getClauseReturnId() {
        return clauseReturnId;
    }

    public View getAuthContentView() {
        return authContentView;
    }

    public int getNavColor() {
        return navColor;
    }

    public int getNavTextColor() {
        return navTextColor;
    }

    public int getNavTextSize() {
        return navTextSize;
    }

    public int getNumberColor() {
        return numberColor;
    }

    public int getNumberOffsetX() {
        return numberOffsetX;
    }

    public int getNumFieldOffsetY() {
        return numFieldOffsetY;
    }

    public int getNumberSize() {
        return numberSize;
    }

    public boolean isNumberBold() {
        return numberBold;
    }

    public int getLogBtnWidth() {
        return logBtnWidth;
    }

    public int getLogBtnHeight() {
        return logBtnHeight;
    }

    public String getLogBtnText() {
        return logBtnText;
    }

    public int getLogBtnTextColor() {
        return logBtnTextColor;
    }

    public String getLogBtnImgPath() {
        return logBtnImgPath;
    }

    public int getLogBtnOffsetY() {
        return logBtnOffsetY;
    }

    public int getLogBtnMarginLeft() {
        return logBtnMarginLeft;
    }

    public int getLogBtnMarginRight() {
        return logBtnMarginRight;
    }

    public boolean getPrivacyState() {
        return privacyState;
    }

    public String getCheckedImgPath() {
        return checkedImgPath;
    }

    public String getUncheckedImgPath() {
        return uncheckedImgPath;
    }

    public int getCheckBoxWidth() {
        return checkBoxWidth;
    }

    public int getCheckBoxHeight() {
        return checkBoxHeight;
    }

    public boolean isPrivacyBookSymbol() {
        return privacyBookSymbol;
    }

    public String getCheckTipText() {
        return checkTipText;
    }

    public GenCheckBoxListener getCheckBoxListener() {
        return checkBoxListener;
    }

    public GenLoginClickListener getLogBtnClickListener() {
        return logBtnClickListener;
    }

    public String getPrivacyTemplate() {
        return privacyTemplate;
    }

    public String getClauseName1() {
        return clauseName1;
    }

    public String getClauseUrl1() {
        return clauseUrl1;
    }

    public String getClauseName2() {
        return clauseName2;
    }

    public String getClauseUrl2() {
        return clauseUrl2;
    }

    public String getClauseName3() {
        return clauseName3;
    }

    public String getClauseUrl3() {
        return clauseUrl3;
    }

    public String getClauseName4() {
        return clauseName4;
    }

    public String getClauseUrl4() {
        return clauseUrl4;
    }

    public int getPrivacyOffsetY() {
        return privacyOffsetY;
    }

    public int getPrivacyTextSize() {
        return privacyTextSize;
    }

    public int getPrivacyTextColor() {
        return privacyTextColor;
    }

    public int getClauseColor() {
        return clauseColor;
    }

    public boolean isPrivacyGravityCenter() {
        return privacyGravityCenter;
    }

    public boolean isPrivacyTextBold() {
        return privacyTextBold;
    }

    public int getThemeId() {
        return themeId;
    }
}
