package size

/**
 * A company's employee count range, as EmployeeRangeParser reads it (e.g. "10-50" gives 10..50,
 * "10000+" gives 10000..Int.MAX_VALUE). Compared by value.
 */
data class CompanySize(val min: Int, val max: Int)
