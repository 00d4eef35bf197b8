/*
 * Splits the time left on a one-second Android CountDownTimer into days, hours, minutes and
 * seconds and writes them into a CountdownViewHolder's labels. The holder's bind cancels its old
 * timer and starts a new one for each offer, and when nothing remains it calls onTick(0) directly
 * without starting a timer. Every tick recomputes all fields from the full remaining time, so no
 * state carries over between ticks.
 */
package app.viewholders

import android.os.CountDownTimer
import android.view.View
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import app.translation.TranslationHelper

class HomeCountdownTimer(millisInFuture: Long,
                         private val offset: Long,
                         private val holder: CountdownViewHolder
) : CountDownTimer(millisInFuture, 1000){
    override fun onFinish() {
    }

    override fun onTick(millisUntilFinished: Long) {
        // The shown bind always passes an offset of 0.
        val currentTimeShOffsetInMilis = millisUntilFinished - offset
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = currentTimeShOffsetInMilis
        // Each unit is its total minus what the next larger unit already covers: 90,061,000 ms
        // gives days 1, hours 25-24=1, minutes 1501-1500=1 and seconds 90061-90060=1.
        val days = TimeUnit.MILLISECONDS.toDays(currentTimeShOffsetInMilis)
        val hours =
            TimeUnit.MILLISECONDS.toHours(currentTimeShOffsetInMilis) - TimeUnit.DAYS.toHours(
                TimeUnit.MILLISECONDS.toDays(
                    currentTimeShOffsetInMilis
                )
            )
        val minutes =
            TimeUnit.MILLISECONDS.toMinutes(currentTimeShOffsetInMilis) - TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(
                    currentTimeShOffsetInMilis
                )
            )
        val seconds =
            TimeUnit.MILLISECONDS.toSeconds(currentTimeShOffsetInMilis) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(
                    currentTimeShOffsetInMilis
                )
            )
        holder.binding.apply {
            tvSecond.text = String.format(Locale.ENGLISH, "$seconds\n${TranslationHelper.translate(holder.words, "second")}")
            tvMinutes.text = String.format(Locale.ENGLISH, "$minutes\n${TranslationHelper.translate(holder.words, "minute")}")
            tvHours.text = String.format(Locale.ENGLISH, "$hours\n${TranslationHelper.translate(holder.words, "hour")}")
            tvDays.text = String.format(Locale.ENGLISH, "$days\n${TranslationHelper.translate(holder.words, "day")}")
            // All views are shown first, so views hidden on an earlier tick or for an earlier
            // offer reappear.
            tvDays.visibility = View.VISIBLE
            tvDotesDays.visibility = View.VISIBLE
            tvHours.visibility = View.VISIBLE
            tvDotesHours.visibility = View.VISIBLE
            tvMinutes.visibility = View.VISIBLE
            tvDotesMinutes.visibility = View.VISIBLE
            // Only leading zero units are hidden: 45,000 ms shows the seconds alone, but 3,605,000
            // ms keeps the zero minutes visible because hours is 1.
            if (days == 0L){
                tvDays.visibility = View.GONE
                tvDotesDays.visibility = View.GONE
                if(hours == 0L){
                    tvHours.visibility = View.GONE
                    tvDotesHours.visibility = View.GONE
                    if (minutes == 0L){
                        tvMinutes.visibility = View.GONE
                        tvDotesMinutes.visibility = View.GONE
                    }
                }

            }

        }
    }

}
