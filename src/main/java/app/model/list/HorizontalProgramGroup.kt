/*
 * Models a list entry that bundles an optional title and an ordered list of programs into one
 * item. Equality and hashing cover the title, the programs and the recommendation flag.
 */
package app.model.list

class HorizontalProgramGroup(val title: String?, val program: List<Program>, val isAiRecommendation: Boolean = true) : ProgramListItem() {

    private val className = HorizontalProgramGroup::class.java.name

    /**
     * Every instance returns the same key, the class name, so two groups with different titles
     * share a key and only equals tells them apart.
     */
    override val key: String get() = className

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HorizontalProgramGroup) return false

        if (title != other.title) return false
        if (program != other.program) return false
        if (isAiRecommendation != other.isAiRecommendation) return false

        return true
    }

    override fun toString(): String {
        return "HorizontalProgramGroup(title=${title}, program=${program}, isAiRecommendation=${isAiRecommendation})"
    }


    /**
     * Mixes the same three fields that equals compares, so equal groups hash alike; a null title
     * counts as 0 and the flag as 1 or 0.
     */
    override fun hashCode(): Int {
        var result = (title?.hashCode() ?: 0)
        result = 31 * result + program.hashCode()
        result = 31 * result + (if (isAiRecommendation) 1 else 0)
        return result
    }

}
