/*
 * Stateless separator row; a single shared object serves every use of it.
 */
package com.dravono.apps.feature.briledor.schedule

object SeparatorItem : ScheduleItem()
