/*
 * A stateless singleton row, appended while a further page loads.
 */
package com.dravono.apps.feature.people.company

object LoadingPlaceholder : JoinCompanyItem() {
}
