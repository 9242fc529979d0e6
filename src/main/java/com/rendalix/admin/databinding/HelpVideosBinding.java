/*
 * Binds the help-videos screen, an included toolbar plus a video list, a no-videos text, a retry
 * row with its button and a progress bar, to HelpVideosBaseBinding. The included ToolbarBinding is
 * a contained child. Construction registers it as observed field 0, and invalidateAll and
 * executeBindings cascade into it. hasPendingBindings also asks it, and setLifecycleOwner forwards
 * to it. A change the toolbar reports reaches onFieldChange and sets bit 0x1.
 */
package com.rendalix.admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;

public class HelpVideosBinding extends HelpVideosBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIdsWithTags;
    static {
        // Seven slots: for the root at index 0, the layout named toolbar is included into slot 1
        // from R.layout.toolbar, and the tagged views fill slots 2 to 6.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
        viewIdsWithTags = new SparseIntArray();
        viewIdsWithTags.put(R.id.rv_help_videos, 2);
        viewIdsWithTags.put(R.id.tv_no_videos_found, 3);
        viewIdsWithTags.put(R.id.lnr_retry, 4);
        viewIdsWithTags.put(R.id.btn_retry, 5);
        viewIdsWithTags.put(R.id.pb_help, 6);
    }

    // non-zero while bindings are pending; bit 0x1 marks a toolbar change
    private long dirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    public HelpVideosBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdsWithTags));
    }
    private HelpVideosBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the toolbar binding is watched as local field 0.
        super(bindingComponent, root, 1
            , (Button) bindings[5]
            , (LinearLayout) bindings[4]
            , (ProgressBar) bindings[6]
            , (RecyclerView) bindings[2]
            , (ToolbarBinding) bindings[1]
            , (TextView) bindings[3]
            );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Registers the toolbar as a child binding so its changes arrive in onFieldChange with
        // localFieldId 0.
        setContainedBinding(toolbar);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings in the same pass, after this binding's own flags are
        // cleared.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stays apart from the toolbar-change bit 0x1; after a toolbar change the
                // value becomes 0x3, and executeBindings resets it to 0.
                dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the toolbar is dirty, even though this binding's own
        // flags are 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onToolbarChanged((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only fieldId 0 marks this binding dirty; any other id falls through and
                        // returns false.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
