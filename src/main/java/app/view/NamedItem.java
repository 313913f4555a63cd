/*
 * Item that also reports a name.
 */
package app.view;

/**
 * 有名字的条目
 */
public interface NamedItem extends Item {

    String getName();

}
