/*
 * Lets a view observe LiveData of type T, with observation tied to the given lifecycle owner.
 */
package binding;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.lorvelia.housekeeper.index.home.viewmodel.THomeVMController;

/**
 * 基础的MVVM接口
 */
public interface ViewModelBinder<T> {

    void bindViewModel(LiveData<T> viewModel, @NonNull LifecycleOwner owner);

    /**
     * This is an optional hook, so implementations that need no controller inherit this empty
     * body.
     */
    default void bindController(THomeVMController controller, @NonNull LifecycleOwner owner){

    }
}
