/*
 * Maps one layout resource to its data-binding class for the data-binding runtime. A layout
 * resource id is first turned into a small local id through INTERNAL_LAYOUT_ID_LOOKUP. The view's
 * tag string is then checked before the binding is built. InnerLayoutIdLookup serves the reverse
 * lookup from tag to layout, and InnerBrLookup serves the binding-id names. collectDependencies
 * lists four more mappers that the runtime also consults.
 */
package com.pelnevio.ai;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import splashbinding.ActivityAiSplashBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
private static final int LAYOUT_ACTIVITYAISPLASH = 1;

public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

static {
  // Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, and the binders
  // treat only positive values as known.
  INTERNAL_LAYOUT_ID_LOOKUP.put(com.ai.photo.editor.ai.art.generator.R.layout.activity_ai_splash, LAYOUT_ACTIVITYAISPLASH);
}

@Override
public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
  // An unregistered layoutId yields 0, which skips the block and returns null so that other
  // mappers can handle the layout.
  int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
  if(localizedLayoutId > 0) {
    final Object tag = view.getTag();
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYAISPLASH: {
        // Only the exact tag "layout/activity_ai_splash_0" is accepted; any other non-null tag
        // throws instead of returning null.
        if ("layout/activity_ai_splash_0".equals(tag)) {
          return new ActivityAiSplashBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_splash is invalid. Received: " + tag);
      }
    }
  }
  return null;
}

@Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
  // A null or empty array returns null before views[0] is read.
  if(views == null || views.length == 0) {
    return null;
  }
  int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
  if(localizedLayoutId > 0) {
    final Object tag = views[0].getTag();
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // This switch has no cases, so a registered layout whose first view carries a tag still ends
    // in null.
    switch(localizedLayoutId) {
    }
  }
  return null;
}

@Override
public int getLayoutId(String tag) {
  if (tag == null) {
    return 0;
  }
  // For example, "layout/activity_ai_splash_0" yields the splash layout's resource id, while a tag
  // that is not in the map yields 0.
  Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
  return tmpVal == null ? 0 : tmpVal;
}

@Override
public String convertBrIdToString(int localId) {
  // SparseArray.get returns null for any id other than 0.
  String tmpVal = InnerBrLookup.sKeys.get(localId);
  return tmpVal;
}

@Override
public List<DataBinderMapper> collectDependencies() {
  // The capacity of 4 matches the four mappers added below.
  ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
  result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  result.add(new com.pelnoren.DataBinderMapperImpl());
  result.add(new com.ixrovel.themelibrary.DataBinderMapperImpl());
  result.add(new com.ixrovel.ui.DataBinderMapperImpl());
  return result;
}

public static class InnerBrLookup {
  public static final SparseArray<String> sKeys = new SparseArray<String>(1);

  static {
    sKeys.put(0, "_all");
  }
}

public static class InnerLayoutIdLookup {
  public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

  static {
    sKeys.put("layout/activity_ai_splash_0", com.ai.photo.editor.ai.art.generator.R.layout.activity_ai_splash);
  }
}
}
