/*
 * Runs the main menu screen: it lays out the buttons, the promoted-app list and a native ad slot,
 * checks for app updates from parsed JSON and wires up full-screen ads. Taps on the services
 * button are counted, and every third tap requests an interstitial from StartApp or AdMob, chosen
 * by the parsed config, falling back to the other network once if the load fails. Static fields
 * carry the ad state between calls: the parser that full_add reads, a loading flag for each
 * network and the one-fallback flag. A loaded native ad is cached in LauncherActivity and reused,
 * and clicking it clears the cache and loads another.
 */
package com.fenneno.menuscreen;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.appfuntime.utility.ActionbarUtility;
import com.appfuntime.utility.AdMobNativeAds;
import com.appfuntime.utility.ForseUdateDialog;
import com.appfuntime.utility.ImageSizeUtility;
import com.appfuntime.utility.JsonParsing;
import com.appfuntime.utility.RatePoup;
import com.appfuntime.utility.RateShare;
import com.appfuntime.utility.Savealertsialog;
import com.appfuntime.utility.ScreenDimension;
import com.evderix.servicslist.CatogeryListActivity;
import com.evderix.voteridonlineservice.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.mallow.loginscreen.LauncherActivity;
import com.mallow.loginscreen.Saveboolean;
import com.startapp.android.publish.ads.splash.SplashConfig;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

/**
 * Implements the adapter's click listener, so a tapped promoted app is opened through RateShare.
 */
public class MenuScreenActivity extends AppCompatActivity implements AdAdpterMenuScreen.ViewHolder.ClickListener {
    public static StartAppAd startAppAd;
    /**
     * Each flag is set true when a load on its network starts and false when that load ends either
     * way. While IsAdmobAds is true, startappfull_ads does nothing.
     */
    public static boolean IsStartAppAds, IsAdmobAds;
    ImageView servicesbutton, sharebutton, moreoptionbutton;
    RecyclerView recyclerView;
    /**
     * Counts taps on servicesbutton; Full_Ads_Count_Three shows a full-screen ad on every third.
     * Being static, it survives activity recreation within the process.
     */
    static int adcount = 0;
    public static InterstitialAd mInterstitialAd;
    /**
     * full_add resets this to true, and the first failure callback that switches networks clears
     * it, so one full_add call tries at most one fallback.
     */
    static boolean IscallOneTime = true;
    FrameLayout admobadlayout;
    CardView addcard;
    /**
     * Only UpdateDilogCall ever sets this, and only to true when the update flag is F, so it stays
     * true for this activity instance.
     */
    boolean ISforceupdate = false;
    ForseUdateDialog updateDialog;
    /**
     * AdMobAds and StartAppAds are the codes that full_add compares case-insensitively with
     * getFullAddType.
     */
    public static String AdMobAds = "AB";
    public static String StartAppAds = "ST";

    /**
     * Assigned in onCreate and read by the static full_add, so an onCreate must have run in this
     * process before full_add is called.
     */
    static JsonParsing jsonParsing;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menuscreen_activity);
        ActionbarUtility.Statusbarcolor(MenuScreenActivity.this, true);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        ActionbarUtility.HideActionBar(getSupportActionBar());

        StartAppSDK.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID", false);
        StartAppAd.disableSplash();
        AdMobNativeAds.InitializeAdmob(this);

        // The splash is shown unless the saved rating count is exactly 3.
        if (Saveboolean.get_rate_count(MenuScreenActivity.this) != 3) {
            StartAppAd.showSplash(this, savedInstanceState,
                    new SplashConfig()
                            .setTheme(SplashConfig.Theme.ASHEN_SKY)
                            .setLogo(R.drawable.appicon)
                            .setAppName(getString(R.string.app_name))
            );
        } else {
            StartAppAd.disableSplash();
        }


        servicesbutton = findViewById(R.id.statusonpic);
        sharebutton = findViewById(R.id.statussaver);
        recyclerView = findViewById(R.id.adoptionrecyleview);
        moreoptionbutton = findViewById(R.id.moreoption);

        ImageSizeUtility.MenuScreenImageeSize(servicesbutton, MenuScreenActivity.this);
        ImageSizeUtility.MenuScreenImageeSize(sharebutton, MenuScreenActivity.this);

        // Worked example: with getWidth returning 1080, a = 308.57, b = 27, c = 281.57 and d =
        // 450.51, so the frame height becomes 450.
        double screenwidth = ScreenDimension.getWidth(MenuScreenActivity.this);
        double a = screenwidth / 3.5;
        double b = screenwidth / 100 * 2.5;
        double c = a - b;
        double d = c * 1.60;

        int setheight = (int) d;
        FrameLayout framelayout = findViewById(R.id.adframlayout);
        ViewGroup.LayoutParams params = framelayout.getLayoutParams();
        params.height = setheight;
        admobadlayout = findViewById(R.id.fl_adplaceholder);
        // The native ad slot and its card stay hidden until LoadNativeAdsAdmob puts an ad into
        // them.
        admobadlayout.setVisibility(View.GONE);
        addcard = findViewById(R.id.addcard);
        addcard.setVisibility(View.GONE);


        servicesbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is counted before the category screen starts, and any interstitial is
                // built with the application context, not this activity.
                Full_Ads_Count_Three(getApplication());
                Intent intent = new Intent(MenuScreenActivity.this, CatogeryListActivity.class);
                startActivity(intent);
            }
        });

        sharebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RateShare.shareapp(MenuScreenActivity.this);
            }
        });
        moreoptionbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Savealertsialog().MoreOptionPoup(moreoptionbutton, MenuScreenActivity.this);
            }
        });
        /////////////////////////////// Ads Adpter ///////////////////////////////////
        callAdsAdpter_MyCreation();

        // Kept in the static field for full_add, while UpdateDilogCall parses into its own
        // instance.
        jsonParsing=new JsonParsing();
        jsonParsing.jsonparser(this);

        UpdateDilogCall();
        /////////////////APP_RATING_POPUP//////////////////
        RatePoup.ratepoup(this);
        LoadNativeAdsAdmob();


    }
    @Override
    protected void onResume() {
        super.onResume();
        // Once an update is flagged as forced, the check runs again on every resume while no update
        // dialog is showing, so the dialog returns while the installed version is older.
        if(ISforceupdate && (updateDialog == null || !updateDialog.isShowing())){
            UpdateDilogCall();
        }
    }
    private void UpdateDilogCall(){
        JsonParsing jsonParsing=new JsonParsing();
        jsonParsing.jsonparser(this);
        // getUpdateApp is read as "versionCode/flag". The part before the first slash must parse
        // as an int or parseInt throws, and a second part must exist for the flag check below.
        int latestversioncode = Integer.parseInt((jsonParsing.getUpdateApp().split("/")[0]));
        int versioncode=0;
        try {
            PackageInfo pInfo = MenuScreenActivity.this.getPackageManager().getPackageInfo(getPackageName(), 0);
            versioncode = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // If lookup fails, versioncode stays 0, so any positive latestversioncode counts as
            // newer.
            e.printStackTrace();
        }
        // The flag F, in any letter case, marks the update as forced.
        if(jsonParsing.getUpdateApp().split("/")[1].equalsIgnoreCase("F")){
            ISforceupdate=true;
        }
        // Forced branch: with "25/F" and an installed versionCode of 20, the dialog is shown and
        // kept in updateDialog so onResume can tell whether it is still up.
        if(latestversioncode>versioncode && ISforceupdate){
            ForseUdateDialog dialog=new ForseUdateDialog(this,ISforceupdate);
            updateDialog=dialog;
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.show();
            dialog.setCanceledOnTouchOutside(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }else if(latestversioncode>versioncode && Saveboolean.get_update_count(this)==2){
            Saveboolean.saveUpdateCount(this,0);
            ForseUdateDialog dialog=new ForseUdateDialog(this,ISforceupdate);
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.show();
            dialog.setCanceledOnTouchOutside(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }else if (Saveboolean.get_update_count(this)>2){
            Saveboolean.saveUpdateCount(this,0);
        }else{
            int value= Saveboolean.get_update_count(this)+1;
            Saveboolean.saveUpdateCount(this,value);

        }

    }

    /**
     * "ST" or any unknown code goes to StartApp, and "AB" goes to AdMob. Resetting IscallOneTime
     * allows one switch to the other network for this request.
     */
    public static void full_add(Context activity) {
        String FullAddType = jsonParsing.getFullAddType();
        IscallOneTime = true;
        if (FullAddType.equalsIgnoreCase(StartAppAds)) {
            startappfull_ads(activity);
        } else if (FullAddType.equalsIgnoreCase(AdMobAds)) {
            admobfull_ads(activity);
        } else {
            startappfull_ads(activity);
        }
    }


    public static void Full_Ads_Count_Three(Context activity) {
        // For example, the first two calls only raise adcount to 1 and then 2. The third reaches
        // 3, resets it to 0 and requests a full ad.
        adcount++;
        if (adcount == 3) {
            adcount = 0;
            full_add(activity);
        }
    }

    public static void startappfull_ads(final Context activity) {
        // Skipped entirely while an AdMob interstitial load is in progress.
        if (!IsAdmobAds) {
            IsStartAppAds = true;
            startAppAd = new StartAppAd(activity);
            startAppAd.loadAd(new AdEventListener() {
                @Override
                public void onFailedToReceiveAd(Ad ad) {
                    startAppAd = null;
                    IsStartAppAds = false;
                    // Falls back to AdMob only if no fallback has happened since the last
                    // full_add. Clearing the flag first keeps an AdMob failure from coming back
                    // here.
                    if (IscallOneTime) {
                        IscallOneTime = false;
                        MenuScreenActivity.admobfull_ads(activity);
                    }
                }

                @Override
                public void onReceiveAd(Ad ad) {
                    IsStartAppAds = false;
                    // The ad is shown and the reference dropped only when StartApp reports it
                    // ready.
                    if (startAppAd.isReady()) {
                        startAppAd.showAd();
                        startAppAd = null;
                    }
                }
            });
        }

    }

    public static void admobfull_ads(final Context context) {
        IsAdmobAds = true;
        // Each call puts a new InterstitialAd into the static field, replacing the previous one.
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(context.getResources().getString(R.string.AdmobFullAdId));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The ad is shown as soon as it loads, and the loading flag is cleared so StartApp
                // loads can run again.
                if (mInterstitialAd != null) mInterstitialAd.show();
                IsAdmobAds = false;
            }

            @Override
            public void onAdFailedToLoad(int i) {
                mInterstitialAd = null;
                IsAdmobAds = false;
                // Same rule as the StartApp path: one fallback per full_add, after which the chain
                // stops.
                if (IscallOneTime) {
                    IscallOneTime = false;
                    startappfull_ads(context);
                }

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {

            }
        });
    }

    public void LoadNativeAdsAdmob() {
        try {
            // A native ad cached in LauncherActivity's static field is reused instead of loading a
            // new one. The cache is filled on load and emptied on click.
            if (LauncherActivity.unifiedNativeAdMenuscreen == null) {
                AdLoader.Builder builder = new AdLoader.Builder(this, AdMobNativeAds.ADMOB_AD_UNIT_ID);
                builder.forUnifiedNativeAd(

                        new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                            @Override
                            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                                LauncherActivity.unifiedNativeAdMenuscreen = unifiedNativeAd;
                                LinearLayout contentView = (LinearLayout) getLayoutInflater().inflate(R.layout.admobnativeads, null);
                                AdMobNativeAds.ShowNativeAdsAdmob(LauncherActivity.unifiedNativeAdMenuscreen, contentView);
                                // Clearing the slot before adding keeps only one ad view in it.
                                admobadlayout.removeAllViews();
                                admobadlayout.addView(contentView);
                                admobadlayout.setVisibility(View.VISIBLE);
                                addcard.setVisibility(View.VISIBLE);

                            }

                        });
                VideoOptions videoOptions
                        = new VideoOptions.Builder()
                        .setStartMuted(true)
                        .build();
                NativeAdOptions adOptions
                        = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();
                builder.withNativeAdOptions(adOptions);
                AdLoader adLoader = builder
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(int errorcode) {

                            }

                            @Override
                            public void onAdClicked() {
                                super.onAdClicked();
                                // A clicked ad is not reused: the cache is cleared, the slot
                                // hidden and a new ad requested, which refills the cache once it
                                // loads.
                                LauncherActivity.unifiedNativeAdMenuscreen = null;
                                admobadlayout.setVisibility(View.GONE);
                                addcard.setVisibility(View.GONE);
                                LoadNativeAdsAdmob();

                            }
                        })
                        .build();
                AdRequest adRequest = new AdRequest.Builder().build();
                adLoader.loadAd(adRequest);
            } else if (LauncherActivity.unifiedNativeAdMenuscreen != null) {
                LinearLayout contentView = (LinearLayout) getLayoutInflater().inflate(R.layout.admobnativeads, null);
                AdMobNativeAds.ShowNativeAdsAdmob(LauncherActivity.unifiedNativeAdMenuscreen, contentView);
                admobadlayout.removeAllViews();
                admobadlayout.addView(contentView);
                admobadlayout.setVisibility(View.VISIBLE);
                addcard.setVisibility(View.VISIBLE);
            }
        } catch (IllegalStateException | NullPointerException e) {

        }
    }

    /////////// Ads Adpter view ///////////////////////

    @Override
    public void OnAdIteamClick(int position) {
        // position comes from the adapter row, so it indexes appUrl in step with the icon and name
        // arrays.
        RateShare.open_Ads(MenuScreenActivity.this, AdUtilityMenuSreen.appUrl[position]);
    }

    private void callAdsAdpter_MyCreation() {
        AdAdpterMenuScreen adsAdpter = new AdAdpterMenuScreen(this, this);
        recyclerView.setAdapter(adsAdpter);
        // A horizontal, non-reversed layout makes the promoted apps scroll sideways.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
    }




}
