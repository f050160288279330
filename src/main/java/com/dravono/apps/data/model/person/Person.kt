/*
 * Common marker type extended by users and event persons; it has no members.
 */
package com.dravono.apps.data.model.person

interface Person
