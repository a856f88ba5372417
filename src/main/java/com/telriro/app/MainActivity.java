/*
 * Shows the home site in a WebView inside a drawer layout that also has a toolbar, a progress bar,
 * pull-to-refresh and an error panel. onCreate wires every listener before the first loadUrl, so
 * the clients are already in place for the first page. Callbacks on the WebViewClient show or hide
 * the progress bar, the refresh spinner and the error panel as loads start, finish or fail, while
 * the WebChromeClient feeds load percent to the bar. Downloads go to the system DownloadManager,
 * drawer items load, reload, share or open the current URL, and Back unwinds the drawer, then
 * history, then the activity.
 */
package com.telriro.app;

import android.app.DownloadManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.*;
import android.view.View;
import android.webkit.*;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.telriro.app.databinding.ActivityMainBinding;

/** The launcher activity: the site in a WebView. */
public class MainActivity extends AppCompatActivity {

    static final String HOME_URL = "https://telri.ro/";

    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that it is already in effect when the layout
        // is inflated below.
        setTheme(R.style.Theme_TelriRo);
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> binding.drawerLayout.openDrawer(binding.navView));

        WebView webView = binding.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Hiding the panel at every page start lets a retry or a new navigation clear an
                // earlier error; a new failure shows it again.
                binding.errorLayout.setVisibility(View.GONE);
                binding.progressBar.show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.hide();
                // The spinner started by a pull gesture is stopped here, once the reloaded page
                // has finished.
                binding.swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                binding.errorLayout.setVisibility(View.VISIBLE); // for the main page only, on all API levels
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progressBar.setProgress(newProgress);
            }
        });
        webView.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> {
            String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
            ((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).enqueue(new DownloadManager.Request(Uri.parse(url))
                    .setMimeType(mimeType).addRequestHeader("User-Agent", userAgent)
                    .setTitle(fileName).setDescription(getString(R.string.downloading))
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName));
            Toast.makeText(this, R.string.download_started, Toast.LENGTH_SHORT).show();
        });
        // A pull reload and the retry button both reload the current page, and onPageStarted then
        // hides the error panel.
        binding.swipeRefresh.setOnRefreshListener(webView::reload);
        binding.retryButton.setOnClickListener(v -> webView.reload());
        // Share and open-in-browser use the WebView's current URL. Every item, including an
        // unknown id, closes the drawer, and returning true marks the item as handled.
        binding.navView.setNavigationItemSelectedListener(item -> {
            int id = item.getItemId();
            if (id == R.id.nav_home) webView.loadUrl(HOME_URL);
            else if (id == R.id.nav_refresh) webView.reload();
            else if (id == R.id.nav_share) startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND)
                    .setType("text/plain").putExtra(Intent.EXTRA_TEXT, webView.getUrl()), getString(R.string.share_via)));
            else if (id == R.id.nav_open_browser) startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webView.getUrl())));
            binding.drawerLayout.closeDrawers();
            return true;
        });
        // The first page is loaded last, after the clients and listeners above are installed.
        webView.loadUrl(HOME_URL);
    }

    @Override
    public void onBackPressed() {
        // The checks run in order: an open drawer takes priority, then WebView history, and only
        // at the root does the default action leave the activity.
        if (binding.drawerLayout.isDrawerOpen(binding.navView)) binding.drawerLayout.closeDrawers();
        else if (binding.webView.canGoBack()) binding.webView.goBack();
        else super.onBackPressed();
    }
}
