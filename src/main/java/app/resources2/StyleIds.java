/*
 * Gathers resource ids from the app's R class into public int constants. Most are styles, but
 * ACCOUNTS and a come from R.layout and timeProgressBarStyle from the platform's android.R.attr,
 * so the int type alone does not tell which kind of resource a constant names.
 */
package app.resources2;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class StyleIds {
  /**
   * This is a layout id, so it belongs with APIs that take a layout resource, not with ones that
   * apply a style.
   */
  public static final int ACCOUNTS = R.layout.accounts_;
  public static final int AxiformaDisplay_SINBold = R.style.AxiformaDisplay_SINBold;
  public static final int AxiformaDisplay_SINMedium = R.style.AxiformaDisplay_SINMedium;
  public static final int BottomSheetTheme = R.style.BottomSheetTheme;
  public static final int EXPANDABLE = R.style.EXPANDABLE;
  public static final int NOT_EXPANDABLE = R.style.NOT_EXPANDABLE;
  public static final int a = R.layout.a;
  public static final int bottomSheetMenuTheme = R.style.bottomSheetMenuTheme;
  public static final int checkedTagTextAppearance = R.style.checkedTagTextAppearance;
  public static final int datePickerDialog = R.style.datePickerDialog;
  public static final int defaultText = R.style.defaultText;
  public static final int dialogTheme = R.style.dialogTheme;
  public static final int expandableContent = R.style.expandableContent;
  public static final int searchTextStyle = R.style.searchTextStyle;
  public static final int selectedText = R.style.selectedText;
  public static final int switchStyle = R.style.switchStyle;
  public static final int tagTextAppearance = R.style.tagTextAppearance;
  /**
   * This is a framework theme attribute, not a style: it is resolved through the current theme to
   * find the horizontal progress bar style.
   */
  public static final int timeProgressBarStyle = android.R.attr.progressBarStyleHorizontal;
  public static final int toolbar_popup_theme = R.style.toolbar_popup_theme;
  public static final int toolbar_subtitle = R.style.toolbar_subtitle;
  public static final int toolbar_title = R.style.toolbar_title;
}
