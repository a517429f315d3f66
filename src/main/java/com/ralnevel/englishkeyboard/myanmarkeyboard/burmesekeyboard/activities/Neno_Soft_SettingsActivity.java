/*
 * Settings screen for the keyboard. Three switches mirror and write the key sound, vibration and
 * suggestion preferences, and two text rows open the system input-method picker and the system
 * input-method settings. onCreate loads the stored values into the switches before attaching
 * listeners. onStart then applies the chosen keyboard font to the switch labels. A banner ad, and
 * a progress HUD when online, are set up as on the home screen. The two static
 * isThisKeyboardSetAsDefaultIME overloads check whether the system's default input method belongs
 * to a given package.
 */
package com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.activities;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.R;
import com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.utils.FacebookAdsHelper;
import com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.utils.KeyboardPreferences;
import com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.utils.NetworkUtils;

public class Neno_Soft_SettingsActivity extends AppCompatActivity {

    public static final int IMAGE_PICK = 1;
    public Switch mSwitchSound, mSwitchVibration, mSwitchSuggestions;
    public KeyboardPreferences mPrefs;
    public Toolbar mToolbar;
    public InputMethodManager mInputMethodManager;
    public TextView layout_Deselect_keyboard, layout_Disbale_keyboard;
    public KProgressHUD hud;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.neno_soft_activity_settings);

        // Same pattern as the home screen: hud is only assigned when a network is available, and
        // the delayed task runs 1500 ms later.
        if (NetworkUtils.isNetworkAvailable(this)) {
            showAdProgressBar();
            new Handler().postDelayed(new Runnable() {

                public void run() {
                    hud.a();
                }
            }, 1500);
        }
        initBannerAds();

        setTitle("Settings");
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        mSwitchSound = (Switch) findViewById(R.id.switch_key_sound);
        mSwitchVibration = (Switch) findViewById(R.id.switch_key_vibration);
        mSwitchSuggestions = (Switch) findViewById(R.id.switch_show_suggestions);
        layout_Deselect_keyboard = (TextView) findViewById(R.id.layout_Deselect_keyboard);
        layout_Disbale_keyboard = (TextView) findViewById(R.id.layout_Disbale_keyboard);

        mPrefs = new KeyboardPreferences(this);
        // The switches get their stored state before any listener is attached, so these setChecked
        // calls do not write the same values back to the preferences.
        mSwitchSound.setChecked(mPrefs.isKeySoundEnable());
        mSwitchVibration.setChecked(mPrefs.isKeyVibrateEnable());
        mSwitchSuggestions.setChecked(mPrefs.isSuggestionsEnable());


        mSwitchSound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle is saved immediately, with no separate save step.
                mPrefs.isKeySoundEnable(isChecked);
            }
        });

        mSwitchVibration.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mPrefs.isKeyVibrateEnable(isChecked);
            }
        });


        mSwitchSuggestions.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mPrefs.isSuggestionsEnable(isChecked);
            }
        });

        layout_Deselect_keyboard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Lets the user switch away from this keyboard without leaving the app.
                showInputMethodPicker();
            }
        });

        layout_Disbale_keyboard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Opens the system input-method settings with request code 0.
                startActivityForResult(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS), 0);
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The toolbar's up arrow behaves exactly like the back button.
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    private void showInputMethodPicker() {
        // getSystemService can return null, so the picker is only shown when the service is found.
        this.mInputMethodManager = (InputMethodManager) getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
        if (this.mInputMethodManager != null) {
            this.mInputMethodManager.showInputMethodPicker();
        }
    }

    private void initBannerAds() {
        AdView fbAdView = new AdView(this, getString(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.bannerContainer);
        FacebookAdsHelper.loadFbBannerAd(this, adContainer, fbAdView);
    }

    @Override
    public void onStart() {
        try {
            super.onStart();
            // With no preferences or no font chosen, the switch labels keep their default
            // typeface.
            if (mPrefs == null) {
                return;
            }
            if (mPrefs.getFontName() == null) {
                return;
            }
            // The folder is the font name up to its first dash: "Abc-Bold" loads
            // "fonts/Abc/Abc-Bold.ttf", and a name without a dash, such as "Abc", loads
            // "fonts/Abc/Abc.ttf".
            Typeface tr = Typeface.createFromAsset(getAssets(), "fonts/" + mPrefs.getFontName().split("-")[0] +
                    "/" + mPrefs.getFontName() + ".ttf");
            mSwitchSound.setTypeface(tr);
            mSwitchVibration.setTypeface(tr);
            mSwitchSuggestions.setTypeface(tr);

        } catch (RuntimeException runtimeException) {
            // A missing or unreadable font asset raises a RuntimeException, which is logged here;
            // the labels keep their previous typeface.
            Log.d(getLocalClassName(), runtimeException.toString());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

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

    /**
     * The secure setting holds the default input method as a flattened component name, which the
     * two-argument overload compares by package.
     */
    public static boolean isThisKeyboardSetAsDefaultIME(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.DEFAULT_INPUT_METHOD);
        return isThisKeyboardSetAsDefaultIME(id, context.getPackageName());
    }

    public static boolean isThisKeyboardSetAsDefaultIME(String id, String packageName) {
        // A null or empty setting, meaning no default input method is recorded, yields false.
        if (TextUtils.isEmpty(id))
            return false;

        // For an id such as "a.b/.Ime" the package part is "a.b", which must equal packageName
        // exactly.
        final ComponentName thisKeyboard = ComponentName.unflattenFromString(id);
        return thisKeyboard.getPackageName().equals(packageName);
    }

}
