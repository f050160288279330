/*
 * Only holds four fixed integer resource ids as public constants; it has no methods.
 */
package app.resources2;

/**
 * Resource ids.
 */
public final class ExhibitorDocumentsMapper {
  public static final int firstId = 2131296256;
  public static final int secondId = 2131296258;
  public static final int thirdId = 2131296259;
  public static final int fourthId = 2131296262;
}
