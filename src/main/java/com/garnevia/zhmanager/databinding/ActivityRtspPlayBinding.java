/*
 * Binds the views of the activity_rtsp_play layout: a root LinearLayout, an included
 * live_video_bar_ref layout, a render holder, a player container and a message text. The static
 * block gives each view a slot in the array that mapBindings fills, and the constructor casts
 * those slots into fields and registers the included bar's binding as a child. invalidateAll,
 * hasPendingBindings and executeBindings each act on this binding's own dirty flags and then
 * forward to that child. Instances come from the inflate and bind factories, which end either in
 * DataBindingUtil or in the tag check in bind.
 */
package com.garnevia.zhmanager.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnevia.zhmanager.R;

public class ActivityRtspPlayBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final LiveVideoBarRefBinding liveVideoBar;
    @NonNull
    public final TextView msgTxt;
    @NonNull
    public final LinearLayout playerContainer;
    @NonNull
    public final FrameLayout renderHolder;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starting at -1 sets every bit, so a new instance counts as dirty; the constructor's
     * invalidateAll then narrows this to bit 2.
     */
    private long mDirtyFlags = -1L;

    static {
        // Five slots: 0 root, 1 included bar, 2 render holder, 3 player container, 4 message text;
        // setIncludes says the root (slot 0) holds live_video_bar_ref, placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"live_video_bar_ref"}, new int[]{1}, new int[]{R.layout.live_video_bar_ref});
        sViewsWithIds = new SparseIntArray();
        // These views are found by id, and each id maps to its slot index in the bindings array.
        sViewsWithIds.put(R.id.render_holder, 2);
        sViewsWithIds.put(R.id.player_container, 3);
        sViewsWithIds.put(R.id.msg_txt, 4);
    }

    public ActivityRtspPlayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument is the count of observed local fields; field 0 is the included bar,
        // whose changes arrive in onFieldChange.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.liveVideoBar = (LiveVideoBarRefBinding) bindings[1];
        // Links the bar's binding to this one, so the bar is treated as a child of this binding.
        setContainedBinding(this.liveVideoBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, now that the views are mapped.
        this.mboundView0.setTag(null);
        this.msgTxt = (TextView) bindings[4];
        this.playerContainer = (LinearLayout) bindings[3];
        this.renderHolder = (FrameLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means everything is dirty; bit 1 is kept for changes reported by the bar
            // through onChangeLiveVideoBar.
            this.mDirtyFlags = 2L;
        }
        // The bar keeps separate dirty flags, so it has to be invalidated as well.
        this.liveVideoBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding or the bar still has dirty bits; the local read
     * takes the same lock as every write to mDirtyFlags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.liveVideoBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLiveVideoBar((LiveVideoBarRefBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 counts as a change; it sets bit 1 and returns true, which tells the base
     * class a rebind is needed.
     */
    private boolean onChangeLiveVideoBar(LiveVideoBarRefBinding LiveVideoBar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Read and reset under the lock, so a change that arrives during the pass sets fresh
            // bits for the next one.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The bar's bindings run as part of this pass.
        executeBindingsOn(this.liveVideoBar);
    }

    @NonNull
    public static ActivityRtspPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRtspPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRtspPlayBinding) DataBindingUtil.inflate(inflater, R.layout.activity_rtsp_play, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRtspPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRtspPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then passed through bind, so the layout tag is still checked.
        return bind(inflater.inflate(R.layout.activity_rtsp_play, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRtspPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRtspPlayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view carrying this layout's tag is accepted; any other view fails with a
        // RuntimeException that shows the tag it found.
        if ("layout/activity_rtsp_play_0".equals(view.getTag())) {
            return new ActivityRtspPlayBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
