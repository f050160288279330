package tree

import java.util.LinkedList
import java.util.Queue
import java.util.Stack

import errors.UnsupportedPluralException

/**
 * A node and its subtree. Iterating it yields this node first, then every descendant depth-first.
 */
class Tree<T>(val data: T) : Collection<Tree<T>> {
    var parent: Tree<T>? = null
        private set
    private var children: LinkedList<Tree<T>> = LinkedList<Tree<T>>()

    fun getChildren(): List<Tree<T>> = children
    val root: Tree<T>
        get() = findRoot(this)

    private fun findRoot(tree: Tree<T>): Tree<T> {
        val p = tree.parent
        return if (p == null) tree else findRoot(p)
    }
    /**
     * Empty means no children, so a leaf is empty.
     */
    override fun isEmpty() = children.isEmpty()
    override val size: Int
        get() {
            // Counts this node and every node below it, matching the iterator
            var s = 0
            val i = iterator()
            while (i.hasNext()) {
                i.next()
                s++
            }

            return s
        }

    override fun contains(element: Tree<T>): Boolean {
        throw UnsupportedPluralException("Functionality not implemented on a Tree object")
    }
    override fun containsAll(elements: Collection<Tree<T>>): Boolean {
        throw UnsupportedPluralException("Functionality not implemented on a Tree object")
    }

    override fun iterator(): Iterator<Tree<T>> {
        return DepthFirstIterator()
    }

    private constructor(data: T, parent: Tree<T>) : this(data) {
        this.parent = parent
    }

    /**
     * Pre-order walk starting from the node the iterator was made on. When callback returns false
     * for a node, that node is still returned but its children are not visited.
     */
    private inner class DepthFirstIterator : Iterator<Tree<T>> {
        private val stack = Stack<Tree<T>>()
        private val callback: (Tree<T>) -> Boolean

        constructor (
            callback: (Tree<T>) -> Boolean = { true }
        ) {
            this.callback = callback
            stack.push(this@Tree)
        }

        override fun hasNext(): Boolean {
            return stack.isNotEmpty()
        }

        override fun next(): Tree<T> {
            val node = stack.pop()
            if (callback(node))
                // Children are pushed last to first so the first child is popped next, keeping
                // left-to-right order.
                node.children.descendingIterator().forEach { stack.push(it) }
            return node
        }
    }

    fun breadthFirstIterator(): Iterator<Tree<T>> {
        return BreadthFirstIterator()
    }

    private inner class BreadthFirstIterator : Iterator<Tree<T>> {
        private val queue: Queue<Tree<T>> = LinkedList<Tree<T>>()
        private val visited = LinkedList<Tree<T>>()

        constructor () {
            queue.add(this@Tree)
            visited.add(this@Tree)
        }

        override fun hasNext(): Boolean {
            return queue.isNotEmpty()
        }

        override fun next(): Tree<T> {
            val node = queue.poll()
            node.children.forEach {
                // Checked by identity, not equals, because equals compares whole subtrees by data.
                if (!visited.any { v -> v === it }) {
                    queue.add(it)
                    visited.add(it)
                }
            }
            return node
        }
    }

    /**
     * Walks down from this node, reusing the first child whose data equals each item and creating
     * one otherwise. Returns the last node, or this node for an empty list. Adding [a, b] twice
     * creates the two nodes only once.
     */
    fun addPath(nodes: List<T>): Tree<T> {
        var node = this
        nodes.forEach { d ->
            val existingChild = node.children.firstOrNull { ch -> ch.data == d }
            if (existingChild != null) {
                node = existingChild
            } else {
                val newNode = Tree(d, node)
                node.children.add(newNode)
                node = newNode
            }
        }

        return node
    }



    fun hasNoChildren() = isEmpty()

    val isRoot: Boolean
        get() = parent == null
    /**
     * The root has depth 0, and each parent link above adds one.
     */
    val depth: Int get() {
        var depth = 0
        var b = parent
        while (b != null) {
            depth++
            b= b.parent
        }
        return depth
    }

    fun iterateNodes(
        iteratorCallbacks: (Tree<T>) -> Boolean = { true }
    ): Sequence<Tree<T>> {
        return DepthFirstIterator(iteratorCallbacks).asSequence()
    }

    override fun toString(): String {
        return "[${data}, level: ${depth}], children: ${children.size}"
    }

    /**
     * Replaces the node's data and detaches the node from the tree, returning the new node with the given data; essentially creating a new node,
     * but also copying over the tree references. It is not recommended to continue using the old node as it is no longer part of the tree.
     */
    fun replaceData(newData: T) = synchronized(root) {
        Tree(newData).also { newNode ->
            newNode.parent = this.parent
            // The children list is handed over, not copied. This node then gets a fresh empty
            // list, so the two never share one.
            newNode.children = this.children
            children.forEach {
                it.parent = newNode
            }
            // Keep the same index in the parent for the new node
            parent?.also {
                // The parent is read here, before it is cleared below.
                val i = it.children.indexOf(this)
                if (i >= 0)
                    it.children[i] = newNode
            }

            // Detach children and parent
            this.parent = null
            this.children = LinkedList<Tree<T>>()
        }
    }

    /**
     * A deep copy of this node's subtree as a new root, so that a changed tree can be told apart
     * from the one it came from.
     */
    fun copy(): Tree<T> = Tree(data).also { copy ->
        children.forEach { child ->
            child.copy().also { it.parent = copy; copy.children.add(it) }
        }
    }

    fun leaves(): Sequence<Tree<T>> {
        return asSequence().filter { it.isEmpty() }
    }

    fun asSequence(): Sequence<Tree<T>> {
        return breadthFirstIterator().asSequence()
    }

    /**
     * Only data in depth-first order is compared. Parent links are ignored, and trees with
     * different node counts are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (other !is Tree<*>) return false

        val i1 = this.iterator()
        val i2 = other.iterator()

        // Loops while both have a next node or both lack one. When both run out together, all data
        // matched.
        while (i1.hasNext() == i2.hasNext()) {
            if (!i1.hasNext())
                return true

            val a = i1.next().data
            val b = i2.next().data
            if (a != b)
                return false
        }

        return false
    }

    override fun hashCode(): Int {
        return this.iterateNodes().map { it.data }.toList().hashCode()
    }
}
