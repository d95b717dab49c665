// kotlinx.coroutines.Dispatchers.Main under a minified name (a).
package d9;

public final class m_2 {
    public static final kotlinx.coroutines.MainCoroutineDispatcher a = kotlinx.coroutines.Dispatchers.getMain();
}
