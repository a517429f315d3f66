/*
 * Home screen of the keyboard app. It builds a toolbar with a sliding navigation drawer, tiles
 * that open the settings, themes, sounds, fonts and premium screens, a download button, and banner
 * and interstitial ads. onCreate wires all of this up, shows a progress HUD when a network is
 * available, and shows a rating dialog. onStart asks for the record-audio permission. Back presses
 * and drawer items go through onBackPressed and onNavigationItemSelected. The counter field is
 * shared by the themes, sounds and fonts tiles, so interstitials are paced across all three. hud
 * and ratingDialog are kept in fields so onDestroy can reach them.
 */
package com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.material.navigation.NavigationView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.R;
import com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.utils.FacebookAdsHelper;
import com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.utils.NetworkUtils;
import com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.utils.StringUtils;

import java.util.ArrayList;

public class Neno_Soft_HomeActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    public LinearLayout generalSetting, themesSetting, soundsSetting, fontsSetting, holder;
    public KProgressHUD hud;
    public Button btnDownload;
    public RatingDialog ratingDialog;
    public Toolbar mToolbar;
    public LinearLayout premiumVersion;
    /**
     * Counts taps on the themes, sounds and fonts tiles combined; it starts at 0, so the very
     * first of those taps is the one gated by an ad.
     */
    public int counter = 0;
    /**
     * Set once in onCreate and passed to every ad-gated tap, so all three tiles share one
     * interstitial instance.
     */
    public InterstitialAd fbInterstitialAd = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.neno_soft_activity_home);

        // The HUD is only created when a network is available, so hud stays null otherwise and
        // later code that touches it has to check for null.
        if (NetworkUtils.isNetworkAvailable(this)) {
            showAdProgressBar();
            // The task is posted after showAdProgressBar has assigned hud, so it finds the field
            // set when it runs 1500 ms later on this thread's looper.
            new Handler().postDelayed(new Runnable() {

                public void run() {
                    hud.a();
                }
            }, 1500);
        }
        initBannerAds();
        // Loaded before any tile listener exists, so every gated click sees the same field.
        fbInterstitialAd = FacebookAdsHelper.loadFbInterstitialAd(this);

        setTitle(getString(R.string.label_subtype_generic));
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // Runs on every creation of the activity, including recreation after a configuration
        // change, so the rating dialog can appear more than once per session.
        ShowRatingDialog();
        holder = (LinearLayout) findViewById(R.id.holder);
        final DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, mToolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // Slides and shrinks the content along with the drawer; with a 300 px drawer at
                // slideOffset 0.5 the content moves 150 px and scales to 0.95, and fully open it
                // moves 300 px at scale 0.9.
                float moveFactor = (drawerView.getWidth() * slideOffset);

                holder.setTranslationX(moveFactor);
                holder.setScaleX(1 - slideOffset / 10);
                holder.setScaleY(1 - slideOffset / 10);

                super.onDrawerSlide(drawerView, slideOffset);
            }
        };
        // Register the toggle as a drawer listener
        if (drawer.mListeners == null) {
            drawer.mListeners = new ArrayList<>();
        }
        drawer.mListeners.add(toggle);
        // With a transparent scrim the shifted content is not dimmed while the drawer is open.
        drawer.setScrimColor(Color.TRANSPARENT);

        // Makes the toolbar's drawer icon match whether the drawer is currently open or closed.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        generalSetting = (LinearLayout) findViewById(R.id.general_setting);
        themesSetting = (LinearLayout) findViewById(R.id.themes_setting);
        soundsSetting = (LinearLayout) findViewById(R.id.sounds_setting);
        fontsSetting = (LinearLayout) findViewById(R.id.fonts_setting);
        premiumVersion = (LinearLayout) findViewById(R.id.premium_version);

        btnDownload = (Button) findViewById(R.id.downloadNow);
        btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The target comes from a string resource; if no app can open it, both catch
                    // blocks swallow the error and the tap does nothing.
                    Uri uri = Uri.parse(getString(R.string.download_app));
                    Intent mIntent;
                    mIntent = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        startActivity(mIntent);
                    } catch (ActivityNotFoundException e) {
                    }
                } catch (Exception e) {
                }


            }
        });

        // Unlike the themes, sounds and fonts tiles, this tile and the premium tile open their
        // screen directly and leave counter unchanged.
        generalSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(Neno_Soft_HomeActivity.this, Neno_Soft_SettingsActivity.class);
                startActivity(myIntent);
            }
        });
        // An interstitial ad is shown before every sixth screen opened from here
        themesSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(Neno_Soft_HomeActivity.this, NenoSoftThemesActivity.class);
                // With counter at 0 the ad path is taken; taps 2 to 6 (counter 1 to 5) open the
                // screen directly, and tap 7 (counter 6) takes the ad path again. counter is
                // incremented after either branch.
                if (counter % 6 == 0) {
                    FacebookAdsHelper.adBeforeNewActivity(Neno_Soft_HomeActivity.this, fbInterstitialAd, myIntent);
                } else {
                    startActivity(myIntent);
                }
                counter++;

            }
        });
        soundsSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(Neno_Soft_HomeActivity.this, NenoSoftSoundSettingsActivity.class);
                if (counter % 6 == 0) {
                    FacebookAdsHelper.adBeforeNewActivity(Neno_Soft_HomeActivity.this, fbInterstitialAd, myIntent);
                } else {
                    startActivity(myIntent);
                }
                counter++;
            }
        });
        fontsSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(Neno_Soft_HomeActivity.this, NenoSoftFontStylesActivity.class);
                if (counter % 6 == 0) {
                    FacebookAdsHelper.adBeforeNewActivity(Neno_Soft_HomeActivity.this, fbInterstitialAd, myIntent);
                } else {
                    startActivity(myIntent);
                }
                counter++;

            }
        });
        premiumVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(Neno_Soft_HomeActivity.this, NenoSoftPremiumActivity.class);
                startActivity(myIntent);
            }
        });

    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // An open drawer takes the first back press; only with the drawer closed does the exit
        // prompt appear.
        if (drawer.isOpen()) {
            drawer.close();
        } else {
            // The callback paired with "Cancel" only dismisses the dialog, so the screen stays;
            // the one paired with "Exit" dismisses it and then finishes the activity.
            c.e.a.a_2.d_2 cDialog = new c.e.a.a_2.d_2(this);
            cDialog.d = "Exit?";
            cDialog.f = "Are you sure you want to Exit?";
            cDialog.c_4 = "Cancel";
            cDialog.h = new c.e.a.a_2.e_2() {
                @Override
                public void OnClick(View v, Dialog dialog) {
                    dialog.dismiss();
                }
            };

            cDialog.b = "Exit";
            cDialog.g = new c.e.a.a_2.f() {
                @Override
                public void OnClick(View v, Dialog dialog) {
                    dialog.dismiss();
                    finish();
                }
            };
            cDialog.f();
        }
    }

    /**
     * The "Cancel" callback only dismisses; the "Purchase Now" callback dismisses and then opens
     * the premium screen.
     */
    public void ShowPremiumDialog() {
        c.e.a.a_2.d_2 cDialog = new c.e.a.a_2.d_2(this);
        cDialog.d = "Remove Ads";
        cDialog.f = "Do you want to use Premium Version or Ads Free Version?";
        cDialog.c_4 = "Cancel";
        cDialog.h = new c.e.a.a_2.e_2() {

            @Override
            public void OnClick(View v, Dialog dialog) {
                dialog.dismiss();

            }
        };

        cDialog.b = "Purchase Now";
        cDialog.g = new c.e.a.a_2.f() {

            @Override
            public void OnClick(View v, Dialog dialog) {
                dialog.dismiss();

                Intent myIntent = new Intent(Neno_Soft_HomeActivity.this, NenoSoftPremiumActivity.class);
                startActivity(myIntent);
            }
        };
        cDialog.f();
    }

    /**
     * Each item, matched or not, ends by closing the drawer and returning true, which tells the
     * navigation view the selection was handled.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        if (id == R.id.nav_policy) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://developer.example/p/privacy-policy.html"));
            startActivity(browserIntent);
        } else if (id == R.id.nav_feedback) {
            sendEmail();
        } else if (id == R.id.nav_share_app) {
            // The shared text is the link_txt string, a newline, and a store details URL built
            // from this app's package name, sent to whichever app the user picks.
            final String appPackageName = getPackageName();
            String strAppLink = "";
            strAppLink = "https://play.google.com/store/apps/details?id=" + appPackageName;
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, "");
            share.putExtra(Intent.EXTRA_TEXT, getString(R.string.link_txt) + "\n" + strAppLink);
            startActivity(Intent.createChooser(share, getString(R.string.app_name)));
        } else if (id == R.id.nav_rate_app) {
            // Opens the store app through the market scheme; if no app handles it, the exception
            // is swallowed and nothing opens.
            try {
                final String myPackageName = getPackageName();
                Uri uri = Uri.parse("market://details?id=" + myPackageName);
                Intent mIntent;
                mIntent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(mIntent);
                } catch (ActivityNotFoundException e) {
                }
            } catch (Exception e) {
            }
        } else if (id == R.id.nav_more_apps) {
            try {
                String strGoogleLink = "https://play.google.com/store/apps/developer?id=Example+Developer";
                Uri muri = Uri.parse(strGoogleLink);
                Intent mIntent;
                mIntent = new Intent(Intent.ACTION_VIEW, muri);
                try {
                    startActivity(mIntent);
                } catch (ActivityNotFoundException e) {
                }
            } catch (Exception e) {
            }
        } else if (id == R.id.nav_add_word) {
            try {
                Intent myIntent = new Intent(Neno_Soft_HomeActivity.this, NenoSoftDictionaryActivity.class);
                startActivity(myIntent);
            } catch (Exception e) {
            }
        }
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.close();
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runtime permission prompts exist only from API 23 (M); on older versions permissions are
        // granted at install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkForPermissions();
        }
    }

    private void checkForPermissions() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            // Request code 1 must match the check in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults can be empty when the request is interrupted, hence the length check; a
        // denial produces no message, only a grant shows a toast.
        if (requestCode == 1 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permissions are granted!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Avoids repeating the maker when the model already includes it: manufacturer "Acme" with
     * model "Acme One" yields the capitalized model alone, while model "One" yields the
     * capitalized manufacturer, a space, then "One".
     */
    private String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return StringUtils.capitalize(model);
        } else {
            return StringUtils.capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * Loads a 50 dp high banner into bannerContainer using the banner id from resources.
     */
    private void initBannerAds() {
        AdView fbAdView = new AdView(this, getString(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.bannerContainer);
        FacebookAdsHelper.loadFbBannerAd(this, adContainer, fbAdView);
    }

    /**
     * The listener opens the store page for any star value, and the feedback listener discards
     * whatever the user submits.
     */
    public void ShowRatingDialog() {
        RatingDialog.Builder builder = new RatingDialog.Builder(this);

        builder.w = 5;
        builder.b = "How was your experience while using our keyboard?";
        builder.l = R.color.black;
        builder.c_4 = "Remind me later";
        builder.d = "No thanks";
        builder.m = R.color.md_amber_500;

        builder.u = new RatingDialog.Builder.RatingDialogListener() {
            @Override
            public void onRatingSelected(float value, boolean thanks) {
                try {
                    final String myPackageName = getPackageName();
                    Uri uri = Uri.parse("market://details?id=" + myPackageName);
                    Intent myIntent;
                    myIntent = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        startActivity(myIntent);
                    } catch (ActivityNotFoundException e) {
                    }
                } catch (Exception e) {
                }
            }
        };

        builder.t = new RatingDialog.Builder.RatingDialogFormListener() {
            @Override
            public void onFormSubmitted(String feedback) {
            }
        };

        ratingDialog = new RatingDialog(builder.a, builder);
        ratingDialog.show();
    }

    @Override
    public void onDestroy() {
        // Dialogs still open are closed with the screen, so a recreated screen shows only its own.
        ratingDialog.dismiss();
        // hud is null when no network was available at creation, because showAdProgressBar was
        // never called.
        if (hud != null) {
            hud.a();
        }
        super.onDestroy();
    }

    public void sendEmail() {
        // Screen height and width in pixels go into the feedback body together with the device
        // name and SDK level.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;

        PackageInfo packageInfo = null;

        Context context = getApplicationContext();
        PackageManager packageManager = context.getPackageManager();

        try {
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The version is appended directly after the app name with no separator, so app name "Kb"
        // and version "1.2" give the subject "Kb1.2".
        String version = packageInfo.versionName;
        Intent Email = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type narrows the chooser to apps that handle email messages.
        Email.setType("message/rfc822");
        Email.putExtra(Intent.EXTRA_EMAIL, new String[]{getResources().getString(R.string.txt_email)});
        Email.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) + version);
        Email.putExtra(Intent.EXTRA_TEXT, "\n Device :" + getDeviceName() + "\n System Version:" +
                Build.VERSION.SDK_INT + "\n Display Height  :" + height + "px" + "\n Display Width  :" + width + "px" +
                "\n\nHave a problem? Please share it with us and we will do our best to solve it!\n");
        startActivity(Intent.createChooser(Email, "Send Email"));
    }

    /**
     * The HUD is shown first and then stored in hud, where onCreate's delayed task and onDestroy
     * find it.
     */
    public void showAdProgressBar() {
        KProgressHUD progressHud = new KProgressHUD(this);
        progressHud.e(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHud.d("Please wait");
        progressHud.b(false);
        progressHud.f = 2;
        progressHud.c_4 = getResources().getColor(R.color.toast_color);
        progressHud.c(0.5f);
        progressHud.f();
        hud = progressHud;
    }
}
