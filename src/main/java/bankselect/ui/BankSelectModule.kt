/*
 * Exposes BankSelectViewModel as the graph's ViewModel binding, as a single shared instance.
 */
package bankselect.ui

import androidx.lifecycle.ViewModel
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class BankSelectModule {

    @Provides
    @Singleton
    fun provideViewModel(bankSelectViewModel: BankSelectViewModel): ViewModel {
        return bankSelectViewModel
    }
}
