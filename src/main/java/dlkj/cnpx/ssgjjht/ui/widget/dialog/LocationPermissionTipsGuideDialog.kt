package dlkj.cnpx.ssgjjht.ui.widget.dialog

import android.content.Context
import android.view.View
import com.peltenia.ptphoto.databinding.DialogLocationPermissionTipsGuideBinding

/** The same location tips in the guide layout (dialog_location_permission_tips_guide); answers as [LocationPermissionTipsDialog]. */
class LocationPermissionTipsGuideDialog(
    context: Context,
    onResult: ((Int) -> Unit)? = null
) : LocationPermissionTipsDialog(context, onResult) {

    override fun inflateContent(): Triple<View, View, View> =
        DialogLocationPermissionTipsGuideBinding.inflate(layoutInflater).let { Triple(it.root, it.agreeButton, it.noButton) }
}
