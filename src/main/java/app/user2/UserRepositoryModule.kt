package app.user2

import mapper.Mapper
import android.content.Context
import androidx.room.Room
import app.cache.SingleValueCache
import app.cache2.ValueCache
import app.format.NetworkConnectionUtils
import app.login.model.GetOneTimeLoginHashResponse
import lv.bite.manabite.data.repositories.userrepository.UserDatabase
import lv.bite.manabite.network.services.api.socialnetworks.DeleteSocialConnectionService
import lv.bite.manabite.network.services.api.socialnetworks.PostSocialConnectionService
import lv.bite.manabite.network.services.api.user.GetUserService
import lv.bite.manabite.network.services.api.user.PutUserService
import lv.bite.manabite.network.services.api.user.changeEmail.PostChangeEmailService
import lv.bite.manabite.network.services.api.user.changeEmail.PutChangeEmailService
import lv.bite.manabite.network.services.api.user.changepassword.PutChangePasswordService
import lv.bite.manabite.network.services.api.user.onetimelogin.GetOneTimeLoginHashService
import option.Option
import profile.UserData
import logging.Logger

class UserRepositoryModule {
    /**
     * Only wires the given dependencies by name into UserRepository; it creates nothing itself.
     */
    fun createUserRepository(
        logger: Logger,
        getUserService: GetUserService,
        putUserService: PutUserService,
        postSocialConnectionService: PostSocialConnectionService,
        deleteSocialConnectionService: DeleteSocialConnectionService,
        putChangePasswordService: PutChangePasswordService,
        postChangeEmailService: PostChangeEmailService,
        putChangeEmailService: PutChangeEmailService,
        getOneTimeLoginHashService: GetOneTimeLoginHashService,
        userStore: SingleValueCache<User>,
        userMapper: Mapper<UserData?, User>,
        oneTimeLoginHashMapper: Mapper<GetOneTimeLoginHashResponse?, String>,
        networkConnectionUtils: NetworkConnectionUtils
    ): UserRepository {
        // Named arguments keep the many same-shaped service parameters from being swapped by
        // position.
        return UserRepository(
            logger = logger,
            getUserService = getUserService,
            putUserService = putUserService,
            postSocialConnectionService = postSocialConnectionService,
            deleteSocialConnectionService = deleteSocialConnectionService,
            putChangePasswordService = putChangePasswordService,
            postChangeEmailService = postChangeEmailService,
            putChangeEmailService = putChangeEmailService,
            getOneTimeLoginHashService = getOneTimeLoginHashService,
            userStore = userStore,
            userMapper = userMapper,
            oneTimeLoginHashMapper = oneTimeLoginHashMapper,
            networkConnectionUtils = networkConnectionUtils
        )
    }

    /**
     * The mapper accepts a nullable response, so null handling lives in StringResponseMapper.
     */
    fun createOneTimeLoginHashMapper(): Mapper<GetOneTimeLoginHashResponse?, String> {
        return StringResponseMapper()
    }

    /**
     * Input is nullable UserData. How a null maps to User is decided by UserResponseMapper.
     */
    fun createUserMapper(): Mapper<UserData?, User> {
        return UserResponseMapper()
    }

    /**
     * The store is backed by both the database DAO and the subject. The same subject instance must
     * be passed here that other users of the store observe, or they will not see saves.
     */
    fun createUserStore(
        userDatabase: UserDatabase,
        subject: io.reactivex.subjects.Subject<Option<User>>
    ): SingleValueCache<User> {
        return ValueCache(userDatabase.userDao(), subject)
    }

    /**
     * Each call returns a new subject. Call it once per store so all observers share one stream.
     */
    fun createUserSubject(): io.reactivex.subjects.Subject<Option<User>> {
        return io.reactivex.subjects.BehaviorSubject.create()
    }

    /**
     * The file name is the class's simple name. Renaming UserDatabase changes the file, so
     * existing saved users would not be found.
     */
    fun createUserDatabase(context: Context): UserDatabase {
        return Room.databaseBuilder(context, UserDatabase::class.java, UserDatabase::class.java.simpleName)
            .fallbackToDestructiveMigration()
            .build()
    }
}
