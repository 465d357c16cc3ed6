// Stand-in for the phone's display surface and its GL thread: Robolectric's GLSurfaceView gets no
// surface, so its renderer never draws. While the view is resumed and laid out, this GL thread
// creates the surface at the view's size once and then draws continuously (about 60 frames a second,
// the RENDERMODE_CONTINUOUSLY that CubiCapture asks for). Set in robolectric.properties.
package com.brinotec.brinotec

import android.opengl.GLSurfaceView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers

@Implements(GLSurfaceView::class)
class ShadowRenderingGLSurfaceView : ShadowPreviewSurfaceView() {
    @RealObject lateinit var view: GLSurfaceView
    private var glThread: Thread? = null
    @Volatile private var resumed = false
    private var surfaceCreated = false

    @Implementation
    fun onResume() {
        val renderer = ReflectionHelpers.getField<GLSurfaceView.Renderer?>(view, "mRenderer") ?: return
        resumed = true
        glThread = Thread({
            while (resumed) {
                if (!surfaceCreated && view.width > 0 && view.height > 0) {
                    renderer.onSurfaceCreated(null, null)
                    renderer.onSurfaceChanged(null, view.width, view.height)
                    surfaceCreated = true
                }
                if (surfaceCreated) renderer.onDrawFrame(null)
                Thread.sleep(16)
            }
        }, "GLThread stand-in").apply { start() }
    }

    /** As GLSurfaceView.onPause, returns once the GL thread has stopped drawing. */
    @Implementation
    fun onPause() {
        resumed = false
        glThread?.join()
        glThread = null
    }
}
