/*
 * Switches a window between edge-to-edge drawing and inset-padded layout, separately for the
 * status bar and the navigation bar. applyEdgeToEdge picks each bar's color by API level and
 * chooses the light or dark bar appearance from that color. For a transparent bar it decides from
 * the color beneath instead. It then zeroes the root view's margins and installs an insets
 * listener that turns system bar insets into top and bottom margins for each edge that is not
 * enabled. A null edge flag leaves that bar's color and appearance untouched.
 */
package com.norvofen.sociallayer.ui.utils

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.view.Window
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.color.MaterialColors

object EdgeToEdgeUtils {
    /**
     * This is the alpha value, out of 255, used for the half-opaque bar colors on older API
     * levels.
     */
    private const val EDGE_TO_EDGE_BAR_ALPHA = 128
    @JvmStatic
    @JvmOverloads
    fun applyEdgeToEdge(
        window: Window,
        rootView: View,
        topEdgeEnabled: Boolean? = null,
        bottomEdgeEnabled: Boolean? = null,
        @ColorInt statusBarOverlapBackgroundColor: Int? = null,
        @ColorInt navigationBarOverlapBackgroundColor: Int? = null
    ) {
        // With both flags null, nothing changes: no bar colors, no margins and no insets listener.
        if (topEdgeEnabled == null && bottomEdgeEnabled == null) {
            return
        }

        var statusBarOverlap = statusBarOverlapBackgroundColor
        var navigationBarOverlap = navigationBarOverlapBackgroundColor
        // A null or transparent overlap color is replaced by the theme's windowBackground color
        // (black if unresolved). That color is used only to decide the bar appearance.
        val enforceStatusBarScrim = statusBarOverlapBackgroundColor == null || statusBarOverlapBackgroundColor == Color.TRANSPARENT
        val enforceNavigationBarScrim = (navigationBarOverlapBackgroundColor == null
                || navigationBarOverlapBackgroundColor == Color.TRANSPARENT)
        if (enforceStatusBarScrim || enforceNavigationBarScrim) {
            @ColorInt val windowBackgroundColor = MaterialColors.getColor(
                window.context,
                android.R.attr.windowBackground,
                Color.BLACK
            )
            if (enforceStatusBarScrim) {
                statusBarOverlap = windowBackgroundColor
            }
            if (enforceNavigationBarScrim) {
                navigationBarOverlap = windowBackgroundColor
            }
        }
        // Decor fitting is switched off if either edge is enabled. For example, top=true and
        // bottom=false draws content behind both bars, and the listener restores the bottom
        // margin.
        WindowCompat.setDecorFitsSystemWindows(
            window,
            !(topEdgeEnabled == true || bottomEdgeEnabled == true)
        )

        if (topEdgeEnabled != null) {
            val statusBarColor = getStatusBarColor(window.context, topEdgeEnabled)
            window.statusBarColor = statusBarColor
            setLightStatusBar(
                window,
                isUsingLightSystemBar(statusBarColor, MaterialColors.isColorLight(statusBarOverlap!!))
            )
        }
        if (bottomEdgeEnabled != null) {
            val navigationBarColor = getNavigationBarColor(window.context, bottomEdgeEnabled)
            window.navigationBarColor = navigationBarColor
            setLightNavigationBar(
                window,
                isUsingLightSystemBar(navigationBarColor, MaterialColors.isColorLight(navigationBarOverlap!!))
            )
        }

        // This assumes the root view's layout params are MarginLayoutParams; any other type
        // throws. Margins start at zero, and the listener only ever sets top and bottom.
        val marginLayoutParams = rootView.layoutParams as MarginLayoutParams
        marginLayoutParams.leftMargin = 0
        marginLayoutParams.bottomMargin = 0
        marginLayoutParams.rightMargin = 0
        marginLayoutParams.topMargin = 0
        rootView.layoutParams = marginLayoutParams
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, windowInsets ->
            applySystemBarInsets(
                topEdgeEnabled,
                bottomEdgeEnabled,
                view,
                windowInsets
            )
        }
    }

    private fun applySystemBarInsets(
        topEdgeEnabled: Boolean?,
        bottomEdgeEnabled: Boolean?,
        view: View,
        windowInsets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val systembarInsets: Insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        val lp = view.layoutParams as MarginLayoutParams
        // An enabled edge gets margin 0, and a false or null edge gets the inset. For example,
        // top=true and bottom=null with insets of 63 and 126 px give topMargin 0 and bottomMargin
        // 126.
        lp.bottomMargin = if (bottomEdgeEnabled == true) 0 else systembarInsets.bottom
        lp.topMargin = if (topEdgeEnabled == true) 0 else systembarInsets.top
        view.layoutParams = lp
        // Returning CONSUMED stops these insets from reaching the view's children.
        return WindowInsetsCompat.CONSUMED
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @ColorInt
    private fun getNavigationBarColor(context: Context, isEdgeToEdgeEnabled: Boolean): Int {
        if (isEdgeToEdgeEnabled && Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            // Set navigation bar background color to translucent only below API 27.
            return ColorUtils.setAlphaComponent(
                MaterialColors.getColor(
                    context,
                    android.R.attr.windowBackground,
                    Color.BLACK
                ),
                EDGE_TO_EDGE_BAR_ALPHA
            )
        }
        return if (isEdgeToEdgeEnabled) {
            // Set navigation bar background to transparent if the caller enables edge-to-edge mode.
            Color.TRANSPARENT
        } else {
            // Set a solid navigation bar background by default.
            MaterialColors.getColor(context, android.R.attr.windowBackground, Color.BLUE)
        }
    }

    /**
     * This mirrors getNavigationBarColor, but it reads the theme's statusBarColor attribute and
     * uses API 23 as the cutoff.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @ColorInt
    private fun getStatusBarColor(context: Context, isEdgeToEdgeEnabled: Boolean): Int {
        if (isEdgeToEdgeEnabled && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Set status bar background color to translucent only below API 23.
            return ColorUtils.setAlphaComponent(
                MaterialColors.getColor(context, android.R.attr.statusBarColor, Color.BLACK),
                EDGE_TO_EDGE_BAR_ALPHA
            )
        }
        return if (isEdgeToEdgeEnabled) {
            // Set status bar background to transparent if the caller enables edge-to-edge mode.
            Color.TRANSPARENT
        } else {
            // Set a solid status bar background by default.
            MaterialColors.getColor(context, android.R.attr.statusBarColor, Color.BLACK)
        }
    }

    /**
     * Returns true, the light appearance, when the bar color is itself light, or when the bar is
     * exactly transparent and the background beneath it is light. A half-opaque bar is judged only
     * by its own color.
     */
    private fun isUsingLightSystemBar(systemBarColor: Int, isLightBackground: Boolean): Boolean {
        return if (MaterialColors.isColorLight(systemBarColor)) {
            true
        } else systemBarColor == Color.TRANSPARENT && isLightBackground
    }

    /**
     * Public so callers can set the navigation bar appearance without going through
     * applyEdgeToEdge; true requests the light appearance.
     */
    fun setLightNavigationBar(window: Window, isLight: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView)
            ?.isAppearanceLightNavigationBars = isLight
    }

    /**
     * Public counterpart for the status bar; true requests the light status bar appearance.
     */
    fun setLightStatusBar(window: Window, isLight: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView)
            ?.isAppearanceLightStatusBars = isLight
    }
}
