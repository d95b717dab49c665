/*
 * Collects an ordered list of intents and starts them together as one back stack. addParentStack
 * appends the declared parent chain of a component, root first. startActivities launches the whole
 * list and needs at least one intent to be present.
 */
package app.compat;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

public final class TaskStackBuilder implements Iterable {
    public final ArrayList intents = new ArrayList();
    public final Context context;

    public TaskStackBuilder(Context context) {
        this.context = context;
    }

    public final void addParentStack(ComponentName componentName) {
        Context context2 = this.context;
        ArrayList arrayList = this.intents;
        int size = arrayList.size();
        try {
            Intent c = ParentActivityResolver.parentIntent(context2, componentName);
            while (c != null) {
                // Each parent is inserted at the same index, pushing closer parents to the right:
                // for a component with parent B and grandparent C, the list gains C then B.
                arrayList.add(size, c);
                c = ParentActivityResolver.parentIntent(context2, c.getComponent());
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
            throw new IllegalArgumentException(e);
        }
    }

    public final void startActivities() {
        ArrayList arrayList = this.intents;
        if (arrayList.isEmpty()) {
            throw new IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities");
        }
        Intent[] intentArr = (Intent[]) arrayList.toArray(new Intent[0]);
        // Only a copy of the first intent gets the extra flags, so the stored list is left
        // unchanged.
        intentArr[0] = new Intent(intentArr[0]).addFlags(268484608);
        this.context.startActivities(intentArr, null);
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return this.intents.iterator();
    }
}
