package cardbase;

/**
 * The base of the cards that bind a piece of data into a view they are given, outside any list
 * (the company head card of the site detail page).
 */
public abstract class BaseCard {
}
