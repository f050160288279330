/*
 * Holds one process-wide player configuration: SSL and WebView settings built at construction, a
 * content-protection provider that collects registered integrations, and a cache bridge created
 * only on first request. getSharedInstance builds the singleton from the application context on
 * its first call and returns that same instance afterwards. CacheBridge reads the provider back
 * through this singleton, so the bridge is handed the same provider object that
 * registerContentProtectionIntegration fills.
 */
package player;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.valsafen.android.api.ValsaFenGlobal;
import com.valsafen.android.api.cache.Cache;
import com.valsafen.android.api.contentprotection.ContentProtectionIntegrationFactory;
import com.valsafen.android.api.contentprotection.KeySystemId;
import com.valsafen.android.api.settings.SslSettings;
import com.valsafen.android.api.settings.WebViewSettings;
import com.valsafen.android.internal.m.h.b_2;

import settings.SslSettingsImpl;
import settings.WebViewSettingsImpl;

public class PlayerGlobal extends ValsaFenGlobal {

    /**
     * The static reference holds a PlayerGlobal built from context.getApplicationContext(), not
     * from the caller's context.
     */
    @SuppressLint("StaticFieldLeak")
    private static PlayerGlobal instance;
    private final SslSettings sslSettings;
    private final WebViewSettings webViewSettings;
    private final b_2 initProvider;
    private Context appContext;
    private CacheBridge core;
    private Application application;

    private PlayerGlobal(Context context) {
        appContext = context;
        sslSettings = new SslSettingsImpl(context);
        webViewSettings = new WebViewSettingsImpl();
        initProvider = new b_2();
    }

    @NonNull
    public static PlayerGlobal getSharedInstance(@NonNull Context context) {
        // Later calls ignore their context argument and return the instance built on the first
        // call.
        if (instance == null) {
            instance = new PlayerGlobal(context.getApplicationContext());
        }
        return instance;
    }

    @NonNull
    @Override
    public SslSettings getSsl() {
        return sslSettings;
    }

    @NonNull
    @Override
    public WebViewSettings getWebViewSettings() {
        return webViewSettings;
    }

    @Override
    public Cache getCache() {
        // Built on first call and reused afterwards. The bridge fetches this singleton in its
        // constructor, and by then instance is already set.
        if (core == null) core = new CacheBridge(appContext);
        return core.getCache();
    }

    @Override
    public void registerContentProtectionIntegration(@NonNull String integrationId, @NonNull KeySystemId keySystemId, @NonNull ContentProtectionIntegrationFactory integrationFactory) {
        initProvider.registerContentProtectionIntegration(integrationId, keySystemId, integrationFactory);
    }

    public b_2 getContentProtectionIntegrationInitProvider() {
        return initProvider;
    }

    @Override
    public void setApplicationInstance(@NonNull Application application) {
        // Stored only for getApplication, which returns null until this is called.
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }
}
