package app.view;

/**
 * An entry of the radar panel: a view it binds (ItemView) or a named list (NamedItem).
 */
public interface Item {
}
