/*
 * Republishes string resource ids from R.string under this package, with each constant copying the
 * id of the resource of the same name. The values are integers, not text, and are resolved through
 * calls such as Context.getString or TextView.setText(int).
 */
package app.bravano.nav;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class AppStrings {
  /**
   * Constant names keep the resource names exactly, including the mix of camel case and snake
   * case, so each one matches its R.string field.
   */
  public static final int acceptAllLabel = R.string.acceptAllLabel;
  public static final int commonEvent = R.string.commonEvent;
  public static final int common_from = R.string.common_from;
  public static final int common_to = R.string.common_to;
  public static final int continueLabel = R.string.continueLabel;
  public static final int date_range = R.string.date_range;
  public static final int defaultTitle = R.string.defaultTitle;
  public static final int device_timezone = R.string.device_timezone;
  public static final int event_timezone = R.string.event_timezone;
  public static final int ongoingTitle = R.string.ongoingTitle;
  public static final int pastTitle = R.string.pastTitle;
  public static final int promptActionNonAdmin = R.string.promptActionNonAdmin;
  public static final int promptAdminLabel = R.string.promptAdminLabel;
  public static final int promptLabelDefault = R.string.promptLabelDefault;
  public static final int promptMessageAdmin = R.string.promptMessageAdmin;
  public static final int promptMessageDefault = R.string.promptMessageDefault;
  public static final int screenTitle = R.string.screenTitle;
  public static final int suggestedTitle = R.string.suggestedTitle;
  public static final int termsButtonLabel = R.string.termsButtonLabel;
  public static final int upcomingTitle = R.string.upcomingTitle;
  public static final int userTermsTitle = R.string.userTermsTitle;
}
