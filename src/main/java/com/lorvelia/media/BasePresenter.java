/*
 * Presenter contract with a single start hook that begins its work.
 */
package com.lorvelia.media;

public interface BasePresenter {
    void start() ;
}
