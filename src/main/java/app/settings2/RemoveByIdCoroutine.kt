package app.settings2

/**
 * Suspending actions of the home view model that take a single id.
 */
internal class RemoveByIdCoroutine(
    private val viewModel: HomeViewModel,
    private val removeId: Long,
) {
    /** Removes the entry with [removeId] from the repository. */
    suspend fun removeById() {
        // The id is fixed when the object is built, so each instance acts on one entry.
        viewModel.repository.removeById(removeId)
    }

    /** Stores [removeId] in the settings store. */
    suspend fun writeValue() {
        viewModel.settingsDataStore.writeValue(removeId)
    }
}
