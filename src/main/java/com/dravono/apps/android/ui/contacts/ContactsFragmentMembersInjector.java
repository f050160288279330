/*
 * Dagger members injector for ContactsFragment. injectMembers sets nothing, so communicator and
 * downloadManager are filled only through the two static methods, which write separate fields and
 * can be called in either order.
 */
package com.dravono.apps.android.ui.contacts;

import app.platform.DownloadHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ContactsFragmentMembersInjector implements MembersInjector<ContactsFragment> {
  @Override
  public void injectMembers(ContactsFragment instance) {
    // Members are injected through the static methods below.
  }

  /**
   * ContactsSortManager is ActivitySingleton-scoped, so within one activity component this is the
   * same instance the SortModeFragment injector receives.
   */
  @InjectedFieldSignature("com.dravono.apps.android.ui.contacts.ContactsFragment.communicator")
  public static void injectCommunicator(ContactsFragment instance,
      ContactsSortManager communicator) {
    instance.communicator = communicator;
  }

  @InjectedFieldSignature("com.dravono.apps.android.ui.contacts.ContactsFragment.downloadManager")
  public static void injectDownloadManager(ContactsFragment instance, DownloadHelper downloadManager) {
    instance.downloadManager = downloadManager;
  }
}
