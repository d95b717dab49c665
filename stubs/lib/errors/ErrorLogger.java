// kotlin.ResultKt (createFailure, throwOnFailure) under a renamed name; failures are
// app.util.lazy.FailureResult, as n0.a_2 makes them. R8 merged navigation-compose's createNavController
// into it as openSettingsResult.
package errors;

public final class ErrorLogger {
    public static Object createFailure(Throwable exception) {
        return n0.a_2.h(exception);
    }

    public static Object failure(Throwable exception) {
        return n0.a_2.h(exception);
    }

    public static Object report(Throwable exception) {
        return n0.a_2.h(exception);
    }

    public static void throwOnFailure(Object result) {
        n0.a_2.t(result);
    }

    /** createNavController: a controller with the graph, composable and dialog navigators. */
    public static w4.t_2 openSettingsResult(android.content.Context context) {
        w4.t_2 navController = new w4.t_2(context);
        androidx.navigation.NavigatorProvider provider = navController.getNavigatorProvider();
        provider.addNavigator(new androidx.navigation.compose.ComposeNavGraphNavigator(provider));
        provider.addNavigator(new androidx.navigation.compose.ComposeNavigator());
        provider.addNavigator(new androidx.navigation.compose.DialogNavigator());
        return navController;
    }
}
