/*
 * Runs the splash screen. It animates the image and text views, asks for ad consent, starts the
 * ads SDK when ads may be requested, and then opens the setup screen, behind an app-open ad where
 * one is available. Two paths race to leave the screen: a 4-second countdown and the consent
 * callback. Each posts moveToActivity with an 8-second delay once its condition holds. Atomic
 * flags make SDK start-up and navigation happen at most once, and onDestroy clears pending posts
 * so a closed splash does not move on.
 */
package com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.MobileAds
import com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.R
import com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.utils.GdprConsentForm
import com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.utils.PurchaseHelper
import com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.utils.NenoSoftMyanmarKeyboard

import v3.b_2

import java.util.concurrent.atomic.AtomicBoolean

@SuppressLint("CustomSplashScreen")
class NenoSoftSplashActivity : AppCompatActivity() {

    private var txtSplashName: TextView? = null
    private var splashImg: ImageView? = null
    private var progress: ProgressBar? = null
    /**
     * isMobileAdsInitializeCalled and isMoveToActivityCalled are claimed with getAndSet, so only
     * the first caller proceeds. isConsentGathered is set by the consent callback and read when
     * the timer ends.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)
    private val isConsentGathered = AtomicBoolean(false)
    private val isMoveToActivityCalled = AtomicBoolean(false)
    private val handler = Handler()
    private lateinit var countDownTimer: CountDownTimer
    lateinit var gdprForm: GdprConsentForm
    /**
     * Stays 0 until the timer's first tick, so a consent callback that runs before then treats the
     * countdown as finished.
     */
    var secondsRemaining: Long = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.nenosoft_splash_activity)
        initViews()
    }

    /**
     * The argument is the total time in milliseconds, with a tick every 1000 ms. onTick rounds up,
     * so with 2300 ms left, secondsRemaining is 2300 / 1000 + 1 = 3.
     */
    private fun createTimer(seconds: Long) {
        countDownTimer = object : CountDownTimer(seconds, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                secondsRemaining = ((millisUntilFinished / 1000) + 1)
            }
            override fun onFinish() {
                secondsRemaining = 0
                // Navigates when ads may be requested or consent has already been gathered.
                // Otherwise the consent callback must see secondsRemaining <= 0 to move on.
                if (gdprForm.canRequestAds || isConsentGathered.get()) {
                    handler.postDelayed({
                        Log.e("InterstitialLogger", "onAdLoaded: 2ndConcent")
                        moveToActivity()
                    }, 8000)
                }
            }
        }
        countDownTimer.start()
    }
    /**
     * Loads the app-open ad only when PurchaseHelper says monetization applies and the shared ad
     * object exists. Any exception from loading is printed and ignored, so the splash flow
     * continues.
     */
    private fun initAppOpenAd() {
        val monetizationHelper = PurchaseHelper(this)
        if (monetizationHelper.shouldApplyMonetization()){
            try {
                if (NenoSoftMyanmarKeyboard.appOpenAdClass!=null){
                    NenoSoftMyanmarKeyboard.appOpenAdClass?.loadAppOpenStartAd(this)
                }
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    private fun initViews() {
        // The consent form must exist before createTimer runs, since onFinish reads gdprForm.
        gdprForm = GdprConsentForm.getInstance(this)
        createTimer(4000)
        splashImg = findViewById(R.id.ivSplash)
        txtSplashName = findViewById(R.id.tvSplash)
        progress = findViewById(R.id.progress_splash)
        val progressColor = b_2()
        progress?.setIndeterminateDrawable(progressColor)
        YoYo.with(Techniques.Shake)
            .repeat(5)
            .duration(1500)
            .playOn(splashImg)
        YoYo.with(Techniques.ZoomInLeft)
            .repeat(0)
            .duration(1500)
            .playOn(txtSplashName)
        // The callback sets isConsentGathered first, so a timer that finishes afterwards also
        // navigates. A consent error is only logged, and the flow continues as it would without
        // one.
        gdprForm.gatherConsent(this) { consentError ->
            isConsentGathered.set(true)
            if (consentError != null) {
                val temp = String.format("%s: %s", consentError.a, consentError.b)
                Log.w("NenoSoftSplashActivity", temp)
            }
            // Consent has been gathered
            if (gdprForm.canRequestAds) {
                initializeMobileAdsSdk()
            }
            if (secondsRemaining <= 0) {
                handler.postDelayed({
                    Log.e("InterstitialLogger", "onAdLoaded: FirstConcent")
                    moveToActivity()
                }, 8000)
            }
        }
        // Checked again outside the callback so the SDK can start at once when ads may already be
        // requested. The guard in initializeMobileAdsSdk stops a second start if the callback also
        // gets there.
        if (gdprForm.canRequestAds) {
            initializeMobileAdsSdk()
        }
    }

    private fun initializeMobileAdsSdk() {
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }
        MobileAds.initialize(this) {}
        initAppOpenAd()
    }
    fun moveToActivity() {
        // The timer and the consent callback may both schedule this; only the first call moves on.
        if (isMoveToActivityCalled.getAndSet(true)) {
            return
        }
        // When an ad object exists and ads may be requested, the setup screen opens from the ad's
        // dismissed or failed-to-show callback, and the return skips the direct start below.
        // Otherwise the setup screen opens at once.
        NenoSoftMyanmarKeyboard.appOpenAdClass?.let { manager ->
            if (gdprForm.canRequestAds){
                manager.showAppAppOpenAd(this, object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        val intent = Intent(this@NenoSoftSplashActivity, NenoSoftSetupActivity::class.java)
                        startActivity(intent)
                        Log.d("SplashManagerLogs", "Splash onAdDismissedFullScreenContent")
                    }

                    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                        super.onAdFailedToShowFullScreenContent(p0)
                        val intent = Intent(this@NenoSoftSplashActivity, NenoSoftSetupActivity::class.java)
                        startActivity(intent)
                        Log.d("SplashManagerLogs", "Splash onAdFailedToShowFullScreenContent")
                    }

                    override fun onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent()
                        Log.d("SplashManagerLogs", "Splash onAdShowedFullScreenContent")
                    }

                })
                return
            }
        }
        val i = Intent(this@NenoSoftSplashActivity, NenoSoftSetupActivity::class.java)
        startActivity(i)
    }

    override fun onDestroy() {
        // A destroyed splash moves on no more, even when a consent answer comes later.
        isMoveToActivityCalled.set(true)
        countDownTimer.cancel()
        // A null token removes every pending post, including both delayed moveToActivity calls.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
