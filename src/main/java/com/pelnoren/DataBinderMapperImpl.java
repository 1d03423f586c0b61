/*
 * Maps the four chat layouts to their data-binding classes. Each layout resource id is turned into
 * a local id from 1 to 4, and the view's tag must then match the layout's tag string before the
 * matching binding class is built. InnerLayoutIdLookup turns those tag strings back into resource
 * ids, and InnerBrLookup names the binding ids. collectDependencies adds the base-adapter mapper
 * and one theme-library mapper.
 */
package com.pelnoren;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.chat.R;

import app.chat.databinding.ActivityChatBindingImpl;
import app.chat.databinding.BsOfflineStatusChatbotBindingImpl;
import app.chat.databinding.ItemGchatMeBindingImpl;
import app.chat.databinding.ItemGchatOtherBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
/**
 * Local ids start at 1 because SparseIntArray.get returns 0 for unknown layouts, and the binders
 * branch on values greater than 0.
 */
private static final int LAYOUT_ACTIVITYCHAT = 1;

private static final int LAYOUT_BSOFFLINESTATUSCHATBOT = 2;

private static final int LAYOUT_ITEMMESSAGERECEIVED = 3;

private static final int LAYOUT_ITEMMESSAGESENT = 4;

public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

static {
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bs_offlinestatus_chatbot, LAYOUT_BSOFFLINESTATUSCHATBOT);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_received, LAYOUT_ITEMMESSAGERECEIVED);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_sent, LAYOUT_ITEMMESSAGESENT);
}

@Override
public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
  // For example, an unregistered layout maps to 0 and the method returns null, leaving it to other
  // mappers.
  int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
  if(localizedLayoutId > 0) {
    final Object tag = view.getTag();
    // A registered layout whose root has no tag fails at once rather than returning null.
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYCHAT: {
        // Each case accepts only its own "_0" tag string; a mismatched non-null tag throws
        // IllegalArgumentException naming the layout.
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_BSOFFLINESTATUSCHATBOT: {
        if ("layout/bs_offlinestatus_chatbot_0".equals(tag)) {
          return new BsOfflineStatusChatbotBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bs_offlinestatus_chatbot is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGERECEIVED: {
        // item_message_received is bound with ItemGchatOtherBindingImpl and item_message_sent with
        // ItemGchatMeBindingImpl, as these cases pair them.
        if ("layout/item_message_received_0".equals(tag)) {
          return new ItemGchatOtherBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_message_received is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGESENT: {
        if ("layout/item_message_sent_0".equals(tag)) {
          return new ItemGchatMeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_message_sent is invalid. Received: " + tag);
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
    // With no cases here, any registered layout passes the tag check and still returns null.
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
  // An unknown tag yields 0, as a null tag does above.
  Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
  return tmpVal == null ? 0 : tmpVal;
}

@Override
public String convertBrIdToString(int localId) {
  // Only id 0 has a name, "_all"; every other id gives null.
  String tmpVal = InnerBrLookup.sKeys.get(localId);
  return tmpVal;
}

@Override
public List<DataBinderMapper> collectDependencies() {
  // The capacity of 2 matches the two mappers added.
  ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
  result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  result.add(new com.ixrovel.themelibrary.DataBinderMapperImpl());
  return result;
}

public static class InnerBrLookup {
  public static final SparseArray<String> sKeys = new SparseArray<String>(1);

  static {
    sKeys.put(0, "_all");
  }
}

public static class InnerLayoutIdLookup {
  public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

  static {
    // These keys must equal the tag strings that getDataBinder compares, or binding and reverse
    // lookup disagree.
    sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
    sKeys.put("layout/bs_offlinestatus_chatbot_0", R.layout.bs_offlinestatus_chatbot);
    sKeys.put("layout/item_message_received_0", R.layout.item_message_received);
    sKeys.put("layout/item_message_sent_0", R.layout.item_message_sent);
  }
}
}
