/*
 * Exposes view id resources as int constants, each copying the R.id entry of the same name.
 * Renaming or removing an id makes this class fail to compile until it is updated.
 */
package forms;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class Ids {
  /**
   * An id is only a handle. The same id can be given to views in several layouts, and findViewById
   * returns a matching view from the hierarchy it is called on.
   */
  public static final int actionButton = R.id.actionButton;
  public static final int animation = R.id.animation;
  public static final int appBar = R.id.appBar;
  public static final int autoCompleteInput = R.id.autoCompleteInput;
  public static final int collapsingToolbar = R.id.collapsingToolbar;
  public static final int contentFrame = R.id.contentFrame;
  /**
   * The input ids are emailInput, autoCompleteInput and firstInput through fourthInput. The
   * numbered ones carry no meaning beyond their order.
   */
  public static final int emailInput = R.id.emailInput;
  public static final int empty = R.id.empty;
  public static final int error = R.id.error;
  public static final int firstInput = R.id.firstInput;
  public static final int firstRow = R.id.firstRow;
  public static final int footer = R.id.footer;
  public static final int formTitle = R.id.formTitle;
  public static final int fourthInput = R.id.fourthInput;
  public static final int header = R.id.header;
  public static final int label = R.id.label;
  public static final int list = R.id.list;
  public static final int message = R.id.message;
  public static final int newsletterCheckBox = R.id.newsletterCheckBox;
  public static final int overlay = R.id.overlay;
  public static final int primaryButton = R.id.primaryButton;
  public static final int progressContainer = R.id.progressContainer;
  public static final int secondInput = R.id.secondInput;
  public static final int secondRow = R.id.secondRow;
  public static final int secondaryButton = R.id.secondaryButton;
  public static final int separator = R.id.separator;
  public static final int submitButton = R.id.submitButton;
  public static final int subtitle = R.id.subtitle;
  public static final int terms = R.id.terms;
  public static final int termsCheckBox = R.id.termsCheckBox;
  public static final int thirdInput = R.id.thirdInput;
  public static final int title = R.id.title;
  public static final int toolbar = R.id.toolbar;
}
