/*
 * Empty final class in the tag package that declares no fields or methods.
 */
package com.lorvelia.housekeeper.ugc.pic.tag;

public final class HistoryTagHeader {

}
