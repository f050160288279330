/*
 * Shows tweets in a recycler list. onCreateViewHolder inflates a row binding, and onBindViewHolder
 * hands the item at that position and the adapter's coloring to the holder's bind. Binding colours
 * hashtags, mentions and URLs in the text, fills in the author's name, handle, avatar and initial,
 * shows the first media image if any, and sets a relative creation time. A tap on a row is
 * reported back through notifyItemClicked with the holder's position.
 */
package tweet

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import adapters.BaseListAdapter
import adapters.BaseViewHolder
import app.binding.TweetItemBinding
import app.di.core.AppColoring
import app.bravano.nav.ColorResources
import com.dravono.apps.core.data.model.twitter.Tweet
import com.dravono.apps.core.ui.utils.formatRelativeZonedDateTime
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.loadImageWithoutOptimization
import com.dravono.apps.core.ui.utils.toColorStateList

class TweetAdapter(val context: Context) : BaseListAdapter<Tweet, TweetAdapter.TweetViewHolder>() {

    override fun onBindViewHolder(holder: TweetViewHolder, position: Int) {
        holder.bind(items[position], coloring)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TweetViewHolder {
        TweetItemBinding.inflate(parent.getLayoutInflater(), parent, false).let {
            return TweetViewHolder(it)
        }
    }

    /**
     * MatchResult ranges are inclusive, so the span end is last + 1; a match over indices 4..10
     * spans 4 to 11.
     */
    private fun highlightMatches(spannableString: SpannableString, matchResults: Sequence<MatchResult>, @ColorInt color: Int) {
        matchResults.forEach {
            spannableString.setSpan(ForegroundColorSpan(color), it.range.first, it.range.last + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
    }

    inner class TweetViewHolder(private val binding: TweetItemBinding) :
        BaseViewHolder<Tweet>(binding.root) {

        /**
         * In "see #kotlin!" this matches "#kotlin"; the same pattern shape applies to mentions.
         */
        private val hashtagRegex = """#\w+\b""".toRegex()
        private val mentionRegex = """@\w+\b""".toRegex()
        private val urlRegex = """(https?|ftp|file|http)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]""".toRegex()


        /**
         * The listener is attached once per holder; the position is read when tapped, not when
         * bound.
         */
        init {
            itemView.setOnClickListener {
                onItemClick(this@TweetAdapter, this@TweetViewHolder, it)
            }
        }

        @SuppressLint("SetTextI18n")
        override fun bind(item: Tweet, coloring: AppColoring) {
            super.bind(item, coloring)

            // URLs are highlighted last, so a '#' or '@' inside a URL also gets a hashtag or
            // mention span.
            val spanableText = SpannableString(item.text)
            highlightMatches(spanableText, hashtagRegex.findAll(item.text), coloring.secondaryColor)
            highlightMatches(spanableText, mentionRegex.findAll(item.text), coloring.secondaryColor)
            highlightMatches(spanableText, urlRegex.findAll(item.text), ContextCompat.getColor(context, ColorResources.linkColor))

            binding.tweetText.text = spanableText
            binding.tweetText.setLinkTextColor(ContextCompat.getColor(context, ColorResources.linkColor))

            binding.nameText.setTextColor(coloring.textColor.toColorStateList())
            binding.nameText.text = item.user.name
            // The leading space separates the handle from the name shown before it.
            binding.usernameText.text = " @${item.user.screenName}"
            // An empty name yields null, leaving the initial blank.
            binding.avatarInitial.text = item.user.name.firstOrNull()?.toString()
            binding.avatarImage.loadImageWithoutOptimization(item.user.httpsUrlPointingToUserProfileImage)

            // Only the first media item is shown; a null or empty media list hides the image.
            val tweetMedia = item.entities.media?.firstOrNull()
            if (tweetMedia != null) {
                binding.tweetImage.visibility = View.VISIBLE
                binding.tweetImage.loadImageWithoutOptimization(tweetMedia.httpsUrlPointingToMediaFile)
            } else {
                // Holders are reused, so the image must be hidden explicitly or a previous tweet's
                // image would stay visible.
                binding.tweetImage.visibility = View.GONE
            }

            binding.createdAtText.text = item.createdAt.formatRelativeZonedDateTime(context)
        }

        private fun onItemClick(adapter: BaseListAdapter<Tweet, *>, holder: TweetViewHolder, view: View) {
            // bindingAdapterPosition is read at click time, so it reflects moves since the row was
            // bound.
            adapter.notifyItemClicked(holder.bindingAdapterPosition)
        }
    }
}
