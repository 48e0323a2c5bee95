/*
 * Keeps a list of start-to-end trips in shared preferences as JSON, capped at MAX_RECORDS with the
 * newest first. initView loads the list and shows it in a RecyclerView. The search button
 * validates both fields, adds a record, saves the whole list again and refreshes it. The swap
 * button exchanges the start and end texts. The adapter reads the fragment's records list
 * directly, so every change must be followed by showRecords.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.FragmentBusLineGoThereBinding
import com.peltenia.ptphoto.databinding.LayoutItemRecycleTrackRecordBinding
import com.peltenia.ptphoto.databinding.LayoutItemTrackViaLayoutBinding
import dlkj.cnpx.ssgjjht.app.base.BaseFragment1
import dlkj.cnpx.ssgjjht.app.util.SpHelper
import dlkj.cnpx.ssgjjht.helper.MapHelper
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/**
 * Track records: a trip from a start (the current location unless typed) to an end is started with
 * the search button and kept (newest first); the list shows each record with its time and its points.
 * Embedded as a tab unless the argument [ARG_KEY] says false, which shows the title bar.
 */
class TrackRecordFragment : BaseFragment1<BaseViewModel, FragmentBusLineGoThereBinding>() {

    companion object {
        val ARG_KEY = StringDecoder.decode("", "")
        /**
         * The preference key under which the whole record list is saved as one JSON string.
         */
        private const val KEY_TRACK_RECORDS = "track_records"
        private const val MAX_RECORDS = 20
    }

    /**
     * Gson builds and reads this class: points in order from start to end, and time in epoch
     * milliseconds.
     */
    data class TrackRecord(val points: List<String>, val time: Long)

    private val records = ArrayList<TrackRecord>()
    private val adapter = RecordAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        /**
         * Missing arguments, or a missing key, count as the tab case.
         */
        val isTab = arguments?.getBoolean(ARG_KEY, true) ?: true
        mViewBind.clBar.visibility = if (isTab) View.GONE else View.VISIBLE
        mViewBind.recyclerHistory.layoutManager = LinearLayoutManager(mActivity)
        mViewBind.recyclerHistory.adapter = adapter
        /**
         * The start field is filled only when a last location with an address exists; otherwise it
         * is left as it was.
         */
        MapHelper.getInstance().lastLocation?.addrStr?.let { mViewBind.etSearchStart.setText(it) }
        setOnclickNoRepeat(mViewBind.tvSearch, mViewBind.ivSwitch) {
            when (it) {
                mViewBind.tvSearch -> startRecord()
                mViewBind.ivSwitch -> {
                    val start = mViewBind.etSearchStart.text.toString()
                    mViewBind.etSearchStart.setText(mViewBind.etSearchEnd.text)
                    mViewBind.etSearchEnd.setText(start)
                }
            }
        }
        /**
         * The list is cleared before reloading, so a recreated view doesn't show each record
         * twice.
         */
        records.clear()
        records.addAll(readRecords())
        showRecords()
    }

    /**
     * An unset key gives an empty string, which Gson reads as null, and the elvis operator turns
     * that into an empty list. Malformed JSON throws and also ends as an empty list.
     */
    private fun readRecords(): List<TrackRecord> = try {
        GsonUtils.fromJson<List<TrackRecord>>(
            SpHelper.getString(KEY_TRACK_RECORDS, ""), object : TypeToken<List<TrackRecord>>() {}.type
        ) ?: emptyList()
    } catch (e: Exception) {
        emptyList()
    }

    private fun startRecord() {
        val start = mViewBind.etSearchStart.text.toString().trim()
        val end = mViewBind.etSearchEnd.text.toString().trim()
        if (start.isEmpty() || end.isEmpty()) {
            ToastUtils.showShort(StringDecoder.decode("", ""))
            return
        }
        // The new record goes first. With 20 records stored, adding one makes 21, and the loop
        // drops the oldest from the end.
        records.add(0, TrackRecord(listOf(start, end), System.currentTimeMillis()))
        while (records.size > MAX_RECORDS) records.removeAt(records.size - 1)
        // The whole trimmed list is saved again each time.
        SpHelper.putString(KEY_TRACK_RECORDS, GsonUtils.toJson(records))
        showRecords()
    }

    private fun showRecords() {
        // Only one of the empty view and the list is shown at a time.
        mViewBind.emptyViewRecord.visibility = if (records.isEmpty()) View.VISIBLE else View.GONE
        mViewBind.recyclerHistory.visibility = if (records.isEmpty()) View.GONE else View.VISIBLE
        adapter.notifyDataSetChanged()
    }

    class RecordHolder(val binding: LayoutItemRecycleTrackRecordBinding) : RecyclerView.ViewHolder(binding.root)

    inner class RecordAdapter : RecyclerView.Adapter<RecordHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            RecordHolder(LayoutItemRecycleTrackRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: RecordHolder, position: Int) {
            val record = records[position]
            holder.binding.tvTrackName.text = record.points.joinToString(" - ")
            // For example, a time in the afternoon is shown as "2024-05-01 14:30".
            holder.binding.tvTrackTime.text = DateFormat.format("yyyy-MM-dd HH:mm", record.time)
            // Holders are recycled, so the rows from the previous record are removed before this
            // record's points are added.
            holder.binding.llTrackContainer.removeAllViews()
            record.points.forEach { point ->
                val via = LayoutItemTrackViaLayoutBinding.inflate(LayoutInflater.from(holder.itemView.context),
                    holder.binding.llTrackContainer, true)
                via.tvTrackVia.text = point
            }
        }

        override fun getItemCount() = records.size
    }
}
