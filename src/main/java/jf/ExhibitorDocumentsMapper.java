/*
 * Exposes the ButtonLabelView styleable array and its three attribute indexes. The indexes pick
 * entries from a TypedArray obtained with that array.
 */
package jf;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class ExhibitorDocumentsMapper {
  public static final int[] ButtonLabelView = R.styleable.ButtonLabelView;
  public static final int ButtonLabelView_backColor = R.styleable.ButtonLabelView_backColor;
  public static final int ButtonLabelView_labelText = R.styleable.ButtonLabelView_labelText;
  public static final int ButtonLabelView_pictoText = R.styleable.ButtonLabelView_pictoText;
}
