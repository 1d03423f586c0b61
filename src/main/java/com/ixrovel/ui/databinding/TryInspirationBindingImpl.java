/*
 * Fills the inspiration card binding's view fields from a tree rooted in a ConstraintLayout. The
 * layout has no variables, so the binding work reduces to dirty-flag bookkeeping. The static id
 * table tells mapBindings which array slot each view takes, and the private constructor casts
 * those slots into the parent's fields. invalidateAll sets the flag and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether a flag is set.
 */
package com.ixrovel.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.ui.R;

public class TryInspirationBindingImpl extends TryInspirationBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slot 0 is the root, so the five ids take slots 1 to 5; for example, R.id.btn_try takes slot 5
   * and becomes the parent's btnTry.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view, 1);
    sViewsWithIds.put(R.id.model_id, 2);
    sViewsWithIds.put(R.id.model_thumbnail, 3);
    sViewsWithIds.put(R.id.description, 4);
    sViewsWithIds.put(R.id.btn_try, 5);
  }

  // views
  private final ConstraintLayout boundRoot;

  public TryInspirationBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // An array length of 6 holds the root slot plus the five id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private TryInspirationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
        , (android.view.View) bindings[1]
        );
    this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.boundRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so running the bindings only clears the flags, and hasPendingBindings
      // returns false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
