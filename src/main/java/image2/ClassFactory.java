/*
 * Builds objects by reflection, calling the no-argument constructor of the stored class each time
 * make is called.
 */
package image2;

import androidx.annotation.NonNull;

public class ClassFactory<T> implements Factory<T> {
    private Class<? extends T> clazz = null;

    public ClassFactory(@NonNull Class<? extends T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T make() throws IllegalAccessException, InstantiationException {
        // Fails with InstantiationException or IllegalAccessException when the class is abstract
        // or has no accessible no-argument constructor.
        return clazz.newInstance();
    }
}
