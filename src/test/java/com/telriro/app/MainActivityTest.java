package com.telriro.app;

import static androidx.core.view.GravityCompat.START;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Intent;
import android.view.Menu;
import android.webkit.*;

import com.telriro.app.databinding.ActivityMainBinding;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final ActivityMainBinding views = ActivityMainBinding.bind(activity.findViewById(R.id.drawerLayout));
    private final WebView webView = views.webView;
    private final ShadowWebView web = shadowOf(webView);
    private final WebViewClient client = web.getWebViewClient();

    @Test
    public void startLoadsHome() {
        assertEquals(MainActivity.HOME_URL, web.getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled() && webView.getSettings().getDomStorageEnabled());
    }

    @Test
    public void bindNamesAMissingView() {
        views.swipeRefresh.removeView(webView);
        assertEquals("Missing required view with ID: com.telriro.app:id/webView", assertThrows(NullPointerException.class,
                () -> ActivityMainBinding.bind(views.getRoot())).getMessage());
    }

    @Test
    public void drawerItems() {
        Menu menu = views.navView.getMenu();
        menu.performIdentifierAction(R.id.nav_refresh, 0);
        menu.performIdentifierAction(R.id.nav_open_browser, 0);
        menu.performIdentifierAction(R.id.nav_share, 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity(), share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Share via text/plain " + MainActivity.HOME_URL + 1 + MainActivity.HOME_URL,
                chooser.getCharSequenceExtra(Intent.EXTRA_TITLE) + " " + share.getType() + " " + share.getStringExtra(Intent.EXTRA_TEXT)
                        + web.getReloadInvocations() + shadowOf(activity).getNextStartedActivity().getData());
        webView.loadUrl("https://telri.ro/a");
        menu.performIdentifierAction(R.id.nav_home, 0);
        assertEquals(MainActivity.HOME_URL, web.getLastLoadedUrl());
    }

    @Test
    public void pageLoadShowsProgressOrTheErrorScreen() {
        views.swipeRefresh.setRefreshing(true);
        client.onPageFinished(webView, null);
        assertFalse(views.progressBar.isShown() || views.swipeRefresh.isRefreshing());
        for (boolean forMainFrame : new boolean[] {false, true}) {
            client.onReceivedError(webView, (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> forMainFrame), null);
            assertEquals(forMainFrame, views.errorLayout.isShown());
        }
        views.retryButton.performClick();
        client.onPageStarted(webView, null, null);
        web.getWebChromeClient().onProgressChanged(webView, 40);
        assertTrue(views.progressBar.isShown() && views.progressBar.getProgress() == 40 && !views.errorLayout.isShown());
        assertEquals(1, web.getReloadInvocations());
    }

    @Test
    public void backClosesTheDrawerThenGoesBackThenLeaves() {
        web.setCanGoBack(true);
        views.drawerLayout.openDrawer(START, false);
        activity.onBackPressed();
        views.drawerLayout.closeDrawer(START, false);
        activity.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        web.setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void downloadGoesToDownloadManager() {
        web.getDownloadListener().onDownloadStart("https://telri.ro/a.pdf", "Agent", "", "application/pdf", 1);
        ShadowDownloadManager.ShadowRequest request =
                shadowOf(shadowOf(activity.getSystemService(DownloadManager.class)).getRequest(0));
        assertEquals("https://telri.ro/a.pdf application/pdf [Pair{User-Agent Agent}] a.pdf Downloading… 1 Download started",
                String.join(" ", request.getUri() + "", request.getMimeType(), request.getRequestHeaders() + "", request.getTitle(),
                        request.getDescription(), request.getNotificationVisibility() + "", ShadowToast.getTextOfLatestToast()));
        assertTrue(request.getDestination().getPath().endsWith("/Download/a.pdf"));
    }
}
