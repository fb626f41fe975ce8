/*
 * Stand-in for the data-binding runtime's ViewDataBinding (android.databinding, not served by any
 * registry), with the members the app's generated bindings call. mapBindings walks the inflated
 * tree the way the real runtime does: the root's "layout/<name>_<n>" tag puts it in slot n, views
 * whose id is in viewsWithIds go to their slot, and a direct child of a tagged view whose tag is
 * "layout/<included layout>_0" is bound as that included layout. Rebinds are posted to the main
 * looper and run executeBindings once per batch of requests.
 */
package android.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding {
    /** root view -> its binding, filled by setRootTag */
    private static final Map<View, ViewDataBinding> sRootBindings = new WeakHashMap<>();
    private static Handler sMainHandler;

    private ViewDataBinding mContainingBinding;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    /**
     * The component, root and count of observed fields are not kept: these bindings use no
     * binding adapters and register no observables; the root is recorded by setRootTag.
     */
    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
    }

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    protected void setRootTag(View view) {
        synchronized (sRootBindings) {
            sRootBindings.put(view, this);
        }
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mainHandler().post(mRebindRunnable);
    }

    /** Runs pending bindings now; a contained binding runs them through its container. */
    private void executePendingBindings() {
        if (mContainingBinding == null) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds,
            boolean isRoot) {
        synchronized (sRootBindings) {
            if (sRootBindings.containsKey(view)) {
                // already the root of another binding
                return;
            }
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        int indexInIncludes = -1;
        boolean isBound = false;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscore = tag.lastIndexOf('_');
            int index = underscore > 0 ? parseIndex(tag, underscore + 1) : -1;
            if (index >= 0) {
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                indexInIncludes = includes == null ? -1 : index;
                isBound = true;
            }
        }
        if (!isBound && viewsWithIds != null) {
            int id = view.getId();
            if (id > 0) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int minInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            boolean isInclude = false;
            if (indexInIncludes >= 0 && child.getTag() instanceof String) {
                String childTag = (String) child.getTag();
                if (childTag.startsWith("layout") && childTag.endsWith("_0")
                        && childTag.indexOf('/') > 0) {
                    int includeIndex = findIncludeIndex(childTag, minInclude, includes,
                            indexInIncludes);
                    if (includeIndex >= 0) {
                        isInclude = true;
                        minInclude = includeIndex + 1;
                        int index = includes.indexes[indexInIncludes][includeIndex];
                        int layoutId = includes.layoutIds[indexInIncludes][includeIndex];
                        bindings[index] = DataBindingUtil.bind(bindingComponent, child, layoutId);
                    }
                }
            }
            if (!isInclude) {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** "layout/live_video_bar_ref_0" -> position of "live_video_bar_ref" in the slot's includes */
    private static int findIncludeIndex(String tag, int minInclude, IncludedLayouts includes,
            int includedIndex) {
        String layoutName = tag.substring(tag.indexOf('/') + 1, tag.length() - 2);
        String[] layouts = includes.layouts[includedIndex];
        if (layouts == null) {
            return -1;
        }
        for (int i = minInclude; i < layouts.length; i++) {
            if (layoutName.equals(layouts[i])) {
                return i;
            }
        }
        return -1;
    }

    private static int parseIndex(String s, int start) {
        if (start >= s.length()) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    private static synchronized Handler mainHandler() {
        if (sMainHandler == null) {
            sMainHandler = new Handler(Looper.getMainLooper());
        }
        return sMainHandler;
    }

    /** Which layouts are included under which binding slot, and the slots their bindings take. */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
