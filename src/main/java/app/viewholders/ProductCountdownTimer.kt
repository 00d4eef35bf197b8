/*
 * Keeps a product offer holder's countdown current. ProductCountdownViewHolder.bind starts it with
 * the time left, and each second it rewrites the holder's day, hour, minute and second views from
 * the value it is given, so no state carries over between ticks.
 */
package app.viewholders

import android.os.CountDownTimer
import android.view.View
import app.translation.TranslationHelper
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

class ProductCountdownTimer(
    total: Long,
    val endMillis: Long,
    val holder: ProductCountdownViewHolder
) : CountDownTimer(total, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // ProductCountdownViewHolder passes endMillis as 0, so the count is exactly the time the
        // timer still has.
        val currentTime: Long =
            millisUntilFinished - this.endMillis
        val f = Calendar.getInstance()
        f.timeInMillis = currentTime
        // Units come from floored conversions with the larger unit taken off. For example, 200,000
        // ms is 0 days, 0 − 0 = 0 hours, 3 − 0 = 3 minutes and 200 − 180 = 20 seconds.
        val days = TimeUnit.MILLISECONDS.toDays(currentTime)
        val hours: Long =
            TimeUnit.MILLISECONDS.toHours(currentTime) - TimeUnit.DAYS.toHours(
                TimeUnit.MILLISECONDS.toDays(
                    currentTime
                )
            )
        val minutes: Long =
            TimeUnit.MILLISECONDS.toMinutes(
                currentTime
            ) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(currentTime))
        val seconds: Long =
            TimeUnit.MILLISECONDS.toSeconds(currentTime) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(
                    currentTime
                )
            )

        // String.format receives text already built by interpolation: the number, a newline and
        // the translated unit word, as one string.
        holder.binding.tvSeconds.text =
            String.format(Locale.ENGLISH, "$seconds\n${TranslationHelper.getWord(holder.words, "second")}")
        holder
            .binding.tvMinutes.text =
            String.format(Locale.ENGLISH, "$minutes\n${TranslationHelper.getWord(holder.words, "minute")}")
        holder
            .binding.tvHours.text =
            String.format(Locale.ENGLISH, "$hours\n${TranslationHelper.getWord(holder.words, "hour")}")
        holder
            .binding.tvDays.text =
            String.format(Locale.ENGLISH, "$days\n${TranslationHelper.getWord(holder.words, "day")}")

        // Leading units hide from the largest down once they reach zero; every unit is shown first,
        // so a reused holder shows them again.
        holder.binding.tvDays.visibility = View.VISIBLE
        holder.binding.tvDotesDays.visibility = View.VISIBLE
        holder.binding.tvHours.visibility = View.VISIBLE
        holder.binding.tvDotesHours.visibility = View.VISIBLE
        holder.binding.tvMinutes.visibility = View.VISIBLE
        holder.binding.tvDotesMinutes.visibility = View.VISIBLE
        // The checks nest, so a unit hides only when every larger unit is zero. With 0 days, 2
        // hours and 0 minutes, only days hide and the 0 minutes stay visible.
        if (days == 0L) {
            holder.binding.tvDays.visibility = View.GONE
            holder.binding.tvDotesDays.visibility = View.GONE
            if (hours == 0L) {
                holder.binding.tvHours.visibility = View.GONE
                holder.binding.tvDotesHours.visibility = View.GONE
                if (minutes == 0L) {
                    holder.binding.tvMinutes.visibility = View.GONE
                    holder.binding.tvDotesMinutes.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Empty, so the count stops with the last tick's text left in place.
     */
    override fun onFinish() {

    }
}
