/*
 * Declares an empty public class with no fields, constructors or methods of its own.
 */
package com.lorvelia.update.nativeapp;

public class TCheckUpdate {
}
