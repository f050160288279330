/*
 * Exposes view id resources as constants. Most come as an input and its label for company,
 * country, first, last, phone and title.
 */
package ids;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class CropActionIds {
  public static final int company_input = R.id.company_input;
  public static final int company_label = R.id.company_label;
  public static final int country_input = R.id.country_input;
  public static final int country_label = R.id.country_label;
  /**
   * Email and name have an input and an error id but no label id, and the phone field adds a
   * phone_hint_label.
   */
  public static final int email_error = R.id.email_error;
  public static final int email_input = R.id.email_input;
  public static final int first_input = R.id.first_input;
  public static final int first_label = R.id.first_label;
  public static final int footer_label = R.id.footer_label;
  public static final int last_input = R.id.last_input;
  public static final int last_label = R.id.last_label;
  public static final int name_error = R.id.name_error;
  public static final int name_input = R.id.name_input;
  public static final int phone_hint_label = R.id.phone_hint_label;
  public static final int phone_input = R.id.phone_input;
  public static final int phone_label = R.id.phone_label;
  public static final int title_input = R.id.title_input;
  public static final int title_label = R.id.title_label;
}
