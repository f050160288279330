/*
 * Shows an event's Twitter section as loading, as an error or empty message, or as a tweet list,
 * based on the fields of TwitterSection. bind sets the visibility of the loader, list, see-more,
 * retry and error views. It then reattaches the click listeners, which pass the section's tag to
 * the callbacks. The nested RecyclerView and its adapter are created once per holder and receive
 * fresh coloring and items on every bind. Tapping a tweet opens its status page with an
 * ACTION_VIEW intent.
 */
package com.dravono.apps.feature.community.event.details.viewholder

import com.dravono.apps.core.ui.utils.applyColor
import adapters.BaseViewHolder
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import eventbinding.EventTwitterBinding
import app.di.core.AppColoring
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.core.ui.widget.DravonoLoader
import com.dravono.apps.feature.community.R
import com.dravono.apps.feature.community.details.adapter.EventDetailsCallbacks
import eventpage.TwitterSection
import tweet.TweetAdapter

class EventTwitterViewHolder private constructor(
    binding: EventTwitterBinding,
    private val callbacks: EventDetailsCallbacks
) : BaseViewHolder<TwitterSection>(binding.root) {

    companion object {
        fun create(parent: ViewGroup, callbacks: EventDetailsCallbacks): EventTwitterViewHolder {
            val binding = EventTwitterBinding.inflate(parent.getLayoutInflater(), parent, false)
            return EventTwitterViewHolder(binding, callbacks)
        }
    }

    private val loader: DravonoLoader = binding.loader
    private val recyclerView: RecyclerView = binding.recyclerView
    private val seeMoreButton: Button = binding.seeMoreButton
    private val retryButton: Button = binding.retryButton
    private val errorText: TextView = binding.errorText
    private val tweetButton: Button = binding.tweetButton
    /**
     * Created once with the holder, so recycling reuses the same adapter and only its items and
     * coloring change per bind.
     */
    private val tweetAdapter = TweetAdapter(this.getViewHolderContext())

    init {
        recyclerView.layoutManager = LinearLayoutManager(this.getViewHolderContext())
        recyclerView.adapter = tweetAdapter
    }

    override fun bind(item: TwitterSection, coloring: AppColoring) {
        super.bind(item, coloring)

        // Coloring is applied on every bind, before show or hide, so a recycled loader takes the
        // current section's colors.
        loader.setColoring(coloring)
        // The loading state hides every other view except tweetButton; no branch in bind changes
        // tweetButton's visibility.
        if (item.isLoading) {
            loader.show()
            seeMoreButton.visibility = View.GONE
            recyclerView.visibility = View.GONE
            errorText.visibility = View.GONE
            retryButton.visibility = View.GONE
        } else {
            loader.hide()
            seeMoreButton.visibility = View.VISIBLE
            recyclerView.visibility = View.VISIBLE
            // On error the list stays visible with whatever tweets the section holds, and retry is
            // offered along with the message.
            if (item.hasError) {
                retryButton.visibility = View.VISIBLE
                errorText.visibility = View.VISIBLE
                errorText.text = this.getViewHolderContext().getString(R.string.twitter_error)
            } else {
                // An empty result without an error shows the same error text but no retry button.
                if (item.tweets.isEmpty()) {
                    retryButton.visibility = View.GONE
                    errorText.visibility = View.VISIBLE
                    errorText.text = this.getViewHolderContext().getString(R.string.twitter_error)
                } else {
                    retryButton.visibility = View.GONE
                    errorText.visibility = View.GONE
                }
            }
        }

        // Listeners are replaced on every bind so a recycled holder never reports against a
        // previous section.
        retryButton.setOnClickListener {
            callbacks.onTwitterRetryClicked()
        }

        // The tag is captured once so the tweet and see-more callbacks both receive this bind's
        // value.
        val tag = item.tag
        tweetButton.setOnClickListener {
            callbacks.onTwitterTweetClicked(tag)
        }

        seeMoreButton.setOnClickListener {
            callbacks.onTwitterSeeMoreClicked(tag)
        }
        val secondaryColorInt = coloring.secondaryColor
        seeMoreButton.applyColor(secondaryColorInt)

        tweetAdapter.coloring = coloring
        tweetAdapter.setItems(item.tweets)

        tweetAdapter.setItemClickListener { tweet, _ ->
            val webpage = Uri.parse("https://twitter.com/${tweet.user.screenName}/status/${tweet.idStr}")
            val intent = Intent(Intent.ACTION_VIEW, webpage)
            ContextCompat.startActivity(this.getViewHolderContext(), intent, null)
        }
    }


}
