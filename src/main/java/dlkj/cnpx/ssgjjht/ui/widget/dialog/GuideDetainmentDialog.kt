package dlkj.cnpx.ssgjjht.ui.widget.dialog

/** The later map homes name the guide's "stay" dialog so. */
typealias GuideDetainmentDialog = NavGuideDetainmentDialog
