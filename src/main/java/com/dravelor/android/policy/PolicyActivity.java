/*
 * Shows the privacy policy page in a WebView with JavaScript enabled, under a toolbar titled with
 * the privacy policy string. Load failures appear as a short toast with the WebView's error
 * description, and both the done button and the toolbar's up arrow leave the screen through the
 * normal back handling.
 */
package com.dravelor.android.policy;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import com.dravelor.android.R;

public class PolicyActivity extends AppCompatActivity {
    private WebView mWebView;
    private TextView mTextView;

    /**
     * Plain launch with no extras and no result; the page address is fixed inside onCreate.
     */
    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, PolicyActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.policy_act);
        mWebView = findViewById(R.id.webView);
        mTextView = findViewById(R.id.bt_done);

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        mWebView.setWebViewClient(new WebViewClient() {
            @SuppressWarnings("deprecation")
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(PolicyActivity.this, description, Toast.LENGTH_SHORT).show();
            }

            @TargetApi(android.os.Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                // Redirect to the deprecated method
                onReceivedError(view, rerr.getErrorCode(), rerr.getDescription().toString(), req.getUrl().toString());
            }
        });
        mWebView.loadUrl("https://policy.example-app.example/");
        mTextView.setOnClickListener(v -> onBackPressed());
        setupToolbar();

        findViewById(R.id.bt_done).setOnClickListener(v -> onBackPressed());
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    private void setupToolbar() {
        // The toolbar has to be installed as the action bar first, or getSupportActionBar would
        // not return this toolbar.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(R.string.settings_privacyPolicy);
    }
}
