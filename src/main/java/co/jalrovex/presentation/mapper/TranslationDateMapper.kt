/*
 * Builds the list of archive days for the last count days, newest first. Each day's midnight is
 * paired with a label formatted by the format_archive_date pattern and lowercased.
 */
package co.jalrovex.presentation.mapper

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.domain.entities.TranslationArchiveListEntity
import co.jalrovex.formatWithRuLocale
import co.jalrovex.iks.R
import org.joda.time.DateTime
import org.joda.time.Interval
import javax.inject.Inject

class TranslationDateMapper @Inject constructor(
    private val resourceManager: ResourceManager
) {

    fun map(count: Int): List<TranslationArchiveListEntity> {
        val list = mutableListOf<TranslationArchiveListEntity>()
        // Both bounds sit at the start of a day, and a Joda Interval excludes its end. For count 3
        // the days run from today minus 3 through yesterday, giving three entries without today.
        // Count 0 gives an empty list. A negative count puts start after end, which the Interval
        // constructor rejects with an exception.
        val start = DateTime.now().minusDays(count).withTimeAtStartOfDay()
        val end = DateTime.now().withTimeAtStartOfDay()
        Interval(start, end).toDateTimes()
            .forEach {
                list.add(TranslationArchiveListEntity(it, it.formatWithRuLocale(resourceManager.getString(R.string.format_archive_date)).lowercase()))
            }
        // The days are generated oldest first, so reversing puts the most recent day at the top.
        list.reverse()
        return list
    }

    // Days from the interval start, one per day, while inside the interval
    private fun Interval.toDateTimes() =
        generateSequence(start) {
            it.plusDays(1)
        }.takeWhile {
            // Because contains excludes the interval end, the sequence stops before reaching the
            // end day.
            contains(it)
        }
}
