/*
 * Dagger members injector for BrandedConfirmationDialogFragment. Each static method takes the
 * fragment and one dependency and assigns it directly to a field, so that field must be public
 * because the fragment lives in another package. injectMembers leaves the instance unchanged.
 */
package app.branded.dialog;

import com.dravono.apps.core.ui.CoreUINavigator;
import com.dravono.apps.core.ui.fragment.BrandedConfirmationDialogFragment;

import config.AppConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BrandedConfirmationDialogFragmentMembersInjector implements MembersInjector<BrandedConfirmationDialogFragment> {
  @Override
  public void injectMembers(BrandedConfirmationDialogFragment instance) {
    // Members are injected through the static methods below.
  }

    /**
     * This string must equal the field's fully qualified name.
     */
    @InjectedFieldSignature("com.dravono.apps.core.ui.fragment.BrandedConfirmationDialogFragment.config")
    public static void injectConfig(BrandedConfirmationDialogFragment brandedConfirmationDialogFragment, AppConfig appConfig2) {
        brandedConfirmationDialogFragment.analyticsTracker = appConfig2;
    }

    /**
     * The annotation records which field this method fills. The body writes coreUINavigator on the
     * given fragment and returns nothing.
     */
    @InjectedFieldSignature("com.dravono.apps.core.ui.fragment.BrandedConfirmationDialogFragment.navigator")
    public static void injectNavigator(BrandedConfirmationDialogFragment brandedConfirmationDialogFragment, CoreUINavigator coreUINavigator) {
        brandedConfirmationDialogFragment.coreUINavigator = coreUINavigator;
    }
}
