package com.facebook.react.bridge;

/**
 * Stand-in for React Native's bridge callback (React Native is a whole engine with native libraries, not rebuilt
 * here): what a native module hands its answer to.
 */
public interface Callback {
    void invoke(Object... args);
}
