package cn.pk.mylibrary.util;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Finds the view model and view binding classes that a screen names as type arguments of its
 * base class (e.g. MainAct : BaseFullscreenVMActivity&lt;MainViewModel, ActMainBinding&gt;).
 */
public class ClassUtil {

    @SuppressWarnings("unchecked")
    public static <VM> Class<VM> getViewModel(Object obj) {
        return (Class<VM>) findTypeArgument(obj.getClass(), ViewModel.class);
    }

    /**
     * For fragments, whose base class names no type argument at the call.
     */
    public static Class<?> getViewModel(Fragment fragment) {
        return findTypeArgument(fragment.getClass(), ViewModel.class);
    }

    /**
     * null when the class names no binding.
     */
    @SuppressWarnings("unchecked")
    public static <T> Class<T> getViewBinding(Object obj) {
        return (Class<T>) findTypeArgument(obj.getClass(), ViewBinding.class);
    }

    public static Class<?> getViewBinding(Fragment fragment) {
        return findTypeArgument(fragment.getClass(), ViewBinding.class);
    }

    /**
     * Walks up the superclasses to the first type argument that is a subclass of wanted.
     */
    private static Class<?> findTypeArgument(Class<?> clazz, Class<?> wanted) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (arg instanceof Class && wanted.isAssignableFrom((Class<?>) arg)) {
                        return (Class<?>) arg;
                    }
                }
            }
        }
        return null;
    }
}
