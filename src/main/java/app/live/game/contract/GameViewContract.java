package app.live.game.contract;

/**
 * The room views that a game shows or hides.
 */
public interface GameViewContract
{
    /**
     * A room's bottom menu.
     */
    interface MenuView
    {
        void setGameVisible(boolean show);

        void setShareVisible(boolean show);

        void setPkVisible(boolean show);

        void setLianmaiVisible(boolean show);

        void setBankerVisible(boolean show);
    }
}
