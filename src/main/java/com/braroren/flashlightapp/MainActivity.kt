/*
 * Runs the flashlight screen: onCreate builds the view binding, picks the first camera id reported
 * by CameraManager, and shows either the torch controls or the no-flashlight image, depending on
 * whether the device reports a camera feature. The main button toggles steady light through
 * startFlashlight and stopFlashlight, which keep torchOn and the button icon matched to the torch.
 * SOS mode goes through blinkLight, which sets the torch and then posts a SosBlinkTask on the
 * main-thread handler after a delay read from preferences. stopSos, onPause and onDestroy empty
 * that handler's queue to end the cycle, and onStart and onPause switch the light according to the
 * auto_on_light and auto_off_light preferences.
 */
package com.braroren.flashlightapp

import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.EdgeToEdgeCompat
import androidx.activity.SosBlinkTask
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import club.cred.neopop.PopFrameLayout

import databinding.ActivityMainBinding

import toolbar.ToolbarBinding

import util.Utils

class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding
    /**
     * Both stay null when the device reports no camera feature; cameraId also stays null when the
     * id list is empty or access throws, and the torch methods then return before calling
     * setTorchMode.
     */
    private var cameraManager: CameraManager? = null
    private var cameraId: String? = null
    /**
     * Set only after startFlashlight requests the torch; stopFlashlight and every blinkLight call
     * clear it, so it tracks steady light rather than SOS flashes.
     */
    private var torchOn = false
    /**
     * The last task posted by blinkLight, kept so that it can be removed from the handler.
     */
    private var blinkTask: SosBlinkTask? = null
    /**
     * Set by startSos and by each blinkLight call, and cleared by stopSos and startFlashlight;
     * onStart and the LED button skip steady light while it is set.
     */
    private var blinking = false
    private var sosEnabled = false
    /** The torch state of the last blink; the blink task sets the opposite next. */
    var blinkState = false

    /**
     * Bound to the main looper, so posted blink tasks run on the UI thread; stopSos, onPause and
     * onDestroy empty its whole queue.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        EdgeToEdgeCompat.enable(this)

        // Inflated without a parent, and checked below before setContentView uses it.
        val view = layoutInflater.inflate(R.layout.activity_main, null, false)
        // Look up every required child view; the id of the first missing one is reported
        var bound: ActivityMainBinding? = null
        // id is advanced before each lookup, so on failure it names the view that was not found;
        // if sos_text is absent, for example, id still holds R.id.sos_text when the chain ends.
        var id = R.id.active_inactive_button
        val activeInactiveButton: ImageView? = Utils.findChildViewById(view, R.id.active_inactive_button)
        if (activeInactiveButton != null) {
            id = R.id.ll_sos
            val llSos: LinearLayout? = Utils.findChildViewById(view, R.id.ll_sos)
            if (llSos != null) {
                id = R.id.move_to_led_button
                val moveToLedButton: PopFrameLayout? = Utils.findChildViewById(view, R.id.move_to_led_button)
                if (moveToLedButton != null) {
                    id = R.id.no_flashlight_view
                    val noFlashlightView: ImageView? = Utils.findChildViewById(view, R.id.no_flashlight_view)
                    if (noFlashlightView != null) {
                        id = R.id.sos_text
                        val sosText: TextView? = Utils.findChildViewById(view, R.id.sos_text)
                        if (sosText != null) {
                            id = R.id.toolbar
                            val toolbarView: View? = Utils.findChildViewById(view, R.id.toolbar)
                            if (toolbarView != null) {
                                val toolbar = ToolbarBinding.bind(toolbarView)
                                // The layout's root must be a ConstraintLayout, or this cast
                                // throws ClassCastException.
                                val root = view as ConstraintLayout
                                bound = ActivityMainBinding(
                                    root, activeInactiveButton, llSos, moveToLedButton,
                                    noFlashlightView, sosText, toolbar
                                )
                            }
                        }
                    }
                }
            }
        }
        // bound is still null only when a lookup failed, so the activity stops here instead of
        // running with a partial binding.
        binding = bound
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        setContentView(binding.root)

        ViewCompat.setOnApplyWindowInsetsListener(binding.root, l0.SystemBarsInsetsListener(18, this))

        binding.toolbar.backButton.visibility = View.GONE

        // Check if the device has a camera
        if (this.applicationContext.packageManager
                .hasSystemFeature(PackageManager.FEATURE_CAMERA)
        ) {
            val manager = getSystemService(CAMERA_SERVICE) as CameraManager
            cameraManager = manager
            try {
                val cameraIdList = manager.cameraIdList
                // Only the first id is used; an empty list leaves cameraId null.
                cameraId = if (cameraIdList != null) cameraIdList.getOrNull(0) else null
            } catch (cameraAccessException: CameraAccessException) {
                cameraAccessException.printStackTrace()
            }
        } else {
            Toast.makeText(this, "Error while founding camera manager", Toast.LENGTH_SHORT).show()
        }

        // Handle UI visibility based on camera availability
        if (this.applicationContext.packageManager
                .hasSystemFeature(PackageManager.FEATURE_CAMERA)
        ) {
            showFlashControls()
        } else {
            hideFlashControls()
        }

        binding.activeInactiveButton.setOnClickListener(this::ActiveInactiveButtonClick)
        binding.toolbar.settingsButton.setOnClickListener(this::OpenSettingsPageButtonClick)
        binding.moveToLedButton.setOnClickListener(this::MoveToLedButtonClick)
        binding.llSos.setOnClickListener(this::StartSosButtonClick)
    }
    private fun ActiveInactiveButtonClick(view: View?) {
        // Decides only by torchOn, which blinkLight resets to false, so a tap during SOS goes to
        // startFlashlight.
        if (torchOn) stopFlashlight() else startFlashlight()
    }

    private fun OpenSettingsPageButtonClick(view: View?) {
        startActivity(Intent(applicationContext, SettingsActivity::class.java))
    }

    private fun MoveToLedButtonClick(view: View?) {
        // torchOn is cleared first, and steady light is requested again only when no SOS is
        // running, before ColorWheelActivity opens.
        torchOn = false
        if (!blinking && !sosEnabled) {
            startFlashlight()
        }
        startActivity(Intent(applicationContext, ColorWheelActivity::class.java))
    }

    private fun StartSosButtonClick(view: View?) {
        // sosEnabled is set by startSos and cleared only by stopSos, so it alone decides which one
        // runs.
        if (sosEnabled) {
            stopSos()
        } else {
            startSos()
        }
    }

    private fun hideFlashControls() {
        binding.llSos.visibility = View.GONE
        binding.activeInactiveButton.visibility = View.GONE
        binding.moveToLedButton.visibility = View.GONE
        binding.noFlashlightView.visibility = View.VISIBLE
    }

    private fun showFlashControls() {
        binding.llSos.visibility = View.VISIBLE
        binding.activeInactiveButton.visibility = View.VISIBLE
        binding.moveToLedButton.visibility = View.VISIBLE
        binding.noFlashlightView.visibility = View.GONE
    }

    private fun startFlashlight() {
        try {
            // With no camera id, the method returns before torchOn or the icon change.
            val id = cameraId ?: return
            // If cameraManager is null, the call is skipped, but torchOn and the icon are still
            // updated.
            cameraManager?.setTorchMode(id, true)
            torchOn = true
            // Clearing blinking marks the light as steady for the checks in onStart and
            // MoveToLedButtonClick.
            blinking = false
            binding.activeInactiveButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_active_light))
        } catch (e: Exception) {
            Toast.makeText(this, "Error While starting flashlight, Please try again!!", Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }

    private fun stopFlashlight() {
        // State and icon are reset before the torch call, so they show off even when cameraId is
        // null or setTorchMode throws.
        torchOn = false
        binding.activeInactiveButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_inactive_light))
        try {
            val id = cameraId ?: return
            cameraManager?.setTorchMode(id, false)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, "Error While stopping the flashlight, Please try again!!", Toast.LENGTH_SHORT).show()
        }
    }


    private fun startSos() {
        blinking = true
        sosEnabled = true
        binding.llSos.background = ContextCompat.getDrawable(this, R.drawable.enable_sos_bg)
        binding.sosText.setText(R.string.stop_sos)
        // Starts the cycle with the torch on; the task posted inside blinkLight carries it on.
        blinkLight(true)
    }

    private fun stopSos() {
        // The id is read again from cameraIdList; when it is missing, the method returns before
        // any callbacks are removed or flags cleared.
        val id = cameraManager?.cameraIdList?.getOrNull(0) ?: return
        try {
            // removeCallbacksAndMessages(null) then empties the whole queue, which also drops
            // tasks other than the stored blinkTask.
            blinkTask?.let { handler.removeCallbacks(it) }
            handler.removeCallbacksAndMessages(null)
            cameraManager?.setTorchMode(id, false)
            blinking = false
            sosEnabled = false
            binding.llSos.background = ContextCompat.getDrawable(this, R.drawable.disable_sos_bg)
            binding.sosText.setText(R.string.active_sos)
            binding.activeInactiveButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_inactive_light))
        } catch (e: Exception) {
            Toast.makeText(this, "Error While stopping the SOS, Please try again!!", Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }

    /**
     * Sets the torch to state, records it in blinkState and posts a new SosBlinkTask, so each call
     * schedules exactly one more handler run.
     */
    fun blinkLight(state: Boolean) {
        blinkState = state
        val id = cameraManager?.cameraIdList?.getOrNull(0)
        try {
            if (id != null) {
                blinking = true
                // torchOn is cleared on every flash, so the main button's next tap is treated as
                // off.
                torchOn = false
                cameraManager?.setTorchMode(id, state)
                val drawable = if (state)
                    ContextCompat.getDrawable(this, R.drawable.icon_active_light)
                else
                    ContextCompat.getDrawable(this, R.drawable.icon_inactive_light)
                binding.activeInactiveButton.setImageDrawable(drawable)
            }
            // A task is posted even when id is null; only the torch and icon updates depend on the
            // id.
            val task = SosBlinkTask(16, this)
            blinkTask = task
            // The delay is in milliseconds and comes from a string preference: "400" gives 400 ms,
            // while a non-numeric value such as "fast" falls back to 250 ms.
            val valueDelay = Utils.getStringPref(this, "control-flash-speed").toLongOrNull() ?: 250L
            handler.postDelayed(task, valueDelay)
        } catch (e: Exception) {
            Toast.makeText(this, "Error While blinking the flashlight, Please try again!!", Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        stopFlashlight()
        // The handler is emptied again below, which still happens if stopSos returned early for
        // lack of a camera id.
        stopSos()

        blinkTask?.let { handler.removeCallbacks(it) }
        handler.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        // auto_off_light defaults to false, so the light and SOS keep running after pause unless
        // that preference is set.
        val turnOffOnPause = Utils.getBooleanPref(this, "auto_off_light", false)
        if (turnOffOnPause) {
            stopFlashlight()
            stopSos()

            blinkTask?.let { handler.removeCallbacks(it) }
            handler.removeCallbacksAndMessages(null)
        }
    }

    override fun onStart() {
        super.onStart()
        // auto_on_light defaults to true; the torchOn and blinking checks keep onStart from
        // re-requesting light that is already on or from replacing an SOS blink.
        if (!torchOn && !blinking && Utils.getBooleanPref(this, "auto_on_light", true)) {
            startFlashlight()
        }
    }

    companion object {
        const val initialValue: Int = 0
    }
}
