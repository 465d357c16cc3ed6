// Stand-in for the phone's GPU driver behind android.opengl.GLES20, for the calls that the floor-plan
// screen's camera background makes (CubiCapture's BackgroundRenderer and ShaderUtil). Robolectric's
// own GLES20 numbers shaders and programs, reports each one compiled and linked whatever its source,
// and finds no attribute or uniform. Here, as a driver does: a shader keeps its source and compiles
// when it has a main function (and a fragment shader that samples an external OES texture enables
// that extension), else its info log says why; a program links when a compiled vertex shader and a
// compiled fragment shader are attached and the vertex shader declares each varying the fragment
// shader reads; the linked program's attributes and uniforms that its shaders use get locations,
// other names -1; a call on a program that is not linked sets GL_INVALID_OPERATION, which
// glGetError reports once. Textures get fresh names. Set in robolectric.properties, in place of
// Robolectric's ShadowGLES20.
package com.brinotec.brinotec

import android.opengl.GLES20
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

@Implements(GLES20::class)
class ShadowCompilingGLES20 {
    private class Shader(val type: Int) {
        var source = ""
        var compiled = false
        var log = ""
    }

    private class Program {
        val shaders = mutableListOf<Shader>()
        var linked = false
        val attributes = mutableMapOf<String, Int>()
        val uniforms = mutableMapOf<String, Int>()
    }

    companion object {
        // Shaders and programs share one name space, as in GL.
        private val objects = ConcurrentHashMap<Int, Any>()
        private val names = AtomicInteger()
        private val textures = AtomicInteger()
        @Volatile private var error = GLES20.GL_NO_ERROR

        private fun fail(code: Int) {
            if (error == GLES20.GL_NO_ERROR) error = code
        }

        private fun code(shader: Shader) = shader.source.replace(Regex("//[^\n]*|/\\*[\\s\\S]*?\\*/"), " ")

        /** The names that [shader] declares with [qualifier] (attribute, uniform, varying), each with its type. */
        private fun declared(shader: Shader, qualifier: String): Map<String, String> =
            Regex("\\b$qualifier\\s+(?:(?:lowp|mediump|highp)\\s+)?(\\w+)\\s+([\\w\\s,]+);").findAll(code(shader))
                .flatMap { match -> match.groupValues[2].split(',').map { it.trim() to match.groupValues[1] } }.toMap()

        /** Whether [shader] uses [name] beyond its declaration; the driver drops the rest. */
        private fun uses(shader: Shader, name: String) = Regex("\\b$name\\b").findAll(code(shader)).count() > 1

        @JvmStatic @Implementation
        fun glGenTextures(n: Int, textures: IntArray, offset: Int) {
            for (i in 0 until n) textures[offset + i] = this.textures.incrementAndGet()
        }

        @JvmStatic @Implementation
        fun glCreateShader(type: Int): Int {
            if (type != GLES20.GL_VERTEX_SHADER && type != GLES20.GL_FRAGMENT_SHADER) return 0.also { fail(GLES20.GL_INVALID_ENUM) }
            return names.incrementAndGet().also { objects[it] = Shader(type) }
        }

        @JvmStatic @Implementation
        fun glShaderSource(shader: Int, string: String) {
            val given = objects[shader] as? Shader ?: return fail(GLES20.GL_INVALID_VALUE)
            given.source = string
        }

        @JvmStatic @Implementation
        fun glCompileShader(shader: Int) {
            val compiling = objects[shader] as? Shader ?: return fail(GLES20.GL_INVALID_VALUE)
            val code = code(compiling)
            compiling.log = when {
                code.isBlank() -> "ERROR: 0:1: '' : empty shader source\n"
                !Regex("\\bvoid\\s+main\\s*\\(\\s*(void)?\\s*\\)\\s*\\{").containsMatchIn(code) ->
                    "ERROR: 0:1: '' : missing main() function\n"
                compiling.type == GLES20.GL_FRAGMENT_SHADER && "samplerExternalOES" in code &&
                    !Regex("#\\s*extension\\s+GL_OES_EGL_image_external\\s*:\\s*(require|enable)").containsMatchIn(code) ->
                    "ERROR: 0:1: 'samplerExternalOES' : requires extension GL_OES_EGL_image_external\n"
                else -> ""
            }
            compiling.compiled = compiling.log.isEmpty()
        }

        @JvmStatic @Implementation
        fun glGetShaderiv(shader: Int, pname: Int, params: IntArray, offset: Int) {
            val asked = objects[shader] as? Shader ?: return fail(GLES20.GL_INVALID_VALUE)
            when (pname) {
                GLES20.GL_COMPILE_STATUS -> params[offset] = if (asked.compiled) GLES20.GL_TRUE else GLES20.GL_FALSE
                GLES20.GL_SHADER_TYPE -> params[offset] = asked.type
                GLES20.GL_INFO_LOG_LENGTH -> params[offset] = if (asked.log.isEmpty()) 0 else asked.log.length + 1
                else -> fail(GLES20.GL_INVALID_ENUM)
            }
        }

        @JvmStatic @Implementation
        fun glGetShaderInfoLog(shader: Int): String = (objects[shader] as? Shader)?.log ?: "".also { fail(GLES20.GL_INVALID_VALUE) }

        @JvmStatic @Implementation
        fun glDeleteShader(shader: Int) {
            // An attached shader stays with its program, as GL only flags it for deletion.
            if (shader != 0 && objects.remove(shader) !is Shader) fail(GLES20.GL_INVALID_VALUE)
        }

        @JvmStatic @Implementation
        fun glCreateProgram(): Int = names.incrementAndGet().also { objects[it] = Program() }

        @JvmStatic @Implementation
        fun glAttachShader(program: Int, shader: Int) {
            val attaching = objects[shader] as? Shader
            val to = objects[program] as? Program
            if (attaching == null || to == null) fail(GLES20.GL_INVALID_VALUE)
            else if (attaching in to.shaders) fail(GLES20.GL_INVALID_OPERATION)
            else to.shaders += attaching
        }

        @JvmStatic @Implementation
        fun glLinkProgram(program: Int) {
            val linking = objects[program] as? Program ?: return fail(GLES20.GL_INVALID_VALUE)
            linking.attributes.clear()
            linking.uniforms.clear()
            val vertex = linking.shaders.singleOrNull { it.type == GLES20.GL_VERTEX_SHADER && it.compiled }
            val fragment = linking.shaders.singleOrNull { it.type == GLES20.GL_FRAGMENT_SHADER && it.compiled }
            linking.linked = vertex != null && fragment != null && linking.shaders.size == 2 &&
                declared(vertex, "varying").entries.containsAll(declared(fragment, "varying").entries)
            if (!linking.linked) return
            declared(vertex!!, "attribute").keys.filter { uses(vertex, it) }
                .forEach { linking.attributes[it] = linking.attributes.size }
            listOf(vertex, fragment!!).forEach { shader ->
                declared(shader, "uniform").keys.filter { uses(shader, it) }
                    .forEach { linking.uniforms.putIfAbsent(it, linking.uniforms.size) }
            }
        }

        private fun linked(program: Int): Program? {
            val asked = objects[program]
            if (asked is Program && asked.linked) return asked
            fail(if (asked == null) GLES20.GL_INVALID_VALUE else GLES20.GL_INVALID_OPERATION)
            return null
        }

        @JvmStatic @Implementation
        fun glUseProgram(program: Int) {
            if (program != 0) linked(program)
        }

        @JvmStatic @Implementation
        fun glGetAttribLocation(program: Int, name: String): Int = linked(program)?.attributes?.get(name) ?: -1

        @JvmStatic @Implementation
        fun glGetUniformLocation(program: Int, name: String): Int = linked(program)?.uniforms?.get(name) ?: -1

        @JvmStatic @Implementation
        fun glGetError(): Int = error.also { error = GLES20.GL_NO_ERROR }
    }
}
