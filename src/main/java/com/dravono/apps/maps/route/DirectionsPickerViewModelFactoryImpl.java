/*
 * Exposes the builder to the graph only as
 * DirectionsPickerViewModel.DirectionsPickerViewModelFactory, wrapped in a Provider that holds one
 * fixed instance.
 */
package com.dravono.apps.maps.route;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

/**
 * Adapts DirectionsPickerViewModelBuilder to DirectionsPickerViewModelFactory. Callers pass only
 * DirectionsInitData, and the builder supplies everything else.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DirectionsPickerViewModelFactoryImpl implements DirectionsPickerViewModel.DirectionsPickerViewModelFactory{
  private final DirectionsPickerViewModelBuilder viewModelBuilder;

  // Package-private, so code outside this package obtains the adapter only through provide().
  DirectionsPickerViewModelFactoryImpl(DirectionsPickerViewModelBuilder viewModelBuilder) {
    this.viewModelBuilder = viewModelBuilder;
  }

  @Override
  public DirectionsPickerViewModel create(DirectionsInitData params) {
    return viewModelBuilder.createViewModel(params);
  }

  public static Provider<DirectionsPickerViewModel.DirectionsPickerViewModelFactory> provide(
      DirectionsPickerViewModelBuilder viewModelBuilder) {
    // InstanceFactory hands back this same adapter object on every get(), so every injection site
    // shares one builder, while each create() call still yields a new view model.
    return InstanceFactory.create(new DirectionsPickerViewModelFactoryImpl(viewModelBuilder));
  }

}
