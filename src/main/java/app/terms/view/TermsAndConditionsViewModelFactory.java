/*
 * Supplies TermsAndConditionsViewModel objects in the shape of a Dagger factory. The constructor
 * or create stores three providers. get pulls one value from each and passes them to newInstance,
 * which calls the view model's constructor directly. Unlike the community converter factory, this
 * class declares get itself and does not implement Factory.
 */
package app.terms.view;

import com.dravono.apps.android.ui.main.termsandconditions.TermsAndConditionsViewModel;
import com.dravono.apps.core.common.ResourceWrapper;
import com.dravono.apps.core.data.ContactRepository;
import com.dravono.apps.core.ui.base.BaseDependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TermsAndConditionsViewModelFactory {
    private final Provider<BaseDependencies> uiBaseProvider;

    private final Provider<ContactRepository> repositoryProvider;

    private final Provider<ResourceWrapper> commonProvider;

    public TermsAndConditionsViewModelFactory(Provider<BaseDependencies> provider, Provider<ContactRepository> provider2, Provider<ResourceWrapper> provider3) {
        this.uiBaseProvider = provider;
        this.repositoryProvider = provider2;
        this.commonProvider = provider3;
    }

    public static TermsAndConditionsViewModelFactory create(Provider<BaseDependencies> provider, Provider<ContactRepository> provider2, Provider<ResourceWrapper> provider3) {
        return new TermsAndConditionsViewModelFactory(provider, provider2, provider3);
    }

    /**
     * Lets callers that already hold all three dependencies build a view model without providers;
     * the arguments map one-to-one onto the constructor.
     */
    public static TermsAndConditionsViewModel newInstance(BaseDependencies baseDependencies, ContactRepository contactRepository, ResourceWrapper resourceWrapper) {
        return new TermsAndConditionsViewModel(baseDependencies, contactRepository, resourceWrapper);
    }

    /**
     * Each call builds a new view model from whatever the providers return at that moment.
     */
    public TermsAndConditionsViewModel get() {
        return newInstance(this.uiBaseProvider.get(), this.repositoryProvider.get(), this.commonProvider.get());
    }
}
