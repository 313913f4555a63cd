/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.lorvelia.housekeeper.material.revision.index.adapter;

public final class MaterialIndexAdapterStub {
}
