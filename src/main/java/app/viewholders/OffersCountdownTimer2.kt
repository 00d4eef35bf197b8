/*
 * Draws a live countdown, refreshed each second, into an offers holder's day, hour, minute and
 * second views. OffersCountdownViewHolder2.bind cancels the old timer, then creates and starts
 * this one. Each tick splits the time left into units, writes each number over its translated word
 * and hides leading zero units.
 */
package app.viewholders

import android.os.CountDownTimer
import android.view.View
import app.translation.TranslationHelper
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

class OffersCountdownTimer2(
    total: Long,
    val endMillis: Long,
    val holder: OffersCountdownViewHolder2
) : CountDownTimer(total, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // The holders pass endMillis as 0, so this is the time the timer itself still has left.
        val currentTime: Long = millisUntilFinished - endMillis
        val f = Calendar.getInstance()
        f.timeInMillis = currentTime
        // Each unit is the floored total minus what the larger unit already covers. For example,
        // 90,061,000 ms gives 1 day, 25 − 24 = 1 hour, 1,501 − 1,500 = 1 minute and 90,061 −
        // 90,060 = 1 second.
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

        // The number and the word for its unit from holder.words sit on two lines of one view.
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

        // Every unit shows again, then zero leading units hide from days downwards.
        holder.binding.tvDays.visibility = View.VISIBLE
        holder.binding.tvDotesDays.visibility = View.VISIBLE
        holder.binding.tvHours.visibility = View.VISIBLE
        holder.binding.tvDotesHours.visibility = View.VISIBLE
        holder.binding.tvMinutes.visibility = View.VISIBLE
        holder.binding.tvDotesMinutes.visibility = View.VISIBLE
        // At 3,725,000 ms days are 0 but hours are 1, so only days and their separator hide. The
        // seconds view is never hidden.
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
     * Nothing changes at the end, so the views keep what the last tick wrote.
     */
    override fun onFinish() {
    }
}
