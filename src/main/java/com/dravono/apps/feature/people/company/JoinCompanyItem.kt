/*
 * Row kinds of the join-company list: companies and loading placeholders.
 */
package com.dravono.apps.feature.people.company

sealed class JoinCompanyItem
