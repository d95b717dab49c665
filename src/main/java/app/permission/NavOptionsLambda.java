package app.permission;

/** ActionLambda's navigation-option modes (7 to 11, 16 to 18: launchSingleTop) as the navigate call takes them (n8.c_2). */
public final class NavOptionsLambda extends ActionLambda implements n8.c_2 {
    public NavOptionsLambda(int mode) {
        super(mode);
    }

    @Override
    public Object d(Object builder) {
        return invoke(builder);
    }
}
