/*
 * Supplies the keyed token store over the authentication database. On each get it resolves four
 * things: a mapper from a token to its type, the database, a subject for the whole token list, and
 * a map from type to a per-type subject. It hands them to provideAuthenticationTokenStore in that
 * order. Readers of the store see updates only through the subject instances it is given here.
 */
package authentication;

import app.cache.KeyedCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.subjects.Subject;
import java.util.HashMap;
import java.util.List;
import javax.inject.Provider;
import lv.bite.manabite.data.repositories.authenticationrepository.AuthenticationDatabase;
import mapper.Mapper;
import option.Option;

/**
 * Dagger factory: The token store over the database, keyed by token type.
 */
public final class AuthenticationModule_ProvideAuthenticationTokenCacheFactory implements Factory<KeyedCache<AuthenticationToken.AuthenticationType, AuthenticationToken>> {
    private final AuthenticationModule module;
    /**
     * Takes a token to its AuthenticationType, which the store uses as the key when it saves a
     * token.
     */
    private final Provider<Mapper<AuthenticationToken, AuthenticationToken.AuthenticationType>> typeMapper;
    private final Provider<AuthenticationDatabase> database;
    /**
     * Carries the full token list wrapped in Option, so an empty store can be signalled as an
     * absent value instead of null.
     */
    private final Provider<Subject<Option<List<AuthenticationToken>>>> allTokensSubject;
    /**
     * Holds one subject per AuthenticationType. It is a mutable HashMap, so its entries can be
     * filled in as types are first used.
     */
    private final Provider<HashMap<AuthenticationToken.AuthenticationType, Subject<Option<AuthenticationToken>>>> tokenSubjects;

    public AuthenticationModule_ProvideAuthenticationTokenCacheFactory(AuthenticationModule module, Provider<Mapper<AuthenticationToken, AuthenticationToken.AuthenticationType>> typeMapper, Provider<AuthenticationDatabase> database, Provider<Subject<Option<List<AuthenticationToken>>>> allTokensSubject, Provider<HashMap<AuthenticationToken.AuthenticationType, Subject<Option<AuthenticationToken>>>> tokenSubjects) {
        this.module = module;
        this.typeMapper = typeMapper;
        this.database = database;
        this.allTokensSubject = allTokensSubject;
        this.tokenSubjects = tokenSubjects;
    }

    public static AuthenticationModule_ProvideAuthenticationTokenCacheFactory create(AuthenticationModule module, Provider<Mapper<AuthenticationToken, AuthenticationToken.AuthenticationType>> typeMapper, Provider<AuthenticationDatabase> database, Provider<Subject<Option<List<AuthenticationToken>>>> allTokensSubject, Provider<HashMap<AuthenticationToken.AuthenticationType, Subject<Option<AuthenticationToken>>>> tokenSubjects) {
        return new AuthenticationModule_ProvideAuthenticationTokenCacheFactory(module, typeMapper, database, allTokensSubject, tokenSubjects);
    }

    @Override
    public KeyedCache<AuthenticationToken.AuthenticationType, AuthenticationToken> get() {
        // All four providers are resolved on every call. A null store from the module throws a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideAuthenticationTokenStore(typeMapper.get(), database.get(), allTokensSubject.get(), tokenSubjects.get()));
    }
}
