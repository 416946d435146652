/*
 * Base for view models that run coroutines on the Default dispatcher under one supervisor job. It
 * builds a database provider from the given context and a REST provider on top of it. Clearing the
 * view model cancels that job's children, and the exception handler rethrows whatever a launched
 * coroutine fails with.
 */
package tech.mibevan.help.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import tech.mibevan.help.database.DbProvider
import tech.mibevan.help.rest.RestProvider

open class BaseViewModel(
    context: Context
): ViewModel(), CoroutineScope {
    var dbProvider = DbProvider(context)
    var rest = RestProvider(dbProvider)

    private val job: CompletableJob = SupervisorJob()

    override fun onCleared() {
        super.onCleared()
        coroutineContext.cancelChildren()
    }

    /**
     * The getter builds a new context on each access, but job is one shared instance, so
     * cancelChildren in onCleared reaches every coroutine launched through this scope.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + job + object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                throw exception
            }
        }
}
