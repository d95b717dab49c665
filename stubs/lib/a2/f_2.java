// The holder of the platform android.view.autofill.AutofillManager in compose's autofill (j).
package a2;

public class f_2 {
    public final Object j;

    public f_2(android.view.autofill.AutofillManager manager) {
        j = manager;
    }
}
