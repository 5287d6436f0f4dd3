/*
 * Drives a paged analytics dashboard. periods holds one date range per page index, and eleven
 * parallel per-index LiveData lists hold each page's report, day list, group title, availability,
 * six comparison labels and load state. loadPeriod and selectPeriodType fetch on
 * Dispatchers.Default, rebuild periods, size the lists with resetState and post a position to
 * selectedPosition. selectPeriodJob then stores the page and its placeholders, loadPeriodAt may
 * add the following page, and loadRows fetches or reuses the report, which flows on through
 * publishItemDetails, loadItemAt and loadAvailability. An Error entry means not loaded and is
 * refetched; a Success entry is reused.
 */
package app.store.loader

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cardpager.DataObserver
import app.dateformat.DateFormatter
import app.event.PayloadMessage
import app.format.text.TextFormatter
import app.formatting.ByStepRangeFunction
import app.formatting.DateRangeFactory
import app.formatting.DateRangeLoader
import app.formatting.LastSevenDaysRangeFunction
import app.formatting.LastThirtyDaysRangeFunction
import app.formatting.RangeLambda
import app.formatting.TodayRangeFunction
import app.formatting.ThisMonthRangeFunction
import app.formatting.ThisWeekRangeFunction
import app.formatting.ThisYearRangeFunction
import app.livedata.updateListItem
import app.navigation3.EventHandler
import app.perf2.ScreenLoadTrace
import app.period.DateEssential
import app.period.DateRange
import app.period.DateRangeType
import app.repository.ServerTimeSource
import app.resources.StringIds
import app.result2.LoadState
import app.result2.Result2
import app.sync2.ItemUpdater
import app.time.withEndTimeOfDay
import analytics.report.AnalyticsReport
import analytics.report.AvailabilityStatus
import com.ecwid.android.utils.NonFatalExceptionsManager
import java.util.ArrayList
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.joda.time.Hours

/**
 * repository supplies the reports and onRetryScheduled; itemUpdater, both formatters and
 * dateEssential go into the DateRangeLoader built below, and the two formatters are also used
 * directly for labels.
 */
class DashboardViewModel(
    private val repository: ServerTimeSource,
    itemUpdater: ItemUpdater<AnalyticsReport>,
    val eventHandler: EventHandler,
    private val dateFormatter: DateFormatter,
    private val textFormatter: TextFormatter,
    dateEssential: DateEssential
) : ViewModel() {

    /**
     * Every page is resolved from this range through periodCalculator.resolvePeriod(index,
     * selectedPeriod). It is lateinit, so reading it before loadPeriod or selectPeriodType has
     * assigned it throws UninitializedPropertyAccessException.
     */
    lateinit var selectedPeriod: DateRange

    var pendingReload = false
    /**
     * Holds only the job started by loadPeriod or selectPeriodType; each of them cancels the
     * previous one through cancelLoading before launching. Per-page work in selectPeriodJob is not
     * tracked here.
     */
    var loadJob: Job? = null
    private var loadTrace: ScreenLoadTrace? = null
    /**
     * Passed as the last argument of every loadWithOffset and loadListWithStats call. loadItemAt
     * resets it to false when it finishes, so later fetches pass false until it is set again.
     */
    var forceReload = false
    /**
     * Built once from the constructor arguments; range resolution, report fetches and the summary
     * builder all go through it.
     */
    val periodCalculator = DateRangeLoader(itemUpdater, repository, textFormatter, dateFormatter, DateRangeFactory(dateEssential), dateEssential)
    /**
     * Registered on selectedPosition with observeForever in loadPeriod and removed in onCleared.
     */
    val observer = DataObserver(this, 2)
    /**
     * Page index i holds resolvePeriod(i, selectedPeriod). It is a synchronized wrapper because
     * coroutines on Dispatchers.Default clear and fill it, and it is copied with toList() before
     * each post.
     */
    val periods = Collections.synchronizedList(ArrayList<DateRange>())
    /** A copy of [periods], posted after each change, for pagers that page through them. */
    val reportsLiveData = MutableLiveData<List<DateRange>>()
    /**
     * Posted by loadPeriod and selectPeriodType after the pages are rebuilt; emitSelection reads
     * its current value.
     */
    val selectedPosition = MutableLiveData<Int>()
    /**
     * Per-index report list. This list and the ones below it, up to loadStateList, are kept
     * parallel by index and are resized together by resetState and by the placeholder pass in
     * selectPeriodJob.
     */
    val itemsState = MutableLiveData<MutableList<Result2<AnalyticsReport>>>()
    val groupLabelsState = MutableLiveData<MutableList<Result2<List<String>>>>()
    val dayItemsState = MutableLiveData<MutableList<Result2<List<AnalyticsReport>>>>()
    val availabilityState = MutableLiveData<MutableList<Result2<AvailabilityStatus>>>()
    val primaryLabelState = MutableLiveData<MutableList<Result2<String?>>>()
    val secondaryLabelState = MutableLiveData<MutableList<Result2<String?>>>()
    val tertiaryLabelState = MutableLiveData<MutableList<Result2<String?>>>()
    val quaternaryLabelState = MutableLiveData<MutableList<Result2<String?>>>()
    val valueLabelState = MutableLiveData<MutableList<Result2<String?>>>()
    val unitLabelState = MutableLiveData<MutableList<Result2<String?>>>()
    /**
     * Per-index flags: set to LOADING before a fetch in loadRows and to DONE at the end of
     * loadItemAt.
     */
    val loadStateList = MutableLiveData<MutableList<Result2<LoadState>>>()
    val headerState = MutableLiveData<Result2<String>>()
    val pairHeaderState = MutableLiveData<Result2<Pair<String, String>?>>()
    val titleState = MutableLiveData<String?>()
    val rangeLabelsState = MutableLiveData<Pair<String, String>?>()
    val rangeStatusState = MutableLiveData<Result2<Int>>()
    val errorState = MutableLiveData<Result2.Error.ErrorType>()
    val isLoadingState = MutableLiveData<Boolean>()
    val hasDataState = MutableLiveData<Boolean>()
    /**
     * True only while isLoadingState and hasDataState are both true; each source recomputes from
     * the other's current value, and an unset value counts as false. For example, isLoadingState
     * true with hasDataState never posted yields false. isLoadingState becomes true only on the
     * multi-day branch of loadItemAt, so short ranges always post false here.
     */
    val combinedEnabledState = MediatorLiveData<Boolean>().apply {
        addSource(isLoadingState) { loading ->
            val hasData = hasDataState.value ?: false
            postValue(loading && hasData)
        }
        addSource(hasDataState) { hasData ->
            val loading = isLoadingState.value ?: false
            postValue(loading && hasData)
        }
    }
    val readyState = MutableLiveData<Boolean>()
    val hasMoreState = MutableLiveData<Boolean>()
    val hasPreviousState = MutableLiveData<Boolean>()
    val controlsVisibleState = MutableLiveData<Boolean>()

    val backVisibleState = MutableLiveData<Boolean>()
    val customPickerState = MutableLiveData<Boolean>()


    val selectedIndexState = MutableLiveData<Int>()


    val dayCountState = MutableLiveData<Int>()
    val stepState = MutableLiveData<Int>()
    val totalState = MutableLiveData<Int>()

    val startDateState = MutableLiveData<String?>()
    val progressState = MutableLiveData<Int?>()
    val formattedPrevState = MutableLiveData<String?>()
    val periodTitleState = MutableLiveData<String?>()
    val totalItemsState = MutableLiveData<Int?>()
    val endDateState = MutableLiveData<String?>()
    val countState = MutableLiveData<Int?>()
    val percentState = MutableLiveData<String?>()
    val countTextState = MutableLiveData<String?>()
    val durationTextState = MutableLiveData<String?>()
    val autoRefreshState = MutableLiveData<Boolean?>()

    /**
     * Builds n entries of Error(NULL), the marker that loadRows and loadItemAt treat as not yet
     * loaded. For example, n = 3 gives placeholders at indices 0..2, and n = 0 gives an empty
     * list.
     */
    private fun <T : Any?> placeholderList(n: Int): MutableList<Result2<T>> {
        val entry = ArrayList<Result2<T>>(n)
        for (i in 0 until n)
        {
            entry.add( Result2.Error(Result2.Error.ErrorType.NULL))
        }
        return Collections.synchronizedList(entry)
    }

    /**
     * Inside this class, emptyList() calls resolve to this member rather than the standard library
     * function. The result is therefore a mutable synchronized list that later add(index, …) calls
     * can grow.
     */
    private fun <T : Any?> emptyList(): MutableList<T> {
        return Collections.synchronizedList(ArrayList<T>())
    }


    /**
     * observeForever registrations are not tied to a lifecycle, so the observer added in
     * loadPeriod has to be removed here when the view model is destroyed.
     */
    override fun onCleared() {
        super.onCleared()

        if (selectedPosition.hasObservers()) {
            selectedPosition.removeObserver(observer)
        }
    }

    /**
     * Cancellation takes effect at the job's next suspension point, so values it has already
     * posted stay in place.
     */
    fun cancelLoading() {
        if (loadJob?.isActive == true) {
            loadJob?.cancel()
        }
    }

    /**
     * Resizes all eleven per-index lists for a new page set. n = 0 gives empty lists, where index
     * 0 is inserted later with add, and a single LOADING flag. n > 0 gives n + 1 Error(NULL)
     * placeholders; for example, n = 3 yields entries for indices 0..3 and four LOADING flags.
     * Values are posted, so .value changes only once the main thread applies the post.
     */
    private fun resetState(n: Int) {
        if (n == 0) {
            itemsState.postValue(emptyList())
            dayItemsState.postValue(emptyList())
            groupLabelsState.postValue(emptyList())
            availabilityState.postValue(emptyList())
            primaryLabelState.postValue(emptyList())
            secondaryLabelState.postValue(emptyList())
            tertiaryLabelState.postValue(emptyList())
            quaternaryLabelState.postValue(emptyList())
            valueLabelState.postValue(emptyList())
            unitLabelState.postValue(emptyList())
            loadStateList.postValue(Collections.synchronizedList(mutableListOf<Result2<LoadState>>(Result2.Success(LoadState.LOADING))))
        } else {
            val size = n + 1
            itemsState.postValue(placeholderList(size))
            dayItemsState.postValue(placeholderList(size))
            groupLabelsState.postValue(placeholderList(size))
            availabilityState.postValue(placeholderList(size))
            primaryLabelState.postValue(placeholderList(size))
            secondaryLabelState.postValue(placeholderList(size))
            tertiaryLabelState.postValue(placeholderList(size))
            quaternaryLabelState.postValue(placeholderList(size))
            valueLabelState.postValue(placeholderList(size))
            unitLabelState.postValue(placeholderList(size))
            val states = ArrayList<Result2<LoadState>>(size)
            for (i in 0 until size) {
                states.add(Result2.Success(LoadState.LOADING))
            }
            loadStateList.postValue(Collections.synchronizedList(states))
        }
    }

    /**
     * Rebuilds the pager after a lifetime fetch. With both range and position given, pages
     * 0..position are resolved from range and position is preselected; otherwise the lifetime
     * range becomes the only page, at position 0. A failure in either fetch posts its error type
     * and leaves periods unchanged.
     */
    fun loadPeriod(range: DateRange?, position: Int?) {
        val type = range?.type ?: DateRangeType.LIFETIME
        // The trace is named after the requested type, or LIFETIME when range is null, and is
        // stopped at the end of loadItemAt.
        val trace = ScreenLoadTrace(type.name)
        trace.trace.start()
        loadTrace = trace
        cancelLoading()
        loadJob = viewModelScope.launch(Dispatchers.Default){
            // Always the lifetime range, whatever range was passed. Its value is the fallback
            // selection and the base for the offset-0 report below.
            val current = repository.loadOrders(DateRangeType.LIFETIME)
            if (current !is Result2.Success) {
                errorState.postValue((current as Result2.Error).type)
                return@launch
            }
            // the lifetime report is read without leaving the lifetime as the selection: a chosen
            // range stays selected also when this load is cancelled on its way (a page change)
            selectedPeriod = if (range != null && position != null) range else current.value
            // Offset 0 of the lifetime range. Its order and session counts decide hasMoreState and
            // hasPreviousState for every selection, not only the lifetime one.
            val report = periodCalculator.loadWithOffset(current.value, 0, forceReload)
            if (report is Result2.Success) {
                val analyticsReport = report.value
                hasMoreState.postValue(analyticsReport.orderTotalCount > 0)
                controlsVisibleState.postValue(true)
                hasPreviousState.postValue(analyticsReport.orderTotalCount > 0 || analyticsReport.sessionsCount > 0)
                readyState.postValue(true)
                if (range != null && position != null) {
                    selectedPeriod = range
                    periods.clear()
                    // For position 2 this adds resolvePeriod 0, 1 and 2 of range in order, so each
                    // add(i, …) appends at i == size. A negative position leaves periods empty.
                    if (position >= 0) {
                        for (i in 0..position) {
                            periods.add(i, periodCalculator.resolvePeriod(i, selectedPeriod))
                        }
                    }
                    reportsLiveData.postValue(periods.toList())
                    // For position > 0 this gives one placeholder per page just built; position 0
                    // gives empty lists instead.
                    resetState(position)
                    // Launched without a dispatcher, so it runs on the main dispatcher of
                    // viewModelScope, which observeForever requires. Removing the observer first
                    // keeps it registered only once, however often loadPeriod runs.
                    viewModelScope.launch {
                        if (selectedPosition.hasObservers()) {
                            selectedPosition.removeObserver(observer)
                        }
                        selectedPosition.observeForever(observer)
                        // selectedIndexState is posted only on this branch; the lifetime branch
                        // below leaves it unchanged.
                        selectedIndexState.postValue(position)
                        selectedPosition.postValue(position)
                    }
                } else {
                    periods.clear()
                    periods.add(selectedPeriod)
                    reportsLiveData.postValue(periods.toList())
                    resetState(0)
                    viewModelScope.launch {
                        if (selectedPosition.hasObservers()) {
                            selectedPosition.removeObserver(observer)
                        }
                        selectedPosition.observeForever(observer)
                        selectedPosition.postValue(0)
                    }
                }
            } else {
                errorState.postValue((report as Result2.Error).type)
            }
        }
    }

    /**
     * Switches to a preset range type. periods is cleared synchronously before the fetch, so on
     * failure it stays empty and only errorState changes. On success the fetched range becomes the
     * single page 0. No observer is registered here, so the posted 0 reaches the observer only if
     * loadPeriod has already registered it.
     */
    fun selectPeriodType(type: DateRangeType) {
        val trace = ScreenLoadTrace(type.name)
        trace.trace.start()
        loadTrace = trace
        cancelLoading()
        periods.clear()
        loadJob = viewModelScope.launch(Dispatchers.Default){
            val report = repository.loadOrders(type)
            if (report !is Result2.Success) {
                errorState.postValue((report as Result2.Error).type)
            } else {
                selectedPeriod = report.value
                // Reset to false here; it is set to true only at the end of the multi-day branch
                // of loadItemAt.
                autoRefreshState.postValue(false)
                resetState(0)
                periods.add(0, selectedPeriod)
                reportsLiveData.postValue(periods.toList())
                selectedPosition.postValue(0)
            }
        }
    }

    /**
     * Sends the range of the currently selected page to eventHandler. Nothing is sent while
     * selectedPosition has no value.
     */
    fun emitSelection() {
        val position = selectedPosition.value ?: return
        val period = periodCalculator.resolvePeriod(position, selectedPeriod)
        eventHandler.handle(PayloadMessage(period))
    }

    /**
     * Decides whether a page follows index. For LIFETIME the answer is false; for other types, the
     * range function matching the type is asked about nextIndex. True adds or replaces
     * periods[nextIndex] and reposts the pages; false blanks the comparison labels at index. The
     * answer is also posted to backVisibleState.
     */
    private suspend fun loadPeriodAt(index: Int) {
        val period = selectedPeriod!!
        val nextIndex = index + 1
        val afterStart = if (period.type == DateRangeType.LIFETIME) {
            Result2.Success(false)
        } else {
            val fn = when (period.type) {
                DateRangeType.TODAY -> TodayRangeFunction(periodCalculator)
                DateRangeType.THIS_WEEK -> ThisWeekRangeFunction(periodCalculator)
                DateRangeType.THIS_MONTH -> ThisMonthRangeFunction(periodCalculator)
                DateRangeType.THIS_YEAR -> ThisYearRangeFunction(periodCalculator)
                DateRangeType.LAST_SEVEN_DAYS -> LastSevenDaysRangeFunction(periodCalculator)
                DateRangeType.LAST_THIRTY_DAYS -> LastThirtyDaysRangeFunction(periodCalculator)
                else -> ByStepRangeFunction(periodCalculator)
            }
            periodCalculator.isAfterStartOfDay(RangeLambda(fn, period, nextIndex))
        }
        when (afterStart) {
            is Result2.Success -> {
                backVisibleState.postValue(afterStart.value)
                if (afterStart.value) {
                    val resolved = periodCalculator.resolvePeriod(nextIndex, selectedPeriod)
                    // selectPeriodJob stores periods[index] before calling here, so size is at
                    // least nextIndex and add(nextIndex, …) appends when the slot is missing.
                    if (periods.getOrNull(nextIndex) == null) {
                        periods.add(nextIndex, resolved)
                    } else {
                        periods.set(nextIndex, resolved)
                    }
                    reportsLiveData.postValue(periods.toList())
                } else {
                    // With null analytics, loadAvailability takes its blanking branch, so all six
                    // labels at index become empty strings.
                    loadAvailability(index, null)
                }
            }
            is Result2.Error -> errorState.postValue(afterStart.type)
        }
    }

    /**
     * Gets the report for a page and publishes it. There are four cases by itemsState: with no
     * list yet, a new one-entry list is posted; with no entry at index, the fetch is inserted with
     * add; a Success entry is reused without fetching; an Error entry, such as a placeholder, is
     * refetched and replaced. A failed fetch returns with the page's flag left at LOADING and
     * nothing published.
     */
    private suspend fun loadRows(index: Int) {
        try {
            val states = itemsState.value

            // The new list holds this report at position 0, whatever index is.
            if (states == null) {
                updateListItem(loadStateList, Result2.Success(LoadState.LOADING), index)
                val report = periodCalculator.loadWithOffset(selectedPeriod, index, forceReload)
                if (report !is Result2.Success) return
                itemsState.postValue(Collections.synchronizedList(mutableListOf<Result2<AnalyticsReport>>(report)))
                publishItemDetails(index, report)
                updateEnabledState(report)
                return
            }

            // getOrNull treats an index past the end as a missing entry; add(index, …) then throws
            // IndexOutOfBoundsException when index > size, which the catch below handles.
            val state = states.getOrNull(index)
            if (state == null) {
                updateListItem(loadStateList, Result2.Success(LoadState.LOADING), index)
                val report = periodCalculator.loadWithOffset(selectedPeriod, index, forceReload)
                if (report !is Result2.Success) return
                itemsState.value?.add(index, report)
                publishItemDetails(index, report)
                updateEnabledState(report)
            } else if (state !is Result2.Error) {
                val report = itemsState.value?.get(index) as Result2.Success<AnalyticsReport>
                publishItemDetails(index, report)
                updateEnabledState(report)
            } else {
                updateListItem(loadStateList, Result2.Success(LoadState.LOADING), index)
                val report = periodCalculator.loadWithOffset(selectedPeriod, index, forceReload)
                if (report !is Result2.Success) return
                itemsState.value?.set(index, report)
                publishItemDetails(index, report)
                updateEnabledState(report)
            }
        } catch (ex: IndexOutOfBoundsException) {
            // Lists got out of sync: rebuild placeholders and retry.
            NonFatalExceptionsManager.reportNonFatal(ex)
            resetState(index)
            loadRows(index)
        }
    }

    /**
     * Fills the six comparison labels at index. The current report is compared with the report of
     * the page at index + 1, fetched at offset 0. percentChange gives session, order and revenue
     * deltas, and each delta becomes a pair of texts. With no page at index + 1, a failed fetch,
     * or null analytics, all six labels become empty strings.
     */
    private suspend fun loadAvailability(
        index: Int,
        analytics: AnalyticsReport?
    ) {
        val nextRange = periods.getOrNull(index + 1)
        val next = if (nextRange == null) null
        else periodCalculator.loadWithOffset(nextRange, 0, forceReload)

        if (next is Result2.Success && analytics != null) {
            val value = next.value
            val sessionsDelta = DateRangeLoader.percentChange(
                analytics.sessionsCount.toDouble(),
                value.sessionsCount.toDouble()
            )
            val ordersDelta = DateRangeLoader.percentChange(
                analytics.orderTotalCount.toDouble(),
                value.orderTotalCount.toDouble()
            )
            val revenueDelta = DateRangeLoader.percentChange(
                analytics.placedRevenue,
                value.placedRevenue
            )

            val primary = textFormatter.getTextSourceWithArgs(
                sessionsDelta,
                value.sessionsCount.toString()
            )
            val secondary = textFormatter.getTextSourceById(
                sessionsDelta,
                value.sessionsCount.toString()
            )
            val tertiary = textFormatter.getTextSourceWithArgs(
                ordersDelta,
                value.orderTotalCount.toString()
            )
            val quaternary = textFormatter.getTextSourceById(
                ordersDelta,
                value.orderTotalCount.toString()
            )
            // The revenue pair gets the next report's timeZone as its argument, while the two
            // count pairs get the counts.
            val valueLabel = textFormatter.getTextSourceWithArgs(
                revenueDelta,
                value.timeZone
            )
            val unitLabel = textFormatter.getTextSourceById(
                revenueDelta,
                value.timeZone
            )

            updateListItem(primaryLabelState, primary, index)
            updateListItem(secondaryLabelState, secondary, index)
            updateListItem(tertiaryLabelState, tertiary, index)
            updateListItem(quaternaryLabelState, quaternary, index)
            updateListItem(valueLabelState, valueLabel, index)
            updateListItem(unitLabelState, unitLabel, index)
        } else {
            updateListItem(primaryLabelState, Result2.Success(""), index)
            updateListItem(secondaryLabelState, Result2.Success(""), index)
            updateListItem(tertiaryLabelState, Result2.Success(""), index)
            updateListItem(quaternaryLabelState, Result2.Success(""), index)
            updateListItem(valueLabelState, Result2.Success(""), index)
            updateListItem(unitLabelState, Result2.Success(""), index)
        }
    }

    /**
     * Stores the summary title for the page at index. A missing entry is inserted, an Error
     * placeholder is replaced, and an existing Success is kept, although the title is built in
     * every case. With no list yet, a one-entry list is posted whatever the index.
     */
    private fun ensureGroupAt(index: Int) {
        val range = periodCalculator.resolvePeriod(index, selectedPeriod)
        val title = dateFormatter.buildSummary(
            range,
            periodCalculator.summaryBuilder.buildRanges(range).value,
        )
        val states = groupLabelsState.value
        if (states == null) {
            groupLabelsState.postValue(Collections.synchronizedList(mutableListOf<Result2<List<String>>>(title)))
        } else {
            val state = states.getOrNull(index)
            if (state == null) {
                states.add(index, title)
            } else if (state is Result2.Error) {
                states.set(index, title)
            }
            groupLabelsState.postValue(states)
        }
    }

    /**
     * Finishes a page after its report is published. TODAY, or a span under 48 hours, takes the
     * short branch: comparison labels, title and DONE only. Longer ranges also fetch the per-day
     * list when that entry is missing or an Error. Both branches then clear forceReload and stop
     * the trace started by loadPeriod or selectPeriodType.
     */
    private suspend fun loadItemAt(index: Int, analytics: Result2.Success<AnalyticsReport>) {
        val range = periodCalculator.resolvePeriod(index, selectedPeriod)
        val report = analytics.value
        // Short periods (under 48 hours) have no per-day breakdown.
        val useDailyData = if (range.type == DateRangeType.TODAY) {
            true
        } else {
            val start = periodCalculator.summaryBuilder.toDateTime(range.startDate).withTimeAtStartOfDay()
            val end = withEndTimeOfDay(periodCalculator.summaryBuilder.toDateTime(range.endDate))
            // Hours.hoursBetween counts whole hours and drops any part hour. A gap of 47.9 hours
            // gives 47 and takes the short branch; exactly 48 takes the long one.
            val hours = Hours.hoursBetween(start, end).hours
            hours < 48
        }

        if (useDailyData) {
            // False here and true on the long branch, so combinedEnabledState can only turn true
            // for long ranges.
            isLoadingState.postValue(false)
            loadAvailability(index, report)
            val title = textFormatter.trimText(report.storeName)
            periodTitleState.postValue(title)
            // Reposting the same list object notifies observers of entries that loadRows changed
            // in place.
            itemsState.postValue(itemsState.value)
            updateListItem(loadStateList, Result2.Success(LoadState.DONE), index)
        } else {
            val existingDay = dayItemsState.value
            // The day list follows the loadRows cases, except that an existing Success entry is
            // left alone. In that case, and when the fetch fails, neither ensureGroupAt nor
            // loadAvailability runs, so the group title and labels keep their earlier values.
            if (existingDay == null) {
                val result = periodCalculator.loadListWithStats(selectedPeriod, index, forceReload)
                if (result is Result2.Success) {
                    ensureGroupAt(index)
                    loadAvailability(index, report)
                    itemsState.postValue(itemsState.value)
                    dayItemsState.postValue(Collections.synchronizedList(mutableListOf<Result2<List<AnalyticsReport>>>(result)))
                }
            } else {
                val state = existingDay.getOrNull(index)
                if (state == null) {
                    val result = periodCalculator.loadListWithStats(selectedPeriod, index, forceReload)
                    if (result is Result2.Success) {
                        ensureGroupAt(index)
                        loadAvailability(index, report)
                        dayItemsState.value?.add(index, result)
                        itemsState.postValue(itemsState.value)
                        dayItemsState.postValue(dayItemsState.value)
                    }
                } else if (state is Result2.Error) {
                    val result = periodCalculator.loadListWithStats(selectedPeriod, index, forceReload)
                    if (result is Result2.Success) {
                        ensureGroupAt(index)
                        loadAvailability(index, report)
                        dayItemsState.value?.set(index, result)
                        itemsState.postValue(itemsState.value)
                        dayItemsState.postValue(dayItemsState.value)
                    }
                }
            }
            val title = textFormatter.trimText(report.storeName)
            periodTitleState.postValue(title)
            updateListItem(loadStateList, Result2.Success(LoadState.DONE), index)
            autoRefreshState.postValue(true)
            isLoadingState.postValue(true)
        }

        // Runs on both branches, including after a failed day-list fetch.
        forceReload = false
        loadTrace?.trace?.stop()
        loadTrace = null
    }

    /**
     * A report counts as empty only when revenue is exactly 0.0 and there are no sessions; for
     * example, 0.0 revenue with 3 sessions still posts hasDataState true.
     */
    private fun updateEnabledState(analytics: Result2.Success<AnalyticsReport>) {
        val isEmpty = analytics.value.placedRevenue == 0.0
                && analytics.value.sessionsCount == 0
        hasDataState.postValue(!isEmpty)
    }

    /**
     * Posts the figures derived from one report to the single-value LiveData fields, then its
     * availability at index, and finally calls loadItemAt. Everything after a report fetch in
     * loadRows runs from here.
     */
    private suspend fun publishItemDetails(
        index: Int,
        analytics: Result2.Success<AnalyticsReport>
    ) {
        val report = analytics.value
        val totalItems = DateRangeLoader.computePercent(report.sessionsCountWithAddToCart, report)
        totalState.postValue(totalItems)
        // startDateState and endDateState receive the escaped languageCode and localeCode, and
        // formattedPrevState receives the trimmed storeUrl.
        val startDate = textFormatter.escapeText(report.languageCode)
        startDateState.postValue(startDate)
        val sessionsWithViewedProducts = report.sessionsCountWithViewedProducts
        // Zero views gives 0, and a count above `sessionsCount` is capped at 100.
        val progress = when {
            sessionsWithViewedProducts == 0 -> 0
            sessionsWithViewedProducts > report.sessionsCount -> 100
            else -> DateRangeLoader.computePercent(sessionsWithViewedProducts, report)
        }
        progressState.postValue(progress)
        val storeUrl = textFormatter.trimText(report.storeUrl)
        formattedPrevState.postValue(storeUrl)
        val sessionsWithStartedCheckout = DateRangeLoader.computePercent(report.sessionsCountWithStartedCheckout, report)
        totalItemsState.postValue(sessionsWithStartedCheckout)
        endDateState.postValue(textFormatter.escapeText(report.localeCode))
        val orderCountBucket = report.orderTotalCount
        countState.postValue(DateRangeLoader.computePercent(orderCountBucket, report))
        val sessionsCount = report.sessionsCount
        // Orders per session as a truncated whole percent: 3 orders over 40 sessions is 7.5,
        // posted as 7. With zero sessions, the result is 0 when there are no orders and 100
        // otherwise, which avoids dividing by zero.
        val countRatio = if (sessionsCount == 0) {
            if (orderCountBucket == 0) 0 else 100
        } else {
            ((orderCountBucket.toDouble() / sessionsCount) * 100).toInt()
        }
        percentState.postValue(textFormatter.getStringWithArgs(countRatio, report.currencyCode))
        // A zero count gives an empty string instead of formatted text, here for orders and below
        // for viewed products.
        val orderText = if (orderCountBucket == 0) "" else textFormatter.getStringById(orderCountBucket)
        countTextState.postValue(orderText)
        val viewedProducts = report.viewedProductsCount
        val viewedText = if (viewedProducts == 0) "" else textFormatter.formatWithArgs(viewedProducts, report.storeName)
        durationTextState.postValue(viewedText)
        val cutoff = DateRangeLoader.cutoffDate
        // Uses the DateRangeLoader cutoff. A cutoff after the report's end gives NOT_AVAILABLE; a
        // cutoff after only its start gives PARTIALLY_AVAILABLE. Both dates must be non-null, or
        // !! throws.
        val availability = when {
            cutoff.isAfter(report.endDate!!.time) -> Result2.Success(AvailabilityStatus.NOT_AVAILABLE)
            cutoff.isAfter(report.startDate!!.time) -> Result2.Success(AvailabilityStatus.PARTIALLY_AVAILABLE)
            else -> Result2.Success(AvailabilityStatus.AVAILABLE)
        }
        updateListItem(availabilityState, availability, index)
        loadItemAt(index, analytics)
    }

    /**
     * Prepares and loads the page at index, which must be non-null: customPickerState is posted
     * first, then index!! throws on null. customPickerState is true for every index except 0. Page
     * 0 of a preset range shows the type's title through rangeStatusState and clears both headers
     * to Error(NULL); any other page, or a CUSTOM range, shows the formatted dates instead.
     */
    suspend fun selectPeriodJob(index: Int?) {
        customPickerState.postValue(index == null || index != 0)
        val idx = index!!
        repository.onRetryScheduled(idx, selectedPeriod)
        val period = periodCalculator.resolvePeriod(idx, selectedPeriod)
        val start = period.startDate
        val end = period.endDate
        val formattedTitle = dateFormatter.formatRange(start, end)
        val pair = Pair(dateFormatter.formatTime(start), dateFormatter.formatTime(end))
        // Example: a THIS_WEEK range at idx 0 posts period_week, while the same range at idx 1
        // posts the formatted start and end.
        if (idx == 0 && selectedPeriod!!.type != DateRangeType.CUSTOM) {
            headerState.postValue(Result2.Error(Result2.Error.ErrorType.NULL))
            pairHeaderState.postValue(Result2.Error(Result2.Error.ErrorType.NULL))
            val typeTitle = when (selectedPeriod!!.type) {
                DateRangeType.LIFETIME -> StringIds.period_lifetime
                DateRangeType.THIS_YEAR -> StringIds.period_this_year
                DateRangeType.THIS_MONTH -> StringIds.period_this_month
                DateRangeType.THIS_WEEK -> StringIds.period_week
                DateRangeType.TODAY -> StringIds.period_today
                DateRangeType.LAST_SEVEN_DAYS -> StringIds.period_seven_days
                DateRangeType.LAST_THIRTY_DAYS -> StringIds.period_thirty_days
                DateRangeType.CUSTOM -> StringIds.dashboard_period_custom
            }
            rangeStatusState.postValue(Result2.Success(typeTitle))
        } else {
            rangeStatusState.postValue(Result2.Error(Result2.Error.ErrorType.NULL))
            headerState.postValue(Result2.Success(formattedTitle))
            pairHeaderState.postValue(Result2.Success(pair))
        }
        // Posted on every page, whichever header branch ran.
        titleState.postValue(formattedTitle)
        rangeLabelsState.postValue(pair)
        // Page idx is stored before loadPeriodAt, which expects periods to hold idx when it adds
        // idx + 1. Here add needs idx <= periods.size.
        if (periods.getOrNull(idx) == null) {
            periods.add(idx, period)
        } else {
            periods.set(idx, period)
        }
        reportsLiveData.postValue(periods.toList())
        // An `Error(NULL)` placeholder is inserted at `idx` in every list with no entry there yet;
        // an existing entry is kept. `add` needs `idx <= size`; otherwise all lists are reset to `idx + 1`
        // placeholders.
        try {
            // When a list is still null, a one-entry placeholder list is posted, whatever idx is.
            if (itemsState.value == null) {
                itemsState.postValue(placeholderList(1))
            } else {
                if (itemsState.value?.getOrNull(idx) == null) itemsState.value?.add(idx, Result2.Error(Result2.Error.ErrorType.NULL))
                itemsState.postValue(itemsState.value)
            }
            if (dayItemsState.value == null) {
                dayItemsState.postValue(placeholderList(1))
            } else {
                if (dayItemsState.value?.getOrNull(idx) == null) dayItemsState.value?.add(idx, Result2.Error(Result2.Error.ErrorType.NULL))
                dayItemsState.postValue(dayItemsState.value)
            }
            if (groupLabelsState.value == null) {
                groupLabelsState.postValue(placeholderList(1))
            } else {
                if (groupLabelsState.value?.getOrNull(idx) == null) groupLabelsState.value?.add(idx, Result2.Error(Result2.Error.ErrorType.NULL))
                groupLabelsState.postValue(groupLabelsState.value)
            }
            if (availabilityState.value == null) {
                availabilityState.postValue(placeholderList(1))
            } else {
                if (availabilityState.value?.getOrNull(idx) == null) availabilityState.value?.add(idx, Result2.Error(Result2.Error.ErrorType.NULL))
                availabilityState.postValue(availabilityState.value)
            }
            if (primaryLabelState.value == null) {
                primaryLabelState.postValue(placeholderList(1))
            } else {
                if (primaryLabelState.value?.getOrNull(idx) == null) primaryLabelState.value?.add(idx, Result2.Error(Result2.Error.ErrorType.NULL))
                primaryLabelState.postValue(primaryLabelState.value)
            }
            if (secondaryLabelState.value == null) {
                secondaryLabelState.postValue(placeholderList(1))
            } else {
                if (secondaryLabelState.value?.getOrNull(idx) == null) secondaryLabelState.value?.add(idx, Result2.Error(Result2.Error.ErrorType.NULL))
                secondaryLabelState.postValue(secondaryLabelState.value)
            }
            if (tertiaryLabelState.value == null) {
                tertiaryLabelState.postValue(placeholderList(1))
            } else {
                if (tertiaryLabelState.value?.getOrNull(idx) == null) tertiaryLabelState.value?.add(idx, Result2.Error(Result2.Error.ErrorType.NULL))
                tertiaryLabelState.postValue(tertiaryLabelState.value)
            }
            if (quaternaryLabelState.value == null) {
                quaternaryLabelState.postValue(placeholderList(1))
            } else {
                if (quaternaryLabelState.value?.getOrNull(idx) == null) quaternaryLabelState.value?.add(idx, Result2.Error(Result2.Error.ErrorType.NULL))
                quaternaryLabelState.postValue(quaternaryLabelState.value)
            }
            if (valueLabelState.value == null) {
                valueLabelState.postValue(placeholderList(1))
            } else {
                if (valueLabelState.value?.getOrNull(idx) == null) valueLabelState.value?.add(idx, Result2.Error(Result2.Error.ErrorType.NULL))
                valueLabelState.postValue(valueLabelState.value)
            }
            if (unitLabelState.value == null) {
                unitLabelState.postValue(placeholderList(1))
            } else {
                if (unitLabelState.value?.getOrNull(idx) == null) unitLabelState.value?.add(idx, Result2.Error(Result2.Error.ErrorType.NULL))
                unitLabelState.postValue(unitLabelState.value)
            }
            // loadStateList receives the same Error(NULL) placeholder here rather than a LOADING
            // flag.
            if (loadStateList.value == null) {
                loadStateList.postValue(placeholderList(1))
            } else {
                if (loadStateList.value?.getOrNull(idx) == null) loadStateList.value?.add(idx, Result2.Error(Result2.Error.ErrorType.NULL))
                loadStateList.postValue(loadStateList.value)
            }
            if (availabilityState.value == null) {
                availabilityState.postValue(placeholderList(1))
            } else {
                if (availabilityState.value?.getOrNull(idx) == null) availabilityState.value?.add(idx, Result2.Error(Result2.Error.ErrorType.NULL))
                availabilityState.postValue(availabilityState.value)
            }
        } catch (ex: IndexOutOfBoundsException) {
            NonFatalExceptionsManager.reportNonFatal(ex)
            // Replaces all lists with idx + 1 placeholders; loading then continues below.
            resetState(idx)
        }
        // Order matters: loadPeriodAt runs first, so the following page's range is already in
        // periods when loadRows reaches loadAvailability, which compares against periods[idx + 1].
        loadPeriodAt(idx)
        loadRows(idx)
    }
}
