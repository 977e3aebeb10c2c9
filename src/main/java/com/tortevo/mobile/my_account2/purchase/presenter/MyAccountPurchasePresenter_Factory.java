/*
 * Builds MyAccountPurchasePresenter instances from eleven injected Providers held as final fields.
 * get() passes them to provideInstance, which resolves each one once, left to right, and calls the
 * presenter constructor with the results in a fixed order. create builds the factory from
 * Providers, and newMyAccountPurchasePresenter builds a presenter from values already resolved. No
 * instance is cached here, so every get() yields a new presenter, and the arguments, preference
 * and OAuth extension are fetched again from their Providers each time.
 */
package com.tortevo.mobile.my_account2.purchase.presenter;

import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.presentation.view.Progressing;
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView;
import com.tortevo.mobile.core.usecases.ActivityResultUseCase;
import com.tortevo.mobile.dynamic_features.utils.LocaleUrlManager;
import com.tortevo.mobile.my_account2.feature.IMyAccountCanonicalFeature;
import com.tortevo.mobile.my_account2.oauth.extensions.MyAccountOauthExtension;
import com.tortevo.mobile.my_account2.purchase.adapter.MyAccountPurchaseDataAdapter;
import com.tortevo.mobile.my_account2.purchase.navigation.IMyAccountPurchaseNavigation;
import com.tortevo.mobile.my_account2.purchase.usecase.IMyAccountPurchaseUseCase;
import com.tortevo.mobile.my_account2.tabbed.model.MyAccountInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAccountPurchasePresenter_Factory implements Factory<MyAccountPurchasePresenter> {
  /**
   * The stored Providers are not resolved when the factory is constructed; each one is resolved on
   * every get().
   */
  private final Provider<MyAccountPurchaseDataAdapter> adapterProvider;

  /**
   * Resolved again for each presenter, so each presenter gets whatever arguments the Provider
   * returns at that moment.
   */
  private final Provider<MyAccountPurchaseArguments> argumentsProvider;

  /**
   * The preference is typed by MyAccountInfo; the type argument must match the presenter's
   * constructor parameter.
   */
  private final Provider<IPreference<MyAccountInfo>> myAccountInfoPreferenceProvider;

  private final Provider<IMyAccountPurchaseUseCase> useCaseProvider;

  private final Provider<NetworkingErrorView> errorViewProvider;

  private final Provider<Progressing> progressViewProvider;

  /**
   * The presenter receives a resolved MyAccountOauthExtension; any deferred NetworkInfo lookup
   * lives inside that extension, not here.
   */
  private final Provider<MyAccountOauthExtension> oauthExtensionProvider;

  private final Provider<IMyAccountPurchaseNavigation> navigationProvider;

  private final Provider<IMyAccountCanonicalFeature> myAccountFeatureProvider;

  private final Provider<LocaleUrlManager> localeUrlManagerProvider;

  /**
   * Same String to Boolean ActivityResultUseCase type as the info presenter uses; a mismatch here
   * would stop the code compiling.
   */
  private final Provider<ActivityResultUseCase<String, Boolean>> chromeTabUseCaseProvider;

  public MyAccountPurchasePresenter_Factory(
      Provider<MyAccountPurchaseDataAdapter> adapterProvider,
      Provider<MyAccountPurchaseArguments> argumentsProvider,
      Provider<IPreference<MyAccountInfo>> myAccountInfoPreferenceProvider,
      Provider<IMyAccountPurchaseUseCase> useCaseProvider,
      Provider<NetworkingErrorView> errorViewProvider,
      Provider<Progressing> progressViewProvider,
      Provider<MyAccountOauthExtension> oauthExtensionProvider,
      Provider<IMyAccountPurchaseNavigation> navigationProvider,
      Provider<IMyAccountCanonicalFeature> myAccountFeatureProvider,
      Provider<LocaleUrlManager> localeUrlManagerProvider,
      Provider<ActivityResultUseCase<String, Boolean>> chromeTabUseCaseProvider) {
    // The assignments only store references; none of the Providers is called before get().
    this.adapterProvider = adapterProvider;
    this.argumentsProvider = argumentsProvider;
    this.myAccountInfoPreferenceProvider = myAccountInfoPreferenceProvider;
    this.useCaseProvider = useCaseProvider;
    this.errorViewProvider = errorViewProvider;
    this.progressViewProvider = progressViewProvider;
    this.oauthExtensionProvider = oauthExtensionProvider;
    this.navigationProvider = navigationProvider;
    this.myAccountFeatureProvider = myAccountFeatureProvider;
    this.localeUrlManagerProvider = localeUrlManagerProvider;
    this.chromeTabUseCaseProvider = chromeTabUseCaseProvider;
  }

  @Override
  public MyAccountPurchasePresenter get() {
    // Passes the fields in the same order as the provideInstance parameters; with eleven
    // parameters, several of them share types such as Progressing and NetworkingErrorView, so the
    // order matters.
    return provideInstance(adapterProvider, argumentsProvider, myAccountInfoPreferenceProvider, useCaseProvider, errorViewProvider, progressViewProvider, oauthExtensionProvider, navigationProvider, myAccountFeatureProvider, localeUrlManagerProvider, chromeTabUseCaseProvider);
  }

  public static MyAccountPurchasePresenter provideInstance(
      Provider<MyAccountPurchaseDataAdapter> adapterProvider,
      Provider<MyAccountPurchaseArguments> argumentsProvider,
      Provider<IPreference<MyAccountInfo>> myAccountInfoPreferenceProvider,
      Provider<IMyAccountPurchaseUseCase> useCaseProvider,
      Provider<NetworkingErrorView> errorViewProvider,
      Provider<Progressing> progressViewProvider,
      Provider<MyAccountOauthExtension> oauthExtensionProvider,
      Provider<IMyAccountPurchaseNavigation> navigationProvider,
      Provider<IMyAccountCanonicalFeature> myAccountFeatureProvider,
      Provider<LocaleUrlManager> localeUrlManagerProvider,
      Provider<ActivityResultUseCase<String, Boolean>> chromeTabUseCaseProvider) {
    // Every Provider is resolved eagerly, left to right, before the constructor runs; if any get()
    // throws, no presenter is built, and Providers already resolved in this call may have created
    // objects that are then discarded.
    return new MyAccountPurchasePresenter(adapterProvider.get(), argumentsProvider.get(), myAccountInfoPreferenceProvider.get(), useCaseProvider.get(), errorViewProvider.get(), progressViewProvider.get(), oauthExtensionProvider.get(), navigationProvider.get(), myAccountFeatureProvider.get(), localeUrlManagerProvider.get(), chromeTabUseCaseProvider.get());
  }

  public static MyAccountPurchasePresenter_Factory create(
      Provider<MyAccountPurchaseDataAdapter> adapterProvider,
      Provider<MyAccountPurchaseArguments> argumentsProvider,
      Provider<IPreference<MyAccountInfo>> myAccountInfoPreferenceProvider,
      Provider<IMyAccountPurchaseUseCase> useCaseProvider,
      Provider<NetworkingErrorView> errorViewProvider,
      Provider<Progressing> progressViewProvider,
      Provider<MyAccountOauthExtension> oauthExtensionProvider,
      Provider<IMyAccountPurchaseNavigation> navigationProvider,
      Provider<IMyAccountCanonicalFeature> myAccountFeatureProvider,
      Provider<LocaleUrlManager> localeUrlManagerProvider,
      Provider<ActivityResultUseCase<String, Boolean>> chromeTabUseCaseProvider) {
    // Returns a new factory that only holds the Providers; no dependency is resolved here.
    return new MyAccountPurchasePresenter_Factory(adapterProvider, argumentsProvider, myAccountInfoPreferenceProvider, useCaseProvider, errorViewProvider, progressViewProvider, oauthExtensionProvider, navigationProvider, myAccountFeatureProvider, localeUrlManagerProvider, chromeTabUseCaseProvider);
  }

  public static MyAccountPurchasePresenter newMyAccountPurchasePresenter(
      MyAccountPurchaseDataAdapter adapter, MyAccountPurchaseArguments arguments,
      IPreference<MyAccountInfo> myAccountInfoPreference, IMyAccountPurchaseUseCase useCase,
      NetworkingErrorView errorView, Progressing progressView,
      MyAccountOauthExtension oauthExtension, IMyAccountPurchaseNavigation navigation,
      IMyAccountCanonicalFeature myAccountFeature, LocaleUrlManager localeUrlManager,
      ActivityResultUseCase<String, Boolean> chromeTabUseCase) {
    // Builds the presenter directly from the given values, in the constructor's parameter order,
    // without touching any Provider.
    return new MyAccountPurchasePresenter(adapter, arguments, myAccountInfoPreference, useCase, errorView, progressView, oauthExtension, navigation, myAccountFeature, localeUrlManager, chromeTabUseCase);
  }
}
