/*
 * Shows the web page of one category, chosen by the position passed from the grid. onCreate reads
 * that position, reloads the shared list if it is empty, takes that entry's name and URL, sets up
 * the WebView with the MyBrowser client and starts loading. It then shows the error layout when no
 * network is reported. MyBrowser keeps link navigation inside this view, shows the spinner while a
 * link loads and hides it once content is drawn, and swaps main-page failures for a bundled error
 * page. The back key steps back through the page history before it closes the screen.
 */
package com.evderix.servicslist;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.appfuntime.utility.ActionbarUtility;
import com.appfuntime.utility.ArrayListUtility;
import com.appfuntime.utility.RateShare;
import com.evderix.voteridonlineservice.R;
import com.github.ybq.android.spinkit.style.DoubleBounce;

public class WebViewActivity extends AppCompatActivity {


    RelativeLayout nointernet;
    WebView webView;
    CategoryData categoryData;
    ImageView backbutton;
    TextView titlename;
    String url, catname;

    ProgressBar loadingbar;
    /**
     * Stays 0 when the intent has no extras, so the first category is opened.
     */
    int possition = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.webviewlayout);
        ActionbarUtility.Statusbarcolor(this, false);
        ActionbarUtility.HideActionBar(getSupportActionBar());
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt gives 0 when the key is missing.
            possition = bundle.getInt("POSSITION");
        }

        // The shared list is filled here too when empty, as after the system restores this screen
        // in a new process.
        if(ArrayListUtility.categoryDataArrayList.size()==0){
            ReadJsonFromAssect.getcategoryListFromAssect(this);
        }
        // The position must be below the list size or get throws; this holds when the position
        // came from the grid built on the same list.
        categoryData = ArrayListUtility.categoryDataArrayList.get(possition);
        catname = categoryData.getCategoryName();
        url = categoryData.getUrl();
        webView = findViewById(R.id.webview);

        titlename = findViewById(R.id.tittlename);
        backbutton = findViewById(R.id.backbutton);
        loadingbar = findViewById(R.id.spin_kit);
        nointernet = findViewById(R.id.errolayout);
        // Hidden first; the network check at the end of onCreate decides whether it is shown.
        nointernet.setVisibility(View.GONE);

        DoubleBounce doubleBounce = new DoubleBounce();
        loadingbar.setIndeterminateDrawable(doubleBounce);

        webView.setWebViewClient(new MyBrowser());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        // Loading starts before the network check, which then overrides the screen when there is
        // no connection.
        webView.loadUrl(url);

        ActionbatButton_text();


        if (RateShare.isNetworkAvaliable(getApplication())) {
            nointernet.setVisibility(View.GONE);
        } else {
            nointernet.setVisibility(View.VISIBLE);
            loadingbar.setVisibility(View.GONE);
            webView.loadUrl("");

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Acting only on ACTION_DOWN and returning true consumes the back key, so the activity's
        // default back handling does not also finish the screen after the view steps back.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the link here and returning true keeps navigation inside this view. The
            // spinner is shown for these link loads, and the spinner for the first load depends
            // only on the layout's initial state.
            view.loadUrl(url);
            loadingbar.setVisibility(View.VISIBLE);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageCommitVisible(WebView view, String url) {
            super.onPageCommitVisible(view, url);
            // Called when the new page's content first becomes visible, which is the point where
            // the spinner is hidden.
            loadingbar.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Replaces the failed page with the bundled error page; a failed image or script
            // leaves the page as it is.
            if (request.isForMainFrame()) {
                view.loadUrl("file:///android_asset/error.html");
            }

        }
    }


    /**
     * Expects catname to be set already, as onCreate does before calling this.
     */
    private void ActionbatButton_text() {
        titlename.setText(catname);
        backbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Only the on-screen back arrow reaches this, because onKeyDown consumes the hardware back
        // key. It therefore closes the screen without stepping back through the page history.
        super.onBackPressed();
    }
}
