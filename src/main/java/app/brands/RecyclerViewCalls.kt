package app.brands

import androidx.recyclerview.widget.RecyclerView

// R8's short names of the RecyclerView calls BrandsListenerLambda makes.

/** addItemDecoration. */
internal fun RecyclerView.g(decoration: RecyclerView.ItemDecoration) = addItemDecoration(decoration)

/** addOnScrollListener. */
internal fun RecyclerView.h(listener: RecyclerView.OnScrollListener) = addOnScrollListener(listener)
