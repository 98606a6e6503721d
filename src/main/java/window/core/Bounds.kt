/*
 * Holds a Rect's four edges as immutable ints and compares them by value, so Bounds built from
 * rects with equal edges are equal and share a hash code; toRect turns them back into a Rect.
 */
package window.core

import android.graphics.Rect

internal class Bounds(rect: Rect) {

    val left: Int = rect.left
    val top: Int = rect.top
    val right: Int = rect.right
    val bottom: Int = rect.bottom

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val bounds = other as Bounds
        if (left != bounds.left) return false
        if (top != bounds.top) return false
        return if (right != bounds.right) false else bottom == bounds.bottom
    }

    override fun hashCode(): Int {
        // Edges 1, 2, 3 and 4 hash to ((1*31+2)*31+3)*31+4 = 31810.
        var result = left
        result = 31 * result + top
        result = 31 * result + right
        result = 31 * result + bottom
        return result
    }

    override fun toString(): String {
        return (Bounds::class.java.simpleName + " { " + "[" + left + "," + top + "," + right + ","
                + bottom + "] }")
    }

    fun toRect(): Rect {
        // Each call builds a new Rect.
        return Rect(left, top, right, bottom)
    }
}
