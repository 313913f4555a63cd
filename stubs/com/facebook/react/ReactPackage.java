package com.facebook.react;

/**
 * Stand-in for React Native's package of native modules (React Native is a whole engine, not rebuilt here).
 */
public interface ReactPackage {
}
