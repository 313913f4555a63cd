/*
 * Subclasses the AndroidX FileProvider without adding or overriding anything, so it behaves
 * exactly as the library class.
 */
package com.lorvelia.housekeeper.provider;

import androidx.core.content.FileProvider;

public class BuglyFileProvider extends FileProvider {
}
