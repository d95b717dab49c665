package cane.dispatch

import app.callbacks.NavCallbacks
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

class FunctionRefTest {
    /**
     * The screens bind NavCallbacks methods by names the interface does not carry; each reference must
     * reach the member whose MainActivity body does that job (guardian-phone row -> the dialog behind
     * openGuardian, the engine row -> openEngine's page, "绑定拐杖" -> openSearch, the invite-code row ->
     * startTrip's family/account page).
     */
    @Test
    fun boundNamesReachTheMembersDoingTheirJobs() {
        val called = mutableListOf<String>()
        val callbacks = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(NavCallbacks::class.java)) { _, m, _ ->
            called += m.name; null
        } as NavCallbacks
        FunctionRef(0, callbacks, NavCallbacks::class.java, "editGuardianPhone", "editGuardianPhone()V", 0, 0, 19).a()
        FunctionRef(0, callbacks, NavCallbacks::class.java, "openEngine", "openEngine()V", 0, 0, 21).a()
        b.z_2(0, callbacks, NavCallbacks::class.java, "openBind", "openBind()V", 0, 0, 15).a()
        b.z_2(0, callbacks, NavCallbacks::class.java, "openFamily", "openFamily()V", 0, 0, 17).a()
        ReferenceAction(0, callbacks, NavCallbacks::class.java, "openAppSystemSettings", "openAppSystemSettings()V", 0, 0, 26).a()
        assertEquals(listOf("openGuardian", "openEngine", "openSearch", "startTrip", "openPowerSettings"), called)
    }
}
