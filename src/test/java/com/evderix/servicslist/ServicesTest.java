/*
 * Robolectric tests for the services grid and the web page each service opens. Helpers follow the
 * real path: launch the menu, tap its services button, build the grid from the intent the menu
 * started, then build the page from the intent a tapped card started. nextStarted pops started
 * intents in order, so helpers read each one as it is issued. The category list is static and
 * outlives each activity, so a test that changes it puts it back or expects it to be refilled.
 */
package com.evderix.servicslist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.fenneno.menuscreen.MenuScreenActivityTest.nextStarted;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.appfuntime.utility.ArrayListUtility;
import com.evderix.voteridonlineservice.R;
import com.evderix.voteridonlineservice.Start;
import com.fenneno.menuscreen.MenuScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Proxy;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    /** Opens the services grid from the menu's button. */
    static CatogeryListActivity openGrid() throws Exception {
        MenuScreenActivity menu = Start.launch();
        menu.findViewById(R.id.statusonpic).performClick();
        // setup() runs create, start and resume and makes the view visible, so the grid is built
        // with whatever extras the menu put in its intent.
        CatogeryListActivity grid = Robolectric.buildActivity(CatogeryListActivity.class, nextStarted()).setup().get();
        // Idling runs posted work such as the RecyclerView's layout; without it
        // findViewHolderForAdapterPosition returns null.
        shadowOf(Looper.getMainLooper()).idle();
        return grid;
    }

    static RecyclerView cards(CatogeryListActivity grid) {
        return grid.findViewById(R.id.oleriteamrecyleview);
    }

    /** Taps the service at the position in the grid and opens the page it starts. */
    static WebViewActivity openService(int position) throws Exception {
        // The position must be laid out on screen; an off-screen position yields no view holder
        // and a NullPointerException.
        cards(openGrid()).findViewHolderForAdapterPosition(position).itemView.performClick();
        return Robolectric.buildActivity(WebViewActivity.class, nextStarted()).setup().get();
    }

    static ShadowWebView web(WebViewActivity page) {
        // The shadow exposes the last loaded URL, the WebViewClient and the back history for the
        // assertions.
        return shadowOf((WebView) page.findViewById(R.id.webview));
    }

    @Test
    public void gridShowsTheAssetsServicesOnceInThreeColumns() throws Exception {
        CatogeryListActivity grid = openGrid();
        RecyclerView cards = cards(grid);
        assertEquals(6, cards.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) cards.getLayoutManager()).getSpanCount());
        View first = cards.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("New Voter Registration", ((TextView) first.findViewById(R.id.servicesnameText)).getText());
        // The card's icon must come from ic_registration, matched through the resource id that the
        // shadow drawable records.
        assertEquals(R.drawable.ic_registration,
                shadowOf(((android.widget.ImageView) first.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId());
        // A second grid built over the same static list must still show six, so opening the grid
        // does not append the entries again.
        assertEquals(6, cards(openGrid()).getAdapter().getItemCount());
        grid.findViewById(R.id.backbutton).performClick();
        assertTrue(grid.isFinishing());
    }

    @Test
    public void unknownIconNameShowsTheAppIcon() throws Exception {
        RecyclerView cards = cards(openGrid());
        CategoryData unknown = new CategoryData();
        // An icon name with no drawable behind it, appended to the shared list so that the adapter
        // can bind it at the last position.
        unknown.setCategotyImageName("no_such_icon");
        ArrayListUtility.categoryDataArrayList.add(unknown);
        try {
            StatusCategoryAdpter adapter = (StatusCategoryAdpter) cards.getAdapter();
            // A fresh holder is created and bound by hand, so the test does not depend on the grid
            // having laid out the new row.
            StatusCategoryAdpter.ViewHolder holder = adapter.onCreateViewHolder(cards, 0);
            adapter.onBindViewHolder(holder, ArrayListUtility.categoryDataArrayList.size() - 1);
            assertEquals(R.drawable.appicon, shadowOf(holder.categoryImageview.getDrawable()).getCreatedFromResId());
        } finally {
            // Removing it in finally keeps the static list at six for later tests, even when an
            // assertion fails.
            ArrayListUtility.categoryDataArrayList.remove(unknown);
        }
    }

    @Test
    public void tapOnAServiceOpensItsPageAfterAskingForAnAd() throws Exception {
        // Clearing the ad state first lets IsAdmobAds turning true prove that this tap asked for
        // an AdMob ad.
        MenuScreenActivity.mInterstitialAd = null;
        MenuScreenActivity.IsAdmobAds = false;
        cards(openGrid()).findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent intent = nextStarted();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        // The page receives the tapped position, 2, under the extra key POSSITION.
        assertEquals(2, intent.getIntExtra("POSSITION", -1));
        assertTrue(MenuScreenActivity.IsAdmobAds);
    }

    @Test
    public void pageShowsTheServiceAndKeepsLinksInTheWebView() throws Exception {
        WebViewActivity page = openService(2);
        // Position 2 in the list is the electoral roll search; its URL is loaded at once, with the
        // error overlay hidden and the spinner showing.
        assertEquals("Search in Electoral Roll", ((TextView) page.findViewById(R.id.tittlename)).getText());
        assertEquals("https://electoralsearch.eci.gov.in/", web(page).getLastLoadedUrl());
        assertEquals(View.GONE, page.findViewById(R.id.errolayout).getVisibility());
        View spinner = page.findViewById(R.id.spin_kit);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        WebView webView = page.findViewById(R.id.webview);
        WebViewClient client = web(page).getWebViewClient();
        // Once the page is committed as visible, the spinner hides.
        client.onPageCommitVisible(webView, "https://electoralsearch.eci.gov.in/");
        assertEquals(View.GONE, spinner.getVisibility());
        // Returning true means the client handles the link itself by loading it in the same
        // WebView, which shows the spinner again.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://www.eci.gov.in/"));
        assertEquals("https://www.eci.gov.in/", web(page).getLastLoadedUrl());
        assertEquals(View.VISIBLE, spinner.getVisibility());
    }

    @Test
    public void offlinePageShowsTheOverlay() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // With no active network the page must show the error overlay and keep the spinner hidden.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        WebViewActivity page = openService(0);
        assertEquals(View.VISIBLE, page.findViewById(R.id.errolayout).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.spin_kit).getVisibility());
        // The last loaded URL stays empty, so the service's address was never loaded.
        assertEquals("", web(page).getLastLoadedUrl());
    }

    @Test
    public void pageRestoredInANewProcessReadsTheServicesAgain() throws Exception {
        // The page is built straight from an intent over an emptied list, as after the process was
        // killed and restored; it must read the six services again to find its title.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("POSSITION", 2);
        ArrayListUtility.categoryDataArrayList.clear();
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("Search in Electoral Roll", ((TextView) page.findViewById(R.id.tittlename)).getText());
        assertEquals(6, ArrayListUtility.categoryDataArrayList.size());
    }

    static WebResourceRequest request(boolean mainFrame, String url) {
        // A dynamic proxy: getUrl returns the parsed URL and every other method returns mainFrame,
        // so only getUrl and boolean methods such as isForMainFrame may be called on it.
        return (WebResourceRequest) Proxy.newProxyInstance(ServicesTest.class.getClassLoader(), new Class<?>[]{WebResourceRequest.class},
                (proxy, method, args) -> method.getName().equals("getUrl") ? Uri.parse(url) : mainFrame);
    }

    @Test
    public void failedPageShowsTheErrorPageButAFailedImageDoesNot() throws Exception {
        WebViewActivity page = openService(0);
        WebView webView = page.findViewById(R.id.webview);
        WebResourceError error = new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        };
        // An error on a sub-resource such as an image leaves the service's page loaded.
        web(page).getWebViewClient().onReceivedError(webView, request(false, "https://voters.eci.gov.in/logo.png"), error);
        assertEquals("https://voters.eci.gov.in/", web(page).getLastLoadedUrl());
        // An error on the main frame replaces the page with the bundled error.html asset.
        web(page).getWebViewClient().onReceivedError(webView, request(true, "https://voters.eci.gov.in/"), error);
        assertEquals("file:///android_asset/error.html", web(page).getLastLoadedUrl());
    }

    @Test
    public void backStepsThroughHistoryThenCloses() throws Exception {
        WebViewActivity page = openService(0);
        // With a back history, the back key steps back once, is consumed and leaves the page open.
        web(page).setCanGoBack(true);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, web(page).getGoBackInvocations());
        assertFalse(page.isFinishing());
        web(page).setCanGoBack(false);
        // With no history left, the back key finishes the page.
        page.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(page.isFinishing());

        WebViewActivity other = openService(1);
        // The page's own back button finishes it as well.
        other.findViewById(R.id.backbutton).performClick();
        assertTrue(other.isFinishing());
    }
}
