/*
 * Turns one FormFragment from the API into list items, one per form field that has a multiple or
 * single select definition. Fields with neither are dropped. The fragment is checked once to
 * decide whether results are shown. If they are, each field becomes CheckableFormResults built
 * from its matching reply. If not, it becomes a selectable form whose options start unchecked.
 */
package com.dravono.apps.feature.chat.form

import android.content.res.Resources
import com.dravono.apps.android.coreapi.fragment.FormFragment
import com.dravono.apps.android.coreapi.fragment.FormFragment.Reply
import com.dravono.apps.android.coreapi.fragment.MultipleSelectFieldDefinition
import com.dravono.apps.android.coreapi.fragment.SelectFieldDefinition
import com.dravono.apps.android.coreapi.fragment.SelectOptionsValue
import com.dravono.apps.android.coreapi.type.Core_FormType
import com.dravono.apps.core.common.TimeProvider
import com.dravono.apps.feature.chat.ChatStrings
import javax.inject.Inject
import poll.form.BaseCheckableForm
import poll.form.BaseForm
import poll.form.CheckableFormResults
import poll.form.Checkable as CheckableItem
import poll.form.CheckableResult
import poll.form.FormInfo
import poll.form.MultiSelectForm
import poll.form.SingleSelectForm

class FormItemMapper @Inject constructor(
    private val res: Resources,
    private val dateProvider: TimeProvider
) {

  fun mapFormFields(fragment: FormFragment): List<BaseForm> {
    val isCreator = fragment.creator.onCore_SelfUser != null
    // Each `== true` turns a missing list or flag into false, so a fragment with null replies
    // counts as not voted.
    val alreadyVoted = fragment.replies?.any { it.replies.any { it.isMyOwnReply == true } } == true
    // A form with no availableUntil never counts as expired.
    val isExpired = fragment.availableUntil?.isBefore(dateProvider.currentDateTime()) == true
    // This implies isCreator, so it never changes showResults, but its negation is passed into
    // every FormInfo.
    val isModeratorView = isCreator && fragment.isAllowedToManage && fragment.type == Core_FormType.POLL_QUIZ
    // Any one reason is enough. A user who did not create the form, has not voted and sees it
    // still open gets the selectable form.
    val showResults = isCreator || alreadyVoted || isExpired || isModeratorView

    return fragment.formFields.mapNotNull {
      val multipleSelect = it.onCore_FormField.fieldDefinition.multipleSelectFieldDefinition
      val singleSelect = it.onCore_FormField.fieldDefinition.selectFieldDefinition
      // A field with no name gets the common poll string as its title.
      val title = multipleSelect?.name ?: singleSelect?.name ?: res.getString(ChatStrings.common_poll)
      val info = FormInfo(fragment.id, fragment.createdAt, fragment.availableFrom, fragment.availableUntil,
          fragment.isAllowedToManage, !isModeratorView, title, fragment.uniqueUserRepliesCount ?: 0)
      when {
        // If a field has both definitions, the multiple select wins. The reply is matched by
        // definition id and is null when nothing matches.
        multipleSelect != null ->
          buildMultipleSelectField(
              info, multipleSelect, fragment.replies?.find { it.definition.multipleSelectFieldDefinition?.id == multipleSelect.id }, showResults)
        singleSelect != null ->
          buildSelectField(
              info, singleSelect, fragment.replies?.find { it.definition.selectFieldDefinition?.id == singleSelect.id }, showResults)
        else -> null
      }
    }
  }

  /**
   * Each percentage is the choice count times 100 divided by unique repliers, then truncated: 3 of
   * 8 gives 37.5, which becomes 37. Because the divisor counts users rather than votes,
   * multi-select percentages can add up to more than 100.
   */
  private fun buildPollResult(form: BaseCheckableForm, reply: Reply?): CheckableFormResults {
    val totalReplies = reply?.uniqueUserReplyCount ?: 0
    var results: List<CheckableResult>? = null
    val options = reply?.replies
    if (reply != null && options != null) {
      results = ArrayList()
      for (choice in options) {
        val count = choice.totalCount
        // takeIf throws away the quotient when no one replied, so a zero total gives null instead
        // of a division result.
        val percent = (count?.times(100f))?.div(totalReplies)?.takeIf { totalReplies > 0 && count != null }
        // Choices without select text are skipped.
        val result = choice.value?.onCore_SelectFieldValue?.text?.let {
          CheckableResult(
              text = it,
              percentage = percent?.toInt(),
              isMine = choice.isMyOwnReply == true,
              isValidAnswer = choice.isCorrectAnswer == true)
        }
        result?.let(results::add)
      }
    }
    // The option titles without percentages are used only when there is no reply or no replies
    // list. An empty replies list gives empty results.
    return CheckableFormResults(form, results = results ?: form.items.map {
      CheckableResult(text = it.title, percentage = null, isMine = false, isValidAnswer = false)
    })
  }

  private fun buildMultipleSelectField(info: FormInfo, multipleSelect: MultipleSelectFieldDefinition, votes: Reply?, showResults: Boolean): BaseForm {
    val items = multipleSelect.selectOptions.map { it.selectOptionsValue.toOption(multipleSelect.id) }
    val form = MultiSelectForm(info, items)
    return if (showResults) buildPollResult(form, votes) else form
  }

  private fun buildSelectField(info: FormInfo, select: SelectFieldDefinition, votes: Reply?, showResults: Boolean): BaseForm {
    val items = select.selectOptions.map { it.selectOptionsValue.toOption(select.id) }
    val form = SingleSelectForm(info, items)
    return if (showResults) buildPollResult(form, votes) else form
  }

  /**
   * Options start enabled and unchecked: the user's choice checks them.
   */
  private fun SelectOptionsValue.toOption(parentId: String) =
      CheckableItem(value, parentId, text, isChecked = false, isEnabled = true)
}
