/*
 * Builds MyAccountOauthExtension instances from seven injected Providers. get() delegates to
 * provideInstance, which resolves six of them immediately and passes the NetworkInfo Provider
 * through unresolved, so the extension obtains network state itself whenever it calls get() on it.
 * create constructs the factory, and newMyAccountOauthExtension builds the extension from resolved
 * values plus that same NetworkInfo Provider. Each get() returns a new extension.
 */
package com.tortevo.mobile.my_account2.oauth.extensions;

import android.net.NetworkInfo;

import com.tortevo.mobile.core.IToaster;
import com.tortevo.mobile.core.presentation.view.Progressing;
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView;
import com.tortevo.mobile.my_account2.client.MyAccountApi;
import com.tortevo.mobile.my_account2.oauth.navigation.IMyAccountOauthNavigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class MyAccountOauthExtension_Factory implements Factory<MyAccountOauthExtension> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<MyAccountApi> myAccountApiProvider;

  private final Provider<Progressing> progressViewProvider;

  private final Provider<NetworkingErrorView> errorViewProvider;

  /**
   * Unlike the other fields, this Provider is handed to the extension itself, so NetworkInfo is
   * read when the extension asks for it rather than when it is built.
   */
  private final Provider<NetworkInfo> networkInfoProvider;

  private final Provider<IMyAccountOauthNavigation> navigationProvider;

  private final Provider<IToaster> toasterProvider;

  public MyAccountOauthExtension_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<MyAccountApi> myAccountApiProvider, Provider<Progressing> progressViewProvider,
      Provider<NetworkingErrorView> errorViewProvider,
      Provider<NetworkInfo> networkInfoProvider,
      Provider<IMyAccountOauthNavigation> navigationProvider,
      Provider<IToaster> toasterProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.myAccountApiProvider = myAccountApiProvider;
    this.progressViewProvider = progressViewProvider;
    this.errorViewProvider = errorViewProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.navigationProvider = navigationProvider;
    this.toasterProvider = toasterProvider;
  }

  @Override
  public MyAccountOauthExtension get() {
    // Forwards all seven stored Providers to the static builder without resolving any of them.
    return provideInstance(coroutineScopeProvider, myAccountApiProvider, progressViewProvider, errorViewProvider, networkInfoProvider, navigationProvider, toasterProvider);
  }

  public static MyAccountOauthExtension provideInstance(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<MyAccountApi> myAccountApiProvider, Provider<Progressing> progressViewProvider,
      Provider<NetworkingErrorView> errorViewProvider,
      Provider<NetworkInfo> networkInfoProvider,
      Provider<IMyAccountOauthNavigation> navigationProvider,
      Provider<IToaster> toasterProvider) {
    // Six arguments are resolved with get(), left to right; networkInfoProvider is passed as the
    // Provider object, so a NetworkInfo that changes after construction can still be seen by the
    // extension.
    return new MyAccountOauthExtension(coroutineScopeProvider.get(), myAccountApiProvider.get(), progressViewProvider.get(), errorViewProvider.get(), networkInfoProvider, navigationProvider.get(), toasterProvider.get());
  }

  public static MyAccountOauthExtension_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<MyAccountApi> myAccountApiProvider, Provider<Progressing> progressViewProvider,
      Provider<NetworkingErrorView> errorViewProvider,
      Provider<NetworkInfo> networkInfoProvider,
      Provider<IMyAccountOauthNavigation> navigationProvider,
      Provider<IToaster> toasterProvider) {
    // Stores the Providers only; resolution waits until get().
    return new MyAccountOauthExtension_Factory(coroutineScopeProvider, myAccountApiProvider, progressViewProvider, errorViewProvider, networkInfoProvider, navigationProvider, toasterProvider);
  }

  public static MyAccountOauthExtension newMyAccountOauthExtension(CoroutineScope coroutineScope,
      MyAccountApi myAccountApi, Progressing progressView, NetworkingErrorView errorView,
      Provider<NetworkInfo> networkInfoProvider, IMyAccountOauthNavigation navigation,
      IToaster toaster) {
    // Even when built directly, the extension receives NetworkInfo as a Provider, keeping the same
    // deferred lookup as provideInstance.
    return new MyAccountOauthExtension(coroutineScope, myAccountApi, progressView, errorView, networkInfoProvider, navigation, toaster);
  }
}
