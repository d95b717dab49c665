// A cached material icon getter under a minified name: q is the person icon (Rounded.Person).
package q8;

public final class a_2 {
    private static t1.e_2 person;

    private a_2() {
    }

    public static t1.e_2 q() {
        if (person == null) {
            person = new t1.e_2(androidx.compose.material.icons.rounded.PersonKt.getPerson(androidx.compose.material.icons.Icons.Rounded.INSTANCE));
        }
        return person;
    }
}
