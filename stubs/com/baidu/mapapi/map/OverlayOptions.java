// Stands in for the Baidu map SDK (not served; a map renderer is not rebuilt): what an overlay is built from.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay createOverlay();
}
