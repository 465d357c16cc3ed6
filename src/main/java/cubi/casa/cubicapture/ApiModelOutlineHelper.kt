/*
 * Most functions here forward their arguments unchanged to a single Android framework, Material
 * component or ReversedSeekBar member and return its result, so callers never touch those APIs
 * directly. They keep no state and need no call order, and the last three functions have empty
 * bodies.
 */
package cubi.casa.cubicapture

import android.app.NotificationChannelGroup
import android.content.res.loader.ResourcesLoader
import android.location.Geocoder
import android.view.ViewStructure
import android.view.autofill.AutofillId
import androidx.activity.ComponentActivity
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.navigation.NavigationBarItemView
import com.google.android.material.search.SearchBar
import com.google.android.material.textfield.TextInputLayout
import com.brinotec.brinotec.framework.design.NodalFAB
import dalvik.system.DelegateLastClassLoader

/**
 * Reads the bar's min property and returns it as is.
 */
fun getMinValue(bar: ReversedSeekBar) = bar.min

fun createNotificationChannelGroup(s: String, sequence: CharSequence): NotificationChannelGroup {
    return NotificationChannelGroup(s, sequence)
}
fun createResourcesLoader(): ResourcesLoader = ResourcesLoader()

/**
 * Unchecked cast: if o does not implement Geocoder.GeocodeListener, the cast throws
 * ClassCastException instead of returning null.
 */
fun toGeocodeListener(o: Any): Geocoder.GeocodeListener = o as Geocoder.GeocodeListener

fun getAutofillId(layout: TextInputLayout): AutofillId = layout.autofillId

/**
 * s is the class path; a DelegateLastClassLoader searches its own path before asking the parent
 * loader.
 */
fun createDelegateLastClassLoader(s: String, loader: ClassLoader): DelegateLastClassLoader =
    DelegateLastClassLoader(s, loader)

/**
 * The three ints are passed through in the same order as
 * ComponentActivity.overrideActivityTransition takes them.
 */
fun overrideActivityTransition(activity: ComponentActivity, i: Int, i1: Int, i2: Int) {
    activity.overrideActivityTransition(i, i1, i2)
}

fun applyKeyboardNavigationCluster(layout: AppBarLayout, z: Boolean) {
    layout.setKeyboardNavigationCluster(z)
}

fun applyOutlineAmbientShadowColor(bar: BottomAppBar, i: Int) {
    bar.setOutlineAmbientShadowColor(i)
}
fun applyDefaultFocusHighlight(view: NavigationBarItemView, z: Boolean) {
    view.setDefaultFocusHighlightEnabled(z)
}

/**
 * The four offsets are passed in the order setHandwritingBoundsOffsets takes them: left, top,
 * right, bottom.
 */
fun applyHandwritingBoundsOffsets(
    bar: SearchBar,
    f: Float,
    f1: Float,
    f2: Float,
    f3: Float
) {
    bar.setHandwritingBoundsOffsets(f, f1, f2, f3)
}

fun applyHandwritingDelegatorCallback(bar: SearchBar, runnable: Runnable) {
    bar.setHandwritingDelegatorCallback(runnable)
}

/**
 * The int is handed unchanged to onProvideAutofillStructure as its flags.
 */
fun provideAutofillStructure(layout: TextInputLayout, structure: ViewStructure, i: Int) {
    layout.onProvideAutofillStructure(structure, i)
}

fun applyOutlineSpotShadowColor(fab: NodalFAB, i: Int) {
    fab.setOutlineSpotShadowColor(i)
}

fun applyOutlineSpotShadowColorToBar(bar: BottomAppBar, i: Int) {
    bar.setOutlineSpotShadowColor(i)
}

fun provideAutofillVirtualStructure(layout: TextInputLayout, structure: ViewStructure, i: Int) {
    layout.onProvideAutofillVirtualStructure(structure, i)
}

/**
 * Empty body: calling this function has no effect.
 */
fun noOpVoid() {}

fun noOpVoidAlt() {}

fun noOpVoidExtra() {}
