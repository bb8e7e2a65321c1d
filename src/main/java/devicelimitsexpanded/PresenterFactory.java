/*
 * Exposes app.credit.PresenterFactory under this package's name by passing create(...) straight
 * through to it, with the five providers in the same order. The class keeps no state and cannot be
 * instantiated. The only work done here is narrowing the wildcard user provider.
 */
package devicelimitsexpanded;

/**
 * The component's name for app.credit.PresenterFactory: create(...) builds that factory from the same providers, in the
 * same order.
 */
public final class PresenterFactory {
    private PresenterFactory() {
    }

    public static app.credit.PresenterFactory create(
            javax.inject.Provider<logging.Logger> contextProvider,
            javax.inject.Provider<app.usecases.StreamProvider<java.lang.Boolean>> flagProvider,
            javax.inject.Provider<app.usecases.StreamProvider<option.Option<java.util.ArrayList<app.beltanex.BeltaNex>>>> listProvider,
            javax.inject.Provider<? extends app.usecases.StreamProvider<app.user2.User>> itemProvider,
            javax.inject.Provider<io.reactivex.functions.Function3<java.lang.Boolean, option.Option<java.util.ArrayList<app.beltanex.BeltaNex>>, app.user2.User, option.Option<app.credit.VisibleExpandedBlocksData>>> combinerProvider) {
        // The Provider<? extends StreamProvider<User>> is cast to the exact type the target
        // expects. The cast is unchecked because generics are erased, and it holds for reading,
        // since anything a subtype provider yields is still a StreamProvider<User>.
        return app.credit.PresenterFactory.create(contextProvider, flagProvider, listProvider, (javax.inject.Provider<app.usecases.StreamProvider<app.user2.User>>) itemProvider, combinerProvider);
    }
}
