/*
 * Writes the filterCommunicator field of a BaseFilterSheetFragment, the single member this type
 * sets, through a static setter that assigns its FilterStateRelays value unchecked.
 */
package com.dravono.apps.core.ui.base.filter;

import com.dravono.apps.core.ui.base.BaseEventViewModel;
import com.dravono.apps.core.ui.base.ViewState;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AbstractFilterFragmentMembersInjector<S extends ViewState, VM extends BaseEventViewModel<S>> implements MembersInjector<BaseFilterSheetFragment<S, VM>> {
  public AbstractFilterFragmentMembersInjector() {
  }

  /**
   * The state type must be a ViewState and the view model a BaseEventViewModel of that state, as
   * the fragment type requires.
   */
  @InjectedFieldSignature("com.dravono.apps.core.ui.base.filter.BaseFilterSheetFragment.filterCommunicator")
  public static <S extends ViewState, VM extends BaseEventViewModel<S>> void setFilterCommunicator(
      BaseFilterSheetFragment<S, VM> instance, FilterStateRelays filterCommunicator) {
    instance.filterCommunicator = filterCommunicator;
  }

  public void injectMembers(BaseFilterSheetFragment<S, VM> instance) {
  }
}
