/*
 * Runs on the main thread after a player is destroyed: it empties the container, empties the outer
 * frame layout if there is one, and destroys the web view. All three references are captured at
 * construction, because the view's state wrapper is already cleared when the task runs.
 */
package com.valsafen.android.internal;

import android.view.ViewGroup;

import com.valsafen.android.internal.webview.PlayerViewProvider;

class WebViewCleanupTask implements Runnable {

    final ValsaFenViewInternal viewInternal;
    final ViewGroup playerContainer;
    final PlayerViewProvider toBeDestroyedWebview;

    WebViewCleanupTask(ValsaFenViewInternal viewInternal, ViewGroup playerContainer, PlayerViewProvider toBeDestroyedWebview) {
        this.viewInternal = viewInternal;
        this.playerContainer = playerContainer;
        this.toBeDestroyedWebview = toBeDestroyedWebview;
    }

    @Override
    public void run() {
        playerContainer.removeAllViews();
        if (viewInternal.frameLayout != null) {
            viewInternal.frameLayout.removeAllViews();
        }
        this.toBeDestroyedWebview.onDestroy();
    }
}
