/*
 * Pairs a program id with its evaluation value.
 */
package rating

import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo

data class RatedProgram(val id: String, val evaluation: ProgramBasicInfo.Evaluation)
