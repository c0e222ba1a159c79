/*
 * Declares fixed int constants in three nested groups and nothing else. One group pairs names with
 * ints, and one pairs attribute names with ints. The third holds int arrays together with index
 * constants, where each index gives the position of a named value inside its array. A lookup uses
 * an array from the third group with one of its index constants, and several of those slots hold
 * the same ints declared in the attribute group.
 */
package android.support.a;

/**
 * Holds only static final fields and no methods, so nothing here changes at run time.
 */
public final class a {
   /**
    * Each of the 28 names maps to its own int. Because these are compile-time constants, Java
    * copies the values into any class that reads them, so a changed value only reaches those
    * classes after they are recompiled.
    */
   public static final class b {
      public static final int action_container = 2131165198;
      public static final int action_divider = 2131165200;
      public static final int action_image = 2131165201;
      public static final int action_text = 2131165207;
      public static final int actions = 2131165208;
      public static final int async = 2131165215;
      public static final int blocking = 2131165221;
      public static final int chronometer = 2131165234;
      public static final int forever = 2131165270;
      public static final int icon = 2131165276;
      public static final int icon_group = 2131165277;
      public static final int info = 2131165281;
      public static final int italic = 2131165283;
      public static final int line1 = 2131165298;
      public static final int line3 = 2131165299;
      public static final int normal = 2131165311;
      public static final int notification_background = 2131165312;
      public static final int notification_main_column = 2131165313;
      public static final int notification_main_column_container = 2131165314;
      public static final int right_icon = 2131165334;
      public static final int right_side = 2131165335;
      public static final int tag_transition_group = 2131165375;
      public static final int tag_unhandled_key_event_manager = 2131165376;
      public static final int tag_unhandled_key_listeners = 2131165377;
      public static final int text = 2131165378;
      public static final int text2 = 2131165379;
      public static final int time = 2131165382;
      public static final int title = 2131165383;
   }

   /**
    * These twelve values reappear inside the arrays of c. For example, alpha, 2130837546, is the
    * last entry of ColorStateListItem, and font, 2130837629, sits at slot 5 of FontFamilyFont.
    */
   public static final class a_2 {
      public static final int alpha = 2130837546;
      public static final int font = 2130837629;
      public static final int fontProviderAuthority = 2130837631;
      public static final int fontProviderCerts = 2130837632;
      public static final int fontProviderFetchStrategy = 2130837633;
      public static final int fontProviderFetchTimeout = 2130837634;
      public static final int fontProviderPackage = 2130837635;
      public static final int fontProviderQuery = 2130837636;
      public static final int fontStyle = 2130837637;
      public static final int fontVariationSettings = 2130837638;
      public static final int fontWeight = 2130837639;
      public static final int ttcIndex = 2130837823;
   }

   /**
    * Every array is paired with index constants named Array_attribute, whose value is the slot
    * that attribute occupies in that array.
    */
   public static final class c {
      /**
       * Traced: ColorStateListItem_alpha = 2 picks ColorStateListItem[2] = 2130837546, the same
       * int as a_2.alpha. ColorStateListItem_android_color = 0 picks the first entry.
       */
      public static final int ColorStateListItem_alpha = 2;
      public static final int ColorStateListItem_android_alpha = 1;
      public static final int ColorStateListItem_android_color = 0;
      /**
       * The order of entries must stay in step with the three index constants above. Reordering
       * the array without renumbering them makes every lookup read the wrong slot.
       */
      public static final int[] ColorStateListItem = new int[]{16843173, 16843551, 2130837546};
      /**
       * The android_ prefixed indexes take slots 0 to 4 and the unprefixed ones take slots 5 to 9.
       * Within the first group the numbering is not alphabetical: fontWeight is 1 and fontStyle is
       * 2.
       */
      public static final int FontFamilyFont_android_font = 0;
      public static final int FontFamilyFont_android_fontStyle = 2;
      public static final int FontFamilyFont_android_fontVariationSettings = 4;
      public static final int FontFamilyFont_android_fontWeight = 1;
      public static final int FontFamilyFont_android_ttcIndex = 3;
      public static final int FontFamilyFont_font = 5;
      public static final int FontFamilyFont_fontStyle = 6;
      public static final int FontFamilyFont_fontVariationSettings = 7;
      public static final int FontFamilyFont_fontWeight = 8;
      public static final int FontFamilyFont_ttcIndex = 9;
      /**
       * Entries 5 to 9 equal a_2.font, fontStyle, fontVariationSettings, fontWeight and ttcIndex,
       * in that order.
       */
      public static final int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130837629, 2130837637, 2130837638, 2130837639, 2130837823};
      /**
       * Here the indexes run 0 to 5 in name order, matching the six fontProvider values of a_2,
       * which appear in the array in the same order.
       */
      public static final int FontFamily_fontProviderAuthority = 0;
      public static final int FontFamily_fontProviderCerts = 1;
      public static final int FontFamily_fontProviderFetchStrategy = 2;
      public static final int FontFamily_fontProviderFetchTimeout = 3;
      public static final int FontFamily_fontProviderPackage = 4;
      public static final int FontFamily_fontProviderQuery = 5;
      public static final int[] FontFamily = new int[]{2130837631, 2130837632, 2130837633, 2130837634, 2130837635, 2130837636};
      public static final int GradientColorItem_android_color = 0;
      public static final int GradientColorItem_android_offset = 1;
      /**
       * Slot 0 holds the same int as slot 0 of ColorStateListItem, and
       * GradientColorItem_android_color points at it.
       */
      public static final int[] GradientColorItem = new int[]{16843173, 16844052};
      /**
       * These indexes are declared alphabetically, not by slot: centerColor is 7 while startColor
       * is 0. Find a slot by its constant, never by where the constant is declared.
       */
      public static final int GradientColor_android_centerColor = 7;
      public static final int GradientColor_android_centerX = 3;
      public static final int GradientColor_android_centerY = 4;
      public static final int GradientColor_android_endColor = 1;
      public static final int GradientColor_android_endX = 10;
      public static final int GradientColor_android_endY = 11;
      public static final int GradientColor_android_gradientRadius = 5;
      public static final int GradientColor_android_startColor = 0;
      public static final int GradientColor_android_startX = 8;
      public static final int GradientColor_android_startY = 9;
      public static final int GradientColor_android_tileMode = 6;
      public static final int GradientColor_android_type = 2;
      /**
       * Twelve entries, and the twelve constants above use each index from 0 to 11 exactly once.
       */
      public static final int[] GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
   }
}
