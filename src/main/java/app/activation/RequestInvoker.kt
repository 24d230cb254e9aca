/*
 * Runs an image request through the loader component and wraps the outcome with the raw result,
 * pairing it with the loaded source wrapped at the request's size.
 */
package app.activation

import app.AppComponent
import app.ImageLoaderComponent
import app.request.ErrorResult
import app.request.ImageRequest
import app.request.SuccessResult

object RequestInvoker {
    /**
     * Executes [request] with [component] and wraps the outcome into a success or error state.
     */
    suspend fun wrapResult(component: AppComponent, request: ImageRequest): Any {
        // The cast throws ClassCastException for other components; an error result without a
        // source gets a null component.
        return when (val result = (component as ImageLoaderComponent).load(request)) {
            is SuccessResult -> ProviderTwo(
                component = AsyncImage.wrap(result.source, request.size, 1),
                result = result
            )
            is ErrorResult -> ComponentFactory(
                component = result.source?.let { AsyncImage.wrap(it, request.size, 1) },
                result = result
            )
        }
    }
}
