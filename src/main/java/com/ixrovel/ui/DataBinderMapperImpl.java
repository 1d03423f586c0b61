/*
 * Connects layout resources to their data-binding classes for 32 layouts, and turns layout tags
 * back into layout ids. getDataBinder takes an R.layout id and maps it through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local index from 1 to 32. A switch on that index checks that the
 * root view's tag is the expected "layout/<name>_0" string, then builds the matching binding
 * implementation. getLayoutId goes the other way, from a tag string to an R.layout id through
 * InnerLayoutIdLookup. collectDependencies hands back mappers from three other modules, so this
 * mapper covers only the layouts listed here.
 */
package com.ixrovel.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.ui.databinding.ActivityCropBindingImpl;
import com.ixrovel.ui.databinding.ActivityGenerativeFillBindingImpl;
import com.ixrovel.ui.databinding.ActivityHomeBindingImpl;
import com.ixrovel.ui.databinding.ActivityImageToImageBindingImpl;
import com.ixrovel.ui.databinding.ActivityPhotoSelectBindingImpl;
import com.ixrovel.ui.databinding.ActivityResultAiBindingImpl;
import com.ixrovel.ui.databinding.BtmSheetSelectmodelBindingImpl;
import com.ixrovel.ui.databinding.CgfScaleSeekbarBindingImpl;
import com.ixrovel.ui.databinding.ChooseSettingBtmsheetBindingImpl;
import com.ixrovel.ui.databinding.CropRatioItemListAiBindingImpl;
import com.ixrovel.ui.databinding.DiscoverMoreItemBindingImpl;
import com.ixrovel.ui.databinding.EditInBtmsheetBindingImpl;
import com.ixrovel.ui.databinding.FolderItemViewBindingImpl;
import com.ixrovel.ui.databinding.FolderViewItemBindingImpl;
import com.ixrovel.ui.databinding.FragmentCategoryBindingImpl;
import com.ixrovel.ui.databinding.HistoryAdapBindingImpl;
import com.ixrovel.ui.databinding.HistoryFragBindingImpl;
import com.ixrovel.ui.databinding.ImageItemViewBindingImpl;
import com.ixrovel.ui.databinding.ImageToImageFragmentBindingImpl;
import com.ixrovel.ui.databinding.InspirationItemBindingImpl;
import com.ixrovel.ui.databinding.KeywordFragmentBindingImpl;
import com.ixrovel.ui.databinding.KeywordchipBindingImpl;
import com.ixrovel.ui.databinding.LoaderViewBindingImpl;
import com.ixrovel.ui.databinding.ModelListItemBindingImpl;
import com.ixrovel.ui.databinding.ModelTopHeaderItemBindingImpl;
import com.ixrovel.ui.databinding.MoreVariateBottomSheetBindingImpl;
import com.ixrovel.ui.databinding.NoEffectItemBindingImpl;
import com.ixrovel.ui.databinding.OutputItemsBindingImpl;
import com.ixrovel.ui.databinding.SeedSeekbarBindingImpl;
import com.ixrovel.ui.databinding.StepsSeekbarBindingImpl;
import com.ixrovel.ui.databinding.TextToImageFragmentBindingImpl;
import com.ixrovel.ui.databinding.TryInspirationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Two tables and a switch must stay in step: every layout needs an entry in the static lookup
 * block, a case in the switch, and a tag entry in InnerLayoutIdLookup. If one is left out, that
 * layout either returns null or throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a key it does not hold. Zero can
   * then mean "layout not handled by this mapper", and getDataBinder tests for it with
   * localizedLayoutId > 0.
   */
  private static final int LAYOUT_ACTIVITYCROP = 1;

  private static final int LAYOUT_ACTIVITYGENERATIVEFILL = 2;

  private static final int LAYOUT_ACTIVITYHOME = 3;

  private static final int LAYOUT_ACTIVITYIMAGETOIMAGE = 4;

  private static final int LAYOUT_ACTIVITYPHOTOSELECT = 5;

  private static final int LAYOUT_ACTIVITYRESULTAI = 6;

  private static final int LAYOUT_BTMSHEETSELECTMODEL = 7;

  /**
   * One of four layouts whose binding constructor takes a View array instead of a single View.
   * Both getDataBinder overloads handle it.
   */
  private static final int LAYOUT_CGFSCALESEEKBAR = 8;

  private static final int LAYOUT_CHOOSESETTINGBTMSHEET = 9;

  private static final int LAYOUT_CROPRATIOITEMLISTAI = 10;

  private static final int LAYOUT_DISCOVERMOREITEM = 11;

  private static final int LAYOUT_EDITINBTMSHEET = 12;

  private static final int LAYOUT_FOLDERITEMVIEW = 13;

  private static final int LAYOUT_FOLDERVIEWITEM = 14;

  private static final int LAYOUT_FRAGMENTCATEGORY = 15;

  private static final int LAYOUT_HISTORYADAP = 16;

  private static final int LAYOUT_HISTORYFRAG = 17;

  private static final int LAYOUT_IMAGEITEMVIEW = 18;

  private static final int LAYOUT_IMAGETOIMAGEFRAGMENT = 19;

  private static final int LAYOUT_INSPIRATIONITEM = 20;

  private static final int LAYOUT_KEYWORDFRAGMENT = 21;

  private static final int LAYOUT_KEYWORDCHIP = 22;

  /**
   * Also takes a View array, like the cgf, seed and steps seekbar layouts. It appears in both
   * getDataBinder overloads.
   */
  private static final int LAYOUT_LOADERVIEW = 23;

  private static final int LAYOUT_MODELLISTITEM = 24;

  private static final int LAYOUT_MODELTOPHEADERITEM = 25;

  private static final int LAYOUT_MOREVARIATEBOTTOMSHEET = 26;

  private static final int LAYOUT_NOEFFECTITEM = 27;

  private static final int LAYOUT_OUTPUTITEMS = 28;

  private static final int LAYOUT_SEEDSEEKBAR = 29;

  private static final int LAYOUT_STEPSSEEKBAR = 30;

  private static final int LAYOUT_TEXTTOIMAGEFRAGMENT = 31;

  /**
   * The highest local id. It equals the number of layouts and the initial capacity of both lookup
   * tables, so a new layout would take 33.
   */
  private static final int LAYOUT_TRYINSPIRATION = 32;

  /**
   * Maps an R.layout id to the small local id used by the switch. The capacity of 32 only sizes
   * the array up front; a SparseIntArray grows if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Filled once, when the class is initialized, so every later call to getDataBinder sees a
    // complete table. For example, R.layout.activity_crop maps to 1, which selects the
    // LAYOUT_ACTIVITYCROP case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop, LAYOUT_ACTIVITYCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_generative_fill, LAYOUT_ACTIVITYGENERATIVEFILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_to_image, LAYOUT_ACTIVITYIMAGETOIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_select, LAYOUT_ACTIVITYPHOTOSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_result_ai, LAYOUT_ACTIVITYRESULTAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.btm_sheet_selectmodel, LAYOUT_BTMSHEETSELECTMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cgf_scale_seekbar, LAYOUT_CGFSCALESEEKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_setting_btmsheet, LAYOUT_CHOOSESETTINGBTMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crop_ratio_item_list_ai, LAYOUT_CROPRATIOITEMLISTAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discover_more_item, LAYOUT_DISCOVERMOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_in_btmsheet, LAYOUT_EDITINBTMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.folder_item_view, LAYOUT_FOLDERITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.folder_view_item, LAYOUT_FOLDERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_adap, LAYOUT_HISTORYADAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_frag, LAYOUT_HISTORYFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_item_view, LAYOUT_IMAGEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_to_image_fragment, LAYOUT_IMAGETOIMAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspiration_item, LAYOUT_INSPIRATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.keyword_fragment, LAYOUT_KEYWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.keywordchip, LAYOUT_KEYWORDCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loader_view, LAYOUT_LOADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_list_item, LAYOUT_MODELLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_top_header_item, LAYOUT_MODELTOPHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_variate_bottom_sheet, LAYOUT_MOREVARIATEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_effect_item, LAYOUT_NOEFFECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.output_items, LAYOUT_OUTPUTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seed_seekbar, LAYOUT_SEEDSEEKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.steps_seekbar, LAYOUT_STEPSSEEKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_to_image_fragment, LAYOUT_TEXTTOIMAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.try_inspiration, LAYOUT_TRYINSPIRATION);
  }

  /**
   * Returns a new list of three mapper instances on every call, one for the androidx base adapters
   * and one each for two other modules. Binding requests for layouts that are not in this class's
   * tables are handled by those mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 matches the three add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelnoren.DataBinderMapperImpl());
    result.add(new com.ixrovel.themelibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a BR id into its name using the one-entry table in InnerBrLookup. Id 0 gives "_all", and
   * any other id gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for a layout that has a single root view. The steps are: translate the
   * layout id to a local id, require a non-null tag on the view, confirm the tag matches the
   * layout, then construct the binding. An unknown layout id returns null, while a known id with a
   * wrong tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An R.layout id that is not in the table comes back as 0. The if below is then skipped, and
    // the method falls through to return null without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout id is known to belong here, so views from other
      // modules are never checked.
      final Object tag = view.getTag();
      // A missing tag is reported with a plain RuntimeException, not the IllegalArgumentException
      // used for a tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern. If the tag equals the expected string, the binding is
      // built; otherwise an IllegalArgumentException is thrown that names the layout and includes
      // the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCROP: {
          // The constant string is the receiver of equals, so a tag that is not a String just
          // fails the match and leads to the exception below. It does not fail with a cast error.
          if ("layout/activity_crop_0".equals(tag)) {
            return new ActivityCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENERATIVEFILL: {
          if ("layout/activity_generative_fill_0".equals(tag)) {
            return new ActivityGenerativeFillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_generative_fill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGETOIMAGE: {
          if ("layout/activity_image_to_image_0".equals(tag)) {
            return new ActivityImageToImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_to_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOSELECT: {
          if ("layout/activity_photo_select_0".equals(tag)) {
            return new ActivityPhotoSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESULTAI: {
          if ("layout/activity_result_ai_0".equals(tag)) {
            return new ActivityResultAiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_result_ai is invalid. Received: " + tag);
        }
        case  LAYOUT_BTMSHEETSELECTMODEL: {
          if ("layout/btm_sheet_selectmodel_0".equals(tag)) {
            return new BtmSheetSelectmodelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for btm_sheet_selectmodel is invalid. Received: " + tag);
        }
        case  LAYOUT_CGFSCALESEEKBAR: {
          if ("layout/cgf_scale_seekbar_0".equals(tag)) {
            // Even on this single-view path, the view is wrapped in a one-element array because
            // this binding's constructor takes View[]. The same wrapping is used for loader_view,
            // seed_seekbar and steps_seekbar.
            return new CgfScaleSeekbarBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for cgf_scale_seekbar is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSESETTINGBTMSHEET: {
          if ("layout/choose_setting_btmsheet_0".equals(tag)) {
            return new ChooseSettingBtmsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_setting_btmsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_CROPRATIOITEMLISTAI: {
          if ("layout/crop_ratio_item_list_ai_0".equals(tag)) {
            return new CropRatioItemListAiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crop_ratio_item_list_ai is invalid. Received: " + tag);
        }
        case  LAYOUT_DISCOVERMOREITEM: {
          if ("layout/discover_more_item_0".equals(tag)) {
            return new DiscoverMoreItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for discover_more_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITINBTMSHEET: {
          if ("layout/edit_in_btmsheet_0".equals(tag)) {
            return new EditInBtmsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_in_btmsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FOLDERITEMVIEW: {
          if ("layout/folder_item_view_0".equals(tag)) {
            return new FolderItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for folder_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FOLDERVIEWITEM: {
          if ("layout/folder_view_item_0".equals(tag)) {
            return new FolderViewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for folder_view_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORY: {
          if ("layout/fragment_category_0".equals(tag)) {
            return new FragmentCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYADAP: {
          if ("layout/history_adap_0".equals(tag)) {
            return new HistoryAdapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for history_adap is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYFRAG: {
          if ("layout/history_frag_0".equals(tag)) {
            return new HistoryFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for history_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEITEMVIEW: {
          if ("layout/image_item_view_0".equals(tag)) {
            return new ImageItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGETOIMAGEFRAGMENT: {
          if ("layout/image_to_image_fragment_0".equals(tag)) {
            return new ImageToImageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_to_image_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INSPIRATIONITEM: {
          if ("layout/inspiration_item_0".equals(tag)) {
            return new InspirationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inspiration_item is invalid. Received: " + tag);
        }
        case  LAYOUT_KEYWORDFRAGMENT: {
          if ("layout/keyword_fragment_0".equals(tag)) {
            return new KeywordFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for keyword_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_KEYWORDCHIP: {
          if ("layout/keywordchip_0".equals(tag)) {
            return new KeywordchipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for keywordchip is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADERVIEW: {
          if ("layout/loader_view_0".equals(tag)) {
            // Single-view request for the loader layout, wrapped in a one-element array so it can
            // go to the array-taking constructor.
            return new LoaderViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for loader_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MODELLISTITEM: {
          if ("layout/model_list_item_0".equals(tag)) {
            return new ModelListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for model_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MODELTOPHEADERITEM: {
          if ("layout/model_top_header_item_0".equals(tag)) {
            return new ModelTopHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for model_top_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MOREVARIATEBOTTOMSHEET: {
          if ("layout/more_variate_bottom_sheet_0".equals(tag)) {
            return new MoreVariateBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_variate_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_NOEFFECTITEM: {
          if ("layout/no_effect_item_0".equals(tag)) {
            return new NoEffectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_effect_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OUTPUTITEMS: {
          if ("layout/output_items_0".equals(tag)) {
            return new OutputItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for output_items is invalid. Received: " + tag);
        }
        case  LAYOUT_SEEDSEEKBAR: {
          if ("layout/seed_seekbar_0".equals(tag)) {
            // Array wrapping again, for the seed seekbar binding.
            return new SeedSeekbarBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for seed_seekbar is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPSSEEKBAR: {
          if ("layout/steps_seekbar_0".equals(tag)) {
            // Array wrapping again, for the steps seekbar binding.
            return new StepsSeekbarBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for steps_seekbar is invalid. Received: " + tag);
        }
        case  LAYOUT_TEXTTOIMAGEFRAGMENT: {
          if ("layout/text_to_image_fragment_0".equals(tag)) {
            return new TextToImageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for text_to_image_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TRYINSPIRATION: {
          if ("layout/try_inspiration_0".equals(tag)) {
            return new TryInspirationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for try_inspiration is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown to this mapper (local id 0). Every known id
    // either returns a binding or throws inside the switch.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its R.layout id. Both a null tag and an unknown tag
   * give 0. For example, "layout/activity_home_0" gives R.layout.activity_home.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map is touched.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown tag, and unboxing that null would throw. The ternary
    // turns it into 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds a binding from an array of root views. Only the four layouts whose constructors accept
   * View[] have cases here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always has an
    // element to read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload. An unknown layout id again gives 0 and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are passed to the
      // constructor unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Any other known layout, such as activity_crop, passes the tag check above but matches no
      // case here. It then falls out of the switch and returns null instead of throwing.
      switch(localizedLayoutId) {
        case  LAYOUT_CGFSCALESEEKBAR: {
          if ("layout/cgf_scale_seekbar_0".equals(tag)) {
            return new CgfScaleSeekbarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for cgf_scale_seekbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADERVIEW: {
          if ("layout/loader_view_0".equals(tag)) {
            return new LoaderViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for loader_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SEEDSEEKBAR: {
          if ("layout/seed_seekbar_0".equals(tag)) {
            return new SeedSeekbarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for seed_seekbar is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPSSEEKBAR: {
          if ("layout/steps_seekbar_0".equals(tag)) {
            return new StepsSeekbarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for steps_seekbar is invalid. Received: " + tag);
        }
      }
    }
    // Returned for an empty array, an unknown layout id, or a known layout that has no case in
    // this switch.
    return null;
  }

  /**
   * Holds the BR id names used by convertBrIdToString. As a nested class, its table is built on
   * first use, not when the outer class loads.
   */
  public static class InnerBrLookup {
    /**
     * Sized for its single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only key, so convertBrIdToString returns non-null only for 0.
      sKeys.put(0, "_all");
    }

    /**
     * The private constructor keeps instances from being created; the class is only a holder for
     * its static table.
     */
    private InnerBrLookup() {}
  }

  /**
   * Maps a tag string to an R.layout id for getLayoutId. Java initializes a nested class on first
   * access, so this map is filled only when getLayoutId first reaches it, not when getDataBinder
   * is used.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Sized for the 32 tags below, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Each key must be exactly the string checked in the matching getDataBinder case. Otherwise
      // a tag accepted there would map to 0 here, or the reverse.
      sKeys.put("layout/activity_crop_0", R.layout.activity_crop);
      sKeys.put("layout/activity_generative_fill_0", R.layout.activity_generative_fill);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_image_to_image_0", R.layout.activity_image_to_image);
      sKeys.put("layout/activity_photo_select_0", R.layout.activity_photo_select);
      sKeys.put("layout/activity_result_ai_0", R.layout.activity_result_ai);
      sKeys.put("layout/btm_sheet_selectmodel_0", R.layout.btm_sheet_selectmodel);
      sKeys.put("layout/cgf_scale_seekbar_0", R.layout.cgf_scale_seekbar);
      sKeys.put("layout/choose_setting_btmsheet_0", R.layout.choose_setting_btmsheet);
      sKeys.put("layout/crop_ratio_item_list_ai_0", R.layout.crop_ratio_item_list_ai);
      sKeys.put("layout/discover_more_item_0", R.layout.discover_more_item);
      sKeys.put("layout/edit_in_btmsheet_0", R.layout.edit_in_btmsheet);
      sKeys.put("layout/folder_item_view_0", R.layout.folder_item_view);
      sKeys.put("layout/folder_view_item_0", R.layout.folder_view_item);
      sKeys.put("layout/fragment_category_0", R.layout.fragment_category);
      sKeys.put("layout/history_adap_0", R.layout.history_adap);
      sKeys.put("layout/history_frag_0", R.layout.history_frag);
      sKeys.put("layout/image_item_view_0", R.layout.image_item_view);
      sKeys.put("layout/image_to_image_fragment_0", R.layout.image_to_image_fragment);
      sKeys.put("layout/inspiration_item_0", R.layout.inspiration_item);
      sKeys.put("layout/keyword_fragment_0", R.layout.keyword_fragment);
      sKeys.put("layout/keywordchip_0", R.layout.keywordchip);
      sKeys.put("layout/loader_view_0", R.layout.loader_view);
      sKeys.put("layout/model_list_item_0", R.layout.model_list_item);
      sKeys.put("layout/model_top_header_item_0", R.layout.model_top_header_item);
      sKeys.put("layout/more_variate_bottom_sheet_0", R.layout.more_variate_bottom_sheet);
      sKeys.put("layout/no_effect_item_0", R.layout.no_effect_item);
      sKeys.put("layout/output_items_0", R.layout.output_items);
      sKeys.put("layout/seed_seekbar_0", R.layout.seed_seekbar);
      sKeys.put("layout/steps_seekbar_0", R.layout.steps_seekbar);
      sKeys.put("layout/text_to_image_fragment_0", R.layout.text_to_image_fragment);
      sKeys.put("layout/try_inspiration_0", R.layout.try_inspiration);
    }

    /**
     * The private constructor keeps instances from being created; sKeys is reached only through
     * the class.
     */
    private InnerLayoutIdLookup() {}
  }
}
