package cubi.casa.cubicapture

import android.content.Context
import android.opengl.GLES20
import android.util.Log
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.TreeMap

/**
 * Shader helper functions.
 *
 */
object ShaderUtil {
    /**
     * Converts a text file, saved as an asset, into an OpenGL ES shader.
     *
     * @param type The type of shader we will be creating.
     * @param filename The filename of the asset file about to be turned into a shader.
     * @param defineValuesMap The #define values to add to the top of the shader source code.
     * @return The shader object handler.
     */
    fun loadGLShader(
        tag: String?,
        context: Context,
        type: Int,
        filename: String,
        defineValuesMap: Map<String, Int>
    ): Int {
        val code = readShaderFileFromAssets(context, filename)
        val defines = StringBuilder()
        for ((key, value) in defineValuesMap) {
            // Defines appear in the map's iteration order, which is sorted for a TreeMap.
            defines.append("#define ").append(key).append(" ").append(value).append("\n")
        }
        var shader = GLES20.glCreateShader(type)
        // The defines go before the file text, so a file starting with #version cannot take
        // defines, because GLSL ES requires #version first. Must run on a thread with a current GL
        // context.
        GLES20.glShaderSource(shader, defines.toString() + code)
        GLES20.glCompileShader(shader)

        // Get the compilation status.
        val compileStatus = IntArray(1)
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compileStatus, 0)

        // If the compilation failed, delete the shader.
        if (compileStatus[0] == 0) {
            Log.e(tag, "Error compiling shader: " + GLES20.glGetShaderInfoLog(shader))
            GLES20.glDeleteShader(shader)
            shader = 0
        }
        // Also catches glCreateShader returning 0 when no shader could be created.
        if (shader == 0) {
            throw RuntimeException("Error creating shader.")
        }
        return shader
    }


    /**
     * Converts a text file, saved as an asset, into an OpenGL ES shader.
     *
     * @param type The type of shader we will be creating.
     * @param filename The filename of the asset file about to be turned into a shader.
     * @return The shader object handler.
     */
    fun loadGLShader(tag: String?, context: Context, type: Int, filename: String): Int {
        // An empty map adds no #define lines.
        val defineValuesMap: Map<String, Int> = TreeMap()
        return loadGLShader(tag, context, type, filename, defineValuesMap)
    }

    /**
     * Checks if we've had an error inside of OpenGL ES, and if so what that error is.
     *
     * @param label Label to report in case of error.
     * @throws RuntimeException If an OpenGL error is detected.
     */
    fun checkGLError(tag: String?, label: String) {
        var lastError = GLES20.GL_NO_ERROR
        // Drain the queue of all errors.
        var error: Int
        // glGetError returns one flag per call, so loop until none remain. Every error is logged
        // and the last one is thrown.
        while (GLES20.glGetError().also { error = it } != GLES20.GL_NO_ERROR) {
            Log.e(tag, "$label: glError $error")
            lastError = error
        }
        if (lastError != GLES20.GL_NO_ERROR) {
            throw RuntimeException("$label: glError $lastError")
        }
    }

    /**
     * Converts a shader asset file into a string.
     *
     * @param filename The filename of the shader file about to be turned into a shader.
     * @return The content of the text file.
     */
    @Throws(IOException::class)
    private fun readShaderFileFromAssets(context: Context, filename: String): String {
        context.assets.open(filename).use { inputStream ->
            BufferedReader(InputStreamReader(inputStream)).use { reader ->
                val sb = StringBuilder()
                // Line endings become "\n" and a trailing newline is added. Text is decoded with
                // the platform default charset, and both streams close on return.
                reader.lineSequence().forEach {
                    sb.append(it).append("\n")
                }
                return sb.toString()
            }
        }
    }
}
