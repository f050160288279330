/*
 * Converts dp to pixels using a screen density kept in a static field, and measures the largest
 * texture size the GPU supports. The density starts at 1 and is overwritten whenever an instance
 * is constructed with non-null resources or updateDensity is called. The static conversion methods
 * therefore depend on an instance having been created first, and the last instance to write wins.
 * queryMaxTextureSize builds a throwaway offscreen OpenGL ES 2 context, reads the limit, tears the
 * context down and caches the value.
 */
package com.quadarix.core;

import android.content.Context;
import android.content.res.Resources;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

final class DisplayHelper
{
    @NonNull
    final Context context;
    @NonNull
    final Resources resources;

    /**
     * Shared by all instances and by the static methods; remains 1 until an instance reads real
     * display metrics.
     */
    private static float density = 1;

    /**
     * 0 means not yet measured. A measured value of 0 is not treated as cached, so the query would
     * run again on the next call.
     */
    private static int maxTextureSize = 0;

    public DisplayHelper(@NonNull Context context)
    {
        this.context = context;
        resources = context.getResources();
        // When resources are null the shared density keeps its previous value.
        if (resources != null)
        {
            density = getDisplayMetrics().density;
        }
    }


    /**
     * The cast truncates toward zero: 3 dp at density 1.5 is 4.5 and becomes 4 px.
     */
    static int dpToPx(int dp)
    {
        return (int) (density * dp);
    }

    static float getDensity()
    {
        return density;
    }

    @NonNull
    final DisplayMetrics getDisplayMetrics()
    {
        return resources.getDisplayMetrics();
    }

    /**
     * Re-reads the density into the shared static field that dpToPx and getDensity use.
     */
    void updateDensity()
    {
        density = resources.getDisplayMetrics().density;
    }

    /**
     * Creates a dummy EGL context to extract the maximum supported texture size on the device.
     * The result is cached internally to avoid repeated GL calls.
     * @return The maximum 2D texture dimension the GPU can handle.
     */
    static int queryMaxTextureSize() 
    {
        if (maxTextureSize > 0)
        {
            return maxTextureSize;
        }
        EGLDisplay eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        // EGL writes the major version into version[0] and the minor version into version[1].
        EGL14.eglInitialize(eglDisplay, version, 0, version, 1);

        // Asks for a configuration that can render OpenGL ES 2 into an offscreen pbuffer surface.
        int[] configAttribs = {
                EGL14.EGL_COLOR_BUFFER_TYPE, EGL14.EGL_RGB_BUFFER,
                EGL14.EGL_LEVEL, 0,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,   // request ES2 context
                EGL14.EGL_SURFACE_TYPE,    EGL14.EGL_PBUFFER_BIT,
                EGL14.EGL_NONE
        };
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];
        // Only one matching configuration is requested, and configs[0] is used for both the
        // surface and the context below.
        EGL14.eglChooseConfig(eglDisplay, configAttribs, 0, configs, 0, configs.length, numConfigs, 0);

        int[] surfaceAttribs = {
                EGL14.EGL_WIDTH,  64,
                EGL14.EGL_HEIGHT, 64,
                EGL14.EGL_NONE
        };
        // A small 64 by 64 pbuffer is enough because nothing is drawn; a surface is needed only to
        // make the context current.
        EGLSurface surface = EGL14.eglCreatePbufferSurface(eglDisplay, configs[0], surfaceAttribs, 0);

        int[] contextAttribs = {
                EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
                EGL14.EGL_NONE
        };
        EGLContext context = EGL14.eglCreateContext(eglDisplay, configs[0], EGL14.EGL_NO_CONTEXT, contextAttribs, 0);
        // GL queries apply to the context current on this thread, so this must happen before
        // glGetIntegerv.
        EGL14.eglMakeCurrent(eglDisplay, surface, surface, context);

        int[] maxTextureSizeArray = new int[1];

        GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, maxTextureSizeArray, 0);

        maxTextureSize = maxTextureSizeArray[0];

        // Unbinds the context before destroying the surface and the context, then terminates the
        // display connection.
        EGL14.eglMakeCurrent(eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        EGL14.eglDestroySurface(eglDisplay, surface);
        EGL14.eglDestroyContext(eglDisplay, context);
        EGL14.eglTerminate(eglDisplay);

        return maxTextureSize;
    }
}
