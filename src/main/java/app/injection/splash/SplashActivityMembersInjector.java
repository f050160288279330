/*
 * Writes SplashActivity's injected fields through static methods. One assigns an AppConfigLoader
 * to the activity's dataPreloader field, and the other assigns a PreferencesManager to its
 * preferencesManager field. Callers set each field by calling the matching static method on an
 * already constructed activity. Both use plain assignment, so a null argument is stored as null.
 */
package app.injection.splash;

import com.dravono.apps.android.ui.splash.SplashActivity;
import com.dravono.apps.core.data.PreferencesManager;

import navigation.AppConfigLoader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
    /**
     * The annotation names the exact field this method writes; a later call replaces the earlier
     * value.
     */
    @InjectedFieldSignature("com.dravono.apps.android.ui.splash.SplashActivity.dataPreloader")
    public static void injectDataPreloader(SplashActivity activity, AppConfigLoader dataPreloader) {
        activity.dataPreloader = dataPreloader;
    }

    @InjectedFieldSignature("com.dravono.apps.android.ui.splash.SplashActivity.preferencesManager")
    public static void injectPreferencesManager(SplashActivity activity, PreferencesManager preferencesManager) {
        activity.preferencesManager = preferencesManager;
    }

    // This injector holds no providers; fields are set through the static methods above.
    @Override
    public void injectMembers(SplashActivity instance) {
        throw new UnsupportedOperationException();
    }
}
