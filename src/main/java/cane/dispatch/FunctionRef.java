package cane.dispatch;

import app.callbacks.NavCallbacks;

/**
 * A bound reference to a NavCallbacks method as the screens build it: the name and descriptor of the
 * method the screen means, and the index of the body to run. The interface's member names do not
 * match the names the screens bind, so each index calls the member whose MainActivity body does what
 * the bound name says (openBind -> openSearch, editGuardianPhone -> openGuardian, ...). b.z_2 and
 * ReferenceAction are the same references under the names other screens use.
 */
public class FunctionRef extends o8.k_2 implements n8.a_2, app.functional.ActionCallback {
    public final int index;

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode, int index) {
        super(arity, receiver, owner, name, signature, flags, mode);
        this.index = index;
    }

    @Override
    public final Object invoke() {
        return a();
    }

    @Override
    public final Object execute() {
        return a();
    }

    @Override
    public final Object a() {
        NavCallbacks callbacks = (NavCallbacks) this.j;
        switch (this.index) {
            case 2: callbacks.navigateUp(); break;                  // openVoice
            case 3: case 8: case 15: callbacks.openSearch(); break; // openBind
            case 4: case 12: callbacks.openSettings(); break;      // testAlarm
            case 5: case 13: case 27: callbacks.signOut(); break;  // requestLocationFix
            case 6: callbacks.navigateToCane(); break;              // openRouteToCane
            case 7: callbacks.openAlarmHistory(); break;            // clearBind
            case 14: callbacks.playRadio(); break;                  // openContent
            case 17: callbacks.startTrip(); break;                  // openFamily
            case 18: callbacks.openAccount(); break;                // openAccount
            case 19: callbacks.openGuardian(); break;               // editGuardianPhone
            case 20: callbacks.stopTrip(); break;                   // openAlarmHistory
            case 21: callbacks.openEngine(); break;                 // openEngine
            case 22: callbacks.openContent(); break;                // openVoiceTone
            case 23: callbacks.openHelp(); break;                   // saveHomeHere
            case 24: case 25: callbacks.openScenes(); break;        // openPermissions
            case 26: callbacks.openPowerSettings(); break;          // openAppSystemSettings
            case 28: callbacks.openMine(); break;                   // testLockedAlarm
            default: callbacks.openReminders(); break;              // 29 testFallConfirm
        }
        return z7.n_2.a;
    }
}
