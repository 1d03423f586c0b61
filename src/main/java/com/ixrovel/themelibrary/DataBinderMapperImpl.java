/*
 * Maps the ten data-bound layouts of this library to their binding classes so the data binding
 * runtime can build a binding for a root view. A layout resource id is first turned into a small
 * local index through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the
 * expected tag string before the matching BindingImpl is built. InnerLayoutIdLookup runs the other
 * way, from tag string to resource id, and InnerBrLookup turns binding ids back into names.
 * collectDependencies adds the mapper of the base adapters library so the runtime consults it as
 * well.
 */
package com.ixrovel.themelibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.themelibrary.databinding.BackgroundImageListItemBindingImpl;
import com.ixrovel.themelibrary.databinding.BackgroundItemViewBindingImpl;
import com.ixrovel.themelibrary.databinding.CarouselItemBindingImpl;
import com.ixrovel.themelibrary.databinding.CropRatioItemListBindingImpl;
import com.ixrovel.themelibrary.databinding.DialogTrashDgBindingImpl;
import com.ixrovel.themelibrary.databinding.GameWebviewActivityBindingImpl;
import com.ixrovel.themelibrary.databinding.NotificationBottomSheetBindingImpl;
import com.ixrovel.themelibrary.databinding.PersistPermissionLayoutBindingImpl;
import com.ixrovel.themelibrary.databinding.PremiumSkuFragmentBindingImpl;
import com.ixrovel.themelibrary.databinding.TryAgainLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats only values above 0 as known layouts.
   */
  private static final int LAYOUT_BACKGROUNDIMAGELISTITEM = 1;

  private static final int LAYOUT_BACKGROUNDITEMVIEW = 2;

  private static final int LAYOUT_CAROUSELITEM = 3;

  private static final int LAYOUT_CROPRATIOITEMLIST = 4;

  private static final int LAYOUT_DIALOGTRASHDG = 5;

  private static final int LAYOUT_GAMEWEBVIEWACTIVITY = 6;

  private static final int LAYOUT_NOTIFICATIONBOTTOMSHEET = 7;

  private static final int LAYOUT_PERSISTPERMISSIONLAYOUT = 8;

  private static final int LAYOUT_PREMIUMSKUFRAGMENT = 9;

  private static final int LAYOUT_TRYAGAINLAYOUT = 10;

  /**
   * Filled once in the static block below with all ten layouts, so the initial capacity of 10
   * matches the entry count.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.background_image_list_item, LAYOUT_BACKGROUNDIMAGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.background_item_view, LAYOUT_BACKGROUNDITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carousel_item, LAYOUT_CAROUSELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crop_ratio_item_list, LAYOUT_CROPRATIOITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_trash_dg, LAYOUT_DIALOGTRASHDG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_webview_activity, LAYOUT_GAMEWEBVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_bottom_sheet, LAYOUT_NOTIFICATIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.persist_permission_layout, LAYOUT_PERSISTPERMISSIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.premium_sku_fragment, LAYOUT_PREMIUMSKUFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.try_again_layout, LAYOUT_TRYAGAINLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single dependency mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unmapped layoutId reads back as 0 here, which skips the tag checks and goes straight to
    // the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root view without a tag cannot be matched to any layout variant, so this throws rather
      // than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BACKGROUNDIMAGELISTITEM: {
          // Each case compares the tag with one fixed string ending in _0. Any other value,
          // including a different suffix, reaches the IllegalArgumentException below. The
          // remaining cases repeat this pattern for their own layout.
          if ("layout/background_image_list_item_0".equals(tag)) {
            return new BackgroundImageListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for background_image_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BACKGROUNDITEMVIEW: {
          if ("layout/background_item_view_0".equals(tag)) {
            return new BackgroundItemViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for background_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CAROUSELITEM: {
          if ("layout/carousel_item_0".equals(tag)) {
            return new CarouselItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for carousel_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CROPRATIOITEMLIST: {
          if ("layout/crop_ratio_item_list_0".equals(tag)) {
            return new CropRatioItemListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for crop_ratio_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTRASHDG: {
          if ("layout/dialog_trash_dg_0".equals(tag)) {
            return new DialogTrashDgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_trash_dg is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEWEBVIEWACTIVITY: {
          if ("layout/game_webview_activity_0".equals(tag)) {
            return new GameWebviewActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for game_webview_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONBOTTOMSHEET: {
          if ("layout/notification_bottom_sheet_0".equals(tag)) {
            return new NotificationBottomSheetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for notification_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSISTPERMISSIONLAYOUT: {
          if ("layout/persist_permission_layout_0".equals(tag)) {
            return new PersistPermissionLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for persist_permission_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PREMIUMSKUFRAGMENT: {
          if ("layout/premium_sku_fragment_0".equals(tag)) {
            return new PremiumSkuFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for premium_sku_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TRYAGAINLAYOUT: {
          if ("layout/try_again_layout_0".equals(tag)) {
            return new TryAgainLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for try_again_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layoutId outside the ten mapped layouts, since every known case either
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Null or empty arrays return before the lookup, so views[0] below is never read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For the ten mapped layouts a missing tag throws; in
      // every other case the method returns null, so no multi-view binding is built here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 serves as the not-found value for both a null tag and an unknown one.
    if (tag == null) {
      return 0;
    }
    // Example: the tag "layout/carousel_item_0" yields R.layout.carousel_item, while an unlisted
    // tag gives null from the map and ends up as 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so any other localId returns null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Capacity 1 matches the lone entry put in the static block.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder checks, so getLayoutId and getDataBinder
     * agree on which tags are valid.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/background_image_list_item_0", R.layout.background_image_list_item);
      sKeys.put("layout/background_item_view_0", R.layout.background_item_view);
      sKeys.put("layout/carousel_item_0", R.layout.carousel_item);
      sKeys.put("layout/crop_ratio_item_list_0", R.layout.crop_ratio_item_list);
      sKeys.put("layout/dialog_trash_dg_0", R.layout.dialog_trash_dg);
      sKeys.put("layout/game_webview_activity_0", R.layout.game_webview_activity);
      sKeys.put("layout/notification_bottom_sheet_0", R.layout.notification_bottom_sheet);
      sKeys.put("layout/persist_permission_layout_0", R.layout.persist_permission_layout);
      sKeys.put("layout/premium_sku_fragment_0", R.layout.premium_sku_fragment);
      sKeys.put("layout/try_again_layout_0", R.layout.try_again_layout);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
