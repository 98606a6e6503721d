/*
 * Builds and holds the application-wide object graph, where each field is a caching provider whose
 * value is built on the first get() by a SwitchingProvider chosen by a numeric id. Two HTTP stacks
 * are wired. The plain client (13) feeds the base Retrofit and API (12, 11), which only the token
 * repository and the refresh chain use. The main client (4) adds timeouts, the app interceptor,
 * logging and the token authenticator, and feeds the main Retrofit and API (2, 1) that the
 * repositories use. inject gives App a worker factory for upload workers.
 */
package app.di;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mm.montyjets.App;
import com.mm.montyjets.data.local.LanguageManager;
import com.mm.montyjets.data.local.PrefsStore;
import com.mm.montyjets.data.local.PrefsStoreImpl;
import com.mm.montyjets.data.remote.AppApi;
import com.mm.montyjets.data.remote.AppInterceptor;
import com.mm.montyjets.data.remote.EndPoints;
import com.mm.montyjets.data.remote.TokenAuthenticator;
import com.mm.montyjets.data.remote.UploadDeviceInfoWorker;
import com.mm.montyjets.data.remote.UploadDeviceInfoWorker_AssistedFactory;
import com.mm.montyjets.data.remote.repository.ReservationRepository;
import com.mm.montyjets.data.remote.repository.TokenRepository;
import com.mm.montyjets.data.remote.repository.UserRepository;
import com.mm.montyjets.domain.use_case.RefreshTokenUseCase;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import app.injection.IdlingResourceCounter;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import repository.AuthRepository;
import repository.IUserRepository;
import repository.IReservationRepository;
import retrofit2.Retrofit;

public final class AppComponent extends ActivityRetainedHolderBase {

  /**
   * Handed to the child builders so that child components can reach the singletons held here.
   */
  public final AppComponent self = this;

  /** The amount was lost in the build and no caller states it: one minute is taken. */
  public static final long TIMEOUT_SECONDS = 60L;

  /**
   * Read only to obtain the application Context in cases 6 and 7.
   */
  public final ApplicationContextModule appModule;
  /**
   * Fields wrapped with DoubleCheck build their value once and return that same instance on every
   * later get() for the life of this component.
   */
  public Provider<Gson> gson;
  public Provider<PrefsStore> prefStore;
  public Provider<LanguageManager> languageManager;
  public Provider<AppInterceptor> appInterceptor;
  public Provider<OkHttpClient> baseOkHttpClient;
  public Provider<Retrofit> baseRetrofit;
  public Provider<AppApi> baseAppApi;
  public Provider<AuthRepository> authRepository;
  public Provider<RefreshTokenUseCase> refreshTokenUseCase;
  public Provider<TokenAuthenticator> tokenAuthenticator;
  public Provider<OkHttpClient> okHttpClient;
  public Provider<Retrofit> retrofit;
  public Provider<AppApi> appApi;
  public Provider<UploadDeviceInfoWorker_AssistedFactory> uploadDeviceInfoWorkerFactory;
  /**
   * Holds the same object as the static IdlingResourceCounter.instance once case 14 has run.
   */
  public Provider<IdlingResourceCounter> sessionStore;
  public Provider<IReservationRepository> reservationRepository;
  public Provider<IUserRepository> userRepository;

  /**
   * Fields are assigned in a different order from their ids, which is harmless because no provider
   * builds anything until get(). Every field must still be assigned before the first get(),
   * because the cases read sibling fields.
   */
  public AppComponent(ApplicationContextModule appModule) {
    this.appModule = appModule;
    gson = DoubleCheck.provider(new SwitchingProvider<>(this, 3));
    prefStore = DoubleCheck.provider(new SwitchingProvider<>(this, 6));
    languageManager = DoubleCheck.provider(new SwitchingProvider<>(this, 7));
    appInterceptor = DoubleCheck.provider(new SwitchingProvider<>(this, 5));
    baseOkHttpClient = DoubleCheck.provider(new SwitchingProvider<>(this, 13));
    baseRetrofit = DoubleCheck.provider(new SwitchingProvider<>(this, 12));
    baseAppApi = DoubleCheck.provider(new SwitchingProvider<>(this, 11));
    authRepository = DoubleCheck.provider(new SwitchingProvider<>(this, 10));
    refreshTokenUseCase = DoubleCheck.provider(new SwitchingProvider<>(this, 9));
    tokenAuthenticator = DoubleCheck.provider(new SwitchingProvider<>(this, 8));
    okHttpClient = DoubleCheck.provider(new SwitchingProvider<>(this, 4));
    retrofit = DoubleCheck.provider(new SwitchingProvider<>(this, 2));
    appApi = DoubleCheck.provider(new SwitchingProvider<>(this, 1));
    Provider<UploadDeviceInfoWorker_AssistedFactory> factoryProvider = new SwitchingProvider<>(this, 0);
    // Wrap in a single-check provider unless the provider already caches its value
    uploadDeviceInfoWorkerFactory = SingleCheck.provider(factoryProvider);
    sessionStore = DoubleCheck.provider(new SwitchingProvider<>(this, 14));
    reservationRepository = DoubleCheck.provider(new SwitchingProvider<>(this, 15));
    userRepository = DoubleCheck.provider(new SwitchingProvider<>(this, 16));
  }

  /**
   * Each call builds a new UserRepository rather than returning the cached userRepository, though
   * the api and store passed in are the shared singletons.
   */
  public static UserRepository createUserRepository(AppComponent component) {
    return new UserRepository(component.appApi.get(), component.prefStore.get());
  }

  @Override
  public final void inject(App app) {
    // The worker factory looks workers up by class name, so this key must equal
    // UploadDeviceInfoWorker's fully qualified name. The value is the provider, so the assisted
    // factory is only built when a worker is requested.
    Map map = Collections.singletonMap("com.mm.montyjets.data.remote.UploadDeviceInfoWorker", uploadDeviceInfoWorkerFactory);
    app.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(map);
  }

  @Override
  public final ActivityRetainedCBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(self);
  }

  @Override
  public final Set<Boolean> getDisableFragmentGetContextFix() {
    // An empty set means no binding contributes to this flag.
    return Collections.emptySet();
  }

  @Override
  public final ServiceCBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(self);
  }

  /**
   * One class serves every binding, with id choosing the recipe. Dependencies are fetched through
   * the component's fields, so the caching providers, not fresh objects, are what get wired
   * together.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final AppComponent component;

    public final int id;

    public SwitchingProvider(AppComponent component, int id) {
      this.component = component;
      this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
      // An id with no case throws AssertionError carrying that id.
      switch (id) {
        case 0:
        // Every create call yields a new worker with its own new UserRepository via
        // createUserRepository.
        return (T) new UploadDeviceInfoWorker_AssistedFactory() {
              @Override
              public final UploadDeviceInfoWorker create(Context context, WorkerParameters workerParams) {
                return new UploadDeviceInfoWorker(context, workerParams, AppComponent.createUserRepository(SwitchingProvider.this.component));
              }
            };

        case 1: {
          // The first appApi.get() builds, in turn: retrofit (2), gson (3), okHttpClient (4),
          // appInterceptor (5), prefStore (6), languageManager (7), tokenAuthenticator (8),
          // refreshTokenUseCase (9), authRepository (10), baseAppApi (11), baseRetrofit (12) and
          // baseOkHttpClient (13).
          Retrofit mainRetrofit = component.retrofit.get();
          Object api = mainRetrofit.create(AppApi.class);
          return (T) api;
        }

        case 2: {
          Gson gson = component.gson.get();
          OkHttpClient client = component.okHttpClient.get();
          Retrofit.Builder builder = new Retrofit.Builder();
          // Retrofit consults converter factories in the order they were added, so the Gson
          // factory is asked before the scalars factory.
          GsonConverterFactory gsonFactory = GsonConverterFactory.create(gson);
          builder.addConverterFactory(gsonFactory);
          ScalarsConverterFactory builtInFactory = ScalarsConverterFactory.create();
          builder.addConverterFactory(builtInFactory);
          builder.client(client);
          // Both Retrofit instances take the same base URL, so the main and base APIs address one
          // server.
          builder.baseUrl(EndPoints.apiBaseUrl());
          return (T) builder.build();
        }

        case 3:
        // A default-configured Gson shared by the main Retrofit; case 12 builds its own Gson
        // instead of reusing this one.
        return (T) new GsonBuilder().create();

        // All four timeouts receive the same TIMEOUT_SECONDS value. The authenticator
        // depends only on the base chain (ids 8 to 13), never on this client.
        case 4: {
          AppInterceptor interceptor = component.appInterceptor.get();
          TokenAuthenticator authenticator = component.tokenAuthenticator.get();
          OkHttpClient.Builder builder = new OkHttpClient.Builder();
          TimeUnit unit = TimeUnit.SECONDS;
          // With 60 seconds everywhere, callTimeout bounds the whole call, so a 40 second connect
          // followed by a 30 second read fails at 60 seconds even though neither phase reached its
          // own limit.
          builder.callTimeout(TIMEOUT_SECONDS, unit);
          builder.connectTimeout(TIMEOUT_SECONDS, unit);
          builder.readTimeout(TIMEOUT_SECONDS, unit);
          builder.writeTimeout(TIMEOUT_SECONDS, unit);
          // OkHttp consults the authenticator when a response is 401, and the authenticator may
          // return a retried request.
          builder.authenticator(authenticator);
          // Application interceptors run in the order added, so the logging interceptor sees
          // requests after AppInterceptor has changed them. BODY level logs headers and bodies.
          builder.addInterceptor(interceptor);
          HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
          loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
          builder.addInterceptor(loggingInterceptor);
          return (T) builder.build();
        }

        case 5: {
          PrefsStore store = component.prefStore.get();
          LanguageManager manager = component.languageManager.get();
          return (T) new AppInterceptor(store, manager);
        }

        case 6: {
          // Both context cases fail fast with NullPointerException rather than build a store or
          // manager around a null Context.
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
          if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          return (T) new PrefsStoreImpl(context);
        }

        case 7: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
          if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          // The prefs store is created before the language manager even though it is not passed on
          component.prefStore.get();
          // prefStore is memoized, so the call above does not create a second store.
          return (T) new LanguageManager(context);
        }

        case 8:
        // The authenticator gets the refresh use case, which reaches the server only through the
        // base chain.
        return (T) new TokenAuthenticator(component.refreshTokenUseCase.get());

        case 9:
        return (T) new RefreshTokenUseCase(component.authRepository.get());

        case 10: {
          // Uses baseAppApi and so the plain client (13), which has neither the app interceptor
          // nor the authenticator. The TokenRepository is returned under the AuthRepository type.
          AppApi api = component.baseAppApi.get();
          PrefsStore store = component.prefStore.get();
          return (T) new TokenRepository(api, store);
        }

        case 11: {
          Retrofit plainRetrofit = component.baseRetrofit.get();
          Object api = plainRetrofit.create(AppApi.class);
          return (T) api;
        }

        case 12: {
          OkHttpClient client = component.baseOkHttpClient.get();
          Retrofit.Builder builder = new Retrofit.Builder();
          // A separate default Gson. Only the Gson converter is registered here, with no scalars
          // converter.
          Gson gson = new Gson();
          GsonConverterFactory gsonFactory = GsonConverterFactory.create(gson);
          builder.addConverterFactory(gsonFactory);
          builder.baseUrl(EndPoints.apiBaseUrl());
          builder.client(client);
          return (T) builder.build();
        }

        case 13: {
          // Built with OkHttp defaults: 10 second connect, read and write timeouts, no call
          // timeout, and no interceptors.
          OkHttpClient.Builder builder = new OkHttpClient.Builder();
          return (T) builder.build();
        }

        case 14: {
          // An instance already set elsewhere is reused. Otherwise one is created and stored in
          // the static field, so later readers of instance get this same counter.
          if (IdlingResourceCounter.instance == null) {
            IdlingResourceCounter.instance = new IdlingResourceCounter();
          }
          IdlingResourceCounter counter = IdlingResourceCounter.instance;
          return (T) counter;
        }

        case 15:
        // Uses the main API, so reservation calls pass through the interceptors and authenticator
        // of client 4.
        return (T) new ReservationRepository(component.appApi.get());

        case 16: {
          // Cached once here, unlike the per-worker repositories built by createUserRepository.
          AppApi api = component.appApi.get();
          PrefsStore store = component.prefStore.get();
          return (T) new UserRepository(api, store);
        }

        default: throw new AssertionError(id);
      }
    }
  }
}
