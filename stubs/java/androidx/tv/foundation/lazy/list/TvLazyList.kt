// Stand-in for androidx.tv:tv-foundation (TvLazyColumn, TvLazyRow and their scopes), which no
// registry reachable here serves. Only the members the project calls; each hands on to Compose's
// LazyColumn / LazyRow and their scopes.
package androidx.tv.foundation.lazy.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The item scope of a TV lazy list: Compose's [LazyItemScope]. */
interface TvLazyListItemScope : LazyItemScope

/** The content scope of a TV lazy list. */
interface TvLazyListScope {
    fun item(key: Any? = null, contentType: Any? = null, content: @Composable TvLazyListItemScope.() -> Unit)

    fun items(
        count: Int,
        key: ((index: Int) -> Any)? = null,
        contentType: (index: Int) -> Any? = { null },
        itemContent: @Composable TvLazyListItemScope.(index: Int) -> Unit,
    )
}

private class ItemScope(val scope: LazyItemScope) : TvLazyListItemScope, LazyItemScope by scope

private class ListScope(val scope: LazyListScope) : TvLazyListScope {
    override fun item(key: Any?, contentType: Any?, content: @Composable TvLazyListItemScope.() -> Unit) =
        scope.item(key, contentType) { ItemScope(this).content() }

    override fun items(
        count: Int,
        key: ((index: Int) -> Any)?,
        contentType: (index: Int) -> Any?,
        itemContent: @Composable TvLazyListItemScope.(index: Int) -> Unit,
    ) = scope.items(count, key, contentType) { index -> ItemScope(this).itemContent(index) }
}

/**
 * Both TV lists here are plain LazyColumn and LazyRow, so focused items scroll into view as
 * Compose's lists do, without the pivot offsets that tv-foundation's TvLazyColumn and TvLazyRow
 * use to hold the focused item at a set place.
 */
@Composable
fun TvLazyColumn(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: TvLazyListScope.() -> Unit,
) = LazyColumn(
    modifier = modifier,
    contentPadding = contentPadding,
    verticalArrangement = verticalArrangement,
    horizontalAlignment = horizontalAlignment,
) { ListScope(this).content() }

@Composable
fun TvLazyRow(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: TvLazyListScope.() -> Unit,
) = LazyRow(
    modifier = modifier,
    contentPadding = contentPadding,
    horizontalArrangement = horizontalArrangement,
    verticalAlignment = verticalAlignment,
) { ListScope(this).content() }
