/*
 * Holds many unrelated orderings in one Comparator, picked by kind at construction; each branch
 * casts both arguments to its own type, so a comparator may only sort values of that type. Kinds
 * 17 to 22 are helpers that kind 15 creates internally to pick and compare list maxima. Kind 5 and
 * any number not listed fall through to the last branch, which orders files by modification time.
 */
package app.tasks

import android.util.Size
import comparison.ComparisonUtil
import priority.PriorityItem
import entries.WrappedEntry
import io.sentry.cache.c_2
import java.io.File
import java.util.Collections
import java.util.Comparator
import indexing.IndexedItem
import ranking.RankedItem
import items.TimestampedItem
import items.WrapperItem
import records.SortRecord
import sizing.SizedItem
import resources.ResourceItem

class SortComparator(
    val kind: Int
) : Comparator<Any?> {

    override fun compare(first: Any?, second: Any?): Int {
        return when (kind) {
            0 -> {
                // Orders by area, smaller first: 1920x1080 (2,073,600) against 1280x720 (921,600)
                // has a positive difference, so signum gives 1.
                val arg1 = first as Size
                val arg2 = second as Size
                // Cast to long to avoid overflow
                java.lang.Long.signum(arg1.width.toLong() * arg1.height - arg2.width.toLong() * arg2.height)
            }
            1 -> {
                val arg1 = first as x.c_2
                val arg2 = second as x.c_2
                val comparator = x.t0_2.e
                arg1.a.compareTo(arg2.a)
            }
            2 -> {
                val arg1 = first as RankedItem
                val arg2 = second as RankedItem
                val a = arg1.weight
                val b = arg2.weight
                // Equal weights fall back to order through compareValues, which puts a null before
                // any non-null value.
                if (a == b) {
                    compareValues(
                        arg1.order,
                        arg2.order
                    )
                } else {
                    a.compareTo(b)
                }
            }
            3 -> {
                // Orders pairs by second minus first component: (2, 10) gives 8 and (5, 9) gives
                // 4, so the result is 8 - 4 = 4 and the first pair sorts after.
                val arg1 = first as Pair<*, *>
                val arg2 = second as Pair<*, *>
                (arg1.component2() as Number).toInt() - (arg1.component1() as Number).toInt() -
                    ((arg2.component2() as Number).toInt() - (arg2.component1() as Number).toInt())
            }
            4 -> {
                val arg1 = first as ByteArray
                val arg2 = second as ByteArray
                // Shorter arrays sort first whatever their content; at equal lengths the first
                // differing byte decides as a signed value, so 0x7F (127) against 0x80 (-128)
                // gives 255 and sorts after.
                return if (arg1.size == arg2.size) {
                    var i = 0
                    while (i < arg1.size) {
                        if (arg1[i] != arg2[i]) {
                            return arg1[i] - arg2[i]
                        }
                        i++
                    }
                    0
                } else {
                    arg1.size - arg2.size
                }
            }
            6 -> {
                val arg1 = first as PriorityItem
                val arg2 = second as PriorityItem
                val result = arg1.priority.compareTo(
                    arg2.priority
                )
                // Ties on priority are broken by label in its natural order.
                if (result == 0) {
                    arg1.label.compareTo(arg2.label)
                } else {
                    result
                }
            }
            7 -> {
                val arg1 = first as WrappedEntry
                val arg2 = second as WrappedEntry
                ComparisonUtil.compare(
                    arg1.entry.rank,
                    arg2.entry.rank
                )
            }
            8 -> {
                val arg1 = first as IndexedItem
                val arg2 = second as IndexedItem
                // The arguments are swapped, so the higher index sorts first.
                arg2.index.compareTo(arg1.index)
            }
            9 -> {
                val arg1 = first as WrapperItem
                val arg2 = second as WrapperItem
                arg1.inner.position.compareTo(arg2.inner.position)
            }
            10 -> {
                val arg1 = first as TimestampedItem
                val arg2 = second as TimestampedItem
                arg1.timestamp.compareTo(arg2.timestamp)
            }
            11 -> {
                val arg1 = first as SizedItem
                val arg2 = second as SizedItem
                // Second minus first puts larger sizes first: sizes 10 and 3 give 3 - 10 = -7, so
                // the 10 sorts ahead.
                arg2.size - arg1.size
            }
            12 -> {
                val arg1 = first as List<tb.k_2>
                val arg2 = second as List<tb.k_2>
                // Only the first element of each list is compared, through its c method; an empty
                // list throws IndexOutOfBoundsException.
                arg1[0].c(arg2[0])
            }
            13 -> {
                val arg1 = first as Int
                val arg2 = second as Int
                val byBestBorders = tb.o_2.j
                // -1 sorts before every other value and two -1s are equal; other values compare by
                // difference, so 3 against 7 gives -4.
                if (arg1 == -1) {
                    if (arg2 == -1) {
                        0
                    } else {
                        -1
                    }
                } else if (arg2 == -1) {
                    1
                } else {
                    arg1 - arg2
                }
            }
            14 -> {
                val arg1 = first as Int
                val arg2 = second as Int
                val byBestBorders = tb.o_2.j
                0
            }
            15 -> {
                val arg1 = first as List<tb.n_2>
                val arg2 = second as List<tb.n_2>
                // Takes each list's maximum under tb.n_2.c and compares those with c, then feeds
                // the list sizes and each list's maximum under tb.n_2.d, with a d-based
                // comparator, through the qd.d0_2 chain, whose e() gives the result;
                // Collections.max throws NoSuchElementException on an empty list.
                val arg1Max = Collections.max(arg1, SortComparator(17))
                val arg2Max = Collections.max(arg2, SortComparator(18))
                qd.d0_2.f(SortComparator(19).compare(arg1Max, arg2Max))
                    .a(arg1.size, arg2.size)
                    .b(
                        Collections.max(arg1, SortComparator(20)),
                        Collections.max(arg2, SortComparator(21)),
                        SortComparator(22)
                    )
                    .e()
            }
            16 -> {
                val arg1 = first as List<tb.e_2>
                val arg2 = second as List<tb.e_2>
                // Compares each list's natural-order maximum through c, so the elements must be
                // Comparable and neither list may be empty.
                Collections.max(arg1).c(
                    Collections.max(
                        arg2
                    )
                )
            }
            17 -> tb.n_2.c(
                first as tb.n_2,
                second as tb.n_2
            )
            18 -> tb.n_2.c(
                first as tb.n_2,
                second as tb.n_2
            )
            19 -> tb.n_2.c(
                first as tb.n_2,
                second as tb.n_2
            )
            20 -> tb.n_2.d(
                first as tb.n_2,
                second as tb.n_2
            )
            21 -> tb.n_2.d(
                first as tb.n_2,
                second as tb.n_2
            )
            22 -> tb.n_2.d(
                first as tb.n_2,
                second as tb.n_2
            )
            23 -> {
                val arg1 = first as SortRecord
                val arg2 = second as SortRecord
                // Higher priority sorts first, then name and detail ascending.
                var cmp = arg2.priority.compareTo(
                    arg1.priority
                )
                if (cmp == 0) {
                    cmp = arg1.name.compareTo(arg2.name)
                    if (cmp == 0) {
                        cmp = arg1.detail.compareTo(
                            arg2.detail
                        )
                    }
                }
                cmp
            }
            24 -> {
                val arg1 = first as SortRecord
                val arg2 = second as SortRecord
                // Every key is compared with the arguments swapped, so score, name and detail all
                // sort descending.
                var cmp = arg2.score.compareTo(
                    arg1.score
                )
                if (cmp == 0) {
                    cmp = arg2.name.compareTo(
                        arg1.name
                    )
                    if (cmp == 0) {
                        cmp = arg2.detail.compareTo(
                            arg1.detail
                        )
                    }
                }
                cmp
            }
            25 -> {
                val arg1 = first as vb.h0_2
                val arg2 = second as vb.h0_2
                arg1.a - arg2.a
            }
            26 -> {
                val arg1 = first as vb.h0_2
                val arg2 = second as vb.h0_2
                arg1.c.compareTo(arg2.c)
            }
            27 -> {
                val arg1 = first as ResourceItem
                val arg2 = second as ResourceItem
                // Preferred items come before non-preferred ones; when both or neither are
                // preferred, metadata sortOrder decides, ascending.
                when {
                    arg1.isPreferred() && !arg2.isPreferred() -> -1
                    arg2.isPreferred() && !arg1.isPreferred() -> 1
                    else -> arg1.metadata().sortOrder().compareTo(
                        arg2.metadata().sortOrder()
                    )
                }
            }
            else -> {
                val file1 = first as File
                val file2 = second as File
                val charSet = c_2.j
                // Older files sort first; File.lastModified returns 0 for a file that does not
                // exist or cannot be read, which places it among the oldest.
                file1.lastModified().compareTo(file2.lastModified())
            }
        }
    }
}
