/*
 * Tab navigation contract keyed by string names; observe takes a Kotlin Function1, so Java callers
 * must return Unit.INSTANCE.
 */
package app.deeplink;

import app.provider.PathItem;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public interface TabNavigator {
    PathItem getCurrentScreen();

    void select(String screen);

    void reset();

    boolean hasTab(String tab);

    void remove(String screen);

    void observe(String tab, Function1<? super PathItem, Unit> action);
}
