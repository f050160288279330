/*
 * Fills the collection and collection-item info on an o_2 target for an n_2 node. Each public
 * function first uses a value read from the node, and otherwise derives counts from the children
 * or siblings that hold the q_2.a_5.v() key, under a parent with q_2.a_5.u(). Both functions
 * decide orientation with isLinearlyArranged, so a collection and its items agree on the axis.
 */
package app.ui.accessibility

import androidx.compose.ui.semantics.b_2
import androidx.compose.ui.semantics.c_2
import androidx.compose.ui.semantics.k_2
import androidx.compose.ui.semantics.n_2
import androidx.compose.ui.semantics.q_2
import androidx.core.view.accessibility.o_2
import ui.geometry.f_2
import ui.geometry.g_2
import kotlin.math.abs

/**
 * Applies transform to each adjacent pair, so the result has one fewer element than the list; for
 * [a, b, c] that is transform(a, b), then transform(b, c).
 */
private inline fun <T> zipWithNext(
    list: List<T>,
    transform: (a: T, b: T) -> f_2,
): List<f_2> =
    when (list.size) {
        0, 1 -> emptyList()
        else -> {
            val result = ArrayList<f_2>(list.size)
            var current = list[0]
            for (index in 0 until list.lastIndex) {
                val next = list[index + 1]
                result += transform(current, next)
                current = next
            }
            result
        }
    }

private fun isLinearlyArranged(items: List<n_2>): Boolean {
    // The early return keeps packed non-empty below, since reduce throws on an empty list; two
    // items give exactly one pair.
    if (items.size < 2) return true
    val packed = zipWithNext(items) { a, b ->
        val offsetA = a.f().d()
        val offsetB = b.f().d()
        val dx = abs(f_2.o(offsetA) - f_2.o(offsetB))
        val dy = abs(f_2.p(offsetA) - f_2.p(offsetB))
        f_2.d(g_2.a(dx, dy))
    }
    // Sum the distances between neighbours; the items form a row when the vertical total is smaller.
    val total = packed.reduce { acc, element -> f_2.d(f_2.t(acc.x(), element.x())) }.x()
    return f_2.f(total) < f_2.e(total)
}

internal fun isScrollable(node: n_2): Boolean =
    k_2.a(node.j(), q_2.a_5.a()) != null ||
            k_2.a(node.j(), q_2.a_5.u()) != null

private fun hasNegativeIndex(collectionInfo: b_2): Boolean =
    collectionInfo.b() < 0 || collectionInfo.a() < 0

/**
 * Populates the node's collection info from its semantics or from its selectable children.
 */
@Suppress("unused")
fun setCollectionInfo(node: n_2, info: o_2) {
    val collectionInfo = k_2.a(node.j(), q_2.a_5.a())
    if (collectionInfo != null) {
        info.X(collectionInfo.toCollectionInfo())
    } else {
        val collectionChildrenNodes = mutableListOf<n_2>()
        // Children are gathered only when this node holds the q_2.a_5.u() entry; otherwise the
        // list stays empty and info is left unchanged.
        if (k_2.a(node.j(), q_2.a_5.u()) != null) {
            node.q().forEach { child ->
                if (child.j().b(q_2.a_5.v())) {
                    collectionChildrenNodes.add(child)
                }
            }
        }
        if (collectionChildrenNodes.isNotEmpty()) {
            val linearlyArranged = isLinearlyArranged(collectionChildrenNodes)
            // With three qualifying children laid out linearly this passes 1 and 3, otherwise 3
            // and 1.
            info.X(
                o_2.b_2.a(
                    if (linearlyArranged) 1 else collectionChildrenNodes.size,
                    if (linearlyArranged) collectionChildrenNodes.size else 1,
                    false,
                    0
                )
            )
        }
    }
}

/**
 * Populates the node's collection item info from its semantics or from its position among selectable siblings.
 */
@Suppress("unused")
fun setCollectionItemInfo(node: n_2, info: o_2) {
    k_2.a(node.j(), q_2.a_5.b())?.let {
        info.Y(it.toCollectionItemInfo(node))
    }
    // A node without a parent keeps only what its own q_2.a_5.b() value set above.
    val parent = node.o() ?: return
    if (k_2.a(parent.j(), q_2.a_5.u()) != null) {
        val collectionInfo = k_2.a(parent.j(), q_2.a_5.a())
        // Collections with a negative row or column count are skipped.
        if (collectionInfo != null && hasNegativeIndex(collectionInfo)) {
            return
        }
        if (!node.j().b(q_2.a_5.v())) {
            return
        }
        val collectionChildrenNodes = mutableListOf<n_2>()
        var index = 0
        parent.q().forEach { child ->
            if (child.j().b(q_2.a_5.v())) {
                collectionChildrenNodes.add(child)
                // index counts qualifying siblings whose m().T() is strictly smaller than this
                // node's, so the node itself and any ties add nothing.
                if (child.m().T() < node.m().T()) index++
            }
        }
        if (collectionChildrenNodes.isNotEmpty()) {
            val linearlyArranged = isLinearlyArranged(collectionChildrenNodes)
            // For index 2, a linear layout passes (0, 1, 2, 1) and any other layout passes (2, 1,
            // 0, 1); the final argument is the node's q_2.a_5.v() value, false when absent.
            o_2.c_2.a(
                if (linearlyArranged) 0 else index,
                1,
                if (linearlyArranged) index else 0,
                1,
                false,
                node.j().e(q_2.a_5.v()) { false }
            )?.let {
                info.Y(it)
            }
        }
    }
}

private fun b_2.toCollectionInfo(): o_2.b_2 = o_2.b_2.a(
    b(),
    a(),
    false,
    0,
)

private fun c_2.toCollectionItemInfo(
    itemNode: n_2
): o_2.c_2 = o_2.c_2.a(
    c(),
    d(),
    a(),
    b(),
    false,
    itemNode.j().e(q_2.a_5.v()) { false }
)
