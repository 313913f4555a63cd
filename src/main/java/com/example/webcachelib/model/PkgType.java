package com.example.webcachelib.model;

/**
 * A package download: the whole zip, or a bsdiff patch to the stored one.
 */
public enum PkgType
{
    PKG_ZIP,
    PKG_DIFF
}
