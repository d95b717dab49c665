/*
 * Runs one of several small actions, chosen by taskId, against a single target object. The same
 * dispatch is reached through both a() and invoke(). Each branch casts target to the type it
 * expects, so a wrong pairing of id and target throws ClassCastException. The branches include
 * finishing activities, reading voice profiles, capturing saved state, clamping a scroll fraction,
 * notifying changed scopes under a lock, and fetching a back-stack entry's SavedStateHandle.
 */
package app.tasks

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.c1_2
import androidx.lifecycle.g1_2
import androidx.lifecycle.p
import androidx.lifecycle.v0_2
import app.backstack.NavBackStackViewModel
import app.geometry.PackedOffset
import app.math.MathUtils
import app.navigation.EventLogUpdater
import app.navigation.StringKey
import app.provider.ViewModelCache
import app.savedstate.SavedStateObserver
import app.savedstate.SavedStateRegistryOwner
import app.scroll.Limits
import app.scroll.ScrollMetrics
import app.state.LifecycleSavedStateOwner
import app.state.StateKey
import app.state2.AltGenre
import app.state2.Altgenre
import app.support.Bundles
import app.support.ClassNames
import app.units.FloatValue
import app.viewmodel.ViewModelProviderFactory
import app.voice2.VoiceClient
import com.fennevia.norvonia.nav.RouteActivity
import com.fennevia.norvonia.setup.OnboardingActivity
import com.fennevia.norvonia.setup.PermissionActivity
import com.fennevia.norvonia.ui.MainActivity
import com.fennevia.norvonia.voice.VoicePrefs

class DispatchTask(
    private val taskId: Int,
    private val target: Any?
) : n8.a_2, app.functional.ActionCallback {

    /**
     * Forwards to invoke, so both interfaces run the same taskId dispatch.
     */
    override fun a(): Any? = invoke()

    override fun invoke(): Any? {
        when (taskId) {
            0 -> {
                val t = target as ShellBridge
                val valueCandidate = (t.offsetState.value as PackedOffset).packedValue
                // A packed value equal to the literal constant, or one that PackedOffset reports
                // as empty, is not resolved and yields null.
                if (valueCandidate != 9205357640488583168L && !PackedOffset.isEmpty(valueCandidate)) {
                    return t.resolver.resolve(valueCandidate)
                }
                return null
            }
            1 -> return v0_2.g(target as g1_2)
            2 -> {
                val t = target as OnboardingActivity
                t.finishAffinity()
                return Unit
            }
            3 -> {
                val t = target as PermissionActivity
                t.finish()
                return Unit
            }
            4 -> {
                val t = target as MainActivity
                t.guardianDialogVisible.value = false
                return Unit
            }
            5 -> {
                val stateKey = target as StateKey
                // A null value fails with IllegalArgumentException before the handler runs.
                return stateKey.handler.map(stateKey, stateKey.value ?: throw IllegalArgumentException("Value should be initialized"))
            }
            6 -> {
                val t = target as LifecycleSavedStateOwner
                // Stays null when there is no controller, or when the save wrote nothing into the
                // bundle.
                var bundle: Bundle? = null
                t.savedStateController?.let {
                    val args = Bundles.bundleOf(*arrayOf<Pair<String, Any?>>())
                    it.performSave(args)
                    if (!args.isEmpty) bundle = args
                }
                return bundle
            }
            7 -> {
                val t = target as SavedStateRegistryOwner
                t.lifecycle.addObserver(SavedStateObserver(t, 0))
                return Unit
            }
            8 -> {
                val t = target as AltGenre
                // Passes repeat until needsRetry() returns false. Inside the lock, the notifying
                // flag makes a nested call on the same thread skip the pass instead of re-entering
                // it.
                while (true) {
                    synchronized(t.lock) {
                        if (!t.notifying) {
                            t.notifying = true
                            try {
                                val altGenre = t.maps
                                val index = altGenre.content
                                val size = altGenre.size
                                for (i in 0 until size) {
                                    val entry = index[i] as Altgenre
                                    val genre = entry.scopes
                                    val crypto = entry.onChanged
                                    val s = genre.elements
                                    val t2 = genre.metadata
                                    // A metadata array of length 1 or less gives a negative bound,
                                    // and its scope is cleared without notifying.
                                    val size2 = t2.size - 2
                                    if (size2 >= 0) {
                                        // Walk the metadata groups and notify for every occupied slot
                                        for (cryptoResult in 0..size2) {
                                            var heightCheck = t2[cryptoResult]
                                            // Groups that fail this bit test are skipped whole;
                                            // every group that passes has its bytes checked one at
                                            // a time.
                                            if (((heightCheck.inv() shl 7) and heightCheck and -9187201950435737472L) != -9187201950435737472L) {
                                                // Earlier groups give 8 slots; on the last group
                                                // (cryptoResult == size2) the inverted zero shifts
                                                // down to 1, so only 7 slots are scanned.
                                                val count = 8 - ((cryptoResult - size2).inv() ushr 31)
                                                for (arenaSize in 0 until count) {
                                                    // A low byte under 128 marks a slot whose element is
                                                    // passed to the callback.
                                                    if ((heightCheck and 255L) < 128L) {
                                                        // Slot index is group times 8 plus offset; for
                                                        // example, group 2, slot 5 reads element 21.
                                                        val cryptoGlo = s[(cryptoResult shl 3) + arenaSize]
                                                        crypto(cryptoGlo)
                                                    }
                                                    heightCheck = heightCheck shr 8
                                                }
                                                // A short count happens only on the last group, so
                                                // the walk ends there.
                                                if (count != 8) break
                                            }
                                            if (cryptoResult == size2) break
                                        }
                                    }
                                    // Each scope is emptied after its callbacks have run, so the
                                    // next pass starts clean.
                                    genre.clear()
                                }
                            } finally {
                                // Cleared in finally, so a throwing callback doesn't leave later
                                // passes locked out.
                                t.notifying = false
                            }
                        }
                    }
                    if (!t.needsRetry()) break
                }
                return Unit
            }
            9 -> return VoicePrefs.profile(target as Activity)
            10 -> {
                val t = target as VoiceClient
                return VoicePrefs.profile(t.activity)
            }
            11 -> {
                val t = target as ScrollMetrics
                // The scroll fraction is limited to the range between Limits.MIN and Limits.MAX
                // before it is wrapped.
                return FloatValue(MathUtils.clamp(Limits.MIN, Limits.MAX, t.fraction()))
            }
            12 -> return target
            13 -> {
                val entry = target as EventLogUpdater
                val handle = entry.backStackState
                // The entry must be attached before the handle can be read, and it must not be
                // destroyed afterwards; each case throws its own message.
                if (!handle.attached) {
                    throw IllegalStateException(
                        "You cannot access the NavBackStackEntry's SavedStateHandle until it is added to " +
                                "the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry " +
                                "reaches the CREATED state)."
                    )
                } else if (handle.lifecycleOwner.state == p.DESTROYED) {
                    throw IllegalStateException(
                        "You cannot access the NavBackStackEntry's SavedStateHandle after the " +
                                "NavBackStackEntry is destroyed."
                    )
                } else {
                    val provider = ViewModelProviderFactory.create(
                        handle.id,
                        handle.factory.value as c1_2,
                        4
                    )
                    val modelClass = NavBackStackViewModel::class
                    val cache = provider.a as ViewModelCache
                    // Local and anonymous classes have no qualified name, so the default-key
                    // lookup can't be formed for them.
                    val className = ClassNames.qualifiedName(modelClass)
                        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                    // The cache key is the default-key prefix plus the class name, so every lookup
                    // for this class on the same provider gets the same view model.
                    return (cache.getViewModel(
                        modelClass,
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:" + className
                    ) as NavBackStackViewModel).savedStateHandle
                }
            }
            14 -> return StringKey(target as String)
            else -> {
                // Any id not matched above, including negative ones, is treated as a route
                // activity to finish.
                val t = target as RouteActivity
                t.finish()
                return Unit
            }
        }
    }
}
