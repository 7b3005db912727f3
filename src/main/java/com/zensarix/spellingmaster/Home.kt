/*
 * Shows the home screen. On create it reads the saved coin count from private shared preferences,
 * displays it and styles the bars. It also wires buttons that open the quiz, the store listing, a
 * share chooser, a feedback mail chooser and the policy page. Three coin views open the earn-coins
 * dialog, whose ok button calls theAds. theAds starts loading a rewarded ad into rewardedAd, shows
 * a no-connection dialog when offline and shows any ad already held. A granted reward adds 50 to
 * myCoins after 3200 ms and writes it back under the same preference key, so the count survives
 * restarts.
 */
package com.zensarix.spellingmaster

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.zensarix.spellingmaster.databinding.ActivityHomeBinding

class Home : AppCompatActivity() {
    private lateinit var binding: ActivityHomeBinding
    private var rewardedAd: RewardedAd? = null
    private var TAG = "MainActivity"
    /**
     * SHARED_PREFS and coins name the file and key used both by loadData and by the reward write
     * in theAds; if the two disagreed, earned coins would not be read back.
     */
    private val SHARED_PREFS = "sharedPrefs"
    private val coins = "coins"
    /**
     * Starts at 600 and is replaced by the stored value in updateViews.
     */
    var myCoins = 600
    /**
     * Receives the stored count in loadData, or 600 when nothing has been saved yet; updateViews
     * then copies it into myCoins.
     */
    var loadCoins = 600

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // loadData must run before updateViews, which copies loadCoins into myCoins and the coin
        // label; reversed, the label would show the default 600 instead of the saved count.
        loadData()
        updateViews()

        /*-------------------------------------Change Color Of Navigation Bar-------------------------------*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.navigationBarColor = resources.getColor(R.color.purple_700)
            window.statusBarColor = resources.getColor(R.color.purple_700)
        }

        /*----------------------------------------- FOR FULL SCREEN ----------------------------*/
        val decorView: View = window.decorView
        // Hides the navigation bar; with IMMERSIVE_STICKY a swipe shows the bars briefly and they
        // hide again on their own.
        val uiOptions: Int = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        decorView.systemUiVisibility = uiOptions
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)



        // All three coin views open the same earn-coins dialog.
        binding.coinM.setOnClickListener {
            addingMorecoins()
        }
        binding.coin.setOnClickListener {
            addingMorecoins()
        }
        binding.imageView2.setOnClickListener {
            addingMorecoins()
        }
        binding.play1.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
        }
        binding.rate.setOnClickListener {
            // Tries the store app first through a market URI; if no activity can handle it, the
            // catch opens the same listing as a web URL.
            val uri: Uri = Uri.parse("market://details?id=" + "com.zensarix.spellingmaster")
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // NO_HISTORY drops the store page from the back stack once the user leaves it, and
                // NEW_DOCUMENT with MULTIPLE_TASK opens it in a task of its own.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            }
            try {
                startActivity(goToMarket)
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + "com.zensarix.spellingmaster"))
                )
            }
        }

        binding.share.setOnClickListener {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "")
            val shareMessage = "https://play.google.com/store/apps/details?id=" + "com.zensarix.spellingmaster"
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
            // The chooser asks every time which app receives the plain-text link.
            startActivity(Intent.createChooser(shareIntent, "Share With"))
        }
        binding.feedback.setOnClickListener {
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.type = "message/rfc822"
            intent.putExtra(Intent.EXTRA_EMAIL, "feedback@mail.example")
            // Setting data after type clears the type, so the intent is matched by its mailto
            // scheme, which limits handlers to mail apps.
            intent.data = Uri.parse("mailto:" + "feedback@mail.example")
            intent.putExtra(Intent.EXTRA_SUBJECT, "Spelling Quiz")
            intent.putExtra(Intent.EXTRA_TEXT, "")
            startActivity(Intent.createChooser(intent, "Send Feedback"))
        }
        binding.policy.setOnClickListener {

            // Same store-first pattern as rate; when no activity handles this URI, the catch opens
            // the policy page as a web URL.
            val uri: Uri = Uri.parse("market:https://policy.example/home")
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            }
            try {
                startActivity(goToMarket)
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://policy.example/home"))
                )
            }
        }
    }

    private fun loadData() {
        // MODE_PRIVATE keeps the file readable only by this app; getInt falls back to 600 when the
        // key is absent.
        val sharedPreferences: SharedPreferences = getSharedPreferences(SHARED_PREFS, AppCompatActivity.MODE_PRIVATE)
        loadCoins = sharedPreferences.getInt(coins, 600)
    }

    private fun updateViews() {
        myCoins = loadCoins
        binding.coin.text = myCoins.toString()

    }

    private fun addingMorecoins() {
        val view: View = View.inflate(this, R.layout.earn_coins, null)
        val builder = AlertDialog.Builder(this)
        builder.setView(view)
        val dialog = builder.create()
        // Not cancelable, so a back press or outside tap does nothing; only ok or close dismisses
        // it.
        dialog.setCancelable(false)
        // The transparent window background lets the inflated layout's own shape show instead of
        // the default dialog frame.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val ok = view.findViewById<LinearLayout>(R.id.ok)
        ok.setOnClickListener {
            // theAds is called before dismissing, so the offline dialog or the ad opens over a
            // closing dialog.
            theAds()
            dialog.dismiss()
        }
        val close = view.findViewById<ImageView>(R.id.close)
        close.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun theAds() {
        var adRequest = AdRequest.Builder().build()
        // load returns at once and the callbacks run later, so the rewardedAd check below sees an
        // ad kept from an earlier tap, not the one requested here.
        RewardedAd.load(this, "YOUR_REWARDED_AD_UNIT_ID", adRequest, object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d(TAG, adError.toString())
                // Clearing on failure makes the next tap log that no ad was ready instead of
                // showing an old one.
                rewardedAd = null
            }

            override fun onAdLoaded(ad: RewardedAd) {
                Log.d(TAG, "Ad was loaded.")
                rewardedAd = ad
            }
        })
        val connectivityManager: ConnectivityManager = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when no network is active, which leads to the else branch.
        val networkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo

        if (networkInfo != null && networkInfo.isConnected && networkInfo.isAvailable) {

        } else {
            val view: View = View.inflate(this, R.layout.internet, null)
            val builder = AlertDialog.Builder(this)
            builder.setView(view)
            val dialog = builder.create()
            dialog.setCancelable(false)
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            val ok = view.findViewById<LinearLayout>(R.id.ok)
            ok.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }
        if (rewardedAd != null) {
            rewardedAd?.show(this, OnUserEarnedRewardListener {
                // The reward is posted with a 3200 ms delay: a stored count of 600 becomes 650,
                // both on the label and in preferences.
                Handler().postDelayed({
                    myCoins += 50
                    binding.coin.text = myCoins.toString()
                    // apply writes in the background; the next loadData, such as on a later
                    // onCreate, reads 650.
                    getSharedPreferences(SHARED_PREFS, MODE_PRIVATE).edit().putInt(coins, myCoins).apply()

                }, 3200)
                Log.d(TAG, "User earned the reward.")
            })
            // An ad is shown once; the next tap uses the ad loaded by this call.
            rewardedAd = null
        } else {
            Log.d(TAG, "The rewarded ad wasn't ready yet.")
        }
    }


}
