/*
 * Runs a countdown that ticks once a second and writes days, hours, minutes and seconds into the
 * owning holder's binding. Each value is followed on a new line by its unit word, translated with
 * the holder's words. CountDownTimer is given finalTimeInMillis as the countdown length, while the
 * span shown on each tick is the remaining time minus finalDate. The holder's timer field is where
 * an instance can be kept.
 */
package app.home.section

import android.os.CountDownTimer
import android.view.View
import app.translation.translate
import app.util.gone
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

class CountdownTimer(
    finalTimeInMillis: Long,
    private val finalDate: Long,
    private val owner: CountdownViewHolder) :
    CountDownTimer(finalTimeInMillis, 1000) {

    override fun onFinish() {

    }

    override fun onTick(millisUntilFinished: Long) {
        // This is the span that is displayed. For example, 90061000 ms gives 1 day, 1 hour, 1
        // minute and 1 second through the subtractions below.
        val duration = millisUntilFinished - finalDate
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = duration
        val days = TimeUnit.MILLISECONDS.toDays(duration)
        // Hours within the current day are total hours minus the hours in whole days, so 25 total
        // hours show as 1.
        val hours = TimeUnit.MILLISECONDS.toHours(duration) - TimeUnit.DAYS.toHours(
            TimeUnit.MILLISECONDS.toDays(duration))
        // Minutes left after whole hours: 1501 total minutes minus 1500 gives 1.
        val minutes = TimeUnit.MILLISECONDS.toMinutes(duration) - TimeUnit.HOURS.toMinutes(
            TimeUnit.MILLISECONDS.toHours(duration))
        // Seconds left after whole minutes: 90061 total seconds minus 90060 gives 1.
        val seconds = TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(
            TimeUnit.MILLISECONDS.toMinutes(duration))
        with(owner.binding) {
            // Kotlin interpolates the number before String.format runs.
            tvSeconds.text =
                String.format(Locale.ENGLISH, "$seconds\n${translate(owner.words, "second")}")
            tvMinutes.text =
                String.format(Locale.ENGLISH, "$minutes\n${translate(owner.words, "minute")}")
            tvHours.text =
                String.format(Locale.ENGLISH, "$hours\n${translate(owner.words, "hour")}")
            tvDays.text =
                String.format(Locale.ENGLISH, "$days\n${translate(owner.words, "day")}")
            // Leading zero units are hidden from the largest down, after every unit is made
            // visible again on each tick. Seconds are always shown.
            tvDays.visibility = View.VISIBLE
            tvDotesDays.visibility = View.VISIBLE
            tvHours.visibility = View.VISIBLE
            tvDotesHours.visibility = View.VISIBLE
            tvMinutes.visibility = View.VISIBLE
            tvDotesMinutes.visibility = View.VISIBLE
            // The checks are nested, so a unit is hidden only when every larger unit is zero too.
            // With 2 days and 0 hours, the hours field stays visible.
            if (days == 0L) {
                tvDays.gone()
                tvDotesDays.gone()
                if (hours == 0L) {
                    tvHours.gone()
                    tvDotesHours.gone()
                    if (minutes == 0L) {
                        tvMinutes.gone()
                        tvDotesMinutes.gone()
                    }
                }
            }
        }

    }
}
