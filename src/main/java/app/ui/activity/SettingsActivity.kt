/*
 * Loads the flip-card titles into a list and shows each one as a numbered, editable row; every
 * edit is written back into that list. Save stores the trimmed, non-blank titles through
 * FlipCardAdapter and answers RESULT_OK. Back closes without saving.
 */
package app.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peltenia.ptphoto.databinding.LayoutRecycleItemFlipSettingBinding
import com.xzy.ssgjjht.R
import dlkj.cnpx.ssgjjht.ui.adapter.FlipCardAdapter

/** The flip-card settings: the card texts, each editable; saving keeps them and answers RESULT_OK. */
class SettingsActivity : AppCompatActivity() {

    /**
     * The working copy that the rows edit; nothing is stored until save.
     */
    private val titles = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_flip_settings)
        titles.addAll(FlipCardAdapter.loadTitles(this))
        findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                    val item = LayoutRecycleItemFlipSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    return object : RecyclerView.ViewHolder(item.root) {}
                }

                override fun getItemCount() = titles.size

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    val item = LayoutRecycleItemFlipSettingBinding.bind(holder.itemView)
                    // Rows are numbered from 1.
                    item.numText.text = (position + 1).toString()
                    item.contentEdit.setText(titles[position])
                    // Each change replaces the title at the holder's position, so typing in the
                    // second row updates titles[1].
                    item.contentEdit.doAfterTextChanged { titles[holder.adapterPosition] = it.toString() }
                }
            }
        }
        findViewById<android.view.View>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<android.view.View>(R.id.tv_save).setOnClickListener {
            // Trims every title and drops the blank ones, so ["a ", " ", "b"] saves ["a", "b"]. If
            // every row is blank, the untrimmed list is saved instead, so blanking all rows does
            // not save an empty list.
            FlipCardAdapter.saveTitles(this, titles.map { it.trim() }.filter { it.isNotEmpty() }.ifEmpty { titles })
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
