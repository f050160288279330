package routing

import com.quadarix.core.errors.MIError

/**
 * Exception carrying the QuadaRix [MIError] of a failed route request
 */
class RouteException(val error: MIError) : Exception() {

}
