/*
 * Binds the views of the live_video_bar_ref layout: a root LinearLayout plus six child views,
 * three of them ImageButtons and three TextViews, all found by id. It observes no fields and takes
 * no variables, so its dirty flags record only whether an initial or forced rebind is due, and
 * executeBindings just clears them. It can be inflated or bound on its own, or used as the child
 * that ActivityRtspPlayBinding maps into slot 1 and drives through invalidateAll,
 * hasPendingBindings and executeBindingsOn.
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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnevia.zhmanager.R;

public class LiveVideoBarRefBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView enterFullscreen;
    @NonNull
    public final TextView fileDirectory;
    @NonNull
    public final ImageButton liveVideoBarEnableAudio;
    @NonNull
    public final ImageButton liveVideoBarRecord;
    @NonNull
    public final ImageButton liveVideoBarTakePicture;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView streamBps;
    /**
     * Starting at -1 marks every bit dirty, until invalidateAll narrows it to the single bit 1.
     */
    private long mDirtyFlags = -1L;

    static {
        // No included layouts, so mapBindings gets null here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The put calls fill slots 1 to 6, and slot 0 is the root, which gives the 7 slots passed
        // to mapBindings.
        sViewsWithIds.put(R.id.stream_bps, 1);
        sViewsWithIds.put(R.id.live_video_bar_enable_audio, 2);
        sViewsWithIds.put(R.id.live_video_bar_take_picture, 3);
        sViewsWithIds.put(R.id.live_video_bar_record, 4);
        sViewsWithIds.put(R.id.enter_fullscreen, 5);
        sViewsWithIds.put(R.id.file_directory, 6);
    }

    public LiveVideoBarRefBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, so no change is ever routed to onFieldChange.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.enterFullscreen = (TextView) bindings[5];
        this.fileDirectory = (TextView) bindings[6];
        this.liveVideoBarEnableAudio = (ImageButton) bindings[2];
        this.liveVideoBarRecord = (ImageButton) bindings[4];
        this.liveVideoBarTakePicture = (ImageButton) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.streamBps = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses, and it means a full rebind is due.
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings; as a child of ActivityRtspPlayBinding, this method also runs
        // from the parent's invalidateAll.
        requestRebind();
    }

    /**
     * The check takes the same lock as executeBindings, so it sees that method's reset, and after
     * a pass it reports false until the next invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to match, so each report is ignored.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Read and reset under the lock; with no binding expressions, clearing the flags is
            // all this pass does.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static LiveVideoBarRefBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveVideoBarRefBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LiveVideoBarRefBinding) DataBindingUtil.inflate(inflater, R.layout.live_video_bar_ref, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LiveVideoBarRefBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveVideoBarRefBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and then checked by bind, which requires the layout tag on the
        // root.
        return bind(inflater.inflate(R.layout.live_video_bar_ref, null, false), bindingComponent);
    }

    @NonNull
    public static LiveVideoBarRefBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveVideoBarRefBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without this layout's tag, such as a child view or the root of another layout,
        // fails with a RuntimeException that shows the tag it found.
        if ("layout/live_video_bar_ref_0".equals(view.getTag())) {
            return new LiveVideoBarRefBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
