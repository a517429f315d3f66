/*
 * Shows the premium screen, with two prices copied from shared companion strings, a monthly and a
 * lifetime purchase button, and a terms link. Clicks from all three views come to one onClick,
 * which picks the action by view id. Purchases are handed to a PurchaseHelper made in initViews.
 * The up arrow in the toolbar goes back.
 */
package com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.R
import com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.utils.PurchaseHelper

class NenoSoftPremiumActivity : AppCompatActivity(),
    View.OnClickListener {
    var mToolbar: Toolbar? = null
    private lateinit var priceOneMonth: TextView
    private lateinit var btnSubscribeMonthly: TextView
    private lateinit var priceLifeTime: TextView
    private lateinit var btnPurchaseLifeTime: TextView
    private lateinit var tvTermsLink: TextView
    private lateinit var purchaseHelper: PurchaseHelper

    /**
     * These are shared across instances and default to "0". They are read once in initViews, so a
     * price assigned after the screen opens does not show until the screen is created again.
     */
    companion object {
        var priceOneMonthString = "0"
        var priceLifeTimeString = "0"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.nenosoft_premium_activity)
        initViews()
    }

    /**
     * Opens the link held in a string resource with ACTION_VIEW. If starting the activity throws,
     * as when no app can handle the link, the error is swallowed and the screen stays as it is.
     */
    private fun goToSubTermsConditions() {
        try {
            val browserIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(getString(R.string.sub_privacy_policy_link))
            )
            startActivity(browserIntent)
        } catch (exception: Exception) {
        }
    }

    private fun initViews() {
        title = "Premium Version"
        mToolbar = findViewById(R.id.toolbar)
        setSupportActionBar(mToolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        // Created before the listeners are set, so onClick never reaches an uninitialized
        // purchaseHelper.
        purchaseHelper = PurchaseHelper(this)
        priceOneMonth = findViewById(R.id.priceOneMonth)
        btnSubscribeMonthly = findViewById(R.id.btnPurchaseMonthly)
        priceLifeTime = findViewById(R.id.priceLifeTime)
        btnPurchaseLifeTime = findViewById(R.id.btnPurchaseLifeTime)
        tvTermsLink = findViewById(R.id.tvTermsLink)
        priceOneMonth.text = priceOneMonthString
        priceLifeTime.text = priceLifeTimeString
        tvTermsLink.setOnClickListener(this)
        btnSubscribeMonthly.setOnClickListener(this)
        btnPurchaseLifeTime.setOnClickListener(this)
    }

    /**
     * A null view or an unknown id falls through the when and does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnPurchaseMonthly -> purchaseHelper.purchasePremiumOneMonthSubscribed()
            R.id.btnPurchaseLifeTime -> purchaseHelper.purchaseAdsPlan()
            R.id.tvTermsLink -> goToSubTermsConditions()
        }
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
