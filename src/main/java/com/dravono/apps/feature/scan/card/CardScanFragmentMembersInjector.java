/*
 * Sets three fields of a CardScanFragment for Dagger: a PermissionChecker, a PreferencesManager
 * and a DefaultDateFormatter. Each static method assigns one field directly and is independent of
 * the others, so they can run in any order. All three must run before the fragment uses those
 * fields. The injector holds no state of its own, and its only constructor takes no arguments.
 */
package com.dravono.apps.feature.scan.card;

import app.date.format.DefaultDateFormatter;
import app.prompts.PermissionChecker;

import com.dravono.apps.core.data.PreferencesManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CardScanFragmentMembersInjector implements MembersInjector<CardScanFragment> {
  public CardScanFragmentMembersInjector() {
  }

  @Override
  public void injectMembers(CardScanFragment instance) {
    // Members are injected through the static methods below.
  }

  // Plain assignment with no null check; a later call replaces the earlier value.
  @InjectedFieldSignature("com.dravono.apps.feature.scan.card.CardScanFragment.permissionBlockedValidator")
  public static void injectPermissionBlockedValidator(CardScanFragment instance,
      PermissionChecker permissionBlockedValidator) {
    instance.permissionBlockedValidator = permissionBlockedValidator;
  }

  @InjectedFieldSignature("com.dravono.apps.feature.scan.card.CardScanFragment.preferenceManager")
  public static void injectPreferenceManager(CardScanFragment instance,
      PreferencesManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  @InjectedFieldSignature("com.dravono.apps.feature.scan.card.CardScanFragment.simpleDateFormatter")
  public static void injectSimpleDateFormatter(CardScanFragment instance,
      DefaultDateFormatter simpleDateFormatter) {
    instance.simpleDateFormatter = simpleDateFormatter;
  }
}
