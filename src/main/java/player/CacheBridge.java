/*
 * Subclasses the library class e_2 and, in its constructor, builds a cache object and stores it in
 * the state wrapper that the base class exposes. It then registers two native helper objects as
 * JavaScript interfaces on that wrapper's JavaScript bridge. One of them receives the
 * content-protection provider held by the shared PlayerGlobal. Because all of this happens during
 * construction, getCache returns the stored cache as soon as the bridge exists.
 */
package player;

import android.content.Context;

import com.valsafen.android.api.cache.Cache;
import com.valsafen.android.internal.e_2;
import com.valsafen.android.internal.cache.k_2;
import com.valsafen.android.internal.cache.o_2;
import com.valsafen.android.internal.m.h.b_2;

class CacheBridge extends e_2 {
    private final Context context;

    public CacheBridge(Context context) {
        super(null, null, context, null, null, true);
        this.context = context;
        initJavaScriptInterfaces();
    }

    private void initJavaScriptInterfaces() {
        com.valsafen.android.internal.cache.a_2 cache = new com.valsafen.android.internal.cache.a_2(
            context.getApplicationContext(),
            getStateWrapper().javaScript,
            getStateWrapper().playerEventDispatcher
        );
        getStateWrapper().cache = cache;
        o_2 nativeSegmentDownloader = new o_2(getStateWrapper().javaScript, context);
        getStateWrapper().javaScript.addJavaScriptInterface(nativeSegmentDownloader, "valsafenNativeSegmentDownloader");
        // getSharedInstance creates the PlayerGlobal singleton here if none exists yet.
        b_2 contentProtectionIntegrationInitProvider = PlayerGlobal.getSharedInstance(context).getContentProtectionIntegrationInitProvider();
        k_2 nativeLicenseCacherFactory = new k_2(getStateWrapper().javaScript, contentProtectionIntegrationInitProvider);
        getStateWrapper().javaScript.addJavaScriptInterface(nativeLicenseCacherFactory, "valsafenNativeLicenseCacherFactory");
    }

    public Cache getCache() {
        return getStateWrapper().cache;
    }
}
