/*
 * Draws the ARCore camera image as a full-screen background quad with OpenGL ES 2.0.
 * createOnGlThread must run first, on the GL thread: it creates the external OES texture exposed
 * as textureId, fills the fixed clip-space quad buffer, and links the screen-quad shader program.
 * Each frame, draw(frame) asks ARCore for new texture coordinates only when the display geometry
 * has changed, and it skips drawing while the frame timestamp is zero. The private draw() binds
 * the texture, program and both vertex buffers, then emits one four-vertex triangle strip.
 */
package cubi.casa.cubicapture

import android.content.Context
import android.opengl.GLES11Ext
import android.opengl.GLES20
import com.google.ar.core.Coordinates2d
import com.google.ar.core.Frame
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

class BackgroundRenderer {
    private var cameraProgram = 0
    private var cameraPositionAttrib = 0
    private var cameraTexCoordAttrib = 0
    private var cameraTextureUniform = 0
    /**
     * Stays -1 until createOnGlThread generates a texture, and only this class can assign it.
     */
    var textureId = -1
        private set
    private var quadCoords: FloatBuffer? = null
    /**
     * Allocated empty in createOnGlThread and written only by transformCoordinates2d in
     * draw(frame).
     */
    private var quadTexCoords: FloatBuffer? = null

    @Throws(IOException::class)
    fun createOnGlThread(context: Context?) {
        val textures = IntArray(1)
        GLES20.glGenTextures(1, textures, 0)
        textureId = textures[0]
        // Camera-stream textures are sampled through the external OES target rather than
        // GL_TEXTURE_2D.
        val textureTarget = GLES11Ext.GL_TEXTURE_EXTERNAL_OES
        GLES20.glBindTexture(textureTarget, textureId)
        // Clamp wrapping and linear filtering are used because external OES textures do not
        // support repeat wrapping or mipmaps.
        GLES20.glTexParameteri(
            textureTarget,
            GLES20.GL_TEXTURE_WRAP_S,
            GLES20.GL_CLAMP_TO_EDGE
        )
        GLES20.glTexParameteri(
            textureTarget,
            GLES20.GL_TEXTURE_WRAP_T,
            GLES20.GL_CLAMP_TO_EDGE
        )
        GLES20.glTexParameteri(
            textureTarget,
            GLES20.GL_TEXTURE_MIN_FILTER,
            GLES20.GL_LINEAR
        )
        GLES20.glTexParameteri(
            textureTarget,
            GLES20.GL_TEXTURE_MAG_FILTER,
            GLES20.GL_LINEAR
        )

        // Allocate 4 vertices of 2 coordinates each.
        val numVertices = 4
        // Guards the constant array against edits: 8 floats / 2 per vertex = 4, which matches the
        // count passed to glDrawArrays.
        if (numVertices != QUAD_COORDS.size / COORDS_PER_VERTEX) {
            throw RuntimeException("Unexpected number of vertices in BackgroundRenderer.")
        }
        // A direct native-order buffer is needed because glVertexAttribPointer reads client
        // memory; 8 floats * 4 bytes = 32 bytes.
        val bbCoords = ByteBuffer.allocateDirect(QUAD_COORDS.size * FLOAT_SIZE)
        bbCoords.order(ByteOrder.nativeOrder())
        quadCoords = bbCoords.asFloatBuffer()
        quadCoords!!.put(QUAD_COORDS)
        // Rewinds after put so that GL reads from the first vertex.
        quadCoords!!.position(0)
        // Buffer for the texture coords.
        val bbTexCoords = ByteBuffer.allocateDirect(numVertices * TEXCOORDS_PER_VERTEX * FLOAT_SIZE)
        bbTexCoords.order(ByteOrder.nativeOrder())
        quadTexCoords = bbTexCoords.asFloatBuffer()
        val vertexShader =
            ShaderUtil.loadGLShader(
                TAG, context!!, GLES20.GL_VERTEX_SHADER,
                CAMERA_VERTEX_SHADER_NAME
            )
        val fragmentShader =
            ShaderUtil.loadGLShader(
                TAG, context, GLES20.GL_FRAGMENT_SHADER,
                CAMERA_FRAGMENT_SHADER_NAME
            )
        cameraProgram = GLES20.glCreateProgram()
        GLES20.glAttachShader(cameraProgram, vertexShader)
        GLES20.glAttachShader(cameraProgram, fragmentShader)
        GLES20.glLinkProgram(cameraProgram)
        GLES20.glUseProgram(cameraProgram)
        // Set program parameters.
        cameraPositionAttrib = GLES20.glGetAttribLocation(cameraProgram, "a_Position")
        cameraTexCoordAttrib = GLES20.glGetAttribLocation(cameraProgram, "a_TexCoord")
        ShaderUtil.checkGLError(TAG, "Program creation")
        cameraTextureUniform = GLES20.glGetUniformLocation(cameraProgram, "sTexture")
        ShaderUtil.checkGLError(TAG, "Program parameters")
    }

    fun draw(frame: Frame) {
        // If display rotation changed (also includes view size change), we need to re-query the uv
        // coordinates for the screen rect, as they may have changed as well.
        if (frame.hasDisplayGeometryChanged()) {
            // Maps the four clip-space corners to texture UVs, so display rotation and cropping
            // end up in quadTexCoords.
            frame.transformCoordinates2d(
                Coordinates2d.OPENGL_NORMALIZED_DEVICE_COORDINATES,
                quadCoords,
                Coordinates2d.TEXTURE_NORMALIZED,
                quadTexCoords
            )
        }
        // Nothing to draw until the camera has produced a frame.
        if (frame.timestamp == 0L) {
            return
        }
        draw()
    }

    private fun draw() {
        // Ensure position is rewound before use.
        quadTexCoords!!.position(0)

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId)
        GLES20.glUseProgram(cameraProgram)
        // Sampler value 0 matches the GL_TEXTURE0 unit activated above.
        GLES20.glUniform1i(cameraTextureUniform, 0)
        GLES20.glVertexAttribPointer(
            cameraPositionAttrib,
            COORDS_PER_VERTEX,
            GLES20.GL_FLOAT,
            false,
            0,
            quadCoords
        )
        GLES20.glVertexAttribPointer(
            cameraTexCoordAttrib,
            TEXCOORDS_PER_VERTEX,
            GLES20.GL_FLOAT,
            false,
            0,
            quadTexCoords
        )
        GLES20.glEnableVertexAttribArray(cameraPositionAttrib)
        GLES20.glEnableVertexAttribArray(cameraTexCoordAttrib)
        // The vertex order is bottom-left, bottom-right, top-left, top-right, so a four-vertex
        // strip forms two triangles that cover the screen.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        // Disables the arrays so that later draws on this context do not pick up these attribute
        // pointers.
        GLES20.glDisableVertexAttribArray(cameraPositionAttrib)
        GLES20.glDisableVertexAttribArray(cameraTexCoordAttrib)
        ShaderUtil.checkGLError(TAG, "BackgroundRendererDraw")
    }

    companion object {
        private const val TAG = "BackgroundRenderer"
        private const val CAMERA_VERTEX_SHADER_NAME = "shaders/screenquad.vert"
        private const val CAMERA_FRAGMENT_SHADER_NAME = "shaders/screenquad.frag"
        private const val COORDS_PER_VERTEX = 2
        private const val TEXCOORDS_PER_VERTEX = 2
        /**
         * Bytes per float, used to size the direct buffers.
         */
        private const val FLOAT_SIZE = 4

        // Positions of the quad vertices in clip space (X, Y).
        private val QUAD_COORDS = floatArrayOf(
            -1.0f, -1.0f, +1.0f, -1.0f,
            -1.0f, +1.0f, +1.0f, +1.0f
        )
    }
}
