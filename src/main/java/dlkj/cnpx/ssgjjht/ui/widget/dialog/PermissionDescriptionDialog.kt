package dlkj.cnpx.ssgjjht.ui.widget.dialog

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peltenia.ptphoto.databinding.DialogPermissionDescriptionBinding
import com.peltenia.ptphoto.databinding.ItemPermissionDescriptionBinding
import com.xzy.ssgjjht.R

/**
 * Banner at the top of the screen while the system permission dialog is up: one row per requested
 * permission type (1 = location, 2 = storage, 3 = phone), titled with the system's permission label.
 */
class PermissionDescriptionDialog(
    context: Context,
    private val types: List<Int>
) : BaseDialog(context, R.style.BaseDialogTransparent) {

    companion object {
        @JvmField
        val TAG: String = PermissionDescriptionDialog::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogPermissionDescriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        window?.apply {
            setGravity(Gravity.TOP)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = Adapter(types.map { label(it) })
    }

    private fun label(type: Int): String {
        val permission = when (type) {
            1 -> Manifest.permission.ACCESS_FINE_LOCATION
            2 -> Manifest.permission.READ_EXTERNAL_STORAGE
            else -> Manifest.permission.READ_PHONE_STATE
        }
        return try {
            context.packageManager.getPermissionInfo(permission, 0).loadLabel(context.packageManager).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            permission
        }
    }

    private class Holder(val binding: ItemPermissionDescriptionBinding) : RecyclerView.ViewHolder(binding.root)

    private class Adapter(private val labels: List<String>) : RecyclerView.Adapter<Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ItemPermissionDescriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.binding.tvTitle.text = labels[position]
        }

        override fun getItemCount(): Int = labels.size
    }
}
