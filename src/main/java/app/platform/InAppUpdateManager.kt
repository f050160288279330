/*
 * Exposes the Play in-app update API as RxJava streams. checkUpdate reads the update info and maps
 * its priority to an immediate or flexible update type, emitting only when an update is available
 * and that type is allowed. startUpdate launches the update flow and turns its result code into
 * completion or an error. requestUpdateIfAvailable chains the two, so it emits the info only after
 * an accepted update.
 */
package app.platform

import android.app.Activity
import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.dravono.apps.core.common.rxUtils.taskToSingle
import com.dravono.apps.core.di.scope.ActivitySingleton
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Function
import javax.inject.Inject

@ActivitySingleton
class InAppUpdateManager @Inject constructor(
    context: Context
) {
    private val updateManager: AppUpdateManager = AppUpdateManagerFactory.create(context)

    fun checkUpdate(): Maybe<Pair<AppUpdateInfo, Int>> =
        updateManager.appUpdateInfo.taskToSingle()
            .flatMapMaybe { info ->
                if (info.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE) {
                    return@flatMapMaybe Maybe.empty()
                }
                // With MEDIUM 2 and HIGH 5, priority 1 gives -1, priority 3 gives FLEXIBLE, and
                // priority 5 or more gives IMMEDIATE.
                val updateType = toUpdateType(info.updatePriority())
                // The -1 check comes first, so isUpdateTypeAllowed is only asked about real update
                // types; a disallowed type also ends with no emission.
                if (updateType >= 0 && info.isUpdateTypeAllowed(updateType)) {
                    Maybe.just(info to updateType)
                } else {
                    Maybe.empty()
                }
            }

    fun startUpdate(activity: Activity, info: AppUpdateInfo, type: Int): Completable =
        updateManager.startUpdateFlow(info, activity, AppUpdateOptions.defaultOptions(type))
            .taskToSingle()
            .flatMapCompletable(ResultCodeMapper)

    /**
     * Completes empty when there is no suitable update. It emits the info when the flow returns
     * RESULT_OK and errors on any other result code.
     */
    fun requestUpdateIfAvailable(activity: Activity): Maybe<AppUpdateInfo> =
        checkUpdate().flatMap { (info, updateType) ->
            startUpdate(activity, info, updateType)
                .toSingleDefault(info)
                .toMaybe()
        }


    // Maps an update priority to an update type, or -1 when no update should be requested
    private fun toUpdateType(priority: Int): Int = when {
        priority >= ClientVersionStaleness.HIGH -> AppUpdateType.IMMEDIATE
        priority >= ClientVersionStaleness.MEDIUM -> AppUpdateType.FLEXIBLE
        else -> -1
    }

    companion object {
        private object ClientVersionStaleness {
            const val MEDIUM = 2
            const val HIGH = 5
        }

        /**
         * The task result arrives as Any and is cast to Number. RESULT_OK completes, and any other
         * code, such as RESULT_CANCELED, becomes an error carrying that code.
         */
        private object ResultCodeMapper : Function<Any, CompletableSource> {
            private fun toCompletable(resultCode: Int): CompletableSource =
                if (resultCode == Activity.RESULT_OK) {
                    Completable.complete()
                } else {
                    Completable.error(Exception("Update request failed with the code: $resultCode"))
                }

            override fun apply(result: Any): CompletableSource =
                toCompletable((result as Number).toInt())
        }

    }
}
