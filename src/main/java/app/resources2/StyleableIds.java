/*
 * Mirrors the styleable arrays and attribute indexes that R generates for six view types. Each
 * int[] lists the attribute ids a view passes to obtainStyledAttributes, and each int is a
 * position in the resulting TypedArray, so an index only has meaning with its own array.
 */
package app.resources2;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class StyleableIds {
  public static final int[] LottieEmptyView = R.styleable.LottieEmptyView;
  /**
   * For example, reading index LottieEmptyView_actionText from a TypedArray obtained with
   * LottieEmptyView gives the actionText attribute, while the same index used with
   * PhoneNumberInputView would read an unrelated slot.
   */
  public static final int LottieEmptyView_actionText = R.styleable.LottieEmptyView_actionText;
  public static final int LottieEmptyView_animFile = R.styleable.LottieEmptyView_animFile;
  public static final int LottieEmptyView_loop = R.styleable.LottieEmptyView_loop;
  public static final int LottieEmptyView_message = R.styleable.LottieEmptyView_message;
  public static final int LottieEmptyView_title = R.styleable.LottieEmptyView_title;
  public static final int[] PhoneNumberInputView = R.styleable.PhoneNumberInputView;
  /**
   * Some names here drop the underscore of the R field, as this one does for
   * PhoneNumberInputView_hint, but the value is the same.
   */
  public static final int PhoneNumberInputViewHint = R.styleable.PhoneNumberInputView_hint;
  public static final int[] SwapEditText = R.styleable.SwapEditText;
  public static final int SwapEditTextPrefix = R.styleable.SwapEditText_prefix;
  public static final int SwapEditTextPrefixColor = R.styleable.SwapEditText_prefixColor;
  public static final int[] SwapTextView = R.styleable.SwapTextView;
  public static final int SwapTextViewLinkifyHtml = R.styleable.SwapTextView_linkifyHtml;
  public static final int SwapTextViewOpenLinksInApp = R.styleable.SwapTextView_openLinksInApp;
  public static final int SwapTextViewUseCustomSpans = R.styleable.SwapTextView_useCustomSpans;
  public static final int[] TextInputLayout = R.styleable.TextInputLayout;
  public static final int TextInputLayout_counterEnabled = R.styleable.TextInputLayout_counterEnabled;
  public static final int TextInputLayout_counterMaxLength = R.styleable.TextInputLayout_counterMaxLength;
  public static final int[] ValidableEditText = R.styleable.ValidableEditText;
  public static final int ValidableEditText_autovalidate = R.styleable.ValidableEditText_autovalidate;
  public static final int ValidableEditText_validateEmptyInput = R.styleable.ValidableEditText_validateEmptyInput;
}
