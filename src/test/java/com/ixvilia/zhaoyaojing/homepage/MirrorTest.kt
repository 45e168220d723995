/*
 * Robolectric tests of the path from the home screen's mirror card to MirrorActivity, and of how
 * that activity uses the camera. With the camera permission the card starts the mirror at once.
 * Without it a PerMissionDialog comes first, OK leads to the system request, and only a grant
 * starts the mirror. The helpers drive the main looper and are called in that order:
 * openMirrorCard, then answerDialog, then answerRequest. A test registers its cameras with
 * ShadowCamera before MirrorActivity is built.
 */
package com.ixvilia.zhaoyaojing.homepage

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Looper
import android.view.View
import com.ixvilia.zhaoyaojing.MainActivity
import com.ixvilia.zhaoyaojing.R
import com.ixvilia.zhaoyaojing.function.MirrorActivity
import com.ixvilia.zhaoyaojing.utils.PerMissionDialog
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MirrorTest {

    /**
     * Moves the paused main looper's clock on by ms and runs each task that falls due; with the
     * default 0 it runs only tasks that are already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Launches the app and clicks the mirror card twice: the switch turns on, then the page is asked for. */
    private fun openMirrorCard(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        repeat(2) {
            idle(600)
            activity.findViewById<View>(R.id.cardMirror)!!.performClick()
            idle()
        }
        return activity
    }

    /**
     * Registers a camera under id with the given facing, so camera(1, CAMERA_FACING_FRONT) makes
     * id 1 the front camera the activity sees.
     */
    private fun camera(id: Int, facing: Int) =
        ShadowCamera.addCameraInfo(id, Camera.CameraInfo().also { it.facing = facing })

    /** The permission dialog is showing; clicking [button] closes it. */
    private fun answerDialog(button: Int) {
        val dialog = ShadowDialog.getLatestDialog()
        // Checking the type and visibility first makes a missing or different dialog fail here,
        // instead of at a later click on the wrong view.
        assertTrue(dialog is PerMissionDialog && dialog.isShowing)
        dialog.findViewById<View>(button)!!.performClick()
        idle()
        assertFalse(dialog.isShowing)
    }

    /** Answers the system's camera request. */
    private fun answerRequest(activity: MainActivity, result: Int) {
        val request = shadowOf(activity).lastRequestedPermission
        // Only the camera permission may be requested, and the single result passed below answers
        // that one entry.
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
        idle()
    }

    /** Whether the mirror was started (the system's permission screen is started too, and skipped here). */
    private fun mirrorStarted(activity: MainActivity) = generateSequence { shadowOf(activity).nextStartedActivity }
        .any { it.component?.className == MirrorActivity::class.java.name }

    private fun assertStaysHome(activity: MainActivity) {
        // mirrorStarted takes each started intent off the queue while it looks, so a later call
        // sees only activities started after this one.
        assertFalse(mirrorStarted(activity))
        assertFalse(activity.isFinishing)
        assertTrue(activity.findViewById<View>(R.id.cardMirror)!!.isShown)
    }

    @Test
    fun withCameraGrantedTheCardOpensTheFrontCameraMirror() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // The back camera is at id 0 and the front one at id 1, so opening id 1 shows that the
        // front camera wins over the lower id.
        camera(0, Camera.CameraInfo.CAMERA_FACING_BACK)
        camera(1, Camera.CameraInfo.CAMERA_FACING_FRONT)
        // The permission is already granted, so no dialog shows and the first started activity
        // must be the mirror.
        val intent: Intent = shadowOf(openMirrorCard()).nextStartedActivity
        assertEquals(MirrorActivity::class.java.name, intent.component!!.className)

        val controller = Robolectric.buildActivity(MirrorActivity::class.java, intent).setup()
        val mirror = controller.get()
        assertEquals(1, ShadowCamera.getLastOpenedCameraId())
        val camera = mirror.camera!!
        // the surface appears: the preview runs on it
        val holder = shadowOf(mirror.binding.surfaceView).fakeSurfaceHolder
        // Firing surfaceCreated on every registered callback lets the activity start its preview
        // on this holder.
        holder.callbacks.forEach { it.surfaceCreated(holder) }
        assertTrue(shadowOf(camera).isPreviewing)
        assertSame(holder, shadowOf(camera).previewDisplay)

        // the screen goes: the camera is freed
        controller.pause()
        assertTrue(shadowOf(camera).isReleased)
        assertNull(mirror.camera)
    }

    @Test
    fun aDeviceWithoutFrontCameraShowsTheBackOne() {
        camera(0, Camera.CameraInfo.CAMERA_FACING_BACK)
        // The activity is built directly, without the card and without granting the permission;
        // with only a back camera, id 0 is the one opened.
        Robolectric.buildActivity(MirrorActivity::class.java).setup()
        assertEquals(0, ShadowCamera.getLastOpenedCameraId())
    }

    @Test
    fun withoutCameraTheDialogThenTheGrantedRequestOpenTheMirror() {
        val activity = openMirrorCard()
        assertNull(shadowOf(activity).nextStartedActivity)
        answerDialog(R.id.ok)
        answerRequest(activity, PackageManager.PERMISSION_GRANTED)
        assertTrue(mirrorStarted(activity))
    }

    @Test
    fun cancelInTheDialogStaysHomeWithoutAsking() {
        val activity = openMirrorCard()
        answerDialog(R.id.cancel)
        assertNull(shadowOf(activity).lastRequestedPermission)
        assertStaysHome(activity)
    }

    @Test
    fun aDeniedRequestStaysHome() {
        val activity = openMirrorCard()
        answerDialog(R.id.ok)
        answerRequest(activity, PackageManager.PERMISSION_DENIED)
        assertStaysHome(activity)
    }
}
