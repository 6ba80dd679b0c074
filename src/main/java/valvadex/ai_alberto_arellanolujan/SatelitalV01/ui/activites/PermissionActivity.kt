/*
 * Shows the permission screen and, when the remote config flag permissionNative equals 1 and the
 * user is not subscribed, a small native ad in layoutNative. A preloaded ad in the companion cache
 * is shown if present; otherwise AdLoader loads one. The allow button is handled by
 * PermissionClickListener, and PermissionGrantCallback moves to MainActivity once permission is
 * granted.
 */
package valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites

import android.content.Intent
import android.os.Bundle
import valvadex.ai_alberto_arellanolujan.SatelitalV01.R
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activities.MainActivity
import ads.AdLoader
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.nativead.NativeAdView
import databinding.ActivityPermissionBinding
import app.satellite.listeners.HideLoadingAction
import app.satellite.listeners.PermissionClickListener
import app.satellite.listeners.ShowLoadingAction
import nativeads.NativeAdBinder
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.location.LocationHelper
import app.location.NativeAdState
import config.RemoteConfigViewModel

class PermissionActivity : AppCompatActivity() {

    /**
     * The cache is shared by every instance of this activity, because it lives in the companion
     * object rather than on one screen.
     */
    companion object {
        /** Preloaded native ad; when set it is shown instead of loading a new one. */
        @JvmField
        var cachedNativeAd: NativeAdState? = null
    }

    /** View binding, inflated lazily. */
    val binding: ActivityPermissionBinding by lazy {
        ActivityPermissionBinding.inflate(layoutInflater)
    }

    private val viewModel: RemoteConfigViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // ── Native ad ────────────────────────────────────────────────────────────
        val config = viewModel.getRemoteConfig(this)
        // A null config or a missing flag gives false, so the whole ad section is skipped; only a
        // value of exactly 1 enables it.
        val permissionNativeEnabled = config?.permissionNative?.let { it.value == 1 } ?: false

        if (permissionNativeEnabled && !LocationHelper.isSubscribed(this)) {
            val cached = cachedNativeAd
            if (cached == null) {
                // With nothing cached, AdLoader fills the container itself, using the show and
                // hide loading actions around the request.
                AdLoader.load(
                    activity = this, container = binding.layoutNative,
                    nativeLayout = R.layout.native_ad_layout_small,
                    showLoading = ShowLoadingAction(this),
                    hideLoading = HideLoadingAction(this)
                )
            } else {
                val scaleType = android.widget.ImageView.ScaleType.FIT_CENTER
                when (cached) {
                    is NativeAdState.Loaded -> {
                        // The view is inflated without a parent, and removeAllViews runs before
                        // addView so the container never holds more than one ad view.
                        val latestAdView = layoutInflater.inflate(R.layout.native_ad_layout_small, null) as NativeAdView
                        NativeAdBinder.populateNativeAdView(cached.nativeAd, latestAdView, scaleType)
                        binding.layoutNative.removeAllViews()
                        binding.layoutNative.addView(latestAdView)
                    }
                    is NativeAdState.Empty -> { /* no ad to show */ }
                }
            }
        }

        // ── Allow button ─────────────────────────────────────────────────────────
        binding.btnAllow.setOnClickListener(PermissionClickListener(this, 0))
    }

    /**
     * Clearing the shared cache means a later instance of this screen loads a fresh ad instead of
     * reusing this one.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Release the cached native ad
        cachedNativeAd = null
    }

    /** Opens MainActivity and closes this screen once the permission is granted. */
    class PermissionGrantCallback(private val activity: PermissionActivity) : (Boolean) -> Unit {
        override fun invoke(granted: Boolean) {
            // A false result does nothing, so the user stays on this screen.
            if (granted) {
                activity.startActivity(Intent(activity, MainActivity::class.java))
                // finish removes this screen from the back stack, so pressing back from
                // MainActivity does not return here.
                activity.finish()
            }
        }
    }
}
