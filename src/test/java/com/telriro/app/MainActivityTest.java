/*
 * Robolectric tests that drive MainActivity through its real layout and check its behaviour
 * through shadows. Each test gets a fresh activity from the field initializers, a binding rebuilt
 * over the inflated views, and the ShadowWebView, which records loaded URLs, reload and goBack
 * counts, and the installed clients and listener. The tests call these callbacks directly with
 * null or fake arguments, because no page really loads.
 */
package com.telriro.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.*;

import com.telriro.app.databinding.ActivityMainBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() runs the activity through its start-up lifecycle, so onCreate has already asked the
     * WebView to load HOME_URL.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    /**
     * Binding to the drawer root finds the same views the activity inflated.
     */
    private final ActivityMainBinding views = ActivityMainBinding.bind(activity.findViewById(R.id.drawerLayout));
    private final ShadowWebView web = shadowOf(views.webView);

    @Test
    public void startLoadsHome() {
        assertEquals(MainActivity.HOME_URL, web.getLastLoadedUrl());
    }

    @Test
    public void bindNamesAMissingView() {
        // Once webView is detached from swipeRefresh, the generated bind throws a
        // NullPointerException that names the missing resource id.
        views.swipeRefresh.removeView(views.webView);
        assertEquals("Missing required view with ID: com.telriro.app:id/webView", assertThrows(NullPointerException.class,
                () -> ActivityMainBinding.bind(views.getRoot())).getMessage());
    }

    @Test
    public void drawerItems() {
        var menu = views.navView.getMenu();
        menu.performIdentifierAction(R.id.nav_share, 0);
        // The chooser carries the ACTION_SEND intent in EXTRA_INTENT, and getNextStartedActivity
        // returns started intents one at a time, in order.
        Intent chooser = shadowOf(activity).getNextStartedActivity(), share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        menu.performIdentifierAction(R.id.nav_open_browser, 0);
        // Both items see HOME_URL, because it is still the WebView's current URL.
        assertEquals("Share via text/plain " + MainActivity.HOME_URL + " " + MainActivity.HOME_URL,
                chooser.getCharSequenceExtra(Intent.EXTRA_TITLE) + " " + share.getType() + " "
                        + share.getStringExtra(Intent.EXTRA_TEXT) + " " + shadowOf(activity).getNextStartedActivity().getData());
        menu.performIdentifierAction(R.id.nav_refresh, 0);
        // Loading "a" first means nav_home must load HOME_URL again for the check to pass, and the
        // expected 1 counts only the reload from nav_refresh.
        views.webView.loadUrl("a");
        menu.performIdentifierAction(R.id.nav_home, 0);
        assertEquals(MainActivity.HOME_URL + 1, web.getLastLoadedUrl() + web.getReloadInvocations());
    }

    @Test
    public void pageLoadShowsProgressOrTheErrorScreen() {
        WebViewClient client = web.getWebViewClient();
        views.swipeRefresh.setRefreshing(true);
        client.onPageFinished(null, null);
        assertFalse(views.progressBar.isShown() || views.swipeRefresh.isRefreshing());
        // The proxy answers every WebResourceRequest method with false, so isForMainFrame is false
        // and the error panel stays hidden.
        client.onReceivedError(null, (WebResourceRequest) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> false), null);
        assertFalse(views.errorLayout.isShown());
        client.onReceivedError(null, -2, null, null);
        assertTrue(views.errorLayout.isShown());
        // Retry calls reload; onPageStarted is invoked by hand because the shadow never starts a
        // page.
        views.retryButton.performClick();
        client.onPageStarted(null, null, null);
        web.getWebChromeClient().onProgressChanged(null, 40);
        assertTrue(views.progressBar.getProgress() == 40 && views.progressBar.isShown() && !views.errorLayout.isShown()
                && web.getReloadInvocations() == 1);
    }

    @Test
    public void backClosesTheDrawerThenGoesBackThenLeaves() {
        // Three presses: the first only closes the open drawer, the second goes back once, and the
        // third, with no history left, finishes the activity.
        web.setCanGoBack(true);
        // Passing false skips the animation, so the drawer state changes at once.
        views.drawerLayout.openDrawer(views.navView, false);
        activity.onBackPressed();
        views.drawerLayout.closeDrawer(views.navView, false);
        activity.onBackPressed();
        web.setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing() && web.getGoBackInvocations() == 1);
    }

    @Test
    public void downloadGoesToDownloadManager() {
        // The empty Content-Disposition makes the file name come from the URL, and the expected
        // notification visibility of 1 is the notify-completed setting.
        web.getDownloadListener().onDownloadStart("https://a/b.pdf", "UA", "", "application/pdf", 1);
        var request = shadowOf(shadowOf(activity.getSystemService(android.app.DownloadManager.class)).getRequest(0));
        assertEquals("https://a/b.pdf b.pdf Downloading… application/pdf [Pair{User-Agent UA}] 1 Download started",
                request.getUri() + " " + request.getTitle() + " " + request.getDescription() + " " + request.getMimeType() + " "
                        + request.getRequestHeaders() + " " + request.getNotificationVisibility() + " " + ShadowToast.getTextOfLatestToast());
    }
}
