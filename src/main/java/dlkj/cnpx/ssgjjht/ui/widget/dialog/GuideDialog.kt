package dlkj.cnpx.ssgjjht.ui.widget.dialog

/** The later station maps name the nav-guide dialog so. */
typealias GuideDialog = NavGuideDialog
