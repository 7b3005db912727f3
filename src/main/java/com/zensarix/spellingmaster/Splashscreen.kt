package com.zensarix.spellingmaster

import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.zensarix.spellingmaster.databinding.ActivitySplashscreenBinding

/**
 * Entry screen that fades in the splash view and then hands over to Home.
 */
class Splashscreen : AppCompatActivity() {
    private lateinit var binding: ActivitySplashscreenBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashscreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        /*-------------------------------------Change Color Of Navigation Bar-------------------------------*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.navigationBarColor = resources.getColor(R.color.purple_700)
            window.statusBarColor = resources.getColor(R.color.purple_700)
        }

        // Duration is in milliseconds: Home opens when the 2 s fade-in finishes. finish() removes
        // the splash from the back stack.
        binding.Splash.animate().setDuration(2000).alpha(1f).withEndAction(
            Runnable {
                val intent = Intent(this, Home::class.java)
                startActivity(intent)
                finish()
            }
        )
    }
}
