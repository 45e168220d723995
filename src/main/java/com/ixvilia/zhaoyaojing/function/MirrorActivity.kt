package com.ixvilia.zhaoyaojing.function

import android.content.Context
import android.content.Intent
import android.hardware.Camera
import android.os.Bundle
import android.view.Surface
import android.view.SurfaceHolder
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.ixvilia.zhaoyaojing.R
import com.ixvilia.zhaoyaojing.databinding.ActivityMirrorBinding

/**
 * The mirror: the front camera's live preview on the whole screen (the back camera where the
 * device has no front one). The camera is held only while the screen shows: opened in onResume,
 * released in onPause. The preview runs while the surface exists.
 */
@Suppress("DEPRECATION")
class MirrorActivity : AppCompatActivity(), SurfaceHolder.Callback {

    lateinit var binding: ActivityMirrorBinding

    /** The open camera, null while the screen is not shown. */
    var camera: Camera? = null
        private set
    private var cameraId = 0
    private var surfaceReady = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mirror)
        binding.surfaceView.holder.addCallback(this)
    }

    override fun onResume() {
        super.onResume()
        cameraId = frontCameraId()
        camera = Camera.open(cameraId)
        if (surfaceReady) startPreview()
    }

    override fun onPause() {
        super.onPause()
        camera?.run {
            stopPreview()
            release()
        }
        camera = null
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceReady = true
        startPreview()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surfaceReady = false
        camera?.stopPreview()
    }

    private fun startPreview() {
        val camera = camera ?: return
        camera.setDisplayOrientation(displayOrientation())
        camera.setPreviewDisplay(binding.surfaceView.holder)
        camera.startPreview()
    }

    /** The first front-facing camera, else camera 0 (the back one). */
    private fun frontCameraId(): Int {
        val info = Camera.CameraInfo()
        for (id in 0 until Camera.getNumberOfCameras()) {
            Camera.getCameraInfo(id, info)
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) return id
        }
        return 0
    }

    /**
     * Turns the preview upright for the screen's rotation. The front camera's image comes
     * mirrored, so its angle counts the other way.
     */
    private fun displayOrientation(): Int {
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(cameraId, info)
        val degrees = when (windowManager.defaultDisplay.rotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        return if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            (360 - (info.orientation + degrees) % 360) % 360
        } else {
            (info.orientation - degrees + 360) % 360
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MirrorActivity::class.java))
        }
    }
}
