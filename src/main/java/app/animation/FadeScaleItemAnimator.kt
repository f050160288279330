package app.animation

import androidx.recyclerview.widget.RecyclerView

/**
 * A [androidx.recyclerview.widget.RecyclerView.ItemAnimator] which will scale and fade the added
 * and removed list items in and out.
 */
open class FadeScaleItemAnimator : BaseItemAnimator() {

    /**
     * Removed items fade out while growing to 1.5 times their size.
     */
    override fun animateRemoveImpl(holder: RecyclerView.ViewHolder) {
        val animator = holder.itemView.animate()
        animator
            .alpha(0f)
            .scaleX(1.5f)
            .scaleY(1.5f)
            .setDuration(removeDuration)
            // keeps the view animator's current interpolator
            .setInterpolator(animator.interpolator)
            .setListener(BaseItemAnimator.RemoveAnimatorListener(holder))
            .setStartDelay(getRemoveStartDelay(holder))
            .start()
    }

    /**
     * Adds go back to full opacity and normal scale, so an item starting from the removed state
     * returns to its resting look.
     */
    override fun animateAddImpl(holder: RecyclerView.ViewHolder) {
        val animator = holder.itemView.animate()
        animator
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(addDuration)
            // keeps the view animator's current interpolator
            .setInterpolator(animator.interpolator)
            .setListener(BaseItemAnimator.AddAnimatorListener(holder))
            .setStartDelay(getAddStartDelay(holder))
            .start()
    }

    /**
     * Same end values as animateRemoveImpl: fully transparent and scaled to 1.5.
     */
    override fun applyRemovedState(holder: RecyclerView.ViewHolder) {
        holder.itemView.alpha = 0f
        holder.itemView.scaleX = 1.5f
        holder.itemView.scaleY = 1.5f
    }
}
