package app.di;

/**
 * The component's name for DalnoRoOrMsisdnActivityInjector; DalnoRoInjector.Factory is the AndroidInjector.Factory its builder implements.
 */
public interface DalnoRoInjector extends DalnoRoOrMsisdnActivityInjector {
}
