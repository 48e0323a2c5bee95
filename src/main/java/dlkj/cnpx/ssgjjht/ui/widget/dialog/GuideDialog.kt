package dlkj.cnpx.ssgjjht.ui.widget.dialog

/** The bus-line map home (SitemapNew5) names its guide dialog so. */
typealias GuideDialog = BuslineGuideDialog
