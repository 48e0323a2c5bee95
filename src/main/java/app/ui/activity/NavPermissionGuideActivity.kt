/*
 * Shows the location-permission guide without its step video. Open records that the user was sent
 * away and opens the app settings. Every onResume after that checks the fine-location permission
 * and ends the guide with RESULT_OK once it is granted. No, and back after the stay dialog, end
 * with RESULT_CANCELED; end keeps a second call from replacing the result.
 */
package app.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.utils.SettingsLauncher
import com.peltenia.ptphoto.databinding.ActivityNavNewGuideContentBBinding

/**
 * Location-permission guide of the map home: shows how to allow location for navigation; "open" goes
 * to the app's settings page, and coming back with the location allowed ends the guide with
 * RESULT_OK (the home then shows its navigation hint). "No" ends it without; back offers the "stay"
 * dialog once.
 */
class NavPermissionGuideActivity : AppCompatActivity() {

    private lateinit var binding: ActivityNavNewGuideContentBBinding
    /**
     * Only open sets this, so a permission that was already granted does not close the guide on
     * its first resume.
     */
    private var sentToSettings = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNavNewGuideContentBBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.cvStepVideo.visibility = View.GONE
        binding.tvOpen.setOnClickListener {
            sentToSettings = true
            SettingsLauncher.openAppSettings(this)
        }
        binding.tvNo.setOnClickListener { end(Activity.RESULT_CANCELED) }
        offerStayOnBack { end(Activity.RESULT_CANCELED) }
    }

    override fun onResume() {
        super.onResume()
        // A user who comes back without allowing the permission stays on the guide and can open
        // settings again.
        if (sentToSettings && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED) {
            end(Activity.RESULT_OK)
        }
    }

    private fun end(resultCode: Int) {
        if (isFinishing) return
        setResult(resultCode)
        finish()
    }

    companion object {
        /**
         * Starts through the caller's launcher, so the result reaches whoever registered that
         * launcher; activity only serves as the intent's context.
         */
        fun startActivityForResult(activity: Activity, launcher: ActivityResultLauncher<Intent>) {
            launcher.launch(Intent(activity, NavPermissionGuideActivity::class.java))
        }
    }
}
