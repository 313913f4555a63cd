/*
 * Declares the single init hook that BaseViewModel calls during construction.
 */
package viewmodel;

interface Initializer<T> {
    /**
     * 初始化
     */
    void init();
}
