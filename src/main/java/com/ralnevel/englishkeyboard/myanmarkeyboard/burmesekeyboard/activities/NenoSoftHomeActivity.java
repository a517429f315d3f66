/*
 * Runs the home screen: a navigation drawer plus a grid of cards that open other screens, send
 * feedback, share the store link or open the store page, with an interstitial ad gate on six of
 * the cards. onCreate sets things up in a fixed order. It first obtains the shared update manager
 * and its info task, then starts the review request, the flexible update check, the audio
 * permission request, the consent menu setup and ad loading, and only then wires the toolbar,
 * drawer and click handlers. The update manager is state shared by onResume, onPause, the update
 * helpers and the restart action. While the activity is resumed it is registered for install-state
 * changes, and either path that sees install status 11 raises a snackbar whose RESTART action
 * completes the update. A static progress dialog is shared by every caller of showLoading and
 * hideLoading.
 */
package com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.activities;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.github.javiersantos.materialstyleddialogs.MaterialStyledDialog;

import com.google.android.gms.internal.ads.pe0;
import com.google.android.gms.internal.ads.w_2;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.SnackbarManager;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskCompletionSource;
import com.google.android.play.core.tasks.TaskExecutors;
import com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.R;
import com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.utils.GdprConsentForm;
import com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.utils.GoogleAdsHelper;
import com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.utils.StringUtils;

import java.util.ArrayList;

import m7.m_2;
import m7.v_2;

import o7.f_2;
import o7.g_2;
import o7.i_2;

import r7.o;

/**
 * Implements the navigation listener so onNavigationItemSelected receives drawer taps, and the
 * install-state listener so onStateUpdate receives install progress while registered between
 * onResume and onPause.
 */
public class NenoSoftHomeActivity extends AppCompatActivity implements
        NavigationView.OnNavigationItemSelectedListener, InstallStateUpdatedListener {

    /**
     * Replaced with a fresh builder on every back press that happens while the drawer is closed.
     */
    MaterialStyledDialog.Builder backDialog;
    private Handler handler;
    /**
     * Shared by the six ad-gated cards. Starting at -1 means the first tap skips the ad, because
     * -1 % 3 is -1 in Java. Counting taps across all six cards together, the ad is then attempted
     * on taps 2, 5, 8 and so on, when an interstitial is loaded.
     */
    private int adDisplayCounter = -1;
    private NavigationView navigationView;
    CardView cvSettings, cvThemes, cvLanguages, cvFonts, cvSounds, cvDictionary,
            cvPremium, cvFeedback, cvShareApp, cvRateApp, cvFamilyApps;
    LinearLayout lyAppMultiLanguageKeyboard;
    Toolbar mToolbar;
    FrameLayout holderFmLayout;
    /**
     * Static, so one dialog reference is shared by every caller of showLoading and hideLoading,
     * whichever activity passes itself in.
     */
    public static ProgressDialog progressDialog;
    /**
     * Set from the review info task on success and reset to null when that task fails.
     */
    private ReviewInfo inAppReviewInfo;
    ReviewManager inAppReviewManager;
    AppUpdateManager inAppUpdateManager;
    /**
     * Fetched once in onCreate; requestFlexibleAppUpdate and requestImmediateAppUpdate both attach
     * listeners to this same task instead of asking for new info.
     */
    Task<AppUpdateInfo> inAppUpdateInfoTask;
    /**
     * Created in checkGdprFrom during onCreate and used later by the privacy form drawer item.
     */
    private GdprConsentForm gdprForm;

    /**
     * Builds the review objects and requests review info. The outcome goes to a ReviewInfoListener
     * built around this activity and run on the main thread executor, whichever branch below
     * produced the request task.
     */
    private void callForInAppReview() {
        Context applicationContext1 = getApplicationContext();
        // Falls back to the activity itself when the application context is null.
        if (applicationContext1 == null) {
            applicationContext1 = this;
        }
        f_2 reviewManager = new f_2(new i_2(applicationContext1));
        // Kept in the field because onReviewInfoReceived casts it back to f_2 to build the result
        // receiver for the review dialog.
        inAppReviewManager = reviewManager;
        i_2 reviewService = reviewManager.a;
        pe0 logger = i_2.c;
        logger.j("requestInAppReview (%s)", reviewService.b);
        m_2 playStoreConnection = reviewService.a;
        o request;
        // With no playStoreConnection, nothing is sent. A new task is completed on the spot with
        // an o7.a_2 error, under its own lock, and the IllegalStateException guards against
        // completing it twice.
        if (playStoreConnection == null) {
            logger.h("Play Store app is either not installed or not the official version");
            o7.a_2 error = new o7.a_2();
            request = new r7.o();
            synchronized (request.a) {
                if (request.c) {
                    throw new IllegalStateException("Task is already complete");
                }
                request.c = true;
                request.e = error;
            }
            request.b.b(request);
        } else {
            // Otherwise the request goes through playStoreConnection, and the task kept is the one
            // owned by the completion source handed to it.
            TaskCompletionSource taskSource = new TaskCompletionSource();
            playStoreConnection.b(new g_2(reviewService, taskSource, taskSource), taskSource);
            request = taskSource.task;
        }

        // The same completion listener is attached whichever branch produced request.
        r7.g_2 completeListener = new r7.g_2(TaskExecutors.MAIN_THREAD, new ReviewInfoListener(this));
        request.b.a(completeListener);
        request.e();
    }

    /**
     * Only logs; the outcome is taken from request alone, and flow is never read.
     */
    private static void onReviewFlowFinished(Task request, Task flow) {
        if (request.isSuccessful()) {
            Log.d("AppTranslator:", "Review Task Done");
        } else {
            Log.d("AppTranslator:", "Review Task Failed");
        }
    }

    /**
     * Runs with the review info task. On success it stores the info and either finishes a flow
     * task at once or launches the review dialog; on failure it only logs and clears
     * inAppReviewInfo.
     */
    private void onReviewInfoReceived(Task task) {
        if (task.isSuccessful()) {
            inAppReviewInfo = (ReviewInfo) task.getResult();
            f_2 reviewManager = (f_2) inAppReviewManager;
            o reviewFlow;
            // When c() returns true no activity is started: the flow task is completed immediately
            // with a null result, so the listener attachment below works the same on both
            // branches.
            if (inAppReviewInfo.c()) {
                reviewFlow = new r7.o();
                synchronized (reviewFlow.a) {
                    if (reviewFlow.c) {
                        throw new IllegalStateException("Task is already complete");
                    }
                    reviewFlow.c = true;
                    reviewFlow.d = null;
                }
                reviewFlow.b.b(reviewFlow);
            } else {
                // Launch the Play review dialog through the wrapper activity
                Intent intent = new Intent(NenoSoftHomeActivity.this, PlayCoreDialogWrapperActivity.class);
                // The wrapper activity gets the info's confirmation intent, the decor view's
                // current system UI visibility flags and a result receiver tied to taskSource,
                // whose task becomes reviewFlow.
                intent.putExtra("confirmation_intent", inAppReviewInfo.a());
                intent.putExtra("window_flags", getWindow().getDecorView().getWindowSystemUiVisibility());
                TaskCompletionSource taskSource = new TaskCompletionSource();
                intent.putExtra("result_receiver", new o7.e_2(reviewManager.b, taskSource));
                startActivity(intent);
                reviewFlow = taskSource.task;
            }
            // ReviewFlowListener is given the info task, not reviewFlow.
            r7.g_2 completeListener = new r7.g_2(TaskExecutors.MAIN_THREAD, new ReviewFlowListener(task));
            reviewFlow.b.a(completeListener);
            reviewFlow.e();
        } else {
            Log.d("AppTranslator:", "Review object Failed");
            inAppReviewInfo = null;
        }

    }

    /**
     * Runs only the flexible path at startup. It needs inAppUpdateInfoTask, which onCreate assigns
     * before calling this.
     */
    private void callForInAppUpdate() {

        requestFlexibleAppUpdate();

    }

    private void checkForPermissions() {

        // Request code 1 is the one onRequestPermissionsResult checks; nothing is requested when
        // RECORD_AUDIO is already granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 1);
        }

    }

    /**
     * Any earlier dialog is dismissed and dropped first, so at most one loading dialog is held.
     * The new one cannot be cancelled by the user and stays up until hideLoading dismisses it.
     */
    public static void showLoading(Activity context) {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("Loading Ad ...");
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        // Keeps show() from running for an activity that is already finishing.
        if (!progressDialog.isShowing() && !context.isFinishing()) {
            progressDialog.show();
        }
    }

    /**
     * Must run after navigationView is found in onCreate, because it reads the drawer menu to set
     * the privacy form item's visibility.
     */
    private void checkGdprFrom() {
        gdprForm = new GdprConsentForm(NenoSoftHomeActivity.this);
        Menu menu = navigationView.getMenu();
        SharedPreferences sharedPreferences = getSharedPreferences("consentItemPrefs", MODE_PRIVATE);
        // The privacy form item is visible only when the consent form reports that privacy options
        // are required; otherwise mShowPrivacy is stored as false and the item is hidden.
        if (gdprForm.isPrivacyOptionsRequired()) {
            sharedPreferences.getBoolean("mShowPrivacy", true);
            menu.findItem(R.id.privacyFormItem).setVisible(true);
        } else {
            sharedPreferences.edit().putBoolean("mShowPrivacy", false).apply();
            menu.findItem(R.id.privacyFormItem).setVisible(false);
        }
    }

    // Entry points used by the generated listener classes.
    public static void callOnUpdateDownloaded(NenoSoftHomeActivity activity, AppUpdateInfo updateInfo) {
        activity.onUpdateDownloaded(updateInfo);
    }

    public static void callOnRestartClicked(NenoSoftHomeActivity activity, View view) {
        activity.onRestartClicked(view);
    }

    public static void callOnReviewFlowFinished(Task request, Task flow) {
        onReviewFlowFinished(request, flow);
    }

    public static void callOnReviewInfoReceived(NenoSoftHomeActivity activity, Task task) {
        activity.onReviewInfoReceived(task);
    }

    /**
     * startsWith is case-sensitive. If the model already begins with the manufacturer, only the
     * model is used, to avoid repeating it. For example, manufacturer "samsung" with model
     * "SM-G991B" yields StringUtils.capitalize("samsung") + " SM-G991B".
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
     * Dismisses without clearing the static reference; the next showLoading replaces it. Does
     * nothing when no dialog was ever created.
     */
    public static void hideLoading(Activity context) {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Request code 1 comes from startImmediateUpdate and 2 from startFlexibleUpdate. Both show the
     * same toasts, and any result code other than RESULT_OK or RESULT_CANCELED shows nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) { // Success.

                Toast.makeText(this, "App is updated successfully.", Toast.LENGTH_SHORT).show();

            } else if (resultCode == RESULT_CANCELED) {

                Toast.makeText(this, "App Update failed\nTry again later.", Toast.LENGTH_SHORT).show();

            }
        }

        if (requestCode == 2) {
            if (resultCode == RESULT_OK) { // Success.

                Toast.makeText(this, "App is updated successfully.", Toast.LENGTH_SHORT).show();

            } else if (resultCode == RESULT_CANCELED) {

                Toast.makeText(this, "App Update failed\nTry again later.", Toast.LENGTH_SHORT).show();

            }
        }

    }

    /**
     * An open drawer is closed first, so the exit dialog only appears on a back press with the
     * drawer already shut.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isOpen()) {
            drawer.close();
        } else {
            backDialog = new MaterialStyledDialog.Builder(this);
            backDialog.g = ContextCompat.getColor(this, R.color.colorPrimary);
            backDialog.a(R.drawable.ic_splash_icon);
            backDialog.c = true;
            backDialog.d = false;
            backDialog.h = "Exit?";
            backDialog.i = "Are you sure you want to Exit?";
            backDialog.k = "Exit";
            backDialog.m = new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(MaterialDialog dialog, DialogAction which) {
                    dialog.cancel();

                    // finish closes this activity, and finishAffinity also closes the activities
                    // below it in the task that share its affinity.
                    NenoSoftHomeActivity.this.finish();
                    NenoSoftHomeActivity.this.finishAffinity();
                }
            };
            backDialog.l = "Cancel";
            backDialog.n = new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(MaterialDialog dialog, DialogAction which) {

                }
            };
            new MaterialStyledDialog(backDialog).show();
        }
    }

    /**
     * The layout is set first because every findViewById below, and the helpers called from here,
     * depend on it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nenosoft_home_activity);
        navigationView = findViewById(R.id.navigationView);

        navigationView.setNavigationItemSelectedListener(this);


        w_2 updateComponent;
        // The update component is created lazily in the static field g7.d_2.r under a class-level
        // lock, so the first activity instance in the process builds it and later instances reuse
        // it.
        synchronized (g7.d_2.class) {
            if (g7.d_2.r == null) {
                Context applicationContext = getApplicationContext();
                g7.h_2 updateService = new g7.h_2(0, applicationContext == null ? this : applicationContext);
                g7.d_2.r = new w_2(updateService);
            }
            updateComponent = g7.d_2.r;
        }
        // Must come before callForInAppUpdate, which reads inAppUpdateInfoTask, and before
        // onResume and onPause, which use inAppUpdateManager.
        inAppUpdateInfoTask = (inAppUpdateManager = ((v_2) updateComponent.g).zza_6()).getAppUpdateInfo();

        callForInAppReview();
        callForInAppUpdate();
        checkForPermissions();
        // checkGdprFrom relies on navigationView found above; showBannerAds looks up
        // bannerContainer in the layout set earlier.
        checkGdprFrom();
        showBannerAds();
        loadFullScreenAd();

        setTitle(getString(R.string.app_name));

        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar ran on the line
        // before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        holderFmLayout = findViewById(R.id.holderFmLayout);

        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, mToolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

                // Shifts the content by the open part of the drawer and shrinks it by a tenth of
                // the offset. For example, at offset 0.5 with a 300 px drawer the content moves
                // 150 px and scales to 0.95; fully open it scales to 0.9.
                float slideX = drawerView.getWidth() * slideOffset;
                holderFmLayout.setTranslationX(slideX);

                holderFmLayout.setScaleX(1 - (slideOffset / 10));
                holderFmLayout.setScaleY(1 - (slideOffset / 10));

                super.onDrawerSlide(drawerView, slideOffset);

            }
        };

        // The toggle is appended straight to the drawer's listener list, creating the list when it
        // is still null. syncState then matches the toggle icon to the drawer's current open or
        // closed state.
        if (drawerLayout.mListeners == null) {
            drawerLayout.mListeners = new ArrayList<>();
        }
        drawerLayout.mListeners.add(toggle);

        toggle.syncState();

        lyAppMultiLanguageKeyboard = findViewById(R.id.lyAppMultiLanguageKeyboard);
        cvLanguages = findViewById(R.id.cvLanguages);
        cvSettings = findViewById(R.id.cvSettings);
        cvThemes = findViewById(R.id.cvThemes);
        cvFonts = findViewById(R.id.cvFonts);
        cvSounds = findViewById(R.id.cvSounds);
        cvDictionary = findViewById(R.id.cvDictionary);
        cvPremium = findViewById(R.id.cvPremium);
        cvFeedback = findViewById(R.id.cvFeedback);
        cvShareApp = findViewById(R.id.cvShareApp);
        cvRateApp = findViewById(R.id.cvRateApp);
        cvFamilyApps = findViewById(R.id.cvFamilyApps);

        // This layout and the premium card both open the premium screen directly, with no ad gate.
        lyAppMultiLanguageKeyboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent in = new Intent(NenoSoftHomeActivity.this, NenoSoftPremiumActivity.class);
                startActivity(in);
            }
        });

        // First of six cards sharing one gate: with no interstitial loaded the screen opens at
        // once; otherwise the shared counter decides whether an ad comes first.
        cvLanguages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent in = new Intent(NenoSoftHomeActivity.this, NenoSoftLanguagesActivity.class);
                if (GoogleAdsHelper.staticInterstitialAd != null) {
                    // When the counter is a multiple of 3, a loading dialog shows for 1000 ms,
                    // then is hidden and the intent is passed to callForAdBeforeNewActivity
                    // instead of being started here.
                    if (adDisplayCounter % 3 == 0) {
                        showLoading(NenoSoftHomeActivity.this);
                        handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                hideLoading(NenoSoftHomeActivity.this);
                                GoogleAdsHelper.callForAdBeforeNewActivity(
                                        NenoSoftHomeActivity.this,
                                        GoogleAdsHelper.staticInterstitialAd, in
                                );
                                Log.d("Handler", "Running Handler");
                            }
                        }, 1000);
                    } else {
                        startActivity(in);
                    }
                } else {
                    startActivity(in);
                }
                // Incremented at tap time, before the delayed runnable runs and whichever branch
                // was taken, including when no ad is loaded.
                adDisplayCounter++;
            }
        });
        // Same ad gate and shared counter as the languages card, opening the settings screen.
        cvSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent in = new Intent(NenoSoftHomeActivity.this, Neno_Soft_SettingsActivity.class);
                if (GoogleAdsHelper.staticInterstitialAd != null) {
                    if (adDisplayCounter % 3 == 0) {
                        showLoading(NenoSoftHomeActivity.this);
                        handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                hideLoading(NenoSoftHomeActivity.this);
                                GoogleAdsHelper.callForAdBeforeNewActivity(
                                        NenoSoftHomeActivity.this,
                                        GoogleAdsHelper.staticInterstitialAd, in
                                );
                                Log.d("Handler", "Running Handler");
                            }
                        }, 1000);
                    } else {
                        startActivity(in);
                    }
                } else {
                    startActivity(in);
                }
                adDisplayCounter++;

            }
        });


        // Same ad gate and shared counter, opening the themes screen.
        cvThemes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent in = new Intent(NenoSoftHomeActivity.this, NenoSoftThemesActivity.class);
                if (GoogleAdsHelper.staticInterstitialAd != null) {
                    if (adDisplayCounter % 3 == 0) {
                        showLoading(NenoSoftHomeActivity.this);
                        handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                hideLoading(NenoSoftHomeActivity.this);
                                GoogleAdsHelper.callForAdBeforeNewActivity(
                                        NenoSoftHomeActivity.this,
                                        GoogleAdsHelper.staticInterstitialAd, in
                                );
                                Log.d("Handler", "Running Handler");
                            }
                        }, 1000);
                    } else {
                        startActivity(in);
                    }
                } else {
                    startActivity(in);
                }
                adDisplayCounter++;


            }
        });
        // Same ad gate and shared counter, opening the font styles screen.
        cvFonts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent in = new Intent(NenoSoftHomeActivity.this, NenoSoftFontStylesActivity.class);
                if (GoogleAdsHelper.staticInterstitialAd != null) {
                    if (adDisplayCounter % 3 == 0) {
                        showLoading(NenoSoftHomeActivity.this);
                        handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                hideLoading(NenoSoftHomeActivity.this);
                                GoogleAdsHelper.callForAdBeforeNewActivity(
                                        NenoSoftHomeActivity.this,
                                        GoogleAdsHelper.staticInterstitialAd, in
                                );
                                Log.d("Handler", "Running Handler");
                            }
                        }, 1000);
                    } else {
                        startActivity(in);
                    }
                } else {
                    startActivity(in);
                }
                adDisplayCounter++;

            }
        });
        // Same ad gate and shared counter, opening the sound settings screen.
        cvSounds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent in = new Intent(NenoSoftHomeActivity.this, NenoSoftSoundSettingsActivity.class);
                if (GoogleAdsHelper.staticInterstitialAd != null) {
                    if (adDisplayCounter % 3 == 0) {
                        showLoading(NenoSoftHomeActivity.this);
                        handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                hideLoading(NenoSoftHomeActivity.this);
                                GoogleAdsHelper.callForAdBeforeNewActivity(
                                        NenoSoftHomeActivity.this,
                                        GoogleAdsHelper.staticInterstitialAd, in
                                );
                                Log.d("Handler", "Running Handler");
                            }
                        }, 1000);
                    } else {
                        startActivity(in);
                    }
                } else {
                    startActivity(in);
                }
                adDisplayCounter++;

            }
        });
        // Same ad gate and shared counter, opening the dictionary screen.
        cvDictionary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent in = new Intent(NenoSoftHomeActivity.this, NenoSoftDictionaryActivity.class);
                if (GoogleAdsHelper.staticInterstitialAd != null) {
                    if (adDisplayCounter % 3 == 0) {
                        showLoading(NenoSoftHomeActivity.this);
                        handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                hideLoading(NenoSoftHomeActivity.this);
                                GoogleAdsHelper.callForAdBeforeNewActivity(
                                        NenoSoftHomeActivity.this,
                                        GoogleAdsHelper.staticInterstitialAd, in
                                );
                                Log.d("Handler", "Running Handler");
                            }
                        }, 1000);
                    } else {
                        startActivity(in);
                    }
                } else {
                    startActivity(in);
                }
                adDisplayCounter++;

            }
        });
        cvPremium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent in = new Intent(NenoSoftHomeActivity.this, NenoSoftPremiumActivity.class);
                startActivity(in);

            }
        });
        // Same feedback email as the drawer's feedback item.
        cvFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                sendEmail();

            }
        });
        cvShareApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    // The shared text is link_txt, a newline, then the store URL built from this
                    // package name; the subject is left empty. Any exception is printed and the
                    // tap does nothing more.
                    String isi = getString(R.string.link_txt) + "\n" + "https://play.google.com/store/apps/details?id=" + getPackageName();

                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, isi);
                    startActivity(Intent.createChooser(sendIntent, getString(R.string.app_name)));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        cvRateApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // The market: URI needs an installed app that handles it; with none, the inner
                    // catch prints the ActivityNotFoundException and nothing opens.
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        startActivity(goToMarket);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        // Opens the family apps screen directly, with no ad gate.
        cvFamilyApps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent in = new Intent(NenoSoftHomeActivity.this, NenoSoftFamilyAppsActivity.class);
                startActivity(in);
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Every item, matched or not, ends with the drawer closed and true returned, so the tap always
     * counts as handled.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {


        int id = menuItem.getItemId();

        if (id == R.id.premiumItem) {
            startActivity(new Intent(NenoSoftHomeActivity.this, NenoSoftPremiumActivity.class));
        } else if (id == R.id.updateItem) {
            // Reuses the info task fetched in onCreate, adding another success listener to it on
            // each tap.
            requestFlexibleAppUpdate();
        } else if (id == R.id.privacyItem) {
            try {
                // The link comes from a string resource; a missing handler is caught and printed
                // just as in the rate branch.
                Uri uri = Uri.parse(getString(R.string.privacy_policy_link));
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.privacyFormItem) {
            // gdprForm is set here because checkGdprFrom ran in onCreate. A toast, colored with
            // toast_color, is built only when the callback passes a non-null formError.
            gdprForm.showPrivacyOptionsForm(this, formError -> {
                if (formError != null) {
                    z7.a_2.a_3 toastBuilder = new z7.a_2.a_3(getApplicationContext());
                    toastBuilder.c = formError.b;
                    toastBuilder.b = -1;
                    toastBuilder.a = getResources().getColor(R.color.toast_color);
                    toastBuilder.a();
                }
            });
        } else if (id == R.id.feedbackItem) {
            sendEmail();
        } else if (id == R.id.shareItem) {

            // Same message as the share card, but without a try block around the chooser launch.
            String isi = "https://play.google.com/store/apps/details?id=" + getPackageName();
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "");
            sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.link_txt)+"\n"+isi);
            startActivity(Intent.createChooser(sendIntent, getString(R.string.app_name)));

        } else if (id == R.id.rateItem) {

            try {
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (id == R.id.moreItem) {
            startActivity(new Intent(NenoSoftHomeActivity.this, NenoSoftFamilyAppsActivity.class));
        }
        ((DrawerLayout) findViewById(R.id.drawer_layout)).close();
        return true;
    }

    /**
     * Paired with the registration in onResume, so install-state callbacks arrive only while the
     * activity is resumed.
     */
    @Override
    public void onPause() {
        inAppUpdateManager.unregisterListener(this);
        super.onPause();
    }

    /**
     * Only request code 1, from checkForPermissions, is handled; a denial or an empty result array
     * shows nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {

            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                Toast.makeText(this, "Permissions are granted!", Toast.LENGTH_SHORT).show();

            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers before fetching fresh update info, so both the listener and the check below
        // can reach popupSnackbarForCompleteUpdate.
        inAppUpdateManager.registerListener(this);

        // Check again for an update that finished downloading in the background
        o updateInfoTask = (o) inAppUpdateManager.getAppUpdateInfo();
        // A new info task is requested on every resume, unlike the update helpers, which reuse the
        // task from onCreate. UpdateInfoListener wraps this activity and runs on the main thread
        // executor.
        UpdateInfoListener updateListener = new UpdateInfoListener(this);
        r7.i_2 successListener = new r7.i_2(TaskExecutors.MAIN_THREAD, updateListener);
        updateInfoTask.b.a(successListener);
        updateInfoTask.e();

    }

    /**
     * Attaches startImmediateUpdate as a main-thread success listener on the task from onCreate.
     */
    private void requestImmediateAppUpdate() {
        o updateInfoTask = (o) this.inAppUpdateInfoTask;
        OnSuccessListener<AppUpdateInfo> updateListener = updateInfo -> startImmediateUpdate(updateInfo);
        r7.i_2 successListener = new r7.i_2(TaskExecutors.MAIN_THREAD, updateListener);
        updateInfoTask.b.a(successListener);
        updateInfoTask.e();
    }

    /**
     * Attaches startFlexibleUpdate as a main-thread success listener on the task from onCreate;
     * each call adds one more listener to that same task.
     */
    private void requestFlexibleAppUpdate() {
        o updateInfoTask = (o) this.inAppUpdateInfoTask;
        OnSuccessListener<AppUpdateInfo> updateListener = updateInfo -> startFlexibleUpdate(updateInfo);
        r7.i_2 successListener = new r7.i_2(TaskExecutors.MAIN_THREAD, updateListener);
        updateInfoTask.b.a(successListener);
        updateInfoTask.e();
    }

    /**
     * Starts the flow only when updateAvailability() is 2 and a(...) returns non-null for type 0.
     * Request code 2 is what onActivityResult checks for this path, and a SendIntentException is
     * only printed.
     */
    private void startFlexibleUpdate(AppUpdateInfo updateInfo) {
        if (updateInfo.updateAvailability() == 2 && updateInfo.a(AppUpdateOptions.defaultOptions(0)) != null) {
            try {
                inAppUpdateManager.startUpdateFlowForResult(updateInfo, 0, this, 2);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The same checks as the flexible path, for type 1 instead of 0 and with request code 1
     * instead of 2.
     */
    private void startImmediateUpdate(AppUpdateInfo updateInfo) {
        if (updateInfo.updateAvailability() == 2 && updateInfo.a(AppUpdateOptions.defaultOptions(1)) != null) {
            try {
                inAppUpdateManager.startUpdateFlowForResult(updateInfo, 1, this, 1);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs once from onCreate; the card taps later check GoogleAdsHelper.staticInterstitialAd
     * before choosing the ad path.
     */
    private void loadFullScreenAd() {
        GoogleAdsHelper.loadAppAdFullScreenAd(NenoSoftHomeActivity.this);
    }

    /**
     * Looks up bannerContainer, so it needs the layout from setContentView.
     */
    private void showBannerAds() {
        GoogleAdsHelper.loadAppAdMobBanner(NenoSoftHomeActivity.this,
                findViewById(R.id.bannerContainer));

    }

    /**
     * Called for install-state changes while registered; only status 11 raises the snackbar and
     * every other state is ignored.
     */
    @Override
    public void onStateUpdate(InstallState state) {
        if (state.installStatus() == 11) {
            popupSnackbarForCompleteUpdate();
        }
    }

    private void onUpdateDownloaded(AppUpdateInfo inAppUpdateInfo) {
        // This compares to 11, the same value onStateUpdate checks through state.installStatus(), so
        // both paths raise the same snackbar.
        if (inAppUpdateInfo.installStatus() == 11) {
            popupSnackbarForCompleteUpdate();


        }
    }

    /**
     * Displays the snackbar notification and call to action.
     */
    private void popupSnackbarForCompleteUpdate() {
        // The search for a host view starts at snackLayout and moves toward the root.
        View view = findViewById(R.id.snackLayout);
        ViewGroup parentGroup = null;
        // Walk up the hierarchy to a CoordinatorLayout or the content frame
        do {
            if (view instanceof CoordinatorLayout) {
                parentGroup = (ViewGroup) view;
                break;
            }
            // A FrameLayout that is not the content frame is kept as a fallback, but the walk goes
            // on in case a CoordinatorLayout or the content frame sits higher; a later FrameLayout
            // overwrites the fallback.
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    parentGroup = (ViewGroup) view;
                    break;
                }
                parentGroup = (ViewGroup) view;
            }
            if (view != null) {
                ViewParent parent = view.getParent();
                if (parent instanceof View) {
                    view = (View) parent;
                } else {
                    view = null;
                }
            }
        } while (view != null);
        // parentGroup stays null only when no CoordinatorLayout or FrameLayout lies on the path
        // from snackLayout to the root.
        if (parentGroup == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Context context = parentGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // The mtrl layout is used only when both style attributes resolve; if either getResourceId
        // returns -1, the design layout is inflated instead.
        TypedArray styles = context.obtainStyledAttributes(Snackbar.SNACKBAR_CONTENT_STYLE_ATTRS);
        int firstStyleId = styles.getResourceId(0, -1);
        int secondStyleId = styles.getResourceId(1, -1);
        styles.recycle();
        SnackbarContentLayout contentLayout = (SnackbarContentLayout) inflater.inflate(
                firstStyleId != -1 && secondStyleId != -1
                        ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include,
                parentGroup, false);
        Snackbar snackbar = new Snackbar(context, parentGroup, contentLayout, contentLayout);
        ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView()
                .setText("An update has just been downloaded.");
        // Stored directly on the snackbar and read back through getDuration when it is queued
        // below.
        snackbar.duration = -2;
        RestartClickListener restartListener = new RestartClickListener(this);
        Button actionView = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView();
        // RESTART is a non-empty literal, so the action view is shown with that label and its
        // click goes through z6.i_2 with the snackbar and restartListener.
        if (!TextUtils.isEmpty("RESTART")) {
            snackbar.hasAction = true;
            actionView.setVisibility(View.VISIBLE);
            actionView.setText("RESTART");
            actionView.setOnClickListener(new z6.i_2(snackbar, restartListener));
        } else {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
            snackbar.hasAction = false;
        }
        // The action text is colored with colorPrimary after the action has been set up.
        int actionColor = this.getResources().getColor(R.color.colorPrimary);
        ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView().setTextColor(actionColor);

        // Queue the snackbar with the shared snackbar manager
        SnackbarManager manager = SnackbarManager.getInstance();
        // The duration and manager callback are read from the snackbar so the queueing below can
        // match them against the current and pending entries.
        int duration = snackbar.getDuration();
        SnackbarManager.Callback callback = snackbar.managerCallback;
        // All queue changes happen under manager.lock. If this callback is already the current entry,
        // only its duration is updated and it is rescheduled. Otherwise it becomes, or refreshes,
        // the pending entry.
        synchronized (manager.lock) {
            if (manager.isCurrentSnackbarLocked(callback)) {
                SnackbarManager.SnackbarRecord current = manager.currentSnackbar;
                current.duration = duration;
                manager.handler.removeCallbacksAndMessages(current);
                manager.scheduleTimeoutLocked(manager.currentSnackbar);
            } else {
                SnackbarManager.SnackbarRecord next = manager.nextSnackbar;
                if (next != null && callback != null && next.callback.get() == callback) {
                    manager.nextSnackbar.duration = duration;
                } else {
                    manager.nextSnackbar = new SnackbarManager.SnackbarRecord(duration, callback);
                }
                SnackbarManager.SnackbarRecord current = manager.currentSnackbar;
                // Pending is promoted and shown at once when nothing is current, or when
                // manager.cancelSnackbarLocked(current, 4) returns false. If the pending
                // callback's reference has already been cleared, current is reset to null and
                // nothing is shown.
                if (current == null || !manager.cancelSnackbarLocked(current, 4)) {
                    manager.currentSnackbar = null;
                    SnackbarManager.SnackbarRecord pending = manager.nextSnackbar;
                    if (pending != null) {
                        manager.currentSnackbar = pending;
                        manager.nextSnackbar = null;
                        SnackbarManager.Callback pendingCallback = pending.callback.get();
                        if (pendingCallback != null) {
                            pendingCallback.show();
                        } else {
                            manager.currentSnackbar = null;
                        }
                    }
                }
            }
        }
    }

    /**
     * Calls completeUpdate on the same manager whose listener and info checks reported the
     * downloaded update.
     */
    private void onRestartClicked(View view) {
        inAppUpdateManager.completeUpdate();
    }

    /**
     * Shared by the feedback card and the feedback drawer item; opens a mail chooser addressed to
     * txt_email.
     */
    public void sendEmail() {


        // Height and width are read from the default display in pixels.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int Height = dm.heightPixels;
        int Width = dm.widthPixels;


        PackageInfo info = null;
        PackageManager manager = getApplicationContext().getPackageManager();

        try {
            // If the lookup fails, the exception is printed and info stays null.
            info = manager.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String versionName = info.versionName;


        Intent Email = new Intent(Intent.ACTION_SEND);
        Email.setType("message/rfc822");
        Email.putExtra(Intent.EXTRA_EMAIL, new String[]{getResources().getString(R.string.txt_email)});
        // The subject joins app_name and versionName with no space between them.
        Email.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) + versionName);
        // The body lists the device name from getDeviceName, the SDK level number and the display
        // size. For example, a 1080 by 2400 screen gives "Display Height  :2400px" and "Display
        // Width  :1080px" before the closing request for details.
        Email.putExtra(Intent.EXTRA_TEXT, "\n Device :" + getDeviceName()
                + "\n System Version:" + Build.VERSION.SDK_INT
                + "\n Display Height  :" + Height + "px"
                + "\n Display Width  :" + Width + "px"
                + "\n\nHave a problem? Please share it with us and we will do our best to solve it!\n");
        startActivity(Intent.createChooser(Email, "Send Email"));

    }

}
