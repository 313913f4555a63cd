package com.facebook.react.shell;

import com.facebook.react.ReactPackage;

/**
 * Stand-in for React Native's package of its own core modules (React Native is a whole engine, not rebuilt here).
 */
public class MainReactPackage implements ReactPackage {
}
