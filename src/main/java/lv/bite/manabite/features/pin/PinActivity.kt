/*
 * Plays a looping raw video on a TextureView as the background of PIN screens, and leaves the
 * choice of view model to subclasses through getViewModelClass. onCreate casts the base's view
 * model and binding, then attaches a surface listener. The player is built only once the texture's
 * surface exists, and it replaces any earlier player. onPause and onResume pause and restart that
 * player, onDestroy stops and releases it, and all of them go through the nullable mediaPlayer
 * field.
 */
package lv.bite.manabite.features.pin

import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.os.Bundle
import android.view.Surface
import android.view.TextureView
import app.databinding.IntroVideoBinding
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelActivity
import pin.PinViewModel

open class PinActivity : BaseViewModelActivity() {
    override fun getLogTag(): String
        = "PinActivity"
    override fun getLayoutId(): Int
        = R.layout.activity_pin

    private lateinit var pinViewDataBinding: IntroVideoBinding
    private lateinit var pinViewModel: PinViewModel
    /**
     * Null until a surface is available and again after destroyMediaPlayer, so every lifecycle
     * call reaches it through a safe call.
     */
    private var mediaPlayer: MediaPlayer? = null
    private inner class SurfaceTextureCallback : TextureView.SurfaceTextureListener {

        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            // Releasing first means a repeated availability callback never leaves an earlier
            // player running beside the new one.
            destroyMediaPlayer()
            createMediaPlayer(surface)
        }

        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            // Returning false tells TextureView not to release the SurfaceTexture itself.
            return false
        }

        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
            // do nothing
        }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            // do nothing
        }
    }

    companion object {
        /**
         * Takes the player as a parameter so the prepared listener and the direct call share one
         * start path.
         */
        private fun startPlayback(mediaPlayer: MediaPlayer) {
            mediaPlayer.start()
        }
    }

    private val surfaceTextureListener = SurfaceTextureCallback()

    override fun usesDataBinding(): Boolean = true

    override fun getViewModelClass(): Class<*>
        = PinViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logger.log("PinActivity", "onCreate()")

        initialize()
        initVideoView()
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyMediaPlayer()
    }

    override fun onPause() {
        super.onPause()
        mediaPlayer?.pause()
    }

    override fun onResume() {
        super.onResume()
        mediaPlayer?.start()
    }

    override fun onConnectivityRestored() {
        pinViewModel.showGeneralError("general_message_internet_lost")
    }

    private fun initialize() {
        logger.log("PinActivity", "initialize()")

        pinViewModel = viewModel as PinViewModel
        pinViewDataBinding = viewDataBinding as IntroVideoBinding
    }

    private fun initVideoView() {
        logger.log("PinActivity", "initVideoView()")

        // Uses the binding cast in initialize, so onCreate must call initialize before this.
        pinViewDataBinding.videoTexture.surfaceTextureListener = surfaceTextureListener
    }

    /**
     * MediaPlayer.create returns a player that is already prepared, so playback is started directly
     * once the player is set up; setup failures leave the screen without video.
     */
    private fun createMediaPlayer(surface: SurfaceTexture) {
        logger.log("PinActivity", "createMediaPlayer()")
        try {
            // create returns null when it fails, and the safe calls below then do nothing.
            mediaPlayer = MediaPlayer.create(this, R.raw.pin_video)
            mediaPlayer?.setSurface(Surface(surface))
            mediaPlayer?.isLooping = true
            // Fills the whole texture while keeping the video's aspect ratio, cropping whatever
            // overflows.
            mediaPlayer?.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
            mediaPlayer?.setOnPreparedListener { mediaPlayer -> startPlayback(mediaPlayer) }
            mediaPlayer?.let { startPlayback(it) }
        } catch (ex: Exception) {
            // Errors while setting up playback are ignored
        }
    }

    private fun destroyMediaPlayer() {
        logger.log("PinActivity", "destroyMediaPlayer()")

        mediaPlayer?.let {
            it.stop()
            it.release()
        }
        // Cleared so that onPause and onResume do nothing once the player is gone.
        mediaPlayer = null
    }
}
