package shopmall;

import com.lorvelia.supreme.sdk.net.DefaultNetConfig;

/**
 * The shop's web pages that the app opens in its mall screen.
 */
public class ShopMallPages {

    /** The mall's home page. */
    public static String indexPage() {
        return new DefaultNetConfig().WebConfigHost() + "/mall";
    }

    /** The user's delivery addresses. */
    public static String addressPage() {
        return new DefaultNetConfig().WebConfigHost() + "/mall/address";
    }

    /** The user's orders. */
    public static String orderPage() {
        return new DefaultNetConfig().WebConfigHost() + "/mall/order";
    }

    /** The user's shopping cart. */
    public static String cartPage() {
        return new DefaultNetConfig().WebConfigHost() + "/mall/cart";
    }
}
