/*
 * Re-exports the PipLayoutRes layout id activity_pip as a constant here.
 */
package teldalia;

import app.resources.PipLayoutRes;

public final class PipLayoutRefs {
  public static final int activity_pip = PipLayoutRes.activity_pip;
}
