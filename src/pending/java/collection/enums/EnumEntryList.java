/*
 * A List of constants of one enum type that also carries the MappedMarker type.
 */
package collection.enums;

import java.util.List;

import markers.MappedMarker;

public interface EnumEntryList<E extends Enum<E>> extends List<E>, MappedMarker {
}
