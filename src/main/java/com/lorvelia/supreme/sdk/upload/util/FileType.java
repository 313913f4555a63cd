package com.lorvelia.supreme.sdk.upload.util;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * File type codes of FileTypeUtil.parseHeadCode: -1 unreadable, 0 unknown, then JPEG 1, PNG 2,
 * WEBP 3, GIF 4, TIFF 5, BMP 6, XML 7, HTML 8, PDF 9, ZIP 10, RAR 11, WAV 12, AVI 13, RA 14, MPG 15.
 */
@IntDef({-1, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15})
@Retention(RetentionPolicy.SOURCE)
public @interface FileType {
}
