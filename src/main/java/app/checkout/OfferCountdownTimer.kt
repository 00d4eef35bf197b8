/*
 * Counts down an offer on a timer row. Once per second it writes days, hours, minutes and seconds,
 * each with a localized unit word, into the holder's views and hides leading units that are zero.
 * When the countdown ends it calls the holder's onFinish callback.
 */
package app.checkout

import android.os.CountDownTimer
import android.view.View
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import translations.getWord

/**
 * Ticks every 1000 ms, and referenceTime is subtracted from each remaining time before it is
 * split.
 */
internal class OfferCountdownTimer(
    millisInFuture: Long,
    private val referenceTime: Long,
    private val holder: TimerViewHolder
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        val millis = millisUntilFinished - referenceTime

        val cal = Calendar.getInstance()
        cal.timeInMillis = millis

        // Each unit is the total in that unit minus the whole larger units. For example, 90061000
        // ms gives 1 day, 1 hour, 1 minute and 1 second.
        val days = TimeUnit.MILLISECONDS.toDays(millis)
        val hours =
            TimeUnit.MILLISECONDS.toHours(millis) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millis))
        val minutes =
            TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis))
        val seconds =
            TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))


        holder.binding.tvSeconds.text = String.format(
            Locale.ENGLISH,
            "$seconds\n${holder.languageWords.getWord("second")}"
        )

        holder.binding.tvMinutes.text = String.format(
            Locale.ENGLISH,
            "$minutes\n${holder.languageWords.getWord("minute")}"
        )

        holder.binding.tvHours.text = String.format(
            Locale.ENGLISH,
            "$hours\n${holder.languageWords.getWord("hour")}"
        )

        holder.binding.tvDays.text = String.format(
            Locale.ENGLISH,
            "$days\n${holder.languageWords.getWord("day")}"
        )

        // Hours are hidden only when days are zero too, and minutes only when hours are zero too.
        // A middle zero, such as 0 hours within 2 days, stays shown, and seconds are always shown.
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

    override fun onFinish() {
        holder.onFinish?.invoke()
    }
}
