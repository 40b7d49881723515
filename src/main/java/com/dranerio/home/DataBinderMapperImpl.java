/*
 * Maps a layout id and root view to the binding class for that layout, and maps a root tag back to
 * a layout id. A layout resource id is first turned into a dense local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. The switch on that number checks the root's tag and constructs the
 * matching Impl, and InnerLayoutIdLookup answers the reverse question from the tag string.
 * InnerBrLookup names the two BR ids this module binds. The same 21 layouts appear in both tables
 * and in the switch, so a layout added to one must be added to all three.
 */
package com.dranerio.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dranerio.home.databinding.ActivityAccountManagerBindingImpl;
import com.dranerio.home.databinding.ActivityAddMusicBindingImpl;
import com.dranerio.home.databinding.ActivityCommonWebBindingImpl;
import com.dranerio.home.databinding.ActivityContactUsBindingImpl;
import com.dranerio.home.databinding.ActivityDeviceinfoBindingImpl;
import com.dranerio.home.databinding.ActivityFeedbackBindingImpl;
import com.dranerio.home.databinding.ActivityHintMusicStateBindingImpl;
import com.dranerio.home.databinding.ActivityHomeBindingImpl;
import com.dranerio.home.databinding.ActivityKeyAdjustBindingImpl;
import com.dranerio.home.databinding.ActivityLoginPhoneBindingImpl;
import com.dranerio.home.databinding.ActivityMainBindingImpl;
import com.dranerio.home.databinding.ActivityMusicDetailBindingImpl;
import com.dranerio.home.databinding.ActivityMyMusicBindingImpl;
import com.dranerio.home.databinding.ActivityOrderBindingImpl;
import com.dranerio.home.databinding.ActivityRegisterBindingImpl;
import com.dranerio.home.databinding.ActivitySheetMusicBindingImpl;
import com.dranerio.home.databinding.BarBaseTitleBindingImpl;
import com.dranerio.home.databinding.FragmentCourseBindingImpl;
import com.dranerio.home.databinding.FragmentMineBindingImpl;
import com.dranerio.home.databinding.FragmentMusicBindingImpl;
import com.dranerio.home.databinding.FragmentPianoBindingImpl;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Hand-written equivalent of the app-module mapper that data binding generates: each binding layout
 * maps, by its layout id and the root tag "layout/<name>_0", to its binding Impl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 21 with no gaps. 0 is left unused because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as "not one of these layouts". A new
   * layout takes the next free number, 22.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTMANAGER = 1;
  private static final int LAYOUT_ACTIVITYADDMUSIC = 2;
  private static final int LAYOUT_ACTIVITYCOMMONWEB = 3;
  private static final int LAYOUT_ACTIVITYCONTACTUS = 4;
  private static final int LAYOUT_ACTIVITYDEVICEINFO = 5;
  private static final int LAYOUT_ACTIVITYFEEDBACK = 6;
  private static final int LAYOUT_ACTIVITYHINTMUSICSTATE = 7;
  private static final int LAYOUT_ACTIVITYHOME = 8;
  private static final int LAYOUT_ACTIVITYKEYADJUST = 9;
  private static final int LAYOUT_ACTIVITYLOGINPHONE = 10;
  private static final int LAYOUT_ACTIVITYMAIN = 11;
  private static final int LAYOUT_ACTIVITYMUSICDETAIL = 12;
  private static final int LAYOUT_ACTIVITYMYMUSIC = 13;
  private static final int LAYOUT_ACTIVITYORDER = 14;
  private static final int LAYOUT_ACTIVITYREGISTER = 15;
  private static final int LAYOUT_ACTIVITYSHEETMUSIC = 16;
  private static final int LAYOUT_BARBASETITLE = 17;
  private static final int LAYOUT_FRAGMENTCOURSE = 18;
  private static final int LAYOUT_FRAGMENTMINE = 19;
  private static final int LAYOUT_FRAGMENTMUSIC = 20;
  /**
   * The highest local number equals the number of layouts, 21, which is also the starting size
   * given to both lookup tables.
   */
  private static final int LAYOUT_FRAGMENTPIANO = 21;

  /**
   * The keys are R.layout ids, which are large resource numbers, so a SparseIntArray keeps them
   * sorted and finds one by binary search instead of indexing an array by id. 21 is only the
   * starting capacity, and the array grows if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Filled once while the class is initialised, before any getDataBinder call can run, and never
    // changed afterwards, so every later lookup sees all 21 entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_manager, LAYOUT_ACTIVITYACCOUNTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_music, LAYOUT_ACTIVITYADDMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_web, LAYOUT_ACTIVITYCOMMONWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deviceinfo, LAYOUT_ACTIVITYDEVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hint_music_state, LAYOUT_ACTIVITYHINTMUSICSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_key_adjust, LAYOUT_ACTIVITYKEYADJUST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_phone, LAYOUT_ACTIVITYLOGINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music_detail, LAYOUT_ACTIVITYMUSICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_music, LAYOUT_ACTIVITYMYMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sheet_music, LAYOUT_ACTIVITYSHEETMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bar_base_title, LAYOUT_BARBASETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course, LAYOUT_FRAGMENTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music, LAYOUT_FRAGMENTMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_piano, LAYOUT_FRAGMENTPIANO);
  }

  /**
   * Returns a new binding for a root view inflated from one of the listed layouts. For example,
   * layoutId R.layout.fragment_mine gives local number 19; the view's tag must then be
   * "layout/fragment_mine_0", and a FragmentMineBindingImpl is built over the view. Each call
   * constructs a fresh Impl, and nothing is cached here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id missing from the table yields 0 and goes straight to the null return, without
    // reading the tag.
    if (localizedLayoutId > 0) {
      // A root inflated from one of these layouts carries a tag of the form "layout/<name>_0". A
      // null tag means the view did not come from such a layout, and that is reported as an error
      // rather than as an unknown layout.
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch is on the small local number, so each layout has exactly one case label.
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYACCOUNTMANAGER:
          // equals is called on the constant, so a tag of any type can be compared. A tag from
          // another layout, such as "layout/activity_home_0" arriving with activity_main's id,
          // falls through to the exception below.
          if ("layout/activity_account_manager_0".equals(tag)) {
            return new ActivityAccountManagerBindingImpl(component, view);
          }
          // Every case either returns or throws, so no case runs on into the next one even though
          // there are no break statements.
          throw new IllegalArgumentException("The tag for activity_account_manager is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYADDMUSIC:
          if ("layout/activity_add_music_0".equals(tag)) {
            return new ActivityAddMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_music is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYCOMMONWEB:
          if ("layout/activity_common_web_0".equals(tag)) {
            return new ActivityCommonWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_web is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYCONTACTUS:
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYDEVICEINFO:
          if ("layout/activity_deviceinfo_0".equals(tag)) {
            return new ActivityDeviceinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deviceinfo is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYFEEDBACK:
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYHINTMUSICSTATE:
          if ("layout/activity_hint_music_state_0".equals(tag)) {
            return new ActivityHintMusicStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hint_music_state is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYHOME:
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYKEYADJUST:
          if ("layout/activity_key_adjust_0".equals(tag)) {
            return new ActivityKeyAdjustBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_key_adjust is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYLOGINPHONE:
          if ("layout/activity_login_phone_0".equals(tag)) {
            return new ActivityLoginPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_phone is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYMAIN:
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYMUSICDETAIL:
          if ("layout/activity_music_detail_0".equals(tag)) {
            return new ActivityMusicDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_music_detail is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYMYMUSIC:
          if ("layout/activity_my_music_0".equals(tag)) {
            return new ActivityMyMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_music is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYORDER:
          if ("layout/activity_order_0".equals(tag)) {
            return new ActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYREGISTER:
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYSHEETMUSIC:
          if ("layout/activity_sheet_music_0".equals(tag)) {
            return new ActivitySheetMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sheet_music is invalid. Received: " + tag);
        case LAYOUT_BARBASETITLE:
          if ("layout/bar_base_title_0".equals(tag)) {
            return new BarBaseTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bar_base_title is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTCOURSE:
          if ("layout/fragment_course_0".equals(tag)) {
            return new FragmentCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTMINE:
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTMUSIC:
          if ("layout/fragment_music_0".equals(tag)) {
            return new FragmentMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_music is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTPIANO:
          if ("layout/fragment_piano_0".equals(tag)) {
            return new FragmentPianoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_piano is invalid. Received: " + tag);
      }
    }
    // Reached only for a layout id this mapper does not know. Returning null rather than throwing
    // lets a caller that holds several mappers, such as MergedDataBinderMapper, try the others.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No binding layout has a <merge> root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also find nothing; the early return gives the same 0 directly.
    if (tag == null) {
      return 0;
    }
    // The reverse of the switch in getDataBinder: "layout/fragment_mine_0" gives
    // R.layout.fragment_mine. Any other string, including a tag from another module's layout,
    // gives 0, the value that means unknown layout.
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than BR._all and BR.viewModel, so callers get
    // null rather than an exception for ids this module does not define.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // An empty list: this mapper depends on no other mapper, so registering it with addMapper
    // brings in nothing further.
    return Collections.emptyList();
  }

  /**
   * A nested holder class. The JVM initialises it, and runs its static block, only when
   * convertBrIdToString first reads sKeys, so the BR names are not built until a name is asked
   * for.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // BR._all stands for every bindable property at once. viewModel is the layout variable that
      // initVariableId describes in the base activity and fragment.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  /**
   * Built on first use, like InnerBrLookup. HashMap(21) rounds its table up to 32 buckets, with a
   * resize threshold of 24 at the default load factor 0.75, so the 21 tags fit without rehashing
   * and a 25th entry would cause one resize.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // These strings must match the tags checked in getDataBinder exactly, or getLayoutId and
      // getDataBinder would disagree about the same layout.
      sKeys.put("layout/activity_account_manager_0", R.layout.activity_account_manager);
      sKeys.put("layout/activity_add_music_0", R.layout.activity_add_music);
      sKeys.put("layout/activity_common_web_0", R.layout.activity_common_web);
      sKeys.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      sKeys.put("layout/activity_deviceinfo_0", R.layout.activity_deviceinfo);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_hint_music_state_0", R.layout.activity_hint_music_state);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_key_adjust_0", R.layout.activity_key_adjust);
      sKeys.put("layout/activity_login_phone_0", R.layout.activity_login_phone);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_music_detail_0", R.layout.activity_music_detail);
      sKeys.put("layout/activity_my_music_0", R.layout.activity_my_music);
      sKeys.put("layout/activity_order_0", R.layout.activity_order);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_sheet_music_0", R.layout.activity_sheet_music);
      sKeys.put("layout/bar_base_title_0", R.layout.bar_base_title);
      sKeys.put("layout/fragment_course_0", R.layout.fragment_course);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_music_0", R.layout.fragment_music);
      sKeys.put("layout/fragment_piano_0", R.layout.fragment_piano);
    }
  }
}
