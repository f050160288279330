package source

import java.io.Serializable

/**
 * A position given by line and column.
 */
class Position(private val line: Int, private val column: Int) : Serializable {
    override fun equals(other: Any?): Boolean {
        return this === other ||
                other is Position &&
                line == other.line &&
                column == other.column
    }

    /**
     * Equal positions give equal hashes, since equals compares only line and column; line 2,
     * column 5 hashes to 67.
     */
    override fun hashCode(): Int = line * 31 + column
    override fun toString(): String = "Position(line=$line, column=$column)"

    companion object {
        /**
         * The position used when line and column are not known, both set to -1.
         */
        val UNDEFINED = Position(-1, -1)
    }
}
