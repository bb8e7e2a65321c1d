package app.di;

/**
 * The component's name for CustomerSupportQuadaLiaDetailsActivityInjector; QuadaLiaDetailsInjector.Factory is the AndroidInjector.Factory its builder implements.
 */
public interface QuadaLiaDetailsInjector extends CustomerSupportQuadaLiaDetailsActivityInjector {
}
