/*
 * Contract for producing a new instance of T, which may fail with reflection exceptions.
 */
package image2;

public interface Factory <T>{
    T make( ) throws IllegalAccessException, InstantiationException ;
}
