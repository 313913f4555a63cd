// Stand-in for com.sd.lib.adapter.FSuperRecyclerAdapter (com.sd.lib adapter library): an adapter over items of mixed
// classes; each registered view holder class serves the items of its model class (its FRecyclerViewHolder type
// argument), inflating the layout its @ViewHolderLayout names, built through its (View) constructor and handed to
// its callback once made.
package com.sd.lib.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sd.lib.adapter.annotation.ViewHolderLayout;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FSuperRecyclerAdapter<T> extends FRecyclerAdapter<T>
{
    public interface ViewHolderCallback<H>
    {
        void onCreated(H holder);
    }

    /**
     * The holder callback under the name the code calls (a: the holder was made).
     */
    public abstract static class c_2<H> implements ViewHolderCallback<H>
    {
        public abstract void a(H holder);

        @Override
        public final void onCreated(H holder)
        {
            a(holder);
        }
    }

    private final List<Class<?>> mHolderClasses = new ArrayList<>();
    private final List<Class<?>> mModelClasses = new ArrayList<>();
    private final List<ViewHolderCallback<?>> mCallbacks = new ArrayList<>();

    public <H extends FRecyclerViewHolder<?>> void registerViewHolder(Class<H> holderClass, ViewHolderCallback<H> callback)
    {
        final int index = mHolderClasses.indexOf(holderClass);
        if (index >= 0)
        {
            mCallbacks.set(index, callback);
            return;
        }
        mHolderClasses.add(holderClass);
        mModelClasses.add(modelClass(holderClass));
        mCallbacks.add(callback);
    }

    /**
     * The class that the holder's FRecyclerViewHolder type argument comes to, following type variables up its
     * superclasses.
     */
    private static Class<?> modelClass(Class<?> holderClass)
    {
        final Map<TypeVariable<?>, Type> bound = new HashMap<>();
        Class<?> type = holderClass;
        while (type != null && type != FRecyclerViewHolder.class)
        {
            final Type superType = type.getGenericSuperclass();
            final Class<?> superClass = type.getSuperclass();
            if (superType instanceof ParameterizedType && superClass != null)
            {
                final Type[] args = ((ParameterizedType) superType).getActualTypeArguments();
                final TypeVariable<?>[] vars = superClass.getTypeParameters();
                for (int i = 0; i < vars.length && i < args.length; i++)
                {
                    Type arg = args[i];
                    while (arg instanceof TypeVariable && bound.containsKey(arg))
                        arg = bound.get(arg);
                    bound.put(vars[i], arg);
                }
            }
            type = superClass;
        }
        final Type model = bound.get(FRecyclerViewHolder.class.getTypeParameters()[0]);
        if (model instanceof Class)
            return (Class<?>) model;
        if (model instanceof ParameterizedType)
            return (Class<?>) ((ParameterizedType) model).getRawType();
        return Object.class;
    }

    @Override
    public int getItemViewType(int position)
    {
        final T item = getDataHolder().get(position);
        for (int i = 0; i < mModelClasses.size(); i++)
            if (mModelClasses.get(i).isInstance(item))
                return i;
        throw new IllegalStateException("no view holder registered for " + (item == null ? null : item.getClass()));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public FRecyclerViewHolder<T> onCreateVHolder(ViewGroup parent, int viewType)
    {
        final Class<?> holderClass = mHolderClasses.get(viewType);
        final ViewHolderLayout layout = holderClass.getAnnotation(ViewHolderLayout.class);
        int layoutId = layout == null ? 0 : layout.value();
        if (layoutId == 0 && layout != null && !layout.layoutName().isEmpty())
            layoutId = parent.getResources().getIdentifier(layout.layoutName(), "layout", parent.getContext().getPackageName());
        if (layoutId == 0)
            throw new IllegalStateException(holderClass + " names no layout");
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        final FRecyclerViewHolder<T> holder;
        try
        {
            holder = (FRecyclerViewHolder<T>) holderClass.getConstructor(View.class).newInstance(itemView);
        } catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException("cannot make " + holderClass, e);
        }
        final ViewHolderCallback callback = mCallbacks.get(viewType);
        if (callback != null)
            callback.onCreated(holder);
        return holder;
    }
}
