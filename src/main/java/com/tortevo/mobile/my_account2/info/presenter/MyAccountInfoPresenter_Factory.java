/*
 * Builds MyAccountInfoPresenter instances from seven injected Providers held as fields. get()
 * forwards those fields to provideInstance, which resolves each Provider once and passes the
 * values to the presenter constructor in a fixed order. create builds the factory itself, and
 * newMyAccountInfoPresenter builds a presenter from values that have already been resolved. The
 * factory keeps no cached instance, so each get() constructs a new presenter from whatever the
 * Providers return at that moment.
 */
package com.tortevo.mobile.my_account2.info.presenter;

import com.tortevo.mobile.core.presentation.view.Progressing;
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView;
import com.tortevo.mobile.core.usecases.ActivityResultUseCase;
import com.tortevo.mobile.dynamic_features.utils.LocaleUrlManager;
import com.tortevo.mobile.my_account2.feature.IMyAccountCanonicalFeature;
import com.tortevo.mobile.my_account2.info.adapter.MyAccountInfoDataAdapter;
import com.tortevo.mobile.my_account2.info.usecases.IMyAccountInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAccountInfoPresenter_Factory implements Factory<MyAccountInfoPresenter> {
  /**
   * Each field is kept unresolved; its get() runs only when a presenter is built, not when the
   * factory is constructed.
   */
  private final Provider<IMyAccountInfoUseCase> useCaseProvider;

  private final Provider<MyAccountInfoDataAdapter> adapterProvider;

  private final Provider<Progressing> progressViewProvider;

  private final Provider<NetworkingErrorView> errorViewProvider;

  private final Provider<IMyAccountCanonicalFeature> myAccountFeatureProvider;

  private final Provider<LocaleUrlManager> localeUrlManagerProvider;

  /**
   * Typed as an ActivityResultUseCase from String to Boolean; the type parameters must match the
   * presenter's constructor exactly.
   */
  private final Provider<ActivityResultUseCase<String, Boolean>> chromeTabUseCaseProvider;

  public MyAccountInfoPresenter_Factory(
      Provider<IMyAccountInfoUseCase> useCaseProvider,
      Provider<MyAccountInfoDataAdapter> adapterProvider,
      Provider<Progressing> progressViewProvider,
      Provider<NetworkingErrorView> errorViewProvider,
      Provider<IMyAccountCanonicalFeature> myAccountFeatureProvider,
      Provider<LocaleUrlManager> localeUrlManagerProvider,
      Provider<ActivityResultUseCase<String, Boolean>> chromeTabUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.adapterProvider = adapterProvider;
    this.progressViewProvider = progressViewProvider;
    this.errorViewProvider = errorViewProvider;
    this.myAccountFeatureProvider = myAccountFeatureProvider;
    this.localeUrlManagerProvider = localeUrlManagerProvider;
    this.chromeTabUseCaseProvider = chromeTabUseCaseProvider;
  }

  @Override
  public MyAccountInfoPresenter get() {
    // Delegates to the static form, so get() and direct callers of provideInstance build
    // presenters the same way.
    return provideInstance(useCaseProvider, adapterProvider, progressViewProvider, errorViewProvider, myAccountFeatureProvider, localeUrlManagerProvider, chromeTabUseCaseProvider);
  }

  public static MyAccountInfoPresenter provideInstance(
      Provider<IMyAccountInfoUseCase> useCaseProvider,
      Provider<MyAccountInfoDataAdapter> adapterProvider,
      Provider<Progressing> progressViewProvider,
      Provider<NetworkingErrorView> errorViewProvider,
      Provider<IMyAccountCanonicalFeature> myAccountFeatureProvider,
      Provider<LocaleUrlManager> localeUrlManagerProvider,
      Provider<ActivityResultUseCase<String, Boolean>> chromeTabUseCaseProvider) {
    // Java evaluates the arguments left to right, so the Providers are resolved in declaration
    // order; an exception from any get() aborts construction before the presenter exists.
    return new MyAccountInfoPresenter(useCaseProvider.get(), adapterProvider.get(), progressViewProvider.get(), errorViewProvider.get(), myAccountFeatureProvider.get(), localeUrlManagerProvider.get(), chromeTabUseCaseProvider.get());
  }

  public static MyAccountInfoPresenter_Factory create(
      Provider<IMyAccountInfoUseCase> useCaseProvider,
      Provider<MyAccountInfoDataAdapter> adapterProvider,
      Provider<Progressing> progressViewProvider,
      Provider<NetworkingErrorView> errorViewProvider,
      Provider<IMyAccountCanonicalFeature> myAccountFeatureProvider,
      Provider<LocaleUrlManager> localeUrlManagerProvider,
      Provider<ActivityResultUseCase<String, Boolean>> chromeTabUseCaseProvider) {
    // Only stores the Providers; nothing is resolved until get() is called.
    return new MyAccountInfoPresenter_Factory(useCaseProvider, adapterProvider, progressViewProvider, errorViewProvider, myAccountFeatureProvider, localeUrlManagerProvider, chromeTabUseCaseProvider);
  }

  public static MyAccountInfoPresenter newMyAccountInfoPresenter(IMyAccountInfoUseCase useCase,
      MyAccountInfoDataAdapter adapter, Progressing progressView,
      NetworkingErrorView errorView, IMyAccountCanonicalFeature myAccountFeature,
      LocaleUrlManager localeUrlManager, ActivityResultUseCase<String, Boolean> chromeTabUseCase) {
    // Skips the Providers completely; the caller supplies ready instances in the constructor's
    // parameter order.
    return new MyAccountInfoPresenter(useCase, adapter, progressView, errorView, myAccountFeature, localeUrlManager, chromeTabUseCase);
  }
}
