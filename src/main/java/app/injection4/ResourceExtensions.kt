/*
 * Adapts Rx streams of Option and Resource values. An Option folds into Data when it holds a
 * value, otherwise into Loading, and resource streams can be mapped or reduced to their payloads.
 */
package app.injection4

import io.reactivex.Observable
import option.Option

fun <T, R> Observable<Resource<T>>.mapResources(function: (T) -> R): Observable<Resource<R>> = this.map { applyFunction(function, it) }

private fun <T, R> applyFunction(function: (T) -> R, resource: Resource<T>): Resource<R> = resource.map(function)

fun <T> Observable<Option<T>>.toResources(): Observable<Resource<T>> = this.map { toResource(it) }

private fun <T> toResource(option: Option<T>): Resource<T> = option.fold(::toData, ::toLoading)
private fun <T> toData(o: T): Resource<T> = Resource.Data(o)
private fun <T> toLoading(): Resource<T> = Resource.Loading()

/**
 * Loading items are dropped, so subscribers see nothing until data arrives; the cast in
 * extractData depends on this filter running first.
 */
fun <T> Observable<Resource<T>>.unwrapData(): Observable<T> = this.filter(::isData).map(::extractData)
private fun isData(resource: Resource<*>): Boolean = resource is Resource.Data<*>
private fun <T> extractData(resource: Resource<T>): T = (resource as Resource.Data).data
