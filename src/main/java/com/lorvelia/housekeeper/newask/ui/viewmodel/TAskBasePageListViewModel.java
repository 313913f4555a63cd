/*
 * Defines the shared shape of the paged question-and-answer list ViewModels and a factory that
 * builds ViewModels by reflection. Subclasses must assign mObservableAskList and mNetStateLiveData
 * inside initLazy, and callers read them through getLists and getNetStateLiveData. Reloading and
 * retry are left to subclasses through refersh and retryPagination. The nested factory picks a
 * public constructor whose parameter types exactly match the runtime classes of the arguments it
 * holds.
 */
package com.lorvelia.housekeeper.newask.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;

import com.lorvelia.housekeeper.newask.net.Resource;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * 描述：问答分页基础ViewModel
 *
 */
public abstract class TAskBasePageListViewModel<M> extends ViewModel {

    /**
     * Both fields stay null until a subclass's initLazy assigns them, so the getters return null
     * before that.
     */
    public LiveData<Resource> mNetStateLiveData;                          //请求状态封装
    public MediatorLiveData<PagedList<M>> mObservableAskList;            //问答列表

    public TAskBasePageListViewModel() {
        //Nothing
    }

    public LiveData<PagedList<M>> getLists() {
        return mObservableAskList;
    }

    public LiveData<Resource> getNetStateLiveData() {
        return mNetStateLiveData;
    }


    /**
     * Each subclass in this package calls this from its constructor, after its repository exists.
     */
    public abstract void initLazy();

    /**
     * 刷新
     */
    public abstract void refersh();

    /**
     * 网络重试
     */
    public abstract void retryPagination();

    /**
     * 带参ViewModel公共工具类：按构造参数的运行时类型查找ViewModel的构造方法并创建实例
     * <p>
     * E.g.
     * ViewModel viewModel = ViewModelProviders.of(this, new TParamsNewInstanceFactory(params)).get(ViewModel.class)
     */
    @SuppressWarnings("unchecked")
    public static class TParamsNewInstanceFactory implements ViewModelProvider.Factory {

        /**
         * Comes straight from the varargs call, so a factory built with no arguments holds an
         * empty array, not null.
         */
        private final Object[] mConstructorParams;

        public TParamsNewInstanceFactory(Object... mConstructorParams) {
            this.mConstructorParams = mConstructorParams;
        }

        /**
         * Creates a new instance of the given {@code modelClass}.
         * <p>
         * 创建给定ViewModel{@code modelClass} 的实例
         *
         * @param modelClass a {@code Class} whose instance is requested
         *                   请求实例的类
         * @param <T>        The type parameter for the ViewModel.
         *                   ViewModel的泛型实参
         * @return a newly created ViewModel
         * 返回一个：新创建的ViewModel
         */
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            if (modelClass == null) {
                throw new IllegalArgumentException("Target ViewModel class can not be null");
            }
            try {
                // With no arguments, the public no-argument constructor is used through
                // Class.newInstance.
                if (mConstructorParams == null || mConstructorParams.length == 0) {
                    return modelClass.newInstance();
                }

                // Exact runtime classes are used. For example, a factory built with one
                // AskListRequest finds TAskMainListViewModel(AskListRequest) only if the
                // argument's class is exactly AskListRequest. A subclass argument or a primitive
                // parameter does not match, and getConstructor throws NoSuchMethodException. A
                // null argument makes getClass throw NullPointerException.
                Class<?>[] paramsType = new Class<?>[mConstructorParams.length];
                for (int i = 0; i < mConstructorParams.length; i++) {
                    paramsType[i] = mConstructorParams[i].getClass();
                }

                // getConstructor only sees public constructors.
                Constructor<T> constructor = modelClass.getConstructor(paramsType);
                return constructor.newInstance(mConstructorParams);

            } catch (java.lang.InstantiationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (NoSuchMethodException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
    }
}
