/*
 * Routes clicks from the route navigation home screen to actions on the owning fragment: data
 * refresh, the login prompt, map expansion, map type selection, and opening the search,
 * address-picking or destination screens. Being a (View) -> Unit, it can be set directly as a
 * click listener, and invoke picks a branch by comparing the clicked view against views in the
 * binding. Most branches first check fragment.isLoggedIn() and send the user to login otherwise.
 * Saved home, company and school addresses are read from SpHelper as JSON to choose between the
 * destination screen and the address picker.
 */
package dlkj.cnpx.ssgjjht.ui.fragment

import android.view.View
import androidx.collection.arrayMapOf
import androidx.core.view.isVisible
import com.baidu.mapapi.search.sug.SuggestionResult
import com.blankj.utilcode.util.GsonUtils
import com.xzy.ssgjjht.R
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.FragmentRouteNavigation12Binding
import dlkj.cnpx.ssgjjht.app.util.SpHelper
import app.ui.activity.BusLineDestinationActivity
import app.ui.activity.BusLineSearchDestinationActivity
import app.ui.activity.BusLineSearchRecordActivity
import app.ui.activity.BusLineSelectAddressActivity
import app.utils.AppTracker
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

/**
 * binding must be the same binding instance whose views are clicked, because the branches are
 * matched against these exact view objects.
 */
internal class ButtonClickListener(
    private val binding: FragmentRouteNavigation12Binding,
    private val fragment: RouteNavigationHome12Fragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        // A view that matches no branch is ignored without any action.
        when (view) {
            binding.ivRefresh -> {
                if (fragment.isLoggedIn()) {
                    // The refreshing state is shown before the reload is requested.
                    fragment.setRefreshing(true)
                    fragment.refreshData()
                } else {
                    fragment.goToLogin()
                }
            }

            // Login is always started here. Only the tracked event changes, depending on whether
            // the permission overlay is visible at the time of the click.
            binding.tvRequestPermission -> {
                fragment.goToLogin()
                // Visibility is read after goToLogin has already been called.
                if (fragment.mViewBind.flRequestPermission.isVisible) {
                    AppTracker.trackEventWithParams(
                        StringDecoder.decode("", ""), arrayMapOf(
                            StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") to StringDecoder.decode("", "")
                        )
                    )
                } else {
                    AppTracker.trackEventWithParams(
                        StringDecoder.decode("", ""), arrayMapOf(
                            StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") to StringDecoder.decode("", "")
                        )
                    )
                }
            }

            binding.clSearch -> {
                // If the fragment is not attached to a context, the whole branch is skipped,
                // including tracking.
                fragment.context?.also { context ->
                    if (fragment.guideDetainmentDialog.show(fragment.requireActivity())) {
                        return
                    }
                    if (!fragment.isLoggedIn()) {
                        fragment.goToLogin()
                        return
                    }
                    // The event is tracked only after the search screen has been started, so
                    // clicks that end in login or the dialog are not counted.
                    BusLineSearchDestinationActivity.start(context)
                    AppTracker.trackEventWithParams(
                        StringDecoder.decode("", ""), arrayMapOf(
                            StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") to StringDecoder.decode("", "")
                        )
                    )
                }
            }

            binding.ivSetRatio -> {
                // The flag is flipped first, so the isMapExpanded calls that follow return the new
                // state. For example, a collapsed map becomes expanded and shows the fold icon.
                fragment.setMapExpanded(!fragment.isMapExpanded())
                if (fragment.isMapExpanded()) {
                    binding.ivSetRatio.setImageResource(R.drawable.ic_bus_line_map_fold)
                } else {
                    binding.ivSetRatio.setImageResource(R.drawable.ic_bus_line_map_spread)
                }
                // Passes the state after the toggle, so the layout change matches the icon just
                // set.
                fragment.updateMapExpansion(fragment.isMapExpanded())
            }

            binding.flRequestPermission -> {
                // The event is tracked right after the permission request is made, whatever the
                // user later answers.
                fragment.requestLocationPermission()
                AppTracker.trackEventWithParams(
                    StringDecoder.decode("", ""), arrayMapOf(
                        StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") to StringDecoder.decode("", "")
                    )
                )
            }

            binding.ivSetHome -> {
                if (!fragment.isLoggedIn()) {
                    fragment.goToLogin()
                    return
                }
                // The stored home address is parsed into a SuggestionInfo. The safe call on the
                // next line covers a null parse result.
                val suggestionInfoNative = GsonUtils.fromJson(
                    SpHelper.getString(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
                    SuggestionResult.SuggestionInfo::class.java
                )
                val homeKey = suggestionInfoNative?.key
                // Counts as set only when the key is non-null and non-empty. Otherwise the picker
                // opens with code 1, the same code tvHomeChange uses.
                if (homeKey.isNullOrEmpty() == false) {
                    fragment.context?.also {
                        BusLineDestinationActivity.start(it, suggestionInfoNative)
                    }
                } else {
                    // Code 1 here, 2 for company and 3 for school: each picker call pairs its code
                    // with the matching Change button below.
                    fragment.context?.also { BusLineSelectAddressActivity.start(it, 1) }
                }
            }

            binding.ivSetCompany -> {
                if (!fragment.isLoggedIn()) {
                    fragment.goToLogin()
                    return
                }
                val suggestionInfoNative = GsonUtils.fromJson(
                    SpHelper.getString(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    ),
                    SuggestionResult.SuggestionInfo::class.java
                )
                // A when on a Boolean? value: only true opens the destination. A null result, a
                // null key or an empty key all fall to else.
                when (suggestionInfoNative?.key?.isNotEmpty()) {
                    true -> {
                        fragment.context?.also {
                            BusLineDestinationActivity.start(it, suggestionInfoNative)
                        }
                    }

                    else -> {
                        // Opens the address picker with code 2 when no company address with a key
                        // is saved.
                        fragment.context?.also { BusLineSelectAddressActivity.start(it, 2) }
                    }
                }
            }

            binding.tvSetSchool -> {
                if (fragment.isLoggedIn()) {
                    val suggestionInfoNative = GsonUtils.fromJson(
                        SpHelper.getString(
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", "")
                        ),
                        SuggestionResult.SuggestionInfo::class.java
                    )
                    val schoolKey = suggestionInfoNative?.key
                    // Same rule as home: a non-empty key opens the saved destination, and anything
                    // else opens the picker with code 3.
                    if (schoolKey.isNullOrEmpty() == false) {
                        fragment.context?.let { context ->
                            BusLineDestinationActivity.start(context, suggestionInfoNative)
                        }
                    } else {
                        fragment.context?.also { BusLineSelectAddressActivity.start(it, 3) }
                    }
                } else {
                    fragment.goToLogin()
                }
            }

            // The Change buttons skip the saved-address check and always open the picker for their
            // own code.
            binding.tvHomeChange -> {
                if (fragment.isLoggedIn()) {
                    fragment.context?.also { BusLineSelectAddressActivity.start(it, 1) }
                } else {
                    fragment.goToLogin()
                }
            }

            binding.tvCompanyChange -> {
                if (fragment.isLoggedIn()) {
                    fragment.context?.also { BusLineSelectAddressActivity.start(it, 2) }
                } else {
                    fragment.goToLogin()
                }
            }

            binding.tvSchoolChange -> {
                if (fragment.isLoggedIn()) {
                    fragment.context?.also { BusLineSelectAddressActivity.start(it, 3) }
                } else {
                    fragment.goToLogin()
                }
            }

            // Both views lead to the same record screen behind the same login check.
            binding.tvManageAddress, binding.tvAddAddress -> {
                if (fragment.isLoggedIn()) {
                    fragment.context?.also { BusLineSearchRecordActivity.start(it) }
                } else {
                    fragment.goToLogin()
                }
            }

            binding.ivComplaintSuggestions -> {
                // This is the only branch that moves within the navigation graph instead of
                // starting an activity, and it needs no login.
                fragment.nav()
                    .navigateAction(R.id.action_mainfragment_to_complaintFragment)
            }


            binding.ivMapTypeShow -> {
                // Toggles whatever visibility flag the fragment exposes for the map type panel.
                fragment.setMapTypeVisible(!fragment.isMapTypeVisible())
            }

            binding.ivMapNormal -> {
                // Each map type button passes a fixed code to selectMapType: 0, 1, 3 or 4. No
                // button here passes 2.
                fragment.selectMapType(0)
            }

            binding.ivMapSatellite -> {
                fragment.selectMapType(1)
            }

            binding.ivMapHeart -> {
                fragment.selectMapType(3)
            }

            binding.ivMap3dOverlook -> {
                fragment.selectMapType(4)
            }
        }
    }
}
