/*
 * Implements a four-argument callback with two behaviours, selected by kind. Kind 0 renders one
 * contact row of a lazy list: it looks up the ProductEntry at the given index and passes it to
 * EntryRow with a cached click action. Any other kind takes four integers as bounds and asks
 * Android's AutofillManager to autofill a virtual view inside those bounds. The meanings of source
 * and target depend on kind.
 */
package app.ui;

import android.graphics.Rect;
import android.view.autofill.AutofillManager;

import com.fennevia.norvonia.core.ProductEntry;

import java.util.List;

public final class ContactItemContent extends o8.n_2 implements n8.g_2 {
    public final int kind;
    public final Object source;
    public final Object target;

    public ContactItemContent(int i, Object obj, Object obj2) {
        super(4);
        this.kind = i;
        this.source = obj;
        this.target = obj2;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                b0.d_2 lazyItemScope = (b0.d_2) obj;
                int intValue = ((Number) obj2).intValue();
                s0.o_2 composer = (s0.o_2) obj3;
                int intValue2 = ((Number) obj4).intValue();
                n8.c_2 onItemClick = (n8.c_2) this.target;
                // Bits in the 6 and 48 groups are filled in only when they are still zero. For
                // example, an incoming 0 becomes 2|16 = 18 if f and d both return false. 18 & 147
                // is 18, not 146, so the gate's second argument is true.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer.f(lazyItemScope) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.d(intValue) ? 32 : 16;
                }
                if (composer.Q(intValue2 & 1, (intValue2 & 147) != 146)) {
                    // The index comes straight from the caller and is not range-checked. A value
                    // outside the list makes List.get throw.
                    ProductEntry contact = (ProductEntry) ((List) this.source).get(intValue);
                    composer.Y(1571255944);
                    // The click action is rebuilt when either the callback or the contact changes,
                    // so rows that change content do not keep a stale contact.
                    boolean inputsChanged = composer.f(onItemClick) | composer.f(contact);
                    Object onClick = composer.N();
                    if (inputsChanged || onClick == s0.k_2.a) {
                        onClick = new EntryClickAction(1, onItemClick, contact);
                        composer.i0(onClick);
                    }
                    CaneHomeScreenKt.EntryRow(contact, (n8.a_2) onClick, composer, 0);
                    composer.p(false);
                } else {
                    composer.T();
                }
                return z7.n_2.a;
            default:
                int intValue3 = ((Number) obj).intValue();
                int intValue4 = ((Number) obj2).intValue();
                int intValue5 = ((Number) obj3).intValue();
                int intValue6 = ((Number) obj4).intValue();
                h1.b_2 textBox = (h1.b_2) this.source;
                // The same Rect in textBox.n is overwritten on every call, not allocated per call.
                // The four integers are left, top, right and bottom, as Rect.set expects.
                textBox.n.set(intValue3, intValue4, intValue5, intValue6);
                a2.f_2 autofill = textBox.i;
                g2.t_2 view = textBox.k;
                // Field j of the target node is passed as the virtual id to
                // AutofillManager.requestAutofill, together with the view and the updated bounds.
                int semanticsId = ((f2.i0_2) this.target).j;
                Rect bounds = textBox.n;
                ((AutofillManager) autofill.j).requestAutofill(view, semanticsId, bounds);
                return z7.n_2.a;
        }
    }
}
