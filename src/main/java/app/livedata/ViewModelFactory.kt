/*
 * Creates view models from a map of class-to-Provider entries. It tries an exact class match
 * first, then the first entry met while iterating whose class is a subtype of the requested one.
 */
package app.livedata

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

internal class ViewModelFactory constructor(private val creators: Map<Class<out ViewModel>, Provider<ViewModel>>) : ViewModelProvider.Factory {

	override fun <T : ViewModel>create(modelClass: Class<T>): T {
		var creator: Provider<ViewModel>? = creators[modelClass]
		if (creator == null) {
			// Fall back to the first registered class the requested one can be assigned from
			for ((key, value) in creators) {
				if (modelClass.isAssignableFrom(key)) {
					creator = value
					break
				}
			}
		}
		if (creator == null) throw IllegalArgumentException("unknown model class $modelClass")
		try {
			// Any exception thrown by the provider is wrapped in a RuntimeException.
			return creator.get() as T
		} catch (e: Exception) {
			throw RuntimeException(e)
		}
	}
}
