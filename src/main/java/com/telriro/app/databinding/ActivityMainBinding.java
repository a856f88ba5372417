/*
 * Wraps the main screen's inflated view tree and holds typed references to its drawer, web view,
 * progress indicator, swipe-refresh container, error panel, retry button, toolbar and navigation
 * view. The inflate methods build the tree from the activity_main layout and hand its root to
 * bind. bind looks up each child by id and throws a NullPointerException naming the first id it
 * cannot find. Callers use getRoot as the content view and the public fields to reach individual
 * views.
 */
package com.telriro.app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telriro.app.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ActivityMainBinding implements ViewBinding {

    /**
     * Holds the same DrawerLayout object as the public drawerLayout field, because bind passes the
     * root view for both.
     */
    @NonNull
    private final DrawerLayout rootView;

    @NonNull public final DrawerLayout      drawerLayout;
    @NonNull public final WebView           webView;
    @NonNull public final LinearProgressIndicator progressBar;
    @NonNull public final SwipeRefreshLayout swipeRefresh;
    @NonNull public final LinearLayout      errorLayout;
    @NonNull public final MaterialButton    retryButton;
    @NonNull public final MaterialToolbar   toolbar;
    @NonNull public final NavigationView    navView;

    private ActivityMainBinding(
            @NonNull DrawerLayout rootView,
            @NonNull DrawerLayout drawerLayout,
            @NonNull WebView webView,
            @NonNull LinearProgressIndicator progressBar,
            @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull LinearLayout errorLayout,
            @NonNull MaterialButton retryButton,
            @NonNull MaterialToolbar toolbar,
            @NonNull NavigationView navView) {
        this.rootView      = rootView;
        this.drawerLayout  = drawerLayout;
        this.webView       = webView;
        this.progressBar   = progressBar;
        this.swipeRefresh  = swipeRefresh;
        this.errorLayout   = errorLayout;
        this.retryButton   = retryButton;
        this.toolbar       = toolbar;
        this.navView       = navView;
    }

    @NonNull
    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent with attachToParent false means no parent supplies layout
        // parameters and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation itself never attaches the view. Attaching happens only through addView below,
        // so a caller asking for attachment must supply a non-null parent.
        android.view.View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull android.view.View rootView) {
        // The layout's root must be a DrawerLayout. Any other root type throws ClassCastException
        // here, before any child lookup runs.
        DrawerLayout drawerLayout = (DrawerLayout) rootView;
        // Views are checked in this order; the first missing one is reported.
        LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, R.id.errorLayout);
        if (errorLayout == null) throw missingView(rootView, R.id.errorLayout);
        NavigationView navView = ViewBindings.findChildViewById(rootView, R.id.navView);
        if (navView == null) throw missingView(rootView, R.id.navView);
        LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
        if (progressBar == null) throw missingView(rootView, R.id.progressBar);
        MaterialButton retryButton = ViewBindings.findChildViewById(rootView, R.id.retryButton);
        if (retryButton == null) throw missingView(rootView, R.id.retryButton);
        SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, R.id.swipeRefresh);
        if (swipeRefresh == null) throw missingView(rootView, R.id.swipeRefresh);
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar == null) throw missingView(rootView, R.id.toolbar);
        WebView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
        if (webView == null) throw missingView(rootView, R.id.webView);

        // The root is passed twice, once as rootView for getRoot and once as the drawerLayout
        // field.
        return new ActivityMainBinding(
                drawerLayout, drawerLayout, webView, progressBar,
                swipeRefresh, errorLayout, retryButton, toolbar, navView);
    }

    /**
     * Builds the exception without throwing it, so each check in bind can write throw
     * missingView(...). getResourceName turns the numeric id into its readable resource name for
     * the message.
     */
    private static NullPointerException missingView(android.view.View rootView, int id) {
        String missingId = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
