/*
 * Stand-in for the data-binding runtime's DataBindingUtil (android.databinding, not served by any
 * registry). inflate uses the LayoutInflater and then binds the inflated root. With no generated
 * mapper, the binding class is found from the layout's resource name: layout "activity_rtsp_play"
 * of package "com.x" is bound by com.x.databinding.ActivityRtspPlayBinding.bind(View,
 * DataBindingComponent).
 */
package android.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DataBindingUtil {
    private static DataBindingComponent sDefaultComponent = null;

    private DataBindingUtil() {
    }

    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToRoot, DataBindingComponent bindingComponent) {
        final boolean useChildren = parent != null && attachToRoot;
        final int startChildren = useChildren ? parent.getChildCount() : 0;
        final View view = inflater.inflate(layoutId, parent, attachToRoot);
        if (useChildren) {
            // inflate gave back the parent; the layout's root is the first child it added
            return bind(bindingComponent, parent.getChildAt(startChildren), layoutId);
        }
        return bind(bindingComponent, view, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root,
            int layoutId) {
        Resources res = root.getResources();
        String className = res.getResourcePackageName(layoutId) + ".databinding."
                + bindingName(res.getResourceEntryName(layoutId));
        try {
            Class<?> cls = Class.forName(className, true, DataBindingUtil.class.getClassLoader());
            Method bind = cls.getMethod("bind", View.class, DataBindingComponent.class);
            return (T) bind.invoke(null, root, bindingComponent);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no binding class " + className + " for layout "
                    + res.getResourceEntryName(layoutId), e);
        }
    }

    /** live_video_bar_ref -> LiveVideoBarRefBinding */
    private static String bindingName(String layoutName) {
        StringBuilder sb = new StringBuilder();
        boolean upper = true;
        for (char c : layoutName.toCharArray()) {
            if (c == '_') {
                upper = true;
            } else {
                sb.append(upper ? Character.toUpperCase(c) : c);
                upper = false;
            }
        }
        return sb.append("Binding").toString();
    }
}
